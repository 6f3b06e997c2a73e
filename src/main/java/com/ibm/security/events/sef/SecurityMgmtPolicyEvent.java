package com.ibm.security.events.sef;

import java.util.Collection;

/**
 *	overview: Represents event related to Policy management e.g. TFIM or AMS
 *<br><br>
 *
 *	immutability: Class SecurityMgmtPolicyEvent shall be immutable for use by computational threads.
 *                set* mutators can be called until SecurityEvent.setImmutable() has been called.  Read mutators
 *                may only be called after SecurityEvent.setImmutable() has been called. see comments for a description
 *                of the thread safety properties.<br><br>
 *
 *	Thread safety: <em>Safe publication</em> if all set* mutator methods are called before setImmutable has been called.
 *                 <em> Thread safe</em> Otherwise Class SecurityMgmtPolicyEvent are <em>safe publication</em> in that all
 *                 read mutators, set* or write mutators can be called until setImmutable() method is invoked.
 *<br>
 */
public interface SecurityMgmtPolicyEvent extends SecurityEvent{
    /**
     * pre Defined values for action string
     * Note* Do not modify values of these predefined field use equalsIgnoreCase() 
     */
	public static final String ACTION_CREATE = "create";
	/**
	 * These values match the other management event interfaces string for string, and this
	 * interface adds none of its own. A policy action is therefore told apart by the event type,
	 * not by the value.
	 */
	public static final String ACTION_DELETE = "delete";
	public static final String ACTION_MODIFY = "modify";
	public static final String ACTION_SHOW = "show";
	public static final String ACTION_ASSOCIATE = "associate";
	public static final String ACTION_DISASSOCIATE = "disassociate";
	public static final String ACTION_PASSTHRU = "passThru";
	public static final String ACTION_RETRIEVE = "retrieve";
	/**
	 * Ignoring case, "trusted" occurs in both "markTrusted" and "markUntrusted". Only a
	 * whole-string comparison keeps the two apart; a contains test on "trusted" would match both.
	 */
	public static final String ACTION_MARKTRUSTED = "markTrusted";
	public static final String ACTION_MARKUNTRUSTED = "markUntrusted";
	public static final String ACTION_REGISTER = "register";
	public static final String ACTION_ENABLE = "enable";
	/**
	 * "enable" and "disable" share the ending "able". equalsIgnoreCase compares the whole string
	 * and keeps them apart, where an endsWith test would not.
	 */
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
	/**
	 * Both password values start with "password", "passwordChange" and "passwordPickup", so a
	 * prefix test on "password" matches either.
	 */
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
	 * get action value
	 * @return action
	 */	
	public String getAction();

	/**
	 * @param PolicyInfoType
	 */
	public void setPolicy(PolicyInfoType policy);
	
	/**
	 * @return PolicyInfoType
	 */
	public PolicyInfoType getPolicy();
	
	/**
	 * gets collection of Membership information associated with this Event Object
	 * note return must be cast to MembershipInfo objects
	 * @return collection
	 */
	public Collection getMemberships();

	/**
	 * Add a MembershipInfo to the membership collection
	 * @param membershipInfo object to be added
	 */
	public void addMembershipInfo(MembershipInfoType membershipInfo);
	
	/**
	 * @param ResourceInfoType
	 */
	public void setResourceInfo(ResourceInfoType resourceInfo);
	
	/**
	 * @return ResourceInfoType
	 */
	public ResourceInfoType getResourceInfo();

}
