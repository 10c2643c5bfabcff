/*
 * Static helpers for the file-sharing program, all built on the folders that Liens names. Received
 * names are resolved inside the reception folder, and incoming messages are filtered by their
 * destination address. The language is read from Langue.txt in the data folder, or asked once and
 * saved there, and then passed to Langue. Further helpers enable the ICMP echo firewall rule
 * through netsh, create the share, data and reception folders, format the clock time and request
 * garbage collection.
 */
package Background.Autres;

import Background.MonProfil;
import Background.Requete.Requete;

import Ressources.Langue;
import Ressources.Liens;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Fonction extends JPanel {
    /**
     * True when the first part of Chemin, split on the file separator, names a directory directly
     * inside the reception folder. For example, "Photos/a.jpg" is true if Reception/Photos is a
     * directory.
     */
    public static boolean isFolder(String Chemin){
        // The separator is quoted because on Windows it is a backslash, which a regular expression
        // would treat as an escape.
        String[] chemin=Chemin.split(Pattern.quote(File.separator));
        if (chemin.length>0){
            File[] files=new File(Liens.getReception()).listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()){
                    if (files[i].getName().equals(chemin[0])){
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * The file that the received name Chemin gives inside the reception folder. A name that leads
     * out of that folder is refused.
     */
    public static File getFichierRecu(String Chemin) throws IOException {
        File file=new File(Liens.getReception()+File.separator+Chemin);
        // Normalizing removes ".." steps, so "a/../../x" points above the reception folder and
        // fails the check. Path.startsWith compares whole name elements, so a sibling folder named
        // "ReceptionX" does not pass.
        if (!file.toPath().normalize().startsWith(new File(Liens.getReception()).toPath().normalize())){
            throw new IOException("Hors du dossier de reception : "+Chemin);
        }
        return file;
    }
    /**
     * False for a file sent to another host ("Fichier" with another address), which only passes
     * through this one.
     */
    public static boolean isPourMoi(Object[] objects){
        // objects[0] is a type tag and objects[3] a destination address. The || short-circuits, so
        // for any tag other than "Fichier" index 3 is never read.
        return !objects[0].toString().equals("Fichier") || objects[3].toString().equals(MonProfil.getIp());
    }
    /**
     * If Langue.txt exists, its first line is passed to Langue, and a read failure passes null
     * instead. Otherwise a dialog asks for the language, and the choice is written to the file so
     * later starts skip the dialog.
     */
    public static void ChooseLanguage(){
        File file=new File(Liens.getDonnees()+File.separator+"Langue.txt");
        if (file.exists()){
            FileReader fileReader;
            try {
                fileReader = new FileReader(file);
                BufferedReader bufferedReader=new BufferedReader(fileReader);
                new Langue(bufferedReader.readLine());
                bufferedReader.close();
            } catch (FileNotFoundException e) {
                new Langue(null);
            } catch (IOException e) {
                new Langue(null);
            }
        }else {
            String[] leslangues={"Français","English"};
            // The dialog returns the index of the chosen button, or -1 when it is closed. Any
            // value other than 0 falls through to English, which is also the preselected button.
            int rang=JOptionPane.showOptionDialog(null,"Please choose language","Language",
                    JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,leslangues,leslangues[1]);
            if (rang==0){
                FileWriter fileWriter;
                try {
                    fileWriter=new FileWriter(file);
                    fileWriter.write("Français");
                    fileWriter.close();
                } catch (IOException ignore) {

                }
                new Langue("Français");
            }else {
                FileWriter fileWriter;
                try {
                    fileWriter=new FileWriter(file);
                    fileWriter.write("English");
                    fileWriter.close();
                } catch (IOException ignore) {

                }
                new Langue("English");
            }
        }
    }
    /**
     * The same rule carries a French or an English name depending on the system language, so both
     * names are tried. Their responses are joined and then checked for the elevation message in
     * either language.
     */
    public static void PareFeu(){
        String Result="";
        Requete requete=new Requete("netsh advfirewall firewall set rule name=\"Partage de fichiers et d’imprimantes (Demande d’écho - Trafic entrant ICMPv4)\" new enable=Yes",null);
        requete.resultat(requete.execute(null));
        Result+=requete.getReponse();
        requete=new Requete("netsh advfirewall firewall set rule name=\"File and Printer Sharing (Echo Request - ICMPv4-In)\" new enable=Yes",null);
        requete.resultat(requete.execute(null));
        Result+=requete.getReponse();
        if (Result.contains("The requested operation requires elevation") || Result.contains("L'op\ufffdration demand\ufffde requiert une \ufffdl\ufffdvation")){
            JOptionPane.showMessageDialog(null,Langue.getAdmintext());
        }
    }
    public static void CreateRessources(){
        // Each folder is checked on its own, and mkdirs also creates any missing parent folders.
        if (!new File(Liens.getFolderShare()).exists()){
            new File(Liens.getFolderShare()).mkdirs();
        }if (!new File(Liens.getDonnees()).exists()){
            new File(Liens.getDonnees()).mkdirs();
        }
        if (!new File(Liens.getReception()).exists()){
            new File(Liens.getReception()).mkdirs();
        }
    }
    public static String getTime(){
        // HH is the 24-hour clock, so 2:05:09 pm gives "14 : 05 : 09".
        DateFormat dateFormat = new SimpleDateFormat("HH : mm : ss");
        Date date= new Date();
        return dateFormat.format(date);
    }

    public static void FlushMemo(){
        // This only asks the JVM to collect garbage; it does not force a collection.
        Runtime.getRuntime().gc();
    }
}
