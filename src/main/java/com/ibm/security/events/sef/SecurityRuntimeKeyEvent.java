package com.ibm.security.events.sef;

import java.util.Date;

/**
 *  overview: represents Key-related capabilities and statuses during the runtime of an event.<br><br>
 *  
 *  immutability: Class SecurityRuntimeKeyEvent shall be immutable for use by computational threads.
 *                set* mutators can be called until SecurityEvent.setImmutable() has been called.  Read mutators
 *                may only be called after SecurityEvent.setImmutable() has been called. see comments for a description
 *                of the thread safety properties.<br><br>
 *  
 *  Thread safety: <em>Safe publication</em> if all set* mutator methods are called before setImmutable has been called.
 *                 <em>Thread safe</em> Otherwise Class SecurityRuntimeKeyEvent are <em>safe publication</em> in that all read mutators, set* or write
 *                 mutators can be called until setImmutable() method is invoked.
 *<br>
 */
public interface SecurityRuntimeKeyEvent extends SecurityEvent {
	/**
	 * pre Defined values for Action field<br>
	 * Note* Do not modify values of these predefined field use equalsIgnoreCase() 
	 */
	public static final String ACTION_KEYRETIRE = "keyRetire";
	/**
	 * Every key action value starts with "key", for example "keyRetire" and "keyCertExpired", so a
	 * prefix test on "key" matches all five and cannot single out one action.
	 */
	public static final String ACTION_KEYCRLINVALID = "keyCRLInvalidated";
	/**
	 * The value is "keyCRLInvalidated", while ACTION_KEYSETINVALID holds "keySetInvalid".
	 * endsWith("Invalid") matches that one but not this one.
	 */
	public static final String ACTION_KEYCERTEXPIRED = "keyCertExpired";
	public static final String ACTION_KEYSETINVALID = "keySetInvalid";
	/**
	 * "keyCertExpirationCheck" and "keyCertExpired" share the prefix "keyCertExp", so only a
	 * whole-string comparison separates an expiration check from an expired certificate.
	 */
	public static final String ACTION_KEYCERTEXPCHECK = "keyCertExpirationCheck";
	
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
	 * sets the unique name associated with this key set
	 * @param keyLabel
	 */
	public void setKeyLabel(String keyLabel);
	
	/**
	 * gets the unique name associated with this key set
	 * @return keyLabel
	 */
	public String getKeyLabel();
	
	/**
	 * sets the lifetime information associated with this key
	 * @param lifetime
	 */
	public void setLifetime(Date lifetime);
	
	/**
	 * gets the lifetime information associated with this key
	 * @return lifetime
	 */
	public Date getLifetime();
	
	/**
	 * sets the location of the key represented in this event. The location may be 
	 * local to the Security Operation or located remotely on a server.
	 * @param location
	 */
	public void setLocation(String location);
	
	/**
	 * gets the location of the key represented in this event. 
	 * The location may be local to the Security Operation or located remotely 
	 * useing a URI or IP Address and port number
	 * @return location
	 */
	public String getLocation();
	
	/**
	 * sets the type of the key location.
	 * @param locationType
	 */
	public void setLocationType(String locationType);
	
	/**
	 * gets the type of the key location.
	 * @return locationType
	 */
	public String getLocationType();
}
