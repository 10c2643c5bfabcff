/*
 * Builds a chat tab with three areas: a top strip of recipient rows with a check-all box, a
 * message list on the right with a text area and send button, and a column of four group options
 * on the left. The message list, the recipient strip and the two sets tracking recipient names and
 * checkboxes are static. The static methods called from elsewhere (add or remove a recipient,
 * append a message) therefore act on the panels the constructor wired in. A message typed and sent
 * goes through EnvoyerMessage, which shows it locally, then addresses each checked recipient by
 * its hidden address label, or broadcasts when every box is checked.
 */
package Interfaces.Onglets;

import Background.MonProfil;
import Background.ServeurClient.Client.EnvoiClient;
import Background.ServeurClient.Reception;
import Background.ServeurClient.Serveur.EnvoiServeur;

import Interfaces.Alertes.Alertes;
import Interfaces.Autres.GroupOption;
import Interfaces.Autres.Message;
import Interfaces.Autres.Notif;
import Interfaces.Autres.Panel1;

import Ressources.Langue;
import Ressources.Liens;
import Ressources.RequestFocusListener;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Tchat extends JPanel {
    private JPanel Messages = new Panel1(25, 25);
    private JPanel optionsmessage = new JPanel();
    private JPanel options = new JPanel();

    /**
     * The order sets the recipient strip at NORTH, the message area at EAST and the options at
     * WEST. The static methods below rely on SetPanelAdress and setMessages having already placed
     * the shared static panels.
     */
    public Tchat() {
        setBackground(Styles.getDarkblue2());

        setLayout(new BorderLayout(5, 0));
        SetPanelAdress();
        setMessages();
        lesoptions();

    }

    /**
     * Shared by all instances and holding one Message per entry; it becomes the view of the scroll
     * pane built in setMessages, and AddMessage reaches that pane through it.
     */
    private static JPanel ConteneurMessage = new JPanel();

    public void setMessages() {
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setVgap(20);
        // The preferred height starts at zero; AddMessage grows it per message so the scroll range
        // follows the content.
        ConteneurMessage.setPreferredSize(new Dimension(300, 0));
        ConteneurMessage.setBackground(Styles.getDarkblue2());
        ConteneurMessage.setLayout(flowLayout);
        JScrollPane jScrollPane = new JScrollPane(ConteneurMessage, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane.setPreferredSize(new Dimension(300, 340));
        jScrollPane.setBackground(Styles.getDarkblue2());


        //creer la partie formulaire

        JPanel Formulaire = new JPanel();
        FlowLayout flowLayout1 = new FlowLayout();
        flowLayout1.setHgap(5);
        Formulaire.setLayout(flowLayout1);
        Formulaire.setBackground(Styles.getDarkblue3());

        JTextArea Texte = new JTextArea();
        Texte.setLineWrap(true);
        Texte.setWrapStyleWord(true);
        Texte.setForeground(Color.WHITE);
        Texte.setBackground(Styles.getDarkblue3());
        Texte.addAncestorListener(new RequestFocusListener());
        Texte.setPreferredSize(new Dimension(250, 50));


        JPanel Emoji = new Panel1(30, 30);
        Emoji.setPreferredSize(new Dimension(30, 30));
        Emoji.setBackground(Styles.getDarkblue3());

        JPanel Envoyer = new Panel1(45, 45);
        Envoyer.setPreferredSize(new Dimension(40, 38));
        Envoyer.setLayout(new BorderLayout());
        Envoyer.setBackground(Color.YELLOW);
        JLabel IconEnvoi = new JLabel(" ▶");
        IconEnvoi.setHorizontalAlignment(JLabel.CENTER);
        IconEnvoi.setForeground(Styles.getDarkblue2());
        IconEnvoi.setFont(Styles.getPolice3());
        Envoyer.add(IconEnvoi, BorderLayout.CENTER);

        Formulaire.add(Texte);
        Formulaire.add(Emoji);
        Formulaire.add(Envoyer);

        Envoyer.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A click sends only non-empty text, while the Enter path relies on the empty
                // check inside EnvoyerMessage instead.
                if (Texte.getText().length() > 0) {
                    EnvoyerMessage(Texte.getText());
                    Texte.setText("");

                }

            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {
                // Hover feedback: the button turns dark while the pointer is over it and returns
                // to yellow on exit.
                Envoyer.setBackground(Styles.getDarkblue1());
            }

            @Override
            public void mouseExited(MouseEvent e) {
                Envoyer.setBackground(Color.YELLOW);
            }
        });
        Texte.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {

            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Enter sends the message on release, so the text area must not add a line break.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    e.consume();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                // This runs on key release; the Enter keystroke itself put nothing in the text.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Focus goes back to the text area before sending, so the user can keep
                    // typing.
                    Texte.requestFocus();

                    EnvoyerMessage(Texte.getText());

                    Texte.setText("");

                }
            }
        });


        // The scrolling list sits at NORTH and the input form at SOUTH inside this panel, which is
        // placed at EAST of the tab.
        Messages.setPreferredSize(new Dimension(350, 280));
        Messages.setBackground(Styles.getDarkblue2());

        Messages.setLayout(new BorderLayout());
        Messages.add(jScrollPane, BorderLayout.NORTH);
        Messages.add(Formulaire, BorderLayout.SOUTH);
        add(Messages, BorderLayout.EAST);


    }

    //preparation du menu d'options

    public void lesoptions() {
        options.setPreferredSize(new Dimension(550, 380));
        options.setBackground(Styles.getDarkblue6());
        optionsmessage.add(options, BorderLayout.WEST);
        options.setLayout(new GridBagLayout());
        GridBagConstraints gb = new GridBagConstraints();
        // Each option sits alone in column 0, in rows 0 to 3, with a 4-pixel gap on every side.
        gb.insets = new Insets(4, 4, 4, 4);
        gb.gridx = 0;
        gb.gridy = 0;
        Panel1 op1 = new GroupOption(14, 14, Liens.getImgdossiergroup(), Langue.getOption1Title(), Langue.getOption1Description());
        op1.setBackground(Styles.getDarkblue3());
        options.add(op1, gb);
        gb.gridx = 0;
        gb.gridy = 1;
        Panel1 op2 = new GroupOption(14, 14, Liens.getImgvideogroup(), Langue.getOption2Title(), Langue.getOption2Description());
        op2.setBackground(Styles.getDarkblue3());
        options.add(op2, gb);
        gb.gridx = 0;
        gb.gridy = 2;
        Panel1 op3 = new GroupOption(14, 14, Liens.getImgaudiogroup(), Langue.getOption3Title(), Langue.getOption3Description());
        op3.setBackground(Styles.getDarkblue3());
        options.add(op3, gb);
        gb.gridx = 0;
        gb.gridy = 3;
        Panel1 op4 = new GroupOption(14, 14, Liens.getSendfilegroup(), Langue.getOption4Title(), Langue.getOption4Description());
        op4.setBackground(Styles.getDarkblue3());
        options.add(op4, gb);

        add(options, BorderLayout.WEST);

    }

    //fonction pour ajouter un message à la liste

    public static void AddMessage(String Sender, String Contenu) {
        // Both Runnables are invoked with run() rather than start(), so they execute one after the
        // other on the calling thread and no new thread is started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message(Sender, Contenu);
                ConteneurMessage.add(message);

                // Grows the container by the message's preferred height plus 40, keeping the width
                // at 300; e.g. a current height of 300 and a 60-pixel message give 400.
                ConteneurMessage.setPreferredSize(new Dimension(300, (int) (ConteneurMessage.getPreferredSize().getHeight() + message.getPreferredSize().getHeight()) + 40));
                // The first parent is the scroll pane's viewport and the second is the scroll pane
                // itself. The cast therefore needs setMessages to have already put
                // ConteneurMessage in its scroll pane.
                JScrollPane jScrollPane = (JScrollPane) ConteneurMessage.getParent().getParent();
                JScrollBar vertical = jScrollPane.getVerticalScrollBar();
                // Jumps to the bottom so the newest message is in view.
                vertical.setValue(vertical.getMaximum());


                // Toggling visibility forces the container to be laid out and repainted again with
                // the new message.
                ConteneurMessage.setVisible(false);
                ConteneurMessage.setVisible(true);
            }
        }).run();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every appended message, the user's own included, also creates a Notif.
                new Notif(0);
            }
        }).run();

    }

    /**
     * Shared strip holding the check-all box followed by one row per recipient; the static methods
     * below add and remove the rows.
     */
    private static JPanel panelcontenu = new JPanel();

    public void SetPanelAdress() {
        JScrollPane jScrollPane = new JScrollPane(panelcontenu, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jScrollPane.setPreferredSize(new Dimension(900, 50));
        jScrollPane.setBackground(Color.RED);
        panelcontenu.setLayout(new FlowLayout(FlowLayout.CENTER));
        Panel1 adressecontainer = new Panel1(14, 14);
        adressecontainer.setPreferredSize(new Dimension(150, 30));
        adressecontainer.setBackground(Styles.getDarkblue3());

        JLabel adressetxt = new JLabel(Langue.getToutcocheretdecocher());
        // Fixed width of 120 while keeping the label's own preferred height.
        adressetxt.setPreferredSize(new Dimension(120, (int) adressetxt.getPreferredSize().getHeight()));
        JCheckBox actionadresse = new JCheckBox();
        actionadresse.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Checking selects every recipient checkbox and unchecking clears them all.
                // setSelected fires no ActionEvent, so the rows' own tooltips are left unchanged.
                if (actionadresse.isSelected()) {
                    adressecontainer.setToolTipText(Langue.getDeselectionneruser());
                    for (JCheckBox jCheckBox : CasesTchat) {
                        if (!jCheckBox.isSelected()) {
                            jCheckBox.setSelected(true);
                        }

                    }
                } else {
                    adressecontainer.setToolTipText("Pour Séselectionner tous les utilisateurs");
                    for (JCheckBox jCheckBox : CasesTchat) {
                        if (jCheckBox.isSelected()) {
                            jCheckBox.setSelected(false);
                        }

                    }
                }
                panelcontenu.setVisible(false);
                panelcontenu.setVisible(true);
            }
        });
        // doClick toggles the box to checked and runs the listener, so the strip starts with
        // check-all selected. CasesTchat is still empty at this point, so only the tooltip
        // changes. Later changes to single rows never update this box.
        actionadresse.doClick();
        adressecontainer.add(adressetxt);
        adressecontainer.add(actionadresse);
        panelcontenu.add(adressecontainer);
        add(jScrollPane, BorderLayout.NORTH);
    }

    /**
     * Name labels and checkboxes of every recipient row. NomsTchat is what StartAjouterAdresse
     * checks for duplicates and what StartRemoveAddresse searches; CasesTchat decides in
     * EnvoyerMessage between addressing and broadcasting.
     */
    private static HashSet<JLabel> NomsTchat = new HashSet<JLabel>();
    private static HashSet<JCheckBox> CasesTchat = new HashSet<JCheckBox>();

    public static void StartAjouterAdresse(String Nom, String Adresse) {
        // This user's own name or IP never gets a row, even while no user is listed.
        if (Nom.equals(MonProfil.getNom()) || Adresse.equals(MonProfil.getIp())) {
            return;
        }
        for (JLabel jLabel : NomsTchat) {
            // A row is also skipped if the name is already listed or the address equals the name.
            // These checks run only inside the loop, so while no user is listed those entries are
            // accepted.
            if (Nom.equals(jLabel.getText()) || Adresse.equals(Nom)) {
                return;
            }
        }
        // Invoked with run(), so the row is built on the calling thread before the method returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Panel1 panel1 = new Panel1(14, 14);
                panel1.setLayout(new BorderLayout());
                panel1.setPreferredSize(new Dimension(150, 30));
                panel1.setBackground(Styles.getDarkblue3());
                JLabel NomLabel = new JLabel();
                NomLabel.setPreferredSize(new Dimension(100, (int) NomLabel.getPreferredSize().getHeight()));
                NomLabel.setText(Nom);
                JCheckBox actionadresse = new JCheckBox();
                actionadresse.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        if (actionadresse.isSelected()) {
                            panel1.setToolTipText(Langue.getUtilisateursrecoimessage());
                        } else {
                            panel1.setToolTipText(Langue.getUtilisateursnerecoimessage());
                        }

                    }
                });
                // doClick makes each new recipient start checked, with the matching tooltip.
                actionadresse.doClick();
                // label cache portant l'adresse, lu a l'envoi via getComponent(2)
                JLabel jLabel = new JLabel(Adresse);
                jLabel.setVisible(false);

                NomsTchat.add(NomLabel);
                CasesTchat.add(actionadresse);
                panel1.add(NomLabel, BorderLayout.WEST);
                panel1.add(actionadresse, BorderLayout.EAST);
                // Added with no constraint, the address label goes to BorderLayout's CENTER; it
                // must stay the third component added to the row.
                panel1.add(jLabel);
                panelcontenu.add(panel1);

                panelcontenu.setVisible(false);
                panelcontenu.setVisible(true);
            }
        }).run();


    }

    /**
     * Rows are matched by displayed name, so every row showing that name is removed.
     */
    public static void StartRemoveAddresse(String Nom) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Iterating over a copy allows removal from NomsTchat inside the loop.
                for (JLabel jLabel : new ArrayList<JLabel>(NomsTchat)) {
                    if (jLabel.getText().equals(Nom)) {
                        Container parent = jLabel.getParent();
                        // Each component of the row is removed from both sets. Only the name label
                        // is in NomsTchat and only the checkbox is in CasesTchat, so the other
                        // removals change nothing.
                        Arrays.asList(parent.getComponents()).forEach(NomsTchat::remove);
                        Arrays.asList(parent.getComponents()).forEach(CasesTchat::remove);
                        // The row's parent is panelcontenu, so this takes the whole row off the
                        // strip.
                        parent.getParent().remove(parent);
                        System.out.println(NomsTchat.size());
                        System.out.println(CasesTchat.size());

                    }
                }

                panelcontenu.setVisible(false);
                panelcontenu.setVisible(true);
            }
        }).run();

    }

    public static void EnvoyerMessage(String Message) {
        // Empty text sends and shows nothing. While Reception.isActif() is true, an alert is shown
        // instead and the message is neither displayed nor sent.
        if (Message.equals("")) {
            return;
        }

        if (Reception.isActif()) {
            Alertes.EnvoiImpossible();
            return;


        }
        // The message is shown locally under this user's name before anything goes out.
        AddMessage(MonProfil.getNom(), Message);

        // The outer loop only looks for an unchecked recipient. At the first one, the inner loop
        // sends to every checked recipient and the method returns. Example: three rows with two
        // checked gives two EnvoyerA calls per open stream. With all three checked, or no rows at
        // all, control falls through to the broadcast.
        for (JCheckBox jCheckBox : CasesTchat) {
            if (!jCheckBox.isSelected()) {
                for (JCheckBox jCheckBox1 : CasesTchat) {
                    if (jCheckBox1.isSelected()) {
                        JLabel jLabel = (JLabel) jCheckBox1.getParent().getComponent(2);
                        // Each side sends only when its stream exists, so a message may go out
                        // through the server, the client, both or neither.
                        if (EnvoiServeur.getObjectOutputStream() != null) {
                            EnvoiServeur.EnvoyerA("Message", Message, jLabel.getText());
                        }
                        if (EnvoiClient.getObjectOutputStream() != null) {
                            EnvoiClient.EnvoyerA("Message", Message, jLabel.getText());
                        }


                    }
                }
                return;
            }
        }
        // tous les destinataires sont coches : diffusion
        if (EnvoiServeur.getObjectOutputStream() != null) {
            // A broadcast uses the type MessageD and carries no address, while an addressed send
            // uses Message.
            EnvoiServeur.EnvoyerDiffusion("MessageD", Message);
        }
        if (EnvoiClient.getObjectOutputStream() != null) {
            EnvoiClient.EnvoyerDiffusion("MessageD", Message);
        }


    }


}
