/*
 * Starts the application by installing the FlatLaf Atom One Dark look and feel, preparing
 * resources and the language, running MonProfil on its own thread and opening the loading page.
 * The main window is handed in later through setFenetrePrincipale, and the static reference stored
 * there is used by getFenetrePrincipale and Reduire.
 */
package Main;

import Background.Autres.Fonction;
import Background.MonProfil;

import Interfaces.Demarrage.PageChargement;
import Interfaces.FenetrePrincipale;

import com.formdev.flatlaf.intellijthemes.materialthemeuilite.FlatAtomOneDarkIJTheme;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Main_2 {
    private static FenetrePrincipale fenetrePrincipale;
    private static PageChargement pageChargement;

    public static void main(String[] args) throws UnsupportedLookAndFeelException {

        // The look and feel is installed before any component is created, so every window picks it
        // up.
        UIManager.setLookAndFeel(new FlatAtomOneDarkIJTheme());
        Fonction.CreateRessources();
        Fonction.ChooseLanguage();
        // MonProfil runs on its own thread, in parallel with the loading page built next.
        new Thread(new MonProfil()).start();
        pageChargement = new PageChargement();

    }

    public static void setFenetrePrincipale(FenetrePrincipale fenetrePrincipale) {
        Main_2.fenetrePrincipale = fenetrePrincipale;
        // The window is hidden and then shown again right after it is stored.
        Main_2.fenetrePrincipale.setVisible(false);
        Main_2.fenetrePrincipale.setVisible(true);
        Fonction.PareFeu();
        Fonction.FlushMemo();
    }

    public static FenetrePrincipale getFenetrePrincipale() {
        return fenetrePrincipale;
    }
    /**
     * Minimises the main window. The field is still null before setFenetrePrincipale runs, so
     * calling this earlier throws NullPointerException.
     */
    public static void Reduire(){
        Main_2.fenetrePrincipale.setState(FenetrePrincipale.ICONIFIED);
    }
}
