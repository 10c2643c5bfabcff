/*
 * Runs this host's receiving side of the link to the server. Reception reads Object[] headers in a
 * loop and dispatches on the first element: it shows messages in the chat, saves files, replaces
 * the connected-address set, and passes on through EnvoiServeur whatever other hosts must also
 * get. ReceiveData reads the length-prefixed chunks that follow a file header on the same socket,
 * writing them to disk for this host or forwarding them otherwise. Progress goes to the shared
 * Reception state, and on a read failure Reinitialiser clears it and the streams.
 */
package Background.ServeurClient.Client;

import Background.Autres.Fonction;
import Background.Clients.ClientsConnectes;
import Background.MonProfil;
import Background.ServeurClient.Reception;
import Background.ServeurClient.Serveur.EnvoiServeur;
import Background.ServeurClient.Serveur.ReceptionServeur;

import Interfaces.Alertes.Alertes;
import Interfaces.Autres.FichierRecu;
import Interfaces.FenetrePrincipale;
import Interfaces.Onglets.Tchat;

import Ressources.Liens;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashSet;

/**
 * <b> Gere les receptions envoyer par le serveur </b>
 */
public class ReceptionClient {

    private static ObjectInputStream objectInputStream;

    private static DataInputStream dataInputStream;

    /**
     * File that the current ReceiveData is writing; kept so that Reinitialiser can close it after
     * a failure.
     */
    private static FileOutputStream fileOutputStream;

    /**
     * Keeps the Reception loop running; the constructor sets it and a failed read clears it.
     */
    private static boolean Actif = false;

