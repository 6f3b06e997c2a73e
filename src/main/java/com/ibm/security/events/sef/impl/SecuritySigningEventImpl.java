/*
 * Holds the fields of a signing security event in the inherited secEventMap. User and registry
 * info are stored as given, while token type, message info, provider, key info and action are
 * wrapped as String properties and read back through getPropertyValue. validate requires outcome,
 * user info, message info, key info, action and token type, in that order, and then runs the base
 * class checks; registry info and provider are not checked in this method. The setters and getters
 * that follow validate work the same way as the ones before it.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecuritySigningEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

/**
 * Represents the IBM_SECURITY_SIGNING event. 
 *
 */
class SecuritySigningEventImpl extends SecurityEventImpl implements
        SecuritySigningEvent {
    

    private static final long serialVersionUID = 3256723970265789238L;

    /**
     * @param type
     */
    public SecuritySigningEventImpl(String type) {
        // Hands the event type string to the base class, which owns secEventMap.
        super(type);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#setUserInfo(com.ibm.security.events.sef.UserInfoType)
     */
    public void setUserInfo(UserInfoType userInfo) {
        // Required by validate and kept as a single entry under USER_INFO.
        secEventMap.put(USER_INFO, userInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#setRegistryInfo(com.ibm.security.events.sef.RegistryInfoType)
     */
    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#setTokenType(java.lang.String)
     */
    public void setTokenType(String tokenType) {
        // The token type is the last element that validate checks in this class.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                TOKEN_TYPE, 7, tokenType);
        secEventMap.put(TOKEN_TYPE, secProp);

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#setMsgInfo(java.lang.String)
     */
    public void setMsgInfo(String msgInfo) {
        // Required by validate, which checks it right after the user info.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                MSG_INFO, 7, msgInfo);
        secEventMap.put(MSG_INFO, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityEvent#validate()
     */
    public void validate() throws SecurityEventValidationException {
        // Stops at the first missing element: outcome, user info, message info, key info, action,
        // token type; each message is built from LOG_ELEMENT_REQ, the element name and the event
        // type string.
        if (getOutcome() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            OUTCOME, "IBM_SECURITY_SIGNING" ));
        }
        if (getUserInfo() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            USER_INFO, "IBM_SECURITY_SIGNING" ));
        }
        if (getMsgInfo() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            MSG_INFO, "IBM_SECURITY_SIGNING" ));
        }
        if (getKeyInfo() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            KEY_INFO, "IBM_SECURITY_SIGNING" ));
        }
        if (getAction() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            ACTION, "IBM_SECURITY_SIGNING" ));
        }
        if (getTokenType() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            TOKEN_TYPE, "IBM_SECURITY_SIGNING" ));
        }
        // Reached only when all six elements of this class are present, so base-class errors come
        // after them.
        super.validate();
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#getUserInfo()
     */
    public UserInfoType getUserInfo() {
        // Returns what setUserInfo stored, cast back to UserInfoType.
        return (UserInfoType) secEventMap.get(USER_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#getRegistryInfo()
     */
    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#getTokenType()
     */
    public String getTokenType() {
        return (String) getPropertyValue(TOKEN_TYPE);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#getMsgInfo()
     */
    public String getMsgInfo() {
        return (String) getPropertyValue(MSG_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#setProvider(java.lang.String)
     */
    public void setProvider(String provider) {
        // Optional as far as validate in this class goes; it is wrapped with the same code 7 as
        // the other strings.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                PROVIDER, 7, provider);
        secEventMap.put(PROVIDER, secProp);

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#getProvider()
     */
    public String getProvider() {
        return (String) getPropertyValue(PROVIDER);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#setKeyInfo(java.lang.String)
     */
    public void setKeyInfo(String keyInfo) {
        // Required by validate, which checks it after the message info and before the action.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                KEY_INFO, 7, keyInfo);
        secEventMap.put(KEY_INFO, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#getKeyInfo()
     */
    public String getKeyInfo() {
        return (String)getPropertyValue(KEY_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#setAction(java.lang.String)
     */
    public void setAction(String action) {
        // Required by validate; getAction reads it back through getPropertyValue.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);
        secEventMap.put(ACTION, secProp);

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySigningEvent#getAction()
     */
    public String getAction() {
        // The cast to String matches the value that setAction wraps.
        return (String) getPropertyValue(ACTION);
    }

}
