/*
 * Records a management resource event: the acting user, an action and the resource it acted on.
 * Values are kept in the inherited secEventMap under key constants. Object properties are stored
 * as given, and the action is wrapped in PrimitiveSecurityEventProperty. validate requires
 * outcome, user info, action and resource info in that order, then calls the base validation.
 * Registry info and management info are optional.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.ResourceInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtResourceEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityMgmtResourceEventImpl extends SecurityEventImpl implements SecurityMgmtResourceEvent {
    private static final long serialVersionUID = 3690480225125544758L;

    /**
     * Passes the name to SecurityEventImpl and sets no properties, so resource info and the other
     * required properties start absent.
     */
    public SecurityMgmtResourceEventImpl(String qname) {
        super(qname);
    }

    public void setUserInfo(UserInfoType userInfo) {
        secEventMap.put(USER_INFO, userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setMgmtInfo(MgmtInfoType mgmtInfo) {
        secEventMap.put(MGMT_INFO, mgmtInfo);
    }

    public void setAction(String action) {
        // The wrapper uses the same code 7 as the string properties of the other management
        // events, and replaces any earlier action.
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION, 7,
                                                                         action);
        secEventMap.put(ACTION, prop);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo) {
        // Stored without a copy; the object the caller passes is the one getResourceInfo later
        // returns.
        secEventMap.put(RESOURCE_INFO, resourceInfo);
    }

    public void validate() throws SecurityEventValidationException {

        // Stops at the first null among outcome, user info, action and resource info, so only one
        // missing property is reported per call.
        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     OUTCOME,
                                                                                     "IBM_SECURITY_MGMT_RESOURCE"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     USER_INFO,
                                                                                     "IBM_SECURITY_MGMT_RESOURCE"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     ACTION,
                                                                                     "IBM_SECURITY_MGMT_RESOURCE"));
        } else if (getResourceInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     RESOURCE_INFO,
                                                                                     "IBM_SECURITY_MGMT_RESOURCE"));
        }

        // Reached only when all four required properties are present.
        super.validate();

    }

    public UserInfoType getUserInfo() {
        return (UserInfoType) secEventMap.get(USER_INFO);
    }

    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
    }

    public MgmtInfoType getMgmtInfo() {
        return (MgmtInfoType) secEventMap.get(MGMT_INFO);
    }

    public String getAction() {
        return (String) this.getPropertyValue(ACTION);
    }

    public ResourceInfoType getResourceInfo() {
        // Returns null until setResourceInfo is called, which is also what makes validate fail on
        // RESOURCE_INFO.
        return (ResourceInfoType) secEventMap.get(RESOURCE_INFO);
    }

}
