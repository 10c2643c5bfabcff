package Background.ServeurClient.Serveur;

import Background.Clients.ClientsConnectes;

import Interfaces.Autres.Notif;

import Main.Main_2;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * <b> Attend les clients et sert un seul client à la fois </b>
 */
public class Serveur {

    /**
     * Port d'écoute du serveur, le même que celui auquel Client se connecte.
     */
    public static final int Port = 5050;

    /**
     * Never null: an unconnected socket while no client is served.
     */
    private static Socket serveur = new Socket();

    public static Socket getServeur() {
        return serveur;
    }

    public void Demarrer() {
        try (ServerSocket serverSocket = new ServerSocket(Port)) {
            while (true) {
                Socket socket = serverSocket.accept();
                // EnvoiServeur and ReceptionServeur hold a single link, so a second client is
                // turned away at once.
                if (serveur.isConnected()) {
                    socket.close();
                    continue;
                }
                serveur = socket;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Servir(socket);
                    }
                }).start();
            }
        } catch (IOException ignored) {

        }
    }

    private static void Servir(Socket socket) {
        String Adresse = socket.getInetAddress().getHostAddress();
        // Registered before the address exchange, so this host's own discovery does not connect
        // back to this client.
        ClientsConnectes.setClientsConnectes(Adresse);
        // Notifications reads the main window, which does not exist while the loading page is up.
        if (Main_2.getFenetrePrincipale() != null) {
            new Notif(2);
        }
        try {
            new EnvoiServeur();
            new ReceptionServeur();
            ReceptionServeur.Reception();
        } catch (IOException ignored) {

        }
        try {
            socket.close();
        } catch (IOException ignored) {

        }
        serveur = new Socket();
        EnvoiServeur.Reinitialiser();
        ClientsConnectes.removeClientsConnectes(Adresse);
    }
}
