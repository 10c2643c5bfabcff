/*
 * Holds the program's user-interface strings in static fields and switches all of them between
 * French and English. Francais() and Anglais() each assign a full set of literals into those
 * fields. The constructor picks one of the two loaders from a language name, so the class works as
 * one shared table rather than as per-instance data. Other code reads the current text through the
 * getters, most of which are static; a few getters and most setters are instance methods but still
 * read and write the same static fields. Every field starts as null, so a getter called before any
 * loader has run returns null.
 */
package Ressources;

public class Langue {

    /**
     * The string fields are static, so every Langue instance and every static getter share one
     * current value per label. A loader or setter that replaces a value changes what all readers
     * see from that moment on, and there is no per-instance copy to fall back to.
     */
    private static String filetapped;
    private static String tchat;
    private static String localgaming;
    private static String parametres;
    private static String nous;
    private static String connexionethernettext;
    private static String typeadressethernet;
    private static String adresse;
    private static String connexioninterompue;

    /**
     * File-detail labels (access path, element count, size) and the connected-people label; both
     * loaders assign all four, and the matching setters can overwrite them between loader calls.
     */
    private static String cheminacces;
    private static String Nbreelement;
    private static String taille;
    private static String Nbredeconnecte;

    private static String groupes;
    private static String reception;
    private static String chargment;
    private static String vousetesconnecteapersonne;
    private static String video;
    private static String audio;

    private static String creerungroupe;
    private static String listegroupes;

    private static String entreelenomdugroupes;
    private static String impossibledeseconnecte;

    /**
     * Theme names: modewhite and modeorange get identical text from both loaders, while modemarron
     * is spelled differently in each and keeps a trailing space in both.
     */
    private static String modewhite;
    private static String modemarron;
    private static String modeorange;

    private static String retour;
    private static String connecte;
    private static String deconnecte;
    private static String nomdossier;
    private static String creerundossier;
    private static String langueuse;

    private static String diffusion;
    private static String EnvoyerA;
    private static String sestconnecte;
    private static String fichier;
    private static String personneconnecteavous;
    private static String ajoutemembre;
    private static String supprimemembre;
    private static String versiondispooptiongroup;

    /**
     * Public as well as exposed through getEnvoyer(), so any code can read or reassign it
     * directly; a direct assignment lasts only until the next Francais() or Anglais() call
     * overwrites it.
     */
    public static String envoyer;
    private static String identifiervous;
    private static String Mdp;
    private static String dossier;
    private static String ConfirmMdp;
    private static String valider;
    private static String annuler;

    private static String Veuillezremplirtousleschamps;

    private static String repertoiregroupe;

    private static String sestdeconnecte;
    private static String chargement;
    private static String parametresgroupes;
    private static String entrerlenomdugroupe;
    private static String aquienvoyer;
    private static String choixrecepteur;
    private static String choisirmodeenvoyer;

    private static String partageprive;
    private static String robotgametext;
    private static String ludogametext;
    private static String formulaire;
    private static String nomgroupinccorect;
    private static String vousetesconnectea;
    /**
     * Public like envoyer, so the Ethernet prompt can be read or replaced without the getter; the
     * loaders reset it on every call.
     */
    public static String ethernetc;
    private static String champsvide;
    private static String notaddress;
    private static String sendinfo;
    private static String sendinfotitle;
    private static String personneconnecte;
    private static String entrenomdossier;
    private static String dossierprecedent;
    private static String partagefichier;
    private static String txtenvoyer;

    private static String indisponiblename;
    private static String admintext;
    private static String pointAcces;
    /**
     * Title and description pairs for four numbered group features; each loader sets all eight,
     * and three of the English descriptions and three of the French ones contain \n where the
     * displayed text is meant to break.
     */
    private static String option1Title;
    private static String option1Description;
    private static String option2Title;
    private static String option2Description;
    private static String option3Title;
    private static String option3Description;
    private static String option4Title;
    private static String option4Description;

