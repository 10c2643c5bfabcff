/*
 * Shows a small always-on-top popup listing the queued Notif panels, but only while the main
 * window is minimised. addNotification queues a Notif unless one of the same type is already
 * queued, then builds a new popup. The constructor lays out a header and every queued panel, then
 * shows the frame for five seconds on the calling thread if the main window is iconified, and
 * finally stops its timer and disposes it. A Swing Timer moves the popup from its starting
 * position to x = 1100 on its first tick, 70 ms in.
 */
package Interfaces;

import Interfaces.Autres.Notif;
import Interfaces.Autres.Panel1;

import Main.Main_2;

import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.RoundRectangle2D;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class Notifications extends JFrame implements ActionListener {


    private Timer timer;
    private int x=0,y=0;
    private JPanel Myapp =new JPanel();
    private JLabel TitrePage=new JLabel("FasterShare");
    private JPanel entetenotif=new JPanel();
    private Panel1 fermer=new Panel1(14,14);


    /**
     * One queue shared by every popup; this class only ever appends to it, so each popup lists
     * every distinct type queued so far.
     */
    private static Vector <Notif> notifications = new Vector<Notif>();



    public Notifications() {
        Myapp.setBackground(Styles.getDarkblue2());

        // Fires every 70 ms into actionPerformed, which moves the frame to its resting position.
        timer=new Timer(70,this);
        timer.start();

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setAlwaysOnTop(true);
        setLayout(new BorderLayout());
        setSize(240,140);
        setLocationRelativeTo(null);
        // Overrides the centring just above; the first timer tick moves the window 150 pixels
        // left, to x = 1100.
        setLocation(1250,15);
        setContentPane(Myapp);
        setResizable(false);
        setUndecorated(true);
        setShape(new RoundRectangle2D.Double(0,0,900,600,17,17));



        JLabel close= new JLabel("X");
        close.setForeground(Color.WHITE);
        GridBagConstraints Gbc = new GridBagConstraints();
        fermer.add(close,Gbc);
        fermer.setPreferredSize(new Dimension(24,24));
        fermer.setBackground(Styles.getDarkblue1());
        TitrePage.setForeground(Color.GREEN);
        TitrePage.setFont(Styles.getPolice1());
        TitrePage.setPreferredSize(new Dimension(180,22));
        TitrePage.setHorizontalAlignment(SwingConstants.LEFT);


        entetenotif.setPreferredSize(new Dimension(240,32));
        entetenotif.add(TitrePage,BorderLayout.WEST);
        entetenotif.add(fermer,BorderLayout.EAST);

        Myapp.setLayout(new BorderLayout());
        Myapp.add(entetenotif,BorderLayout.NORTH);

        FlowLayout fl=new FlowLayout();
        fl.setVgap(14);



        JPanel lesnotifs=new JPanel();

        lesnotifs.setBackground(Styles.getDarkblue3());

        // Adding a component to this new panel takes it out of any earlier popup's panel, since
        // Swing allows one parent per component.
        for (int i = 0; i < notifications.size(); i++) {
            lesnotifs.add(notifications.get(i));
        }


        Myapp.add(lesnotifs,BorderLayout.CENTER);

        // affichage pendant 5 secondes seulement si la fenêtre principale est réduite
        if (Main_2.getFenetrePrincipale().getState()==1){
            setVisible(true);

            try {
                Thread.sleep(5000);
            } catch (InterruptedException e1) {
            }
        }
        // Shown or not, the popup ends here, and so does the timer that places it.
        timer.stop();
        dispose();

        // A click on the X area exits the whole application, not only this popup.
        fermer.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                try {
                    System.exit(0);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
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

            }

            @Override
            public void mouseExited(MouseEvent e) {

            }
        });



    }


    public static void addNotification(Notif notif){

        for (int i = 0; i < notifications.size() ; i++) {
            // Types are compared with ==; on a match the new Notif is dropped, but a popup of the
            // current queue is still built.
            if (notif.getType()==notifications.get(i).getType()){
                new Notifications();
                return;
            }

        }

        notifications.add(notif);
        System.out.println(notifications.size());
        new Notifications();

    }


    @Override
    public void actionPerformed(ActionEvent e) {
        // Every tick sets the same position, so after the first one the call has no visible
        // effect.
        x=1100;
        y=15;
        setLocation(x,y);
    }
}
