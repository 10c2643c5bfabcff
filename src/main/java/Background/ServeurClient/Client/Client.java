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
        if (serveur.isConnected()) {
            return;
        }
        Socket socket = new Socket();
        try {
            // Most addresses serve no one, so the discovery thread waits at most one second.
            socket.connect(new InetSocketAddress(Adresse, Serveur.Port), 1000);
        } catch (IOException e) {
            return;
        }
        serveur = socket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean Lie = false;
                try {
                    new EnvoiClient();
                    new ReceptionClient();
                    ClientsConnectes.setClientsConnectes(Adresse);
                    Lie = true;
                    ReceptionClient.Reception();
                } catch (IOException ignored) {

                }
                try {
                    socket.close();
                } catch (IOException ignored) {

                }
                serveur = new Socket();
                EnvoiClient.Reinitialiser();
                if (Lie) {
                    ClientsConnectes.removeClientsConnectes(Adresse);
                }
            }
        }).start();
    }

    public static Socket getServeur() {
        return serveur;
    }
}