    /**
     * Texts for selecting or deselecting all users and for whether a user can receive messages;
     * both loaders fill all five.
     */
    private static String Selectionneruser;
    private static String Deselectionneruser;
    private static String utilisateursrecoimessage;
    private static String utilisateursnerecoimessage;
    private static String toutcocheretdecocher;


    /**
     * Save-location dialog labels; LeFichier and SauvegarderDans are written to sit around a file
     * name and a path, with trailing separators such as ": " so a value can follow directly.
     */
    private static String ChangerEmplacement;
    private static String Sauvegarder;

    private static String LeFichier;
    private static String SauvegarderDans;
    private static String EmplacementSauvegarde;
    private static String Selectionner;

    /**
     * Messages for an interrupted reception, an interrupted send, and a lost connection, one field
     * each, set by both loaders.
     */
    private static String ReceptionInterrompue;
    private static String EnvoiInterrompue;
    private static String ConnexionPerdu;

    private static String visitportfolio;
    private static String langageprogrammation;
    private static String presentationimage;
    private static String Typerofdevelopper;
    private static String Visitewebsite;
    private static String JoinOurWebsite;
    private static String OurProjets;
    private static String CreateAnApp;

    /**
     * Notification texts for a new message, a new connection, and a new file, plus the reject-file
     * label and the busy warning shown while a transfer is running.
     */
    private static String NouveauMessage;
    private static String NouvelleConnexion;
    private static String NouveauFichier;
    private static String Refuser;
    private static String ReceptionEnCours;


    /**
     * Static getters like this one return the reference the last loader or setter stored, with no
     * fallback; before Francais() or Anglais() has run they return null.
     */
    public static String getVisitewebsite() {
        return Visitewebsite;
    }

    public static String getJoinOurWebsite() {
        return JoinOurWebsite;
    }

    public static String getOurProjets() {
        return OurProjets;
    }

    public static String getCreateAnApp() {
        return CreateAnApp;
    }

    public static String getPresentationimage() {
        return presentationimage;
    }

    public static String getTyperofdevelopper() {
        return Typerofdevelopper;
    }


    public static String getConnexionethernettext() {
        return connexionethernettext;
    }

    public static String getChampsvide() {
        return champsvide;
    }

    public static String getFormulaire() {
        return formulaire;
    }

    public static String getEthernetc() {
        return ethernetc;
    }

    public static String getNomgroupinccorect() {
        return nomgroupinccorect;
    }

    public static String getRobotgametext() {
        return robotgametext;
    }

    public static String getLudogametext() {
        return ludogametext;
    }

    public static String getLangueuse() {
        return langueuse;
    }

    public static String getChoisirmodeenvoyer() {
        return choisirmodeenvoyer;
    }


    public static String getDiffusion() {
        return diffusion;
    }

    public static String getPartageprive() {
        return partageprive;
    }

    public static String getParametresgroupes() {
        return parametresgroupes;
    }

    public static String getDossier() {
        return dossier;
    }


    public static String getAquienvoyer() {
        return aquienvoyer;
    }

    public static String getChoixrecepteur() {
        return choixrecepteur;
    }

    public static String getEntrerlenomdugroupe() {
        return entrerlenomdugroupe;
    }

    public static String getVeuillezremplirtousleschamps() {
        return Veuillezremplirtousleschamps;
    }

    public static String getRepertoiregroupe() {
        return repertoiregroupe;
    }

    /**
     * Returns the public envoyer field, so it reflects any direct assignment made to that field
     * since the last loader call.
     */
    public static String getEnvoyer() {
        return envoyer;
    }

    public static String getIdentifiervous() {
        return identifiervous;
    }

    public static String getMdp() {
        return Mdp;
    }

    public static String getConfirmMdp() {
        return ConfirmMdp;
    }

    public static String getValider() {
        return valider;
    }

