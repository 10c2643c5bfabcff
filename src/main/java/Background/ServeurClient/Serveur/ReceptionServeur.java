/*
 * Receives what the server sends on its socket and acts on it. Object array headers are read
 * through an object stream that only resolves listed classes, and file contents arrive as
 * length-prefixed chunks through a data stream on the same input. Reception loops on the calling
 * thread and dispatches on the first element: chat lines go to Tchat, files are written here,
 * forwarded to the client side through EnvoiClient, or both, and address lists replace
 * ClientsConnectes. A read or class error ends the loop, and Reinitialiser drops the streams, so a
 * new ReceptionServeur is needed to read again.
 */
package Background.ServeurClient.Serveur;

import Background.Autres.Fonction;
import Background.Clients.ClientsConnectes;
import Background.MonProfil;
import Background.ServeurClient.Client.EnvoiClient;
import Background.ServeurClient.Reception;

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
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ReceptionServeur {

	private static ObjectInputStream objectInputStream;
	private static DataInputStream dataInputStream;
	private static FileOutputStream fileOutputStream;
	private static boolean Actif = false;
	/**
	 * These names are checked for every class descriptor in the stream, superclasses included,
	 * which is why java.lang.Number is listed for the boxed numbers; [Ljava.lang.Object; is the
	 * array that wraps each header. Any other class fails with InvalidClassException, which ends
	 * the loop.
	 */
	public static final Set<String> CLASSES_ACCEPTEES = new HashSet<String>(Arrays.asList(
			"[Ljava.lang.Object;",
			"java.lang.String",
			"java.lang.Number",
			"java.lang.Double",
			"java.lang.Integer",
			"java.lang.Long",
			"java.lang.Boolean",
			"java.util.HashSet"));

	public ReceptionServeur() throws IOException{
		objectInputStream=new ObjectInputStream(Serveur.getServeur().getInputStream()){
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				if(!CLASSES_ACCEPTEES.contains(desc.getName())){
					throw new InvalidClassException(desc.getName(), "Classe non acceptee");
				}
				return super.resolveClass(desc);
			}
		};
		dataInputStream=new DataInputStream(Serveur.getServeur().getInputStream());//Recois les donnees 
		Actif = true;
	}

	/**
	 * Reads chunks until it gets a length of zero or less. A FichierD chunk goes to the local
	 * file; a Fichier chunk goes to the file when objects[3] is this host's IP, and is otherwise
	 * passed to EnvoiClient. objects[2] must be the Double size the sender put there, used only
	 * for the percentage: 20,000,000 of 45,000,000 shows about 44.4.
	 */
	public static void ReceiveData (Object[] objects) throws IOException {//Recois l'envoi d'un fichier
		File file = Fonction.getFichierRecu(objects[1].toString());
		// A file for another host only passes through: nothing of it is written here.
		if(Fonction.isPourMoi(objects)){
			new File(file.getParent()).mkdirs();
			fileOutputStream = new FileOutputStream(file);
		}
		int CurrentSize = dataInputStream.readInt(); 
		System.out.println(objects[2].toString());
		double total=(double)objects[2],env=0;

		Reception.setActif(true);
		Reception.setType('R');
		Reception.setNomFichier(file.getName());
		Reception.setTotalFichiers(1);
		Pourcentage(0); 
		while (CurrentSize>0){
			System.out.println(CurrentSize);

			byte[] bytes=new byte[CurrentSize]; 

			dataInputStream.readFully(bytes,0,CurrentSize);

			if(objects[0].toString().equals("FichierD")){
				fileOutputStream.write(bytes); 
			}else if(objects[0].toString().equals("Fichier")){
				if(objects[3].toString().equals(MonProfil.getIp())){
					fileOutputStream.write(bytes);
				}else{
					EnvoiClient.TransfertData(bytes,CurrentSize);
				}
			}
			env=env+CurrentSize;
			Pourcentage((float)((env/total)*100));
			CurrentSize = dataInputStream.readInt(); 


		} 
		// The loop does not forward the sender's end mark, so a zero length is sent to close the
		// relayed file.
		if(objects[0].toString().equals("Fichier")&&!objects[3].toString().equals(MonProfil.getIp())){
			EnvoiClient.TransfertData(new byte[0],0);
		}
		if(Fonction.isPourMoi(objects)){
			fileOutputStream.close();
		}
		Reception.Detruire();
		Pourcentage(0);
		if(Fonction.isPourMoi(objects)){
			new FichierRecu(file.getPath());
		}
	}


	public static void Reception(){
		try {
			while (Actif) {
                Object[] objects = (Object[])objectInputStream.readObject();
                // A single file addressed here goes to Alertes.getEmplacementReception before its
                // header is handled; messages, address lists and folder paths skip this.
                if(!objects[0].toString().contains("Message")){
                    if(!objects[0].toString().contains("Adresses")){
                        if (!Fonction.isFolder(objects[1].toString()) && Fonction.isPourMoi(objects)) {
                            Alertes.getEmplacementReception(objects[1].toString());
                        }
                    }
                }
                if(objects[0].toString().equals("MessageD")){
                    // A header without a sender, or whose sender came as the text null, is shown
                    // as Inconnue; the header is then passed on to the client side when its
                    // streams exist.
                    if(objects.length<3){
                        Tchat.AddMessage("Inconnue", objects[1].toString());
                    }else{
                        if(objects[2].toString().equals("null")){
                            Tchat.AddMessage("Inconnue", objects[1].toString());
                        }else{
                            Tchat.AddMessage(objects[2].toString(), objects[1].toString());
                        }
                    }
                    if(EnvoiClient.getDataOutputStream()!=null&&EnvoiClient.getObjectOutputStream()!=null){
                        EnvoiClient.EnvoyerDiffusion(objects);
                    }
                }else if(objects[0].toString().equals("FichierD")){
                    if(!new File(Fonction.getFichierRecu(objects[1].toString()).getParent()).exists()){
                        new File(Fonction.getFichierRecu(objects[1].toString()).getParent()).mkdirs();
                    }
                    // The whole file is stored here first and only then resent from the reception
                    // folder, so the next host receives it after this one is done.
                    ReceiveData(objects);
                    // The received header goes on unchanged, so the next host gets the same folders.
                    if(EnvoiClient.getDataOutputStream()!=null&&EnvoiClient.getObjectOutputStream()!=null){
                        synchronized(EnvoiClient.class){
                            EnvoiClient.EnvoyerDiffusion(objects);
                            EnvoiClient.SendData(new File(Liens.getReception() + File.separator + objects[1].toString()));
                        }
                        Reception.Detruire();
                        Pourcentage(0);
                    }
                }else if(objects[0].toString().equals("Message")){
                    // Only the addressed host shows the message, and every other host passes it on
                    // unchanged.
                    if(objects[2].toString().equals(MonProfil.getIp())){
                        Tchat.AddMessage(objects[3].toString(), objects[1].toString());
                    }else{
                        if(EnvoiClient.getDataOutputStream()!=null&&EnvoiClient.getObjectOutputStream()!=null){
                            EnvoiClient.EnvoyerDiffusion(objects);
                        }
                    }
                }else if(objects[0].toString().equals("Fichier")){
                    if(Fonction.isPourMoi(objects)&&!new File(Fonction.getFichierRecu(objects[1].toString()).getParent()).exists()){
                        new File(Fonction.getFichierRecu(objects[1].toString()).getParent()).mkdirs();
                    }
                    // A file for another host is read and forwarded chunk by chunk while the
                    // client link's lock is held.
                    if(objects[3].toString().equals(MonProfil.getIp())){
                        ReceiveData(objects);
                    }else{
                        // Header and data go on under the link's lock, so nothing else is written
                        // between them.
                        synchronized(EnvoiClient.class){
                            if(EnvoiClient.getDataOutputStream()!=null&&EnvoiClient.getObjectOutputStream()!=null){
                                EnvoiClient.EnvoyerDiffusion(objects);
                            }
                            ReceiveData(objects);
                        }
                    }
                }else if(objects[0].toString().equals("Adresses")){
                	System.out.println(objects[0]);
                    @SuppressWarnings("unchecked")
                    HashSet<String> Adresses = (HashSet<String>)objects[1];
                    ClientsConnectes.setClientsConnectes(Adresses);
                }
            }
        }
            catch (IOException | ClassNotFoundException e) {
                // The error alert shows only when a transfer was in progress; a quiet disconnect
                // just resets.
                if(Reception.isActif()){
                    Alertes.ErreurReception();
                }
                Reinitialiser();
                Actif = false;
            }
	}
	
	

    public static void Pourcentage(float pourcentage){
        Reception.setPourcentage(pourcentage);
        FenetrePrincipale.StartChargement();
    }
    
    /**
     * Clears the progress state and both input streams; Actif is reset by the caller, not here.
     */
    public static void Reinitialiser(){
        Reception.Detruire();
        FenetrePrincipale.StartChargement();
        // A transfer cut short leaves its file open.
        try {
            if(fileOutputStream!=null){
                fileOutputStream.close();
            }
        } catch (IOException ignored) {}
        objectInputStream=null;
        dataInputStream=null;
    }

}
