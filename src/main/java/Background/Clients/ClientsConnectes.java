package Background.Clients;

import Interfaces.FenetrePrincipale;
import Interfaces.Onglets.Tchat;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;

/**
 * <p>Cette classe permet de rassembler toutes les adresses <b>IP</b> des clients connectés à un serveur.
 *
 * @see Background.ServeurClient.Serveur.Serveur
 */
public class ClientsConnectes {
    private static HashSet<String> ClientsConnectes = new HashSet<String>();

    /**
     * Get liste des adresses(<b>IP</b>) à la quelle vous êtes connecté.
     *
     * @return <code>ClientsConnectes</code> Liste des adresses(<b>IP</b>) auxquelles vous êtes connecté.
     */
    public static HashSet<String> getClientsConnectes() {
        return ClientsConnectes;
    }

    /**
     * Set Ajoute la liste des adresses(<b>IP</b>) des clients connectés à vous.
     *
     * @param clientsConnectes liste des adresses(<b>IP</b>) des clients connectés à ce pc(Serveur).
     */
    public static void setClientsConnectes(HashSet<String> clientsConnectes) {
        // Unlike the single-address form, this does not refresh the connection count.
        ClientsConnectes.addAll(clientsConnectes);
        for (String add : clientsConnectes) {
            try {
                // Each address is reverse-resolved for display. A failed lookup skips that entry
                // in the chat list but keeps it in the set.
                Tchat.StartAjouterAdresse(InetAddress.getByName(add).getHostName(), add);
            } catch (UnknownHostException ignored) {

            }
        }
    }

    /**
     * Set Ajoute une nouvelle valeur au HashSet.
     *
     * @param clientsConnectes adresse(<b>IP</b>) d'un client connecté à ce pc(Serveur).
     */
    public static void setClientsConnectes(String clientsConnectes) {
        // Ignores null and the literal "null" that StatusLan returns when no interface is found.
        if (clientsConnectes != null && !clientsConnectes.equals("null")) {
            ClientsConnectes.add(clientsConnectes);
            FenetrePrincipale.StartNbrCon();
            try {
                Tchat.StartAjouterAdresse(InetAddress.getByName(clientsConnectes).getHostName(), clientsConnectes);
            } catch (UnknownHostException ignored) {

            }
        }
    }

    /**
     * Methode permettant de retirer des adresses de la liste.
     *
     * @param clientsConnectes Liste d'adresses à retirer.
     */
    public static void removeClientsConnectes(HashSet<String> clientsConnectes) {
        // Updates neither the count nor the chat list.
        ClientsConnectes.removeAll(clientsConnectes);
    }

    /**
     * Methode permettant de retirer une adresse de la liste.
     *
     * @param clientsConnectes Adresse à retirer.
     */
    public static void removeClientsConnectes(String clientsConnectes) {
        ClientsConnectes.remove(clientsConnectes);
        FenetrePrincipale.StartNbrCon();
        try {
            Tchat.StartRemoveAddresse(InetAddress.getByName(clientsConnectes).getHostName());
        } catch (UnknownHostException ignored) {

        }
    }

    /**
     * Methode permettant de savoir si le serveur ne se connecte pas à lui-meme.
     *
     * @param Ip Adresse de ce pc.
     */
    public static void Moi(String Ip) {
        // Drops any null entry before adding our address. The set then always holds this machine,
        // so Connexion skips it.
        if (ClientsConnectes.contains(null)) {
            ClientsConnectes.remove(null);
        }
        ClientsConnectes.add(Ip);
    }
}
