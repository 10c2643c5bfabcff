/*
 * Starts the Serveur with resources and language loaded but no main window set. It then links one
 * loopback peer and checks that the program keeps that link and lists the peer's address.
 */
package Tests;

import static org.junit.jupiter.api.Assertions.assertTrue;

import Background.Autres.Fonction;
import Background.Clients.ClientsConnectes;
import Background.ServeurClient.Serveur.Serveur;

import Ressources.Langue;

import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * A peer that links while the loading page is still up: there is no main window yet.
 */
class ServeurAvantFenetreTest {

    @Test
    void unPairAccepteAvantLaFenetrePrincipaleGardeSonLien() throws Exception {
        Fonction.CreateRessources();
        new Langue("English");
        new Thread(() -> new Serveur().Demarrer()).start();
        // A one-slot array lets the lambda hand back the socket it managed to open.
        Socket[] socket = new Socket[1];
        Ecran.attendre(() -> {
            try {
                socket[0] = new Socket("127.0.0.1", Serveur.Port);
                return true;
            } catch (Exception e) {
                return false;
            }
        }, "the server listening");
        // Pair's constructor waits for the program's address list, so the link is fully made
        // before the checks.
        try (Pair pair = new Pair(socket[0])) {
            assertTrue(Serveur.getServeur().isConnected());
            assertTrue(ClientsConnectes.getClientsConnectes().contains("127.0.0.1"));
        }
    }
}
