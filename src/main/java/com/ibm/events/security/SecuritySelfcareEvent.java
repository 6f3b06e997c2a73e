/*
 * Declares the contract for a self-service audit event whose one declared action is a password
 * change. Setters and getters carry user and registry data, plus a target registry object and
 * target registry kept apart from getRegistryInfo.
 */
package com.ibm.events.security;

public interface SecuritySelfcareEvent extends SecurityEvent {

	/**
	 * "action" values
	 */
	public final String ACTION_PWDCHANGE = "passwordChange";

	/**
	 * Handy set and get methods
	 */

	public void setUserInfo(UserInfoType onType);

	public UserInfoType getUserInfo();

	public void setRegistryInfo(RegistryInfoType instance);

	public RegistryInfoType getRegistryInfo();

	public void setAction(String action);

	public String getAction();

	public void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo);

	public RegistryObjectInfoType getTargetRegistryObjectInfo();

	public void setTargetRegistryInfo(RegistryInfoType targetRegistryInfo);

	public RegistryInfoType getTargetRegistryInfo();

}
