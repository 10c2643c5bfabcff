/*
 * Follows the program's first start: with no saved language the choice dialog appears, the answer
 * is saved and loaded, then the loading page builds the main window, whose tabs and chat focus are
 * checked.
 */
package Tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Background.Autres.Fonction;

import Interfaces.Demarrage.PageChargement;
import Interfaces.Onglets.Tchat;

import Main.Main_2;

import Ressources.Langue;
import Ressources.Liens;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The start as Main_2 joins it, less the discovery: language choice, loading page, main window.
 */
class DemarrageTest {

    @Test
    void laPremiereOuvertureDemandeLaLangueEtChaqueOngletSOuvre() throws Exception {
        Fonction.CreateRessources();
        File langue = new File(Liens.getDonnees(), "Langue.txt");
        // Without the file the language is asked for, and since the question waits in a dialog,
        // its answer is set up before ChooseLanguage runs.
        langue.delete();
        Ecran.repondre(null, "Français");
        Fonction.ChooseLanguage();
        assertEquals("Français", Files.readString(langue.toPath()));
        assertEquals("PARAMETRES", Langue.getParametres());

        new PageChargement();
        JTabbedPane onglets = Ecran.trouver(Main_2.getFenetrePrincipale().getContentPane(), JTabbedPane.class).get(0);
        assertEquals(5, onglets.getTabCount());
        // Each of the five tabs is selected on the event thread and must then become showing.
        for (int i = 0; i < 5; i++) {
            int rang = i;
            SwingUtilities.invokeAndWait(() -> onglets.setSelectedIndex(rang));
            Ecran.attendre(() -> onglets.getComponentAt(rang).isShowing(), "tab " + rang + " shown");
        }

        SwingUtilities.invokeAndWait(() -> onglets.setSelectedIndex(1));
        // Selecting the chat tab has to move keyboard focus into a text area inside Tchat with no
        // click.
        Ecran.attendre(() -> {
            Component focus = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            return focus instanceof JTextArea && SwingUtilities.getAncestorOfClass(Tchat.class, focus) != null;
        }, "the message field focused");
        assertTrue(Main_2.getFenetrePrincipale().isShowing());
    }
}