    public static String getAnnuler() {
        return annuler;
    }

    public static String getFichier() {
        return fichier;
    }


    public static String getAjoutemembre() {
        return ajoutemembre;
    }

    public static String getSupprimemembre() {
        return supprimemembre;
    }

    public static String getPersonneconnecteavous() {
        return personneconnecteavous;
    }

    public static String getSestconnecte() {
        return sestconnecte;
    }


    /**
     * Returns the shared tab label, which setFiletapped and either loader may replace.
     */
    public static String getFiletapped() {
        return filetapped;
    }

    /**
     * Instance setter that writes the static field, so calling it on any Langue object changes the
     * value that the static getFiletapped() returns to every caller, until the next loader call
     * replaces it.
     */
    public void setFiletapped(String filetapped) {
        this.filetapped = filetapped;
    }

    public static String getTchat() {
        return tchat;
    }

    public static String getSestdeconnecte() {
        return sestdeconnecte;
    }

    public static String getNotaddress() {
        return notaddress;
    }

    public static String getNomdossier() {
        return nomdossier;
    }

    public static String getCreerundossier() {
        return creerundossier;
    }

    /**
     * Like setFiletapped: writes the shared static field, so the tab label changes for every
     * reader, not only for this instance.
     */
    public void setTchat(String tchat) {
        this.tchat = tchat;
    }


    public static String getLocalgaming() {
        return localgaming;
    }

    public void setLocalgaming(String localgaming) {
        this.localgaming = localgaming;
    }

    public static String getTypeadressethernet() {
        return typeadressethernet;
    }


    public static String getParametres() {
        return parametres;
    }

    public void setParametres(String parametres) {
        this.parametres = parametres;
    }

    public static String getNous() {
        return nous;
    }

    public void setNous(String nous) {
        this.nous = nous;
    }

