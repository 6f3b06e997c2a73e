package com.ibm.security.events.sef;

/**
 *  overview: Represents events related to the operation of various management tasks,
 *            such as server or TAI configuration etc.
 *<br><br>
 *  immutability: Each of the three fields of this class shall be immutable for use by
 *                computational threads.  set* mutators can be called until SecurityEvent.setImmutable() has been called.  
 *                read mutators may only be called after SecurityEvent.setImmutable() has been called. see comments 
 *                for a description of the thread safety properties.<br><br>
 *
 *  Thread safety: <em>Safe publication</em> if all set* mutator methods are called before setImmutable has been called.
 *                 <em>Thread safe</em> Otherwise Class SecurityMgmtConfigEvent are <em>safe publication</em> in that all read mutators, set* or write
 *                 mutators can be called until setImmutable() method is invoked.
 *<br>
 */
public interface SecurityMgmtConfigEvent extends SecurityEvent {
	/**
	 * Note* Do not modify these strings for "equals" operation use equalsIgnoreCase()
	 * Pre Defined values for TYPE
	 */
	public static final String TYPE_SERVER = "server";
	/**
	 * Type values go through setType and are kept apart from the ACTION_* list. "server" and
	 * "config" are the two the setType comment names; the rest extend it.
	 */
	public static final String TYPE_CONFIG = "config"; 
	/**
	 * Some type values end in "Workflow", such as "lifecycleOperationWorkflow", while the constant
	 * names drop that word; TYPE_LIFECYCLE and TYPE_ENTITLEMENT are the names to search for.
	 */
	public static final String TYPE_LIFECYCLE = "lifecycleOperationWorkflow";
	public static final String TYPE_ENTITLEMENT = "entitlementWorkflow";
	public static final String TYPE_ENTITYPROFILE = "entityProfile";
	public static final String TYPE_POSTOFFICE = "postOffice";
	public static final String TYPE_NOTIFICATION = "notification";
	/**
	 * TYPE_CHALRESPONSE has the same text as ACTION_CHALRESPONSE below, "challengeResponse", so a
	 * bare string cannot tell a type from an action. Compare it against getType() or getAction()
	 * specifically.
	 */
	public static final String TYPE_CHALRESPONSE = "challengeResponse";
	public static final String TYPE_IMPORTEXPORT = "importExport";
	public static final String TYPE_FORMTEMPLATE = "formTemplate";
	/**
	 * Pre Defined values for ACTION
	 * Note* Do not modify these strings for "equals" operation use equalsIgnoreCase()
	 */
	public static final String ACTION_CREATE = "create";
	/**
	 * Unlike SecurityMgmtAuditEvent, this list has no ACTION_ADD. Otherwise the values from
	 * "create" to "adopt" match that interface and the other management events string for string.
	 */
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
	/**
	 * ACTION_PWDCHANGE and ACTION_PWDPICKUP both start with "password", so a prefix test on
	 * "password" matches either, and only a whole-string comparison tells them apart.
	 */
	public static final String ACTION_PWDCHANGE = "passwordChange";
	public static final String ACTION_PWDPICKUP = "passwordPickup";
	/**
	 * This value is 29 characters long, "changePolicyEnforcementAction", the longest in the list.
	 */
	public static final String ACTION_CHANGEPOLICYENFORCEACTION = "changePolicyEnforcementAction";
	public static final String ACTION_ADOPT = "adopt";
	
	/**
	 * set management information associated with this Event
	 * @param mgmtInfo
	 */
	public void setMgmtInfo(MgmtInfoType mgmtInfo);
	
	/**
	 * get management information associated with this Event
	 * @return mgmtInfo
	 */
	public MgmtInfoType getMgmtInfo();

	/**
	 * set user information with this Event
	 * @param userInfo
	 */
	public void setUserInfo(UserInfoType userInfo);

	/**
	 * get user information associated with this Event
	 * @return userInfo
	 */
	public UserInfoType getUserInfo();
	
	/**
	 * set information of the registry with which this user was authenticated
	 * with this Event
	 * @param registryInfo
	 */
	public void setRegistryInfo(RegistryInfoType registryInfo);
	
	/**
	 * get information of the registry with which this user was authenticated
	 * @return registryInfo
	 */
	public RegistryInfoType getRegistryInfo();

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
	 * set Management Configuration type: value specifies if this is an "server"
	 * (that is, j2ee, wps) operation or an "config" (that is, aznAPI) operation
	 * other types are created by derivation. Use type field with action
	 * recommended values are defined as TYPE_* constants, e.g. TYPE_SERVER & TYPE_CONFIG
	 * @param type
	 */
	public void setType(String type);
	
	/**
	 *	get Management Configuration operation type: value specifies if this is an "server"
	 *	(that is, j2ee, wps) operation or an "config" (that is, aznAPI) operation
	 *  other types are created by derivation. Use type field with action
	 * recommended values are defined as TYPE_* constants, e.g. TYPE_SERVER & TYPE_CONFIG
	 * @return type
	 */
	public String getType();

}
