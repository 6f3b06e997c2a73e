/*
 * Records a management key event whose required data are the acting user, an action and two
 * strings describing the key and its key database. All values live in the inherited secEventMap
 * under key constants. The three strings are wrapped in PrimitiveSecurityEventProperty on the way
 * in and unwrapped by getPropertyValue on the way out. Unlike the audit and config events there is
 * no type property. validate checks five properties in order before calling the base validation.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtKeyEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityMgmtKeyEventImpl extends SecurityEventImpl implements SecurityMgmtKeyEvent {
    /**
     * Serialization identifier for this class; changing it makes previously serialized key events
     * unreadable.
     */
    private static final long serialVersionUID = 3258688797628444720L;

    /**
     * Sets nothing beyond what SecurityEventImpl does, so user info, action, key info and key
     * database must all be set before validate can pass.
     */
    public SecurityMgmtKeyEventImpl(String qname) {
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
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION, 7,
                                                                         action);
        secEventMap.put(ACTION, prop);
    }

    public void setKeyInfo(String keyInfo) {
        // Key info is carried as a plain string with the same code 7 as the action; repeated calls
        // overwrite the earlier value rather than adding a second one.
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(KEY_INFO, 7,
                keyInfo); 
        secEventMap.put(KEY_INFO, prop);
    }

    public void setKeyDatabase(String keyDatabase) {
        // The key database string uses the KEY_DB key, which getKeyDatabase and the last validate
        // check read, so all three must name the same constant.
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(KEY_DB, 7,
                                                                             keyDatabase);
        secEventMap.put(KEY_DB, prop);
    }

    public void validate() throws SecurityEventValidationException {

        // Checked in the order outcome, user info, action, key info, key database; the first
        // missing one is the only one reported. An event with every property set except key
        // database passes four checks and fails on KEY_DB.
        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     OUTCOME,
                                                                                     "IBM_SECURITY_MGMT_KEY"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     USER_INFO,
                                                                                     "IBM_SECURITY_MGMT_KEY"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     ACTION,
                                                                                     "IBM_SECURITY_MGMT_KEY"));
        } else if (getKeyInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     KEY_INFO,
                                                                                     "IBM_SECURITY_MGMT_KEY"));
        } else if (getKeyDatabase() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     KEY_DB,
                                                                                     "IBM_SECURITY_MGMT_KEY"));
        }

        // Only runs once all five properties specific to this class are present.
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
        // Must use getPropertyValue, since the stored entry is a PrimitiveSecurityEventProperty
        // and not a String.
        return  (String) this.getPropertyValue(ACTION);
    }

    public String getKeyInfo() {
        // Returns only what was last passed to setKeyInfo, through the same unwrapping path as the
        // other string properties.
        return (String) this.getPropertyValue(KEY_INFO);
    }

    public String getKeyDatabase() {
        return (String) this.getPropertyValue(KEY_DB);
    }

}
