/*
 * Runs the program's command lines for real and checks what they print or show, with expectations
 * that switch on whether the tests run as root.
 */
package Tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Background.Autres.Fonction;
import Background.HotSpot.HotSpot;
import Background.Requete.Requete;

import Ressources.Langue;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/**
 * The command lines the program runs, with stubs/ first on PATH as the README starts it.
 */
class CommandesTest {
    /**
     * Root stands for administrator rights here: the expected replies and dialogs below differ on
     * it.
     */
    private static final boolean ADMINISTRATEUR = "root".equals(System.getProperty("user.name"));

    @Test
    void uneRequeteGardeLaSortieEtUneCommandeAbsenteNeRendRien() {
        Requete requete = new Requete("echo bonjour", null);
        requete.resultat(requete.execute(null));
        // resultat adds a newline after each line read, so one printed line gives "bonjour\n".
        assertEquals("bonjour\n", requete.getReponse());

        requete = new Requete("commande-qui-n-existe-pas", null);
        // exec throws for an unknown program, so execute returns null and resultat leaves the
        // reply at its empty start value.
        requete.resultat(requete.execute(null));
        assertEquals("", requete.getReponse());
    }

    @Test
    void lePointDAccesEstCreeAvecLesDroitsEtRefuseSansEux() {
        assertTrue(HotSpot.IsSupported());
        new HotSpot("Maison", "motdepasse");
        assertEquals("YiMbo.Maison", HotSpot.getNom());
        assertFalse(HotSpot.getReponse().isEmpty());
        assertEquals(!ADMINISTRATEUR, HotSpot.getReponse().contains("You must run this command from a command prompt with administrator privilege."));
    }

    @Test
    void laRegleDuPareFeuNAvertitQueSansLesDroits() throws Exception {
        new Langue("English");
        // PareFeu runs on another thread because, without rights, it waits on a dialog that this
        // thread has to answer.
        CompletableFuture<Void> regle = CompletableFuture.runAsync(Fonction::PareFeu);
        if (ADMINISTRATEUR) {
            regle.get(20, TimeUnit.SECONDS);
        } else {
            List<String> message = Ecran.repondre(null, UIManager.getString("OptionPane.okButtonText")).get();
            assertTrue(message.contains(Langue.getAdmintext()));
            regle.get(20, TimeUnit.SECONDS);
        }
    }
}
