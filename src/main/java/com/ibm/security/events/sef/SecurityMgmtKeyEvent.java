package com.ibm.security.events.sef;

/**
 *  overview: Represents Key/Certificate Managements such as Create, Add, Import, ReplaceWith etc.<br><br>
 *  
 *	immutability: Class SecurityMgmtKeyEvent shall be immutable for use by computational threads.
 *                set* mutators can be called until SecurityEvent.setImmutable() has been called.  Read mutators
 *                may only be called after SecurityEvent.setImmutable() has been called. see comments for a description
 *                of the thread safety properties.<br><br>
 *  
 *	Thread safety: <em>Safe publication</em> if all set* mutator methods are called before setImmutable has been called.
 *                 <em>Thread safe</em> Otherwise Class SecurityMgmtKeyEvent are <em>safe publication</em> in that all read mutators, set* or write
 *                 mutators can be called until setImmutable() method is invoked.
 *<br>
 */
public interface SecurityMgmtKeyEvent extends SecurityEvent {
    /**
     * Pre Defined values for Create/Add/Import/ReplaceWith Keys
     * Do not modify these strings for "equal" operation use equalsIgnoreCase()
     */
	public static final String ACTION_CREATEKS  = "createKeyStore";
	/**
	 * Key store and trust store actions come in matching sets: create and delete for the store,
	 * and add, modify and remove for an entry. The "KeyStore" or "TrustStore" part of the value is
	 * what separates the two.
	 */
	public static final String ACTION_DELETEKS  = "deleteKeyStore";
	/**
	 * There is no plain ACTION_ADD here, so additions are recorded only as "addKeyStoreEntry" or
	 * "addTrustStoreEntry".
	 */
	public static final String ACTION_ADDKS     = "addKeyStoreEntry";
	public static final String ACTION_MODIFYKS  = "modifyKeyStoreEntry";
	/**
	 * Entries are removed with "removeKeyStoreEntry", while the store itself is deleted with
	 * "deleteKeyStore"; the verb differs as well as the object.
	 */
	public static final String ACTION_REMOVEKS  = "removeKeyStoreEntry";
	public static final String ACTION_CREATETS  = "createTrustStore";
	public static final String ACTION_DELETETS  = "deleteTrustStore";
	public static final String ACTION_ADDTS     = "addTrustStoreEntry";
	public static final String ACTION_MODIFYTS  = "modifyTrustStoreEntry";
	/**
	 * The same split holds for trust stores: "removeTrustStoreEntry" for an entry,
	 * "deleteTrustStore" for the store.
	 */
	public static final String ACTION_REMOVETS  = "removeTrustStoreEntry";
	/**
	 * From here the general action values repeat those of the other management events.
	 * ACTION_DELETE ("delete") and ACTION_DELETEKS ("deleteKeyStore") never match, so a check for
	 * a store deletion must test the specific constant.
	 */
	public static final String ACTION_CREATE = "create";
	public static final String ACTION_DELETE = "delete";
	public static final String ACTION_MODIFY = "modify";
	public static final String ACTION_SHOW = "show";
	public static final String ACTION_ASSOCIATE = "associate";
	public static final String ACTION_DISASSOCIATE = "disassociate";
	public static final String ACTION_PASSTHRU = "passThru";
	public static final String ACTION_RETRIEVE = "retrieve";
	public static final String ACTION_MARKTRUSTED = "markTrusted";
	public static final String ACTION_MARKUNTRUSTED = "markUntrusted";
	public static final String ACTION_REGISTER = "register";
	public static final String ACTION_ENABLE = "enable";
	public static final String ACTION_DISABLE = "disable";
	public static final String ACTION_CHECKACCESS = "checkAccess";
	public static final String ACTION_VALIDATE = "validate";
	public static final String ACTION_SUSPEND = "suspend";
	public static final String ACTION_RESTORE = "restore";
	public static final String ACTION_RETIRE = "retire";
	public static final String ACTION_TRANSFER = "transfer";
	public static final String ACTION_DELEGATE = "delegate";
	public static final String ACTION_CHALRESPONSE = "challengeResponse";
	public static final String ACTION_PWDCHANGE = "passwordChange";
	public static final String ACTION_PWDPICKUP = "passwordPickup";
	public static final String ACTION_CHANGEPOLICYENFORCEACTION = "changePolicyEnforcementAction";
	public static final String ACTION_ADOPT = "adopt";
	
	/**
	 * set user information associated with this Event Object
	 * @param user
	 */
	public void setUserInfo(UserInfoType user);
	
	/**
	 * get user information associated with this Event Object
	 * @return userInfoType
	 */
	public UserInfoType getUserInfo();
	
	/**
	 * set the credential registry information associated with this Event Object
	 * @param registryInfo
	 */
	public void setRegistryInfo(RegistryInfoType registryInfo);
	
	/**
	 * get the credential registry information associated with this Event Object
	 * @return credentialRegInfo
	 */
	public RegistryInfoType getRegistryInfo();
	
	/**
	 * set the management information associated with this Event Object
	 * @param userMgmtInfoType
	 */
	public void setMgmtInfo(MgmtInfoType userMgmtInfoType);
	
	/**
	 * get the management information associated with this Event Object
	 * @return MgmtInfo
	 */
	public MgmtInfoType getMgmtInfo();

	/**
	 * set the action associated with this context
	 * @param action
	 */
	public void setAction(String action);

	/**
	 * get the action information in this context
	 * @return action
	 */	
	public String getAction();
	
	/**
	 * sets the key information generated on successful key operation
	 * @param keyInfo
	 */
	public void setKeyInfo(String keyInfo);
	
	/**
	 * get key info 
	 * @return keyInfo
	 */
	public String getKeyInfo();
	
	/**
	 * sets the database name of the key or trust store
	 * @param keyDatabase
	 */
	public void setKeyDatabase(String keyDatabase);
	
	/**
	 * get key db name
	 * @return keyDatabase
	 */
	public String getKeyDatabase();
}
