/*
 * Builds a fixed-layout profile card for the about tab: a portrait on top and, below it, an HTML
 * name line, a green HTML skills list and a button that opens a portfolio page in the system
 * browser. All wiring happens in the constructor. The card and its inner panels share the dark
 * blue background from Styles, so they read as one block.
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

public class Personnage1 extends JPanel {
    private Panel1 image;
    private ImageIcon moimg;
    private JLabel imagetxt;
    private JLabel textepers;
    JLabel langages;
    private JPanel Langagepanel;
    private JPanel btnpanel;
    private JButton portfolio;
    private Panel1 texte;
    public Personnage1(){

        // Both inner panels are Panel1 instances built with the same (14,14) arguments: image
        // holds the portrait, texte holds the text column and the button row.
        image = new Panel1(14,14);
        // The image path comes from Liens, and ImageIcon waits for the image to load, so the icon
        // is ready before the label is laid out.
        moimg = new ImageIcon(Liens.getImgpersonnage1());
        imagetxt = new JLabel(moimg);
        textepers = new JLabel("<html>Salut Moi c'est DURAND  Paul <br>  Développeur Full-stack  </html>");
        Langagepanel = new JPanel();
        btnpanel = new JPanel();
        portfolio = new JButton("Visitez mon Portfolio");
        texte = new Panel1(14,14);
        // Starting the text with <html> makes JLabel render it as HTML, so each <br> starts a new
        // line and the bullets stack in rows.
        langages = new JLabel("<html>● Html   ● CSS <br>  Les langages de programmation <br><br> ● Javascript ● Php (poo mvc) <br>● Java (Java core & java Swing) <br>● Vbnet<br> Frameworks : <br> ● Sass<br>● React js ● Next js ● Jquery<br> ● TailWind css  ● Laravel</html>");
        this.setPreferredSize(new Dimension(300,200));
        this.setBackground(Styles.getDarkblue2());
        // BorderLayout gives the portrait the NORTH strip at its preferred height and lets the
        // text column fill the rest of the card.
        this.setLayout(new BorderLayout());
        this.add(image,BorderLayout.NORTH);
        this.add(texte,BorderLayout.CENTER);
        portfolio.setBackground(Styles.getDarkblue2());
        portfolio.setForeground(Color.WHITE);
        image.setBackground(Styles.getDarkblue2());
        // The 130-pixel empty left inset pushes the portrait rightward inside its 400-pixel strip,
        // where Personnage2 uses a right inset instead.
        image.setBorder(BorderFactory.createEmptyBorder(0,130,0,0));
        image.setPreferredSize(new Dimension(400,205));
        imagetxt.setPreferredSize(new Dimension(400,245));

        texte.setLayout(new BorderLayout());
        image.add(imagetxt,BorderLayout.CENTER);
        texte.add(textepers,BorderLayout.NORTH);
        texte.add(langages,BorderLayout.CENTER);
        texte.add(btnpanel,BorderLayout.SOUTH);
        btnpanel.setBorder(BorderFactory.createEmptyBorder(0,14,0,0));
        btnpanel.setLayout(new BorderLayout());
        btnpanel.setBackground(Styles.getDarkblue2());
        // In WEST the button keeps its preferred width instead of stretching across the bottom
        // row. The 14-pixel left inset on btnpanel lines it up with the 14-pixel indents of the
        // labels above.
        btnpanel.add(portfolio,BorderLayout.WEST);

        texte.setPreferredSize(new Dimension(400,245));
        langages.setBorder(BorderFactory.createEmptyBorder(7,14,0,0));
        texte.setBackground(Styles.getDarkblue2());
        textepers.setFont(Styles.getPolice1());
        textepers.setForeground(Color.white);
        textepers.setBorder(BorderFactory.createEmptyBorder(0,14,0,0));
        langages.setForeground(Color.green);
        // A click asks the desktop to open the portfolio address in the default browser.
        portfolio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    Desktop.getDesktop().browse(new URI("https://portfolio-one.example/"));
                } catch (IOException ex) {
                    // A failure while launching the browser is rethrown unchecked, so it surfaces
                    // on the event dispatch thread.
                    throw new RuntimeException(ex);
                } catch (URISyntaxException ex) {
                    throw new RuntimeException(ex);
                }

            }
        });

    }
}
