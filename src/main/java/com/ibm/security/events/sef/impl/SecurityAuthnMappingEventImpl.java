/*
 * Stores the original and mapped security domain, realm and user name of an authentication
 * mapping, plus provider and provider status, and checks which of them are present. Each setter
 * wraps its String in a PrimitiveSecurityEventProperty and puts it into the inherited secEventMap
 * under a key constant. The matching getter reads that same key back and unwraps the value,
 * returning null when nothing was stored. validate reads through those getters, so the setters
 * must run before it, and it defers to the superclass checks only once its own pass.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.SecurityAuthnMappingEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityAuthnMappingEventImpl extends SecurityEventImpl implements
        SecurityAuthnMappingEvent {
    
    /**
     * Fixed serialization version; changing it stops previously serialized instances of this class
     * from deserializing.
     */
    private static final long serialVersionUID = 3256442499617665846L;

    /**
     * Passes the event class name straight to SecurityEventImpl and adds no properties of its own.
     */
    public SecurityAuthnMappingEventImpl(String eventClassName) {
        super(eventClassName);

    }

    /**
     * Provider and provider status are stored, but this class's validate does not require them, so
     * they may stay unset.
     */
    public void setAuthnProvider(String authnProvider) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                AUTHN_PROVIDER, 7, authnProvider);
        secEventMap.put(AUTHN_PROVIDER, prop);
    }

    public void setAuthnProviderStatus(String authnProviderStatus) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                AUTHN_PROVIDER_STATUS, 7,
                authnProviderStatus);
        secEventMap.put(AUTHN_PROVIDER_STATUS, prop);
    }


    /**
     * validate requires the original domain and user name; the original realm set below is not
     * checked here.
     */
    public void setOriginalSecurityDomain(String orgSecDomain) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
            ORIGINAL_SEC_DOMAIN, 7,
            orgSecDomain);
        secEventMap.put(ORIGINAL_SEC_DOMAIN, prop);
    }

    public void setOriginalRealm(String orgRealm) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
            ORIGINAL_REALM, 7,
            orgRealm);
        secEventMap.put(ORIGINAL_REALM, prop);
    }

    public void setOriginalUserName(String orgUserName) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
            ORIGINAL_USERNAME, 7,
            orgUserName);
        secEventMap.put(ORIGINAL_USERNAME, prop);
    }

    /**
     * The mapped domain and user name are required by validate, while the mapped realm set below
     * is optional as far as this class is concerned.
     */
    public void setMappedSecurityDomain(String mapSecDomain) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
            MAPPED_SEC_DOMAIN, 7,
            mapSecDomain);
        secEventMap.put(MAPPED_SEC_DOMAIN, prop);
    }

    public void setMappedRealm(String mapRealm) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
            MAPPED_REALM, 7,
            mapRealm);
        secEventMap.put(MAPPED_REALM, prop);
    }

    public void setMappedUserName(String mapUserName) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
            MAPPED_USERNAME, 7,
            mapUserName);
        secEventMap.put(MAPPED_USERNAME, prop);
    }


    /**
     * Checks run in a fixed order: outcome, original domain, original user name, mapped domain,
     * mapped user name. The first null throws, so a caller missing several elements learns of only
     * one per call. Each message is built from LOG_ELEMENT_REQ, the missing element's key and the
     * event type name.
     */
    public void validate() throws SecurityEventValidationException
    {
        if ( getOutcome() == null )
        {
            SecurityEventValidationException ex = 
                    new SecurityEventValidationException(
                            SecurityEventErrorMessages.getString(
                                    LOG_ELEMENT_REQ, 
                                    OUTCOME, "IBM_SECURITY_AUTHN_MAPPING"));
                throw ex;
        }

        if (getOriginalSecurityDomain() == null)
        {
            SecurityEventValidationException ex =
                new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                        ORIGINAL_SEC_DOMAIN, "IBM_SECURITY_AUTHN_MAPPING"));
            throw ex;
        }

        if (getOriginalUserName() == null)
        {
            SecurityEventValidationException ex =
                new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                        ORIGINAL_USERNAME, "IBM_SECURITY_AUTHN_MAPPING"));
            throw ex;
        }

        if (getMappedSecurityDomain() == null)
        {
            SecurityEventValidationException ex =
                new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                        MAPPED_SEC_DOMAIN, "IBM_SECURITY_AUTHN_MAPPING"));
            throw ex;
        }

        if (getMappedUserName() == null)
        {
            SecurityEventValidationException ex =
                new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                        MAPPED_USERNAME, "IBM_SECURITY_AUTHN_MAPPING"));
            throw ex;
        }

        // The inherited checks run only after all five of this class's checks pass, so a missing
        // mapping element is reported before any base-event problem.
        super.validate();
    }

    /**
     ***********************************
     * Implementation of accessors for security authentication mapping events. 
     * 
     ***********************************
     */
    public String getAuthnProvider(){
        // Reads the wrapper the matching setter stored. A missing entry yields null rather than an
        // exception, which lets validate test for absence with a plain null check. The cast
        // assumes only a PrimitiveSecurityEventProperty holding a String sits under this key.
        String o = null;
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) (secEventMap
                .get(AUTHN_PROVIDER));
        if (prop != null) {
            o = (String) prop.getEventPropertyValue();
        }
        return o;
    }
    
    public String getAuthnProviderStatus(){
        String o = null;
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) (secEventMap
                .get(AUTHN_PROVIDER_STATUS));
        if (prop != null) {
            o = (String) prop.getEventPropertyValue();
        }
        return o;
    }

    /**
     * Same lookup pattern; validate treats a null result here as a missing required element,
     * whatever the reason the getter yields null.
     */
    public String getOriginalSecurityDomain()
    {
        String o = null;
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) (secEventMap
            .get(ORIGINAL_SEC_DOMAIN));
        if (prop != null) {
            o = (String) prop.getEventPropertyValue();
        }
        return o;
    }

    public String getOriginalRealm()
    {
        String o = null;
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) (secEventMap
            .get(ORIGINAL_REALM));
        if (prop != null) {
            o = (String) prop.getEventPropertyValue();
        }
        return o;
    }

    public String getOriginalUserName()
    {
        String o = null;
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) (secEventMap
            .get(ORIGINAL_USERNAME));
        if (prop != null) {
            o = (String) prop.getEventPropertyValue();
        }
        return o;
    }

    public String getMappedSecurityDomain()
    {
        String o = null;
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) (secEventMap
            .get(MAPPED_SEC_DOMAIN));
        if (prop != null) {
            o = (String) prop.getEventPropertyValue();
        }
        return o;
    }

    public String getMappedRealm()
    {
        String o = null;
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) (secEventMap
            .get(MAPPED_REALM));
        if (prop != null) {
            o = (String) prop.getEventPropertyValue();
        }
        return o;
    }

    public String getMappedUserName()
    {
        String o = null;
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) (secEventMap
            .get(MAPPED_USERNAME));
        if (prop != null) {
            o = (String) prop.getEventPropertyValue();
        }
        return o;
    }
}
