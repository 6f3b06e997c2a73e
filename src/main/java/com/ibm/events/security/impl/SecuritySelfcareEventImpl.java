/*
 * Wraps a CommonBaseEvent as a self-care event and tags it with the IBM_SECURITY_SELF_CARE
 * extension name. User info, registry info and target registry-object info are stored in the
 * inherited secEventMap under shared key constants. Target registry info goes under its own
 * string-literal key. The action string is wrapped in a PrimitiveSecurityEventProperty and read
 * back through getPropertyValue. validate() requires outcome, user info, action and target
 * registry-object info, in that order, before the superclass checks; neither registry info is
 * required.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.RegistryObjectInfoType;
import com.ibm.events.security.SecuritySelfcareEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecuritySelfcareEventImpl extends SecurityEventImpl implements SecuritySelfcareEvent
{

    private static final long serialVersionUID = 3256719585171551536L;

    public SecuritySelfcareEventImpl(CommonBaseEvent event)
    {
        super(event);
        // Set after super(event), so this name is the one left on the wrapped event.
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_SELF_CARE");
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
        // Stored as a wrapper; getAction unwraps it through getPropertyValue.
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(ACTION,
                7, action);
        this.secEventMap.put(ACTION, actionProperty);
    }

    public void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo)
    {
        // Uses the shared REGISTRY_OBJECTINFO key even though the method speaks of a target;
        // getTargetRegistryObjectInfo and validate read the same key.
        this.secEventMap.put(REGISTRY_OBJECTINFO, targetRegistryObjectInfo);
    }

    public void setTargetRegistryInfo(RegistryInfoType targetRegistryInfo)
    {
        // Kept under its own key, apart from the registryInfo of setRegistryInfo.
        this.secEventMap.put("targetRegistryInfo", targetRegistryInfo);
    }

    /*
     * Validation
     */

    public void validate() throws ValidationException
    {

        // Stops at the first missing element. For example, an event with outcome and user info set
        // but no action reports ACTION, and target registry-object info is not examined.
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    OUTCOME, "IBM_SECURITY_SELF_CARE"));
        }

        if (this.getUserInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    USER_INFO, "IBM_SECURITY_SELF_CARE"));
        }

        if (this.getAction() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    ACTION, "IBM_SECURITY_SELF_CARE"));
        }

        // Only the target registry-object info is required; the target registry info stored by
        // setTargetRegistryInfo is never checked.
        if (this.getTargetRegistryObjectInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    REGISTRY_OBJECTINFO, "IBM_SECURITY_SELF_CARE"));
        }

        // Runs only after the four local requirements hold.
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

    public RegistryObjectInfoType getTargetRegistryObjectInfo()
    {
        return (RegistryObjectInfoType) this.secEventMap.get(REGISTRY_OBJECTINFO);
    }

    public RegistryInfoType getTargetRegistryInfo()
    {
        // Must use the same literal key as setTargetRegistryInfo; if either spelling changes
        // alone, this returns null.
        return (RegistryInfoType) this.secEventMap.get("targetRegistryInfo");
    }

}