    public ReceptionClient() throws IOException {
        // Only the classes that the protocol carries are read, as in ReceptionServeur.
        objectInputStream = new ObjectInputStream(Client.getServeur().getInputStream()) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!ReceptionServeur.CLASSES_ACCEPTEES.contains(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Classe non acceptee");
                }
                return super.resolveClass(desc);
            }
        };
        // Reads the same socket input as the object stream, so file chunks must be read right
        // after their header, in the order they were sent.
        dataInputStream = new DataInputStream(Client.getServeur().getInputStream());
        Actif = true;
    }

    /**
     * objects holds the type, the relative name, the size as a Double and, for a private file, the
     * target address. Chunks are read until a count that is not positive, which matches SendData's
     * -1 and TransfertData's 0. A private file for another address is forwarded chunk by chunk,
     * and the next hop then gets its own 0 marker. Progress is bytes received over the total:
     * 30,000,000 of 60,000,000 gives 50 percent.
     */
    public static void ReceiveData(Object[] objects) throws IOException, InterruptedException {
        File file = Fonction.getFichierRecu(objects[1].toString());
        File folder = new File(file.getParent());
        // A file for another host only passes through: nothing of it is written here.
        if (Fonction.isPourMoi(objects)) {
            folder.mkdirs();
            fileOutputStream = new FileOutputStream(file);
        }
        int CurrentSize = dataInputStream.readInt();
        double total = (double) objects[2];
        double envoye = 0;

        Reception.setActif(true);
        Reception.setType('R');
        Reception.setNomFichier(file.getName());
        Reception.setTotalFichiers(1);

        Pourcentage(0);
        while (CurrentSize > 0) {
            // The buffer is sized to each chunk, so chunks of differing sizes are read exactly.
            byte[] bytes = new byte[CurrentSize];
            dataInputStream.readFully(bytes, 0, CurrentSize);
            if (objects[0].toString().equals("FichierD")) {
                fileOutputStream.write(bytes);
            } else if (objects[0].toString().equals("Fichier")) {
                if (objects[3].toString().equals(MonProfil.getIp())) {
                    fileOutputStream.write(bytes);
                } else {
                    EnvoiServeur.TransfertData(bytes, CurrentSize);
                }
            }
            envoye += CurrentSize;
            Pourcentage((float) (envoye / total * 100));
            CurrentSize = dataInputStream.readInt();
        }
        if (objects[0].toString().equals("Fichier") && !objects[3].toString().equals(MonProfil.getIp())) {
            EnvoiServeur.TransfertData(new byte[0], 0);
        }
        if (Fonction.isPourMoi(objects)) {
            fileOutputStream.close();
        }
        Reception.Detruire();
        Pourcentage(0);

        if (Fonction.isPourMoi(objects)) {
            new FichierRecu(file.getPath());
        }
    }

    public static void Reception() {
        try {
            while (Actif) {
                Object[] objects = (Object[]) objectInputStream.readObject();

                // Asks where to save only for a file header meant for this host whose name is not
                // a folder path.
                if (!objects[0].toString().contains("Message") && !objects[0].toString().contains("Adresses")
                        && !Fonction.isFolder(objects[1].toString()) && Fonction.isPourMoi(objects)) {
                    Alertes.getEmplacementReception(objects[1].toString());
                }

                if (objects[0].toString().equals("MessageD")) {
                    // A sender name equal to the text null is shown as Inconnue.
                    if (objects[2].toString().equals("null")) Tchat.AddMessage("Inconnue", objects[1].toString());
                    else Tchat.AddMessage(objects[2].toString(), objects[1].toString());

                    // Relays only when both EnvoiServeur streams are open.
                    if (EnvoiServeur.getDataOutputStream() != null && EnvoiServeur.getObjectOutputStream() != null) {
                        EnvoiServeur.EnvoyerDiffusion(objects);
                    }

                } else if (objects[0].toString().equals("FichierD")) {
                    File folder = new File(Fonction.getFichierRecu(objects[1].toString()).getParent());
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }

                    // The whole file is saved first; it is then read back from the reception
                    // folder and sent on with its header under EnvoiServeur's lock.
                    ReceiveData(objects);

                    // The received header goes on unchanged, so the next host gets the same folders.
                    if (EnvoiServeur.getDataOutputStream() != null && EnvoiServeur.getObjectOutputStream() != null) {
                        synchronized (EnvoiServeur.class) {
                            EnvoiServeur.EnvoyerDiffusion(objects);
                            EnvoiServeur.SendData(new File(Liens.getReception() + File.separator + objects[1].toString()));
                        }
                        Reception.Detruire();
                        Pourcentage(0);
                    }

                } else if (objects[0].toString().equals("Message")) {
                    if (objects[2].toString().equals(MonProfil.getIp())) {
                        Tchat.AddMessage(objects[3].toString(), objects[1].toString());
                    } else if (EnvoiServeur.getDataOutputStream() != null && EnvoiServeur.getObjectOutputStream() != null) {
                        EnvoiServeur.EnvoyerDiffusion(objects);
                    }
                } else if (objects[0].toString().equals("Fichier")) {
                    File folder = new File(Fonction.getFichierRecu(objects[1].toString()).getParent());
                    if (Fonction.isPourMoi(objects) && !folder.exists()) {
                        folder.mkdirs();
                    }

                    // A private file for another address is relayed as it arrives and not kept
                    // here.
                    if (objects[3].toString().equals(MonProfil.getIp())) {
                        ReceiveData(objects);
                    } else {
                        // Header and data go on under the link's lock, so nothing else is written
                        // between them.
                        synchronized (EnvoiServeur.class) {
                            if (EnvoiServeur.getDataOutputStream() != null && EnvoiServeur.getObjectOutputStream() != null) {
                                EnvoiServeur.EnvoyerDiffusion(objects);
                            }
                            ReceiveData(objects);
                        }
                    }
                } else if (objects[0].toString().equals("Adresses")) {
                    HashSet<String> Adresses = (HashSet<String>) objects[1];
                    ClientsConnectes.setClientsConnectes(Adresses);
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            // The user is alerted only if a transfer was under way; a failure while idle just
            // resets the streams and ends the loop.
            if (Reception.isActif()) {
                Alertes.ErreurReception();
            }
            ReceptionClient.Reinitialiser();
            Actif = false;
        } catch (InterruptedException e) {
        }
    }

    public static void Pourcentage(float pourcentage) {
        Reception.setPourcentage(pourcentage);
        FenetrePrincipale.StartChargement();
    }

    /**
     * Clears progress and refreshes the window before dropping both streams.
     */
    public static void Reinitialiser() {
        Reception.Detruire();
        FenetrePrincipale.StartChargement();
        // A transfer cut short leaves its file open.
        try {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (IOException ignored) {
        }
        objectInputStream = null;
        dataInputStream = null;
    }
}
