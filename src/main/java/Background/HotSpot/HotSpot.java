package Background.HotSpot;

import Background.Requete.Requete;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * <p>Cette classe permet de créer un <b>HotSpot</b> locale sur votre pc.
 */
public class HotSpot {
    private static String Nom = "F.S.";
    private static String Mdp = "";
    private static String reponse = "";

    /**
     * Constructeur de l'HotSpot(Verifie si l'HotSpot est supporter et le créé).
     *
     * @param Nom Nom du réseau
     * @param Mdp Mot de passe du réseau
     */
    public HotSpot(String Nom, String Mdp) {
        // The stored name gets a fixed prefix; getNom returns the prefixed form, e.g. "Maison"
        // becomes "YiMbo.Maison".
        HotSpot.Nom = "YiMbo." + Nom;
        HotSpot.Mdp = Mdp;
        if (IsSupported()) {
            Creation();
        }

    }

    public static void setNom(String nom) {
        Nom = nom;
    }

    public static void setMdp(String mdp) {
        Mdp = mdp;
    }

    public static String getNom() {
        return Nom;
    }

    public static String getMdp() {
        return Mdp;
    }

    public static String getReponse() {
        return reponse;
    }

    /**
     * @return Retourne si cela est supporté par votre carte Wi-Fi.
     */
    public static boolean IsSupported() {
        Requete requete = new Requete("NETSH WLAN show drivers", null);

        requete.resultat(requete.execute(null));
        // The match needs the exact text, including the double space. The second string covers
        // French-language output.
        if (requete.getReponse().contains("Hosted network supported  : Yes") || requete.getReponse().contains("R\ufffdseau h\ufffdberg\ufffd pris en charge  : Oui")) {
            return true;
        }
        return false;
    }

    /**
     * Methode permettant de créer le réseau.
     */
    public void Creation() {
        // The name and key are passed as separate arguments, so spaces in them do not split the
        // command. Output from each call is appended to reponse and never cleared.
        reponse += executer("netsh", "wlan", "set", "hostednetwork", "mode=allow", "ssid=" + Nom, "key=" + Mdp);
        Requete requete = new Requete("NETSH WLAN start hostednetwork", null);
        requete.resultat(requete.execute(null));
        reponse += requete.getReponse();
    }

    private static String executer(String... commande) {
        StringBuilder sortie = new StringBuilder();
        try {
            // Stderr is merged into stdout so errors are also returned. An IOException returns
            // whatever was read, possibly empty.
            Process process = new ProcessBuilder(commande).redirectErrorStream(true).start();
            try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String ligne;
                while ((ligne = lecteur.readLine()) != null) {
                    sortie.append(ligne).append("\n");
                }
            }
        } catch (IOException ignored) {

        }
        return sortie.toString();
    }
}
