/*
 * Builds the settings tab as two Pcadre1 panels, each given an icon loaded from a Liens path and a
 * localized caption, placed west and east on a dark blue BorderLayout.
 */
package Interfaces.Onglets;

import Ressources.Langue;
import Ressources.Liens;
import Ressources.Styles;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Configuration extends JPanel {

    public Configuration() {
        this.setBackground(Styles.getDarkblue2());
        this.setLayout(new BorderLayout());
        this.add(new Pcadre1(new ImageIcon(Liens.getSEtt()), Langue.getParametres()), BorderLayout.WEST);
        this.add(new Pcadre1(new ImageIcon(Liens.getHu()), Langue.getFormulaire()), BorderLayout.EAST);
    }
}
