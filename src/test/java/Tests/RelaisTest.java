/*
 * Sets up the program as a relay between two peers played over loopback by Pair. The peer before
 * it accepts the program's Client link, and the peer after it connects to the program's Serveur.
 * The static setup runs once, and every test shares both links. Any array a test leaves unread
 * would therefore be met by the next test's lire, so each test reads everything it causes. Tests
 * push messages and files in at one side, read what the program passes on at the other, and check
 * sender names, headers and bytes.
 */
package Tests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Background.Autres.Fonction;
import Background.MonProfil;
import Background.ServeurClient.Client.Client;
import Background.ServeurClient.Client.EnvoiClient;
import Background.ServeurClient.Reception;
import Background.ServeurClient.Serveur.EnvoiServeur;
import Background.ServeurClient.Serveur.Serveur;

import Interfaces.Autres.FichierRecu;
import Interfaces.Autres.Message;
import Interfaces.FenetrePrincipale;

import Main.Main_2;

import Ressources.Langue;
import Ressources.Liens;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The program as a middle host: the client of the peer before it and the server of the peer after
 * it, both played by the test over loopback.
 */
class RelaisTest {
    /**
     * Serves both as the program's own address, set in relier, and as the host the peers link
     * from, so a "Message" addressed to ICI is meant for this host.
     */
    private static final String ICI = "127.0.0.1";
    /** The address of a host further along the chain, which the test plays no part of. */
    private static final String AILLEURS = "127.0.0.3";
    /**
     * The peer that the program's Client links to; what EnvoiClient sends arrives here.
     */
    private static Pair avant;
    /**
     * The peer linked to the program's Serveur; what EnvoiServeur sends arrives here.
     */
    private static Pair apres;

    @BeforeAll
    static void relier() throws Exception {
        // The main window is set before any link starts, because incoming messages are then looked
        // for in its content pane.
        Fonction.CreateRessources();
        new Langue("English");
        MonProfil.setNom("poste2");
        MonProfil.setIp(ICI);
        Main_2.setFenetrePrincipale(new FenetrePrincipale());
        // The test listens on Serveur.Port for the Client's link. The try block closes this
        // listener right after accept, which frees the port for the program's own Serveur started
        // below, while the accepted socket stays open.
        try (ServerSocket serveur = new ServerSocket(Serveur.Port)) {
            serveur.setSoTimeout(20000);
            new Thread(() -> new Client(ICI)).start();
            // Pair's constructor reads the program's first array, its address list, so avant is in
            // step once this returns.
            avant = new Pair(serveur.accept());
        }
        new Thread(() -> new Serveur().Demarrer()).start();
        // Any connect or stream error returns false, so the wait goes on until the Serveur is
        // listening.
        Ecran.attendre(() -> {
            try {
                apres = new Pair(new Socket(ICI, Serveur.Port));
                return true;
            } catch (Exception e) {
                return false;
            }
        }, "the server linked");
    }

    /** The texts of the chat message that holds contenu: its sender, time and text. */
    private static List<String> message(String contenu) {
        // Waiting for the text first keeps the findFirst().get() below from running against a chat
        // that does not show the message yet.
        Ecran.attendre(() -> Ecran.textes(Main_2.getFenetrePrincipale().getContentPane()).contains(contenu), "the message in the chat");
        return Ecran.trouver(Main_2.getFenetrePrincipale().getContentPane(), Message.class).stream()
                .map(Ecran::textes).filter(textes -> textes.contains(contenu)).findFirst().get();
    }

    @Test
    void unMessageAUnSeulHoteMontreSonAuteurDesDeuxCotes() throws Exception {
        // A "Message" array holds type, text, address and sender name. The address is ICI, this
        // host, so the program keeps the message and shows poste1 as its author.
        avant.envoyer("Message", "Seulement pour poste2", ICI, "poste1");
        assertTrue(message("Seulement pour poste2").contains("poste1"));
        apres.envoyer("Message", "De poste3 pour poste2", ICI, "poste3");
        assertTrue(message("De poste3 pour poste2").contains("poste3"));

        // Sent through the Client it reaches avant, and through the Serveur it reaches apres;
        // entry 3 must be this host's name, poste2.
        EnvoiClient.EnvoyerA("Message", "Pour poste1", ICI);
        assertEquals("poste2", avant.lire()[3]);
        EnvoiServeur.EnvoyerA("Message", "Pour poste3", ICI);
        assertEquals("poste2", apres.lire()[3]);
    }

