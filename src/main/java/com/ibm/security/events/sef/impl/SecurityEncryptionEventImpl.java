/*
 * Records an encryption security event on top of SecurityEventImpl, keeping its elements in the
 * inherited secEventMap. User and registry info objects go into the map as they are and are read
 * back by direct lookup and cast. Key info, provider, encryption strength, message info and action
 * are wrapped in PrimitiveSecurityEventProperty and read back through getPropertyValue. validate
 * requires outcome, userInfo, keyInfo, msgInfo, action and encryptionStrength before handing over
 * to the parent's validation; provider and registryInfo are optional as far as this class checks.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityEncryptionEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityEncryptionEventImpl extends SecurityEventImpl implements SecurityEncryptionEvent {

	private static final long serialVersionUID = 3257567312914430260L;

	/**
	 * Constructor for SecurityEncryptionEventImpl.
	 * 
	 * @param eventType
	 */
	public SecurityEncryptionEventImpl(String eventType) {
		super(eventType);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#setUserInfo(com.ibm.security.events.sef.UserInfoType)
	 */
	public void setUserInfo(UserInfoType userInfo) {
		// Stored unwrapped, so getUserInfo reads it back with a plain map get instead of
		// getPropertyValue.
		this.secEventMap.put(USER_INFO, userInfo);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#setRegistryInfo(com.ibm.security.events.sef.RegistryInfoType)
	 */
	public void setRegistryInfo(RegistryInfoType regInfo) {
		this.secEventMap.put(REGISTRY_INFO, regInfo);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#setKeyInfo(java.lang.String)
	 */
	public void setKeyInfo(String keyInfo) {
		// Wrapped with the same constant 7 as the other string-valued setters; getKeyInfo casts
		// the unwrapped value back to String, which validate then checks for null.
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(KEY_INFO, 7, keyInfo);
		this.secEventMap.put(KEY_INFO, sep);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#setProvider(java.lang.String)
	 */
	public void setProvider(String provider) {
		// Provider is never checked by validate, so an event without it still passes this class's
		// checks.
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(PROVIDER, 7, provider);
		this.secEventMap.put(PROVIDER, sep);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#getProvider()
	 */
	public String getProvider() {
		return (String) getPropertyValue(PROVIDER);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#setEncryptionStrength(java.lang.String)
	 */
	public void setEncryptionStrength(String strength) {
		// validate checks this element last among this class's elements, so its absence is
		// reported only once all the others are present.
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(ENCRYPTION_STRENGTH, 7, strength);
		this.secEventMap.put(ENCRYPTION_STRENGTH, sep);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#setMsgInfo(java.lang.String)
	 */
	public void setMsgInfo(String msgInfo) {
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(MSG_INFO, 7, msgInfo);
		this.secEventMap.put(MSG_INFO, sep);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#getMsgInfo()
	 */
	public String getMsgInfo() {
		return (String) getPropertyValue(MSG_INFO);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#setAction(java.lang.String)
	 */
	public void setAction(String action) {
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(ACTION, 7, action);
		this.secEventMap.put(ACTION, sep);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#getAction()
	 */
	public String getAction() {
		return (String) getPropertyValue(ACTION);
	}

	/**
	 * Checks that the required elements are set, then validates the parent event.
	 */
	public void validate() throws SecurityEventValidationException {
		// check the outcome
		if (getOutcome() == null) {
			// Each check throws on the first missing element, in the order outcome, userInfo,
			// keyInfo, msgInfo, action, encryptionStrength; an event lacking both keyInfo and
			// action reports only keyInfo. The message is built from LOG_ELEMENT_REQ, the missing
			// element's key and the event-type label.
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, OUTCOME,
					"IBM_SECURITY_ENCRYPTION"));
		}

		// check the userInfo
		if (getUserInfo() == null) {
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, USER_INFO,
					"IBM_SECURITY_ENCRYPTION"));
		}
		// check the keyinfo
		if (getKeyInfo() == null) {
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, KEY_INFO,
					"IBM_SECURITY_ENCRYPTION"));
		}
		// check the message info
		if (getMsgInfo() == null) {
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, MSG_INFO,
					"IBM_SECURITY_ENCRYPTION"));
		}
		// check the action
		if (getAction() == null) {
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, ACTION,
					"IBM_SECURITY_ENCRYPTION"));
		}
		// check the encryption strength
		if (getEncryptionStrength() == null) {
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, ENCRYPTION_STRENGTH,
					"IBM_SECURITY_ENCRYPTION"));
		}

		// validate the parent event
		super.validate();
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#getUserInfo()
	 */
	public UserInfoType getUserInfo() {
		// Returns whatever setUserInfo last stored under USER_INFO; validate treats a null result
		// as a missing required element.
		return (UserInfoType) secEventMap.get(USER_INFO);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#getRegistryInfo()
	 */
	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#getKeyInfo()
	 */
	public String getKeyInfo() {
		// Read back through getPropertyValue because setKeyInfo wrapped the string in a
		// PrimitiveSecurityEventProperty.
		return (String) getPropertyValue(KEY_INFO);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityEncryptionEvent#getEncryptionStrength()
	 */
	public String getEncryptionStrength() {
		return (String) getPropertyValue(ENCRYPTION_STRENGTH);
	}
}
