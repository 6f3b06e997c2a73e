package com.ibm.events.security.impl;

import com.ibm.events.security.SecurityTrustEvent;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * Trust event whose string fields are each wrapped under their own key in secEventMap. Each getter
 * reads back by the key its setter used, so renaming one side breaks the pair.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
class SecurityTrustEventImpl extends SecurityEventImpl implements SecurityTrustEvent {

	private static final long serialVersionUID = 3834876866635968821L;

	// Marks the wrapped event as IBM_SECURITY_TRUST, the same name reported in this class's
	// validation errors.
	public SecurityTrustEventImpl(CommonBaseEvent cbe) {
		super(cbe);
		commonBaseEvent.setExtensionName("IBM_SECURITY_TRUST");
	}

	public void setAppliesTo(String AppliesTo) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				"appliesTo", 7, AppliesTo);
		secEventMap.put("appliesTo", prop);
	}

	public void setIssuer(String Issuer) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty("issuer",
				7, Issuer);
		secEventMap.put("issuer", prop);
	}

	// Calling a setter again stores a new property under the same key, so the later value is the
	// one read back.
	public void setTokenType(String TokenType) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				"tokenType", 7, TokenType);
		secEventMap.put("tokenType", prop);
	}

	public void setToken(String Token) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty("token",
				7, Token);
		secEventMap.put("token", prop);
	}

	public void setModuleName(String ModuleName) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				"moduleName", 7, ModuleName);
		secEventMap.put("moduleName", prop);
	}

	public void setAction(String Action) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty("action",
				7, Action);
		secEventMap.put("action", prop);
	}

	public void setRuleName(String RuleName) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				"ruleName", 7, RuleName);
		secEventMap.put("ruleName", prop);
	}

	public void setAccessDecision(String AccessDecision) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				"accessDecision", 7, AccessDecision);
		secEventMap.put("accessDecision", prop);
	}

	public void setTokenInfo(String TokenInfo) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				"tokenInfo", 7, TokenInfo);
		secEventMap.put("tokenInfo", prop);
	}

	// Required are outcome, appliesTo, tokenType, moduleName and action, checked in this order,
	// and the first null throws. Issuer, token, ruleName, accessDecision, tokenInfo and
	// resolvedModuleChain are optional and never checked here.
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", //$NON-NLS-1$
					"outcome", "IBM_SECURITY_TRUST"));
		}
		if (getAppliesTo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", //$NON-NLS-1$
					"appliesTo", "IBM_SECURITY_TRUST"));
		}
		if (getTokenType() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", //$NON-NLS-1$
					"tokenType", "IBM_SECURITY_TRUST"));
		}
		if (getModuleName() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", //$NON-NLS-1$
					"moduleName", "IBM_SECURITY_TRUST"));
		}
		if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", //$NON-NLS-1$
					"action", "IBM_SECURITY_TRUST"));
		}

		// Base checks run last, so a missing trust field is reported before any base-level
		// problem.
		super.validate();
	}

	public String getAppliesTo() {
		return (String) getPropertyValue("appliesTo");
	}

	public String getIssuer() {
		return (String) getPropertyValue("issuer");
	}

	public String getTokenType() {
		return (String) getPropertyValue("tokenType");
	}

	public String getToken() {
		return (String) getPropertyValue("token");
	}

	public String getModuleName() {
		return (String) getPropertyValue("moduleName");
	}

	public String getAction() {
		return (String) getPropertyValue("action");
	}

	public String getRuleName() {
		return (String) getPropertyValue("ruleName");
	}

	public String getAccessDecision() {
		return (String) getPropertyValue("accessDecision");
	}

	public String getTokenInfo() {
		return (String) getPropertyValue("tokenInfo");
	}

	// Optional field; validate does not check it.
	public void setResolvedModuleChain(String ResolvedModuleChain) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				"resolvedModuleChain", 7, ResolvedModuleChain);
		secEventMap.put("resolvedModuleChain", prop);
	}

	public String getResolvedModuleChain() {
		return (String) getPropertyValue("resolvedModuleChain");
	}

}
