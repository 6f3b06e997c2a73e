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

/**
 * Authentication-terminate event. Strings and the login time are wrapped as primitive properties.
 * Registry info is stored as given. User infos collect as children of a single composite property
 * keyed "userInfoList".
 */
class SecurityAuthnTerminateEventImpl extends SecurityEventImpl implements
        SecurityAuthnTerminateEvent {
    
    private static final long serialVersionUID = 3833752096339276340L;

    public SecurityAuthnTerminateEventImpl(String eventClassName) {
        super(eventClassName);

    }

    /**
     * Stored without wrapping, so getRegistryInfo casts the map value straight back. validate()
     * does not require it.
     */
    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put("registryInfo", registryInfo);
    }

    public void setAuthnType(String authnType) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "authnType", 7, authnType);
        secEventMap.put("authnType", prop);
    }

    public void setAuthnTypeVersion(String authnTypeVersion) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "authnTypeVersion", 7,
                authnTypeVersion);
        secEventMap.put("authnTypeVersion", prop);
    }

    public void setAuthnProvider(String authnProvider) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "authnProvider", 7, authnProvider);
        secEventMap.put("authnProvider", prop);
    }

    public void setAuthnProviderStatus(String authnProviderStatus) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "authnProviderStatus", 7,
                authnProviderStatus);
        secEventMap.put("authnProviderStatus", prop);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "action", 7, action);
        secEventMap.put("action", prop);

    }

    public void setProgName(String progName) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "progName", 7, progName);
        secEventMap.put("progName", prop);
    }

    /**
     * Unlike the string setters, this passes code 8. getLoginTime casts the stored value back to
     * Date.
     */
    public void setLoginTime(Date loginTime) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "loginTime", 8, loginTime);
        secEventMap.put("loginTime", prop);
    }

    public void setTerminateReason(String terminateReason) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "terminateReason", 7,
                terminateReason);
        secEventMap.put("terminateReason", prop);
    }

    /**
     * The order matters: outcome, then at least one user info, then authnType, then base
     * validation, then the logout rule. Only the first failure is reported.
     */
    public void validate() throws SecurityEventValidationException
    {

        if ( getOutcome() == null )
        {
            SecurityEventValidationException ex = 
                    new SecurityEventValidationException(
                            SecurityEventErrorMessages.getString(
                                    "LOG_ELEMENT_REQUIRED", 
                                    "outcome", "IBM_SECURITY_AUTHN_TERMINATE"));
                throw ex;
        }

        // getUsersInfo never returns null. An absent list and an empty one both end in the
        // userInfo error in the else branch.
        Collection users = this.getUsersInfo();
        if ( (users != null) && (users.size() >= 1) )
        {
            if ( getAuthnType() == null )
            {
                SecurityEventValidationException ex = 
                        new SecurityEventValidationException(
                                SecurityEventErrorMessages.getString(
                                        "LOG_ELEMENT_REQUIRED", 
                                        "authnType", "IBM_SECURITY_AUTHN_TERMINATE"));
                    throw ex;
            }

            // Base checks run after users and authnType are confirmed but before the logout rule.
            // A base-class error therefore hides a missing terminateReason.
            super.validate();

            String action = getAction();

            if ( action != null )
            {
                // The comparison ignores case, so "LOGOUT" also requires terminateReason. Any
                // other action, or none, leaves terminateReason optional.
                if ( action.equalsIgnoreCase("logout") )
                {
                    String terminateReason = getTerminateReason();

                    if ( terminateReason == null )
                    {
                        SecurityEventValidationException ex = 
                                new SecurityEventValidationException(
                                        SecurityEventErrorMessages.getString(
                                                "LOG_CONDITIONAL_VALUE_SET", 
                                                "action", "logout", 
                                                "terminateReason", "IBM_SECURITY_AUTHN_TERMINATE"));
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
                                "LOG_ELEMENT_REQUIRED", 
                                "userInfo", 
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
        return (RegistryInfoType) secEventMap.get("registryInfo");
    }

    public String getAuthnType()
    {
        return (String) getPropertyValue("authnType");
    }
    
    public String getAuthnTypeVersion()
    {
        return (String) getPropertyValue("authnTypeVersion");
    }
    
    public String getAuthnProvider()
    {
        return (String) getPropertyValue("authnProvider");
    }
    
    public String getAuthnProviderStatus()
    {
        return (String) getPropertyValue("authnProviderStatus");
    }
    
    public String getAction()
    {
        return (String) getPropertyValue("action");
    }
    
    public String getProgName()
    {
        return (String) getPropertyValue("progName");
    }
    
    public Date getLoginTime()
    {
        return (Date) getPropertyValue("loginTime");
    }

    public String getTerminateReason()
    {
        return (String) getPropertyValue("terminateReason");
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
        // Never returns null. With no list, or a list with no children, the shared immutable empty
        // list is returned. Otherwise the result is a read-only wrapper that reflects later
        // changes to the wrapped collection. Add users through addUserInfo.
        SecurityEventProperty prop = (SecurityEventProperty) secEventMap.get("userInfoList");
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

    public void addUserInfo(UserInfoType info)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
        .get("userInfoList");
        // The composite is created on the first add. An event that never gets a user has no
        // "userInfoList" entry at all.
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty("userInfoList", l);
            secEventMap.put("userInfoList", prop);
        }
        // info must also be a SecurityEventProperty, or this cast throws ClassCastException.
        prop.addChild((SecurityEventProperty)info);
    }

}