    public static String getAdresse() {
        return adresse;
    }

    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }

    public static String getCheminacces() {
        return cheminacces;
    }

    public void setCheminacces(String cheminacces) {
        this.cheminacces = cheminacces;
    }


    public static String getNbreelement() {
        return Nbreelement;
    }

    /**
     * Assigns the static field by its bare name instead of through this; the effect is the same
     * shared update as the other setters.
     */
    public void setNbreelement(String nbreelement) {
        Nbreelement = nbreelement;
    }

    public static String getTaille() {
        return taille;
    }

    public void setTaille(String taille) {
        this.taille = taille;
    }

    public static String getNbredeconnecte() {
        return Nbredeconnecte;
    }

    public void setNbredeconnecte(String nbredeconnecte) {
        // Same bare-name assignment as setNbreelement, updating the shared connected-count label.
        Nbredeconnecte = nbredeconnecte;
    }

    /**
     * Instance getter: a caller needs a Langue object, but the value comes from the shared static
     * field and is the same for every instance.
     */
    public String getGroupes() {
        return groupes;
    }

    public void setGroupes(String groupes) {
        this.groupes = groupes;
    }

    /**
     * Instance getter like getGroupes; both loaders store the same text here, so the result does
     * not depend on the language chosen.
     */
    public String getReception() {
        return reception;
    }

    public void setReception(String reception) {
        this.reception = reception;
    }

    public static String getChargment() {
        return chargment;
    }

    public void setChargment(String chargment) {
        this.chargment = chargment;
    }

    /**
     * Instance getter reading the shared static field; its value is replaced by each loader call.
     */
    public String getVousetesconnecteapersonne() {
        return vousetesconnecteapersonne;
    }

    public void setVousetesconnecteapersonne(String vousetesconnecteapersonne) {
        this.vousetesconnecteapersonne = vousetesconnecteapersonne;
    }

    /**
     * Instance getter; the English loader stores a different word here than the French one, so the
     * text depends on which loader ran last.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Instance getter; both loaders store the same text, so only setAudio can make it differ.
     */
    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }


    public static String getCreerungroupe() {
        return creerungroupe;
    }

    public void setCreerungroupe(String creerungroupe) {
        this.creerungroupe = creerungroupe;
    }

    public static String getListegroupes() {
        return listegroupes;
    }

    public void setListegroupes(String listegroupes) {
        this.listegroupes = listegroupes;
    }

    public static String getEntreelenomdugroupes() {
        return entreelenomdugroupes;
    }

    public void setEntreelenomdugroupes(String entreelenomdugroupes) {
        this.entreelenomdugroupes = entreelenomdugroupes;
    }

    public static String getImpossibledeseconnecte() {
        return impossibledeseconnecte;
    }

    public void setImpossibledeseconnecte(String impossibledeseconnecte) {
        this.impossibledeseconnecte = impossibledeseconnecte;
    }

    public static String getModewhite() {
        return modewhite;
    }

    public void setModewhite(String modewhite) {
        this.modewhite = modewhite;
    }

    public static String getModeorange() {
        return modeorange;
    }

    public void setModeorange(String modeorange) {
        this.modeorange = modeorange;
    }

    public static String getModemarron() {
        return modemarron;
    }

    public void setModemarron(String modemarron) {
        this.modemarron = modemarron;
    }


    public static String getRetour() {
        return retour;
    }

    public void setRetour(String retour) {
        this.retour = retour;
    }

    public static String getConnecte() {
        return connecte;
    }

    public void setConnecte(String connecte) {
        this.connecte = connecte;
    }

    public static String getDeconnecte() {
        return deconnecte;
    }

    public void setDeconnecte(String deconnecte) {
        this.deconnecte = deconnecte;
    }


    /**
     * Returns the notice that a group option is not available in this version, set by both
     * loaders.
     */
    public static String getVersiondispooptiongroup() {
        return versiondispooptiongroup;
    }


    /**
     * The stored text ends with ": " in both languages, so the connected peer's name can be
     * appended directly.
     */
    public static String getVousetesconnectea() {
        return vousetesconnectea;
    }

    /**
     * The stored text spans three lines, with a padded middle line between the Send and Broadcast
     * explanations.
     */
    public static String getSendinfo() {
        return sendinfo;
    }

    public static String getSendinfotitle() {
        return sendinfotitle;
    }

    public static String getPersonneconnecte() {
        return personneconnecte;
    }

    public static String getEntrenomdossier() {
        return entrenomdossier;
    }

    public static String getPartagefichier() {
        return partagefichier;
    }

    public static String getDossierprecedent() {
        return dossierprecedent;
    }

    public static String getTxtenvoyer() {
        return txtenvoyer;
    }

    public static String getIndisponiblename() {
        return indisponiblename;
    }

    public static String getChargement() {
        return chargement;
    }


    public static String getAdmintext() {
        return admintext;
    }

    public static String getConnexioninterompue() {
        return connexioninterompue;
    }

    /**
     * The only static setter: it replaces the access-point label without needing an instance, and
     * Francais() or Anglais() overwrite it again on their next call.
     */
    public static void setPointAcces(String pointAcces) {
        Langue.pointAcces = pointAcces;
    }

    public static String getEnvoyerA() {
        return EnvoyerA;
    }

    public static String getPointAcces() {
        return pointAcces;
    }

    /**
     * The option getters return the title and description pairs in numbered order; each pair is
     * set together by both loaders.
     */
    public static String getOption1Title() {
        return option1Title;
    }

    public static String getOption1Description() {
        return option1Description;
    }

    public static String getOption2Title() {
        return option2Title;
    }

    public static String getOption2Description() {
        return option2Description;
    }

    public static String getOption3Title() {
        return option3Title;
    }

    public static String getOption3Description() {
        return option3Description;
    }
    public static String getOption4Title() {
        return option4Title;
    }

    public static String getOption4Description() {
        return option4Description;
    }
    public static String getSelectionneruser() {
        return Selectionneruser;
    }

    public static String getDeselectionneruser() {
        return Deselectionneruser;
    }

    public static String getUtilisateursrecoimessage() {
        return utilisateursrecoimessage;
    }

    public static String getUtilisateursnerecoimessage() {
        return utilisateursnerecoimessage;
    }

    public static String getToutcocheretdecocher() {
        return toutcocheretdecocher;
    }

    public static String getVisitportfolio() {
        return visitportfolio;
    }

    public static String getLangageprogrammation() {
        return langageprogrammation;
    }

    /**
     * Save-location getters; these return null until a loader has run, since these fields have no
     * setter.
     */
    public static String getChangerEmplacement() {
        return ChangerEmplacement;
    }

    public static String getSauvegarder() {
        return Sauvegarder;
    }

    public static String getLeFichier() {
        return LeFichier;
    }

    /**
     * The French value begins with a line break and the English one does not, so text joined after
     * a file name puts the path on a new line only in French.
     */
    public static String getSauvegarderDans() {return SauvegarderDans;}

    public static String getEmplacementSauvegarde() {
        return EmplacementSauvegarde;
    }
    public static String getSelectionner() {
        return Selectionner;
    }

    public static String getReceptionInterrompue() {
        return ReceptionInterrompue;
    }

    public static String getEnvoiInterrompue() {
        return EnvoiInterrompue;
    }

    public static String getConnexionPerdu() {
        return ConnexionPerdu;
    }

    /**
     * Notification getters; each returns the value the last loader assigned.
     */
    public static String getNouveauMessage() {
        return NouveauMessage;
    }

    public static String getNouvelleConnexion() {
        return NouvelleConnexion;
    }

    public static String getNouveauFichier() {
        return NouveauFichier;
    }

    /**
     * Returns the label for rejecting an incoming file, set by both loaders.
     */
    public static String getRefuser() { return Refuser;
    }

    /**
     * Returns the warning that messages cannot be sent while a file transfer is running.
     */
    public static String getReceptionEnCours() { return ReceptionEnCours;
    }

    /**
     * Chooses a loader from a language name. Because the loaders write static fields, creating an
     * instance switches the language for the whole program, and the new object holds no state of
     * its own. The match uses String.contains, which is case and accent sensitive: "Français
     * (France)" loads French, while "francais", "FRANÇAIS" or "French" load English.
     */
    public Langue(String s) {
        // Checked first so that s.contains is never called on null; a null name falls back to
        // English.
        if (s == null) {
            Anglais();
        } else if (s.contains("Français")) {
            Francais();

        } else {
            // Every non-null name that lacks the exact substring, including an empty string, ends
            // up here.
            Anglais();
        }


    }


    /**
     * This loads French. Calling it directly switches every string without creating an instance.
     */
    public static void Francais() {
        // The first assignment in the French set; assignment order does not matter, because each
        // line writes an independent field and nothing is read back during loading.
        admintext = "Veuillez exécuter en tant qu'administrateur si vous avez du mal à vous connecter";
        // Three displayed lines split by \n; the run of spaces pads the middle "Ou" line, and the
        // English loader uses the same layout with "Or".
        sendinfo = "Envoyer : pour partager à un utilisateur préci\n                                  Ou\nDiffuser : pour partager aux utilisateurs en ligne";
        notaddress = "ceci n est pas une adresse valide";
        champsvide = "le champs doit etre remplis";
        connexionethernettext = "connexion au cable ethernet";
        ethernetc = "Saisissez l'adresse du destinataire (Si vous utilisez un cable Ethernet)";
        connexioninterompue = "Aucune connexion n'est établie";
        versiondispooptiongroup = "cette option n'est pas disponible sur cette version";
        sestdeconnecte = "s'est déconnecté";
        nomgroupinccorect = "car le nom que vous avez saisi est invalide";
        formulaire = "formulaire d'authentification";
        robotgametext = "LE JEU DE ROBOT EN RESEAU BIENTOT";
        ludogametext = "LE JEU DE LUDO EN RESEAU BIENTOT";
        diffusion = "diffusion";
        EnvoyerA = "Envoyer à";
        partageprive = "partage privé";
        choisirmodeenvoyer = "Choissisez un mode de Partage";
        choixrecepteur = "Choisissez le recepteur";
        parametresgroupes = "Paramètres du groupe";
        repertoiregroupe = "repertoire du groupe";
        // Both envoyer and txtenvoyer get the same lowercase text here, while the English loader
        // gives them different capitalisation.
        envoyer = "envoyer";
        filetapped = "FICHIER";
        tchat = "TCHAT";
        localgaming = "JEU RESEAU";

        parametres = "PARAMETRES";
        dossier = "dossier";
        nous = "NOUS";
        // The trailing space after the colon lets a caller append the address value directly.
        adresse = "Adresse : ";
        cheminacces = "chemin d'accès ";
        Nbreelement = "Nombre d'élement";
        taille = "taille";
        Nbredeconnecte = "personne connecté";
        groupes = "groupes";
        reception = "reception";
        vousetesconnecteapersonne = "vous etes connectez a personne";
        // Ends with ": " so a peer name can follow; vousetesconnecteapersonne, set just above, is
        // a separate full sentence.
        vousetesconnectea = "vous êtes connecté(e) à : ";
        video = "video";
        audio = "audio";
        creerungroupe = "creer un groupe";
        listegroupes = "liste des groupes";
        entreelenomdugroupes = "entrer le nom du groupe";
        impossibledeseconnecte = "impossible de se conneter";
        modewhite = "mode white";
        modemarron = "mode marron ";
        modeorange = "mode orange";

        deconnecte = "deconnecte";
        connecte = "connecté ";
        retour = "retour";
        nomdossier = "nom du dossier";
        creerundossier = "créez un dossier";
        // Has no leading separator, whereas the English value starts with " : ", so a name placed
        // before this text is separated differently in each language.
        sestconnecte = "S'est connecté à vous";
        // The same value as in the English loader, so this label never changes when the language
        // switches.
        personneconnecteavous = "Name : ";
        fichier = "Fichier";
        ajoutemembre = "Ajouter un membre";
        supprimemembre = "Supprimer un membre";
        Mdp = "Mot de Passe : ";
        ConfirmMdp = "Confirmez le mot de passe : ";
        valider = "valider";
        annuler = "annuler";
        identifiervous = " IDENTIFIER VOUS";
        Veuillezremplirtousleschamps = "Veuillez remplir tous les champs";
        aquienvoyer = "A qui souhaitez vous envoyer le Fichier ?";
        typeadressethernet = "veuillez entrez l adresse";
        sendinfotitle = "Mode de partage";
        personneconnecte = "Personne n'est connecté";
        entrenomdossier = "entrez le nom du dossier";
        dossierprecedent = "Dossier précédent ";
        partagefichier = "Partage de fichiers";
        txtenvoyer = "envoyer";
        indisponiblename = "Désolé le nom choisi est indisponible";
        chargement = "Chargement...";
        // Overwrites any value stored earlier through setPointAcces.
        pointAcces = "Point d'accès";
        option1Title = "Repertoire partagé";
        option2Title = "Vidéos";
        option3Title = "Notes Vocales";
        option4Title = "Envoie de Fichiers";
        // The \n splits each description over two lines; option4Description has no break and
        // starts with a space.
        option1Description = "modifiez instantanément le contenu d'un Fichiers\npour tous les membres du groupe";
        option2Description = "Faites des appels vidéos et streammez\nvotre ecran avec les membres";
        option3Description = "Envoyez une note vocale à un\nmembre du groupe";
        option4Description = " partager des fichiers dans des groupes";

        Selectionneruser = "Pour selectionner tous les utilisateurs";
        Deselectionneruser = "Pour Déselectionner tous les utilisateurs";
        utilisateursrecoimessage = "Cet utilisateur peut recevoir les messages que vous envoyez";
        utilisateursnerecoimessage = "Cet utilisateur ne peut recevoir les messages que vous envoyez";
        toutcocheretdecocher = "Tout Cocher / Tout Décocher";
        visitportfolio = "Visitez Mon Portfolio";
        langageprogrammation = "Langage de programmation";
        presentationimage = "Moi c'est ";
        Typerofdevelopper = "Developpeut full-Stack";
        Visitewebsite = "Visitez Notre site Web";
        JoinOurWebsite = "Notre Groupe Whatsapp";
        CreateAnApp = "Faire créer Votre Application";
        OurProjets = "Nos Projets";

        ChangerEmplacement = "Changer d'emplacement";
        Sauvegarder = "Sauvegarder";
        LeFichier = "Le Fichier : ";
        // The leading \n moves the path below the file name; the English value has no line break.
        SauvegarderDans= "\nSera sauvegardé Dans : ";
        EmplacementSauvegarde = "Emplacement de sauvegarde";
        Selectionner = "Selectionner";

        ReceptionInterrompue = "La reception a été interrompue";
        EnvoiInterrompue = "L'envoi a été interrompue";
        ConnexionPerdu = "Connexion perdue";
        NouveauMessage = "Vous avez reçu un nouveau message";
        NouveauFichier = "Nouveau fichier en attendte de confirmation";
        NouvelleConnexion = "Un client s'est connecté";
        Refuser = "Rejeter Le fichier";
        // The last assignment in the French set; any field added to the class must also be
        // assigned in this block, or it keeps its English text after a switch to French.
        ReceptionEnCours = "L'envoi des messages est impossible lors des envoi Veuillez patienter SVP";
    }

    /**
     * This loads English, and the constructor uses it for null and every unmatched argument. When
     * adding a string, assign it both here and in Francais(). Each loader overwrites only the
     * fields it names, so a field left out keeps the value from the other loader or stays null if
     * neither has run.
     */
    public static void Anglais() {

        // Same set of fields as Francais(), written in a different order; assignments are
        // independent, so the order has no effect.
        champsvide = "please fill all the inputs";
        vousetesconnectea = "You are connected to : ";
        versiondispooptiongroup = "this option is not available on this version";
        nomgroupinccorect = "invalid name";
        formulaire ="form of authenfication ";
        robotgametext = "The robot game in network soon ";
        ludogametext = "Ludo's game in network soon";
        partageprive = "private sharing";
        diffusion = "diffusion";
        EnvoyerA = "Send to";
        choisirmodeenvoyer = "Choose the send mode";
        choixrecepteur = "Choose a pc ";
        parametresgroupes = "Settings of group";
        repertoiregroupe = "folder of group";
        dossier = "folder";
        envoyer = "send";
        // The second semicolon is an empty statement and has no effect on the assignment.
        filetapped = "FILE";;
        tchat = "CHAT";
        localgaming = "LOCAL GAMING";

        parametres = "SETTINGS";;
        nous = "ABOUT US";

        // Ends with ": " like the French value, so an address can follow directly.
        adresse = "Adress : ";
        cheminacces = "Access path";
        Nbreelement = "number of elements ";
        taille = "size";
        Nbredeconnecte = "Nbr of people connected";
        groupes = "groups";
        reception = "reception";
        vousetesconnecteapersonne = "You are connected to another person";
        video = "Movie";
        audio = "audio";
        creerungroupe = "create a group";
        listegroupes = "list of groups";
        entreelenomdugroupes = "type the name o group";
        impossibledeseconnecte = "impossible to connect";
        modewhite = "mode white";
        modemarron = "mode marroon ";
        modeorange = "mode orange";

        deconnecte = "disconnected ";
        connecte = "connected ";
        retour = "back";
        nomdossier = "name of folder";
        creerundossier = "create a folder ";
        // Starts with " : " so it reads correctly when appended right after a user name, unlike
        // the French value.
        sestconnecte = " : is connected to you";
        personneconnecteavous = "Name : ";
        fichier = "File";
        ajoutemembre = " add a new member";
        supprimemembre = "delete a member";
        Mdp = "Password : ";
        ConfirmMdp = "Confirm Password : ";
        valider = "Save";
        annuler = "Cancel";
        identifiervous = " TYPE YOUR INFORMATIONS ";
        Veuillezremplirtousleschamps = "Please enter all of informations required";
        aquienvoyer = "what is your receiver";
        ethernetc = "type the address of receiver (if you use ethernet connexion)";
        // Has no leading space, so text appended after a name needs its own separator here.
        sestdeconnecte = "is Disconnected";
        typeadressethernet = "please type the adress of another pc ";
        connexioninterompue = "No connexion is etablish";
        connexionethernettext = "connexion with ethernet Cable ";
        notaddress = "this is not a valid address";
        // Three lines split by \n, with the same padded middle line as the French version.
        sendinfo = "Send: to share to a specific user\n                                  Or\nBroadcast: to share with users online";
        sendinfotitle = "How to share";
        personneconnecte = "No one is connect to you ";
        entrenomdossier = "type the folder name";
        dossierprecedent = "previous file ";
        txtenvoyer = "Send";
        partagefichier = "File sharing";
        indisponiblename = "Sorry the chosen name is unavailable";
        chargement = "Loading...";

        admintext = "please execute as administrator if you have trouble logging in";
        // Replaces any value set through setPointAcces, exactly as Francais() does.
        pointAcces = "HotSpot";
        option1Title = "Shared Directory";
        option2Title = "Movies";
        option3Title = "Voice Notes";
        option4Title = "Send Files in Groupes";
        // The \n in these descriptions marks where the displayed text breaks, mirroring the French
        // layout for options 1 to 3.
        option1Description = "instantly modify the contents of a file \nfor all members of the group";
        option2Description = "Make a vidéos calls and stream \nyour screen with members of group";
        option3Description = "Send the voices notes to\na members of group";
        option4Description = "Send the files in group";
        Selectionneruser = "For Select an Users";
        Deselectionneruser = "For Deselect an Users";
        utilisateursrecoimessage = "This user can receive the messages you send";
        utilisateursnerecoimessage = "This user cannot receive the messages you send";
        toutcocheretdecocher = "Check All / Uncheck All";
        visitportfolio = "Visit My Portfolio";
        langageprogrammation = "Programming Languages";
        presentationimage = "Hi i'm ";
        Typerofdevelopper = "Full-Stack Developer";
        Visitewebsite = "Visit Our Website";
        JoinOurWebsite = "Join Our Whatsapp Group";
        CreateAnApp = "Create you App";
        OurProjets = "Our Projets";


        ChangerEmplacement = "Change save location";
        Sauvegarder = "Save";
        LeFichier = "File : ";
        // Has no leading line break, so it continues on the same line as the file name, unlike the
        // French value.
        SauvegarderDans= "was save in Location : ";
        EmplacementSauvegarde = "Save location";
        Selectionner = "Select";

        ReceptionInterrompue = "The reception is interrupt";
        EnvoiInterrompue = "The send is interrupt";
        ConnexionPerdu = "Connection loose";
        NouveauMessage = "You have receive a new message";
        NouveauFichier = "New file awaiting confirmation";
        NouvelleConnexion = "A client has been logged in";
        Refuser = "Reject this File";
        // The last English assignment; after this call every field that Anglais() assigns holds
        // English text until the next loader call or setter.
        ReceptionEnCours = "It is not possible to send message when you send or receive File Please Wait";
    }
}
