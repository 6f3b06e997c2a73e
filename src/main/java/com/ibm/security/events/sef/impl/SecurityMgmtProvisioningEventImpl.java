/*
 * Records a management provisioning event: the acting user and their registry, plus the registry
 * object being provisioned and, optionally, the registry it lives in. Each part is stored in the
 * inherited secEventMap under its own key. The action and type strings are wrapped in
 * PrimitiveSecurityEventProperty. validate requires outcome, user info, target registry object
 * info, action and type before calling the base validation.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.RegistryObjectInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtProvisioningEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityMgmtProvisioningEventImpl extends SecurityEventImpl implements SecurityMgmtProvisioningEvent {
    private static final long serialVersionUID = 3616449007665230128L;

    /**
     * Sets none of this class's properties, so a freshly built event fails validate until the
     * required ones are set.
     */
    public SecurityMgmtProvisioningEventImpl(String qname) {
        super(qname);
    }

    public void setUserInfo(UserInfoType userInfo) {
        secEventMap.put(USER_INFO, userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION, 7,
                                                                         action);
        secEventMap.put(ACTION, prop);
    }

    public void setMgmtInfo(MgmtInfoType mgmtInfo) {
        secEventMap.put(MGMT_INFO, mgmtInfo);    
    }

    public void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo) {
        // Uses a key separate from REGISTRY_OBJECTINFO and from the acting user's registry keys,
        // so the target object never overwrites the user's own information.
        secEventMap.put(TARGET_REGISTRY_OBJECTINFO, targetRegistryObjectInfo);
    }

    public void setTargetRegistryInfo(RegistryInfoType targetRegInfo) {
        // TARGET_REGISTRY_INFO is a separate key from REGISTRY_INFO, so both the acting user's
        // registry and the target's registry can be recorded on one event.
        secEventMap.put(TARGET_REGISTRY_INFO, targetRegInfo);
    }

    public void setType(String type) {
        // Wrapped with the same code 7 as the action; getType reads it back through
        // getPropertyValue.
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(TYPE, 7,
                                                                         type);
        secEventMap.put(TYPE, prop);
    }

    public void validate() throws SecurityEventValidationException {

        // The order here is outcome, user info, target registry object info, action, type, so a
        // missing target object is reported before a missing action. Target registry info,
        // registry info and management info are optional.
        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     OUTCOME,
                                                                                     "IBM_SECURITY_MGMT_PROVISIONING"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     USER_INFO,
                                                                                     "IBM_SECURITY_MGMT_PROVISIONING"));
        } else if (getTargetRegistryObjectInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     TARGET_REGISTRY_OBJECTINFO,
                                                                                     "IBM_SECURITY_MGMT_PROVISIONING"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     ACTION,
                                                                                     "IBM_SECURITY_MGMT_PROVISIONING"));
        } else if (getType() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                            TYPE,
                                                                                            "IBM_SECURITY_MGMT_PROVISIONING"));
                                                                                    
        }

        // Runs only after all five properties required by this class are present.
        super.validate();

    }

    public UserInfoType getUserInfo() {
        return (UserInfoType) secEventMap.get(USER_INFO);
    }

    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
    }

    public String getAction() {
        return (String) this.getPropertyValue(ACTION);
    }

    public MgmtInfoType getMgmtInfo() {
        return (MgmtInfoType) secEventMap.get(MGMT_INFO);
    }

    public RegistryObjectInfoType getTargetRegistryObjectInfo() {
        // Returns exactly what setTargetRegistryObjectInfo stored; validate rejects the event when
        // this is null.
        return (RegistryObjectInfoType) secEventMap.get(TARGET_REGISTRY_OBJECTINFO);
    }

    public RegistryInfoType getTargetRegistryInfo() {
        // Optional; stays null unless setTargetRegistryInfo was called with a value.
        return (RegistryInfoType) secEventMap.get(TARGET_REGISTRY_INFO);
    }

    public String getType() {
        return (String) this.getPropertyValue(TYPE);
    }

}
