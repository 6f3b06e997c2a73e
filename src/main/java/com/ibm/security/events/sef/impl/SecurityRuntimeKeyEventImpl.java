/*
 * Holds the fields of a runtime key event in the inherited secEventMap. User and registry info are
 * stored as given. Action, key label, location and location type are wrapped as String properties,
 * lifetime as a Date property, and all of them are read back through getPropertyValue with a cast.
 * validate requires outcome, key label, location, location type and action, in that order, and
 * then runs the base class checks; user info, registry info and lifetime are not checked in this
 * method.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityRuntimeKeyEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Date;

class SecurityRuntimeKeyEventImpl extends SecurityEventImpl implements
        SecurityRuntimeKeyEvent {

    private static final long serialVersionUID = 3257006574869229878L;

    /**
     * @param type
     */
    public SecurityRuntimeKeyEventImpl(String type) {
        // Hands the event type string to the base class, which owns secEventMap.
        super(type);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#setUserInfo(com.ibm.security.events.sef.UserInfoType)
     */
    public void setUserInfo(UserInfoType userInfo) {
        // A single UserInfoType is kept under USER_INFO, so a later call takes the place of an
        // earlier one.
        secEventMap.put(USER_INFO, userInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#setRegistryInfo(com.ibm.security.events.sef.RegistryInfoType)
     */
    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#setAction(java.lang.String)
     */
    public void setAction(String action) {
        // Wrapped with the code 7, like the other String setters here; validate checks it last
        // among this class's elements.
        SecurityEventProperty secProp =new PrimitiveSecurityEventProperty(
                ACTION, 7, action);
        secEventMap.put(ACTION, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#setKeyLabel(java.lang.String)
     */
    public void setKeyLabel(String keyLabel) {
        // The key label is the second element that validate checks, right after the outcome.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                KEY_LABEL, 7, keyLabel);
        secEventMap.put(KEY_LABEL, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#setLifetime(java.util.Date)
     */
    public void setLifetime(Date lifetime) {
        // Passes 8 instead of the 7 used by the String setters in this class, and getLifetime
        // casts the unwrapped value to Date, so the setter and the getter have to stay in step.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                LIFETIME, 8, lifetime);
        secEventMap.put(LIFETIME, secProp);

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#setLocation(java.lang.String)
     */
    public void setLocation(String location) {
        // Location and location type are stored under separate keys and checked separately, so
        // setting only one of them still fails validate.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                LOCATION, 7, location);
        secEventMap.put(LOCATION, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#setLocationType(java.lang.String)
     */
    public void setLocationType(String locationType) {
        // Required by validate; it is checked after the location and before the action.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                LOCATION_TYPE, 7, locationType);
        secEventMap.put(LOCATION_TYPE, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityEvent#validate()
     */
    public void validate() throws SecurityEventValidationException {
        // Stops at the first missing element: outcome, key label, location, location type, action;
        // each message is built from LOG_ELEMENT_REQ, the element name and the event type string.
        if (getOutcome() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            OUTCOME, "IBM_SECURITY_RUNTIME_KEY" ));
        }
        if (getKeyLabel() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            KEY_LABEL, "IBM_SECURITY_RUNTIME_KEY" ));
        }
        if (getLocation() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            LOCATION, "IBM_SECURITY_RUNTIME_KEY" ));
        }
        if (getLocationType() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            LOCATION_TYPE, "IBM_SECURITY_RUNTIME_KEY" ));
        }
        if (getAction() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            ACTION, "IBM_SECURITY_RUNTIME_KEY" ));
        }

        // Runs only after all five elements of this class are present.
        super.validate();

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#getUserInfo()
     */
    public UserInfoType getUserInfo() {
        return (UserInfoType) secEventMap.get(USER_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#getRegistryInfo()
     */
    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType)secEventMap.get(REGISTRY_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#getAction()
     */
    public String getAction() {
        return (String)getPropertyValue(ACTION);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#getKeyLabel()
     */
    public String getKeyLabel() {
        return (String) getPropertyValue(KEY_LABEL);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#getLifetime()
     */
    public Date getLifetime() {
        // The cast to Date matches the value that setLifetime wraps.
        return  (Date) getPropertyValue(LIFETIME);

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#getLocation()
     */
    public String getLocation() {
        return (String) getPropertyValue(LOCATION);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeKeyEvent#getLocationType()
     */
    public String getLocationType() {
        
        // The cast to String matches the value that setLocationType wraps.
        return (String) getPropertyValue(LOCATION_TYPE);
    }

}
