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
		secEventMap.put("registryInfo", registryInfo);
	}

	/**
	 * convenience method to set the authentication type
	 * @param type, the authentication type
	 */
	public void setAuthnType(String type) {
		PrimitiveSecurityEventProperty authnTypeProperty = new PrimitiveSecurityEventProperty(
				"authnType", 7, type);
		secEventMap.put("authnType", authnTypeProperty);
	}

	/**
	 * convenience method to set the authentication type version
	 * @param typeVersion, the authentication type version
	 */
	public void setAuthnTypeVersion(String typeVersion) {
		PrimitiveSecurityEventProperty authnTypeProperty = new PrimitiveSecurityEventProperty(
				"authnTypeVersion", 7, typeVersion);
		secEventMap.put("authnTypeVersion", authnTypeProperty);
	}

	/**
	 * convenience method to set the name of the authentication provider
	 * @param authnProvider, the authentication provider name
	 */
	public void setAuthnProvider(String authnProvider) {
		PrimitiveSecurityEventProperty authnProviderProp = new PrimitiveSecurityEventProperty(
				"authnProvider", 7, authnProvider);
		secEventMap.put("authnProvider", authnProviderProp);
	}

	/**
	 * convenience method to set the authentication provider status
	 * @param providerStatus, the authentication provider status 
	 */
	public void setAuthnProviderStatus(String providerStatus) {
		PrimitiveSecurityEventProperty providerStatusProp = new PrimitiveSecurityEventProperty(
				"authnProviderStatus", 7, providerStatus);
		secEventMap.put("authnProviderStatus", providerStatusProp);
	}

	/**
	 * convenience method to set the requested security operation performed
	 * @param action, the security operation performed
	 */
	public void setAction(String action) {
		PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(
				"action", 7, action);
		secEventMap.put("action", actionProperty);
	}

	/**
	 * convenience method to set the name of the application process requesting
	 * authentication or authorization decision or a process whose
	 * login session is in progress during re-authentication
	 * @param progName, the name of the process
	 */
	public void setProgName(String progName) {
		PrimitiveSecurityEventProperty progProperty = new PrimitiveSecurityEventProperty(
				"progName", 7, progName);
		secEventMap.put("progName", progProperty);
	}

	/**
	 * convenience method to set the date the user logged into 
	 * @param loginTime, the login time
	 */
	public void setLoginTime(Date loginTime) {
		// Login time is the one non-String property here and is created with code 8. getLoginTime
		// casts the stored value back to Date.
		PrimitiveSecurityEventProperty loginTimeProperty = new PrimitiveSecurityEventProperty(
				"loginTime", 8, loginTime);
		secEventMap.put("loginTime", loginTimeProperty);
	}

	/**
	 * convenience method to set the reason for logout
	 * @param terminateReason, terminate reason
	 */
	public void setTerminateReason(String terminateReason) {
		PrimitiveSecurityEventProperty terminateReasonProperty = new PrimitiveSecurityEventProperty(
				"terminateReason", 7, terminateReason);
		secEventMap.put("terminateReason", terminateReasonProperty);
	}

	/**
	 * {@inheritDoc}
	 */
	public void validate() throws ValidationException {

		// Outcome is checked first, so its message takes precedence over every other failure.
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "outcome",
					"IBM_SECURITY_AUTHN_TERMINATE"));
		}

		// Make sure that at least one userInfo is set.

		Collection userInfos = this.getUsersInfo();
		// At least one user must be added through addUserInfo. getUsersInfo returns an empty list,
		// not null, when none were added.
		if (userInfos == null || userInfos.size() < 1) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "userInfo",
					"IBM_SECURITY_AUTHN_TERMINATE"));
		}

		String authnType = getAuthnType();

		if (authnType == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "authnType",
					"IBM_SECURITY_AUTHN_TERMINATE"));
		}

		// Parent checks run after the required fields here and before the logout rule.
		super.validate();

		String action = getAction();
		// A logout action needs a terminate reason. The match ignores case, so "Logout" and
		// "LOGOUT" also require it, while any other action, or none, skips the check. This rule is
		// reached only after the parent's validation has passed.
		if (action != null && action.equalsIgnoreCase("logout")) {
			if (getTerminateReason() == null) {
				throw new ValidationException(SecurityEventErrorMessages
						.getString("LOG_CONDITIONAL_VALUE_SET", "action",
								"logout", "terminateReason",
								"IBM_SECURITY_AUTHN_TERMINATE"));
			}
		}
	}

	/**
	 * convenience method to get the registry information
	 * @return registryInfo, registry information
	 */
	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) (secEventMap.get("registryInfo"));
	}

	/**
	 * convenience method to get the authentication type
	 * @return authnType, the authentication type
	 */
	public String getAuthnType() {
		return (String) getPropertyValue("authnType");
	}

	/**
	 * convenience method to get the authentication type version
	 * @return authnTypeVersion, the authentication type version
	 */
	public String getAuthnTypeVersion()

	{
		return (String) getPropertyValue("authnTypeVersion");
	}

	/**
	 * convenience method to get the name of the authentication provider
	 * @return authnProvider, the authentication provider name
	 */
	public String getAuthnProvider()

	{
		return (String) getPropertyValue("authnProvider");
	}

	/**
	 * convenience method to get the authentication provider status
	 * @return authnProviderStatus, the authentication provider status
	 */
	public String getAuthnProviderStatus()

	{
		return (String) getPropertyValue("authnProviderStatus");
	}

	/**
	 * convenience method to get the security operation performed
	 * @return action, the security operation performed
	 */
	public String getAction() {
		return (String) getPropertyValue("action");
	}

	/**
	 * convenience method to get the name of the application process performing
	 * the login operation
	 * @return progName, the name of the application process
	 */
	public String getProgName() {
		return (String) getPropertyValue("progName");
	}

	/**
	 * convenience method to get the time the user logged into
	 * @return loginTime, login time
	 */
	public Date getLoginTime() {
		// The cast assumes the value was stored by setLoginTime.
		return (Date) getPropertyValue("loginTime");
	}

	/**
	 * convenience method to get the reason for logout
	 * @return terminateReason, terminate reason
	 */
	public String getTerminateReason() {
		return (String) getPropertyValue("terminateReason");
	}

	/**
	 * convenience method to get the collection of all userInfos added through
	 * addUserInfo. Returns an empty collection if no UserInfo was added.
	 * @see #addUserInfo(UserInfoType)
	 * @return usersInfo, an collection of "UserInfoType"
	 */
	public Collection getUsersInfo() {
		SecurityEventProperty userPropertyList = (SecurityEventProperty) secEventMap
				.get("userInfoList");
		// Both branches return a collection that cannot be modified, so users are added only
		// through addUserInfo.
		if (userPropertyList == null
				|| userPropertyList.getChildren().isEmpty()) {
			return Collections.EMPTY_LIST;
		} else {
			Collection users = Collections.unmodifiableCollection(userPropertyList.getChildren().values());
			return users;
		}
	}

        /**
         * convenience method to set the userInfo on the event
         * @param userInfo, user information
         */ 
	public void addUserInfo(UserInfoType userInfo) {
		CompositeSecurityEventProperty userPropertyList = (CompositeSecurityEventProperty) secEventMap
				.get("userInfoList");
		// The user list is created on the first add under "userInfoList", the key getUsersInfo
		// reads.
		if (userPropertyList == null) {
			userPropertyList = new CompositeSecurityEventProperty(
					"userInfoList", Collections.EMPTY_LIST);
			secEventMap.put("userInfoList", userPropertyList);
		}
		// Requires the UserInfoType to also be a SecurityEventProperty, or this cast throws
		// ClassCastException.
		userPropertyList.addChild ((SecurityEventProperty) userInfo);
	}
}
