package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.RegistryObjectInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtProvisioningEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

/**
 * Provisioning event. It records both the acting user's registry and a separate target registry
 * and object.
 */
class SecurityMgmtProvisioningEventImpl extends SecurityEventImpl implements SecurityMgmtProvisioningEvent {
    /**
     * Fixed so serialized provisioning events stay readable after the class changes.
     */
    private static final long serialVersionUID = 3616449007665230128L;

    public SecurityMgmtProvisioningEventImpl(String qname) {
        super(qname);
    }

    public void setUserInfo(UserInfoType userInfo) {
        secEventMap.put("userInfo", userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put("registryInfo", registryInfo);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty("action", 7,
                                                                         action);
        secEventMap.put("action", prop);
    }

    public void setMgmtInfo(MgmtInfoType mgmtInfo) {
        secEventMap.put("mgmtInfo", mgmtInfo);    
    }

    /**
     * Separate key from registryInfo, so setting the target never overwrites the acting user's
     * registry, or the other way round.
     */
    public void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo) {
        secEventMap.put("targetRegistryObjectInfo", targetRegistryObjectInfo);
    }

    /**
     * Optional. validate never checks it, and its key is distinct from "registryInfo".
     */
    public void setTargetRegistryInfo(RegistryInfoType targetRegInfo) {
        secEventMap.put("targetRegistryInfo", targetRegInfo);
    }

    /**
     * Same primitive wrapper and code 7 as action; getType reads it via getPropertyValue.
     */
    public void setType(String type) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty("type", 7,
                                                                         type);
        secEventMap.put("type", prop);
    }

    /**
     * Unlike the other management events, targetRegistryObjectInfo is checked before action, so an
     * event missing both reports the target first. Only one element is reported per call.
     */
    public void validate() throws SecurityEventValidationException {

        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "outcome",
                                                                                     "IBM_SECURITY_MGMT_PROVISIONING"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "userInfo",
                                                                                     "IBM_SECURITY_MGMT_PROVISIONING"));
        } else if (getTargetRegistryObjectInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "targetRegistryObjectInfo",
                                                                                     "IBM_SECURITY_MGMT_PROVISIONING"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "action",
                                                                                     "IBM_SECURITY_MGMT_PROVISIONING"));
        } else if (getType() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                            "type",
                                                                                            "IBM_SECURITY_MGMT_PROVISIONING"));
                                                                                    
        }

        // The superclass checks run only after every provisioning-specific requirement holds.
        super.validate();

    }

    public UserInfoType getUserInfo() {
        return (UserInfoType) secEventMap.get("userInfo");
    }

    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get("registryInfo");
    }

    public String getAction() {
        return (String) this.getPropertyValue("action");
    }

    public MgmtInfoType getMgmtInfo() {
        return (MgmtInfoType) secEventMap.get("mgmtInfo");
    }

    public RegistryObjectInfoType getTargetRegistryObjectInfo() {
        return (RegistryObjectInfoType) secEventMap.get("targetRegistryObjectInfo");
    }

    public RegistryInfoType getTargetRegistryInfo() {
        return (RegistryInfoType) secEventMap.get("targetRegistryInfo");
    }

    public String getType() {
        return (String) this.getPropertyValue("type");
    }

}
