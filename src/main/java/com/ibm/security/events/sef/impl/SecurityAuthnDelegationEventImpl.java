/*
 * Models an authentication-delegation security event, keeping each attribute in the inherited
 * secEventMap. The four string setters wrap values in PrimitiveSecurityEventProperty entries, and
 * the getters unwrap them directly from the map. User infos accumulate under one lazily created
 * CompositeSecurityEventProperty. validate() first requires outcome, action and delegationType,
 * then runs the parent's validation, and only afterwards applies two value-dependent rules: a
 * delegation-start action needs at least one user info, and a run-as delegation type needs a
 * runAsIdentity.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.SecurityAuthnDelegationEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

class SecurityAuthnDelegationEventImpl extends SecurityEventImpl implements
		SecurityAuthnDelegationEvent {

	private static final long serialVersionUID = 4051322336340817974L;

	public SecurityAuthnDelegationEventImpl(String outcome) {
		super(outcome);

	}

	public void setAction(String action) {
		PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(
				ACTION,
				7, action);
		this.secEventMap.put(ACTION,
				actionProperty);
	}

	public void setProgName(String progName) {
		PrimitiveSecurityEventProperty progNameProperty = new PrimitiveSecurityEventProperty(
				PROG_NAME,
				7, progName);
		this.secEventMap.put(PROG_NAME,
				progNameProperty);
	}

	public void setDelegationType(String delegationType) {
		PrimitiveSecurityEventProperty delegationTypeProperty = new PrimitiveSecurityEventProperty(
				DELEGATION_TYPE,
				7, delegationType);
		this.secEventMap.put(DELEGATION_TYPE,
				delegationTypeProperty);
	}

	/**
	 * Needed by validate() only when delegationType matches DELEGATION_RUNAS, ignoring case;
	 * otherwise it is optional.
	 */
	public void setRunAsIdentity(String runAsIdentity) {
		PrimitiveSecurityEventProperty runAsIdentityProperty = new PrimitiveSecurityEventProperty(
				RUN_AS_ID,
				7, runAsIdentity);
		this.secEventMap.put(RUN_AS_ID,
				runAsIdentityProperty);
	}

	/**
	 * Because super.validate() runs between the required-field checks and the conditional rules, a
	 * parent failure is reported ahead of a missing user info or runAsIdentity.
	 */
	public void validate() throws SecurityEventValidationException {
		if (getOutcome() == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages
							.getString(
									LOG_ELEMENT_REQ,
									OUTCOME,
									"IBM_SECURITY_AUTHN_DELEGATION"));

		}

		// Kept in locals so the conditional rules below compare the same values that passed the
		// null checks.
		String delegationAction = getAction();
		// Check if this action was specified as a required attribute
		if (delegationAction == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages.getString(
							LOG_ELEMENT_REQ,
							ACTION,
							"IBM_SECURITY_AUTHN_DELEGATION"));

		}

		String delegationType = getDelegationType();
		// Check if this delegationType was specified as a required attribute
		if (delegationType == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages
							.getString(
									LOG_ELEMENT_REQ,
									DELEGATION_TYPE,
									"IBM_SECURITY_AUTHN_DELEGATION"));

		}

		// progName attribute is optional
		super.validate();

		// If the action value is "delegationStart", we must
		// throw an exception indicating that at least one userInfo
		// should exist.
		if (delegationAction != null
				&& delegationAction
						.equalsIgnoreCase(ACTION_DELEGATESTART)) {
			// Reached when the action equals ACTION_DELEGATESTART in any letter case; the error
			// uses LOG_COND_VALUE_SET, naming the triggering attribute, its value and the missing
			// element.
			Collection userInfoList = getUsersInfo();
			if (userInfoList == null || userInfoList.size() < 1) {

				throw new SecurityEventValidationException(
						SecurityEventErrorMessages
								.getString(
										LOG_COND_VALUE_SET,
										ACTION,
										ACTION_DELEGATESTART,
										USER_INFO,
										"IBM_SECURITY_AUTHN_DELEGATION"));
			}
		}
		// If the delegationType value is "runAsDelegation", then there
		// must be a runAsIdentity attribute present.
		if (delegationType != null
				&& delegationType
						.equalsIgnoreCase(DELEGATION_RUNAS)) {
			// Reached by the same case-insensitive match, here against DELEGATION_RUNAS; a run-as
			// delegation without runAsIdentity fails with the conditional-value message.
			String runasidentity = getRunAsIdentity();

			if (runasidentity == null) {

				throw new SecurityEventValidationException(
						SecurityEventErrorMessages
								.getString(
										LOG_COND_VALUE_SET,
										DELEGATION_TYPE,
										DELEGATION_RUNAS,
										RUN_AS_ID,
										"IBM_SECURITY_AUTHN_DELEGATION"));
			}

		}

	}

	/**
	 * Unwraps the value directly from the map; null means it was never set, which validate()
	 * reports as a missing required attribute.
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

	public String getProgName() {
		String result = null;
		PrimitiveSecurityEventProperty progNameProperty = (PrimitiveSecurityEventProperty) this.secEventMap
				.get(PROG_NAME);
		if (progNameProperty != null) {
			result = (String) progNameProperty.getEventPropertyValue();
		}
		return result;
	}

	public String getDelegationType() {
		String result = null;
		PrimitiveSecurityEventProperty delegationTypeProperty = (PrimitiveSecurityEventProperty) this.secEventMap
				.get(DELEGATION_TYPE);
		if (delegationTypeProperty != null) {
			result = (String) delegationTypeProperty.getEventPropertyValue();
		}
		return result;
	}

	public String getRunAsIdentity() {
		String result = null;
		PrimitiveSecurityEventProperty progNameProperty = (PrimitiveSecurityEventProperty) this.secEventMap
				.get(RUN_AS_ID);
		if (progNameProperty != null) {
			result = (String) progNameProperty.getEventPropertyValue();
		}
		return result;
	}

	/**
	 * Callers always get a collection, never null: the shared empty list when nothing was added,
	 * otherwise an unmodifiable wrapper over the composite's child values.
	 */
	@SuppressWarnings("unchecked")
	public Collection getUsersInfo() {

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

	/**
	 * @param userInfo
	 * @see com.ibm.security.events.sef.SecurityAuthnDelegationEvent#
	 *      addUserInfo(com.ibm.security.events.sef.UserInfoType)
	 */
	@SuppressWarnings("unchecked")
	public void addUserInfo(UserInfoType userInfo) {
		// Creates and registers the composite on the first call; a userInfo that is not also a
		// SecurityEventProperty fails the cast with ClassCastException.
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
