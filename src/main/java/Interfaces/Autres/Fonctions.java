/*
 * Static helpers for a file-browser view. LiterDossiers and LiterFichiers split a directory's
 * entries into folder paths and file paths, and FormerItems turns paths into CelluleDossier cells
 * with an icon chosen by extension. InfosFichier and infodos build a read-only text panel giving a
 * path's type and size, using TailleDossier for folders. HauteurPanel derives a panel height from
 * an item count, and Attendre pauses the calling thread. The class holds no state, so each method
 * works only on its arguments and the file system.
 */
package Interfaces.Autres;

import Ressources.Langue;
import Ressources.Liens;
import Ressources.Styles;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.util.Objects;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;

public class Fonctions {

    /**
     * Liste les dossiers contenus dans un dossier
     */
    public static Vector<String> LiterDossiers(String CheminDossier){

        // listFiles gives one entry per child in whatever order the file system returns them, and
        // the result keeps that order.
        File[] file=new File(CheminDossier).listFiles();

        Vector<String> Dossiers=new Vector<>();

        for (int i=0;i<file.length;i++){
            // Any entry that is not a regular file counts here, so directories and any other
            // non-file entries are listed as folders.
            if (!file[i].isFile()){
                Dossiers.add(file[i].getPath());
            }
        }

        return Dossiers;
    }

    /**
     * Liste les fichiers d'un dossier
     */
    public static Vector<String> LiterFichiers(String CheminDossier){

        // Same walk as LiterDossiers with the test inverted; the full path from getPath is kept,
        // not just the name.
        File[] file=new File(CheminDossier).listFiles();

        Vector<String> Fichiers=new Vector<>();

        for (int i=0;i<file.length;i++){
            if (file[i].isFile()){
                Fichiers.add(file[i].getPath());
            }
        }

        return Fichiers;

    }

