/*
 * Builds the second profile card for the about tab, with the same structure as Personnage1 but a
 * mirrored layout. It puts a portrait on top, then a text column with a one-line HTML name, a
 * green HTML skills list and a button that opens a portfolio page in the browser. The constructor
 * does all of the setup.
 */
package Interfaces.Onglets.AproposElements;

import Interfaces.Autres.Panel1;

import Ressources.Liens;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Personnage2 extends JPanel {
    private Panel1 image;
    private ImageIcon moimg;
    private JLabel imagetxt;
    private JLabel textepers;
    JLabel langages;
    private JPanel Langagepanel;
    private JPanel btnpanel;
    private JButton portfolio;
    private Panel1 texte;
    public Personnage2(){

        image = new Panel1(14,14);
        // The portrait path is read from Liens, and ImageIcon loads it before the label is sized.
        moimg = new ImageIcon(Liens.getImgpersonnage2());
        imagetxt = new JLabel(moimg);
        // The name and role share one HTML line with no break. The 300x40 preferred size set
        // further down keeps this NORTH row 40 pixels high.
        textepers = new JLabel("<html>Salut Moi c'est MARTIN Samuel Développeur Full-stack  </html>");
        Langagepanel = new JPanel();
        btnpanel = new JPanel();
        portfolio = new JButton("Visitez mon Portfolio");
        texte = new Panel1(14,14);
        langages = new JLabel("<html>LES LANGAGES <br><br> ● PHP● C++, C<br>● JavaScript ● Java<br>● Python ● JavaFx, Swing (GUI)<br><br>Les Frameworks<br><br>● QT Creator<br>● Android Studio(Applications mobiles)</html>");
        this.setPreferredSize(new Dimension(300,200));
        this.setBackground(Styles.getDarkblue2());
        this.setLayout(new BorderLayout());

        this.add(image,BorderLayout.NORTH);
        this.add(texte,BorderLayout.CENTER);
        image.setBackground(Styles.getDarkblue2());
        // A 120-pixel right inset shifts the portrait left, mirroring the left inset used in
        // Personnage1.
        image.setBorder(BorderFactory.createEmptyBorder(0,0,0,120));
        image.setPreferredSize(new Dimension(400,205));
        imagetxt.setPreferredSize(new Dimension(400,245));



        texte.setLayout(new BorderLayout());
        image.add(imagetxt,BorderLayout.CENTER);
        texte.add(textepers,BorderLayout.NORTH);
        // Placed in WEST rather than CENTER, the skills label takes only its preferred width, and
        // the centre of texte stays empty.
        texte.add(langages,BorderLayout.WEST);
        texte.add(btnpanel,BorderLayout.SOUTH);
        btnpanel.setLayout(new BorderLayout());
        btnpanel.setBackground(Styles.getDarkblue2());
        // The 74-pixel right inset only trims the bottom row, because the button itself still sits
        // at the left edge in WEST.
        btnpanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,74));
        btnpanel.add(portfolio,BorderLayout.WEST);
        portfolio.setBackground(Styles.getDarkblue2());
        portfolio.setForeground(Color.WHITE);
        texte.setPreferredSize(new Dimension(400,245));
        // Zero insets make these labels start flush with the left edge of texte, unlike the
        // 14-pixel indent in Personnage1.
        langages.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        texte.setBackground(Styles.getDarkblue2());
        textepers.setFont(Styles.getPolice1());
        textepers.setForeground(Color.white);
        textepers.setPreferredSize(new Dimension(300,40));
        textepers.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        langages.setForeground(Color.green);


        // A click opens the portfolio address in the default browser, and any launch failure is
        // rethrown unchecked on the event dispatch thread.
        portfolio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    Desktop.getDesktop().browse(new URI("https://portfolio-two.example/"));
                } catch (IOException ex) {
                    throw new RuntimeException(ex);
                } catch (URISyntaxException ex) {
                    throw new RuntimeException(ex);
                }
            }
        });


    }
}
