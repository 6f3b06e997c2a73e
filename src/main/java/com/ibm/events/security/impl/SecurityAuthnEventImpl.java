package com.ibm.events.security.impl;

import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityAuthnEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * Implementation class for authentication event.
 *
 */
class SecurityAuthnEventImpl extends SecurityEventImpl implements
		SecurityAuthnEvent {
	private static final long serialVersionUID = 3258131340888126008L;

        /**
         * default constructor
         * @param baseEvent, the input base event
         */
	public SecurityAuthnEventImpl(CommonBaseEvent baseEvent) {
		super(baseEvent);
		// Runs after super(baseEvent) to tag the wrapped event as an authentication event. The
		// same name appears in every validation message of this class.
		commonBaseEvent.setExtensionName("IBM_SECURITY_AUTHN");
	}

	/**
	 * convenience method to set the registry information on the event
	 * @param registryInfo, the input registry information
	 */
	public void setRegistryInfo(RegistryInfoType registryInfo) {
		// Registry information is stored unwrapped, not as a PrimitiveSecurityEventProperty. That
		// is why getRegistryInfo casts the map entry directly instead of using getPropertyValue.
		secEventMap.put(REGISTRY_INFO, registryInfo);
	}

	/**
	 * convenience method to specify the scope for the authentication event
	 * @param scope, the input scope
	 */
	public void setAuthnScope(String scope) {
		// Every String property in this class is created with code 7. Each setter replaces any
		// earlier value under the same key, so the last call wins.
		PrimitiveSecurityEventProperty authnScopeProperty = new PrimitiveSecurityEventProperty(
				AUTHN_SCOPE, 7, scope);
		secEventMap.put(AUTHN_SCOPE, authnScopeProperty);
	}

	/**
	 * convenience method to specify authentication type.
	 * @param type, the authentication type
	 */
	public void setAuthnType(String type) {

		PrimitiveSecurityEventProperty authnTypeProperty = new PrimitiveSecurityEventProperty(
				AUTHN_TYPE, 7, type);
		secEventMap.put(AUTHN_TYPE, authnTypeProperty);
	}

	/**
	 * convenience method to set authentication type version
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
		PrimitiveSecurityEventProperty authnProviderStatusProp = new PrimitiveSecurityEventProperty(
				AUTHN_PROVIDER_STATUS, 7, providerStatus);
		secEventMap.put(AUTHN_PROVIDER_STATUS, authnProviderStatusProp);
	}

	/**
	 * the name of a federated partner
	 * @param partner, the name of a federated partner
	 */
	public void setPartner(String partner) {
		PrimitiveSecurityEventProperty partnerProp = new PrimitiveSecurityEventProperty(
				PARTNER, 7, partner);
		secEventMap.put(PARTNER, partnerProp);
	}

	/**
	 * the action performed on the authentication operation
	 * @param actionState, the action state on the authentication operation
	 */
	public void setAction(String actionState) {

		PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(
				ACTION, 7, actionState);
		secEventMap.put(ACTION, actionProperty);
	}

	/**
	 * the name of application process performing the authentication operation
	 * @param progName, the name of application process
	 */
	public void setProgName(String progName) {

		PrimitiveSecurityEventProperty progProperty = new PrimitiveSecurityEventProperty(
				PROG_NAME, 7, progName);
		secEventMap.put(PROG_NAME, progProperty);
	}

	/**
	 * the type of token used for single sign-on operation
	 * @param tokenType, input string indicating token type
	 */
	public void setTokenType(String tokenType) {
		PrimitiveSecurityEventProperty tokenTypeProperty = new PrimitiveSecurityEventProperty(
				TOKEN_TYPE, 7, tokenType);
		secEventMap.put(TOKEN_TYPE, tokenTypeProperty);
	}

	/**
	 * input string used to challenge the subject
	 * @param challengeResponse, input string used to challenge the subject
	 */

	public void setChallengeResponse(String challengeResponse) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				AUTHNTYPE_CHALRESPONSE, 7, challengeResponse);
		secEventMap.put(AUTHNTYPE_CHALRESPONSE, property);
	}

	/**
	 * depicts the strength with which one security domain trusts another
	 * @param trustRel, a string depicting the trust relationship flag
	 */

	public void setTrustRelationship(String trustRel) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				AUTHNTYPE_TRUST, 7, trustRel);
		secEventMap.put(AUTHNTYPE_TRUST, property);
	}

	/**
	 * flag to specify if SPNEGO is being used for authentication
	 * @param isSPNEGO, string that set SPNEGO flag
	 */

	public void setSpnego(String isSPNEGO) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				SPNEGO_LC, 7, isSPNEGO);
		secEventMap.put(SPNEGO_LC, property);
	}

	/**
	 * the attribute that is used to authenticate the subject. 
	 * This is used to match the tokenType propertyToken Type
	 * 
	 * @param tokenType, value for tokenType
	 */

	public void setXmlTokenType(String tokenType) {
		PrimitiveSecurityEventProperty tokenTypeProperty = new PrimitiveSecurityEventProperty(
				TOKENTYPE_XML, 7, tokenType);
		secEventMap.put(TOKENTYPE_XML, tokenTypeProperty);
	}

        /**
         * the third party mechanism used for the authentication. 
         * This is used to match the tokenType propertyToken Type
         * 
         * @param tokenType token type - examples of token type are Kerberos, LTPA
         */
	public void setBinaryTokenType(String tokenType) {
		PrimitiveSecurityEventProperty tokenTypeProperty = new PrimitiveSecurityEventProperty(
				TOKENTYPE_BINARY, 7, tokenType);
		secEventMap.put(TOKENTYPE_BINARY, tokenTypeProperty);
	}

	/**
	 * convenience method to get the registry information
	 * @return registryInfo, the registry information
	 */
	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) (secEventMap.get(REGISTRY_INFO));
	}

	/**
	 * convenience method to get the authentication scope
	 * @return authnScope, the authentication scope
	 */
	public String getAuthnScope() {

		// The cast matches the String stored by setAuthnScope. The other String getters below
		// follow the same pattern.
		return (String) getPropertyValue(AUTHN_SCOPE);
	}

	/**
	 * convenience method to get the authentication type
	 * @return authType, the authentication type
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
	 * convenience method to get the authentication provider
	 * @return authnProvider, the authentication provider
	 */
	public String getAuthnProvider()

	{
		return (String) getPropertyValue(AUTHN_PROVIDER);
	}

	/**
	 * convenience method to get the authentication provider status
	 * @return providerStatus, the authentication provider status
	 */
	public String getAuthnProviderStatus()

	{
		return (String) getPropertyValue(AUTHN_PROVIDER_STATUS);
	}

	/**
	 * convenience method to get the federated partner name.
	 * @return partner, name of the federated partner
	 */
	public String getPartner() {
		return (String) getPropertyValue(PARTNER);
	}

	/**
	 * convenience method to get the authentication action
	 * @return authAction, the authentication action
	 */
	public String getAction() {
		return (String) getPropertyValue(ACTION);
	}

	/**
	 * convenience method to get the name of the application process
	 * performing the authentication operation
	 */
	public String getProgName() {
		return (String) getPropertyValue(PROG_NAME);
	}

	/**
	 * convenience method to retrieve the token used 
	 * for single sign-on operation.
	 * @return tokenType, the type of token
	 */
	public String getTokenType() {
		return (String) getPropertyValue(TOKEN_TYPE);
	}

	/**
	 * convenience method to the input string used to challenge
	 * the subject
	 * @return challengeResponse, string used to challenge the subject
	 */

	public String getChallengeResponse() {
		return (String) getPropertyValue(AUTHNTYPE_CHALRESPONSE);
	}

	/**
	 * convenience method to depict the strength with which one
	 * security domain trusts another
	 * @return truestRel, the trust relationship string
	 */

	public String getTrustRelationship() {
		return (String) getPropertyValue(AUTHNTYPE_TRUST);
	}

	/**
	 * convenience method to the value of SPNEGO flag
	 * @return isSPNEGOUsed, a string indicating if SPNEGO is used
	 */

	public String getSpnego() {
		return (String) getPropertyValue(SPNEGO_LC);
	}

	/**
	 * convenience method to get the  attribute that is used to authenticate 
	 * the subject. This is used to match the tokenType propertyToken Type
	 * 
	 * @return tokenType property token type
	 */

	public String getXmlTokenType() {
		return (String) getPropertyValue(TOKENTYPE_XML);
	}

	/**
	 * convenience method to get the third party mechanism used 
	 * for the authentication. This is used to match the tokenType propertyToken Type
	 * 
	 * @return tokenType property token type
	 */
	public String getBinaryTokenType() {
		return (String) getPropertyValue(TOKENTYPE_BINARY);
	}

	/**{@inheritDoc}
	 */
	public void validate() throws ValidationException {

		// Outcome is checked first, so its message takes precedence over every other failure.
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, OUTCOME,
					"IBM_SECURITY_AUTHN"));
		}
			// Make sure that at least one userInfo is set.	
		Collection userInfos = this.getUsersInfo();
        // At least one user is required. getUsersInfo returns an empty list rather than null when
        // none were added, so the size test is what rejects it.
        if (userInfos == null || userInfos.size() < 1) {
            throw new ValidationException(SecurityEventErrorMessages
                    .getString(LOG_ELEMENT_REQ, USER_INFO,
                            "IBM_SECURITY_AUTHN"));
        }
		String authnType = getAuthnType();
		if (authnType == null) {			
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, AUTHN_TYPE,
					"IBM_SECURITY_AUTHN"));
		}

		// The parent's checks run after this event's required fields and before the conditional
		// rules below. A missing outcome, userInfo or authnType is therefore reported first, and
		// the conditional rules are reached only if the parent accepts the event.
		super.validate();
		
		if (authnType != null) {
			// For these three authentication types, the authnType value itself names a property
			// that must also be present. Matching is case-sensitive, so a type of "spnego" or
			// "ChallengeResponse" triggers no check. Only the presence of the map entry is tested,
			// not the value it wraps.
			if (authnType.equals(AUTHNTYPE_TRUST)
					|| authnType.equals(AUTHNTYPE_CHALRESPONSE)
					|| authnType.equals(AUTHNTYPE_SPNEGO)) {
				// the SPNEGO property is stored under the key "spnego"
				String propertyKey = authnType.equals(AUTHNTYPE_SPNEGO) ? SPNEGO_LC : authnType;
				if (secEventMap.get(propertyKey) == null) {
					throw new ValidationException(SecurityEventErrorMessages
							.getString(LOG_COND_VALUE_SET,
									AUTHN_TYPE, authnType, authnType,
									"IBM_SECURITY_AUTHN"));
				}
			}

			String tokenType = getTokenType();
			// A trustRelationship authentication also needs a tokenType. tokenType is read once
			// above, and the check below reuses it.
			if (authnType.equals(AUTHNTYPE_TRUST)) {
				if (tokenType == null) {
					throw new ValidationException(SecurityEventErrorMessages
							.getString(LOG_COND_VALUE_SET,
									AUTHN_TYPE, AUTHNTYPE_TRUST,
									TOKEN_TYPE, "IBM_SECURITY_AUTHN"));
				}
			}

			// A tokenType of "xmlTokenType" or "binaryTokenType" names another key in this event,
			// so the matching setter must also have been called. For example,
			// setTokenType("binaryTokenType") passes only if setBinaryTokenType was called too.
			// Any other tokenType value skips this check.
			if (tokenType != null
					&& (tokenType.equals(TOKENTYPE_XML) || tokenType
							.equals(TOKENTYPE_BINARY))) {
				if (secEventMap.get(tokenType) == null) {
					throw new ValidationException(SecurityEventErrorMessages
							.getString(LOG_COND_VALUE_SET,
									TOKEN_TYPE, tokenType, tokenType,
									"IBM_SECURITY_AUTHN"));
				}
			}
		}
	}

        /**
         * convenience method to retrieve all userInfos added through addUserInfo
         * @see #addUserInfo(UserInfoType) 
         * @return users, user information
         */
	public Collection getUsersInfo() {
		SecurityEventProperty userPropertyList = (SecurityEventProperty) secEventMap
				.get(USER_INFO_LIST);
		// No list and an empty list both yield the shared immutable empty list. Otherwise the
		// children come back through an unmodifiable wrapper. Callers cannot add users through
		// either result and must use addUserInfo.
		if (userPropertyList == null
				|| userPropertyList.getChildren().isEmpty()) {
			return Collections.EMPTY_LIST;
		} else {
			return Collections.unmodifiableCollection(userPropertyList.getChildren().values());
		}
	}

        /**
         * convenience method to add UserInfo to the event
         * @param userInfo, the user information
         */
	public void addUserInfo(UserInfoType userInfo) {
		// The user list is created lazily on the first add and kept under "userInfoList", the same
		// key getUsersInfo reads.
		CompositeSecurityEventProperty userPropertyList = (CompositeSecurityEventProperty) secEventMap
				.get(USER_INFO_LIST);
		if (userPropertyList == null) {
			userPropertyList = new CompositeSecurityEventProperty(
					USER_INFO_LIST, Collections.EMPTY_LIST);
			secEventMap.put(USER_INFO_LIST, userPropertyList);
		}
		// Each UserInfoType passed in must also be a SecurityEventProperty, or this cast throws
		// ClassCastException.
		userPropertyList
				.addChild((SecurityEventProperty) userInfo);
	}
}
