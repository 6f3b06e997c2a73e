/*
 * Wraps a CommonBaseEvent as a runtime key event and tags it with the IBM_SECURITY_RUNTIME_KEY
 * extension name. User and registry info are stored in the inherited secEventMap as given. Action,
 * key label, lifetime, location and location type are each wrapped in a
 * PrimitiveSecurityEventProperty and read back through getPropertyValue with a cast to their type.
 * validate() requires outcome, key label, location, location type and action, in that order, then
 * runs the superclass checks. User info, registry info and lifetime are optional.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityRuntimeKeyEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Date;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityRuntimeKeyEventImpl extends SecurityEventImpl implements SecurityRuntimeKeyEvent
{

    private static final long serialVersionUID = 3257006574869229878L;

    public SecurityRuntimeKeyEventImpl(CommonBaseEvent event)
    {
        super(event);
        // Set after super(event) so the wrapped event carries this extension name.
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_RUNTIME_KEY");
    }

    public void setUserInfo(UserInfoType userInfo)
    {
        this.secEventMap.put(USER_INFO, userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo)
    {
        this.secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setAction(String action)
    {
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(ACTION,
                7, action);
        this.secEventMap.put(ACTION, actionProperty);
    }

    public void setKeyLabel(String keyLabel)
    {
        // Wrapped like the other string values; validate treats an unset label as missing.
        PrimitiveSecurityEventProperty keyLabelProperty = new PrimitiveSecurityEventProperty(KEY_LABEL,
                7, keyLabel);
        this.secEventMap.put(KEY_LABEL, keyLabelProperty);
    }

    public void setLifetime(Date lifetime)
    {
        // The only setter here that wraps a Date, and it passes 8 where the String setters pass 7.
        // getLifetime casts the unwrapped value back to Date.
        PrimitiveSecurityEventProperty lifetimeProperty = new PrimitiveSecurityEventProperty(LIFETIME,
                8, lifetime);
        this.secEventMap.put(LIFETIME, lifetimeProperty);
    }

    public void setLocation(String location)
    {
        PrimitiveSecurityEventProperty locationProperty = new PrimitiveSecurityEventProperty(LOCATION,
                7, location);
        this.secEventMap.put(LOCATION, locationProperty);
    }

    public void setLocationType(String locationType)
    {
        // Required alongside the location itself; validate rejects an event that has a location
        // but no location type.
        PrimitiveSecurityEventProperty locationTypeProperty = new PrimitiveSecurityEventProperty(
                LOCATION_TYPE, 7, locationType);
        this.secEventMap.put(LOCATION_TYPE, locationTypeProperty);
    }

    /**
     * The first missing element throws a LOG_ELEMENT_REQ message. For example, with key label set
     * but neither location nor location type, only LOCATION is reported. Action is checked last
     * here, after the three key-specific elements.
     */
    public void validate() throws ValidationException
    {
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    OUTCOME, "IBM_SECURITY_RUNTIME_KEY"));
        }

        if (this.getKeyLabel() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    KEY_LABEL, "IBM_SECURITY_RUNTIME_KEY"));
        }

        if (this.getLocation() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    LOCATION, "IBM_SECURITY_RUNTIME_KEY"));
        }

        if (this.getLocationType() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    LOCATION_TYPE, "IBM_SECURITY_RUNTIME_KEY"));
        }

        if (this.getAction() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    ACTION, "IBM_SECURITY_RUNTIME_KEY"));
        }
        // Reached only when all five local checks pass.
        super.validate();
    }

    /*
     * Getters
     */

    public UserInfoType getUserInfo()
    {
        return (UserInfoType) this.secEventMap.get(USER_INFO);
    }

    public RegistryInfoType getRegistryInfo()
    {
        return (RegistryInfoType) this.secEventMap.get(REGISTRY_INFO);
    }

    public String getAction()
    {
        return (String) getPropertyValue(ACTION);
    }

    public String getKeyLabel()
    {
        return (String) getPropertyValue(KEY_LABEL);
    }

    public Date getLifetime()
    {
        // Returns null when setLifetime was never called; validate does not require it.
        return (Date) getPropertyValue(LIFETIME);
    }

    public String getLocation()
    {
        return (String) getPropertyValue(LOCATION);
    }

    public String getLocationType()
    {
        return (String) getPropertyValue(LOCATION_TYPE);
    }
}
