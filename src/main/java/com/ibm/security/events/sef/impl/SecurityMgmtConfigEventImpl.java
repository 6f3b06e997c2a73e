/*
 * Holds a management configuration event in the inherited secEventMap, with the same shape as the
 * audit event: object properties are stored directly, and action and type are stored as wrapped
 * strings. validate requires outcome, user info, action and type, in that order, then defers to
 * SecurityEventImpl. Only the message argument naming the event type differs from the audit event,
 * so a failure report shows which kind of event was incomplete.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtConfigEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityMgmtConfigEventImpl extends SecurityEventImpl implements SecurityMgmtConfigEvent {
    private static final long serialVersionUID = 3257289132160921907L;

    /**
     * Adds no properties of its own, so each one starts absent until its setter is called.
     */
    public SecurityMgmtConfigEventImpl(String qname) {
        super(qname);
    }

    /**
     * Stored without a copy or a check; validate does not require management info, so it may stay
     * unset.
     */
    public void setMgmtInfo(MgmtInfoType mgmtInfo) {
        secEventMap.put(MGMT_INFO, mgmtInfo);
    }

    public void setUserInfo(UserInfoType userInfo) {
        secEventMap.put(USER_INFO, userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setAction(String action) {
        // Uses the same type code 7 as the other string properties in this package, and a later
        // call replaces the earlier action.
        PrimitiveSecurityEventProperty prop = 
            new PrimitiveSecurityEventProperty(ACTION, 7, action);
        secEventMap.put(ACTION, prop);
    }

    public void setType(String type) {
        PrimitiveSecurityEventProperty prop =  
            new PrimitiveSecurityEventProperty(TYPE, 7, type);
        secEventMap.put(TYPE, prop);
    }

    public void validate() throws SecurityEventValidationException {

        // The first null in the order outcome, user info, action, type decides the single message
        // thrown. For example, an event with only outcome and user info set fails on ACTION and
        // never reaches the TYPE check.
        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     OUTCOME,
                                                                                     "IBM_SECURITY_MGMT_CONFIG"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     USER_INFO,
                                                                                     "IBM_SECURITY_MGMT_CONFIG"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     ACTION,
                                                                                     "IBM_SECURITY_MGMT_CONFIG"));
        } else if (getType() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                            TYPE,
                                                                                            "IBM_SECURITY_MGMT_CONFIG"));
        }

        // Base-class validation runs last, after every check specific to this class has passed.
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
        // Goes through getPropertyValue because the map entry is the wrapper from setAction, not
        // the string itself.
        return (String) this.getPropertyValue(ACTION);
    }

    public String getType() {
        return (String) this.getPropertyValue(TYPE);
    }

}
