/*
 * Builds an option row as a rounded panel, with an image on the left, a name and a wrapped
 * description in the middle, and an arrow glyph on the right. Hovering switches the row background
 * between two theme colours through mouseListen, while the click, press and release handlers do
 * nothing. The description also becomes the row's tooltip.
 */
package Interfaces.Autres;

import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class GroupOption extends Panel1 {
    JLabel Nomoption1=new JLabel();
    JTextArea Descriptionoption=new JTextArea();
    JLabel Image=new JLabel();

    public GroupOption(int bordurex, int bordurey, URL image, String Nomoption, String Description){
        super(bordurex,bordurey);

        // A leading space pads the name away from the panel edge; the label sits in the NORTH slot
        // of the text panel.
        Nomoption1.setText(" "+Nomoption);
        Nomoption1.setBounds(130,0,74,44);
        Nomoption1.setLayout(new FlowLayout(FlowLayout.LEFT));
        Nomoption1.setFont(Styles.getPolice2());
        Nomoption1.setForeground(Styles.getDarkblue1());

        Descriptionoption.setPreferredSize(new Dimension(370,34));
        Descriptionoption.setBackground(Styles.getDarkblue3());
        Descriptionoption.setLayout(new BorderLayout());
        Descriptionoption.setText(Description);
        Descriptionoption.setEditable(false);
        Descriptionoption.setLineWrap(true);

        // Replaces the empty label created at the field, so the icon loaded from the given URL is
        // shown centred.
        Image=new JLabel(new ImageIcon(image),SwingConstants.CENTER);
        Image.setPreferredSize(new Dimension(80,80));

        // lepaneloption is laid out and given the image and arrow containers, but both are added
        // again to this row at the end.
        Panel1 lepaneloption=new Panel1(14,14);
        lepaneloption.setBorder(new EmptyBorder(7,8,7,8));
        lepaneloption.setPreferredSize(new Dimension(520,90));
        lepaneloption.setLayout(new BorderLayout());

        Panel1 imagecontainer=new Panel1(35,35);
        imagecontainer.setPreferredSize(new Dimension(100,100));
        imagecontainer.setBackground(Styles.getDarkblue2());
        imagecontainer.add(Image,BorderLayout.CENTER);
        lepaneloption.add(imagecontainer,BorderLayout.WEST);

        Panel1 paneltextes=new Panel1(24,24);
        paneltextes.setPreferredSize(new Dimension(50,68));
        paneltextes.setLayout(new BorderLayout());
        paneltextes.add(Nomoption1,BorderLayout.NORTH);
        paneltextes.setBackground(Styles.getDarkblue3());
        // This second setBorder replaces the empty border set just before, so only the 15-pixel
        // left matte border in the panel colour remains.
        paneltextes.setBorder(BorderFactory.createEmptyBorder(5,15,5,5));
        paneltextes.setBorder(BorderFactory.createMatteBorder(0,15,0,0,Styles.getDarkblue3()));
        paneltextes.add(Descriptionoption,BorderLayout.CENTER);

        // Arrow column of preferred width 80; the glyph is centred both horizontally and
        // vertically in it.
        JPanel iconecontainer=new Panel1(35,35);
        JLabel flecheicon=new JLabel("\u25B6");
        flecheicon.setHorizontalAlignment(SwingConstants.CENTER);
        flecheicon.setVerticalAlignment(SwingConstants.CENTER);
        flecheicon.setFont(Styles.getPolice5());
        iconecontainer.setPreferredSize(new Dimension(80,100));
        iconecontainer.setLayout(new BorderLayout());
        iconecontainer.setBackground(Styles.getDarkblue3());
        iconecontainer.add(flecheicon,BorderLayout.CENTER);


        lepaneloption.add(iconecontainer,BorderLayout.EAST);



        setBorder(new EmptyBorder(7,8,7,8));
        setPreferredSize(new Dimension(520,90));
        setLayout(new BorderLayout());
        setToolTipText(Description);

        addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {

            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            // Entering paints the hover colour; leaving restores the base colour.
            @Override
            public void mouseEntered(MouseEvent e) {
                mouseListen(1);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                mouseListen(0);
            }
        });


        // A Swing component has only one parent, so adding imagecontainer and iconecontainer here
        // removes them from lepaneloption; the row shows image, text and arrow in WEST, CENTER and
        // EAST.
        add(imagecontainer,BorderLayout.WEST);
        add(paneltextes,BorderLayout.CENTER);
        add(iconecontainer,BorderLayout.EAST);
    }


    /**
     * 0 sets the base colour and 1 the hover colour; any other value leaves the background
     * unchanged. Panel1 repaints its rounded shape in the new colour.
     */
    public void mouseListen(int State){
        if (State==0){
            setBackground(Styles.getDarkblue3());
        }
        else if (State==1){
            setBackground(Styles.getDarkblue2());
        }
    }
}
