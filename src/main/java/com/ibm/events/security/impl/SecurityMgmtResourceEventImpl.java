package com.ibm.events.security.impl;

import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.ResourceInfoType;
import com.ibm.events.security.SecurityMgmtResourceEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * Resource management event. Fields live in secEventMap under the same keys that the getters read.
 */
class SecurityMgmtResourceEventImpl extends SecurityEventImpl implements SecurityMgmtResourceEvent
{

    private static final long serialVersionUID = 3690480225125544758L;

    public SecurityMgmtResourceEventImpl(CommonBaseEvent event)
    {
        super(event);
        // The extension name marks the event type and is repeated in each validation message.
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_RESOURCE");
    }

    public void setUserInfo(UserInfoType userInfo)
    {
        this.secEventMap.put("userInfo", userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo)
    {
        this.secEventMap.put("registryInfo", registryInfo);
    }

    public void setMgmtInfo(MgmtInfoType mgmtInfo)
    {
        this.secEventMap.put("mgmtInfo", mgmtInfo);
    }

    public void setAction(String action)
    {
        // Wrapped as a primitive property, which getAction unwraps through getPropertyValue.
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty("action",
                7, action);
        this.secEventMap.put("action", actionProperty);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo)
    {
        this.secEventMap.put("resourceInfo", resourceInfo);
    }

    /**
     * Outcome, user info, action and resource info are required, checked in that order. The first
     * absent one throws before the base validate runs. Registry info and management info stay
     * optional.
     */
    public void validate() throws ValidationException
    {
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "outcome", "IBM_SECURITY_MGMT_RESOURCE"));
        }

        if (this.getUserInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "UserInfo","IBM_SECURITY_MGMT_RESOURCE"));
        }

        if (this.getAction() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "action", "IBM_SECURITY_MGMT_RESOURCE"));
        }

        if (this.getResourceInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "resourceInfo", "IBM_SECURITY_MGMT_RESOURCE"));
        }

        super.validate();
    }

    /*
     * Getters
     */

    public UserInfoType getUserInfo()
    {
        return (UserInfoType) this.secEventMap.get("userInfo");
    }

    public RegistryInfoType getRegistryInfo()
    {
        return (RegistryInfoType) this.secEventMap.get("registryInfo");
    }

    public MgmtInfoType getMgmtInfo()
    {
        return (MgmtInfoType) this.secEventMap.get("mgmtInfo");
    }

    public String getAction()
    {
        return (String) getPropertyValue("action");
    }

    public ResourceInfoType getResourceInfo()
    {
        return (ResourceInfoType) this.secEventMap.get("resourceInfo");
    }

}
