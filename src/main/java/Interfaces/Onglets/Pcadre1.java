/*
 * A fixed-size 400×475 card first shows an image above a green caption. Clicking the card swaps
 * that content in place for a second view, chosen by the caption text. A caption matching one of
 * the two authentication labels opens a password form. Its confirm button stores a salted PBKDF2
 * hash in a data file, and its cancel button restores the image view. A caption matching one of
 * the two settings labels shows three theme cells and a shared back cell that restores the image
 * view. putform, run from the constructor, reads the caption once to attach these click handlers,
 * and each swap empties the inner panel and rebuilds it.
 */
package Interfaces.Onglets;

import Interfaces.Autres.Panel1;

import Ressources.Langue;
import Ressources.Liens;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class Pcadre1 extends JPanel {
    private Panel1 cadre = new Panel1(24,24);
    private ImageIcon image = new ImageIcon();
    private JPanel formulaire = new JPanel();
    public String getTexte() {
        return texte;
    }
    /**
     * Static, so the form title is read from Langue once, when the class loads, and is the same
     * for every card.
     */
    private static String titleform = Langue.getIdentifiervous();

    /**
     * One back cell is shared by every card; adding it to this card's panel in addbtntheme
     * detaches it from any container it was in before.
     */
    private static  cadreparam retour = new cadreparam(Langue.getRetour());

    public void setTexte(String texte) {
        this.texte = texte;
    }

    private JButton valider = new JButton(Langue.getValider());

    private JLabel MotDePasse = new JLabel(Langue.getMdp());
    /**
     * Both password fields are instance fields reused across openings of the form, so typed text
     * stays in them after cancel.
     */
    private JPasswordField Mdp = new JPasswordField("");
    private JPasswordField CMdp = new JPasswordField("");
    private JButton annuler = new JButton(Langue.getAnnuler());

    private JLabel ConfirmMdp = new JLabel(Langue.getConfirmMdp());
    /**
     * The caption shown under the image; putform also compares it against fixed label strings to
     * pick which click handlers to install.
     */
    private String texte = new String();
    /**
     * Shared constraints for paneldefault, which places the image in row 0 and the caption in row
     * 1.
     */
    private GridBagConstraints gc = new GridBagConstraints();
    private Panel1 panel = new Panel1(24,24);
    private JLabel imageparam ;
    private JLabel texteparam ;
    public Pcadre1(ImageIcon image, String texte){
        this.image = image;
        this.texte = texte;
        //paramètres du panel
        this.setPreferredSize(new Dimension(400,475));
        this.setLayout(new BorderLayout());
        this.setBackground(Styles.getDarkblue2());
        // On hover the panel gets a hand cursor, hinting that it is clickable; on exit the
        // background is set back to the panel's base colour.
        this.panel.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {

            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {
                panel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                panel.setBackground(Styles.getDarkblue3());
            }
        });
        // With BorderLayout and no constraint, the panel goes in the centre and fills the card.
        this.add(panel);
        panel.setLayout(new GridBagLayout());
        panel.setBackground(Styles.getDarkblue3());
        // The form stays hidden until an authentication card is clicked.
        formulaire.setVisible(false);

        // Order matters: texte must already be assigned because putform branches on it, and
        // paneldefault then fills the first view.
        this.putform();
        this.paneldefault();
    }
    /**
     * Builds new labels on every call and appends them, so callers empty the panel first, as the
     * click handlers do.
     */
    public void paneldefault(){
        //création image et texte
        JLabel imageparam = new JLabel(image);
        JLabel texteparam = new JLabel(texte );
        //paramètres liés à la taille du texte
        texteparam.setLayout(new FlowLayout(FlowLayout.CENTER));
        texteparam.setForeground(Color.GREEN);
        //gestion du texte et de l'image dans le panel
        imageparam.setPreferredSize(new Dimension(350,195));
        texteparam.setPreferredSize(new Dimension(350,75));
        texteparam.setHorizontalAlignment(JLabel.CENTER);
        texteparam.setVerticalAlignment(JLabel.CENTER);
        gc.gridy=0;
        gc.gridx=0;
        panel.add(imageparam,gc);
        gc.gridy=1;
        gc.gridx=0;
        panel.add(texteparam,gc);
    } //texte par défaut au démarrage des paramètres
    public void putform(){
       // Authentication branch, taken only when the caption equals one of these two literal
       // labels; a caption matching neither branch gets no click handler and the card stays on its
       // image.
       if(getTexte()=="formulaire d'authentification" || getTexte()=="form of authenfication "){

           panel.addMouseListener(new MouseListener() {
               @Override
               public void mouseClicked(MouseEvent e) {
                   // Clearing, then hiding and reshowing the panel, makes Swing refresh it with no
                   // children before the form is added.
                   panel.removeAll();
                   panel.setVisible(false);
                   panel.setVisible(true);
                   formulaire.setVisible(true);
                   // addform places the form into the now empty panel at row 0.
                   addform();
               }

               @Override
               public void mousePressed(MouseEvent e) {

               }

               @Override
               public void mouseReleased(MouseEvent e) {

               }

               @Override
               public void mouseEntered(MouseEvent e) {

               }

               @Override
               public void mouseExited(MouseEvent e) {

               }
           });
           // Added once per card here, because addform re-adds the same annuler button on each
           // opening rather than creating a new one.
           annuler.addMouseListener(new MouseListener() {
               @Override
               public void mouseClicked(MouseEvent e) {
                   formulaire.setVisible(false);
                   // Emptying the form lets the next addform rebuild it from scratch.
                   formulaire.removeAll();
                   panel.removeAll();
                   panel.setVisible(false);
                   panel.setVisible(true);
                   paneldefault();
               }

               @Override
               public void mousePressed(MouseEvent e) {

               }

               @Override
               public void mouseReleased(MouseEvent e) {

               }

               @Override
               public void mouseEntered(MouseEvent e) {

               }

               @Override
               public void mouseExited(MouseEvent e) {

               }
           });
       }
        // Settings branch, taken for either of these two literal captions.
        if(getTexte()=="PARAMETRES" || getTexte()=="SETTINGS"){
            panel.addMouseListener(new MouseListener() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    panel.removeAll();
                    panel.setVisible(false);
                    panel.setVisible(true);
                    addbtntheme();
                }

                @Override
                public void mousePressed(MouseEvent e) {

                }

                @Override
                public void mouseReleased(MouseEvent e) {

                }

                @Override
                public void mouseEntered(MouseEvent e) {

                }

                @Override
                public void mouseExited(MouseEvent e) {

                }
            });
            // The listener goes on the shared static back cell, so each settings card adds its own
            // handler to the same component.
            retour.addMouseListener(new MouseListener() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    panel.removeAll();
                    panel.setVisible(false);
                    panel.setVisible(true);
                    paneldefault();
                }

                @Override
                public void mousePressed(MouseEvent e) {

                }

                @Override
                public void mouseReleased(MouseEvent e) {

                }

                @Override
                public void mouseEntered(MouseEvent e) {

                }

                @Override
                public void mouseExited(MouseEvent e) {

                }
            });
        }
    }
    public void addform(){
        // A new button per opening means the ActionListener added below is the only one on it;
        // reusing the field's button would stack one listener per opening.
        valider = new JButton(Langue.getValider());
        formulaire.setBackground(Styles.getDarkblue3());
        formulaire.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();//ajout des composants

        //mise en place du visuel

        // Police pour le titre
        Font police = new Font("roboto", Font.BOLD, 18);
        // Titre du formulaire
        JLabel titreform = new JLabel(titleform);
        titreform.setFont(police);
        titreform.setForeground(Color.GREEN);
        titreform.setHorizontalAlignment(JLabel.LEFT);
        titreform.setPreferredSize(new Dimension(250, 45));

        MotDePasse.setPreferredSize(new Dimension(250, 45));
        MotDePasse.setForeground(Color.white);

        Mdp.setPreferredSize(new Dimension(250, 35));

        ConfirmMdp.setPreferredSize(new Dimension(250, 45));
        ConfirmMdp.setForeground(Color.white);

        CMdp.setPreferredSize(new Dimension(250, 35));

        valider.setPreferredSize(new Dimension(250, 35));

        annuler.setPreferredSize(new Dimension(250, 35));

        gbc.gridx = 0;
        gbc.gridy = 0;
        formulaire.add(titreform, gbc);

        gbc.gridx=0;
        gbc.gridy=1;
        formulaire.add(MotDePasse,gbc);

        gbc.gridx=0;
        gbc.gridy=2;
        formulaire.add(Mdp,gbc);

        gbc.gridx=0;
        gbc.gridy=3;
        formulaire.add(ConfirmMdp,gbc);

        gbc.gridx=0;
        gbc.gridy=4;
        formulaire.add(CMdp,gbc);

        gbc.gridx=0;
        // Rows 5 and 6 hold nothing; GridBagLayout gives empty rows no height, so valider sits
        // directly under the confirm field.
        gbc.gridy=7;
        formulaire.add(valider,gbc);

        gbc.gridx=0;
        gbc.gridy=8;
        formulaire.add(annuler,gbc);

        gbc.gridx = 0;
        gbc.gridy = 0;
        // The whole form occupies the single cell (0,0) of the panel emptied by the click handler.
        panel.add(formulaire, gbc);

        valider.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Both fields must be non-empty; otherwise the localized fill-all-fields message
                // is shown and nothing is written.
                if(!Mdp.getText().equals("") && !CMdp.getText().equals("")){
                    // Mismatched entries only show a message; the fields keep their text so the
                    // user can correct them.
                    if(!Mdp.getText().equals(CMdp.getText())){
                        JOptionPane.showMessageDialog(null, "Les mots de passe ne sont pas identiques veuillez réessayer");
                    }else{
                        // The data file lives in the directory given by Liens.getDonnees().
                        File file = new File(Liens.getDonnees()+File.separator+"DonnéesUtilisateur.txt");
                        if(!file.exists()){
                            try {
                                // A missing file is created first; if creation throws, an error is
                                // shown and the save stops.
                                file.createNewFile();//création du fichier de données utilisateurs
                            } catch (IOException ex) {
                                JOptionPane.showMessageDialog(null, "Une erreur est survenu veuillez réessayer");
                                return ;
                            }
                        }
                        try {
                            // FileWriter without the append flag replaces the previous contents,
                            // so the file holds only the hash of the latest saved password.
                            FileWriter fileWriter = new FileWriter(file);
                            // Empreinte can throw GeneralSecurityException when the PBKDF2
                            // algorithm is unavailable, which is handled by the same error message
                            // as I/O failures.
                            fileWriter.write(Empreinte(Mdp.getText()));
                            fileWriter.close();
                        } catch (IOException | GeneralSecurityException ex) {
                            JOptionPane.showMessageDialog(null, "Une erreur est survenu veuillez réessayer");
                            return;
                        }

                        JOptionPane.showMessageDialog(null, "Mot de passe Enregistré\nLes modifications prendrons effet après le redémarrage");
                        return;
                    }
                }else{
                    JOptionPane.showMessageDialog(null, Langue.getVeuillezremplirtousleschamps());
                }
            }
        });
    }
    /**
     * What is kept of a password: a random salt and the PBKDF2 hash of the password with it, both
     * in Base64, as "salt:hash". The password itself is never written.
     */
    private static String Empreinte(String mdp) throws GeneralSecurityException {
        // A fresh 16-byte salt on every call means saving the same password twice gives different
        // stored strings.
        byte[] sel = new byte[16];
        new SecureRandom().nextBytes(sel);
        // 600000 iterations of HMAC-SHA256 and a 256-bit key length yield a 32-byte hash.
        byte[] hache = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(mdp.toCharArray(), sel, 600000, 256)).getEncoded();
        // Lengths: 16 salt bytes encode to 24 Base64 characters and 32 hash bytes to 44, so the
        // result is 24 + 1 + 44 = 69 characters.
        return Base64.getEncoder().encodeToString(sel) + ":" + Base64.getEncoder().encodeToString(hache);
    }
    /**
     * Fills the emptied panel with three theme cells and the shared back cell.
     */
    public void addbtntheme(){
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();

        // Each theme cell's click only shows the same information dialog.
        cadreparam theme1 = new cadreparam(Langue.getModewhite());
        cadreparam theme2 = new cadreparam(Langue.getModeorange());
        cadreparam theme3 = new cadreparam(Langue.getModemarron());

        theme1.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JOptionPane.showMessageDialog(null,Langue.getVersiondispooptiongroup(),"Informations",JOptionPane.INFORMATION_MESSAGE);
            }

            @Override
            public void mousePressed(MouseEvent e) {}

            @Override
            public void mouseReleased(MouseEvent e) {}

            @Override
            public void mouseEntered(MouseEvent e) {}

            @Override
            public void mouseExited(MouseEvent e) {}
        });

        theme3.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JOptionPane.showMessageDialog(null,Langue.getVersiondispooptiongroup(),"Informations",JOptionPane.INFORMATION_MESSAGE);
            }

            @Override
            public void mousePressed(MouseEvent e) {}

            @Override
            public void mouseReleased(MouseEvent e) {}

            @Override
            public void mouseEntered(MouseEvent e) {}

            @Override
            public void mouseExited(MouseEvent e) {}
        });
        theme2.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JOptionPane.showMessageDialog(null,Langue.getVersiondispooptiongroup(),"Informations",JOptionPane.INFORMATION_MESSAGE);
            }

            @Override
            public void mousePressed(MouseEvent e) {}

            @Override
            public void mouseReleased(MouseEvent e) {}

            @Override
            public void mouseEntered(MouseEvent e) {}

            @Override
            public void mouseExited(MouseEvent e) {}
        });

        gc.gridx=0;gc.gridy=0;
        // Insets of 4 top, 5 bottom and 5 right space the cells; the unused odd rows collapse, so
        // rows 0, 2, 4 and 6 stack directly.
        gc.insets=new Insets(4,0,5,5);
        panel.add(theme1,gc);

        gc.gridx=0;gc.gridy=2;
        panel.add(theme2,gc);

        gc.gridx=0;gc.gridy=4;
        panel.add(theme3,gc);

        gc.gridx=0;gc.gridy=6;
        // The back cell goes last, below the three theme cells.
        panel.add(retour,gc);
    }
}
