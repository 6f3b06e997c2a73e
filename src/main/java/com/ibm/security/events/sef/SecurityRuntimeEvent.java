package com.ibm.security.events.sef;

/**
 *  overview: represents security runtime-related events.<br><br>
 *  
 *  immutability: Class SecurityRuntimeEvent shall be immutable for use by computational threads.
 *                set* mutators can be called until SecurityEvent.setImmutable() has been called.  Read mutators
 *                may only be called after SecurityEvent.setImmutable() has been called. see comments for a description
 *                of the thread safety properties.<br><br>
 *  
 *  Thread safety: <em>Safe publication</em> if all set* mutator methods are called before setImmutable has been called.
 *                 <em>Thread safe</em> Otherwise Class SecurityRuntimeEvent are <em>safe publication</em> in that all read mutators, set* or write
 *                 mutators can be called until setImmutable() method is invoked.
 *<br>
 */
public interface SecurityRuntimeEvent extends SecurityEvent {
	/**
	 * pre Defined values for Action field
	 * Note* Do not modify values of these predefined field use equalsIgnoreCase() 
	 */
	public static final String ACTION_START = "start";
	/**
	 * The general pair is "start" and "stop", and the audit pair below is "auditStart" and
	 * "auditStop". Each audit value ends with a general one, so only a whole-string comparison
	 * keeps the pairs apart.
	 */
	public static final String ACTION_STOP = "stop";
	public static final String ACTION_AUDITSTART = "auditStart";
	public static final String ACTION_AUDITSTOP = "auditStop";
	/**
	 * Heartbeat values put the state last, "heartbeatDown" and "heartbeatUp", but the contact
	 * values differ in form, "lostContact" against "contactRestored". No single prefix or suffix
	 * covers both contact states.
	 */
	public static final String ACTION_HEARTBEATDOWN = "heartbeatDown";
	public static final String ACTION_HEARTBEATUP = "heartbeatUp";
	public static final String ACTION_LOSTCONTACT = "lostContact";
	public static final String ACTION_CONTACTRESTORED = "contactRestored";
	public static final String ACTION_MONITOR = "monitor";
	
	/**
	 * set user information associated with this Event  Object 
	 * @param userInfoType
	 */
	public void setUserInfo(UserInfoType userInfoType);
	
	/**
	 * get user information associated with this Event 
	 * @return UserInfoType
	 */
	public UserInfoType getUserInfo();
	
	/**
	 * set the credential registry information associated with this Event
	 * @param credentialRegInfo
	 */
	public void setRegistryInfo(RegistryInfoType credentialRegInfo);
	
	/**
	 * get the credential registry information associated with this Event
	 * @return credentialRegInfo
	 */
	public RegistryInfoType getRegistryInfo();
	
	/**
	 * set the action associated with this context
	 * @param action
	 */
	public void setAction(String action);
	
	/**
	 * get action information associated with this Event 
	 * @return action
	 */
	public String getAction();
	
	/**
	 * set automated Resource information associated with this Event
	 * @param automatedResourceInfo
	 */
	public void setResourceInfo(ResourceInfoType automatedResourceInfo);

	/**
	 * get automated resource information associated with this Event
	 * @return automated resource info
	 */
	public ResourceInfoType getResourceInfo();
}
