/*
 * Shows the Swing dialogs used around file transfers: where a received file is saved, which files
 * to send, broadcast or single recipient, and which recipient, plus error and information
 * messages. UtilisateurConnecte is the common gate: it is true when either the client or the
 * server socket is connected, and otherwise it tells the user nobody is connected. AdresseEnvoi
 * calls it before listing recipients. The error methods wrap their dialog in a Runnable held in
 * ShowError and call run directly, so the message appears on the calling thread, which waits until
 * the user closes it.
 */
package Interfaces.Alertes;

import Background.Clients.ClientsConnectes;
import Background.MonProfil;
import Background.ServeurClient.Client.Client;
import Background.ServeurClient.Serveur.Serveur;

import Interfaces.Autres.Notif;

import Ressources.Langue;
import Ressources.Liens;

import java.awt.Dimension;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Alertes {
    /**
     * Not read or written by any method shown here.
     */
    private static JOptionPane EmplacementReception;
    /**
     * Shared instance; HideError checks and hides this one object.
     */
    private static JOptionPane jOptionPane = new JOptionPane();
    /**
     * Replaced by each error method; only the latest wrapper is kept.
     */
    private static Thread ShowError = new Thread();

    /**
     * Returns true when the user picks either option and false when the dialog is closed, which
     * gives CLOSED_OPTION (-1).
     */
    public static boolean getEmplacementReception(String FileName) {
        new Notif(1);
        String[] options = {Langue.getChangerEmplacement(), Langue.getSauvegarder()};
        // The order of options fixes the result: 0 means change the location, 1 means keep the
        // current one.
        int choix = JOptionPane.showOptionDialog(null, Langue.getLeFichier()+FileName+Langue.getSauvegarderDans()+Liens.getReception(),
                Langue.getEmplacementSauvegarde(), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, null);
        if (choix == 0) {
            JFileChooser jFileChooser = new JFileChooser();
            jFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            jFileChooser.setPreferredSize(new Dimension(600, 400));
            // showDialog blocks until the chooser closes; a new JFrame is its parent on each call.
            jFileChooser.showDialog(new JFrame(), Langue.getSelectionner());
            // Keep the current location when the chooser is cancelled
            if (jFileChooser.getSelectedFile() != null) {
                Liens.setReception(jFileChooser.getSelectedFile().getPath());
            }
            // Still true after a cancelled chooser, so the file goes to the location already
            // stored in Liens.
            return true;
        }else if (choix == 1) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Multi-selection of files and folders; getSelectedFiles gives an empty array when nothing is
     * chosen, and EnvoyerFichiers checks its length.
     */
    public static File[] ChoisirFichiers(){
        JFileChooser jFileChooser  = new JFileChooser();
        jFileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        jFileChooser.setPreferredSize(new Dimension(600, 400));
        jFileChooser.setMultiSelectionEnabled(true);
        jFileChooser.showDialog(new JFrame(), Langue.getTxtenvoyer());
        return jFileChooser.getSelectedFiles();
    }

    /**
     * Returns 0 for broadcast, 1 for one recipient, -1 when the dialog is closed; ActionBoutons
     * branches on exactly these values.
     */
    public static int ModeEnvoi(){
        String[] options = {Langue.getDiffusion(), Langue.getEnvoyerA()};
        return JOptionPane.showOptionDialog(null, Langue.getSendinfo(),
                Langue.getSendinfotitle(), JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, null);
    }

    /**
     * Offers the connected clients other than this machine by host name, then turns the chosen name
     * back into an address string. Entries that fail to resolve are left out of the list. Returns
     * null on cancel, when the name no longer resolves, or when nobody is connected or listed.
     */
    public static String AdresseEnvoi() {
        Vector<String> adresses = new Vector<>();
        for (String adresse : ClientsConnectes.getClientsConnectes()) {
            // The set also holds this machine, which is no recipient.
            if (adresse.equals(MonProfil.getIp())) {
                continue;
            }
            try {
                adresses.add(InetAddress.getByName(adresse).getHostName());
            } catch (UnknownHostException ignored) {}
        }
        // Short-circuit order: UtilisateurConnecte runs first and shows its own message. When
        // someone is connected but the list is empty, null is returned without any dialog.
        if (UtilisateurConnecte() && !adresses.isEmpty()) {
            // The first name is preselected, and the cast holds because every entry is a String.
            String Adresse = (String) JOptionPane.showInputDialog(null, Langue.getAquienvoyer(),
                    Langue.getChoixrecepteur(), JOptionPane.QUESTION_MESSAGE, null,
                    adresses.toArray(), adresses.
                            get(0));
            // Dialog cancelled: no recipient
            if (Adresse == null) {
                return null;
            }
            try {
                // Turns the chosen host name back into a textual IP, the form that ActionBoutons
                // passes on as the destination.
                return InetAddress.getByName(Adresse).getHostAddress();
            } catch (UnknownHostException e) {
                return null;
            }
        }else{
            return null;
        }
    }

    /**
     * This instance may hold a connection as a client or as a server, and either one counts as
     * connected.
     */
    public static boolean UtilisateurConnecte(){
        if (Client.getServeur().isConnected() || Serveur.getServeur().isConnected()) {
            return true;
        } else {
            JOptionPane.showMessageDialog(null, Langue.getPersonneconnecte(),
                    "Information", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
    }

    public static void ErreurReception(){
        ShowError = new Thread(new Runnable() {
            @Override
            public void run() {
                jOptionPane.showMessageDialog(null, Langue.getReceptionInterrompue(),
                        "Erreur de reception", JOptionPane.ERROR_MESSAGE);
            }
        });
        ShowError.run();
    }

    public static void ErreurEnvoi(){
        ShowError = new Thread(new Runnable() {
            @Override
            public void run() {
                jOptionPane.showMessageDialog(null, Langue.getEnvoiInterrompue(),
                        "Erreur d'envoi", JOptionPane.ERROR_MESSAGE);
            }
        });
        ShowError.run();
    }

    public static void ErreurConnexion() {
        ShowError = new Thread(new Runnable() {
            @Override
            public void run() {
                jOptionPane.showMessageDialog(null, Langue.getConnexionPerdu(),
                        "Connexion Perdue", JOptionPane.ERROR_MESSAGE);
            }
        });
        ShowError.run();
    }

    /**
     * Does nothing when the shared pane is not visible.
     */
    public static void HideError() {
        if (jOptionPane.isVisible())
            jOptionPane.setVisible(false);
    }

    /**
     * Information message, without a title translation, telling the user a reception is in
     * progress.
     */
    public static void EnvoiImpossible() {
        jOptionPane.showMessageDialog(null, Langue.getReceptionEnCours(),
                "Information", JOptionPane.INFORMATION_MESSAGE);
    }

}
