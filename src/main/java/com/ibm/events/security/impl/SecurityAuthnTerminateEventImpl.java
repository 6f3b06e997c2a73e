package com.ibm.events.security.impl;

import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityAuthnTerminateEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * Implementation class for the authentication terminate event.
 *
 */
class SecurityAuthnTerminateEventImpl extends SecurityEventImpl implements
		SecurityAuthnTerminateEvent {
	private static final long serialVersionUID = 3833752096339276340L;

        /**
         * default constructor
         * @param baseEvent the input base event
         */
	public SecurityAuthnTerminateEventImpl(CommonBaseEvent baseEvent) {
		super(baseEvent);
		// Tags the wrapped event as a terminate event after the parent constructor has run. The
		// same name appears in every validation message here.
		commonBaseEvent.setExtensionName("IBM_SECURITY_AUTHN_TERMINATE");
	}

	/**
	 * convenience method to set the registry information on the event
	 * @param registryInfo, the input registry information
	 */
	public void setRegistryInfo(RegistryInfoType registryInfo) {
		// Stored unwrapped, so getRegistryInfo casts the entry directly rather than going through
		// getPropertyValue.
		secEventMap.put(REGISTRY_INFO, registryInfo);
	}

	/**
	 * convenience method to set the authentication type
	 * @param type, the authentication type
	 */
	public void setAuthnType(String type) {
		PrimitiveSecurityEventProperty authnTypeProperty = new PrimitiveSecurityEventProperty(
				AUTHN_TYPE, 7, type);
		secEventMap.put(AUTHN_TYPE, authnTypeProperty);
	}

	/**
	 * convenience method to set the authentication type version
	 * @param typeVersion, the authentication type version
	 */
	public void setAuthnTypeVersion(String typeVersion) {
		PrimitiveSecurityEventProperty authnTypeProperty = new PrimitiveSecurityEventProperty(
				AUTHN_TYPE_VERSION, 7, typeVersion);
		secEventMap.put(AUTHN_TYPE_VERSION, authnTypeProperty);
	}

	/**
	 * convenience method to set the name of the authentication provider
	 * @param authnProvider, the authentication provider name
	 */
	public void setAuthnProvider(String authnProvider) {
		PrimitiveSecurityEventProperty authnProviderProp = new PrimitiveSecurityEventProperty(
				AUTHN_PROVIDER, 7, authnProvider);
		secEventMap.put(AUTHN_PROVIDER, authnProviderProp);
	}

	/**
	 * convenience method to set the authentication provider status
	 * @param providerStatus, the authentication provider status 
	 */
	public void setAuthnProviderStatus(String providerStatus) {
		PrimitiveSecurityEventProperty providerStatusProp = new PrimitiveSecurityEventProperty(
				AUTHN_PROVIDER_STATUS, 7, providerStatus);
		secEventMap.put(AUTHN_PROVIDER_STATUS, providerStatusProp);
	}

	/**
	 * convenience method to set the requested security operation performed
	 * @param action, the security operation performed
	 */
	public void setAction(String action) {
		PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(
				ACTION, 7, action);
		secEventMap.put(ACTION, actionProperty);
	}

	/**
	 * convenience method to set the name of the application process requesting
	 * authentication or authorization decision or a process whose
	 * login session is in progress during re-authentication
	 * @param progName, the name of the process
	 */
	public void setProgName(String progName) {
		PrimitiveSecurityEventProperty progProperty = new PrimitiveSecurityEventProperty(
				PROG_NAME, 7, progName);
		secEventMap.put(PROG_NAME, progProperty);
	}

	/**
	 * convenience method to set the date the user logged into 
	 * @param loginTime, the login time
	 */
	public void setLoginTime(Date loginTime) {
		// Login time is the one non-String property here and is created with code 8. getLoginTime
		// casts the stored value back to Date.
		PrimitiveSecurityEventProperty loginTimeProperty = new PrimitiveSecurityEventProperty(
				LOGIN_TIME, 8, loginTime);
		secEventMap.put(LOGIN_TIME, loginTimeProperty);
	}

	/**
	 * convenience method to set the reason for logout
	 * @param terminateReason, terminate reason
	 */
	public void setTerminateReason(String terminateReason) {
		PrimitiveSecurityEventProperty terminateReasonProperty = new PrimitiveSecurityEventProperty(
				TERMINATE_REASON, 7, terminateReason);
		secEventMap.put(TERMINATE_REASON, terminateReasonProperty);
	}

	/**
	 * {@inheritDoc}
	 */
	public void validate() throws ValidationException {

		// Outcome is checked first, so its message takes precedence over every other failure.
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, OUTCOME,
					"IBM_SECURITY_AUTHN_TERMINATE"));
		}

		// Make sure that at least one userInfo is set.

		Collection userInfos = this.getUsersInfo();
		// At least one user must be added through addUserInfo. getUsersInfo returns an empty list,
		// not null, when none were added.
		if (userInfos == null || userInfos.size() < 1) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, USER_INFO,
					"IBM_SECURITY_AUTHN_TERMINATE"));
		}

		String authnType = getAuthnType();

		if (authnType == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, AUTHN_TYPE,
					"IBM_SECURITY_AUTHN_TERMINATE"));
		}

		// Parent checks run after the required fields here and before the logout rule.
		super.validate();

		String action = getAction();
		// A logout action needs a terminate reason. The match ignores case, so "Logout" and
		// "LOGOUT" also require it, while any other action, or none, skips the check. This rule is
		// reached only after the parent's validation has passed.
		if (action != null && action.equalsIgnoreCase(LOGOUT)) {
			if (getTerminateReason() == null) {
				throw new ValidationException(SecurityEventErrorMessages
						.getString(LOG_COND_VALUE_SET, ACTION,
								LOGOUT, TERMINATE_REASON,
								"IBM_SECURITY_AUTHN_TERMINATE"));
			}
		}
	}

	/**
	 * convenience method to get the registry information
	 * @return registryInfo, registry information
	 */
	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) (secEventMap.get(REGISTRY_INFO));
	}

	/**
	 * convenience method to get the authentication type
	 * @return authnType, the authentication type
	 */
	public String getAuthnType() {
		return (String) getPropertyValue(AUTHN_TYPE);
	}

	/**
	 * convenience method to get the authentication type version
	 * @return authnTypeVersion, the authentication type version
	 */
	public String getAuthnTypeVersion()

	{
		return (String) getPropertyValue(AUTHN_TYPE_VERSION);
	}

	/**
	 * convenience method to get the name of the authentication provider
	 * @return authnProvider, the authentication provider name
	 */
	public String getAuthnProvider()

	{
		return (String) getPropertyValue(AUTHN_PROVIDER);
	}

	/**
	 * convenience method to get the authentication provider status
	 * @return authnProviderStatus, the authentication provider status
	 */
	public String getAuthnProviderStatus()

	{
		return (String) getPropertyValue(AUTHN_PROVIDER_STATUS);
	}

	/**
	 * convenience method to get the security operation performed
	 * @return action, the security operation performed
	 */
	public String getAction() {
		return (String) getPropertyValue(ACTION);
	}

	/**
	 * convenience method to get the name of the application process performing
	 * the login operation
	 * @return progName, the name of the application process
	 */
	public String getProgName() {
		return (String) getPropertyValue(PROG_NAME);
	}

	/**
	 * convenience method to get the time the user logged into
	 * @return loginTime, login time
	 */
	public Date getLoginTime() {
		// The cast assumes the value was stored by setLoginTime.
		return (Date) getPropertyValue(LOGIN_TIME);
	}

	/**
	 * convenience method to get the reason for logout
	 * @return terminateReason, terminate reason
	 */
	public String getTerminateReason() {
		return (String) getPropertyValue(TERMINATE_REASON);
	}

	/**
	 * convenience method to get the collection of all userInfos added through
	 * addUserInfo. Returns an empty collection if no UserInfo was added.
	 * @see #addUserInfo(UserInfoType)
	 * @return usersInfo, an collection of "UserInfoType"
	 */
	public Collection getUsersInfo() {
		SecurityEventProperty userPropertyList = (SecurityEventProperty) secEventMap
				.get(USER_INFO_LIST);
		// Both branches return a collection that cannot be modified, so users are added only
		// through addUserInfo.
		if (userPropertyList == null
				|| userPropertyList.getChildren().isEmpty()) {
			return Collections.EMPTY_LIST;
		} else {
			return Collections.unmodifiableCollection(userPropertyList.getChildren().values());
		}
	}

        /**
         * convenience method to set the userInfo on the event
         * @param userInfo, user information
         */ 
	public void addUserInfo(UserInfoType userInfo) {
		CompositeSecurityEventProperty userPropertyList = (CompositeSecurityEventProperty) secEventMap
				.get(USER_INFO_LIST);
		// The user list is created on the first add under "userInfoList", the key getUsersInfo
		// reads.
		if (userPropertyList == null) {
			userPropertyList = new CompositeSecurityEventProperty(
					USER_INFO_LIST, Collections.EMPTY_LIST);
			secEventMap.put(USER_INFO_LIST, userPropertyList);
		}
		// Requires the UserInfoType to also be a SecurityEventProperty, or this cast throws
		// ClassCastException.
		userPropertyList.addChild ((SecurityEventProperty) userInfo);
	}
}
