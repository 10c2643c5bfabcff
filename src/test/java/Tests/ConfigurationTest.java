/*
 * Drives the settings tab through its components as a user would: clicking a card opens its panel,
 * and the password form answers each entry with a message dialog. Both tests share one tab built
 * on the event thread, and the password file, which the second test deletes first so that only an
 * accepted entry can create it.
 */
package Tests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Background.Autres.Fonction;

import Interfaces.Autres.Panel1;
import Interfaces.Onglets.Configuration;
import Interfaces.Onglets.Pcadre1;
import Interfaces.Onglets.cadreparam;

import Ressources.Langue;
import Ressources.Liens;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The settings tab, in French.
 */
class ConfigurationTest {
    private static final File MOT_DE_PASSE = new File(Liens.getDonnees(), "DonnéesUtilisateur.txt");
    private static Configuration configuration;

    @BeforeAll
    static void ouvrir() throws Exception {
        Fonction.CreateRessources();
        new Langue("Français");
        SwingUtilities.invokeAndWait(() -> configuration = new Configuration());
    }

    /**
     * Each card is a Pcadre1, and the first Panel1 inside it is the part the tests click.
     */
    private static Panel1 carte(int rang) {
        return Ecran.trouver(Ecran.trouver(configuration, Pcadre1.class).get(rang), Panel1.class).get(0);
    }

    private static List<String> valider(String mdp, String confirmation) throws Exception {
        List<JPasswordField> champs = Ecran.trouver(configuration, JPasswordField.class);
        champs.get(0).setText(mdp);
        champs.get(1).setText(confirmation);
        JButton valider = Ecran.trouver(configuration, JButton.class).stream()
                .filter(b -> Langue.getValider().equals(b.getText())).findFirst().get();
        // The answer is set up before the click because invokeAndWait does not return until the
        // message dialog has been answered.
        CompletableFuture<List<String>> message = Ecran.repondre(null, UIManager.getString("OptionPane.okButtonText"));
        SwingUtilities.invokeAndWait(valider::doClick);
        return message.get();
    }

    @Test
    void laCarteParametresMontreLesThemesEtRetourRendSonTitre() throws Exception {
        Ecran.cliquer(carte(0));
        assertTrue(Ecran.textes(configuration).contains(Langue.getModewhite()));

        Ecran.cliquer(Ecran.trouver(carte(0), cadreparam.class).stream()
                .filter(c -> Ecran.textes(c).contains(Langue.getRetour())).findFirst().get());
        assertTrue(Ecran.textes(carte(0)).contains(Langue.getParametres()));
    }

    @Test
    void leFormulaireEnregistreUnMotDePasseSaisiDeuxFoisEtRefuseLesAutres() throws Exception {
        MOT_DE_PASSE.delete();
        Ecran.cliquer(carte(1));
        assertEquals(2, Ecran.trouver(configuration, JPasswordField.class).size());

        assertTrue(valider("", "").contains(Langue.getVeuillezremplirtousleschamps()));
        // The texts are joined into one string because the phrase is only part of a longer
        // message, not a whole label.
        assertTrue(String.join(" ", valider("secret12", "secret13")).contains("pas identiques"));
        assertFalse(MOT_DE_PASSE.exists());

        // An accepted entry still shows a message, which valider answers like the refusals.
        valider("secret12", "secret12");
        // Kept as "salt:hash", the PBKDF2 hash of the password with that salt.
        String[] empreinte = Files.readString(MOT_DE_PASSE.toPath()).split(":");
        // The hash is recomputed with the stored salt, 600000 iterations and a 256-bit key, so the
        // check fails if any of these or the algorithm differ.
        byte[] attendu = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(
                new PBEKeySpec("secret12".toCharArray(), Base64.getDecoder().decode(empreinte[0]), 600000, 256)).getEncoded();
        assertArrayEquals(attendu, Base64.getDecoder().decode(empreinte[1]));
    }
}
