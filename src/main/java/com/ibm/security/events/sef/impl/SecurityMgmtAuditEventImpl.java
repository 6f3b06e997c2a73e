/*
 * Builds a management audit security event by keeping each property in the inherited secEventMap
 * under its key constant and reading it back through a matching getter. User, registry and
 * management info objects go into the map as given. The action and type strings are wrapped in
 * PrimitiveSecurityEventProperty first. Callers set properties in any order and then call
 * validate, which checks the required ones before SecurityEventImpl runs its own checks.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtAuditEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityMgmtAuditEventImpl extends SecurityEventImpl implements SecurityMgmtAuditEvent {
    /**
     * Fixed serialization identifier, so serialized events stay readable as long as it is left
     * unchanged.
     */
    private static final long serialVersionUID = 3256725095547416629L;

    /**
     * Passes the qualified name straight to SecurityEventImpl and sets none of this class's
     * properties, so validate fails until user info, action and type are set.
     */
    public SecurityMgmtAuditEventImpl(String qname) {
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
        // The string is wrapped rather than stored raw, so getAction must read it through
        // getPropertyValue; casting the map entry itself to String would fail. A second call
        // replaces the earlier action under the same key.
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION, 7,
                                                                         action);
        secEventMap.put(ACTION, prop);
    }

    public void setType(String type) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(TYPE, 7,
                                                                         type);
        secEventMap.put(TYPE, prop);
    }

    public void validate() throws SecurityEventValidationException {

        // Checks run in a fixed order and stop at the first missing property. An event lacking
        // both outcome and action reports only the outcome. Registry info and management info are
        // never checked here.
        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     OUTCOME,
                                                                                     "IBM_SECURITY_MGMT_AUDIT"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     USER_INFO,
                                                                                     "IBM_SECURITY_MGMT_AUDIT"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     ACTION,
                                                                                     "IBM_SECURITY_MGMT_AUDIT"));
        } else if (getType() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                            TYPE,
                                                                                            "IBM_SECURITY_MGMT_AUDIT"));
        }

        // Reached only when all four required properties are present, so the errors specific to
        // this event type are raised before any from the base class.
        super.validate();

    }

    public UserInfoType getUserInfo() {
        // The cast relies on only setUserInfo writing this key; any other type stored under
        // USER_INFO would raise ClassCastException here.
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

    public String getType() {
        return (String) this.getPropertyValue(TYPE);
    }

}
