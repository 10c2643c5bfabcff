/*
 * Plays the server side of the program's client link with ServerSockets bound to Serveur.Port on
 * loopback, a port that is free because these tests never start the program's own server. Client
 * and Serveur keep their sockets in static fields shared by every test in the JVM, so each test
 * must leave both unconnected.
 */
package Tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Background.Autres.Fonction;
import Background.Clients.ClientsConnectes;
import Background.ServeurClient.Client.Client;
import Background.ServeurClient.Client.EnvoiClient;
import Background.ServeurClient.Serveur.Serveur;

import Interfaces.FenetrePrincipale;
import Interfaces.Onglets.Tchat;

import Main.Main_2;

import Ressources.Langue;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The program as the client of a server that the test plays over loopback.
 */
class ClientTest {
    private static final String ICI = "127.0.0.1";

    /**
     * A message received by the client is looked for in the main window's content pane, so the
     * window is set before any test opens a link.
     */
    @BeforeAll
    static void demarrer() throws Exception {
        Fonction.CreateRessources();
        new Langue("Français");
        Main_2.setFenetrePrincipale(new FenetrePrincipale());
    }

    @Test
    void unServeurAbsentOuQuiRenvoieNeLaissePasDeLien() throws Exception {
        new Client(ICI);
        assertFalse(Client.getServeur().isConnected());

        try (ServerSocket serveur = new ServerSocket(Serveur.Port)) {
            serveur.setSoTimeout(20000);
            // The constructor blocks in connect and in building its streams, so it runs on its own
            // thread while this one accepts.
            Thread client = new Thread(() -> new Client(ICI));
            client.start();
            // Closing at once makes the client's stream setup fail after connect succeeded, so the
            // catch resets the socket and the address is never registered.
            serveur.accept().close();
            client.join(20000);
        }
        assertFalse(Client.getServeur().isConnected());
        assertFalse(ClientsConnectes.getClientsConnectes().contains(ICI));
    }

    @Test
    void leClientSeLieEchangeDesMessagesEtLaFinDuLienLEfface() throws Exception {
        try (ServerSocket serveur = new ServerSocket(Serveur.Port)) {
            serveur.setSoTimeout(20000);
            new Thread(() -> new Client(ICI)).start();
            try (Pair pair = new Pair(serveur.accept())) {
                // Client registers the address only after both stream objects are built, so this
                // wait also means the link can carry messages.
                Ecran.attendre(() -> ClientsConnectes.getClientsConnectes().contains(ICI), "the address registered");
                pair.envoyer("MessageD", "Bonjour du serveur", "serveur");
                Ecran.attendre(() -> Ecran.textes(Main_2.getFenetrePrincipale().getContentPane()).contains("Bonjour du serveur"),
                        "the message in the chat");

                Tchat.EnvoyerMessage("Bonjour du client");
                Object[] recu = pair.lire();
                assertEquals("MessageD", recu[0]);
                assertEquals("Bonjour du client", recu[1]);
            }
            // The teardown runs on the client's reception thread once Reception returns, so each
            // step is polled: Deconnecter resets the socket and send streams, then the address is
            // removed.
            Ecran.attendre(() -> !Client.getServeur().isConnected(), "the link dropped");
            Ecran.attendre(() -> !ClientsConnectes.getClientsConnectes().contains(ICI), "the address removed");
            Ecran.attendre(() -> EnvoiClient.getObjectOutputStream() == null, "the send streams dropped");
        }
    }

    /**
     * The program's server and the other peer would both listen on the one port of loopback, so the
     * link to this host's server is a socket put in its place.
     */
    @Test
    void unHoteQuiSertDejaUnPairNeSeLiePasAUnAutre() throws Exception {
        Field servi = Serveur.class.getDeclaredField("serveur");
        servi.setAccessible(true);
        try (ServerSocket autre = new ServerSocket(Serveur.Port); Socket lien = new Socket(ICI, Serveur.Port)) {
            // Accepting lien's own connection first clears it, so any later accept on autre could
            // only come from Client.
            autre.accept().close();
            servi.set(null, lien);
            new Thread(() -> new Client(ICI)).start();
            autre.setSoTimeout(3000);
            assertThrows(SocketTimeoutException.class, autre::accept);
        } finally {
            // An unconnected socket puts Serveur back in its idle state for the tests that follow.
            servi.set(null, new Socket());
        }
    }
}
