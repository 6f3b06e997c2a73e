package com.ibm.events.security;

import java.util.Collection;

/**
 * Security attributes that are user specific are encapsulated in this interface
 * 
 * 
 */

public interface UserInfoType {
	/**
	 * Default value for appUsename with unauthenticated users.
	 */
	public final String APPUSERNAME_UNAUTHN = "unauthenticated";

	/**
	 * Default value for userName
	 */
	public final String REGISTRYUSERNAME_NOT_AVAILABLE = "Not Available";

	/**
	 * Default value for uniqueId.
	 */
	public final long UNIQUEID_NOTAVAILABLE = 0;

	/**
	 * Handy set and get methods
	 */

	public void setRegistryUserName(String domUserName);

	/**
	 * REGISTRYUSERNAME_NOT_AVAILABLE has the same text as
	 * SecuritySigningEvent.USERINFOTYPE_NOTAVAILABLE.
	 */
	public String getRegistryUserName();

	public void setAppUserName(String appUserName);

	public String getAppUserName();

	/**
	 * Zero equals UNIQUEID_NOTAVAILABLE, so a real id of zero cannot be told from a missing one.
	 */
	public void setUniqueId(long uniqueId);

	public long getUniqueId();

	/**
	 * Arrays are mutable, so whether this one is copied on set or get is left to the
	 * implementation.
	 */
	public void setCallerList(String[] callerList);

	public String[] getCallerList();

	public void setDomain(String domain);

	public String getDomain();

	public void setRealm(String realm);

	public String getRealm();

	public void setLocation(String location);

	public String getLocation();

	/**
	 * Conveys whether the Location is the IP address or a host/dns name
	 */
	public void setLocationType(String locnType);

	public String getLocationType();

	public void setSessionId(String sessionId);

	public String getSessionId();

	public void addAttribute(AttributeType attributeType);

	/**
	 * This takes a raw Collection; addAttribute accepts only AttributeType, but this signature
	 * rejects no element type.
	 */
	public void setAttributes(Collection attributeType);

	public Collection getAttributes();

}
