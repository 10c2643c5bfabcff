/*
 * Panel that paints its background colour as an anti-aliased rounded rectangle behind its
 * children, with the corner arc width and height fixed at construction.
 */
package Interfaces.Autres;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Panneau transparent au fond arrondi
 */
public class Panel1  extends JPanel {
    private int bordurex;
    private int bordurey;

    public Panel1(int bordurex,int bordurey)   {
        // Non-opaque, so Swing does not fill the square bounds and the parent shows through
        // outside the rounded corners.
        setOpaque(false);
        this.bordurex=bordurex;
        this.bordurey=bordurey;
    }
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(getBackground());
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        // The shape covers the full width and height; super then runs with opaque off, so it does
        // not paint over the rounded fill.
        g2.fillRoundRect(0, 0, getWidth(), getHeight(), bordurex, bordurey);
        super.paintComponent(g);
    }
}
