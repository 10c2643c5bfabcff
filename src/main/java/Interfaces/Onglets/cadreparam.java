/*
 * A rounded-looking settings panel of fixed 300×55 size, showing the given title centered in bold
 * green 17-point text on a dark background.
 */
package Interfaces.Onglets;

import Interfaces.Autres.Panel1;

import Ressources.Styles;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class cadreparam extends Panel1{
    private String title1="Activer le theme ";
    private ImageIcon img;

    public cadreparam(String title1) {
        super(42,42);
        this.title1 = title1;
        setPreferredSize(new Dimension(300,55));
       setBackground(Styles.getDarkblue6());
        setLayout(new FlowLayout(FlowLayout.CENTER));

        // The label shows the constructor argument, which replaces the field's default text before
        // anything reads it.
        JLabel texte=new JLabel(title1);
        texte.setPreferredSize(new Dimension(280,45));
        texte.setHorizontalAlignment(JLabel.CENTER);
        texte.setForeground(Color.GREEN);
        texte.setFont(new Font("ROBOTO",Font.BOLD,17));

        add(texte);

    }

    }
