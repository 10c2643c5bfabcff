/*
 * Runs the program's Serveur once for the class and plays its single peer with a new Pair before
 * each test. After each test it closes that peer and waits until the program has cleared the link:
 * the connected flag, the address in ClientsConnectes and the "localhost" recipient in the window.
 * Tests cover chat messages both ways, a folder received and a folder sent, a file sent to a
 * chosen address, and a second peer being sent away.
 */
package Tests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Background.Autres.Fonction;
import Background.Clients.ClientsConnectes;
import Background.MonProfil;
import Background.ServeurClient.Reception;
import Background.ServeurClient.Serveur.EnvoiServeur;
import Background.ServeurClient.Serveur.Serveur;

import Interfaces.Autres.ActionBoutons;
import Interfaces.FenetrePrincipale;
import Interfaces.Onglets.Tchat;

import Main.Main_2;

import Ressources.Langue;
import Ressources.Liens;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The program as the server of a peer that the test plays over loopback.
 */
class ServeurTest {
    private static final String ICI = "127.0.0.1";
    /**
     * Replaced before each test by lier and closed by delier.
     */
    private Pair pair;

    @BeforeAll
    static void demarrer() throws Exception {
        Fonction.CreateRessources();
        new Langue("English");
        Main_2.setFenetrePrincipale(new FenetrePrincipale());
        new Thread(() -> new Serveur().Demarrer()).start();
        Ecran.attendre(() -> {
            try {
                // The probe connection is closed at once. The sleep and attendreLienEfface below
                // let the program clear it, so the first test starts with no link.
                new Socket(ICI, Serveur.Port).close();
                return true;
            } catch (Exception e) {
                return false;
            }
        }, "the server listening");
        Thread.sleep(500);
        attendreLienEfface();
    }

    /**
     * All three conditions must hold together; "localhost" is the name the chat shows for
     * 127.0.0.1.
     */
    static void attendreLienEfface() {
        Ecran.attendre(() -> !Serveur.getServeur().isConnected() && !ClientsConnectes.getClientsConnectes().contains(ICI)
                && !Ecran.textes(Main_2.getFenetrePrincipale().getContentPane()).contains("localhost"), "the link cleared");
    }

    @BeforeEach
    void lier() throws Exception {
        // Pair's constructor takes in the program's address list, so later reads start at fresh
        // arrays.
        pair = new Pair(new Socket(ICI, Serveur.Port));
    }

    @AfterEach
    void delier() throws Exception {
        // Closing while Reception is still active would cut off a file that is still being sent.
        Ecran.attendre(() -> !Reception.isActif(), "the transfer ended");
        pair.close();
        attendreLienEfface();
    }

    @Test
    void unMessageDiffuseArriveDansLeTchatDeLAutreEtLaReponseRevient() throws Exception {
        assertTrue(ClientsConnectes.getClientsConnectes().contains(ICI));
        // Array of type, text and sender name, as the program reads a "MessageD".
        pair.envoyer("MessageD", "Bonjour du pair", "pair");
        Ecran.attendre(() -> Ecran.textes(Main_2.getFenetrePrincipale().getContentPane()).contains("Bonjour du pair"),
                "the message in the chat");

        // The program's chat send must reach the peer as a "MessageD" whose entry 1 is the text.
        Tchat.EnvoyerMessage("Bonjour du programme");
        Object[] recu = pair.lire();
        assertEquals("MessageD", recu[0]);
        assertEquals("Bonjour du programme", recu[1]);
    }

    @Test
    void unDossierArriveEntierEtUnDossierEnvoyeGardeSonArborescence() throws Exception {
        new File(Liens.getReception(), "Arrivee").mkdirs();
        // 300,000 random bytes seeded with 7, the same on every run.
        byte[] contenu = new byte[300000];
        new java.util.Random(7).nextBytes(contenu);
        String nom = "Arrivee" + File.separator + "sous" + File.separator + "a.bin";
        File recu = new File(Liens.getReception(), nom);
        // A copy left by an earlier run would pass the wait below before this one is written.
        recu.delete();
        pair.envoyerFichier("FichierD", nom, contenu);
        // The file is taken as whole once its length reaches the size sent; the byte comparison
        // then checks its content.
        Ecran.attendre(() -> recu.length() == contenu.length, "the file received whole");
        assertArrayEquals(contenu, Files.readAllBytes(recu.toPath()));

        File dossier = Files.createTempDirectory("Depart").toFile();
        new File(dossier, "sous").mkdir();
        Files.write(new File(dossier, "un.txt").toPath(), "premier".getBytes());
        Files.write(new File(dossier, "sous" + File.separator + "deux.txt").toPath(), "second".getBytes());
        // The two files may come in any order, so they are gathered in a map keyed by the name in
        // each header. Each name starts with the folder's own name, as racine below.
        EnvoiServeur.EnvoyerDiffusion("FichierD", dossier.getPath());
        Map<String, String> arrives = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            Object[] entete = pair.lire();
            assertEquals("FichierD", entete[0]);
            arrives.put((String) entete[1], new String(pair.lireDonnees()));
        }
        String racine = dossier.getName() + File.separator;
        assertEquals(Map.of(racine + "un.txt", "premier", racine + "sous" + File.separator + "deux.txt", "second"), arrives);
    }

    @Test
    void envoyerAPorteLAdresseChoisieQuiNEstPasCePoste() throws Exception {
        MonProfil.setIp("127.0.0.2");
        ClientsConnectes.Moi("127.0.0.2");
        File fichier = Files.createTempFile("pour", ".bin").toFile();
        byte[] contenu = "pour un seul hôte".getBytes();
        Files.write(fichier.toPath(), contenu);
        // Both dialog answers are set up before the action runs: first the send-to mode, by its
        // Langue label, then OK on the address choice. The action runs on its own thread so this
        // one can wait on them.
        CompletableFuture<?> mode = Ecran.repondre(null, Langue.getEnvoyerA());
        CompletableFuture<?> adresse = Ecran.repondre(null, UIManager.getString("OptionPane.okButtonText"));
        new Thread(() -> ActionBoutons.EnvoyerFichiers(new File[]{fichier})).start();
        mode.get();
        adresse.get();

        Object[] entete = pair.lire();
        assertEquals("Fichier", entete[0]);
        assertEquals(fichier.getName(), entete[1]);
        // Entry 3 carries the chosen address, here ICI, the only other host listed.
        assertEquals(ICI, entete[3]);
        assertArrayEquals(contenu, pair.lireDonnees());
    }

    @Test
    void unSecondPairEstRenvoyeEtLaFinDuLienLEfface() throws Exception {
        // While pair is linked, a second connection must reach end of stream (-1) within five
        // seconds, and the first link must stay up.
        try (Socket second = new Socket(ICI, Serveur.Port)) {
            second.setSoTimeout(5000);
            assertEquals(-1, second.getInputStream().read());
        }
        assertTrue(Serveur.getServeur().isConnected());

        // Closing pair here leaves delier closing a socket that is already closed, which has no
        // effect.
        pair.close();
        Ecran.attendre(() -> !Serveur.getServeur().isConnected(), "the link dropped");
        Ecran.attendre(() -> !ClientsConnectes.getClientsConnectes().contains(ICI), "the address removed");
        Ecran.attendre(() -> !Ecran.textes(Main_2.getFenetrePrincipale().getContentPane()).contains("localhost"),
                "the recipient removed from the chat");
        // Once the link ends, the server's output stream is cleared.
        assertFalse(EnvoiServeur.getObjectOutputStream() != null);
    }
}
