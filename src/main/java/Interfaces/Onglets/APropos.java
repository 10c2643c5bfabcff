/*
 * Lays out the about tab with BorderLayout: a Personnage1 panel on the west, a Personnage2 panel
 * on the east, and an InfoLine in the centre that takes the space left between them.
 */
package Interfaces.Onglets;

import Interfaces.Onglets.AproposElements.InfoLine;
import Interfaces.Onglets.AproposElements.Personnage1;
import Interfaces.Onglets.AproposElements.Personnage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class APropos extends JPanel {
    public APropos() {
        Personnage1 pers1 = new Personnage1();
        Personnage2 pers2 = new Personnage2();
        InfoLine btnplace = new InfoLine();
        this.setLayout(new BorderLayout());
        add(pers1, BorderLayout.WEST);
        add(pers2, BorderLayout.EAST);
        add(btnplace, BorderLayout.CENTER);
    }
}
