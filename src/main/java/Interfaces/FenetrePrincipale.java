/*
 * Builds the application's borderless main window: a custom title bar with logo, minimise and
 * close buttons, a tabbed area with five tabs, and a status bar showing connection counts,
 * connection status and file-reception progress. The constructor places the three panels, then
 * calls setBarreTitre, setOnglets and setBarreEtat to fill them. setBarreEtat stores three
 * Runnable-backed Thread objects in static fields, and the static StartStatut, StartChargement and
 * StartNbrCon methods rerun them to refresh the status bar. Those threads are never started: each
 * refresh calls run(), so the work happens synchronously on whichever thread calls the Start
 * method.
 */
package Interfaces;

import Background.Clients.Adresses;
import Background.Clients.ClientsConnectes;
import Background.MonProfil;
import Background.ServeurClient.Client.Client;
import Background.ServeurClient.Reception;
import Background.ServeurClient.Serveur.Serveur;

import Interfaces.Onglets.APropos;
import Interfaces.Onglets.Configuration;
import Interfaces.Onglets.Fichiers;
import Interfaces.Onglets.Jeux;
import Interfaces.Onglets.Tchat;

import Main.Main_2;

import Ressources.Langue;
import Ressources.Liens;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.RoundRectangle2D;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.UnsupportedLookAndFeelException;

public class FenetrePrincipale extends JFrame implements Runnable{
    /**
     * Cursor offset inside the window, recorded on mouse press; the drag handler subtracts it to
     * work out how far to move the frame.
     */
    private int posX=0, posY=0;
    private JPanel Contenu=new JPanel();
    private JPanel BarreTitre=new JPanel();
    private JPanel Onglets=new JPanel();
    private JPanel BarreEtat=new JPanel();
    private Reception reception = new Reception();

    /**
     * Shared status-bar refresh tasks. Until a FenetrePrincipale has run setBarreEtat they hold
     * plain Thread objects with no target, so calling a Start method earlier does nothing. Being
     * static, they are rebound to the labels of the most recently built window.
     */
    private static Thread Statut = new Thread();
    private static Thread Chargement = new Thread();
    private static Thread NbrCon = new Thread();



