/*
 * Wraps a CommonBaseEvent as a security management resource event and tags it with the
 * IBM_SECURITY_MGMT_RESOURCE extension name. Setters put user, registry, management and resource
 * info into the inherited secEventMap as given. The action string is wrapped in a
 * PrimitiveSecurityEventProperty, and getAction unwraps it again. validate() requires outcome,
 * user info, action and resource info, in that order, before the superclass checks run. Registry
 * info and management info are accepted but never required.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.ResourceInfoType;
import com.ibm.events.security.SecurityMgmtResourceEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityMgmtResourceEventImpl extends SecurityEventImpl implements SecurityMgmtResourceEvent
{

    private static final long serialVersionUID = 3690480225125544758L;

    public SecurityMgmtResourceEventImpl(CommonBaseEvent event)
    {
        super(event);
        // Set after super(event) so that this name is the one left on the wrapped event.
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_RESOURCE");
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
        // Wrapping the string means getAction reads it through getPropertyValue, not through a
        // direct cast of the map entry.
        PrimitiveSecurityEventProperty actionProperty = new PrimitiveSecurityEventProperty(ACTION,
                7, action);
        this.secEventMap.put(ACTION, actionProperty);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo)
    {
        this.secEventMap.put(RESOURCE_INFO, resourceInfo);
    }

    /**
     * The first missing element stops validation with a LOG_ELEMENT_REQ message. For example, an
     * event with outcome and user info set but no action fails at the action check, and resource
     * info is never examined.
     */
    public void validate() throws ValidationException
    {
        if (this.getOutcome() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    OUTCOME, "IBM_SECURITY_MGMT_RESOURCE"));
        }

        if (this.getUserInfo() == null)
        {
            // The message labels this element USER_INFO_UC, while the lookup in getUserInfo uses
            // the USER_INFO key.
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    USER_INFO_UC,"IBM_SECURITY_MGMT_RESOURCE"));
        }

        if (this.getAction() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    ACTION, "IBM_SECURITY_MGMT_RESOURCE"));
        }

        if (this.getResourceInfo() == null)
        {
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                    RESOURCE_INFO, "IBM_SECURITY_MGMT_RESOURCE"));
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

    public MgmtInfoType getMgmtInfo()
    {
        return (MgmtInfoType) this.secEventMap.get(MGMT_INFO);
    }

    public String getAction()
    {
        // Returns null when no action was set, which is what validate tests for.
        return (String) getPropertyValue(ACTION);
    }

    public ResourceInfoType getResourceInfo()
    {
        return (ResourceInfoType) this.secEventMap.get(RESOURCE_INFO);
    }

}
