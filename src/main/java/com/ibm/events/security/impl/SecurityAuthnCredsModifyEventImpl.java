/*
 * A security event for changes to authentication credentials, marked
 * IBM_SECURITY_AUTHN_CREDS_MODIFY on the wrapped CommonBaseEvent. The action is stored as a type 7
 * primitive, registry info is stored in secEventMap as the object itself, and user infos collect
 * in one composite property under USER_INFO_LIST. validate needs an outcome, at least one user
 * info and an action before the inherited checks run.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityAuthnCredsModifyEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityAuthnCredsModifyEventImpl extends SecurityEventImpl implements
        SecurityAuthnCredsModifyEvent
{

    private static final long serialVersionUID = 3257008773858865462L;

    public SecurityAuthnCredsModifyEventImpl(CommonBaseEvent baseEvent)
    {
        super(baseEvent);
        commonBaseEvent.setExtensionName("IBM_SECURITY_AUTHN_CREDS_MODIFY");
    }

    public void setRegistryInfo(RegistryInfoType registryInfo)
    {
        // The registry info is stored unwrapped, and getRegistryInfo casts it back.
        this.secEventMap.put(REGISTRY_INFO, registryInfo);

    }

    public void setAction(String action)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);

        this.secEventMap.put(ACTION, prop);

    }
    
    public void validate() throws ValidationException {
        if(this.getOutcome() == null){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,OUTCOME,"IBM_SECURITY_AUTHN_CREDS_MODIFY"));
        }

        // An empty collection counts as missing, so at least one addUserInfo call is needed.
        Collection usersInfo = this.getUsersInfo();
        if(usersInfo == null || usersInfo.size() < 1){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,USER_INFO,"IBM_SECURITY_AUTHN_CREDS_MODIFY"));
        }
        
        if(this.getAction() == null){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,ACTION,"IBM_SECURITY_AUTHN_CREDS_MODIFY"));
        }
        
        super.validate();
    }

    public RegistryInfoType getRegistryInfo()
    {
        return (RegistryInfoType) this.secEventMap.get(REGISTRY_INFO);
    }

    public String getAction()
    {
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) this.secEventMap
                .get(ACTION);

        if (prop != null)
        {
            return (String) prop.getEventPropertyValue();
        } else
        {
            return null;
        }
    }

    public Collection getUsersInfo()
    {
        SecurityEventProperty prop = (SecurityEventProperty) this.secEventMap
                .get(USER_INFO_LIST);

        // Never gives null. With no composite, or an empty one, the result is
        // Collections.EMPTY_LIST; otherwise it is a read-only view of the live children, so later
        // addUserInfo calls show through it.
        if (prop != null && !prop.getChildren().isEmpty())
        {
            return Collections.unmodifiableCollection(prop.getChildren()
                    .values());
        } else
        {
            return Collections.EMPTY_LIST;
        }
    }

    public void addUserInfo(UserInfoType userInfo)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) this.secEventMap
                .get(USER_INFO_LIST);

        // The composite is created on the first add and reused after that, so all user infos share
        // one entry.
        if (prop == null)
        {
            prop = new CompositeSecurityEventProperty(USER_INFO_LIST,
                    Collections.EMPTY_LIST);

            this.secEventMap.put(USER_INFO_LIST, prop);
        }

        // The cast requires the user info to be a SecurityEventProperty. A null user info is
        // ignored by addChild.
        prop.addChild((SecurityEventProperty) userInfo);
    }
}
