package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityTrustEvent;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

/**
 * Trust event. Each string setter wraps its value and stores it under the same key that the
 * matching getter reads, so a key renamed in one place must be renamed in both.
 */
class SecurityTrustEventImpl extends SecurityEventImpl implements SecurityTrustEvent {

    private static final long serialVersionUID = 3834876866635968821L;

    public SecurityTrustEventImpl(String type) {
        super(type);
    }

    public void setAppliesTo(String value) {
        // Put replaces any earlier value for this key, so calling a setter twice keeps only the
        // last value.
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("appliesTo", //$NON-NLS-1$
                7, value);
        secEventMap.put("appliesTo", p); //$NON-NLS-1$
    }

    public void setIssuer(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("issuer", //$NON-NLS-1$
                7, value);
        secEventMap.put("issuer", p); //$NON-NLS-1$
    }

    public void setTokenType(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("tokenType", //$NON-NLS-1$
                7, value);
        secEventMap.put("tokenType", p); //$NON-NLS-1$
    }

    public void setToken(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("token", //$NON-NLS-1$
                7, value);
        secEventMap.put("token", p); //$NON-NLS-1$
    }

    public void setModuleName(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("moduleName", //$NON-NLS-1$
                7, value);
        secEventMap.put("moduleName", p); //$NON-NLS-1$
    }

    public void setAction(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("action", //$NON-NLS-1$
                7, value);
        secEventMap.put("action", p); //$NON-NLS-1$
    }

    public void setRuleName(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("ruleName", //$NON-NLS-1$
                7, value);
        secEventMap.put("ruleName", p); //$NON-NLS-1$
    }

    public void setAccessDecision(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("accessDecision", //$NON-NLS-1$
                7, value);
        secEventMap.put("accessDecision", p); //$NON-NLS-1$
    }

    public void setTokenInfo(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("tokenInfo", //$NON-NLS-1$
                7, value);
        secEventMap.put("tokenInfo", p); //$NON-NLS-1$
    }

    /**
     * Checks the required fields in a fixed order and throws for the first one that is missing.
     * Issuer, token, ruleName, accessDecision, tokenInfo and resolvedModuleChain are optional and
     * never checked here.
     */
    public void validate() throws SecurityEventValidationException {

        if (getOutcome() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "outcome", "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        if (getAppliesTo() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "appliesTo", "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        if (getTokenType() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "tokenType", "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        if (getModuleName() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "moduleName", "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        if (getAction() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "action", "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        // Base checks run only after every trust-specific required field is present. A missing
        // outcome is therefore reported with the IBM_SECURITY_TRUST type name, not by the base
        // class.
        super.validate();

    }

    /**
     * Returns what setAppliesTo stored, cast to String, and is read by validate to decide whether
     * appliesTo is present.
     */
    public String getAppliesTo() {
        return (String) getPropertyValue("appliesTo"); //$NON-NLS-1$
    }

    public String getIssuer() {
        return (String) getPropertyValue("issuer"); //$NON-NLS-1$
    }

    public String getTokenType() {
        return (String) getPropertyValue("tokenType"); //$NON-NLS-1$
    }

    public String getToken() {
        return (String) getPropertyValue("token"); //$NON-NLS-1$
    }

    public String getModuleName() {
        return (String) getPropertyValue("moduleName"); //$NON-NLS-1$
    }

    public String getAction() {
        return (String) getPropertyValue("action"); //$NON-NLS-1$
    }

    public String getRuleName() {
        return (String) getPropertyValue("ruleName"); //$NON-NLS-1$
    }

    public String getAccessDecision() {
        return (String) getPropertyValue("accessDecision"); //$NON-NLS-1$
    }

    public String getTokenInfo() {
        return (String) getPropertyValue("tokenInfo"); //$NON-NLS-1$
    }

    public void setResolvedModuleChain(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty("resolvedModuleChain", //$NON-NLS-1$
                7, value);
        secEventMap.put("resolvedModuleChain", p); //$NON-NLS-1$
    }

    public String getResolvedModuleChain() {
        return (String) getPropertyValue("resolvedModuleChain"); //$NON-NLS-1$
    }

}
