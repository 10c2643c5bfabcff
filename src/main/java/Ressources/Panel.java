package Ressources;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Fond de la page de chargement : l'image de chargement sur toute la surface.
 */
public class Panel extends JPanel {
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(new ImageIcon(Liens.getImgChargement()).getImage(), 0, 0, getWidth(), getHeight(), this);
    }
}
