package com.ibm.events.security.impl;

import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityRuntimeKeyEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Date;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * Key event. Besides the user, registry and action fields it records a key's label, lifetime,
 * location and location type, each wrapped as a primitive property.
 */
class SecurityRuntimeKeyEventImpl extends SecurityEventImpl implements SecurityRuntimeKeyEvent
{

    private static final long serialVersionUID = 3257006574869229878L;

    public SecurityRuntimeKeyEventImpl(CommonBaseEvent event)
    {
        super(event);
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_RUNTIME_KEY");
    }

    public void setUserInfo(UserInfoType userInfo)
    {
        this.secEventMap.put("userInfo", userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo)
    {
        this.secEventMap.put("registryInfo", registryInfo);
    }

    public void setAction(String action)
    {
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty("action",
                7, action);
        this.secEventMap.put("action", actionProperty);
    }

    public void setKeyLabel(String keyLabel)
    {
        // Stored wrapped, so getKeyLabel unwraps it through getPropertyValue.
        PrimitiveSecurityEventProperty keyLabelProperty = new PrimitiveSecurityEventProperty("keyLabel",
                7, keyLabel);
        this.secEventMap.put("keyLabel", keyLabelProperty);
    }

    public void setLifetime(Date lifetime)
    {
        // The only Date-valued field. getLifetime casts the stored value back to Date.
        PrimitiveSecurityEventProperty lifetimeProperty = new PrimitiveSecurityEventProperty("lifetime",
                8, lifetime);
        this.secEventMap.put("lifetime", lifetimeProperty);
    }

    public void setLocation(String location)
    {
        PrimitiveSecurityEventProperty locationProperty = new PrimitiveSecurityEventProperty("location",
                7, location);
        this.secEventMap.put("location", locationProperty);
    }

    public void setLocationType(String locationType)
    {
        PrimitiveSecurityEventProperty locationTypeProperty = new PrimitiveSecurityEventProperty(
                "locationType", 7, locationType);
        this.secEventMap.put("locationType", locationTypeProperty);
    }

    /**
     * Outcome, key label, location, location type and action are required, checked in that order.
     * The first missing one throws before base validation runs. Lifetime, user info and registry
     * info are optional.
     */
    public void validate() throws ValidationException
    {
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "outcome", "IBM_SECURITY_RUNTIME_KEY"));
        }

        if (this.getKeyLabel() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "keyLabel", "IBM_SECURITY_RUNTIME_KEY"));
        }

        if (this.getLocation() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "location", "IBM_SECURITY_RUNTIME_KEY"));
        }

        if (this.getLocationType() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "locationType", "IBM_SECURITY_RUNTIME_KEY"));
        }

        if (this.getAction() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", 
                    "action", "IBM_SECURITY_RUNTIME_KEY"));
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

    public String getAction()
    {
        return (String) getPropertyValue("action");
    }

    public String getKeyLabel()
    {
        return (String) getPropertyValue("keyLabel");
    }

    public Date getLifetime()
    {
        return (Date) getPropertyValue("lifetime");
    }

    public String getLocation()
    {
        return (String) getPropertyValue("location");
    }

    public String getLocationType()
    {
        return (String) getPropertyValue("locationType");
    }
}
