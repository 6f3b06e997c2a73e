/*
 * Wraps a CommonBaseEvent as a security runtime event and tags it with the IBM_SECURITY_RUNTIME
 * extension name. User, registry and resource info are stored as given in the inherited
 * secEventMap. The action string is wrapped in a PrimitiveSecurityEventProperty and read back
 * through getPropertyValue. validate() requires outcome, action and resource info, in that order,
 * then defers to the superclass; user info and registry info are never required.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.ResourceInfoType;
import com.ibm.events.security.SecurityRuntimeEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityRuntimeEventImpl extends SecurityEventImpl implements SecurityRuntimeEvent
{

    private static final long serialVersionUID = 3258411729170740281L;

    public SecurityRuntimeEventImpl(CommonBaseEvent event)
    {
        super(event);
        // Set after super(event), so this is the extension name the wrapped event ends up with.
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_RUNTIME");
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
        // The map holds the wrapper rather than the raw string, so getAction has to go through
        // getPropertyValue.
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(ACTION,
                7, action);
        this.secEventMap.put(ACTION, actionProperty);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo)
    {
        this.secEventMap.put(RESOURCE_INFO, resourceInfo);
    }

    /**
     * Unlike the management events, user info is not checked here. For example, an event with
     * outcome, action and resource info but no user passes these checks and goes on to
     * super.validate().
     */
    public void validate() throws ValidationException
    {
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    OUTCOME, "IBM_SECURITY_RUNTIME"));
        }

        if (this.getAction() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    ACTION, "IBM_SECURITY_RUNTIME"));
        }

        if (this.getResourceInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    RESOURCE_INFO, "IBM_SECURITY_RUNTIME"));
        }

        // Runs only once the three local requirements are met.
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

    public ResourceInfoType getResourceInfo()
    {
        return (ResourceInfoType) this.secEventMap.get(RESOURCE_INFO);
    }

}
