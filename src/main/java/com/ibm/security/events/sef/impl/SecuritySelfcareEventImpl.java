/*
 * Holds the fields of a self-care security event in the inherited secEventMap. User info, registry
 * info, target registry info and target registry object info are stored as given, and the action
 * string is wrapped in a PrimitiveSecurityEventProperty. validate requires outcome, user info,
 * action and target registry object info, in that order, and then runs the base class checks;
 * registry info and target registry info are not checked in this method.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.RegistryObjectInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecuritySelfcareEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

/**
 * This class implements the methods which represents the 
 * IBM_SECURITY_SELFCARE event. 
 *
 */
class SecuritySelfcareEventImpl extends SecurityEventImpl implements
        SecuritySelfcareEvent {

    private static final long serialVersionUID = 3256719585171551536L;

    /**
     * @param type
     */
    public SecuritySelfcareEventImpl(String type) {
        // Hands the event type string to the base class, which owns secEventMap.
        super(type);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#setUserInfo(com.ibm.security.events.sef.UserInfoType)
     */
    public void setUserInfo(UserInfoType userInfo) {
        // Required by validate, which checks it right after the outcome.
        secEventMap.put(USER_INFO, userInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#setRegistryInfo(com.ibm.security.events.sef.RegistryInfoType)
     */
    public void setRegistryInfo(RegistryInfoType registryInfo) {
       // Uses a key separate from TARGET_REGISTRY_INFO, so setting one never fills the other.
       secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#setAction(java.lang.String)
     */
    public void setAction(String action) {
        // Wrapped with the numeric code 7 and read back by getAction through getPropertyValue.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);
        secEventMap.put(ACTION, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#setTargetRegistryObjectInfo(com.ibm.security.events.sef.RegistryObjectInfoType)
     */
    public void setTargetRegistryObjectInfo(
            RegistryObjectInfoType targetRegistryObjectInfo) {
        // Required by validate; the key TARGET_REGISTRY_OBJECTINFO is also the element name that
        // the error message uses.
        this.secEventMap.put(TARGET_REGISTRY_OBJECTINFO, 
                targetRegistryObjectInfo);

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#setTargetRegistryInfo(com.ibm.security.events.sef.RegistryInfoType)
     */
    public void setTargetRegistryInfo(RegistryInfoType targetRegistryInfo) {
        // Optional here, because validate does not check this entry.
        this.secEventMap.put(TARGET_REGISTRY_INFO, 
                targetRegistryInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityEvent#validate()
     */
    public void validate() throws SecurityEventValidationException {
        // Stops at the first missing element: outcome, user info, action, target registry object
        // info; each message is built from LOG_ELEMENT_REQ, the element name and the event type
        // string.
        if (getOutcome() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            OUTCOME, "IBM_SECURITY_SELFCARE" ));
        }
        if (getUserInfo() == null )
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            USER_INFO, "IBM_SECURITY_SELFCARE" ));
        }
        if (getAction() == null )
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            ACTION, "IBM_SECURITY_SELFCARE" ));
        }
        if (getTargetRegistryObjectInfo() == null )
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            TARGET_REGISTRY_OBJECTINFO, "IBM_SECURITY_SELFCARE" ));
        }
        // Runs only after the four elements of this class are present.
        super.validate();

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#getUserInfo()
     */
    public UserInfoType getUserInfo() {
        return (UserInfoType)secEventMap.get(USER_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#getRegistryInfo()
     */
    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) this.secEventMap.get(REGISTRY_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#getAction()
     */
    public String getAction() {
        return (String) getPropertyValue(ACTION);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#getTargetRegistryObjectInfo()
     */
    public RegistryObjectInfoType getTargetRegistryObjectInfo() {
        // Casts the raw map entry stored by setTargetRegistryObjectInfo back to its interface
        // type.
        return (RegistryObjectInfoType)secEventMap.get(TARGET_REGISTRY_OBJECTINFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecuritySelfcareEvent#getTargetRegistryInfo()
     */
    public RegistryInfoType getTargetRegistryInfo() {
        return (RegistryInfoType) secEventMap.get(TARGET_REGISTRY_INFO);
    }

}
