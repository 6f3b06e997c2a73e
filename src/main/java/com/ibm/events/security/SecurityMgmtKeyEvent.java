package com.ibm.events.security;

/** 
 * Specialization of <code>SecurityEvent</code> describing a keystore or keyset trail.
 * This interface can be used for creation, deletion or modification of keysets, certificates 
 */
public interface SecurityMgmtKeyEvent extends SecurityEvent {

	/**
	 * Action describing createKeyStore
     */
	public final static String ACTION_CREATEKS="createKeyStore";

	/**
	 * Action describing deleteKeyStore
	 */
	public final static String ACTION_DELETEKS="deleteKeyStore";

	/**
	 * Action describing addKeyStoreEntry
	 */
	public final static String ACTION_ADDKS="addKeyStoreEntry";

	/**
	 * Action describing modifyKeyStoreEntry
	 */
	public final static String ACTION_MODIFYKS="modifyKeyStoreEntry";

	/**
	 * Action describing removeKeyStoreEntry
	 */
	public final static String ACTION_REMOVEKS="removeKeyStoreEntry";

	/**
	 * Action describing createTrustStore
	 */
	public final static String ACTION_CREATETS="createTrustStore";

	/**
	 * Action describing deleteTrustStore
	 */
	public final static String ACTION_DELETETS="deleteTrustStore";

	/**
	 * Action describing addTrustStoreEntry
	 */
	public final static String ACTION_ADDTS="addTrustStoreEntry";

	/**
	 * Action describing modifyTrustStoreEntry
	 */
	public final static String ACTION_MODIFYTS="modifyTrustStoreEntry";

	/**
	 * Action describing removeTrustStoreEntry
	 */
	public final static String ACTION_REMOVETS="removeTrustStoreEntry";


    /**
	 * Action describing a creation such as creating a new group/user to the repository
         */
	public final static String ACTION_CREATE="create";

    /**
	 * Action describing a deletion such as deleting a group/user from the repository
         */
	public final static String ACTION_DELETE="delete";

    /**
	 * Action describing a modification such as modifying an  group/user to the repository
         */
	public final static String ACTION_MODIFY="modify";



   /**
	 * Action describing an show such as  showing a new group/user to the repository
          */
	public final static String ACTION_SHOW="show";

 /**
	 * Action describing an association operation.
          */
	public final static String ACTION_ASSOCIATE="associate";

/**
	 * Action describing a disassociation operation.
          */
	public final static String ACTION_DISASSOCIATE="disassociate";

/**
 * Action describing pass through operation.
	 */
	public final static String ACTION_PASSTHRU="passThru";

/**
 * Action describing a retrieve  operation.
	 */
	public final static String ACTION_RETRIEVE="retrieve";

/**
 * Action describing Trust layer is marking something as trusted.
	 */
	public final static String ACTION_MARKTRUSTED="markTrusted";

/**
 * Action describing Trust layer is marking something as untrusted.
	 */
	public final static String ACTION_MARKUNTRUSTED="markUntrusted";


/**
 * Action describing registration of a resource.
	 */
	public final static String ACTION_REGISTER="register";

/**
 * Action describing intiation of an enable.
	 */
	public final static String ACTION_ENABLE="enable";

/**
 * Action describing intiation of a disable operation.
	 */
	public final static String ACTION_DISABLE="disable";

/**
 * Action describing  a check access operation.
	 */
	public final static String ACTION_CHECKACCESS="checkAccess";

/**
 * Action describing  a validate operation.
	 */
	public final static String ACTION_VALIDATE="checkValidate";

/**
 * Action describing  a suspend operation.
	 */
	public final static String ACTION_SUSPEND="suspend";

/**
 * Action describing  a retore operation.
	 */
	public final static String ACTION_RESTORE="restore";

/**
 * Action describing  a retire operation.
	 */
	public final static String ACTION_RETIRE="retire";

/**
 * Action describing  a transfer operation.
	 */
	public final static String ACTION_TRANSFER="transfer";

/**
 * Action describing  a delegate operation.
	 */
	public final static String ACTION_DELEGATE="delegate";

/**
 * Action describing  a challenge response operation.
	 */
	public final static String ACTION_CHALRESPONSE="challengeResonse";

/**
 * Action describing  a password change  operation.
	 */
	public final static String ACTION_PWDCHANGE="passwordChange";

/**
 * Action describing  a password pickup operation.
	 */
	public final static String ACTION_PWDPICKUP="passwordPickup";

/**
 * Action describing  a change of the policy enforcement action.
	 */
	public final static String ACTION_CHANGEPOLICYENFORCEACTION="changePolicyEnforcementAction";

/**
 * Action describing  an adopt operation.
	 */
	public final static String ACTION_ADOPT="adopt";

    /**
     * @param userInfo 
	 * This method is used to set client user info 
     */
    public void setUserInfo(UserInfoType userInfo);



    /**
     * @return UserInfoType
	 * This method is used to get the user information 
     */
    public UserInfoType getUserInfo();

    /**
     * @param registryInfo 
	 * This method is used to set client registry info 
     */
    public void setRegistryInfo(RegistryInfoType registryInfo);



    /**
     * @return RegistryInfoType
	 * This method is used to get the registry information 
     */
    public RegistryInfoType getRegistryInfo();


   /**
	 * @param  mgmtInfo  
	 * This method is used to set remote server information. 
     */
    public void setMgmtInfo(MgmtInfoType mgmtInfo);



    /**
         * @return MgmtInfoType
 	 * This method is used to get server  information. 
     */
    public MgmtInfoType getMgmtInfo() ; 

    /**
	 * @param  action  
	 * This method is used to set Action 
     */
    public void setAction(String action);
    
    /**
	 * @return  action Returns the action recoded in this event.  
     */
    public String getAction();
    

    /**
     * @param keyInfo String  
	 * This method is used to set key info. 
     */
    public void setKeyInfo(String keyInfo);



      


    /**
	 * @return KeyInfo 
 	 * This method is used to get key info. 
     */
    public String getKeyInfo() ; 
    
    /**
     * @param keyDatabase String  
	 * This method is used to set key database. 
     */
    public void setKeyDatabase(String keyDatabase);



  
    /**
	 * @return KeyDatabase 
 	 * This method is used to get key Database. 
     */
    public String getKeyDatabase() ; 




    
} // end of SecurityMgmtKeyEvent
