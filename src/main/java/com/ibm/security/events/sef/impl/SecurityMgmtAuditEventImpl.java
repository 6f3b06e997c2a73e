package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtAuditEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

/**
 * Audit event. Every value lives in the inherited secEventMap under the key its setter uses, so
 * each getter must read the same key spelling its setter writes.
 */
class SecurityMgmtAuditEventImpl extends SecurityEventImpl implements SecurityMgmtAuditEvent {
    /**
     * Kept fixed so events serialized earlier still deserialize; changing it makes those instances
     * fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 3256725095547416629L;

    public SecurityMgmtAuditEventImpl(String qname) {
        super(qname);
    }

    public void setUserInfo(UserInfoType userInfo) {
        secEventMap.put("userInfo", userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put("registryInfo", registryInfo);
    }

    public void setMgmtInfo(MgmtInfoType mgmtInfo) {
        secEventMap.put("mgmtInfo", mgmtInfo);
    }

    /**
     * String values are wrapped in a primitive property with code 7, while info objects are stored
     * as they are. getAction reads the string back through getPropertyValue, not with a direct map
     * lookup.
     */
    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty("action", 7,
                                                                         action);
        secEventMap.put("action", prop);
    }

    public void setType(String type) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty("type", 7,
                                                                         type);
        secEventMap.put("type", prop);
    }

    /**
     * Checks run in this order and stop at the first missing element, so each call reports only
     * one. registryInfo and mgmtInfo are optional and never checked here.
     */
    public void validate() throws SecurityEventValidationException {

        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "outcome",
                                                                                     "IBM_SECURITY_MGMT_AUDIT"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "userInfo",
                                                                                     "IBM_SECURITY_MGMT_AUDIT"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "action",
                                                                                     "IBM_SECURITY_MGMT_AUDIT"));
        } else if (getType() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                            "type",
                                                                                            "IBM_SECURITY_MGMT_AUDIT"));
        }

        // Inherited checks run only once all of this event's required elements are present.
        super.validate();

    }

    public UserInfoType getUserInfo() {
        // The cast assumes only setUserInfo writes this key; any other type stored under it throws
        // ClassCastException here.
        return (UserInfoType) secEventMap.get("userInfo");
    }

    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get("registryInfo");
    }

    public MgmtInfoType getMgmtInfo() {
        return (MgmtInfoType) secEventMap.get("mgmtInfo");
    }

    public String getAction() {
        return (String) this.getPropertyValue("action");
    }

    public String getType() {
        return (String) this.getPropertyValue("type");
    }

}
