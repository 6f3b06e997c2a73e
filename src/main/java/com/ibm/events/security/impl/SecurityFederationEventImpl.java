/*
 * Security federation event that keeps its fields as entries of the inherited secEventMap and
 * wraps a CommonBaseEvent tagged with the IBM_SECURITY_FEDERATION extension name. String and
 * boolean fields are stored as PrimitiveSecurityEventProperty values and read back through
 * getPropertyValue. User infos and attributes are collected as children of a
 * CompositeSecurityEventProperty that is created on the first add. Callers fill the fields through
 * the setters and then call validate, which requires outcome, at least one user info, protocol
 * name, profile, action, message action and role before the inherited checks run.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.AttributeType;
import com.ibm.events.security.SecurityFederationEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityFederationEventImpl extends SecurityEventImpl implements SecurityFederationEvent  {

	private static final long serialVersionUID = 4051045259427657782L;

	public SecurityFederationEventImpl(CommonBaseEvent commonBaseEvent) {
		super(commonBaseEvent);
		// Runs after the super constructor has stored commonBaseEvent, and the name set here is
		// the same one quoted in every error that validate raises.
		this.commonBaseEvent.setExtensionName("IBM_SECURITY_FEDERATION");
	}

	public void setProtocolName(String protocolName) {
		// Each String setter wraps its value with the type code 7 and stores it under a fixed key,
		// so calling a setter twice leaves only the last value.
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(PROTOCOL_NAME, 7, protocolName);
		secEventMap.put(PROTOCOL_NAME, secProperty);
	}

	public void setProfile(String profile) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(PROFILE, 7, profile);
		secEventMap.put(PROFILE, secProperty);
	}

	public void setAction(String action) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(ACTION, 7, action);
		secEventMap.put(ACTION, secProperty);
	}

	public void setMessageAction(String messageAction) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(MESSAGE_ACTION, 7, messageAction);
		secEventMap.put(MESSAGE_ACTION, secProperty);
	}

	public void setRole(String role) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(ROLE, 7, role);
		secEventMap.put(ROLE, secProperty);
	}

	public void setRelayState(String state) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(RELAY_STATE, 7, state);
		secEventMap.put(RELAY_STATE, secProperty);

	}

	public void validate() throws ValidationException {
		// The checks run in a fixed order and the first missing field throws, so an event lacking
		// both outcome and role reports only outcome.
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, OUTCOME, "IBM_SECURITY_FEDERATION"));
		}

		Collection usersInfo = getUsersInfo();
		// getUsersInfo returns an empty list instead of null when nothing was added, so the size
		// test is what catches that case. Relay state, partner, client info and attributes are
		// optional and are not checked here.
		if (usersInfo == null || usersInfo.size() < 1) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, USER_INFO, "IBM_SECURITY_FEDERATION"));
		} else {
			if (getProtocolName() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, PROTOCOL_NAME, "IBM_SECURITY_FEDERATION"));
			}
			if (getProfile() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, PROFILE, "IBM_SECURITY_FEDERATION"));
			}
			if (getAction() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, ACTION, "IBM_SECURITY_FEDERATION"));
			}
			if (getMessageAction() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, MESSAGE_ACTION, "IBM_SECURITY_FEDERATION"));
			}
			if (getRole() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, ROLE, "IBM_SECURITY_FEDERATION"));
			}
			super.validate();
		}
	}

	public String getProtocolName() {
		return ((String) getPropertyValue(PROTOCOL_NAME));
	}

	public String getProfile() {
		return ((String) getPropertyValue(PROFILE));
	}

	public String getAction() {
		return ((String) getPropertyValue(ACTION));
	}

	public String getMessageAction() {
		return ((String) getPropertyValue(MESSAGE_ACTION));
	}

	public String getRole() {
		return ((String) getPropertyValue(ROLE));
	}

	public String getRelayState() {
		return ((String) getPropertyValue(RELAY_STATE));
	}

	public boolean getClientInfo() {
		Boolean result = ((Boolean) getPropertyValue(CLIENT_INFO));
		// A property that was never set reads as false, so callers cannot tell an unset flag from
		// an explicit false.
		return (result != null ? result.booleanValue() : false);
	}

	public void setPartner(String name) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(PARTNER, 7, name);
		secEventMap.put(PARTNER, secProperty);
	}

	public String getPartner() {
		return (String) getPropertyValue(PARTNER);
	}

	public void setClientInfo(boolean clientInfo) {
		// Boolean values use the type code 9 instead of the 7 used for strings, and getClientInfo
		// casts the stored value back to Boolean.
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(CLIENT_INFO, 9, new Boolean(clientInfo));
		secEventMap.put(CLIENT_INFO, secProperty);
	}

	public Collection getUsersInfo() {
		CompositeSecurityEventProperty secCompositeProperty = (CompositeSecurityEventProperty) secEventMap.get(USER_INFO_LIST);
		// When there is no composite yet, or its children map is empty, the shared immutable empty
		// list is returned instead of null.
		if (secCompositeProperty == null || secCompositeProperty.getChildren().isEmpty()) {
			return Collections.EMPTY_LIST;
		} else {
			Map children = secCompositeProperty.getChildren();
			// Only the children's values are exposed, and they are wrapped read-only, so callers
			// must add through addUserInfo and not through the returned collection.
			return Collections.unmodifiableCollection(children.values());
		}
	}

	public void addUserInfo(UserInfoType userInfo) {
		CompositeSecurityEventProperty secCompositeProperty = (CompositeSecurityEventProperty) secEventMap.get(USER_INFO_LIST);
		// The composite is created on the first add and stored under USER_INFO_LIST, so later adds
		// and getUsersInfo reach the same composite.
		if (secCompositeProperty == null) {
			secCompositeProperty = new CompositeSecurityEventProperty(USER_INFO_LIST, Collections.EMPTY_LIST);
			secEventMap.put(USER_INFO_LIST, secCompositeProperty);
		}
		// The argument must be an implementation that is also a SecurityEventProperty; any other
		// UserInfoType fails here with ClassCastException.
		secCompositeProperty.addChild((SecurityEventProperty) userInfo);
	}

	public void addAttribute(AttributeType attribute) {
		CompositeSecurityEventProperty secCompositeProperty = (CompositeSecurityEventProperty) secEventMap.get(ATTRIBUTES);
		// This is the same lazy creation as addUserInfo, but under ATTRIBUTES, so attributes and
		// user infos never share a composite.
		if (secCompositeProperty == null) {
			secCompositeProperty = new CompositeSecurityEventProperty(ATTRIBUTES, Collections.EMPTY_LIST);
			secEventMap.put(ATTRIBUTES, secCompositeProperty);
		}
		secCompositeProperty.addChild((SecurityEventProperty) attribute);
	}

	public Collection getAttributes() {
		CompositeSecurityEventProperty secCompositeProperty = (CompositeSecurityEventProperty) secEventMap.get(ATTRIBUTES);
		if (secCompositeProperty == null || secCompositeProperty.getChildren().isEmpty()) {
			return Collections.EMPTY_LIST;
		} else {
			Map children = secCompositeProperty.getChildren();
			return Collections.unmodifiableCollection(children.values());
		}
	}
}
