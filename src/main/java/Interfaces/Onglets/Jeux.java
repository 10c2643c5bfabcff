/*
 * Builds the games tab the same way as Configuration: two Pcadre1 panels, each with an icon from a
 * Liens path and a localized caption, set west and east on a dark blue BorderLayout.
 */
package Interfaces.Onglets;

import Ressources.Langue;
import Ressources.Liens;
import Ressources.Styles;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Jeux extends JPanel {
    public Jeux() {
        this.setBackground(Styles.getDarkblue2());
        this.setLayout(new BorderLayout());
        this.add(new Pcadre1(new ImageIcon(Liens.getRobotlogo()), Langue.getRobotgametext()), BorderLayout.WEST);
        this.add(new Pcadre1(new ImageIcon(Liens.getCubelog()), Langue.getLudogametext()), BorderLayout.EAST);
    }
}
