/*
 * Sends this host's outgoing traffic to the server over one socket: headers and messages go as
 * serialized Object[] arrays, and file contents go as length-prefixed chunks on the same output.
 * The constructor opens both static streams and broadcasts the connected-address set. After that,
 * EnvoyerDiffusion and EnvoyerA start a thread for each request; the thread waits for any running
 * transfer to end, writes the header and, for files, calls SendData under the class lock. Progress
 * is published through the shared Reception state that the main window reads, and Reinitialiser
 * handles a failed write.
 */
package Background.ServeurClient.Client;

import Background.Autres.Fonction;
import Background.Clients.ClientsConnectes;
import Background.MonProfil;
import Background.ServeurClient.Fichier;
import Background.ServeurClient.Reception;

import Interfaces.Alertes.Alertes;
import Interfaces.FenetrePrincipale;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * <b> Gere les envoies vers le serveur </b>
 */
public class EnvoiClient {

    private static ObjectOutputStream objectOutputStream;

    private static DataOutputStream dataOutputStream;

    /**
     * Largest chunk in bytes that SendData reads and sends at once; it also sizes SendData's
     * buffer, so each send allocates that much memory.
     */
    private static int SendSize = 20000000;

    public EnvoiClient() throws IOException {
            // Both streams wrap the same socket output, so objects and raw chunks are mixed on one
            // byte stream and the receiver must read them in exactly the order they were written.
            objectOutputStream = new ObjectOutputStream(Client.getServeur().getOutputStream());
            dataOutputStream = new DataOutputStream(Client.getServeur().getOutputStream());
            SendAllAdress();
    }

    public static ObjectOutputStream getObjectOutputStream() {
        return objectOutputStream;
    }

    public static DataOutputStream getDataOutputStream() {
        return dataOutputStream;
    }

    public static void setSendSize(int sendSize) {
        SendSize = sendSize;
    }

    /**
     * Streams the file as chunks, each preceded by its byte count, then writes the last value read
     * as an end marker; a read at end of file returns -1, so the receiver sees a non-positive
     * count and stops. For example, 50,000,000 bytes with SendSize 20,000,000 go as 20,000,000,
     * 20,000,000 and 10,000,000, with progress at 40, 80 and 100 percent, then -1. An empty file
     * sends only -1 and never divides by its zero length. Callers in this class hold the class
     * lock, so no other write lands between header and marker.
     */
    public static void SendData(File file) throws IOException {

        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] bytes = new byte[SendSize];
        int CurrentSize = 0;
        double total = file.length(), envoye = 0;

        // Marks a send ('E') as running, which keeps other queued file sends waiting in their
        // polling loops.
        Reception.setActif(true);
        Reception.setType('E');
        Reception.setNomFichier(file.getName());
        Reception.setTotalFichiers(1);

