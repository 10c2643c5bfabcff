package Tests;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helpers: finds components on screen and answers the program's modal dialogs as a user would.
 */
public class Ecran {

    public static <T> List<T> trouver(Container conteneur, Class<T> type) {
        List<T> trouves = new ArrayList<>();
        for (Component composant : conteneur.getComponents()) {
            if (type.isInstance(composant)) {
                trouves.add(type.cast(composant));
            }
            if (composant instanceof Container) {
                trouves.addAll(trouver((Container) composant, type));
            }
        }
        return trouves;
    }

    /** The texts of the labels, buttons and text fields below the container. */
    public static List<String> textes(Container conteneur) {
        List<String> textes = new ArrayList<>();
        for (JLabel label : trouver(conteneur, JLabel.class)) textes.add(label.getText());
        for (AbstractButton bouton : trouver(conteneur, AbstractButton.class)) textes.add(bouton.getText());
        for (JTextComponent texte : trouver(conteneur, JTextComponent.class)) textes.add(texte.getText());
        return textes;
    }

    /** A click on the component, through its own mouse listeners, on the event thread. */
    public static void cliquer(Component composant) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            MouseEvent clic = new MouseEvent(composant, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false);
            for (MouseListener ecouteur : composant.getMouseListeners()) {
                ecouteur.mouseClicked(clic);
            }
        });
    }

    public static void attendre(BooleanSupplier condition, String quoi) {
        long fin = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > fin) {
                throw new AssertionError("still not: " + quoi);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for a dialog that shows a button named bouton, types saisie in its text field if not
     * null, and presses the button. Gives the dialog's texts.
     */
    public static CompletableFuture<List<String>> repondre(String saisie, String bouton) {
        return CompletableFuture.supplyAsync(() -> {
            List<AbstractButton> boutons = new ArrayList<>();
            JDialog[] dialogue = new JDialog[1];
            attendre(() -> {
                for (Window fenetre : Window.getWindows()) {
                    if (fenetre instanceof JDialog && fenetre.isShowing()) {
                        for (AbstractButton b : trouver((JDialog) fenetre, AbstractButton.class)) {
                            if (bouton.equals(b.getText())) {
                                dialogue[0] = (JDialog) fenetre;
                                boutons.add(b);
                                return true;
                            }
                        }
                    }
                }
                return false;
            }, "a dialog with " + bouton);
            List<String> textes = textes(dialogue[0].getContentPane());
            // A dialog that has just shown resets its answer once: give it time to settle.
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            SwingUtilities.invokeLater(() -> {
                if (saisie != null) {
                    trouver(dialogue[0], JTextComponent.class).get(0).setText(saisie);
                }
                boutons.get(0).doClick();
            });
            attendre(() -> !dialogue[0].isShowing(), "the dialog closed");
            return textes;
        });
    }
}
