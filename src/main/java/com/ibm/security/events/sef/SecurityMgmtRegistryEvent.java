package com.ibm.security.events.sef;

/**
 *	interface SecurityMgmtRegistryEvent
 *
 *	overview:  represents registry management-related events e.g. user credentials lifecycle activities
 *             This object also could be used by JAAS client to send "UserRegistryMgmtRequest" such as to
 *             register, create, list, etc. user in the (external) registry. The object also represents
 *             similar responses sent by the target registry.
 *<br><br>
 *
 *	immutability: This class shall be immutable for use by computational threads.
 *                 Therefore, all set* mutators must only be valid before this object is made 
 *                 available to multiple threads. read mutators may only be called after this 
 *                 object is made available to multiple threads. see comments for a description
 *                 of the thread safety properties.<br><br>
 *
 *	Thread safety: This class is <em>safe publication</em> in that all read mutators, set* mutators 
 *                 MUST only be valid before this object is made available to multiple threads.
 *<br>
 */
 
public interface SecurityMgmtRegistryEvent extends SecurityEvent{
	/**
	 * pre Defined values for action string
	 * Note* Do not modify values of these predefined field use equalsIgnoreCase() 
	 */
	public static final String ACTION_CREATE = "create";
	/**
	 * Same action values as the other management event interfaces; the getAction comment below
	 * names create and delete as examples, both taken from this list.
	 */
	public static final String ACTION_DELETE = "delete";
	public static final String ACTION_MODIFY = "modify";
	public static final String ACTION_SHOW = "show";
	public static final String ACTION_ASSOCIATE = "associate";
	public static final String ACTION_DISASSOCIATE = "disassociate";
	/**
	 * "passThru" has an upper-case T. Since comparison ignores case, "passthru" or "PASSTHRU" also
	 * matches, so no new value may differ from it only in case.
	 */
	public static final String ACTION_PASSTHRU = "passThru";
	public static final String ACTION_RETRIEVE = "retrieve";
	/**
	 * Ignoring case, "trusted" occurs in both "markTrusted" and "markUntrusted", so only a
	 * whole-string comparison separates them.
	 */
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
	 * Registry events have the password actions "passwordChange" and "passwordPickup" but not
	 * "changePassword", which only SecurityMgmtProvisioningEvent declares.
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
	 * this is useful when same user may have different accounts in different registries
	 * @param registryInfo
	 */
	public void setRegistryInfo(RegistryInfoType registryInfo);
	
	/**
	 * get information of the registry with which this user was authenticated
	 * @return registryInfo
	 */
	public RegistryInfoType getRegistryInfo();
	
	/**
	 * set the registry management information associated with this Event
	 * @param mgmtInfo
	 */
	public void setMgmtInfo(MgmtInfoType mgmtInfo);
	
	/**
	 * get the registry management information associated with this Event
	 * @return mgmtInfo
	 */
	public MgmtInfoType getMgmtInfo();
	
	/**
	 * set the action associated with this context
	 * @param action
	 */
	public void setAction(String action);
	
	/**
	 * get action information associated with this Event e.g. create, delete
	 * @return action
	 */
	public String getAction();
	
	/**
	 * set Registry Object information associated with this Event
	 * This is used when user target entry object like "ldap" object needs to be specified
	 * 
	 * @param registryObjectInfo
	 */
	public void setRegistryObjectInfo(RegistryObjectInfoType registryObjectInfo);
	
	/**
	 * get registry Object information associated with this Event 
	 * @return registryObjectInfo
	 */
	public RegistryObjectInfoType getRegistryObjectInfo();
	
}
