/*
 * Builds one chat bubble with an avatar glyph, the sender name, the current time and the wrapped
 * text inside a rounded panel. When the sender equals MonProfil's name, the avatar takes the theme
 * colour, the name reads "Moi" and the bubble sits on the right with the avatar to its left;
 * otherwise the sides swap and the avatar is green. The bubble height is estimated from the text
 * width measured with the name label's font.
 */
package Interfaces.Autres;

import Background.Autres.Fonction;
import Background.MonProfil;

import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Définit le visuel d'un message
 */
public class Message extends  Panel1 {
    private JPanel Image = new Panel1(50, 50);
    private JPanel Nom = new Panel1(10, 10);
    private JPanel Heure = new Panel1(10, 10);
    private JPanel Contenu = new Panel1(10, 10);

    /**
     * The parameter Contenu hides the field of the same name, so the text placed in the bubble is
     * the argument.
     */
    public Message(String nom, String Contenu) {
        super(20, 20);
        JLabel Img = new JLabel("\ud83d\udc64");
        // The sender is recognised by exact string equality with the profile name.
        if (nom.equals(MonProfil.getNom())) {
            Img.setForeground(Styles.getDarkblue1());
        } else Img.setForeground(Color.GREEN);
        Img.setHorizontalAlignment(SwingConstants.CENTER);
        Img.setFont(Styles.getPolice3());

        Image.setLayout(new BorderLayout());
        Image.setBackground(Styles.getDarkblue3());
        Image.setPreferredSize(new Dimension(50, 50));
        Image.add(Img, BorderLayout.CENTER);

        JPanel panel=new JPanel();
        panel.setBackground(Styles.getDarkblue2());
        panel.setLayout(new FlowLayout(FlowLayout.TRAILING));
        panel.add(Image);

        JLabel Emetteur = new JLabel(nom);
        if (nom.equals(MonProfil.getNom())) Emetteur.setText("Moi");
        Emetteur.setForeground(Styles.getDarkblue1());
        Emetteur.setBorder(BorderFactory.createEmptyBorder(5, 8, 5, 5));
        Emetteur.setHorizontalAlignment(SwingConstants.CENTER);
        Emetteur.setFont(Styles.getPolice4());
        // These metrics come from the name label, which uses the same Police4 font as the text
        // area, so they are used to measure the message text.
        FontMetrics metrics = Emetteur.getFontMetrics(Emetteur.getFont());

        Nom.setLayout(new BorderLayout());
        Nom.setBackground(Styles.getDarkblue3());
        Nom.add(Emetteur);

        // The time label is filled when the bubble is built.
        JLabel heure = new JLabel(Fonction.getTime());
        heure.setHorizontalAlignment(SwingConstants.CENTER);
        heure.setFont(Styles.getPolice4());
        heure.setForeground(Color.GREEN);
        heure.setBorder(new EmptyBorder(5, 5, 5, 8));

        Heure.setLayout(new BorderLayout());
        Heure.setBackground(Styles.getDarkblue3());
        Heure.add(heure);

        JTextArea jTextArea = new JTextArea(Contenu);
        jTextArea.setBackground(Styles.getDarkblue6());
        jTextArea.setFont(Styles.getPolice4());
        jTextArea.setBorder(new EmptyBorder(5, 6, 9, 6));
        jTextArea.setForeground(Color.WHITE);
        jTextArea.setEditable(false);
        jTextArea.setLineWrap(true);
        jTextArea.setOpaque(false);

        Panel1 panel1=new Panel1(25, 25);
        panel1.setLayout(new BorderLayout(20,0));
        panel1.setBackground(Styles.getDarkblue3());
        panel1.add(Nom,BorderLayout.WEST);
        panel1.add(Heure,BorderLayout.EAST);
        panel1.add(jTextArea,BorderLayout.SOUTH);

        // Text whose width plus 25 exceeds 250 is wrapped, with 20 px per full 250-px width plus
        // 40: width 600 gives 600/250 = 2, so height 80 and panel height 90. Width 100 fits on one
        // line, giving a 125×30 area and a 40-high panel.
        if ((metrics.stringWidth(jTextArea.getText())+25)>250){
            jTextArea.setPreferredSize(new Dimension(250, metrics.stringWidth(jTextArea.getText()) / 250 * 20 + 2 * 20));
            panel1.setPreferredSize(new Dimension(270, jTextArea.getPreferredSize().height+10));
        }
        else {
            jTextArea.setPreferredSize(new Dimension(metrics.stringWidth(jTextArea.getText()) +25, 30));
            panel1.setPreferredSize(new Dimension(270, 40));
        }


        setLayout(new BorderLayout());
        setBackground(Styles.getDarkblue2());
        setBorder(new EmptyBorder(0, 0, 0, 0));

        // The same name test picks the side, so the bubble's position matches its avatar colour.
        if (nom.equals(MonProfil.getNom())){
            add(panel,BorderLayout.WEST);
            add(panel1,BorderLayout.EAST);
        }
        else{
            add(panel1,BorderLayout.WEST);
            add(panel,BorderLayout.EAST);
        }


    }
}
