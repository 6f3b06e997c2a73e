/*
 * Wraps a CommonBaseEvent as a trust security event under the IBM_SECURITY_TRUST extension name,
 * holding its elements in the inherited secEventMap. Every element here is a string: each setter
 * wraps it in a PrimitiveSecurityEventProperty keyed by the element's constant, and the matching
 * getter reads it back with getPropertyValue and casts it to String. validate is meant to run once
 * the setters are done; it demands five elements before deferring to the superclass checks.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.SecurityTrustEvent;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

@SuppressWarnings({ "unchecked", "rawtypes" })
class SecurityTrustEventImpl extends SecurityEventImpl implements SecurityTrustEvent {

	private static final long serialVersionUID = 3834876866635968821L;

	// The extension name set after super(cbe) is repeated as a literal in every validate message,
	// so a change here needs the same change there.
	public SecurityTrustEventImpl(CommonBaseEvent cbe) {
		super(cbe);
		commonBaseEvent.setExtensionName("IBM_SECURITY_TRUST");
	}

	public void setAppliesTo(String AppliesTo) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				APPLIES_TO, 7, AppliesTo);
		secEventMap.put(APPLIES_TO, prop);
	}

	// Issuer, token, rule name, access decision, token info and resolved module chain are
	// optional: validate checks none of them.
	public void setIssuer(String Issuer) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ISSUER,
				7, Issuer);
		secEventMap.put(ISSUER, prop);
	}

	// Token type is required by validate; storing it under TOKEN_TYPE is what lets getTokenType,
	// and so validate, find it.
	public void setTokenType(String TokenType) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				TOKEN_TYPE, 7, TokenType);
		secEventMap.put(TOKEN_TYPE, prop);
	}

	public void setToken(String Token) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(TOKEN,
				7, Token);
		secEventMap.put(TOKEN, prop);
	}

	public void setModuleName(String ModuleName) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				MODULE_NAME, 7, ModuleName);
		secEventMap.put(MODULE_NAME, prop);
	}

	public void setAction(String Action) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION,
				7, Action);
		secEventMap.put(ACTION, prop);
	}

	public void setRuleName(String RuleName) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				RULE_NAME, 7, RuleName);
		secEventMap.put(RULE_NAME, prop);
	}

	public void setAccessDecision(String AccessDecision) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				ACCESS_DECISION, 7, AccessDecision);
		secEventMap.put(ACCESS_DECISION, prop);
	}

	public void setTokenInfo(String TokenInfo) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				TOKEN_INFO, 7, TokenInfo);
		secEventMap.put(TOKEN_INFO, prop);
	}

	// Required elements are checked in this order: outcome, applies-to, token type, module name,
	// action. The first null one aborts with a message naming it and IBM_SECURITY_TRUST. Example:
	// an event with outcome and token type set but no applies-to fails on APPLIES_TO, even if
	// module name and action are also missing.
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					OUTCOME, "IBM_SECURITY_TRUST"));
		}
		if (getAppliesTo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					APPLIES_TO, "IBM_SECURITY_TRUST"));
		}
		if (getTokenType() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					TOKEN_TYPE, "IBM_SECURITY_TRUST"));
		}
		if (getModuleName() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					MODULE_NAME, "IBM_SECURITY_TRUST"));
		}
		if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					ACTION, "IBM_SECURITY_TRUST"));
		}

		// Runs only after all five trust checks pass, so superclass rules are never reported ahead
		// of a missing trust element.
		super.validate();
	}

	public String getAppliesTo() {
		return (String) getPropertyValue(APPLIES_TO);
	}

	public String getIssuer() {
		return (String) getPropertyValue(ISSUER);
	}

	public String getTokenType() {
		return (String) getPropertyValue(TOKEN_TYPE);
	}

	public String getToken() {
		return (String) getPropertyValue(TOKEN);
	}

	public String getModuleName() {
		return (String) getPropertyValue(MODULE_NAME);
	}

	// Returns the value stored by setAction; validate treats a null result as the action being
	// absent.
	public String getAction() {
		return (String) getPropertyValue(ACTION);
	}

	public String getRuleName() {
		return (String) getPropertyValue(RULE_NAME);
	}

	public String getAccessDecision() {
		return (String) getPropertyValue(ACCESS_DECISION);
	}

	public String getTokenInfo() {
		return (String) getPropertyValue(TOKEN_INFO);
	}

	// Stored and read like the other string elements, but validate does not require it.
	public void setResolvedModuleChain(String ResolvedModuleChain) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				RESOLVED_MODULE_CHAIN, 7, ResolvedModuleChain);
		secEventMap.put(RESOLVED_MODULE_CHAIN, prop);
	}

	public String getResolvedModuleChain() {
		return (String) getPropertyValue(RESOLVED_MODULE_CHAIN);
	}

}