    public FenetrePrincipale() throws UnsupportedLookAndFeelException {

        JFrame.setDefaultLookAndFeelDecorated(true); //pour les bordures

        Contenu.setLayout(new BorderLayout());
        Contenu.setBackground(Styles.getDarkblue2());
        Contenu.add(BarreTitre, BorderLayout.NORTH);
        Contenu.add(Onglets,BorderLayout.CENTER);
        Contenu.add(BarreEtat, BorderLayout.SOUTH);


        // These must run after the three panels are added above, and only once, because each call
        // appends new components to its panel rather than replacing them.
        setBarreTitre();
        setOnglets();
        setBarreEtat();

        setIconImage(new ImageIcon(Liens.getImgChargement()).getImage());
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLayout(new BorderLayout());
        // setLocationRelativeTo(null) below recentres the window on screen, so only the 900 by 600
        // size from these bounds is kept.
        setBounds(240, 70, 900, 600);
        setLocationRelativeTo(null); //bureau
        add(Contenu,BorderLayout.CENTER);

        // With the native frame removed, the custom title bar and the drag handlers below are the
        // only way to close and move the window; setUndecorated has to happen before the frame is
        // first shown.
        setUndecorated(true);
        // The shape matches the 900 by 600 bounds, and the 17-pixel arcs round the corners.
        setShape(new RoundRectangle2D.Double(0,0,900,600,17,17)); // les bordures
        setResizable(false);

        // déplacement de la fenêtre sans bordure par glisser
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                posX = e.getX();
                posY = e.getY();
            }

        });
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                // Event coordinates are relative to the frame, so moving it by the gap between the
                // drag point and the pressed point keeps the grabbed spot under the cursor:
                // pressed at (100, 20) and dragged to (110, 25), the window moves 10 right and 5
                // down.
                int depX = e.getX() - posX;
                int depY = e.getY() - posY;
                setLocation(getX() + depX, getY() + depY);


            }
        });





    }

    public void setReception (Reception reception) {
        this.reception=reception;
    }
    public void setBarreTitre(){

        JLabel titleapp=new JLabel(new ImageIcon(Liens.getLogo()));

        JButton reduire=new JButton("-");
        JButton fermerwindow=new JButton("X");


        titleapp.setForeground(Color.LIGHT_GRAY);
        titleapp.setBackground(Color.red);
        titleapp.setFont(Styles.getPolice1());
        titleapp.setHorizontalAlignment(SwingConstants.LEFT);
        titleapp.setPreferredSize(new Dimension(800,70));

        fermerwindow.setBackground(Styles.getDarkblue2());
        fermerwindow.setForeground(Color.LIGHT_GRAY);
        fermerwindow.setFont(Styles.getPolice1());
        // The close button ends the whole JVM, not just this window.
        fermerwindow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                System.exit(0);
            }
        });
        // Only hover events matter here: the button turns white on red while the pointer is over
        // it and goes back to the bar colours on exit.
        fermerwindow.addMouseListener(new MouseListener() {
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
                fermerwindow.setForeground(Color.WHITE);
                fermerwindow.setBackground(Color.red);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                fermerwindow.setBackground(Styles.getDarkblue2());
                fermerwindow.setForeground(Color.LIGHT_GRAY);
            }
        });

        reduire.setBackground(Styles.getDarkblue2());
        reduire.setForeground(Color.LIGHT_GRAY);
        reduire.setFont(Styles.getPolice1());
        // Minimising goes through Main_2.Reduire on a completed mouse click; unlike the close
        // button, this button has no ActionListener.
        reduire.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                Main_2.Reduire();
            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {
                reduire.setForeground(Color.WHITE);
                // Translucent dark blue hover background, alpha 100 of 255.
                reduire.setBackground(new Color(0,0,51,100));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                reduire.setBackground(Styles.getDarkblue2());
                reduire.setForeground(Color.LIGHT_GRAY );
            }
        });


        BarreTitre.setPreferredSize(new Dimension(1000,70));
        BarreTitre.setBackground(Styles.getDarkblue2());
        BarreTitre.add(titleapp);
        BarreTitre.add(reduire);
        BarreTitre.add(fermerwindow);

        // Calling run() rather than start() executes this body immediately on the current thread;
        // it re-adds the title bar to the NORTH slot it already occupies.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Contenu.remove(BarreTitre);
                Contenu.add(BarreTitre,BorderLayout.NORTH);

            }
        }).run();

    }
    public void setOnglets(){



        JTabbedPane tabs=new JTabbedPane();

        Fichiers fichiers=new Fichiers();
        Tchat tchat=new Tchat();
        Jeux jeux=new Jeux();
        Configuration configuration=new Configuration();
        APropos aPropos=new APropos();


        tabs.setBackground(Color.darkGray);
        // Tabs are added in this order, which fixes their indices 0 to 4.
        tabs.add(fichiers,Langue.getFiletapped());
        tabs.add(tchat,Langue.getTchat());
        tabs.add(jeux,Langue.getLocalgaming());
        tabs.add(configuration,Langue.getParametres());
        tabs.add(aPropos,Langue.getNous());



        Onglets.setBackground(Styles.getDarkblue2());
        Onglets.setLayout(new BorderLayout());
        Onglets.add(tabs,BorderLayout.CENTER);

        // Runs synchronously as well, re-adding Onglets to the CENTER slot it already holds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Contenu.remove(Onglets);
                Contenu.add(Onglets,BorderLayout.CENTER);
            }
        }).run();

    }
    public void setBarreEtat() {

        JLabel nbreconnctes = new JLabel();
        JLabel StatuConnexion = new JLabel();
        // Starts as a placeholder; each NbrCon run replaces it with the client or server host
        // name, or with the interruption message.
        JLabel addSerCli =new JLabel(" \t\t "+Langue.getPersonneconnecteavous()+" \t\t ");

        JPanel panel1 = new JPanel();
        JPanel panel2 = new JPanel();
        JPanel panel3 = new JPanel();

        JLabel FileName=new JLabel();
        JProgressBar progressBar = new JProgressBar();



        //######___Modification du JLabel affichant nombre de connecté___/////////
        nbreconnctes.setText(" \t\t "+Langue.getNbredeconnecte()+" :" +MonProfil.getClientAdresses().size()+" / "+Adresses.getAdresses().size());


        nbreconnctes.setForeground(Color.WHITE);
        StatuConnexion.setText("      ●");

        FileName.setPreferredSize(new Dimension(360,15));
        FileName.setHorizontalAlignment(SwingConstants.CENTER);
        // This tooltip is taken while the label is still empty; panel2's hover handler sets the
        // current file name as tooltip instead.
        FileName.setToolTipText(FileName.getText());
        FileName.setForeground(Color.white);
        FileName.setText("");

        progressBar.setPreferredSize(new Dimension(360,3));
        progressBar.setForeground(Color.white);
        // Stays hidden until Chargement sees an active reception.
        progressBar.setVisible(false);

        // Each run takes at least two seconds because of the sleep below, and it runs on the
        // caller's thread, including the first call during construction.
        NbrCon = new Thread(new Runnable() {



            public void run() {
                nbreconnctes.setText(" \t\t " + Langue.getNbredeconnecte() + " : " + (ClientsConnectes.getClientsConnectes().size() - 1) + " / " + Adresses.getAdresses().size());
                if (Client.getServeur().isConnected()) {
                    addSerCli.setText(Langue.getVousetesconnectea() + "(S) " + Client.getServeur().getInetAddress().getHostName());
                }


                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                }
                // Checked after the client side, so when both connections are up the (C) text
                // wins; when neither is up, the interruption message replaces both.
                if (Serveur.getServeur() != null && Serveur.getServeur().isConnected()) {

                    addSerCli.setText(Langue.getVousetesconnectea() + "(C) " + Serveur.getServeur().getInetAddress().getHostName());


                }
                if (!Serveur.getServeur().isConnected() && !Client.getServeur().isConnected()) {
                    addSerCli.setText(Langue.getConnexioninterompue());
                }


            }
        });
        NbrCon.run();

        // Keeps the progress area in step with Reception: shows it while a reception is active,
        // hides and resets it one second after one ends, updates the file label, then animates the
        // bar up to the received percentage.
        Chargement = new Thread(new Runnable() {
            public void run() {
                if (Reception.isActif() &&(!progressBar.isVisible() || !FileName.isVisible())) {
                    progressBar.setVisible(true);
                    FileName.setVisible(true);
                } else {
                    if (!Reception.isActif()&&(progressBar.isVisible() || FileName.isVisible())) {

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                        progressBar.setValue(0);
                        progressBar.setVisible(false);
                        FileName.setVisible(false);

                    }
                }
                // The label is rewritten only while a reception is active and its text differs
                // from the current file name.
                if (Reception.isActif() && !FileName.getText().equals(Reception.getNomFichier())) {
                    FileName.setText(Reception.getReception().toString());


                }

                int temps = 0;
                // Resetting here lets a percentage of 0 restart the bar even if it was full; the
                // loop below then runs once, for i = 0, without sleeping.
                if (Reception.getPourcentage() == 0) {
                    progressBar.setValue(0);
                }
                // temps is how many points the bar must advance, and each step sleeps 100/temps
                // ms, so a whole jump lasts roughly 100 ms: from 40 to 60, temps is 20 and each of
                // the 21 steps sleeps 5 ms. Integer division makes the sleep 0 for jumps over 100,
                // and a jump of 0 skips the sleep, which avoids a division by zero.
                temps = (int) (Reception.getPourcentage() - progressBar.getValue());


                // avance progressive de la barre jusqu'au pourcentage reçu
                for (int i = progressBar.getValue(); i <= Reception.getPourcentage(); i++
                ) {

                    // When the percentage is below the current value the loop does not run, so the
                    // bar only moves backwards through the reset above.
                    progressBar.setValue(i);

                    try {
                        if (temps != 0) {
                            Thread.sleep(100 / (temps));
                        }


                    } catch (InterruptedException e) {


                    }


                }

            }
        });

        Statut = new Thread(new Runnable() {

            public void run() {
                // The light is red only when getIp() returns the literal text "null"; any other
                // value shows green and "connected".
                if (MonProfil.getIp().equals("null")) {
                    StatuConnexion.setText("\t" + "●" + " " + Langue.getDeconnecte());
                    StatuConnexion.setForeground(Color.RED);

                } else {

                    StatuConnexion.setText("\t" + "●" + " " + Langue.getConnecte());
                    StatuConnexion.setForeground(Color.green);
                }


            }
        });

        Statut.run();

        panel1.setPreferredSize(new Dimension(300, 50));
        panel1.setBackground(Styles.getDarkblue2());
        panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel1.add(nbreconnctes);
        panel1.add(StatuConnexion);


        panel2.setPreferredSize(new Dimension(360, 50));
        panel2.setBackground(Styles.getDarkblue2());
        panel2.add(FileName);
        panel2.add(progressBar);
        // Hovering shows the current file name as tooltip, and the panel is highlighted only while
        // a reception is active.
        panel2.addMouseListener(new MouseListener() {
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
                panel2.setToolTipText(FileName.getText());
                if (Reception.isActif()) {
                    panel2.setBackground(Styles.getDarkblue3());
                }
            }

            @Override
            public void mouseExited(MouseEvent e) {
                panel2.setBackground(Styles.getDarkblue2());
            }
        });

        panel3.setBackground(Styles.getDarkblue2());
        panel3.add(addSerCli);



        nbreconnctes.setPreferredSize(new Dimension(180, 30));


        StatuConnexion.setPreferredSize(new Dimension(110, 30));
        addSerCli.setPreferredSize(new Dimension(210, 30));
        addSerCli.setForeground(Color.WHITE);

        BarreEtat.setLayout(new FlowLayout());
        BarreEtat.setPreferredSize(new Dimension(140, 45));
        BarreEtat.setBackground(Styles.getDarkblue2());
        BarreEtat.add(panel1);
        BarreEtat.add(panel2);
        BarreEtat.add(panel3);
        // Re-adding to the same SOUTH slot leaves the layout as the constructor set it.
        Contenu.remove(BarreEtat);
        Contenu.add(BarreEtat, BorderLayout.SOUTH);
    }


    /**
     * The interrupt call does not stop any running refresh, because this Thread is never started;
     * the refresh itself is the direct run() call, done synchronously on the caller's thread.
     */
    public static void StartStatut(){
        if(!Statut.isInterrupted()){
            Statut.interrupt();
        }
        Statut.run();

    }

    /**
     * Blocks the caller for the bar animation and, when a reception has just ended, for one extra
     * second.
     */
    public static void StartChargement(){
        if(!Chargement.isInterrupted()){
            Chargement.interrupt();
        }
        Chargement.run();

    }

    /**
     * Blocks the caller for at least two seconds because of the pause inside the NbrCon task.
     */
    public static void StartNbrCon(){
        if(!NbrCon.isInterrupted()){
            NbrCon.interrupt();
        }
        NbrCon.run();

    }




    /**
     * Runnable entry point with an empty body; nothing in this file runs the window itself as a
     * thread.
     */
    public void run() {
    }


}
