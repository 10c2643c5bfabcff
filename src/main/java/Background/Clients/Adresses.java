package Background.Clients;

import Background.MonProfil;
import Background.ServeurClient.Client.Client;

import Interfaces.FenetrePrincipale;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * Cette classe permet de rassembler toutes les adresses <b>(IPv4)</b> du réseau (accesibles).
 * <li>Afin de se connecter à un serveur, il faut d'abord son adresse. C'est grâce à cette classe que l'on connait les adresses disponibles du réseau.</li>
 *
 * @see Interfaces.FenetrePrincipale
 */

public class Adresses {
    private static boolean Find = false;

    /**
     * Elle permet d'accéder au <code>Set</code> contenant la liste de toutes les adresses accéssibles(<b>IPv4</b>) connues.
     */
    public static Set<String> getAdresses() {
        return adresses;
    }

    /**
     * Indique si la recherche par <b>PINGs</b> est en cours.
     * <li> <b>Find=true</b> la recherche n'est pas terminée, <b>Find=false</b> la recherche est terminée </li>
     */
    public static boolean isFind() {
        return Find;
    }

    /**
     * The 254 probe threads of a scan add and remove entries at once, so the set is a concurrent one.
     */
    private static Set<String> adresses = ConcurrentHashMap.newKeySet();

    /**
     * Ajoute une adresse(<b>IPv4</b>) au <code>Set</code>.
     *
     * @param Adresse Nouvelle adresse détectée
     */
    public static void addAdresses(String Adresse) {
        adresses.add(Adresse);
    }

    /**
     * Methode permettant de balayer par <b>ping</b> toutes les adresses du reseau.
     *
     * @param NetworkAdd Adresse du réseau (ex : <b>192.168.1.xxx</b>) de votre adresse.
     * @throws UnknownHostException Cette exception est levée si une adresse ne peut être trouvée.
     * @throws InterruptedException Cette exception est leve lorsqu'un thread est interrompu.
     */
    public static void FindAdress(String NetworkAdd) throws UnknownHostException, InterruptedException {
        Find = true;
        // Probes .1 to .254, skipping .0 and .255 of the /24. Each address gets its own thread.
        for (int i = 1; i < 255; i++) {
            String adresse = NetworkAdd + i;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Our own address and the known gateways are never added.
                        if (!adresse.equals(MonProfil.getIp()) && !MonProfil.getPasserelle().contains(adresse)
                                && InetAddress.getByName(adresse).isReachable(1000)) {
                            adresses.add(adresse);
                            FenetrePrincipale.StartNbrCon();
                        } else {
                            // An unreachable address is removed, so the set follows the latest
                            // scan. An IOException leaves the entry as it was.
                            if (adresses.contains(adresse)){
                                adresses.remove(adresse);
                            }
                            FenetrePrincipale.StartNbrCon();
                        }
                    } catch (IOException ignore) {

                    }
                }
            }).start();
        }
        // Gives the 1000 ms probes time to finish. Find stays true meanwhile, so MonProfil starts
        // no second scan.
        Thread.sleep(5000);
        Find = false;
        if (!isConnect) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Connexion();
                }
            }).start();
        }
    }

    private static boolean isConnect = false;

    /**
     * Handler(Client) permetant de gérer les connexions aux différents Serveurs(clients rencontrés).
     */
    public static void Connexion() {
        isConnect = true;
        // Addresses already in ClientsConnectes, including our own, get no new Client.
        for (String add : adresses) {
            if (!ClientsConnectes.getClientsConnectes().contains(add)) {
                new Client(add);
            }
        }
        isConnect = false;
    }
}
