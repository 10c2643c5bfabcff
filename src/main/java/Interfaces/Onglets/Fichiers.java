/*
 * Builds the files tab: an info strip on top, a received-files column on the left, and a browser
 * of the current shared folder on the right. The three Thread fields are never started. They hold
 * refresh jobs whose run() is called directly on the caller's thread, and the static Start methods
 * let other code rerun them. The current path lives in the static DossierCourant, which both the
 * folder listing and the info refresh read; the listing calls the info refresh at its end.
 */
package Interfaces.Onglets;

import Interfaces.Autres.ActionBoutons;
import Interfaces.Autres.CelluleDossier;
import Interfaces.Autres.FichierRecu;
import Interfaces.Autres.Fonctions;
import Interfaces.Autres.InfosTchat;
import Interfaces.Autres.Panel1;

import Ressources.Langue;
import Ressources.Liens;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.TransferHandler;

public class Fichiers extends JPanel {
    /**
     * Static, so all instances and the static Start methods share these three regions: the info
     * strip (north), the received-files column (west) and the folder browser (east).
     */
    private static JPanel Infos = new JPanel();
    private static JPanel Telechargement = new JPanel();
    private static JPanel Dossier = new JPanel();
    private static JPanel InfosCopy;
    /**
     * Each of these is replaced by a Thread wrapping a refresh job, and run() is invoked on it
     * directly, so the job executes synchronously on the caller's thread (the event thread when a
     * button triggers it).
     */
    private static Thread ChangerDossier = new Thread();
    private static Thread RefresInfosDoss = new Thread();
    private static Thread RefresTelechargement = new Thread();
    /**
     * Info panel currently at the top of Telechargement; kept so the next refresh can remove
     * exactly this component before adding its replacement.
     */
    private Panel1 panel1;

    public Fichiers() {
        this.setBackground(Styles.getDarkblue2());
        this.setLayout(new BorderLayout());
        // Order matters: setDossier ends by running ChangerDossier, which calls RefresInfosDoss,
        // and that job is only assigned in setTelechargement.
        setInfos();
        setTelechargement();
        setDossier();
    }

    public static JPanel getInfosCopy() {
        return InfosCopy;
    }

    public JPanel getInfos() {
        return Infos;
    }

    public static String getDossierCourant() {
        return DossierCourant;
    }

    /**
     * Only stores the path; the browser shows it after the next StartChangerDossier.
     */
    public static void setDossierCourant(String dossierCourant) {
        DossierCourant = dossierCourant;
    }

    public void setInfos() {
        Infos = InfosTchat.getInfosTchat();
        this.add(Infos, BorderLayout.NORTH);
    }
    
