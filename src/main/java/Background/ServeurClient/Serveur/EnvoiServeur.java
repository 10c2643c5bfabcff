/*
 * Sends this host's traffic over the server socket. Chat messages and file headers go as
 * serialized Object arrays on one ObjectOutputStream, and file contents go as length-prefixed
 * chunks on a DataOutputStream over the same socket stream. The constructor sets both static
 * streams and sends the connected-address list, and Reinitialiser rebuilds them after a failure.
 * EnvoyerDiffusion and EnvoyerA run each send on a new thread, which writes a header and then its
 * data under the class lock, with progress reported through Pourcentage.
 */
package Background.ServeurClient.Serveur;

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

public class EnvoiServeur extends Thread{

	private static ObjectOutputStream objectOutputStream;//Envoit les donnees
	private static DataOutputStream dataOutputStream;
	/**
	 * Largest chunk SendData reads and writes at once, and the size of its buffer; setSendSize
	 * changes it for later sends.
	 */
	private static int SendSize = 20000000;
	/**
	 * Both streams wrap the one socket output, and building the ObjectOutputStream writes its
	 * stream header at once; the address list follows.
	 */
	public EnvoiServeur() throws IOException{
		objectOutputStream = new ObjectOutputStream(Serveur.getServeur().getOutputStream());//Envoit les donnees
		dataOutputStream= new DataOutputStream(Serveur.getServeur().getOutputStream());//Envoit les donnees
		SendAllAdress();
	}

	public static ObjectOutputStream getObjectOutputStream(){
		return(objectOutputStream);
	}

	public static DataOutputStream getDataOutputStream(){
		return(dataOutputStream);
	}


	public static void setSendSize(int sendSize){
		SendSize = sendSize;
	}

	/**
	 * Writes the file as chunks of up to SendSize bytes, each preceded by its length, then a final
	 * length of -1, the value read returns at end of file. For a 45,000,000-byte file and the
	 * default 20,000,000 it writes 20,000,000, 20,000,000 and 5,000,000 bytes, reporting about
	 * 44.4, 88.9 and 100 percent. An empty file gives only -1.
	 */
	public static void SendData (File file) throws IOException{

		FileInputStream fileInputStream = new FileInputStream (file) ;
		byte[] bytes=new byte[SendSize];
		int CurrentSize=0;
		double total = file.length(),envoye=0;
		Reception.setActif(true);
		Reception.setType('E');
		Reception.setNomFichier(file.getName());
		Reception.setTotalFichiers(1);
		Pourcentage(0);//Debut du transfers
		try {
			while ((CurrentSize = fileInputStream.read(bytes,0,SendSize)) > 0) {
				dataOutputStream.writeInt(CurrentSize);
				dataOutputStream.flush();
				dataOutputStream.write(bytes,0,CurrentSize);
				dataOutputStream.flush();
				envoye=envoye + CurrentSize;
				Pourcentage((float)((envoye/total)*100));
			}
		} finally {
			fileInputStream.close();
		}
		dataOutputStream.writeInt(CurrentSize);
	}


	/**
	 * Forwards one chunk received elsewhere in the same length-then-bytes form, and a Size of 0
	 * writes the end mark. When either stream is null the chunk is dropped without error.
	 */
	public static void TransfertData(byte[] bytes,int Size) throws IOException{
		if(dataOutputStream!=null&&objectOutputStream!=null){
			dataOutputStream.writeInt(Size);
			dataOutputStream.flush();
			dataOutputStream.write(bytes,0,Size);
			dataOutputStream.flush();
		}
	}

	// It takes the link's lock, as a file's header and data do, so an object never lands inside
	// the bytes of a file.
	public static synchronized void EnvoyerDiffusion(Object[] objects) throws IOException{
		objectOutputStream.writeObject(objects);
	}

	/**
	 * Broadcasts to all hosts: MessageD sends [type, text, my name], and FichierD sends each file
	 * as [type, name, size] followed by its chunks.
	 */
	public static void EnvoyerDiffusion(final String Type,final String Sujet){

		new Thread(new Runnable() {
			public void run() {
				// File sends poll once a second until no transfer is in progress, so two transfers
				// never share the progress state; messages go out at once.
				if(!Type.equals("MessageD")){
					do{try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {}} while (Reception.isActif());
				}
				try {
					if(Type.equals("MessageD")){
						Object[] objects=new Object[3];
						objects[0] = Type;
						objects[1] = Sujet;
						objects[2] = MonProfil.getNom();
						EnvoyerDiffusion(objects);
					}else if(Type.equals("FichierD")){

						File file = new File(Sujet);
						if(file.isFile()){//si c'est un fichier

							Reception.setTotalFichiers(1);
							if(Limite(file)){
								String Nom = file.getName();
								double Taille = file.length();
								Object[] objects=new Object[3];
								objects[0] = Type;
								objects[1] = Nom;
								objects[2] = Taille;
								// One file at a time on the link: the sends of several chosen files run
								// together.
								synchronized(EnvoiServeur.class){
									objectOutputStream.writeObject(objects);
									SendData(file);
								}
							}
						}else{
							// For a folder, every file below it is sent, named by its path from
							// the chosen folder, so the receiver can rebuild the tree.
							Vector<Fichier> fichiers = ListFiles(file, file.getName());
							Reception.setTotalFichiers(fichiers.size());
							for(int i=0;i<fichiers.size();i++){
								file = fichiers.get(i).getFile();

								if(Limite(file)){						
									String Nom = fichiers.get(i).getParent()+File.separator+file.getName();
									double Taille = file.length();
									Object[] objects=new Object[3];
									objects[0] = Type;
									objects[1] = Nom;
									objects[2] = Taille;
									synchronized(EnvoiServeur.class){
										objectOutputStream.writeObject(objects);
										SendData(file);
									}
								}
							}

						}			
					}
				} catch (IOException e) {
					// After a write failure the streams are rebuilt on the current socket, or
					// cleared if it is gone.
					Reinitialiser();
					Alertes.ErreurReception();
				}
				Reception.Detruire();
				Pourcentage(0);
			}
		}).start();
		Fonction.FlushMemo();

	}


