/*
 * Status bar showing the local user's name and address, with two buttons. One asks for an address
 * with four dot-separated parts and hands it to Adresses; the other asks for a name and password,
 * creates a HotSpot and reports the outcome. All fields are static and the constructor reassigns
 * the labels, so the most recently built instance owns them; the instance in infosTchat is built
 * when the class loads. StartRefreshInfos rewrites both labels from MonProfil through the
 * RefreshInfos task.
 */
package Interfaces.Autres;

import Background.Clients.Adresses;
import Background.HotSpot.HotSpot;
import Background.MonProfil;

import Ressources.Langue;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class InfosTchat extends JPanel {

    private static JLabel adressestxt;
    private static JLabel nomtxt;
    private static JButton ethernetbtn=new JButton("\ud83d\udd0c Ethernet ");
    private static JButton creerhotspot=new JButton( Langue.getPointAcces());
    private static JPanel ethernetplace=new JPanel();
    private static Thread RefreshInfos=new Thread();

    /**
     * Static initialisers run in textual order, so this must stay below the button and panel
     * fields, or the constructor would see them as null.
     */
    private static InfosTchat infosTchat=new InfosTchat();


    public InfosTchat(){

        // The tab characters are part of the label text, and the tooltip repeats the same text.
        nomtxt=new JLabel("\t\t "+ Langue.getPersonneconnecteavous()+ MonProfil.getNom());
        nomtxt.setPreferredSize(new Dimension(250,40));
        nomtxt.setToolTipText("\t\t "+Langue.getPersonneconnecteavous()+MonProfil.getNom());
        nomtxt.setForeground(Color.lightGray);
        nomtxt.setFont(Styles.getPolice1());


        adressestxt=new JLabel(Langue.getAdresse()+ MonProfil.getIp()+"  \t\t");
        adressestxt.setToolTipText(Langue.getAdresse()+MonProfil.getIp()+"  \t\t");
        adressestxt.setBackground(Styles.getDarkblue1());
        adressestxt.setForeground(Color.lightGray);
        adressestxt.setFont(Styles.getPolice1());
        adressestxt.setPreferredSize(new Dimension(250,75));


        ethernetplace.setBackground(Styles.getDarkblue2());
        ethernetplace.add(ethernetbtn);
        ethernetplace.add(creerhotspot);
        ethernetbtn.setToolTipText(Langue.getEthernetc());


        ethernetbtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A cancelled dialog returns null and ends the handler before split is reached.
                String Adresse = JOptionPane.showInputDialog(null, Langue.getTypeadressethernet(), Langue.getConnexionethernettext(), JOptionPane.INFORMATION_MESSAGE);
                if (Adresse == null)return;
                String[] arrayofstring = Adresse.split("\\.");

                if (Adresse.equals("")) JOptionPane.showMessageDialog(null,Langue.getChampsvide());
                else if (arrayofstring.length==4)  Adresses.addAdresses(Adresse);
                else JOptionPane.showMessageDialog(null, Langue.getNotaddress());

            }
        });


        creerhotspot.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // When HotSpot reports no support, only a warning dialog is shown.
                if (HotSpot.IsSupported()){
                    String Nom=JOptionPane.showInputDialog(null,"Veuillez entrer un nom pour votre point d'acces");
                    String Mdp=JOptionPane.showInputDialog(null,"Veuillez entrer un mot de passe pour votre point d'acces");
                    // Either dialog being cancelled stops creation; a password of fewer than 8
                    // characters is refused next.
                    if (Nom==null||Mdp==null){
                        JOptionPane.showMessageDialog(null,"Veuillez saisir toutes les informations","Alerte",JOptionPane.WARNING_MESSAGE);
                    }
                    else if (Mdp.length()<8){
                        JOptionPane.showMessageDialog(null,"Le mot de passe doit comport\u00e9 au moins 8 caract\u00e8res","Alerte",JOptionPane.WARNING_MESSAGE);
                    }
                    else {
                        // The new HotSpot object is not kept; its outcome is read back through
                        // HotSpot's static getters. The response is searched for the English or
                        // French administrator-rights message, otherwise the name and password are
                        // shown.
                        new HotSpot(Nom, Mdp);
                        if (HotSpot.getReponse().contains("You must run this command from a command prompt with administrator privilege.")
                         ||
                                HotSpot.getReponse().contains("Vous devez ex\ufffdcuter cette commande \u00e0 partir d'une invite de commandes avec des")){
                            JOptionPane.showMessageDialog(null,"Veuillez ex\u00e9cuter FasterShare en tant qu'administrateur");
                        }
                        else {
                            JOptionPane.showMessageDialog(null, "Nom : " + HotSpot.getNom() + "\nMot de passe : " + HotSpot.getMdp(), "Alerte", JOptionPane.WARNING_MESSAGE);
                        }

                    }

                }
                else {
                    JOptionPane.showMessageDialog(null,"D\u00e9sol\u00e9 votre carte r\u00e9seau ne peut pas cr\u00e9er un point d'acc\u00e8s", "Point d'acc\u00e8s cr\u00e9e",JOptionPane.WARNING_MESSAGE);
                }
            }
        });


        // Rewrites both labels from the current MonProfil name and IP.
        RefreshInfos=new Thread(new Runnable() {
            @Override
            public void run() {
                nomtxt.setText("\t\t "+Langue.getPersonneconnecteavous()+ MonProfil.getNom());
                adressestxt.setText(Langue.getAdresse()+ MonProfil.getIp()+"  \t\t");
            }
        });

        // Bar of preferred size 890×40, with the buttons centred, the address on the left and the
        // name on the right.
        setPreferredSize(new Dimension(890,40));
        setBackground(Styles.getDarkblue2());
        setLayout(new BorderLayout());
        add(ethernetplace,BorderLayout.CENTER);
        add(adressestxt,BorderLayout.WEST);
        add(nomtxt,BorderLayout.EAST);

    }

    /**
     * run is called directly, so the labels are rewritten synchronously on the calling thread;
     * interrupt only sets that thread's flag and does not affect the run call.
     */
    public static void StartRefreshInfos(){
        if (!RefreshInfos.isInterrupted()) RefreshInfos.interrupt();
        RefreshInfos.run();
    }

    /**
     * Returns the instance built at class load, not one created later with new.
     */
    public static InfosTchat getInfosTchat() {
        return infosTchat;
    }
}