    public void setTelechargement() {
        JPanel panelReception = new JPanel();
        panelReception.setBackground(Styles.getDarkblue2());
        JScrollPane jScrollPane = new JScrollPane(panelReception, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jScrollPane.setPreferredSize(new Dimension(140, 270));
        JPanel Action = new JPanel();
        Action.setLayout(new BorderLayout());
        JButton RemoveAll = new JButton("❌ ❌");
        RemoveAll.setToolTipText("Supprimer tous les fichiers reçus");
        RemoveAll.setPreferredSize(new Dimension(90, 25));
        RemoveAll.setBackground(Styles.getDarkblue2());
        RemoveAll.setForeground(Color.RED);
        JButton SaveAll = new JButton("\uD83D\uDCBE \uD83D\uDCBE");
        SaveAll.setToolTipText("Conserver tous les fichiers reçus");
        SaveAll.setPreferredSize(new Dimension(90, 25));
        SaveAll.setBackground(Styles.getDarkblue2());
        SaveAll.setForeground(Styles.getDarkblue1());
        Action.setBackground(Styles.getDarkblue3());
        Action.add(RemoveAll, BorderLayout.EAST );
        Action.add(SaveAll, BorderLayout.WEST );


        // Deletes every received file. The first feedback text is set on its own thread and the
        // check-mark sequence on another, so the listener returns without waiting on the
        // Fonctions.Attendre pauses; the label ends back at its original text.
        RemoveAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                FichierRecu fichierReçus = null;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        RemoveAll.setText("...");
                    }
                }).start();
                
                // Ends only if Supprimer removes the component from panelReception; every child
                // must be a FichierRecu for the cast.
                while(panelReception.getComponents().length>0){
                    fichierReçus = (FichierRecu) panelReception.getComponent(0);
                    if (fichierReçus != null){
                        fichierReçus.Supprimer();
                    }
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Fonctions.Attendre(1);
                        RemoveAll.setText("✔");
                        Fonctions.Attendre(2);
                        RemoveAll.setText("✔ ✔");
                        Fonctions.Attendre(2);
                        RemoveAll.setText("❌ ❌");
                    }
                }).start();
            }
        });
        SaveAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SaveAll.setText("...");
                    }
                }).start();
                // Unlike RemoveAll, the entries are only detached from the list; Supprimer is not
                // called on them.
                panelReception.removeAll();
                // Back to the height of an empty list, which the next received file grows again.
                panelReception.setPreferredSize(null);
                // Hiding and showing again makes Swing lay out and repaint the panel after its
                // children changed; the same toggle recurs in each refresh below.
                panelReception.setVisible(false);
                panelReception.setVisible(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Fonctions.Attendre(1);
                        SaveAll.setText("✔");
                        Fonctions.Attendre(2);
                        SaveAll.setText("✔ ✔");
                        Fonctions.Attendre(2);
                        SaveAll.setText("\uD83D\uDCBE \uD83D\uDCBE");
                    }
                }).start();
            }
        });

        // Replaces the info panel for DossierCourant. On the first build Telechargement is still
        // empty, because the scroll pane and action row are added only after this first run, so
        // nothing is removed.
        RefresInfosDoss = new Thread(new Runnable() {
            @Override
            public void run() {
                if (Telechargement.getComponents().length > 0) {
                    Telechargement.remove(panel1);
                }
                panel1 = Fonctions.infodos(DossierCourant);
                Telechargement.add(panel1, BorderLayout.NORTH);
                Telechargement.setVisible(false);
                Telechargement.setVisible(true);
            }
        });
        RefresInfosDoss.run();
        // Appends the most recent received file, if any, and grows the list's preferred height by
        // 40 so the scroll pane can reach it. An empty FlowLayout panel reports 10 (two 5-pixel
        // gaps), so heights go 10 → 50 → 90 as files arrive.
        RefresTelechargement = new Thread(new Runnable() {
            @Override
            public void run() {
                if (FichierRecu.getFichierReçu() != null) {
                    panelReception.setPreferredSize(new Dimension(140, (int) (panelReception.getPreferredSize().getHeight() + 40)));
                    panelReception.add(FichierRecu.getFichierReçu());
                }
                Telechargement.setVisible(false);
                Telechargement.setVisible(true);
            }
        });
        RefresTelechargement.run();
        Telechargement.setPreferredSize(new Dimension(194, 710));
        Telechargement.setBackground(Styles.getDarkblue2());
        Telechargement.setLayout(new BorderLayout());
        Telechargement.add(jScrollPane, BorderLayout.CENTER);
        Telechargement.add(Action, BorderLayout.SOUTH);
        this.add(Telechargement, BorderLayout.WEST);
    }

    /**
     * Starts at the shared folder and is reset there by setDossier on every build; static, so the
     * listing, the info refresh and the Start methods all read the same path.
     */
    private static String DossierCourant = Liens.getFolderShare();
    /**
     * Grid of folder and file cells, rebuilt by ChangerDossier and the drop target set up in
     * DragAndDrop.
     */
    private static JPanel panelscroll = new JPanel();

    public void setDossier() {
        JPanel Folderaction = new JPanel();
        JButton back = new JButton("↩");
        JButton Send = new JButton("\uD83D\uDD00");
        JButton createdossier = new JButton("➕");
        createdossier.setToolTipText(Langue.getCreerundossier());
        back.setToolTipText(Langue.getDossierprecedent());
        // Disabled at first because DossierCourant is reset to the shared folder just below;
        // ChangerDossier enables it whenever the path differs.
        back.setEnabled(false);
        Send.setToolTipText(Langue.getPartagefichier());
        DossierCourant = Liens.getFolderShare();
        panelscroll.setLayout(new FlowLayout());
        panelscroll.setBackground(Styles.getDarkblue3());
        DragAndDrop();

        Folderaction.removeAll();
        Folderaction.setPreferredSize(new Dimension(700, 40));
        Folderaction.setBackground(Styles.getDarkblue3());
        Folderaction.setLayout(new FlowLayout(FlowLayout.LEFT));
        Folderaction.add(back);
        Folderaction.add(createdossier);
        Folderaction.add(Send);

        JScrollPane jScrollPane = new JScrollPane(panelscroll, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane.setPreferredSize(new Dimension(700, 360));
        jScrollPane.setBorder(BorderFactory.createEmptyBorder());

        back.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // RetourDossier receives the current path and returns the one to show; the rebuild
                // below also sets the button state again.
                DossierCourant = ActionBoutons.RetourDossier(DossierCourant);
                // Back is disabled once the path is the shared folder itself.
                if (DossierCourant.equals(Liens.getFolderShare())) {
                    back.setEnabled(false);
                }
                ChangerDossier.run();
            }
        });
        createdossier.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Rebuilt right after so any folder CreerDossier made in DossierCourant appears in
                // the grid.
                ActionBoutons.CreerDossier(DossierCourant);
                ChangerDossier.run();
            }
        });
        Send.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Passes an empty array; drops go through DragAndDrop, which passes the dropped
                // files.
                ActionBoutons.EnvoyerFichiers(new File[0]);
            }
        });
        // Rebuilds the grid for DossierCourant: folders first, with the folder image, then the
        // cells FormerItems makes from the file names. It ends by refreshing the info panel for
        // the same path.
        ChangerDossier = new Thread(new Runnable() {
            @Override
            public void run() {
                Vector<String> Dossiers = Fonctions.LiterDossiers(DossierCourant);
                Vector<String> Fichiers1 = Fonctions.LiterFichiers(DossierCourant);

                ///////////Fichiers et dossiers///////////////////
                panelscroll.removeAll();
                // Height restarts at 0; an empty folder keeps this 720×0 size since no row is ever
                // added.
                panelscroll.setPreferredSize(new Dimension(720, 0));
                for (int i = 0; i < Dossiers.size(); i++) {
                    // A new row starts whenever the child count is a multiple of 4, i.e. 4 cells
                    // per row. Folder rows add 175 pixels and file rows 150, and the count runs on
                    // from folders into files. Example: 5 folders and 3 files open rows at counts
                    // 0 and 4, giving a height of 350, with the files filling the second row; 0
                    // folders and 6 files give 150 + 150 = 300.
                    if (panelscroll.getComponents().length % 4 == 0) {
                        panelscroll.setPreferredSize(new Dimension(700, (int) (175 + panelscroll.getPreferredSize().getHeight())));
                    }
                    panelscroll.add(new CelluleDossier(Dossiers.get(i), Liens.getImgDossier()));
                }
                Vector<CelluleDossier> celluleDossiers = Fonctions.FormerItems(Fichiers1);
                for (int i = 0; i < celluleDossiers.size(); i++) {
                    if (panelscroll.getComponents().length % 4 == 0) {
                        panelscroll.setPreferredSize(new Dimension(700, (int) (150 + panelscroll.getPreferredSize().getHeight())));
                    }
                    panelscroll.add(celluleDossiers.get(i));
                }
                if (DossierCourant.equals(Liens.getFolderShare())) {
                    back.setEnabled(false);
                } else {
                    back.setEnabled(true);
                }
                // Clearing the vectors leaves the cells already added in panelscroll.
                celluleDossiers.clear();
                Dossiers.clear();
                Fichiers1.clear();
                panelscroll.setVisible(false);
                panelscroll.setVisible(true);
                RefresInfosDoss.run();
            }
        });

        // First listing, run on the constructor's thread before the browser is added to the tab.
        ChangerDossier.run();
        Dossier.setPreferredSize(new Dimension(700, 700));
        Dossier.setOpaque(true);
        Dossier.setBackground(Styles.getDarkblue3());
        Dossier.add(Folderaction);
        Dossier.add(jScrollPane);
        this.add(Dossier, BorderLayout.EAST);
    }

    public void DragAndDrop() {
        // Déplacer et Ajouter
        TransferHandler transferHandler = new TransferHandler() {
            @Override
            public boolean canImport(JComponent comp, DataFlavor[] transferFlavors) {
                // Accepts every drop; anything that is not a file list is refused in importData.
                return true;
            }
            @Override
            public boolean importData(JComponent comp, Transferable t) {
                try {
                    // Only file-list drops are handled; any other flavour is refused.
                    List<File> fileList = (List<File>) t.getTransferData(DataFlavor.javaFileListFlavor);
                    // Copies the dropped list into an array in drop order, e.g. three files fill
                    // files[0..2], and returns true once EnvoyerFichiers returns.
                    int i = 0;
                    File[] files = new File[fileList.size()];
                    for (File file : fileList) {
                        files[i] = file;
                        i++;
                    }
                    ActionBoutons.EnvoyerFichiers(files);
                    return true;
                } catch (UnsupportedFlavorException | IOException e) {
                    return false;
                }
            }
        };
        // Only the folder grid gets this handler; drops elsewhere in the tab are not handled by
        // this class.
        panelscroll.setTransferHandler(transferHandler);
    }

    /**
     * Reruns the listing for the current DossierCourant synchronously on the caller's thread; call
     * it after setDossierCourant to show the new path.
     */
    public static void StartChangerDossier(){
        if(!ChangerDossier.isInterrupted()){
            ChangerDossier.interrupt();
        }
        ChangerDossier.run();
    }

    /**
     * Shows the info for Chemin without moving the browser: DossierCourant points at Chemin only
     * while RefresInfosDoss runs, then gets its previous value back.
     */
    public static void StartRefreshInfosDoss( String Chemin){
        String Temp = DossierCourant;
        DossierCourant = Chemin;
        if(!RefresInfosDoss.isInterrupted()){
            RefresInfosDoss.interrupt();
        }
        RefresInfosDoss.run();
        DossierCourant = Temp;
    }
    /**
     * Adds whatever FichierRecu.getFichierReçu holds now to the received list; when that is null,
     * only a relayout happens.
     */
    public static void StartRefreshTelechargement(){
        if(!RefresTelechargement.isInterrupted()){
            RefresTelechargement.interrupt();
        }
        RefresTelechargement.run();
    }
}
