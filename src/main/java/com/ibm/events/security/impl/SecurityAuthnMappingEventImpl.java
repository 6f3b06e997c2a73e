package com.ibm.events.security.impl;

import com.ibm.events.security.SecurityAuthnMappingEvent;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * Implementation class for the authentication mapping event.
 *
 */
class SecurityAuthnMappingEventImpl extends SecurityEventImpl implements
		SecurityAuthnMappingEvent {
	private static final long serialVersionUID = 3256442499617665846L;

        /**
         * default constructor
         * @param baseEvent the base event
         */
	public SecurityAuthnMappingEventImpl(CommonBaseEvent baseEvent) {
		super(baseEvent);
		// Tags the wrapped event as a mapping event after the parent constructor has run. The same
		// name appears in every validation message here.
		commonBaseEvent.setExtensionName("IBM_SECURITY_AUTHN_MAPPING");
	}

	/**
	 * convenience method to set the name of the authentication provider
	 * @param provider, the authentication provider name
	 */
	public void setAuthnProvider(String provider) {
		// Code 7 is used for every String property in this class. Calling a setter again replaces
		// the earlier value under the same key.
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				AUTHN_PROVIDER, 7, provider);
		secEventMap.put(AUTHN_PROVIDER, property);
	}

	/**
	 * Function to indicate the status of the authentication provider
	 * used to identify an authenticated subject
	 */
	public void setAuthnProviderStatus(String status) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				AUTHN_PROVIDER_STATUS, 7, status);
		secEventMap.put(AUTHN_PROVIDER_STATUS, property);
	}

	/**
	 * Convenience method to set the name of the original security domain
	 * @param originalSecurityDomain, the name of the original security domain
	 */
	public void setOriginalSecurityDomain(String originalSecurityDomain) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				ORIGINAL_SEC_DOMAIN, 7, originalSecurityDomain);
		secEventMap.put(ORIGINAL_SEC_DOMAIN, property);
	}

	/**
	 * Convenience method to specify the original realm assigned
	 * by the security domain 
	 * for authentication.
	 * @param originalRealm, the original realm
	 */

	public void setOriginalRealm(String originalRealm) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				ORIGINAL_REALM, 7, originalRealm);
		secEventMap.put(ORIGINAL_REALM, property);
	}

	/**
	 * Convenience method to specify the original user used with
	 * the security domain for mapping to the user in another security
	 * domain.
	 * @param originalUserName, the original user
	 */

	public void setOriginalUserName(String originalUserName) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				ORIGINAL_USERNAME, 7, originalUserName);
		secEventMap.put(ORIGINAL_USERNAME, property);
	}

	/**
	 * Convenience method to find out the security domain to which 
	 * the security token has to be mapped.
	 * @param mappedSecurityDomain, the security domain
	 */

	public void setMappedSecurityDomain(String mappedSecurityDomain) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				MAPPED_SEC_DOMAIN, 7, mappedSecurityDomain);
		secEventMap.put(MAPPED_SEC_DOMAIN, property);
	}

	/**
	 * convenience method to specify the realm assigned by 
	 * the security domain to which the security token has to be mapped to.
	 * @param mappedRealmName, the mapped realm
	 */
	public void setMappedRealm(String mappedRealmName) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				MAPPED_REALM, 7, mappedRealmName);
		secEventMap.put(MAPPED_REALM, property);
	}

	/**
	 * convenience method to specify the user used with
	 * the security domain for mapping to the user in
	 * another security domain.
	 * @param mappedUserName, the mapped user name
	 */
	public void setMappedUserName(String mappedUserName) {
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				MAPPED_USERNAME, 7, mappedUserName);
		secEventMap.put(MAPPED_USERNAME, property);
	}

	/**
	 * {@inheritDoc}
	 * check the various attribute value set on the mapping event, and 
	 * raise '''ValidationException''' for any violation in 
	 * validation aspect.
	 */
	public void validate() throws ValidationException {

		// Outcome is checked before any mapping field, so an event missing several fields reports
		// outcome first.
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, OUTCOME,
					"IBM_SECURITY_AUTHN_MAPPING"));
		}

		// originalSecurityDomain, originalUserName, mappedSecurityDomain and mappedUserName are
		// required, while the realms and provider fields are optional. Checks run in this order,
		// and the first missing field is the one reported.
		if (getOriginalSecurityDomain() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, ORIGINAL_SEC_DOMAIN,
					"IBM_SECURITY_AUTHN_MAPPING"));
		}

		if (getOriginalUserName() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, ORIGINAL_USERNAME,
					"IBM_SECURITY_AUTHN_MAPPING"));
		}

		if (getMappedSecurityDomain() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, MAPPED_SEC_DOMAIN,
					"IBM_SECURITY_AUTHN_MAPPING"));
		}

		if (getMappedUserName() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, MAPPED_USERNAME,
					"IBM_SECURITY_AUTHN_MAPPING"));
		}

		// The parent's checks run only after every mapping-specific required field is present.
		super.validate();

	}

	/**
	 * convenience method to get the authentication provider
	 * @return authProvider, the authentication provider
	 */
	public String getAuthnProvider() {

		// Unlike the other event classes, these getters read the map entry directly. A property
		// whose setter was never called yields null, which validate treats as missing. The cast
		// holds because every setter in this class stores a PrimitiveSecurityEventProperty.
		PrimitiveSecurityEventProperty secProperty = (PrimitiveSecurityEventProperty) secEventMap
				.get(AUTHN_PROVIDER);

		if (secProperty != null) {
			return (String) secProperty.getEventPropertyValue();
		} else {
			return null;
		}
	}

	/**
	 * convenience method to get the status of the authentication provider
	 * @return providerStatus, the status of the authentication provider
	 */
	public String getAuthnProviderStatus() {

		PrimitiveSecurityEventProperty secProperty = (PrimitiveSecurityEventProperty) secEventMap
				.get(AUTHN_PROVIDER_STATUS);

		if (secProperty != null) {
			return (String) secProperty.getEventPropertyValue();
		} else {
			return null;
		}
	}

	/**
	 * convenience method to get the name of the original security domain
	 * @return originalSecurityDomain, original security domain
	 */
	public String getOriginalSecurityDomain() {

		// Returns null when setOriginalSecurityDomain was never called, and validate then rejects
		// the event.
		PrimitiveSecurityEventProperty secProperty = (PrimitiveSecurityEventProperty) secEventMap
				.get(ORIGINAL_SEC_DOMAIN);

		if (secProperty != null) {
			return (String) secProperty.getEventPropertyValue();
		} else {
			return null;
		}
	}

	/**
	 * convenience method to get the realm for user assigned by the security domain
	 * for authentication.
	 * @return originalRealm, original realm
	 */

	public String getOriginalRealm() {

		// The realm is optional because validate never reads it, so null here does not fail
		// validation.
		PrimitiveSecurityEventProperty secProperty = (PrimitiveSecurityEventProperty) secEventMap
				.get(ORIGINAL_REALM);

		if (secProperty != null) {
			return (String) secProperty.getEventPropertyValue();
		} else {
			return null;
		}
	}

	/**
	 * convenience method to get the user used with
	 * the security domain for mapping to the user in another security
	 * domain.
	 * @return originalUserName, original user name
	 */

	public String getOriginalUserName() {

		PrimitiveSecurityEventProperty secProperty = (PrimitiveSecurityEventProperty) secEventMap
				.get(ORIGINAL_USERNAME);

		if (secProperty != null) {
			return (String) secProperty.getEventPropertyValue();
		} else {
			return null;
		}
	}

	/**
	 * convenience method to get the security domain to which 
	 * the security token has to be mapped.
	 * @return mappedSecurityDomain, mapped security domain
	 */
	public String getMappedSecurityDomain() {

		PrimitiveSecurityEventProperty secProperty = (PrimitiveSecurityEventProperty) secEventMap
				.get(MAPPED_SEC_DOMAIN);

		if (secProperty != null) {
			return (String) secProperty.getEventPropertyValue();
		} else {
			return null;
		}
	}

	/**
	 * convenience method to get the realm assigned by the security domain to which 
	 * the security token has to be mapped to.
	 * @return mappedRealmName, mapped realm
	 */

	public String getMappedRealm() {

		PrimitiveSecurityEventProperty secProperty = (PrimitiveSecurityEventProperty) secEventMap
				.get(MAPPED_REALM);

		if (secProperty != null) {
			return (String) secProperty.getEventPropertyValue();
		} else {
			return null;
		}
	}

	/**
	 * convenience method returns the user used with
	 * the security domain for mapping to the user in
	 * another security domain.
	 * @return mappedUserName, mapped user name
	 */
	public String getMappedUserName() {

		PrimitiveSecurityEventProperty secProperty = (PrimitiveSecurityEventProperty) secEventMap
				.get(MAPPED_USERNAME);

		if (secProperty != null) {
			return (String) secProperty.getEventPropertyValue();
		} else {
			return null;
		}
	}
}
