package com.ibm.security.events.sef;

/**
 *  interface SecurityMgmtProvisioningEvent
 *  
 *  overview:  Represents provisioning of a user or accounts such as ldap, discretionary or resources
 *  <br><br>
 *  
 *  immutability: This class shall be immutable for use by computational threads.
 *                 Therefore, all set* mutators must only be valid before this object is made 
 *                 available to multiple threads. read mutators may only be called after this 
 *                 object is made available to multiple threads. see comments for a description
 *                 of the thread safety properties.<br><br>
 *  
 *  Thread safety: This class is <em>safe publication</em> in that all read mutators, 
 *                 set* mutators MUST only be valid before this object is made available to multiple 
 *                 threads.
 *<br>
 */
public interface SecurityMgmtProvisioningEvent extends SecurityEvent {
	/**
	 * pre Defined values for type and action strings<br>
	 * Note* Do not modify values of these predefined field use equalsIgnoreCase() 
	 */
	public static final String TYPE_IDENTITY = "identity";

	/**
	 * TYPE_IDENTITY above is the only predefined type value. ACTION_ADD and ACTION_CHANGEPWD are
	 * the actions this interface has beyond the shared list that starts at ACTION_CREATE.
	 */
	public static final String ACTION_ADD = "add";
	/**
	 * "changePassword" here and ACTION_PWDCHANGE, "passwordChange", are both declared in this
	 * interface and are different strings. Code looking for either kind of password change has to
	 * compare against both.
	 */
	public static final String ACTION_CHANGEPWD = "changePassword";
	/**
	 * ACTION_CREATE and ACTION_ADD are separate values, "create" and "add", and neither matches
	 * the other.
	 */
	public static final String ACTION_CREATE = "create";			
	public static final String ACTION_DELETE = "delete";
	public static final String ACTION_MODIFY = "modify";
	public static final String ACTION_SHOW = "show";	
	public static final String ACTION_ASSOCIATE = "associate";
	public static final String ACTION_DISASSOCIATE = "disassociate";
	/**
	 * "passThru" has an upper-case T. Since comparison ignores case, "passthru" or "PASSTHRU" from
	 * a caller also matches this value.
	 */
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
	/**
	 * "passwordPickup" shares the "password" prefix with ACTION_PWDCHANGE but not with
	 * ACTION_CHANGEPWD. A prefix test on "password" therefore catches two of the three password
	 * actions.
	 */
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
	 * set the action associated with this context
	 * @param action
	 */
	public void setAction(String action);

	/**
	 * get action value
	 * @return action
	 */	
	public String getAction();
		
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
	 * set target Registry Object information associated with this Event Object
	 * This is used when user target entry object like "ldap" object needs to be specified
	 * 
	 * @param targetRegistryObjectInfo
	 */
	public void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo);
	
	/**
	 * get target registry Object information associated with this Event Object 
	 * @return targetRegistryObjectInfo
	 */
	public RegistryObjectInfoType getTargetRegistryObjectInfo();

	/**
	 * set the target registry information associated with this Event Object
	 * @param targetRegistryInfoType
	 */
	public void setTargetRegistryInfo(RegistryInfoType targetRegistryInfoType);
	
	/**
	 * get the target registry information associated with this Event Object
	 * @return targetRegistryInfoType
	 */
	public RegistryInfoType getTargetRegistryInfo();

	/**
	 * Set the provisioning Type associated with this Event Object
	 * 
	 * @param type
	 */
	public void setType(String type);
	
	/**
	 * Gets the provisioning type associated with this Event Object
	 * @return type
	 */
	public String getType();

}
