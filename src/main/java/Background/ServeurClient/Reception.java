/*
 * Holds one process-wide progress record for the transfer in course; the send and receive code
 * writes it and the main window shows it through toString.
 */
package Background.ServeurClient;

public class Reception {
    /**
     * 'E' while sending and 'R' while receiving, as the send and receive code sets it.
     */
    private static char Type;
    private static String NomFichier;
    private static float Pourcentage;
    private static int TotalFichiers;
    private static int TotalEnvoyer;
    private static boolean Actif;
    private static Reception reception = new Reception();

    public static char getType() {
        return Type;
    }

    public static void setType(char type) {
        Type = type;
    }

    public static String getNomFichier() {
        return NomFichier;
    }

    public static void setNomFichier(String nomFichier) {
        NomFichier = nomFichier;
    }

    public static float getPourcentage() {
        return Pourcentage;
    }

    public static void setPourcentage(float pourcentage) {
        Pourcentage = pourcentage;
    }

    public static int getTotalFichiers() {
        return TotalFichiers;
    }

    public static void setTotalFichiers(int totalFichiers) {
        TotalFichiers = totalFichiers;
    }

    public static int getTotalEnvoyer() {
        return TotalEnvoyer;
    }

    public static void setTotalEnvoyer(int totalEnvoyer) {
        TotalEnvoyer = totalEnvoyer;
    }

    public static boolean isActif() {
        return Actif;
    }

    public static void setActif(boolean actif) {
        Actif = actif;
    }

    public static Reception getReception() {
        return reception;
    }

    /**
     * Resets every field except Type, which keeps its last value.
     */
    public static void Detruire(){
        NomFichier = null;
        Pourcentage = 0;
        TotalFichiers = 0;
        TotalEnvoyer = 0;
        Actif = false;
    }

    @Override
    public String toString() {
        // The percentage is truncated: 'R', 42.7 and a.txt with counters 0 and 1 give R: (42%)
        // a.txt(0/1).
        return Type+ ": (" + (int) Pourcentage + "%) " + NomFichier + "("+ TotalEnvoyer  +"/" + TotalFichiers+ ")";
    }
}