    /**
     * Convertit une liste de chemins en CelluleDossier, avec l'icône correspondant à l'extension
     */
    public static Vector<CelluleDossier> FormerItems(Vector<String> files){
        // One cell is produced per input path, in the same order as the input.
        Vector<CelluleDossier> celluleDossiers=new Vector<>();
        for (int i=0;i<files.size();i++){
            // Tests use contains rather than endsWith and the first match wins, so "a.txt.zip"
            // gets the text icon; a mixed-case extension such as ".Txt" matches no branch and
            // falls to the default icon.
            if (files.get(i).contains(".txt") || files.get(i).contains(".TXT")){
                celluleDossiers.add(new CelluleDossier(files.get(i), Liens.getImgTexte()));
            }else if (files.get(i).contains(".mp4") || files.get(i).contains(".MP4") || files.get(i).contains(".avi") ||  files.get(i).contains(".AVI")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgVideo()));
            }else if (files.get(i).contains(".css") ||  files.get(i).contains(".CSS")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgCss()));
            }else if (files.get(i).contains(".exe") || files.get(i).contains(".EXE")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgExe()));
            }else if (files.get(i).contains(".html") || files.get(i).contains(".HTML")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgHtml()));
            }else if (files.get(i).contains(".jar") || files.get(i).contains(".JAR") ){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgJar()));
            }else if (files.get(i).contains(".jpg") || files.get(i).contains(".JPG")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgJpg()));
            }else if (files.get(i).contains(".pdf") || files.get(i).contains(".PDF")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgPdf()));
            }else if (files.get(i).contains(".php") || files.get(i).contains(".PHP")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgPhp()));
            }else if (files.get(i).contains(".rar") || files.get(i).contains(".RAR")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgRar()));
            }else if (files.get(i).contains(".sql") ||  files.get(i).contains(".SQL")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgSql()));
            }else if (files.get(i).contains(".docx") || files.get(i).contains(".DOCX")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgWord()));
            }else if (files.get(i).contains(".zip") || files.get(i).contains(".ZIP") ){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgZip()));
            }else if (files.get(i).contains(".iso") || files.get(i).contains(".ISO")){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgIso()));
            }else if (files.get(i).contains(".mkv") || files.get(i).contains(".MKV") ){
                celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgMkv()));
            }
            else celluleDossiers.add(new CelluleDossier(files.get(i),Liens.getImgInconue()));
        }
        return celluleDossiers;
    }

    /**
     * Returns Hauteur × NbrElements / 4 rounded up: Hauteur 100 with 5 elements gives exactly 125,
     * returned as is, while Hauteur 30 with 5 elements gives 37.5 and returns 38.
     */
    public static int HauteurPanel(int Hauteur, int NbrElements){
        // The product is taken in int before the cast, and only the division by 4 happens in
        // floating point.
        double Nhauteur=(float)(Hauteur*NbrElements)/4;
        int EntierInf=(int)Nhauteur;
        int EntierSup=EntierInf+1;
        System.out.println(EntierInf);
        System.out.println(Nhauteur);
        System.out.println(EntierSup);

        // A value strictly between the two integers has a fractional part and is rounded up; an
        // exact value returns EntierInf unchanged.
        if (EntierInf<Nhauteur && Nhauteur<EntierSup) return EntierSup;
        else return EntierInf;
    }

    /**
     * Builds the text from the access path, the type (for a folder also its direct child count)
     * and the size in the largest unit that keeps the value below 1024.
     */
    public static JTextArea InfosFichier(String Chemin){
        File fichier=new File(Chemin);
        String info;
        int taille;
        String typefichier;

        if (fichier.isFile()){
            // Files use their own byte length, while folders sum every nested file through
            // TailleDossier.
            taille= (int) fichier.length();
        }
        else {
            taille=TailleDossier(fichier);
        }
        if (fichier.isFile()){
            typefichier= Langue.getFichier();
        }
        else {
            // The count covers direct children only, files and folders alike; requireNonNull
            // throws NullPointerException if the listing returns null.
            typefichier= Langue.getDossier()+"\n"+ Langue.getNbreelement()+" : "+ Objects.requireNonNull(fichier.listFiles()).length;
        }
        info= Langue.getCheminacces() + ": " +Chemin+"\nType :"+typefichier+"\n";
        // Each threshold is a power of 1024 and the quotients use integer division, so 1536 shows
        // as "1 Kb" and 3000000 as "2 Mb", with remainders dropped.
        if (taille<1024){
            info+= Langue.getTaille()+": "+taille+" Bit\n";
        }
        else if (taille<1048576){
            info+= Langue.getTaille()+": "+taille/1024+" Kb\n";
        }
        else if (taille<1073741824){
            info+= Langue.getTaille()+": "+taille/1048576+" Mb\n";
        }
        else if (taille<1099511627776L){
            info+= Langue.getTaille()+": "+taille/1073741824+" Gb\n";
        }

        // The area is transparent and read-only, so it shows as green text over whatever container
        // holds it.
        JTextArea infodos=new JTextArea(info);
        infodos.setOpaque(false);
        infodos.setForeground(Color.GREEN);
        infodos.setBorder(BorderFactory.createEmptyBorder(10,14,10,14));
        infodos.setLineWrap(true);
        infodos.setEditable(false);
        infodos.setBackground(Styles.getDarkblue3());
        return infodos;
    }

    /**
     * Wraps the InfosFichier text area in a rounded Panel1 of preferred size 140×130, where it
     * fills the centre of the BorderLayout.
     */
    public static Panel1 infodos(String Chemin){
        Panel1 infodossier=new Panel1(20,20);
        infodossier.setLayout(new BorderLayout());
        infodossier.setBackground(Styles.getDarkblue3());
        infodossier.setPreferredSize(new Dimension(140,130));
        infodossier.setOpaque(false);
        infodossier.setLayout(new BorderLayout());
        infodossier.add(InfosFichier(Chemin));
        return infodossier;
    }

    /**
     * Breadth-first walk: each pass copies the current level into dossier2, clears dossier, then
     * lists each folder of that level, adding file lengths to the total and queueing subfolders
     * for the next pass. A root holding a 10-byte file and folder A with a 5-byte file returns 15
     * after two passes.
     */
    public static int TailleDossier(File Dossier){
        Vector<File> dossier=new Vector<>();
        dossier.add(Dossier);
        int Taille=0;
        do {
            Vector<File> dossier2= new Vector<>();
            for (int i=0;i<dossier.size();i++){
                // The copy is needed because dossier is refilled with the next level while
                // dossier2 is being walked.
                dossier2.add(dossier.get(i));
            }
            dossier.clear();
            for (int i=0;i<dossier2.size();i++){
                File[] file=dossier2.get(i).listFiles();
                for (int j=0;j<file.length;j++){
                    if (file[j].isFile()){
                        Taille+= (int) file[j].length();
                    }
                    else dossier.add(file[j]);
                }
            }
        }while (dossier.size()>0);

        return Taille;
    }

    /**
     * Met en attente le Thread pendant "Temp" secondes
     */
    public static void Attendre(int Temp){
        try {
            Thread.sleep(Temp*1000);
        } catch (InterruptedException ignored) {
        }
    }

}
