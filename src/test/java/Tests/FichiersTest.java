/*
 * Checks the Files tab against the shared folder on disk: the listing shown must match the
 * folder's entries, opening and going back must swap the listing, and the add button must create a
 * folder from a dialog. Setup adds a subfolder holding one file and a file at the top, and removes
 * Nouveau so the creation test starts without it.
 */
package Tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Background.Autres.Fonction;

import Interfaces.Autres.CelluleDossier;
import Interfaces.Autres.FichierRecu;
import Interfaces.Autres.Panel1;
import Interfaces.Onglets.Fichiers;

import Ressources.Langue;
import Ressources.Liens;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The folder browser of the Files tab, over the shared folder.
 */
class FichiersTest {
    /**
     * The OK text of the look and feel, which the program's option dialogs show on their button.
     */
    private static final String OK = UIManager.getString("OptionPane.okButtonText");
    private static Fichiers fichiers;

    @BeforeAll
    static void preparer() throws Exception {
        Fonction.CreateRessources();
        new Langue("English");
        new File(Liens.getFolderShare(), "Photos").mkdir();
        new File(Liens.getFolderShare(), "Photos" + File.separator + "a.txt").createNewFile();
        new File(Liens.getFolderShare(), "b.pdf").createNewFile();
        new File(Liens.getFolderShare(), "Nouveau").delete();
        SwingUtilities.invokeAndWait(() -> fichiers = new Fichiers());
    }

    /**
     * Gathers the non-empty texts of every entry cell into a sorted set, so it compares with the
     * folder's names whatever the order; labels and buttons with null or empty text drop out.
     */
    private Set<String> liste() {
        Set<String> noms = new TreeSet<>();
        for (CelluleDossier cellule : Ecran.trouver(fichiers, CelluleDossier.class)) {
            for (String texte : Ecran.textes(cellule)) {
                if (texte != null && !texte.isEmpty()) noms.add(texte);
            }
        }
        return noms;
    }

    private Set<String> contenu(File dossier) {
        return new TreeSet<>(List.of(dossier.list()));
    }

    private JButton bouton(String texte) {
        return Ecran.trouver(fichiers, JButton.class).stream().filter(b -> texte.equals(b.getText())).findFirst().get();
    }

    @Test
    void ouvrirUnDossierPuisRevenirMontreChaqueFoisSeulementSesEntrees() throws Exception {
        File partage = new File(Liens.getFolderShare());
        assertEquals(contenu(partage), liste());
        // At the shared root there is nothing to go back to, so the back button starts disabled.
        assertFalse(bouton("↩").isEnabled());

        CelluleDossier photos = Ecran.trouver(fichiers, CelluleDossier.class).stream()
                .filter(c -> Ecran.textes(c).contains("Photos")).findFirst().get();
        Ecran.cliquer(Ecran.trouver(photos, Panel1.class).get(0));
        assertEquals(Set.of("a.txt"), liste());
        assertTrue(bouton("↩").isEnabled());

        SwingUtilities.invokeAndWait(() -> bouton("↩").doClick());
        assertEquals(contenu(partage), liste());
        assertEquals(Liens.getFolderShare(), Fichiers.getDossierCourant());
        assertFalse(bouton("↩").isEnabled());
    }

    @Test
    void unDossierCreeApparaitEtUnNomVideNeCreeRien() throws Exception {
        File partage = new File(Liens.getFolderShare());
        Set<String> avant = contenu(partage);
        // An empty name brings a second message after the input dialog; thenCompose waits for that
        // one, whose texts are then checked.
        CompletableFuture<List<String>> message = Ecran.repondre("", OK).thenCompose(nom -> Ecran.repondre(null, OK));
        SwingUtilities.invokeAndWait(() -> bouton("➕").doClick());
        assertTrue(message.get().contains(Langue.getEntrenomdossier()));
        assertEquals(avant, contenu(partage));

        CompletableFuture<List<String>> nouveau = Ecran.repondre("Nouveau", OK);
        SwingUtilities.invokeAndWait(() -> bouton("➕").doClick());
        nouveau.get();
        assertTrue(new File(partage, "Nouveau").isDirectory());
        assertTrue(liste().contains("Nouveau"));
    }

    @Test
    void conserverLesFichiersRecusVideLaListeALEcranEtLesGarde() throws Exception {
        File recu = new File(Liens.getReception(), "gardé.txt");
        recu.createNewFile();
        SwingUtilities.invokeAndWait(() -> new FichierRecu(recu.getPath()));
        // Right after construction the row already sits in the list of received files, reached as
        // its parent.
        Container recus = FichierRecu.getFichierReçu().getParent();
        List<Component> repeints = new CopyOnWriteArrayList<>();
        // Every component given a dirty region is recorded, to see whether the list is asked to
        // repaint once it is emptied.
        RepaintManager.setCurrentManager(new RepaintManager() {
            @Override
            public void addDirtyRegion(JComponent composant, int x, int y, int largeur, int hauteur) {
                repeints.add(composant);
                super.addDirtyRegion(composant, x, y, largeur, hauteur);
            }
        });
        SwingUtilities.invokeAndWait(() -> bouton("\uD83D\uDCBE \uD83D\uDCBE").doClick());
        assertEquals(0, recus.getComponentCount());
        // isDescendingFrom is also true when the component is the list itself, so a repaint of the
        // list or of anything containing it counts.
        assertTrue(repeints.stream().anyMatch(composant -> SwingUtilities.isDescendingFrom(recus, composant)));
        // Keeping empties the list on screen but must not delete the file, unlike a row's own
        // delete button.
        assertTrue(recu.exists());
    }
}
