/*
 * Wraps a CommonBaseEvent as a security management registry event and tags it with the
 * IBM_SECURITY_MGMT_REGISTRY extension name. Every setter stores its value in the inherited
 * secEventMap under a fixed key. Object values such as user, registry, management and
 * registry-object info go in as given. The action string is wrapped in a
 * PrimitiveSecurityEventProperty and is read back through getPropertyValue. validate() requires
 * outcome, user info, action and registry-object info, in that order, and then runs the superclass
 * checks; registry info and management info stay optional.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.RegistryObjectInfoType;
import com.ibm.events.security.SecurityMgmtRegistryEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityMgmtRegistryEventImpl extends SecurityEventImpl implements SecurityMgmtRegistryEvent 
{

    /**
     * Fixed so that serialized instances keep the same stream identity across builds of this
     * class.
     */
    private static final long serialVersionUID = 3256718498477717302L;

    public SecurityMgmtRegistryEventImpl(CommonBaseEvent event)
    {
        super(event);
        // Runs after super(event), so the wrapped event carries this extension name once
        // construction ends.
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_REGISTRY");
    }

    public void setUserInfo(UserInfoType userInfo)
    {
        this.secEventMap.put(USER_INFO, userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo)
    {
        this.secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setMgmtInfo(MgmtInfoType mgmtInfo)
    {
        this.secEventMap.put(MGMT_INFO, mgmtInfo);
    }

    public void setAction(String action) 
    {
        // The string is wrapped rather than stored bare, so getAction must unwrap it with
        // getPropertyValue instead of casting the map entry.
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(ACTION,
                7, action);
        this.secEventMap.put(ACTION, actionProperty);
    }

    public void setRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo) 
    {
        this.secEventMap.put(REGISTRY_OBJECTINFO, targetRegistryObjectInfo);
    }
   
    /**
     * Checks run in a fixed order and the first gap throws. For example, with both user info and
     * action unset, the exception names USER_INFO, because that check comes first. Each message is
     * built from LOG_ELEMENT_REQ, the missing element's name and this event's extension name.
     */
    public void validate() throws ValidationException
    {
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    OUTCOME, "IBM_SECURITY_MGMT_REGISTRY"));
        }

        if (this.getUserInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    USER_INFO, "IBM_SECURITY_MGMT_REGISTRY"));
        }

        if (this.getAction() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    ACTION, "IBM_SECURITY_MGMT_REGISTRY"));
        }

        if (this.getRegistryObjectInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    REGISTRY_OBJECTINFO, "IBM_SECURITY_MGMT_REGISTRY"));
        }
        
        // Reached only when all four local checks pass, so a missing local element is reported
        // before any failure the superclass would find.
        super.validate();
    }


    /*
     * Getters
     */

    public UserInfoType getUserInfo()
    {
        // Returns null when setUserInfo was never called; validate relies on that null to detect
        // the gap.
        return (UserInfoType) this.secEventMap.get(USER_INFO);
    }

    public RegistryInfoType getRegistryInfo() 
    {
        return (RegistryInfoType) this.secEventMap.get(REGISTRY_INFO);
    }

    public MgmtInfoType getMgmtInfo()
    {
        return (MgmtInfoType) this.secEventMap.get(MGMT_INFO);
    }

    public String getAction()
    {
        // Unwraps the PrimitiveSecurityEventProperty stored by setAction; casting the raw map
        // entry to String here would fail.
        return (String) getPropertyValue(ACTION);
    }
    
    public RegistryObjectInfoType getRegistryObjectInfo()
    {
        return (RegistryObjectInfoType) this.secEventMap.get(REGISTRY_OBJECTINFO);
    }
}
