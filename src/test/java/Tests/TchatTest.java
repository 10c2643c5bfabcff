package Tests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Background.Autres.Fonction;
import Background.Clients.ClientsConnectes;
import Background.MonProfil;

import Interfaces.Autres.Message;
import Interfaces.FenetrePrincipale;
import Interfaces.Notifications;
import Interfaces.Onglets.Tchat;

import Main.Main_2;

import Ressources.Langue;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The chat tab, in English, with no link: its recipients and its message field.
 */
class TchatTest {
    /**
     * The first Tchat found in the main window's content pane.
     */
    private static Tchat tchat;

    @BeforeAll
    static void ouvrir() throws Exception {
        Fonction.CreateRessources();
        new Langue("English");
        MonProfil.setNom("poste1");
        MonProfil.setIp("127.0.0.2");
        Main_2.setFenetrePrincipale(new FenetrePrincipale());
        tchat = Ecran.trouver(Main_2.getFenetrePrincipale().getContentPane(), Tchat.class).get(0);
    }

    /**
     * The text of the first JTextArea inside each Message, in the order the components are found.
     */
    private static List<String> messages() {
        return Ecran.trouver(tchat, Message.class).stream()
                .map(message -> Ecran.trouver(message, JTextArea.class).get(0).getText()).collect(Collectors.toList());
    }

    @Test
    void laListeDAdressesNeDonnePasCePosteEtLesAutresSontDestinatairesEnAnglais() {
        // Only the box that checks them all, before any host.
        ClientsConnectes.setClientsConnectes(new HashSet<>(List.of("127.0.0.2")));
        // A set holding only this host's address gives no host row, leaving the check-all box as
        // the single JCheckBox.
        assertEquals(1, Ecran.trouver(tchat, JCheckBox.class).size());

        ClientsConnectes.setClientsConnectes(new HashSet<>(List.of("127.0.0.1")));
        JLabel hote = Ecran.trouver(tchat, JLabel.class).stream().filter(l -> "localhost".equals(l.getText())).findFirst().get();
        assertEquals("This user can receive the messages you send", ((JComponent) hote.getParent()).getToolTipText());
    }

    @Test
    void entreeEnvoieLeTexteSansSautDeLigneEtRienQuandLeChampEstVide() throws Exception {
        JTabbedPane onglets = Ecran.trouver(Main_2.getFenetrePrincipale().getContentPane(), JTabbedPane.class).get(0);
        // Tab index 1 is selected so that the message field can be shown before keys are sent to
        // it.
        SwingUtilities.invokeAndWait(() -> onglets.setSelectedIndex(1));
        // The message field is the one text area that is not inside any Message.
        JTextArea champ = Ecran.trouver(tchat, JTextArea.class).stream()
                .filter(zone -> SwingUtilities.getAncestorOfClass(Message.class, zone) == null).findFirst().get();
        Ecran.attendre(champ::isShowing, "the message field shown");
        List<String> attendus = new ArrayList<>(messages());
        attendus.add("salut");

        SwingUtilities.invokeAndWait(() -> champ.setText("salut"));
        entree(champ);
        // The second Enter meets an empty field and must add nothing, so the list grows by exactly
        // "salut", with no line break.
        entree(champ);
        assertEquals(attendus, messages());
        assertEquals("", champ.getText());
    }

    @Test
    void uneNotificationNeDeplacePlusSaFenetreUneFoisFinie() throws Exception {
        // AddMessage opens a Notifications window. It is moved to (0, 0) and must still be there
        // half a second later.
        Tchat.AddMessage("poste3", "Bonjour");
        for (Window fenetre : Window.getWindows()) {
            if (fenetre instanceof Notifications) fenetre.setLocation(0, 0);
        }
        Thread.sleep(500);
        for (Window fenetre : Window.getWindows()) {
            if (fenetre instanceof Notifications) assertEquals(new Point(0, 0), fenetre.getLocation());
        }
    }

    /** Enter pressed and released in the field, as the keyboard gives it. */
    private static void entree(JTextArea champ) throws Exception {
        // All three events share one timestamp. invokeAndWait runs them on the event thread and
        // returns once the field has handled them.
        long quand = System.currentTimeMillis();
        SwingUtilities.invokeAndWait(() -> {
            champ.dispatchEvent(new KeyEvent(champ, KeyEvent.KEY_PRESSED, quand, 0, KeyEvent.VK_ENTER, '\n'));
            champ.dispatchEvent(new KeyEvent(champ, KeyEvent.KEY_TYPED, quand, 0, KeyEvent.VK_UNDEFINED, '\n'));
            champ.dispatchEvent(new KeyEvent(champ, KeyEvent.KEY_RELEASED, quand, 0, KeyEvent.VK_ENTER, '\n'));
        });
    }
}
