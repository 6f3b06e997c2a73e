/*
 * Declares the contract for a security runtime audit event, such as start, stop, audit and
 * heartbeat changes named by the action constants. Paired setters and getters carry the user,
 * registry, action and resource data of one event.
 */
package com.ibm.events.security;

public interface SecurityRuntimeEvent extends SecurityEvent {

	/**
	 * "action" values for security runtime events
	 */
	public final String ACTION_START = "start";
	public final String ACTION_STOP = "stop";
	public final String ACTION_AUDITSTART = "auditStart";
	public final String ACTION_AUDITSTOP = "auditStop";
	public final String ACTION_HEARTBEATDOWN = "heartbeatDown";
	public final String ACTION_HEARTBEATUP = "heartbeatUp";
	public final String ACTION_LOSTCONTACT = "lostContact";
	public final String ACTION_CONTACTRESTORED = "contactRestored";
	public final String ACTION_MONITOR = "monitor";

	/**
	 * Handy set and get methods
	 */

	public void setUserInfo(UserInfoType userInfoType);

	public UserInfoType getUserInfo();

	public void setRegistryInfo(RegistryInfoType registryInfo);

	public RegistryInfoType getRegistryInfo();

	public void setAction(String action);

	public String getAction();

	/**
	 * Unlike the management events, there is no MgmtInfoType slot here.
	 */
	public void setResourceInfo(ResourceInfoType resourceInfo);

	public ResourceInfoType getResourceInfo();
}
