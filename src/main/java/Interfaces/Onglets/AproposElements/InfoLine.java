package Interfaces.Onglets.AproposElements;

import Ressources.Styles;

import javax.swing.JPanel;

/**
 * Espace entre les deux personnages de l'onglet À propos.
 */
public class InfoLine extends JPanel {
    public InfoLine() {
        this.setBackground(Styles.getDarkblue2());
    }
}