	/**
	 * Works like EnvoyerDiffusion but for one host: the types are Message and Fichier, and Adresse
	 * is added as the last element of each header.
	 */
	public static void EnvoyerA(final String Type,final String Sujet, final String Adresse){

		new Thread(new Runnable() {
			public void run() {
				if(!Type.equals("Message")){
					do{try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {}} while (Reception.isActif());
				}
				try {

					if(Type.equals("Message")){
						Object[] objects=new Object[4];
						objects[0] = Type;
						objects[1] = Sujet;
						objects[2] = Adresse;
						objects[3] = MonProfil.getNom();
						EnvoyerDiffusion(objects);
					}else if(Type.equals("Fichier")){

						File file = new File(Sujet);
						if(file.isFile()){//si c'est un fichier

							Reception.setTotalFichiers(1);
							if(Limite(file)){
								String Nom = file.getName();
								double Taille = file.length();
								Object[] objects=new Object[4];
								objects[0] = Type;
								objects[1] = Nom;
								objects[2] = Taille;
								objects[3] = Adresse;
								synchronized(EnvoiServeur.class){
									objectOutputStream.writeObject(objects);
									SendData(file);
								}
							}
						}else{
							Vector<Fichier> fichiers = ListFiles(file, file.getName());
							Reception.setTotalFichiers(fichiers.size());
							for(int i=0;i<fichiers.size();i++){
								file = fichiers.get(i).getFile();
								if(Limite(file)){						
									String Nom = fichiers.get(i).getParent()+File.separator+file.getName();
									System.out.println(Nom);
									double Taille = file.length();
									Object[] objects=new Object[4];
									objects[0] = Type;
									objects[1] = Nom;
									objects[2] = Taille;
									objects[3] = Adresse;
									synchronized(EnvoiServeur.class){
										objectOutputStream.writeObject(objects);
										SendData(file);
									}
								}
							}

						}			
					}
				} catch (IOException e) {
					Alertes.ErreurEnvoi();
				}
				Reception.Detruire();
				Pourcentage(0);
			}
		}).start();
		Fonction.FlushMemo();

	}


	/**
	 * Waits two seconds on the calling thread, then sends the current connected-address set under
	 * the type Adresses.
	 */
	public static void SendAllAdress() throws IOException{
		try {
			sleep(2000);
		} catch (InterruptedException e) {}
		EnvoyerDiffusion(new Object[]{"Adresses",ClientsConnectes.getClientsConnectes()});
	}


	/**
	 * Walks the folder depth first, pairing each file with its folder's path from the starting
	 * folder. For Photos holding a.jpg and Ete/b.jpg it returns (a.jpg, Photos) and (b.jpg,
	 * Photos/Ete), which are sent as Photos/a.jpg and Photos/Ete/b.jpg.
	 */
	public static Vector<Fichier> ListFiles(File file,String Parent)		
	{
		Vector<Fichier> fichiers = new Vector<Fichier>();
		File[] files = file.listFiles();
		// A folder that is gone or cannot be read gives no files.
		if(files==null){
			return fichiers;
		}
		for(int i = 0;i<files.length;i++)
		{
			if(files[i].isFile()){
				fichiers.add(new Fichier(files[i],Parent));
			}else{
				fichiers.addAll(ListFiles(files[i],Parent+File.separator+files[i].getName()));
			}
		}
		return fichiers;
	}
	public static void Pourcentage(float pourcentage){
		Reception.setPourcentage(pourcentage);
		FenetrePrincipale.StartChargement();
	}

	public static boolean Limite(File file){
		return true;
	}


	/**
	 * Rebuilding through the constructor also resends the address list and blocks for its
	 * two-second wait.
	 */
	public static void Reinitialiser(){
		if(Serveur.getServeur()==null){
			objectOutputStream = null;
			dataOutputStream = null;
		}else{
			try {
				new EnvoiServeur();
			} catch (IOException e) {
				objectOutputStream = null;
				dataOutputStream = null;
			}
		}
	}
}
