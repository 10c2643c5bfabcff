/*
 * Notification card showing the time above a message chosen by a type code; each card registers
 * itself with Notifications as soon as it is built.
 */
package Interfaces.Autres;

import Background.Autres.Fonction;

import Interfaces.Notifications;

import Ressources.Langue;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * Définit le format des Notifications
 */
public class Notif extends Panel1 {
    private JLabel Information = new JLabel();
    private JLabel Heure = new JLabel();
    private int Type;

    public Notif(int Type) {
        super(17, 17);
        Heure.setText(Fonction.getTime());
        this.Type = Type;
        // Codes 0, 1 and 2 pick the three Langue texts in that order; any other code leaves the
        // message label blank, but the card is still registered.
        if (Type == 0) Information.setText(Langue.getNouveauMessage());
        else if (Type == 1) Information.setText(Langue.getNouveauFichier());
        else if (Type == 2) Information.setText(Langue.getNouvelleConnexion());
        Information.setForeground(Styles.getDarkblue1());
        Information.setHorizontalAlignment(JLabel.RIGHT);
        Information.setPreferredSize(new Dimension(240, 15));
        Information.setBorder(new EmptyBorder(0, 0, 0, 14));
        Heure.setPreferredSize(new Dimension(240, 15));
        Heure.setHorizontalAlignment(JLabel.RIGHT);
        Heure.setForeground(Color.GREEN);
        Heure.setBorder(new EmptyBorder(0, 0, 0, 14));
        setLayout(new BorderLayout());
        add(Heure, BorderLayout.NORTH);
        add(Information, BorderLayout.CENTER);
        setBackground(Styles.getDarkblue3());
        // Registration happens inside the constructor, so every new Notif reaches Notifications
        // without any further call.
        Notifications.addNotification(this);
    }

    /**
     * Returns the code given to the constructor, unchanged.
     */
    public int getType() {
        return Type;
    }
}
