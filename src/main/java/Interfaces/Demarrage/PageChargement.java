/*
 * Shows an undecorated 700×400 loading window with a localized status label and a thin green
 * progress bar, fills the bar step by step, closes the window, and then builds the main window and
 * hands it to Main_2. The fill runs on the constructor's thread, so construction returns only
 * after the bar reaches 100 and the window is disposed.
 */
package Interfaces.Demarrage;

import Interfaces.FenetrePrincipale;

import Main.Main_2;

import Ressources.Langue;
import Ressources.Liens;
import Ressources.Panel;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.plaf.ProgressBarUI;
import javax.swing.plaf.basic.BasicProgressBarUI;

public class PageChargement extends JFrame implements Runnable{
    private JLabel Tache = new JLabel(Langue.getChargement());
    private JProgressBar Chargement = new JProgressBar();
    /**
     * Static, so every PageChargement adds its label-and-bar row to this same panel.
     */
    private static Panel panel = new Panel();
    
    public PageChargement() throws UnsupportedLookAndFeelException {
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setIconImage(new ImageIcon(Liens.getImgChargement()).getImage());
        getContentPane().setLayout(new FlowLayout());
        // Both layouts here are replaced when setContentPane installs panel below; the layout set
        // right after it is the one that counts.
        setLayout(new BorderLayout());
        setSize(700, 400);
        setLocationRelativeTo(null);
        setUndecorated(true);
        setContentPane(panel);
        getContentPane().setLayout(new BorderLayout());
        Tache.setPreferredSize(new Dimension(700, 30));
        Tache.setHorizontalAlignment(SwingConstants.CENTER);
        Tache.setFont(Styles.getPolice1());
        // Installs the basic progress bar UI in place of the look-and-feel one, so
        // BasicProgressBarUI paints the bar with the colours set below.
        Chargement.setUI((ProgressBarUI) BasicProgressBarUI.createUI(Chargement));
        Chargement.setPreferredSize(new Dimension(700, 5));
        Chargement.setForeground(new Color(55, 203, 15));
        Chargement.setBackground(Color.white);
        
        JPanel jPanel = new JPanel();
        jPanel.setLayout(new BorderLayout());
        // Alpha 0, so the background of panel shows behind the label and the bar.
        jPanel.setBackground(new Color(0, 0, 0, 0));
        
        jPanel.add(Tache, BorderLayout.NORTH);
        jPanel.add(Chargement, BorderLayout.SOUTH);

        panel.add(jPanel, BorderLayout.SOUTH);
        setVisible(true);
        // Called directly, not through a Thread: 101 steps of 50 ms block here for about 5 s. An
        // interrupt surfaces as a RuntimeException, and the main window below is then never
        // created.
        run();
        Main_2.setFenetrePrincipale(new FenetrePrincipale());
    }  
   
    @Override
    public void run() {
        for(int i = 0; i<=100; i++){
            Chargement.setValue(i);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        dispose();
    }
}
