package com.ibm.security.events.sef;

/**
 *  overview: Represents events related to the operation of auditing functionality.
 *<br><br>
 *
 *  immutability: Both the fields of this class shall be immutable for use by
 *                computational threads.  set* mutators can be called until SecurityEvent.setImmutable() has been called.  
 *                read mutators may only be called after SecurityEvent.setImmutable() has been called. see comments 
 *                for a description of the thread safety properties.<br><br>
 *
 *  Thread safety: <em>Safe publication</em> if all set* mutator methods are called before setImmutable has been called.
 *                 <em> Thread safe</em> Otherwise Class SecurityMgmtAuditEvent are <em>safe publication</em> in that all read mutators, set* or write
 *                 mutators  can be called until setImmutable() method is invoked.
 *<br>
 */
public interface SecurityMgmtAuditEvent extends SecurityEvent {
	/**
	 * pre Defined values for action values
	 * Note* Do not modify these strings for "equals" operation use equalsIgnoreCase()
	 */
	public static final String ACTION_AUDITLEVELCHANGE = "auditLevelChange";
	/**
	 * ACTION_ADD is declared here and in SecurityMgmtProvisioningEvent but not in
	 * SecurityMgmtConfigEvent, so "add" is a predefined action only for some event types.
	 */
	public static final String ACTION_ADD = "add";
	/**
	 * From "create" to "adopt" the values repeat, text for text, in the other management event
	 * interfaces. A test by value gives the same result whichever interface's constant is used, so
	 * a change here must be made in every copy to keep them aligned.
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
	/**
	 * "challengeResponse" is also the value of TYPE_CHALRESPONSE in SecurityMgmtConfigEvent.
	 * Action and type are separate fields, so the same text means different things depending on
	 * which getter returns it.
	 */
	public static final String ACTION_CHALRESPONSE = "challengeResponse";
	/**
	 * This is "passwordChange"; SecurityMgmtProvisioningEvent also declares ACTION_CHANGEPWD as
	 * "changePassword", and the two strings never match, not even ignoring case.
	 */
	public static final String ACTION_PWDCHANGE = "passwordChange";
	public static final String ACTION_PWDPICKUP = "passwordPickup";
	public static final String ACTION_CHANGEPOLICYENFORCEACTION = "changePolicyEnforcementAction";
	public static final String ACTION_ADOPT = "adopt";
	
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
	 * set Management Auditing type: value specifies if this is an "auditServer"
	 * (that is, auditd) operation or an "auditConfig" (that is, aznAPI) operation
	 * other types are created by derivation. Use type field with action
	 * @param type
	 */
	public void setType(String type);
	
	/**
	 *	get Management Auditing operation type: value specifies if this is an "auditServer"
	 *	(that is, auditd) operation or an "auditConfig" (that is, aznAPI) operation
	 *  other types are created by derivation. Use type field with action
	 * @return type
	 */
	public String getType();

}
