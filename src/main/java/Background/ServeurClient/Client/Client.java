package Background.ServeurClient.Client;

import Background.Clients.ClientsConnectes;
import Background.ServeurClient.Serveur.Serveur;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * <b> Se connecte au serveur d'une adresse découverte </b>
 */
public class Client {

    /**
     * Never null: an unconnected socket while this host has no client link.
     */
    private static Socket serveur = new Socket();

    public Client(String Adresse) {
        // A host that already serves another starts no link: links start only from a host that is
        // alone, which becomes the first of a chain, so they never close into a ring.
        if (serveur.isConnected() || Serveur.getServeur().isConnected()) {
            return;
        }
        Socket socket = new Socket();
        try {
            // Most addresses serve no one, so the discovery thread waits at most one second.
            socket.connect(new InetSocketAddress(Adresse, Serveur.Port), 1000);
            serveur = socket;
            // A server that is busy turns the connection away, and this fails here: the discovery
            // then goes on with the next address.
            new EnvoiClient();
            new ReceptionClient();
        } catch (IOException e) {
            Deconnecter(socket);
            return;
        }
        ClientsConnectes.setClientsConnectes(Adresse);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ReceptionClient.Reception();
                Deconnecter(socket);
                ClientsConnectes.removeClientsConnectes(Adresse);
            }
        }).start();
    }

    private static void Deconnecter(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {

        }
        serveur = new Socket();
        EnvoiClient.Reinitialiser();
    }

    public static Socket getServeur() {
        return serveur;
    }
}
