/*
 * Shared fonts and colours for the Swing interface, each created once when the class loads and
 * reused through static getters. The colours use plain RGB, packed-integer and translucent forms.
 */
package Ressources;

import java.awt.Color;
import java.awt.Font;

public class Styles {
    /**
     * If roboto is not installed, Font falls back to a default family, so the text can look
     * different from one machine to another.
     */
    private static Font police1 = new Font("roboto", Font.BOLD, 16);
    private static Font police2 = new Font("roboto", Font.BOLD, 18);
    private static Font police3 = new Font("roboto", Font.BOLD, 20);
    private static Font police5 = new Font("roboto", Font.BOLD, 30);
    private static Font police4 = new Font("", Font.BOLD, 12);
    private static Color graycolo = Color.DARK_GRAY;
    private static Color darkblue1 = new Color(101,121,254);
    private static Color darkblue2 = new Color(0,16,29);
    /**
     * The single-int constructor takes red, green and blue from the low 24 bits and always makes
     * the colour fully opaque.
     */
    private static Color darkblue4 = new Color(3149423);
    /**
     * With true, the top 8 bits supply the alpha, so this colour's opacity comes from the integer
     * itself.
     */
    private static Color darkblue5 = new Color(-803532243,true);
    /**
     * The fourth argument is alpha on a 0–255 scale. At 70 (about 27%), the blue stays mostly
     * see-through over whatever lies beneath it.
     */
    private static Color darkblue6 = new Color(61,107,246,70);

    public static Color getDarkblue3() {
        return darkblue3;
    }
    private static Color darkblue3 = new Color(14,28,42);

    public static Font getPolice1() {
        return police1;
    }

    public static Font getPolice2() {
        return police2;
    }

    public static Color getGraycolo() {
        return graycolo;
    }

    public static Color getDarkblue1() {
        return darkblue1;
    }

    public static Color getDarkblue2() {
        return darkblue2;
    }

    public static Color getDarkblue4() {
        return darkblue4;
    }

    public static Color getDarkblue5() {
        return darkblue5;
    }

    public static Color getDarkblue6(){
        return darkblue6;
    }

    public static Font getPolice3() {
        return police3;
    }

    public static Font getPolice4() {
        return police4;
    }

    public static Font getPolice5() {
        return police5;
    }
}
