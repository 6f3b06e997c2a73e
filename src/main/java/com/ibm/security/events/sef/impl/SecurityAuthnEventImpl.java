/*
 * Models an authentication security event whose attributes all live in the inherited secEventMap.
 * Registry info is stored as given, and fourteen string attributes are wrapped as
 * PrimitiveSecurityEventProperty entries and read back through getPropertyValue. User infos gather
 * under one lazily created CompositeSecurityEventProperty. validate() requires outcome, at least
 * one user info and authnType, then runs the parent checks, then enforces value-keyed rules:
 * certain authnType values demand a matching sub-element, a trust relationship demands a
 * tokenType, and certain tokenType values demand their own element.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityAuthnEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

class SecurityAuthnEventImpl extends SecurityEventImpl implements
		SecurityAuthnEvent {
	private static final long serialVersionUID = 3258131340888126008L;

	public SecurityAuthnEventImpl(String outcome) {
		super(outcome);
	}

	public void setRegistryInfo(RegistryInfoType registryInfo) {
		this.secEventMap.put(REGISTRY_INFO,
				registryInfo);
	}

	public void setAuthnScope(String authnScope) {
		PrimitiveSecurityEventProperty authnScopeProperty = new PrimitiveSecurityEventProperty(
				AUTHN_SCOPE,
				7, authnScope);
		this.secEventMap.put(AUTHN_SCOPE,
				authnScopeProperty);
	}

	/**
	 * Required by validate(), whose conditional rules compare this exact value, case-sensitively.
	 */
	public void setAuthnType(String authnType) {
		PrimitiveSecurityEventProperty authnTypeProperty = new PrimitiveSecurityEventProperty(
				AUTHN_TYPE,
				7, authnType);
		this.secEventMap.put(AUTHN_TYPE,
				authnTypeProperty);
	}

	public void setAuthnTypeVersion(String authnTypeVersion) {
		PrimitiveSecurityEventProperty authnTypeVersionProperty = new PrimitiveSecurityEventProperty(
				AUTHN_TYPE_VERSION,
				7, authnTypeVersion);
		this.secEventMap.put(
				AUTHN_TYPE_VERSION,
				authnTypeVersionProperty);
	}

	public void setAuthnProvider(String authnProvider) {
		PrimitiveSecurityEventProperty authnProviderProperty = new PrimitiveSecurityEventProperty(
				AUTHN_PROVIDER,
				7, authnProvider);
		this.secEventMap.put(AUTHN_PROVIDER,
				authnProviderProperty);
	}

	public void setAuthnProviderStatus(String authnProviderStatus) {
		PrimitiveSecurityEventProperty authnProviderStatusProperty = new PrimitiveSecurityEventProperty(
				AUTHN_PROVIDER_STATUS,
				7, authnProviderStatus);
		this.secEventMap.put(
				AUTHN_PROVIDER_STATUS,
				authnProviderStatusProperty);
	}

	public void setPartner(String partner) {
		PrimitiveSecurityEventProperty partnerProperty = new PrimitiveSecurityEventProperty(
				PARTNER,
				7, partner);
		this.secEventMap.put(PARTNER,
				partnerProperty);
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

	public void setTokenType(String tokenType) {
		PrimitiveSecurityEventProperty tokenTypeProperty = new PrimitiveSecurityEventProperty(
				TOKEN_TYPE,
				7, tokenType);
		this.secEventMap.put(TOKEN_TYPE,
				tokenTypeProperty);
	}

	/**
	 * Stored under AUTHNTYPE_CHALRESPONSE, the same constant validate() compares authnType
	 * against, so validate() can find this sub-element by using the authnType value itself as the
	 * map key.
	 */
	public void setChallengeResponse(String challengeResponse) {
		PrimitiveSecurityEventProperty challengeResponseProperty = new PrimitiveSecurityEventProperty(
				AUTHNTYPE_CHALRESPONSE,
				7, challengeResponse);
		this.secEventMap.put(AUTHNTYPE_CHALRESPONSE,
				challengeResponseProperty);
	}

	public void setTrustRelationship(String trustRelationship) {
		PrimitiveSecurityEventProperty trustRelationshipProperty = new PrimitiveSecurityEventProperty(
				AUTHNTYPE_TRUST,
				7, trustRelationship);
		this.secEventMap.put(AUTHNTYPE_TRUST,
				trustRelationshipProperty);
	}

	/**
	 * Stored under SPNEGO_LC rather than AUTHNTYPE_SPNEGO, so validate() must translate between
	 * the two keys.
	 */
	public void setSpnego(String spnego) {
		PrimitiveSecurityEventProperty spnegoProperty = new PrimitiveSecurityEventProperty(
				SPNEGO_LC,
				7, spnego);
		this.secEventMap.put(SPNEGO_LC,
				spnegoProperty);
	}

	/**
	 * Keyed by TOKENTYPE_XML, which is also the tokenType value that makes this element required,
	 * so validate() looks it up with tokenType as the key; setBinaryTokenType works the same way
	 * with TOKENTYPE_BINARY.
	 */
	public void setXmlTokenType(String xmlTokenType) {
		PrimitiveSecurityEventProperty xmlTokenTypeProperty = new PrimitiveSecurityEventProperty(
				TOKENTYPE_XML,
				7, xmlTokenType);
		this.secEventMap.put(TOKENTYPE_XML,
				xmlTokenTypeProperty);
	}

	public void setBinaryTokenType(String binaryTokenType) {
		PrimitiveSecurityEventProperty binaryTokenTypeProperty = new PrimitiveSecurityEventProperty(
				TOKENTYPE_BINARY,
				7, binaryTokenType);
		this.secEventMap.put(TOKENTYPE_BINARY,
				binaryTokenTypeProperty);
	}

	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) this.secEventMap
				.get(REGISTRY_INFO);
	}

	public String getAuthnScope() {
		return (String) getPropertyValue(AUTHN_SCOPE);
	}

	public String getAuthnType() {
		return (String) getPropertyValue(AUTHN_TYPE);
	}

	public String getAuthnTypeVersion() {
		return (String) getPropertyValue(AUTHN_TYPE_VERSION);
	}

	public String getAuthnProvider() {
		return (String) getPropertyValue(AUTHN_PROVIDER);
	}

	public String getAuthnProviderStatus() {
		return (String) getPropertyValue(AUTHN_PROVIDER_STATUS);
	}

	public String getPartner() {
		return (String) getPropertyValue(PARTNER);
	}

	public String getAction() {
		return (String) getPropertyValue(ACTION);
	}

	public String getProgName() {
		return (String) getPropertyValue(PROG_NAME);
	}

	public String getTokenType() {
		return (String) getPropertyValue(TOKEN_TYPE);
	}

	public String getChallengeResponse() {
		return (String) getPropertyValue(AUTHNTYPE_CHALRESPONSE);
	}

	public String getTrustRelationship() {
		return (String) getPropertyValue(AUTHNTYPE_TRUST);
	}

	public String getSpnego() {
		return (String) getPropertyValue(SPNEGO_LC);
	}

	public String getXmlTokenType() {
		return (String) getPropertyValue(TOKENTYPE_XML);
	}

	public String getBinaryTokenType() {
		return (String) getPropertyValue(TOKENTYPE_BINARY);
	}

	/**
	 * Unconditional requirements come first, then super.validate(), then the rules that depend on
	 * the authnType and tokenType values.
	 */
	public void validate() throws SecurityEventValidationException {
		// outcome attribute is a required attribute
		if (getOutcome() == null) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages
							.getString(
									LOG_ELEMENT_REQ,
									OUTCOME,
									"IBM_SECURITY_AUTHN"));

		}
		// registryInfo element is optional

		// userInfo element is a required element
		Collection userInfos = getUsersInfo();
		// getUsersInfo never returns null, so the case it catches is the empty list returned when
		// addUserInfo was never called.
		if (userInfos == null || userInfos.size() < 1) {

			throw new SecurityEventValidationException(
					SecurityEventErrorMessages
							.getString(
									LOG_ELEMENT_REQ,
									USER_INFO,
									"IBM_SECURITY_AUTHN"));

		}
		// authnType attribute is required
		String authnType = getAuthnType();
		if (authnType == null) {
			throw new SecurityEventValidationException(
					SecurityEventErrorMessages.getString(
							LOG_ELEMENT_REQ,
							AUTHN_TYPE,
							"IBM_SECURITY_AUTHN"));
		}
		// authnTypeVersion, authnProvider and authnProviderStatus
		// are optional

		// authnScope, partner, action and progName are optional
		super.validate();

		// The authnType attribute having the value of "trustRelationship",
		// "challengeResponse" or "SPNEGO"
		// requires the subelements with the same name.
		if (authnType != null) {
			// now check if the correspondent subelement exists
			if (authnType
					.equals(AUTHNTYPE_TRUST)
					|| authnType
							.equals(AUTHNTYPE_CHALRESPONSE)
					|| authnType
							.equals(AUTHNTYPE_SPNEGO)) {
				// check if the conditional element is present
				// The element is stored under the authnType value, except for SPNEGO, whose
				// setter stores it as "spnego". The comparison is case-sensitive, so
				// "challengeresponse" skips this rule entirely.
				String conditional = authnType.equals(AUTHNTYPE_SPNEGO) ? SPNEGO_LC : authnType;
				// Only the presence of a raw map entry is checked. For example, authnType set to
				// the AUTHNTYPE_TRUST value passes if setTrustRelationship was called; without
				// that call, this throws, naming AUTHNTYPE_TRUST as the missing element.
				if (this.secEventMap.get(conditional) == null) {
					throw new SecurityEventValidationException(
							SecurityEventErrorMessages
									.getString(
											LOG_COND_VALUE_SET,
											AUTHN_TYPE,
											authnType,
											conditional,
											"IBM_SECURITY_AUTHN"));
				}

			}

			// Now see if the trustRelationship is present then the tokenType
			// attribute is required. If tokenType is present with value of
			// "xmlTokenType" or "binaryTokenType" an additional requirement
			// to have the specified tokenType present is expressed
			String tokenType = getTokenType();
			// A trust relationship needs both its sub-element, checked above, and a tokenType;
			// since that check runs first, a missing trustRelationship is reported before a
			// missing tokenType.
			if (authnType
					.equals(AUTHNTYPE_TRUST)) {
				if (tokenType == null) {

					throw new SecurityEventValidationException(
							SecurityEventErrorMessages
									.getString(
											LOG_COND_VALUE_SET,
											AUTHN_TYPE,
											AUTHNTYPE_TRUST,
											TOKEN_TYPE,
											"IBM_SECURITY_AUTHN"));
				}
			}
			// Applies for any authnType: a tokenType equal to TOKENTYPE_XML or TOKENTYPE_BINARY
			// requires an element stored under that same key. For example, tokenType set to the
			// TOKENTYPE_XML value without setXmlTokenType fails, and the message names tokenType
			// as both the value and the missing element.
			if (tokenType != null) {
				if (tokenType
						.equals(TOKENTYPE_XML)
						|| tokenType
								.equals(TOKENTYPE_BINARY)) {
					// check if the conditional element is present
					if (this.secEventMap.get(tokenType) == null) {
						throw new SecurityEventValidationException(
								SecurityEventErrorMessages
										.getString(
												LOG_COND_VALUE_SET,
												TOKEN_TYPE,
												tokenType,
												tokenType,
												"IBM_SECURITY_AUTHN"));
					}

				}
			}

		}

	}

	/**
	 * Returns the shared empty list when no user info was added, otherwise an unmodifiable wrapper
	 * over the composite's children, so validate() can rely on a non-null result.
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
		// Creates and registers the composite on the first call so later calls append to it; the
		// cast requires the userInfo to also be a SecurityEventProperty, or it throws
		// ClassCastException.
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
