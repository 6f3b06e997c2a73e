/*
 * Holds the properties of an authentication terminate event and enforces which of them must be
 * present. Scalar values such as authentication type, action, terminate reason and login time are
 * wrapped as PrimitiveSecurityEventProperty entries in the inherited secEventMap. Registry info is
 * stored as the object itself. User entries accumulate as children of one
 * CompositeSecurityEventProperty created on the first addUserInfo call. Getters read the same keys
 * back, mostly through the inherited getPropertyValue, and validate depends on that state, so
 * setters and addUserInfo calls belong before it.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityAuthnTerminateEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class SecurityAuthnTerminateEventImpl extends SecurityEventImpl implements
        SecurityAuthnTerminateEvent {
    
    private static final long serialVersionUID = 3833752096339276340L;

    public SecurityAuthnTerminateEventImpl(String eventClassName) {
        super(eventClassName);

    }

    /**
     * Stored as the given object, not wrapped, so getRegistryInfo casts the map entry straight
     * back to RegistryInfoType.
     */
    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setAuthnType(String authnType) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                AUTHN_TYPE, 7, authnType);
        secEventMap.put(AUTHN_TYPE, prop);
    }

    public void setAuthnTypeVersion(String authnTypeVersion) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                AUTHN_TYPE_VERSION, 7,
                authnTypeVersion);
        secEventMap.put(AUTHN_TYPE_VERSION, prop);
    }

    public void setAuthnProvider(String authnProvider) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                AUTHN_PROVIDER, 7, authnProvider);
        secEventMap.put(AUTHN_PROVIDER, prop);
    }

    public void setAuthnProviderStatus(String authnProviderStatus) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                AUTHN_PROVIDER_STATUS, 7,
                authnProviderStatus);
        secEventMap.put(AUTHN_PROVIDER_STATUS, prop);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);
        secEventMap.put(ACTION, prop);

    }

    public void setProgName(String progName) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                PROG_NAME, 7, progName);
        secEventMap.put(PROG_NAME, prop);
    }

    /**
     * The only Date-valued setter here; getLoginTime casts the stored value back to Date, so the
     * two must stay in step.
     */
    public void setLoginTime(Date loginTime) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                LOGIN_TIME, 8, loginTime);
        secEventMap.put(LOGIN_TIME, prop);
    }

    /**
     * validate requires this only when the action matches LOGOUT ignoring case.
     */
    public void setTerminateReason(String terminateReason) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                TERMINATE_REASON, 7,
                terminateReason);
        secEventMap.put(TERMINATE_REASON, prop);
    }

    /**
     * Order matters: outcome first, then at least one user entry, then authentication type, then
     * the superclass checks, and last the logout rule. The first failure throws, so an event
     * lacking both outcome and users reports only the outcome.
     */
    public void validate() throws SecurityEventValidationException
    {

        if ( getOutcome() == null )
        {
            SecurityEventValidationException ex = 
                    new SecurityEventValidationException(
                            SecurityEventErrorMessages.getString(
                                    LOG_ELEMENT_REQ, 
                                    OUTCOME, "IBM_SECURITY_AUTHN_TERMINATE"));
                throw ex;
        }

        // getUsersInfo returns an empty list rather than null when no user was added, so an event
        // without any addUserInfo call reaches the else branch and fails with the USER_INFO
        // message.
        Collection users = this.getUsersInfo();
        if ( (users != null) && (users.size() >= 1) )
        {
            if ( getAuthnType() == null )
            {
                SecurityEventValidationException ex = 
                        new SecurityEventValidationException(
                                SecurityEventErrorMessages.getString(
                                        LOG_ELEMENT_REQ, 
                                        AUTHN_TYPE, "IBM_SECURITY_AUTHN_TERMINATE"));
                    throw ex;
            }

            // Inherited checks run only once users and authentication type are known to be
            // present, and before the action-specific rule.
            super.validate();

            String action = getAction();

            if ( action != null )
            {
                // The comparison ignores case, so an action differing from LOGOUT only in letter
                // case also demands a terminate reason; any other action, or none at all, leaves
                // the reason optional.
                if ( action.equalsIgnoreCase(LOGOUT) )
                {
                    String terminateReason = getTerminateReason();

                    if ( terminateReason == null )
                    {
                        // The message names the condition (ACTION equal to LOGOUT) and the element
                        // it makes mandatory, TERMINATE_REASON, rather than the plain
                        // missing-element form.
                        SecurityEventValidationException ex = 
                                new SecurityEventValidationException(
                                        SecurityEventErrorMessages.getString(
                                                LOG_COND_VALUE_SET, 
                                                ACTION, LOGOUT, 
                                                TERMINATE_REASON, "IBM_SECURITY_AUTHN_TERMINATE"));
                            throw ex;
                    

                    }

                }

            }
        }
        else
        {
            SecurityEventValidationException ex =
                new SecurityEventValidationException(
                        SecurityEventErrorMessages.getString(
                                LOG_ELEMENT_REQ, 
                                USER_INFO, 
                                "IBM_SECURITY_AUTHN_TERMINATE"));
            throw ex;
        }
    }


    /**
     ***********************************
     * Implementation of accessors for security authentication terminate events. 
     * 
     ***********************************
     */
    public RegistryInfoType getRegistryInfo()
    {
        // Returns the object stored by setRegistryInfo, or null if it was never set; this class's
        // validate does not check it.
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
    }

    public String getAuthnType()
    {
        return (String) getPropertyValue(AUTHN_TYPE);
    }
    
    public String getAuthnTypeVersion()
    {
        return (String) getPropertyValue(AUTHN_TYPE_VERSION);
    }
    
    public String getAuthnProvider()
    {
        return (String) getPropertyValue(AUTHN_PROVIDER);
    }
    
    public String getAuthnProviderStatus()
    {
        return (String) getPropertyValue(AUTHN_PROVIDER_STATUS);
    }
    
    public String getAction()
    {
        return (String) getPropertyValue(ACTION);
    }
    
    public String getProgName()
    {
        return (String) getPropertyValue(PROG_NAME);
    }
    
    public Date getLoginTime()
    {
        return (Date) getPropertyValue(LOGIN_TIME);
    }

    public String getTerminateReason()
    {
        return (String) getPropertyValue(TERMINATE_REASON);
    }
    
    /**
     * NOTE: When doing a getUsersInfo an unmodifiable view is returned. This will ensure that if a user
     * were to do something like this 
     * 
     * authnTermEvent.getUsersInfo().add(aUserInfo); 
     * 
     * it will not work
     */
    public Collection getUsersInfo()
    {
        // Gives an empty list both when no user was ever added and when the composite holds no
        // children; otherwise it wraps the children's values in whatever order getChildren
        // supplies them.
        SecurityEventProperty prop = (SecurityEventProperty) secEventMap.get(USER_INFO_LIST);
        Collection testColl = null;
        if(prop!=null){
            Collection tmpColl = prop.getChildren().values();
            if (tmpColl == null || tmpColl.isEmpty()) {
                testColl = Collections.EMPTY_LIST;
            } else {
                testColl = Collections.unmodifiableCollection(prop.getChildren().values());
            }
        }else{
            testColl = Collections.EMPTY_LIST;
        }
        return testColl;
    }

    /**
     * Creates the USER_INFO_LIST composite on first use, seeding it with an empty list and
     * registering it in secEventMap, then adds the entry as a child. The argument is cast to
     * SecurityEventProperty, so a UserInfoType that is not also one fails with ClassCastException.
     */
    public void addUserInfo(UserInfoType info)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
        .get(USER_INFO_LIST);
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty(USER_INFO_LIST, l);
            secEventMap.put(USER_INFO_LIST, prop);
        }
        prop.addChild((SecurityEventProperty)info);
    }

}
