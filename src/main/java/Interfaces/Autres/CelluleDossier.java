/*
 * A clickable tile in the file view showing an icon and the name of one file or folder. A click
 * opens a file with the desktop's default application, or makes a folder the current directory of
 * Fichiers and starts the directory change. The first constructor also asks Fichiers to show this
 * entry's details on hover and the current folder's again on exit. The second, whose extra
 * argument is unused, only changes colors on hover. Both take the shown name from the path
 * relativized against the working directory.
 */
package Interfaces.Autres;

import Interfaces.Onglets.Fichiers;

import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CelluleDossier extends JPanel {
    /**
     * new File("").toURI() is absolute, the working directory, so relativize strips that prefix
     * from paths under it. Paths elsewhere are kept whole, and getName still yields the last
     * component.
     */
    private static File firstpath= new File("");
    /**
     * Static, so every tile shares it; each call to the first constructor overwrites it.
     */
    private static File file;
    /**
     * The full, unrelativized path, which is used for opening and for navigation.
     */
    private String CheminAcces;


    public CelluleDossier(String Chemin, URL icon) {
        ImageIcon image = new ImageIcon(icon);
        file = new File(Chemin);
        CheminAcces = Chemin;
        JLabel icondossier = new JLabel();
        icondossier.setIcon(image);
        icondossier.setHorizontalAlignment(JLabel.CENTER);
        file = new File(firstpath.toURI().relativize(file.toURI()).getPath());
        JLabel nomdossier = new JLabel(file.getName());
        nomdossier.setPreferredSize(new Dimension(120,30));
        icondossier.setPreferredSize(new Dimension(120,80));
        nomdossier.setHorizontalAlignment(JLabel.CENTER);

        GridBagLayout gbl = new GridBagLayout();

        Panel1 jPanel1 = new Panel1(12,12);
        Panel1 jPanel2 = new Panel1(12,12);

        jPanel1.setPreferredSize(new Dimension(100,125));
        jPanel1.setToolTipText(file.getName());
        jPanel1.setBackground(Styles.getDarkblue3());
        jPanel2.setBackground(Styles.getDarkblue3());
        // Overrides the colour set just above with a fully transparent one; hover later sets an
        // opaque colour.
        jPanel1.setBackground(new Color(0,0,0,0));
        jPanel1.add(icondossier,BorderLayout.NORTH);
        jPanel1.add(nomdossier,BorderLayout.SOUTH);
        jPanel2.setLayout(gbl);
        nomdossier.setForeground(Color.lightGray);
        jPanel1.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Checked at click time, so a path that no longer exists is not a file and is
                // treated as a folder.
                if (new File(Chemin).isFile()) {
                    Desktop desktop = Desktop.getDesktop();
                    try {
                        desktop.open(new File(CheminAcces));
                    } catch (IOException ex) {
                        // An IOException, for example when no application is associated with the
                        // file, is rethrown unchecked on the event thread.
                        throw new RuntimeException(ex);
                    }
                }else {
                    // The current folder is updated before StartChangerDossier is called.
                    Fichiers.setDossierCourant(Chemin);
                    Fichiers.StartChangerDossier();
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {
                jPanel1.setBackground(Styles.getDarkblue2());
                nomdossier.setForeground(Color.lightGray);
                // Hover shows this entry's details, and leaving restores those of the current
                // folder.
                Fichiers.StartRefreshInfosDoss(Chemin);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                jPanel1.setBorder(BorderFactory.createEmptyBorder());
                jPanel1.setBackground(Styles.getDarkblue3());
                Fichiers.StartRefreshInfosDoss(Fichiers.getDossierCourant());
            }
        });

        setPreferredSize(new Dimension(150,150));
        add(jPanel1);
        add(jPanel2);
        setBackground(Styles.getDarkblue3());
        setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * The local file shadows the static field, so this constructor leaves the shared value
     * unchanged.
     */
    public CelluleDossier(File files, URL icon, String extra) {
        ImageIcon image = new ImageIcon(icon);
        File file = files;
        CheminAcces = files.getPath();
        JLabel icondossier = new JLabel();
        icondossier.setIcon(image);
        icondossier.setHorizontalAlignment(JLabel.CENTER);
        file = new File(firstpath.toURI().relativize(file.toURI()).getPath());
        JLabel nomdossier = new JLabel(file.getName());
        nomdossier.setPreferredSize(new Dimension(120,20));
        nomdossier.setHorizontalAlignment(JLabel.CENTER);

        GridBagLayout gbl = new GridBagLayout();

        Panel1 jPanel1 = new Panel1(12,12);
        Panel1 jPanel2 = new Panel1(12,12);

        jPanel1.setPreferredSize(new Dimension(100,105));
        jPanel1.setBackground(Styles.getDarkblue3());
        jPanel2.setBackground(Styles.getDarkblue3());
        jPanel1.setBackground(new Color(0,0,0,0));
        jPanel1.add(icondossier,BorderLayout.NORTH);
        jPanel1.add(nomdossier,BorderLayout.SOUTH);
        jPanel2.setLayout(gbl);
        nomdossier.setForeground(Color.lightGray);
        jPanel1.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Uses the stored full path, not the relativized one.
                if (new File(CheminAcces).isFile()) {
                    Desktop desktop = Desktop.getDesktop();
                    try {
                        desktop.open(new File(CheminAcces));
                    } catch (IOException ex) {
                        throw new RuntimeException(ex);
                    }
                }else {
                    Fichiers.setDossierCourant(CheminAcces);
                    Fichiers.StartChangerDossier();
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {
            }

            @Override
            public void mouseReleased(MouseEvent e) {
            }

            @Override
            public void mouseEntered(MouseEvent e) {
                jPanel1.setBackground(Styles.getDarkblue2());
                nomdossier.setForeground(Color.lightGray);

            }

            @Override
            public void mouseExited(MouseEvent e) {
                jPanel1.setBorder(BorderFactory.createEmptyBorder());
                jPanel1.setBackground(Styles.getDarkblue3());


            }
        });

        // A taller tile (140x175) than the first constructor's 150x150, with a shorter name label.
        setPreferredSize(new Dimension(140,175));
        add(jPanel1);
        add(jPanel2);
        setBackground(Styles.getDarkblue3());
        setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
}
