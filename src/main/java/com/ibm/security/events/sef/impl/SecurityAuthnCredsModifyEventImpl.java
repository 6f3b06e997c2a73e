/*
 * Models a credentials-modification security event whose fields live in the inherited secEventMap.
 * Registry info is stored as the object given, and the action string is wrapped in a
 * PrimitiveSecurityEventProperty. User infos accumulate as children of one
 * CompositeSecurityEventProperty, created by the first addUserInfo call. validate() requires
 * outcome, at least one user info and an action, in that order, before it runs the parent checks.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityAuthnCredsModifyEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

class SecurityAuthnCredsModifyEventImpl extends SecurityEventImpl implements
		SecurityAuthnCredsModifyEvent {
	private static final long serialVersionUID = 3257008773858865462L;

	public SecurityAuthnCredsModifyEventImpl(String outcome) {
		super(outcome);

	}

	public void setRegistryInfo(RegistryInfoType registryInfo) {
		this.secEventMap.put(REGISTRY_INFO,
				registryInfo);
	}

	public void setAction(String action) {
		PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(
				ACTION,
				7, action);
		this.secEventMap.put(ACTION,
				actionProperty);
	}

	public void validate() throws SecurityEventValidationException {
		// outcome attribute is required
		if (getOutcome() == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages
							.getString(
									LOG_ELEMENT_REQ,
									OUTCOME,
									"IBM_SECURITY_AUTHN_CREDS_MODIFY"));
		}
		// registryInfo element is optional

		// at least one userInfo element is required
		Collection coll = getUsersInfo();
		// getUsersInfo here never returns null; an event with no addUserInfo call yields the empty
		// list, which size() < 1 catches.
		if (coll == null || coll.size() < 1) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages
							.getString(
									LOG_ELEMENT_REQ,
									USER_INFO,
									"IBM_SECURITY_AUTHN_CREDS_MODIFY"));
		}
		// action attribute is required
		if (getAction() == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages.getString(
							LOG_ELEMENT_REQ,
							ACTION,
							"IBM_SECURITY_AUTHN_CREDS_MODIFY"));
		}

		super.validate();

	}

	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) this.secEventMap
				.get(REGISTRY_INFO);
	}

	/**
	 * Reads the map entry directly instead of through getPropertyValue; it returns null when no
	 * action was set, which validate() reports as missing.
	 */
	public String getAction() {
		String result = null;
		PrimitiveSecurityEventProperty actionProperty = (PrimitiveSecurityEventProperty) this.secEventMap
				.get(ACTION);
		if (actionProperty != null) {
			result = (String) actionProperty.getEventPropertyValue();
		}
		return result;
	}

	/**
	 * Wraps the composite's child values in an unmodifiable collection so callers cannot add
	 * through it; with no composite, or a composite with no children, it returns the shared empty
	 * list.
	 */
	@SuppressWarnings("unchecked")
	public Collection getUsersInfo() {
		// userInfoList has 1..many cardinality
		Collection result;
		SecurityEventProperty usersInfoProperty = (SecurityEventProperty) this.secEventMap
				.get(USER_INFO_LIST);
		if (usersInfoProperty != null
				&& !usersInfoProperty.getChildren().isEmpty()) {
			result = Collections.unmodifiableCollection(usersInfoProperty
					.getChildren().values());
		} else {
			result = Collections.EMPTY_LIST;
		}
		return result;
	}

	/*
	 * This method is used to add a userInfo object. There is a 1..m cardinality
	 * for this object which is represented by a composite userInfoList
	 * whose value is a list of userInfo
	 */
	@SuppressWarnings("unchecked")
	public void addUserInfo(UserInfoType userInfo) {
		// Creates the composite on first use and registers it before adding, so every later call
		// appends to the same one; a userInfo that is not also a SecurityEventProperty makes the
		// cast throw ClassCastException.
		CompositeSecurityEventProperty usersInfoList = (CompositeSecurityEventProperty) this.secEventMap
				.get(USER_INFO_LIST);
		if (usersInfoList == null) {
			usersInfoList = new CompositeSecurityEventProperty(
					USER_INFO_LIST,
					Collections.EMPTY_LIST);
			this.secEventMap.put(USER_INFO_LIST,
					usersInfoList);
		}
		usersInfoList.addChild((SecurityEventProperty) userInfo);

	}

}
