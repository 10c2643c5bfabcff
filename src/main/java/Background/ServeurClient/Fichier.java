package Background.ServeurClient;

import java.io.File;

/**
 * Un fichier d'un dossier à envoyer, avec le chemin relatif de son dossier.
 */
public class Fichier {
    private File file;
    private String Parent;

    public Fichier(File file, String Parent) {
        this.file = file;
        this.Parent = Parent;
    }

    public File getFile() {
        return file;
    }

    public String getParent() {
        return Parent;
    }
}
