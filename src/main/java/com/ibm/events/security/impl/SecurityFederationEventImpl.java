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

/**
 * Federation security event backed by the wrapped CommonBaseEvent. Each field is a named entry in
 * secEventMap, so the string keys used by the setters, getters and validate must match exactly.
 */
class SecurityFederationEventImpl extends SecurityEventImpl implements SecurityFederationEvent  {

	private static final long serialVersionUID = 4051045259427657782L;

	public SecurityFederationEventImpl(CommonBaseEvent commonBaseEvent) {
		super(commonBaseEvent);
		// This relies on super(...) having already stored the event in commonBaseEvent. The same
		// extension name appears in every validation message below, so keep the two in step.
		this.commonBaseEvent.setExtensionName("IBM_SECURITY_FEDERATION");
	}

	public void setProtocolName(String protocolName) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty("protocolName", 7, protocolName);
		secEventMap.put("protocolName", secProperty);
	}

	public void setProfile(String profile) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty("profile", 7, profile);
		secEventMap.put("profile", secProperty);
	}

	public void setAction(String action) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty("action", 7, action);
		secEventMap.put("action", secProperty);
	}

	public void setMessageAction(String messageAction) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty("messageAction", 7, messageAction);
		secEventMap.put("messageAction", secProperty);
	}

	public void setRole(String role) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty("role", 7, role);
		secEventMap.put("role", secProperty);
	}

	public void setRelayState(String state) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty("relayState", 7, state);
		secEventMap.put("relayState", secProperty);

	}

	/**
	 * Checks run in a fixed order and stop at the first gap: outcome, then at least one user info,
	 * then protocolName, profile, action, messageAction and role. relayState, partner, clientInfo
	 * and attributes are optional. super.validate() runs only after all of these pass.
	 */
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "outcome", "IBM_SECURITY_FEDERATION"));
		}

		Collection usersInfo = getUsersInfo();
		if (usersInfo == null || usersInfo.size() < 1) {
			throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "userInfo", "IBM_SECURITY_FEDERATION"));
		} else {
			if (getProtocolName() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "protocolName", "IBM_SECURITY_FEDERATION"));
			}
			if (getProfile() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "profile", "IBM_SECURITY_FEDERATION"));
			}
			if (getAction() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "action", "IBM_SECURITY_FEDERATION"));
			}
			if (getMessageAction() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "messageAction", "IBM_SECURITY_FEDERATION"));
			}
			if (getRole() == null) {
				throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "role", "IBM_SECURITY_FEDERATION"));
			}
			super.validate();
		}
	}

	public String getProtocolName() {
		return ((String) getPropertyValue("protocolName"));
	}

	public String getProfile() {
		return ((String) getPropertyValue("profile"));
	}

	public String getAction() {
		return ((String) getPropertyValue("action"));
	}

	public String getMessageAction() {
		return ((String) getPropertyValue("messageAction"));
	}

	public String getRole() {
		return ((String) getPropertyValue("role"));
	}

	public String getRelayState() {
		return ((String) getPropertyValue("relayState"));
	}

	/**
	 * An unset flag reads as false, so callers cannot tell "never set" from "set to false".
	 */
	public boolean getClientInfo() {
		Boolean result = ((Boolean) getPropertyValue("clientInfo"));
		return (result != null ? result.booleanValue() : false);
	}

	public void setPartner(String name) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty("partner", 7, name);
		secEventMap.put("partner", secProperty);
	}

	public String getPartner() {
		return (String) getPropertyValue("partner");
	}

	public void setClientInfo(boolean clientInfo) {
		// Stored as a Boolean under its own type code, not the code 7 used by the string setters.
		// getClientInfo casts the value back to Boolean.
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty("clientInfo", 9, new Boolean(clientInfo));
		secEventMap.put("clientInfo", secProperty);
	}

	/**
	 * Never returns null. An absent or childless list gives the shared empty list; otherwise
	 * callers get a read-only view of the composite's children.
	 */
	public Collection getUsersInfo() {
		CompositeSecurityEventProperty secCompositeProperty = (CompositeSecurityEventProperty) secEventMap.get("userInfoList");
		if (secCompositeProperty == null || secCompositeProperty.getChildren().isEmpty()) {
			return Collections.EMPTY_LIST;
		} else {
			Map children = secCompositeProperty.getChildren();
			return Collections.unmodifiableCollection(children.values());
		}
	}

	/**
	 * The composite is created on the first call and reused after that, so repeated calls add to
	 * one list. The argument must be a SecurityEventProperty at run time, or the cast throws
	 * ClassCastException.
	 */
	public void addUserInfo(UserInfoType userInfo) {
		CompositeSecurityEventProperty secCompositeProperty = (CompositeSecurityEventProperty) secEventMap.get("userInfoList");
		if (secCompositeProperty == null) {
			secCompositeProperty = new CompositeSecurityEventProperty("userInfoList", Collections.EMPTY_LIST);
			secEventMap.put("userInfoList", secCompositeProperty);
		}
		secCompositeProperty.addChild((SecurityEventProperty) userInfo);
	}

	/**
	 * Uses the same lazy creation and cast rule as addUserInfo, but under the "attributes" key.
	 */
	public void addAttribute(AttributeType attribute) {
		CompositeSecurityEventProperty secCompositeProperty = (CompositeSecurityEventProperty) secEventMap.get("attributes");
		if (secCompositeProperty == null) {
			secCompositeProperty = new CompositeSecurityEventProperty("attributes", Collections.EMPTY_LIST);
			secEventMap.put("attributes", secCompositeProperty);
		}
		secCompositeProperty.addChild((SecurityEventProperty) attribute);
	}

	public Collection getAttributes() {
		CompositeSecurityEventProperty secCompositeProperty = (CompositeSecurityEventProperty) secEventMap.get("attributes");
		if (secCompositeProperty == null || secCompositeProperty.getChildren().isEmpty()) {
			return Collections.EMPTY_LIST;
		} else {
			Map children = secCompositeProperty.getChildren();
			return Collections.unmodifiableCollection(children.values());
		}
	}
}
