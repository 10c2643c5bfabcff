/*
 * Button actions for the file view: going up to the parent folder, creating a folder in the
 * current one, and sending files. EnvoyerFichiers chains the Alertes dialogs: check for a
 * connection, choose files when none were given, choose the mode, and for a single recipient
 * choose the address. It then starts one background thread per side (EnvoiClient and EnvoiServeur)
 * whose two streams are both non-null, so with both sides open every file is sent twice, once
 * through each. Each thread sends the files in array order.
 */
package Interfaces.Autres;

import Background.ServeurClient.Client.EnvoiClient;
import Background.ServeurClient.Serveur.EnvoiServeur;

import Interfaces.Alertes.Alertes;

import Ressources.Langue;

import java.io.File;

import javax.swing.JOptionPane;

public class ActionBoutons{

    /**
     * Prints the path, then returns its parent path. The result is null when there is no parent,
     * for example "/" or a bare name like "docs".
     */
    public static String RetourDossier(String DossierCourant) {
        System.out.println(DossierCourant);
        return new File(DossierCourant).getParent();
    }

    public static void CreerDossier(String DossierCourant) {
        // A cancelled dialog returns null; that becomes "", so cancelling and an empty name both
        // show the same prompt.
        String nomdos = JOptionPane.showInputDialog(null, Langue.getNomdossier(),Langue.getNomdossier(), JOptionPane.INFORMATION_MESSAGE);
        if (nomdos == null) {
            nomdos="";
        }
        if (nomdos.equals("")) {
            JOptionPane.showMessageDialog(null, Langue.getEntrenomdossier());
        } else {
            // mkdir makes only the last level and its boolean result is ignored, so an existing
            // name changes nothing.
            new File(DossierCourant+File.separator+nomdos).mkdir();
        }
    }

    public static void EnvoyerFichiers(File[] fichier) {
        if (Alertes.UtilisateurConnecte()) {
            // An empty array means ask the user; a non-empty array is sent as given.
            File[] files = fichier.length<=0?Alertes.ChoisirFichiers():fichier;
            if (files.length>0) {
                int Mode = Alertes.ModeEnvoi();
                // Mode 0 is broadcast, tagged "FichierD".
                if (Mode == 0) {
                    //Envoyer vers Serveur
                    if (EnvoiClient.getDataOutputStream()!=null && EnvoiClient.getObjectOutputStream() != null) {
                        // Sending runs off the Swing event thread, so the window stays responsive
                        // during large transfers.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (File file : files) {
                                    EnvoiClient.EnvoyerDiffusion("FichierD",file.getPath());
                                }
                            }
                        }).start();
                    }
                    //Envoyer vers Clients Connectes
                    if (EnvoiServeur.getDataOutputStream() != null && EnvoiServeur.getObjectOutputStream() != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (File file : files) {
                                    EnvoiServeur.EnvoyerDiffusion("FichierD", file.getPath());
                                }
                            }
                        }).start();
                    }
                }else if(Mode == 1){
                    // Null covers cancel, an unresolvable name or nobody listed; then nothing is
                    // sent.
                    final String Adresse = Alertes.AdresseEnvoi();
                    if (Adresse != null) {
                        if (EnvoiClient.getDataOutputStream()!=null && EnvoiClient.getObjectOutputStream() != null) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (File file : files) {
                                        // Tagged "Fichier" with the destination address, which is
                                        // the single-recipient form.
                                        EnvoiClient.EnvoyerA("Fichier",file.getPath(),Adresse);

                                    }
                                }
                            }).start();
                        }

                        if (EnvoiServeur.getDataOutputStream() != null && EnvoiServeur.getObjectOutputStream() != null) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (File file : files) {
                                        EnvoiServeur.EnvoyerA("Fichier", file.getPath(), Adresse);
                                    }
                                }
                            }).start();
                        }
                    }
                }else{
                    // Reached when the mode dialog is closed (-1); nothing is sent.
                    System.out.println(Mode);
                }
            }
        }
    }

}
