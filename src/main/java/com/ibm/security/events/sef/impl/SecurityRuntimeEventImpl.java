/*
 * Holds the fields of a runtime security event in the inherited secEventMap: user, registry and
 * resource info are stored as given, and the action string is wrapped in a
 * PrimitiveSecurityEventProperty. validate requires outcome, action and resource info, in that
 * order, before it hands over to the base class checks.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.ResourceInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityRuntimeEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityRuntimeEventImpl extends SecurityEventImpl 
implements SecurityRuntimeEvent {

    private static final long serialVersionUID = 3258411729170740281L;

    /**
     * @param type
     */
    public SecurityRuntimeEventImpl(String type) {
        // Hands the event type string to the base class, which owns secEventMap.
        super(type);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeEvent#setUserInfo(com.ibm.security.events.sef.UserInfoType)
     */
    public void setUserInfo(UserInfoType userInfo) {
        // A single user is kept under USER_INFO, so a second call takes the place of the first;
        // validate in this class does not require it.
        secEventMap.put(USER_INFO, userInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeEvent#setRegistryInfo(com.ibm.security.events.sef.RegistryInfoType)
     */
    public void setRegistryInfo(RegistryInfoType regInfo) {
        secEventMap.put(REGISTRY_INFO, regInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeEvent#setAction(java.lang.String)
     */
    public void setAction(String action) {
        // Uses the numeric code 7, as the String setters in the other event classes do; getAction
        // reads the value back through getPropertyValue.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(ACTION, 
                7, action);
        secEventMap.put(ACTION, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeEvent#setResourceInfo(com.ibm.security.events.sef.ResourceInfoType)
     */
    public void setResourceInfo(ResourceInfoType resourceInfo) {
        secEventMap.put(RESOURCE_INFO,resourceInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityEvent#validate()
     */
    public void validate() throws SecurityEventValidationException {
        // Stops at the first missing element, checking outcome, then action, then resource info;
        // each message is built from LOG_ELEMENT_REQ, the element name and the event type string.
        if (getOutcome() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            OUTCOME, "IBM_SECURITY_RUNTIME" ));
        }
        if (getAction() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            ACTION, "IBM_SECURITY_RUNTIME" ));
        }
        if (getResourceInfo() == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            RESOURCE_INFO, "IBM_SECURITY_RUNTIME" ));
        }
        
        // Reached only when all three elements are present, so a base-class error never hides one
        // of these.
        super.validate();
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeEvent#getUserInfo()
     */
    public UserInfoType getUserInfo() {
        // Returns what setUserInfo stored, cast back to UserInfoType.
        return (UserInfoType) secEventMap.get(USER_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeEvent#getRegistryInfo()
     */
    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeEvent#getAction()
     */
    public String getAction() {
        return (String) getPropertyValue(ACTION);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityRuntimeEvent#getResourceInfo()
     */
    public ResourceInfoType getResourceInfo() {
        return (ResourceInfoType) secEventMap.get(RESOURCE_INFO);
    }

    
}
