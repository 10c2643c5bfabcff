/*
 * Keeps the local machine's profile in static fields: its IPv4 address, host name, gateways,
 * interface name and client addresses. The constructor finds the address through StatusLan and
 * sets the send sizes of EnvoiServeur and EnvoiClient from the interface type. It then reads the
 * gateways from ipconfig and records its own address in ClientsConnectes. run() starts the server
 * on its own thread and then polls the address forever. When the address changes it refreshes the
 * window and chat info, and it repeatedly has Adresses scan the local /24 for other hosts.
 */
package Background;

import Background.Clients.Adresses;
import Background.Clients.ClientsConnectes;
import Background.Requete.Requete;
import Background.ServeurClient.Client.EnvoiClient;
import Background.ServeurClient.Serveur.EnvoiServeur;
import Background.ServeurClient.Serveur.Serveur;

import Interfaces.Autres.InfosTchat;
import Interfaces.FenetrePrincipale;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

public class MonProfil implements Runnable {

    /**
     * Holds the text "null" when no address was found, which run() checks in order to build the
     * profile again.
     */
    private static String Nom="";
    private static Vector<String> Passerelle = new Vector<>();
    /**
     * The text "null" is used instead of a null reference, so equals and split work on it.
     */
    private static String Ip="null";
    private static HashSet<String> ClientAdresses=new HashSet<>();
    /**
     * Set by StatusLan as a side effect: the lower-case name of the last matching interface it
     * inspected.
     */
    private static String network="";


    public MonProfil(){
        // StatusLan must run first because it sets network, which is read just below.
        Ip=StatusLan();
        if (network.contains("wlan")){
            System.out.println(network);
            // A wlan interface gets 15,000,000 and an eth one 110,000,000. A name matching neither
            // leaves the sizes unchanged.
            EnvoiServeur.setSendSize(15000000);
            EnvoiClient.setSendSize(15000000);
        }else if (network.contains("eth")){
            EnvoiServeur.setSendSize(110000000);
            EnvoiClient.setSendSize(110000000);
        }
        // This must follow the Ip assignment because the gateway filter compares against Ip.
        setPasserelle();
        // Listing our own address as connected makes Adresses.Connexion skip it.
        ClientsConnectes.Moi(Ip);
        if (!Ip.equals("null")){
            try {
                // Reverse lookup of our own address; if it fails, Nom keeps its previous value.
                Nom = InetAddress.getByName(Ip).getHostName();
                System.out.println();
            } catch (UnknownHostException ignored) {

            }
        }else {
            Nom="null";
        }
    }

    public static String getNom() {
        return Nom;
    }

    public static void setNom(String nom) {
        Nom = nom;
    }

    public static String getIp() {
        return Ip;
    }

    public static void setIp(String ip) {
        Ip = ip;
    }

    public static HashSet<String> getClientAdresses() {
        return ClientAdresses;
    }

    public static void setClientAdresses(HashSet<String> clientAdresses) {
        ClientAdresses = clientAdresses;
    }

    public static Vector<String> getPasserelle() {
        return Passerelle;
    }

    public static void setPasserelle() {
        Requete requete=new Requete("ipconfig",null);
        requete.resultat(requete.execute(null));
        String[] res =requete.getReponse().split("\n");
        Passerelle.clear();
        for (int i=0;i<res.length;i++){
            if (res[i].contains("Default Gateway")){
                String[] pass=res[i].split(":");
                if (pass.length==2){
                    Passerelle.add(pass[1].replaceAll(" ",""));
                }
            }
        }
        String[] I=Ip.split("\\.");
        for (int i=0;i<Passerelle.size();i++){
            String[] P=Passerelle.get(i).split("\\.");
            // With no address of our own ("null") the gateways are kept as they are.
            if (P.length>=4 && I.length>=4){
                if (Integer.parseInt(I[0])>=192 && (!P[0].equals(I[0]) || !P[1].equals(I[1]) || !P[2].equals(I[2]))){
                    Passerelle.remove(Passerelle.get(i));
                    // Stepping back keeps the element that slid into index i from being skipped.
                    i--;
                }
            }
        }

    }

    /**
     * Takes the first interface that is up and whose name contains wlan or eth, and returns its
     * first non-IPv6 address. An interface with only IPv6 addresses still sets network before the
     * search moves on. If nothing matches, the result is "null".
     */
    public static String StatusLan() {
        List<NetworkInterface> interfaces;
        try {
            interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (int i=0;i<interfaces.size();i++) {
                if ((interfaces.get(i).getName().toLowerCase().contains("wlan") || interfaces.get(i).getName().toLowerCase().contains("eth")) && interfaces.get(i).isUp()) {
                    network=interfaces.get(i).getName().toLowerCase();
                    Enumeration<InetAddress> addressEnumeration = interfaces.get(i).getInetAddresses();
                    while (addressEnumeration.hasMoreElements()) {
                        InetAddress inetAddress = addressEnumeration.nextElement();
                        if (!(inetAddress instanceof Inet6Address)) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (SocketException e) {
            throw new RuntimeException(e);
        }
        return "null";
    }
    public static void AddClientAdress(String Adresse){
        ClientAdresses.add(Adresse);
    }
    @Override
    public void run() {
        // netAdd is read only when ip is not "null", and it is split again at each change, so it
        // then holds four octets.
        String[] netAdd = Ip.split("\\.");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Started on a separate thread so the polling loop below does not wait for the
                // server.
                new Serveur().Demarrer();
            }
        }).start();
        while (true) {
            String ip = StatusLan();
            if (!ip.equals(Ip)) {
                Ip = ip;
                // A profile built with no network is built again once an address comes.
                if (Nom.equals("null")){
                    // Running the constructor again recomputes Ip, Nom, the send sizes and the
                    // gateways.
                    new MonProfil();
                }
                netAdd = Ip.split("\\.");
                FenetrePrincipale.StartStatut();
                InfosTchat.StartRefreshInfos();
            }
            try {
                if (!Adresses.isFind()&& ! ip.equals("null")) {
                    Adresses.FindAdress(netAdd[0] + "." + netAdd[1] + "." + netAdd[2] + ".");
                }
            } catch (InterruptedException | UnknownHostException ignored) {

            }
        }
    }
}
