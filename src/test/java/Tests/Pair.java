package Tests;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A peer played by the test over loopback, speaking the program's protocol: arrays of objects on
 * an object stream, and the bytes of a file as sized blocks ended by a size of 0 or less.
 */
public class Pair implements AutoCloseable {
    private final Socket socket;
    private final ObjectOutputStream sortieObjets;
    private final DataOutputStream sortieDonnees;
    private final ObjectInputStream entreeObjets;
    private final DataInputStream entreeDonnees;

    public Pair(Socket socket) throws IOException, ClassNotFoundException {
        this.socket = socket;
        socket.setSoTimeout(20000);
        sortieObjets = new ObjectOutputStream(socket.getOutputStream());
        sortieDonnees = new DataOutputStream(socket.getOutputStream());
        entreeObjets = new ObjectInputStream(socket.getInputStream());
        entreeDonnees = new DataInputStream(socket.getInputStream());
        // The program's side of a new link starts with its address list.
        entreeObjets.readObject();
    }

    public void envoyer(Object... objets) throws IOException {
        sortieObjets.writeObject(objets);
    }

    /** A file: its header (type, name, size, then suite, such as the address of a "Fichier"), then its bytes. */
    public void envoyerFichier(String type, String nom, byte[] contenu, Object... suite) throws IOException {
        List<Object> entete = new ArrayList<>(List.of(type, nom, (double) contenu.length));
        entete.addAll(List.of(suite));
        envoyer(entete.toArray());
        sortieDonnees.writeInt(contenu.length);
        sortieDonnees.write(contenu);
        sortieDonnees.writeInt(0);
    }

    /** The next array the program sends, past its address lists. */
    public Object[] lire() throws IOException, ClassNotFoundException {
        Object[] objets;
        do {
            objets = (Object[]) entreeObjets.readObject();
        } while (objets[0].equals("Adresses"));
        return objets;
    }

    public byte[] lireDonnees() throws IOException {
        ByteArrayOutputStream contenu = new ByteArrayOutputStream();
        int taille;
        while ((taille = entreeDonnees.readInt()) > 0) {
            byte[] bloc = new byte[taille];
            entreeDonnees.readFully(bloc);
            contenu.write(bloc);
        }
        return contenu.toByteArray();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