    @Test
    void unMessageDiffuseGardeSonAuteurDUnHoteALAutre() throws Exception {
        // A "MessageD" array holds type, text and sender; the relay must pass entry 2 on as it
        // came, not as poste2.
        avant.envoyer("MessageD", "De poste1", "poste1");
        assertEquals("poste1", apres.lire()[2]);
        apres.envoyer("MessageD", "De poste3", "poste3");
        assertEquals("poste3", avant.lire()[2]);
    }

    @Test
    void unDossierDiffusePasseAvecSesDossiers() throws Exception {
        new File(Liens.getReception(), "Projet").mkdirs();
        String[] noms = {"Projet" + File.separator + "sous" + File.separator + "b.pdf", "Projet" + File.separator + "a.txt"};
        // sens[i][0] sends and sens[i][1] reads: round 0 goes from avant to apres, round 1 the
        // other way.
        Pair[][] sens = {{avant, apres}, {apres, avant}};
        for (int i = 0; i < 2; i++) {
            // Using the name's bytes as content gives each file a distinct body to compare.
            byte[] contenu = noms[i].getBytes();
            sens[i][0].envoyerFichier("FichierD", noms[i], contenu);
            Object[] entete = sens[i][1].lire();
            assertEquals(noms[i], entete[1]);
            assertArrayEquals(contenu, sens[i][1].lireDonnees());
        }
    }

    @Test
    void unFichierPourUnAutreHotePasseSansEtreDemandeNiGardeIci() throws Exception {
        String[] noms = {"pour-poste3.bin", "pour-poste1.bin"};
        Pair[][] sens = {{avant, apres}, {apres, avant}};
        for (int i = 0; i < 2; i++) {
            byte[] contenu = noms[i].getBytes();
            // AILLEURS is neither this host nor a test peer, so the program may only forward the
            // file. The size goes in the header as a double, hence the (double) in the expected
            // list.
            sens[i][0].envoyerFichier("Fichier", noms[i], contenu, AILLEURS);
            Object[] entete = sens[i][1].lire();
            assertEquals(List.of("Fichier", noms[i], (double) contenu.length, AILLEURS), List.of(entete));
            assertArrayEquals(contenu, sens[i][1].lireDonnees());
            // What follows the file on the link is read once the file is done with.
            sens[i][0].envoyer("MessageD", "Après le fichier " + i, "poste1");
            assertEquals("Après le fichier " + i, sens[i][1].lire()[1]);
            // The forwarded file must leave no copy in the reception folder and no FichierRecu row
            // naming it.
            assertFalse(new File(Liens.getReception(), noms[i]).exists());
            String nom = noms[i];
            assertTrue(Ecran.trouver(Main_2.getFenetrePrincipale().getContentPane(), FichierRecu.class).stream()
                    .noneMatch(ligne -> Ecran.textes(ligne).stream().anyMatch(t -> t.contains(nom))));
        }
    }

    @Test
    void unMessageRelayePendantUnEnvoiSuitLeFichier() throws Exception {
        // A 30,000,000-byte file, with random bytes seeded with 3, so that the send is still going
        // when the message is pushed in below.
        File gros = Files.createTempFile("gros", ".bin").toFile();
        byte[] contenu = new byte[30000000];
        new Random(3).nextBytes(contenu);
        Files.write(gros.toPath(), contenu);
        Pair[][] sens = {{avant, apres}, {apres, avant}};
        for (int i = 0; i < 2; i++) {
            // Round 0 sends through the Serveur, so apres gets the file and the message comes from
            // avant; round 1 sends through the Client the other way.
            if (i == 0) EnvoiServeur.EnvoyerDiffusion("FichierD", gros.getPath());
            else EnvoiClient.EnvoyerDiffusion("FichierD", gros.getPath());
            // The message is sent only once Reception reports the send active, plus half a second
            // more.
            Ecran.attendre(Reception::isActif, "the file on its way");
            Thread.sleep(500);
            sens[i][0].envoyer("MessageD", "Pendant le fichier " + i, "poste1");

            // Checks the order on the link: the whole file, header and blocks up to the end mark,
            // then the relayed message, never the message inside the file's blocks.
            assertEquals(gros.getName(), sens[i][1].lire()[1]);
            assertArrayEquals(contenu, sens[i][1].lireDonnees());
            assertEquals("Pendant le fichier " + i, sens[i][1].lire()[1]);
            // The next round starts only once Reception is idle again.
            Ecran.attendre(() -> !Reception.isActif(), "the send over");
        }
    }
}
