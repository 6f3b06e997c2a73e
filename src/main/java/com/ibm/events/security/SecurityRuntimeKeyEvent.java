/*
 * Declares the contract for a key or certificate runtime event. Action constants name the
 * retirement, revocation-list invalidation, expiry and expiry-check cases. Setters and getters
 * carry the user, registry, action, key label, lifetime and location data of one event.
 */
package com.ibm.events.security;

import java.util.Date;

/**
 * Interface for representing PKI based events.
 * 
 */

public interface SecurityRuntimeKeyEvent extends SecurityEvent {

	public final String ACTION_KEYRETIRE = "keyRetire";
	public final String ACTION_KEYCRLINVALID = "keyCRLInvalidated";
	public final String ACTION_KEYCERTEXPIRED = "keyCertExpired";
	public final String ACTION_KEYSETINVALID = "keySetInvalid";
	public final String ACTION_KEYCERTEXPCHECK = "keyCertExpirationCheck";

	/**
	 * Handy set and get methods
	 */
	public void setUserInfo(UserInfoType instance);

	public UserInfoType getUserInfo();

	public void setRegistryInfo(RegistryInfoType instance);

	public RegistryInfoType getRegistryInfo();

	public void setAction(String action);

	public String getAction();

	public void setKeyLabel(String label);

	public String getKeyLabel();

	/**
	 * The lifetime travels as a java.util.Date, while the location and location type that follow
	 * are plain Strings.
	 */
	public void setLifetime(Date lifetimeInString);

	public Date getLifetime();

	public void setLocation(String locationInString);

	public String getLocation();

	public void setLocationType(String locationTypeInString);

	public String getLocationType();

}
