/*
 * A row for one contact: a name label and a checkbox whose tooltip says whether this user receives
 * the messages you send. The constructor clicks the checkbox once, so each contact starts selected
 * with a matching tooltip. ClickOnCheck toggles it through the same listener, and the address is
 * kept for getAdresse.
 */
package Interfaces.Autres;

import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class Contact extends Panel1{
    private String Adresse;
    private JLabel NomLabel = new JLabel();
    private JCheckBox actionadresse = new JCheckBox();
    private Panel1 panel1 = new Panel1(14,14);

    public Contact(int bordurex, int bordurey, String Nom, String adresse) {
        super(bordurex,bordurey);
        // Debug output of the name and address in the form "Nom/adresse".
        System.out.println(Nom+"/"+adresse);
        panel1.setPreferredSize(new Dimension(150,25));
        panel1.setBackground(Styles.getDarkblue3());

        Adresse = adresse;

        // The height is read while the label has no text, then the width is fixed at 120.
        NomLabel.setPreferredSize(new Dimension(120,(int) NomLabel.getPreferredSize().getHeight()));
        NomLabel.setText(Nom);

        actionadresse.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (actionadresse.isSelected()) {
                    panel1.setToolTipText("Cet utilisateur peut recevoir les messages que vous envoyez");
                }else{
                    panel1.setToolTipText("Cet utilisateur ne peut recevoir les messages que vous envoyez");
                }
            }
        });

        // Must come after addActionListener: the click selects the box and fires the listener, so
        // the tooltip is set from the start.
        actionadresse.doClick();
        panel1.setLayout(new BorderLayout());
        panel1.add(NomLabel, BorderLayout.WEST);
        panel1.add(actionadresse,BorderLayout.EAST);
        add(panel1);

        setBackground(Styles.getDarkblue3());
    }

    public JLabel getNomLabel() {
        return NomLabel;
    }
    public JCheckBox getActionadresse() {
        return actionadresse;
    }
    public String getAdresse() {
        return Adresse;
    }
    /**
     * doClick fires the listener, unlike setSelected, so the tooltip stays in step with the box.
     */
    public void ClickOnCheck() {
        actionadresse.doClick();
    }
}
