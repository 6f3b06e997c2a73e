/*
 * Holds the fields of a trust event in the inherited property map and checks that the required
 * ones are present before the event is used. Each string setter wraps its value in a
 * PrimitiveSecurityEventProperty with type code 7 and stores it under the field's constant key.
 * Each getter reads the value back through getPropertyValue and casts it to String. validate
 * checks five fields in a fixed order, throws on the first one that is missing, and only then
 * hands over to the base class checks.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityTrustEvent;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityTrustEventImpl extends SecurityEventImpl implements SecurityTrustEvent {

    private static final long serialVersionUID = 3834876866635968821L;

    /**
     * The type string goes straight to the base class; EventTypeHashMap maps "IBM_SECURITY_TRUST"
     * to this class's name.
     */
    public SecurityTrustEventImpl(String type) {
        super(type);
    }

    public void setAppliesTo(String value) {
        // The key constant serves as both the property's own name and its map key, which is how
        // getAppliesTo finds the value again; each call stores a fresh property under that key.
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(APPLIES_TO, //$NON-NLS-1$
                7, value);
        secEventMap.put(APPLIES_TO, p); //$NON-NLS-1$
    }

    public void setIssuer(String value) {
        // Issuer, token, rule name, access decision, token info and resolved module chain are set
        // the same way, but validate never checks them, so they may stay unset.
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(ISSUER, //$NON-NLS-1$
                7, value);
        secEventMap.put(ISSUER, p); //$NON-NLS-1$
    }

    public void setTokenType(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(TOKEN_TYPE, //$NON-NLS-1$
                7, value);
        secEventMap.put(TOKEN_TYPE, p); //$NON-NLS-1$
    }

    public void setToken(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(TOKEN, //$NON-NLS-1$
                7, value);
        secEventMap.put(TOKEN, p); //$NON-NLS-1$
    }

    public void setModuleName(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(MODULE_NAME, //$NON-NLS-1$
                7, value);
        secEventMap.put(MODULE_NAME, p); //$NON-NLS-1$
    }

    public void setAction(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(ACTION, //$NON-NLS-1$
                7, value);
        secEventMap.put(ACTION, p); //$NON-NLS-1$
    }

    public void setRuleName(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(RULE_NAME, //$NON-NLS-1$
                7, value);
        secEventMap.put(RULE_NAME, p); //$NON-NLS-1$
    }

    public void setAccessDecision(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(ACCESS_DECISION, //$NON-NLS-1$
                7, value);
        secEventMap.put(ACCESS_DECISION, p); //$NON-NLS-1$
    }

    public void setTokenInfo(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(TOKEN_INFO, //$NON-NLS-1$
                7, value);
        secEventMap.put(TOKEN_INFO, p); //$NON-NLS-1$
    }

    public void validate() throws SecurityEventValidationException {

        // Each check throws at once, so when both outcome and appliesTo are missing only the
        // outcome error is raised.
        if (getOutcome() == null) {
            // The message comes from the three-argument getString, which fills the LOG_ELEMENT_REQ
            // pattern with the missing field's key and the event type string.
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, OUTCOME, "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        if (getAppliesTo() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, APPLIES_TO, "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        if (getTokenType() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, TOKEN_TYPE, "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        if (getModuleName() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, MODULE_NAME, "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        if (getAction() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, ACTION, "IBM_SECURITY_TRUST")); //$NON-NLS-1$
        }
        // Runs only after all five trust-specific fields pass, so base class errors surface last.
        super.validate();

    }

    public String getAppliesTo() {
        // The cast to String throws ClassCastException if something other than a String was stored
        // under this key.
        return (String) getPropertyValue(APPLIES_TO); //$NON-NLS-1$
    }

    public String getIssuer() {
        return (String) getPropertyValue(ISSUER); //$NON-NLS-1$
    }

    public String getTokenType() {
        return (String) getPropertyValue(TOKEN_TYPE); //$NON-NLS-1$
    }

    public String getToken() {
        return (String) getPropertyValue(TOKEN); //$NON-NLS-1$
    }

    public String getModuleName() {
        return (String) getPropertyValue(MODULE_NAME); //$NON-NLS-1$
    }

    public String getAction() {
        return (String) getPropertyValue(ACTION); //$NON-NLS-1$
    }

    public String getRuleName() {
        return (String) getPropertyValue(RULE_NAME); //$NON-NLS-1$
    }

    public String getAccessDecision() {
        return (String) getPropertyValue(ACCESS_DECISION); //$NON-NLS-1$
    }

    public String getTokenInfo() {
        return (String) getPropertyValue(TOKEN_INFO); //$NON-NLS-1$
    }

    public void setResolvedModuleChain(String value) {
        // Uses the same code 7 and key-as-name scheme as the other string setters, so
        // getResolvedModuleChain reads it back the same way.
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(RESOLVED_MODULE_CHAIN, //$NON-NLS-1$
                7, value);
        secEventMap.put(RESOLVED_MODULE_CHAIN, p); //$NON-NLS-1$
    }

    public String getResolvedModuleChain() {
        return (String) getPropertyValue(RESOLVED_MODULE_CHAIN); //$NON-NLS-1$
    }

}
