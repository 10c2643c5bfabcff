/*
 * Holds the application's fixed locations: three file-system paths under a FasterShare folder in
 * the user's default directory, and classpath URLs for icons, logos and one text resource. Every
 * value is resolved once, while the class initializes, and is then handed out through static
 * getters. Only the reception path can change afterwards, through setReception.
 */
package Ressources;

import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;

public class Liens {
    /**
     * JFileChooser starts in the user's default folder, and the platform's file separator joins
     * these paths. Each field builds its own chooser, so the three roots are computed
     * separately.
     */
    private static final String FolderShare = new JFileChooser().getCurrentDirectory() + File.separator + "FasterShare";
    /**
     * Not final, unlike its two neighbours. It starts as FasterShare/Reception under the chooser's
     * default folder, and setReception can replace it.
     */
    private static String Reception = new JFileChooser().getCurrentDirectory() + File.separator + "FasterShare" + File.separator + "Reception";
    /**
     * Only path strings are built here; nothing in this class creates these folders on disk, so a
     * returned path may not exist yet.
     */
    private static final String Donnees = new JFileChooser().getCurrentDirectory() + File.separator + "FasterShare" + File.separator + "Données";
    /**
     * A fixed fragment that begins with a backslash and is returned as is by getFolderGroup.
     * Unlike the paths above, it is not joined to any root or to File.separator here.
     */
    private static String FolderGroup = "\\Groupes";

    //Images
    private static URL Log = Liens.class.getClassLoader().getResource("Log.png");
    private static URL ImgChargement = Liens.class.getClassLoader().getResource("sd.png");
    private static URL ImgDossier = Liens.class.getClassLoader().getResource("dossier.png");
    private static URL ImgTexte = Liens.class.getClassLoader().getResource("File-txt.png");
    private static URL ImgVideo = Liens.class.getClassLoader().getResource("video.png");
    private static URL ImgCss = Liens.class.getClassLoader().getResource("File-css.png");
    private static URL ImgExe = Liens.class.getClassLoader().getResource("File-exe.png");
    private static URL ImgHtml = Liens.class.getClassLoader().getResource("File-html.png");
    private static URL ImgImage = Liens.class.getClassLoader().getResource("File-image.png");
    private static URL ImgJar = Liens.class.getClassLoader().getResource("File-jar.png");
    private static URL ImgJpg = Liens.class.getClassLoader().getResource("File-jpg.png");
    private static URL ImgPdf = Liens.class.getClassLoader().getResource("File-pdf.png");
    private static URL ImgPhp = Liens.class.getClassLoader().getResource("File-php.png");
    private static URL ImgRar = Liens.class.getClassLoader().getResource("File-rar.png");
    private static URL ImgSql = Liens.class.getClassLoader().getResource("File-sql.png");
    private static URL ImgWord = Liens.class.getClassLoader().getResource("File-word.png");
    private static URL ImgZip = Liens.class.getClassLoader().getResource("File-zip.png");
    private static URL ImgIso = Liens.class.getClassLoader().getResource("File-iso.png");
    private static URL ImgInconue = Liens.class.getClassLoader().getResource("File-inconu.png");
    private static URL ImgMkv = Liens.class.getClassLoader().getResource("File-mkv.png");
    private static URL Logo = Liens.class.getClassLoader().getResource("logo.png");
    private static URL next = Liens.class.getClassLoader().getResource("next.png");
    private static URL imgpersonnage1 = Liens.class.getClassLoader().getResource("87.png");

    public static URL getImgpersonnage2() {
        return imgpersonnage2;
    }

    /**
     * Entry names inside a jar are case sensitive, so this mixed-case name must match the packaged
     * file exactly.
     */
    private static URL imgpersonnage2 = Liens.class.getClassLoader().getResource("RoDriGue.png");
    private static URL robotlogo = Liens.class.getClassLoader().getResource("01.png");
    /**
     * The name contains a space and is used verbatim, so it must match the resource file name
     * character for character.
     */
    private static URL cubelog = Liens.class.getClassLoader().getResource("CUBE DE.png");
    private static URL videocall = Liens.class.getClassLoader().getResource("VIDEOCALL.png");
    private static URL sendfilegroup = Liens.class.getClassLoader().getResource("SEND FILE.png");
    private static URL SEtt = Liens.class.getClassLoader().getResource("SETT.png");
    private static URL hu = Liens.class.getClassLoader().getResource("HU.png");

