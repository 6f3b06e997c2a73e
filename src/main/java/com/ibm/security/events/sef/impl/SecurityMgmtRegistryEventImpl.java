/*
 * Records a management registry event: the acting user, an action and the registry object being
 * managed. Each part goes into the inherited secEventMap under its key constant, and the action
 * string is wrapped in PrimitiveSecurityEventProperty. validate requires outcome, user info,
 * action and registry object info, reporting the first one missing, and then calls
 * SecurityEventImpl's validation. Registry info and management info may be left unset.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.RegistryObjectInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtRegistryEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityMgmtRegistryEventImpl extends SecurityEventImpl implements SecurityMgmtRegistryEvent {
    private static final long serialVersionUID = 3256718498477717302L;

    /**
     * The name goes to SecurityEventImpl unchanged; no property of this class is set here.
     */
    public SecurityMgmtRegistryEventImpl(String qname) {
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
        // Stored wrapped, so getAction reads it through getPropertyValue; a later call replaces
        // the earlier action under the same key.
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION, 7,
                                                                         action);
        secEventMap.put(ACTION, prop);
    }

    public void setRegistryObjectInfo(RegistryObjectInfoType registryObjectInfo) {
        // REGISTRY_OBJECTINFO is the key that getRegistryObjectInfo and the last validate check
        // read, and it is distinct from REGISTRY_INFO.
        secEventMap.put(REGISTRY_OBJECTINFO, registryObjectInfo);
    }

    public void validate() throws SecurityEventValidationException {

        // Four checks in fixed order; for example, an event with outcome and user info set but no
        // action and no registry object reports ACTION only.
        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     OUTCOME,
                                                                                     "IBM_SECURITY_MGMT_REGISTRY"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     USER_INFO,
                                                                                     "IBM_SECURITY_MGMT_REGISTRY"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     ACTION,
                                                                                     "IBM_SECURITY_MGMT_REGISTRY"));
        } else if (getRegistryObjectInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     REGISTRY_OBJECTINFO,
                                                                                     "IBM_SECURITY_MGMT_REGISTRY"));
        }

        // Base validation follows the checks of this event type, so its errors appear only once
        // they pass.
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

    public RegistryObjectInfoType getRegistryObjectInfo() {
        // The cast relies on only setRegistryObjectInfo writing this key; any other stored type
        // raises ClassCastException.
        return (RegistryObjectInfoType) secEventMap.get(REGISTRY_OBJECTINFO);
    }

}
