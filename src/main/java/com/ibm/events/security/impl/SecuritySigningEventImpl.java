/*
 * Wraps a CommonBaseEvent as a signing security event, tags it with the IBM_SECURITY_SIGNING
 * extension name and keeps its elements in the inherited secEventMap. String elements are wrapped
 * in a PrimitiveSecurityEventProperty under their element constant and read back through
 * getPropertyValue. User and registry info objects are put into the map unwrapped and cast
 * straight back on read. validate is meant to run after the setters: it rejects the event at the
 * first required element still null, then hands over to the superclass checks.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecuritySigningEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

@SuppressWarnings({ "unchecked", "rawtypes" })
class SecuritySigningEventImpl extends SecurityEventImpl implements SecuritySigningEvent {

	private static final long serialVersionUID = 3256723970265789238L;

	// The extension name set here is the same string that validate puts into each missing-element
	// message, so the two must be kept in step.
	public SecuritySigningEventImpl(CommonBaseEvent cbe) {
		super(cbe);
		commonBaseEvent.setExtensionName("IBM_SECURITY_SIGNING");
	}

	// Stored unwrapped, unlike the string elements, so getUserInfo can cast the map entry straight
	// back to UserInfoType.
	public void setUserInfo(UserInfoType UserInfo) {
		secEventMap.put(USER_INFO, UserInfo);
	}

	public void setRegistryInfo(RegistryInfoType RegistryInfo) {
		secEventMap.put(REGISTRY_INFO, RegistryInfo);
	}

	// Each string setter builds a new property keyed by the same constant its getter passes to
	// getPropertyValue; the key has to match on both sides or the getter returns nothing.
	public void setTokenType(String TokenType) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				TOKEN_TYPE, 7, TokenType);
		secEventMap.put(TOKEN_TYPE, prop);
	}

	public void setMsgInfo(String MsgInfo) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				MSG_INFO, 7, MsgInfo);
		secEventMap.put(MSG_INFO, prop);
	}

	// Required elements are checked in a fixed order (outcome, user info, message info, key info,
	// action, token type), and the first null aborts with a message naming that element and
	// IBM_SECURITY_SIGNING. Example: an event missing both key info and action reports only
	// KEY_INFO. Registry info and provider are optional.
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					OUTCOME, "IBM_SECURITY_SIGNING"));
		}
		if (getUserInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					USER_INFO, "IBM_SECURITY_SIGNING"));
		}

		if (getMsgInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					MSG_INFO, "IBM_SECURITY_SIGNING"));
		}
		if (getKeyInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					KEY_INFO, "IBM_SECURITY_SIGNING"));
		}
		if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					ACTION, "IBM_SECURITY_SIGNING"));
		}
		if (getTokenType() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					TOKEN_TYPE, "IBM_SECURITY_SIGNING"));
		}

		// Reached only when every signing-specific element is present, so superclass rules are
		// never reported ahead of a missing signing element.
		super.validate();
	}

	public UserInfoType getUserInfo() {
		return (UserInfoType) secEventMap.get(USER_INFO);
	}

	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
	}

	public String getTokenType() {
		return (String) getPropertyValue(TOKEN_TYPE);
	}

	public String getMsgInfo() {
		return (String) getPropertyValue(MSG_INFO);
	}

	// Provider is optional: validate never checks it.
	public void setProvider(String Provider) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(PROVIDER,
				7, Provider);
		secEventMap.put(PROVIDER, prop);
	}

	public String getProvider() {
		return (String) getPropertyValue(PROVIDER);
	}

	public void setKeyInfo(String KeyInfo) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(KEY_INFO,
				7, KeyInfo);
		secEventMap.put(KEY_INFO, prop);
	}

	public String getKeyInfo() {
		return (String) getPropertyValue(KEY_INFO);
	}

	public void setAction(String Action) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION,
				7, Action);
		secEventMap.put(ACTION, prop);
	}

	public String getAction() {
		return (String) getPropertyValue(ACTION);
	}

}
