/*
 * A row for a received file: a label with its path, a button that opens it with the desktop's
 * default application, and a button that deletes it from disk and removes the row. Each new row
 * becomes the static last-created row and triggers Fichiers.StartRefreshTelechargement. The
 * label's text is the full path, and both buttons read the path back from it.
 */
package Interfaces.Autres;

import Interfaces.Onglets.Fichiers;

import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FichierRecu extends JPanel {
    private JLabel Chemin = new JLabel();
    private JButton Ouvrir = new JButton("\uD83D\uDCC2");
    private JButton Supprimer = new JButton("❌");
    private static FichierRecu fichierReçu;

    public FichierRecu(String nom) {

        Chemin.setPreferredSize(new Dimension(100,10));
        Chemin.setText(new File(nom).getName());
        Chemin.setForeground(Color.white);
        Chemin.setToolTipText(nom);
        // Replaces the name set above, so the label shows the full path; Ouvrir and Supprimer read
        // it back, so it must stay a full path.
        Chemin.setText(nom);

        Ouvrir.setToolTipText("Ouvrir le Fichier/Dossier");
        Ouvrir.setBackground(Styles.getDarkblue2());
        Ouvrir.setForeground(Color.WHITE);
        Ouvrir.setOpaque(false);

        Supprimer.setToolTipText("Supprimer le Fichier/Dossier");
        Supprimer.setBackground(Styles.getDarkblue2());
        Supprimer.setForeground(Color.WHITE);
        Supprimer.setOpaque(false);

        Ouvrir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Desktop desktop = Desktop.getDesktop();
                try {
                    desktop.open(new File(Chemin.getText()));
                } catch (IOException ex) {
                    // Failure to open, for example when no application is associated, is rethrown
                    // unchecked on the event thread.
                    throw new RuntimeException(ex);
                }
            }
        });

        Supprimer.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Supprimer();
            }
        });

        setPreferredSize(new Dimension(175,40));
        setBackground(Color.WHITE);
        setLayout(new FlowLayout());
        setOpaque(false);
        // The panel uses FlowLayout, which ignores BorderLayout constraints; the parts appear left
        // to right in the order they are added.
        add(Chemin,BorderLayout.WEST);
        add(Ouvrir, BorderLayout.EAST);
        add(Supprimer,BorderLayout.EAST);
        // Overwritten by each new row, so getFichierReçu returns the most recently created one.
        fichierReçu = this;
        Fichiers.StartRefreshTelechargement();


    }

    public JButton getSupprimer() {
        return Supprimer;
    }

    public static FichierRecu getFichierReçu() {
        return fichierReçu;
    }

    /**
     * Needs a parent container. It deletes the file, removes the row, and shrinks the parent's
     * preferred height by the row's 40 pixels, e.g. 175x200 becomes 175x160.
     */
    public void Supprimer() {
        Component component =getParent();
        // The boolean result of delete is ignored, and a folder with content is not removed by
        // File.delete.
        new File(Chemin.getText()).delete();
        getParent().remove(this);
        component.setPreferredSize(new Dimension((int) component.getPreferredSize().getWidth(), (int) component.getPreferredSize().getHeight()-40));
        // Hiding and showing the parent again makes it lay out and repaint without the removed
        // row.
        component.setVisible(false);
        component.setVisible(true);
    }
}
