/*
 * A security event for delegated authentication, marked IBM_SECURITY_AUTHN_DELEGATION on the
 * wrapped CommonBaseEvent. Action, program name, delegation type and run-as identity are each
 * stored as a type 7 primitive under their own key, and user infos collect in one composite under
 * USER_INFO_LIST. validate checks the unconditional fields first, then the inherited rules, then
 * the fields that depend on the chosen action and delegation type.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.SecurityAuthnDelegationEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityAuthnDelegationEventImpl extends SecurityEventImpl implements
        SecurityAuthnDelegationEvent
{
    private static final long serialVersionUID = 4051322336340817974L;

    public SecurityAuthnDelegationEventImpl(CommonBaseEvent baseEvent)
    {
        super(baseEvent);
        commonBaseEvent.setExtensionName("IBM_SECURITY_AUTHN_DELEGATION");
    }

    /**
     * A null action fails in the PrimitiveSecurityEventProperty constructor, so the field can be
     * left unset but not set to null. The same holds for the other setters.
     */
    public void setAction(String action)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);

        this.secEventMap.put(ACTION, prop);

    }

    public void setProgName(String progName)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                PROG_NAME, 7, progName);

        this.secEventMap.put(PROG_NAME, prop);

    }

    public void setDelegationType(String delegationType)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                DELEGATION_TYPE, 7,
                delegationType);

        this.secEventMap.put(DELEGATION_TYPE, prop);

    }

    public void setRunAsIdentity(String runAsIdentity)
    {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                RUN_AS_ID, 7,
                runAsIdentity);

        this.secEventMap.put(RUN_AS_ID, prop);
    }
    
    public void validate() throws ValidationException {
        // Outcome, action and delegation type are required and are checked in that order, so the
        // first missing one is the one reported.
        if(this.getOutcome() == null){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,OUTCOME,"IBM_SECURITY_AUTHN_DELEGATION"));
        }

        String action = this.getAction(); 
        if(action == null){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,ACTION,"IBM_SECURITY_AUTHN_DELEGATION"));
        }
              
        String delegationType = this.getDelegationType();
        if(delegationType == null){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,DELEGATION_TYPE,"IBM_SECURITY_AUTHN_DELEGATION"));
        }
              
        // The inherited checks run before the conditional ones, so a base failure is reported
        // ahead of them.
        super.validate();

        // Compared without regard to case: an action equal to ACTION_DELEGATESTART needs at least
        // one user info, and an empty collection counts as none.
        if( action != null && action.equalsIgnoreCase(ACTION_DELEGATESTART)){
            Collection usersInfo = this.getUsersInfo();
            if(usersInfo == null || usersInfo.size() < 1){
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_COND_VALUE_SET,ACTION, ACTION_DELEGATESTART, USER_INFO_TYPE,"IBM_SECURITY_AUTHN_DELEGATION"));
            }
        }
        
        // In the same way, a delegation type equal to DELEGATION_RUNAS, in any case, needs a
        // run-as identity. Other types leave it optional.
        if( delegationType != null && delegationType.equalsIgnoreCase(DELEGATION_RUNAS)){
            String runAsIdentity = this.getRunAsIdentity();
            if(runAsIdentity == null){
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_COND_VALUE_SET,DELEGATION_TYPE, DELEGATION_RUNAS, RUN_AS_ID,"IBM_SECURITY_AUTHN_DELEGATION"));
            }
        }
    }

    public String getAction()
    {
        // Each of these getters gives null when its setter was never called.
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

    public String getProgName()
    {
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) this.secEventMap
                .get(PROG_NAME);

        if (prop != null)
        {
            return (String) prop.getEventPropertyValue();
        } else
        {
            return null;
        }
    }

    public String getDelegationType()
    {
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) this.secEventMap
                .get(DELEGATION_TYPE);

        if (prop != null)
        {
            return (String) prop.getEventPropertyValue();
        } else
        {
            return null;
        }
    }

    public String getRunAsIdentity()
    {
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) this.secEventMap
                .get(RUN_AS_ID);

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

        // Never null: the result is EMPTY_LIST when no user info was added, and otherwise a
        // read-only live view of the composite's children.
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

        // The composite is created on the first add and reused after that, so every user info
        // lands in the same composite, keyed by name plus toString.
        if (prop == null)
        {
            prop = new CompositeSecurityEventProperty(USER_INFO_LIST,
                    Collections.EMPTY_LIST);

            this.secEventMap.put(USER_INFO_LIST, prop);
        }

        // The user info must also be a SecurityEventProperty, or the cast throws. A null user info
        // is ignored by addChild.
        prop.addChild((SecurityEventProperty) userInfo);
    }
}