        EnvoiClient.Pourcentage(0);
        try {
            while ((CurrentSize = fileInputStream.read(bytes, 0, SendSize)) > 0) {
                dataOutputStream.writeInt(CurrentSize);
                dataOutputStream.flush();
                dataOutputStream.write(bytes, 0, CurrentSize);
                dataOutputStream.flush();
                envoye += CurrentSize;
                EnvoiClient.Pourcentage((float) (envoye / total * 100));
            }
        } finally {
            fileInputStream.close();
        }
        dataOutputStream.writeInt(CurrentSize);
        dataOutputStream.flush();
        EnvoiClient.Pourcentage(0);
    }

    /**
     * Forwards a chunk already read elsewhere, in the same count-then-bytes form as SendData; a
     * Size of 0 serves as the end marker. Nothing is written once Reinitialiser has cleared the
     * streams.
     */
    public static void TransfertData(byte[] bytes, int Size) throws IOException {
        if (dataOutputStream != null && objectOutputStream != null) {
            dataOutputStream.writeInt(Size);
            dataOutputStream.flush();
            dataOutputStream.write(bytes, 0, Size);
            dataOutputStream.flush();
        }
    }

    /**
     * Diffuser un objet a tous les clients. It takes the link's lock, as a file's header and data
     * do, so an object never lands inside the bytes of a file.
     */
    public static synchronized void EnvoyerDiffusion(Object[] objects) throws IOException {
        objectOutputStream.writeObject(objects);
    }

    /**
     * Diffuser un message ou un fichier a tous les clients
     */
    public static void EnvoyerDiffusion(String Type, String Sujet) {

        // The work runs on its own thread, so the caller returns at once and FlushMemo below runs
        // without waiting for the send.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only file sends wait, polling every second until Reception shows no active
                // transfer; a broadcast message goes out at once.
                if (!Type.equals("MessageD")) {
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        if (!Reception.isActif()) {
                            break;
                        }
                    }
                }

                try {
                    if (Type.equals("MessageD")) {
                        Object[] objects = {Type, Sujet, MonProfil.getNom()};
                        EnvoyerDiffusion(objects);
                    } else if (Type.equals("FichierD")) {

                        File file = new File(Sujet);

                        // A path that is not a regular file is treated as a folder; a missing path
                        // gives ListFiles nothing to list, so nothing is sent.
                        if (file.isFile()) {
                            if (Limite(file)) {
                                String Nom = file.getName();
                                double Taille = file.length();

                                // The size goes as a double, which the receiver uses as the total
                                // for its percentage.
                                Object[] objects = {Type, Nom, Taille};
                                // One file at a time on the link: the sends of several chosen files run
                                // together.
                                synchronized (EnvoiClient.class) {
                                    objectOutputStream.writeObject(objects);
                                    SendData(file);
                                }
                            }
                        } else {
                            // Each file keeps its path relative to the chosen folder so the
                            // receiver can rebuild the tree: a folder Photos holding a.jpg and
                            // Vacances/b.jpg sends Photos/a.jpg and Photos/Vacances/b.jpg.
                            Vector<Fichier> fichiers = ListFiles(file, file.getName());
                            Reception.setTotalFichiers(fichiers.size());

                            for (int i = 0; i < fichiers.size(); i++) {
                                Reception.setTotalEnvoyer(i + 1);
                                file = fichiers.get(i).getFile();
                                if (Limite(file)) {
                                    String Nom = fichiers.get(i).getParent() + File.separator + file.getName();
                                    double Taille = file.length();

                                    Object[] objects = {Type, Nom, Taille};
                                    synchronized (EnvoiClient.class) {
                                        objectOutputStream.writeObject(objects);
                                        SendData(file);
                                    }
                                }
                            }
                        }
                    }

                } catch (IOException e) {
                    // On a failed write the link is reset and the user alerted; the progress state
                    // is cleared below in every case.
                    EnvoiClient.Reinitialiser();
                    Alertes.ErreurReception();
                }
                Reception.Detruire();
                EnvoiClient.Pourcentage(0);
            }
        }).start();
        Fonction.FlushMemo();
    }

    /**
     * Envoyer une demande a un client
     */
    public static void EnvoyerA(String Type, String Sujet, String Adresse) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!Type.equals("Message")) {
                    while (true) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        if (!Reception.isActif()) {
                            break;
                        }
                    }
                }
                try {
                    if (Type.equals("Message")) {
                        // A private message carries the target address third and goes through the
                        // same locked object write as a broadcast; receiving hosts compare that
                        // address with their own.
                        Object[] objects = {Type, Sujet, Adresse, MonProfil.getNom()};
                        EnvoyerDiffusion(objects);
                    } else if (Type.equals("Fichier")) {
                        File file = new File(Sujet);
                        if (file.isFile()) {
                            if (Limite(file)) {
                                String Nom = file.getName();
                                double Taille = file.length();

                                Object[] objects = {Type, Nom, Taille, Adresse};
                                synchronized (EnvoiClient.class) {
                                    objectOutputStream.writeObject(objects);
                                    SendData(file);
                                }
                            }
                        } else {
                            Vector<Fichier> fichiers = ListFiles(file, file.getName());
                            for (int i = 0; i < fichiers.size(); i++) {
                                file = fichiers.get(i).getFile();
                                if (Limite(file)) {
                                    String Nom = fichiers.get(i).getParent() + File.separator + file.getName();
                                    System.out.println(Nom);
                                    double Taille = file.length();
                                    Object[] objects = {Type, Nom, Taille, Adresse};
                                    synchronized (EnvoiClient.class) {
                                        objectOutputStream.writeObject(objects);
                                        SendData(file);
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    EnvoiClient.Reinitialiser();
                    JOptionPane.showMessageDialog(null, "Envoi interrompue", "Erreur", JOptionPane.ERROR_MESSAGE);
                }
                Reception.Detruire();
                EnvoiClient.Pourcentage(0);
            }
        }).start();
        Fonction.FlushMemo();
    }

    /**
     * Waits two seconds before broadcasting the address set; an interrupt only cuts the wait
     * short.
     */
    public static void SendAllAdress() throws IOException {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
        EnvoyerDiffusion(new Object[]{"Adresses", ClientsConnectes.getClientsConnectes()});
    }

    /**
     * Walks the folder depth first and collects every regular file with its folder path relative
     * to the start, built by appending each subfolder name to Parent.
     */
    public static Vector<Fichier> ListFiles(File file, String Parent) {
        Vector<Fichier> fichiers = new Vector<>();
        File[] files = file.listFiles();
        // A folder that is gone or cannot be read gives no files.
        if (files == null) {
            return fichiers;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                fichiers.add(new Fichier(files[i], Parent));
            } else {
                fichiers.addAll(ListFiles(files[i], Parent + File.separator + files[i].getName()));
            }
        }
        return fichiers;
    }

    /**
     * Stores the value in the shared Reception state and asks the main window to redraw its
     * loading display.
     */
    public static void Pourcentage(float pourcentage) {
        Reception.setPourcentage(pourcentage);
        FenetrePrincipale.StartChargement();
    }

    public static boolean Limite(File file) {
        return true;
    }

    /**
     * If the socket still reports connected, the streams are dropped so TransfertData writes
     * nothing. Otherwise a new EnvoiClient tries to rebuild them, which also resends the address
     * set, and they are left null if that fails.
     */
    public static void Reinitialiser() {
        if (Client.getServeur().isConnected()) {

            objectOutputStream = null;
            dataOutputStream = null;
        } else {
            try {
                new EnvoiClient();
            } catch (IOException e) {
                objectOutputStream = null;
                dataOutputStream = null;
            }
        }
    }
}