    public static URL getLog() {
        return Log;
    }

    public static URL getSendfilegroup() {
        return sendfilegroup;
    }

    public static URL getSEtt() {
        return SEtt;
    }

    public static URL getHu() {
        return hu;
    }

    public static URL getVideocall() {
        return videocall;
    }

    /**
     * A text resource rather than an image. Its URL may point inside a jar, where it can be read
     * as a stream but not opened as a writable File.
     */
    private static URL DossierDesGroupes = Liens.class.getClassLoader().getResource("groupe.txt");
    private static URL ImgIbrah = Liens.class.getClassLoader().getResource("");
    private static URL ImgLeo = Liens.class.getClassLoader().getResource("");

    public static URL getImgpersonnage1() {
        return imgpersonnage1;
    }

    public static URL getImgdossiergroup() {
        return imgdossiergroup;
    }

    private static URL imgdossiergroup = Liens.class.getClassLoader().getResource("DOSSIERGROUP.png");

    private static URL imgvideogroup = Liens.class.getClassLoader().getResource("VIDEOGROUP.png");
    private static URL imgaudiogroup = Liens.class.getClassLoader().getResource("AUDIOGROUP.png");

    public static URL getImgvideogroup() {
        return imgvideogroup;
    }

    public static URL getImgaudiogroup() {
        return imgaudiogroup;
    }


    //getter et setter
    public static URL getImgChargement() {
        return ImgChargement;
    }

    public static URL getNext() {
        return next;
    }

    public static URL getImgDossier() {
        return ImgDossier;
    }

    public static URL getImgTexte() {
        return ImgTexte;
    }

    public static URL getImgVideo() {
        return ImgVideo;
    }

    public static URL getDossierDesGroupes() {
        return DossierDesGroupes;
    }

    public static URL getImgIbrah() {
        return ImgIbrah;
    }

    public static URL getImgLeo() {
        return ImgLeo;
    }

    /**
     * Returns the FasterShare root itself. Reception and Donnees are computed separately from
     * their own chooser, not derived from this string.
     */
    public static String getFolderShare() {
        return FolderShare;
    }

    public static String getFolderGroup() {
        return FolderGroup;
    }


    public static URL getImgCss() {
        return ImgCss;
    }

    public static URL getImgExe() {
        return ImgExe;
    }

    public static URL getImgHtml() {
        return ImgHtml;
    }

    public static URL getImgImage() {
        return ImgImage;
    }

    public static URL getImgJar() {
        return ImgJar;
    }

    public static URL getImgJpg() {
        return ImgJpg;
    }

    public static URL getImgPdf() {
        return ImgPdf;
    }

    public static URL getImgPhp() {
        return ImgPhp;
    }

    public static URL getImgRar() {
        return ImgRar;
    }

    public static URL getImgSql() {
        return ImgSql;
    }

    public static URL getImgWord() {
        return ImgWord;
    }

    public static URL getImgZip() {
        return ImgZip;
    }

    public static URL getRobotlogo() {
        return robotlogo;
    }

    public static URL getImgIso() {
        return ImgIso;
    }

    public static URL getImgInconue() {
        return ImgInconue;
    }

    public static URL getCubelog() {
        return cubelog;
    }

    /**
     * Returns either the default built during class initialization or the last string passed to
     * setReception.
     */
    public static String getReception() {
        return Reception;
    }

    /**
     * Stores the argument as is, with no check, in the shared static field that getReception
     * reads. FolderShare and Donnees keep their original roots.
     */
    public static void setReception(String chemin) {
        Reception = chemin;
    }

    public static URL getLogo() {
        return Logo;
    }

    public static String getDonnees() {
        return Donnees;
    }

    public static URL getImgMkv() {
        return ImgMkv;
    }
}
