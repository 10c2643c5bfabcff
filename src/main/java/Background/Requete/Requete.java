package Background.Requete;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * <p>Exécute une ligne de commande et garde ce qu'elle a affiché.
 */
public class Requete {
    private String Commande;
    private File Dossier;
    private String Reponse = "";

    /**
     * @param Commande ligne de commande à exécuter
     * @param Dossier  dossier de travail, null pour celui du programme
     */
    public Requete(String Commande, File Dossier) {
        this.Commande = Commande;
        this.Dossier = Dossier;
    }

    /**
     * @param Environnement variables d'environnement, null pour celles du programme
     * @return le processus lancé, ou null si la commande ne peut pas être lancée
     */
    public Process execute(String[] Environnement) {
        try {
            return Runtime.getRuntime().exec(Commande, Environnement, Dossier);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Lit la sortie du processus, dans le jeu de caractères de la plateforme, dans la réponse.
     */
    public void resultat(Process process) {
        if (process == null) {
            return;
        }
        StringBuilder sortie = new StringBuilder();
        try (BufferedReader lecteur = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String ligne;
            while ((ligne = lecteur.readLine()) != null) {
                sortie.append(ligne).append("\n");
            }
        } catch (IOException ignored) {

        }
        Reponse = sortie.toString();
    }

    public String getReponse() {
        return Reponse;
    }
}
