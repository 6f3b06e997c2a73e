package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.AttributePermissionInfoType;
import com.ibm.security.events.sef.AttributeType;
import com.ibm.security.events.sef.OutcomeType;
import com.ibm.security.events.sef.PermissionInfoType;
import com.ibm.security.events.sef.PolicyInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.ResourceInfoType;
import com.ibm.security.events.sef.SecurityAuthzEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Authorization event. Strings are wrapped as primitive properties. Registry, resource and
 * permission info are stored as given. Users, attribute permissions, policies and attributes each
 * collect under their own composite key.
 */
class SecurityAuthzEventImpl extends SecurityEventImpl implements
        SecurityAuthzEvent {
    
    private static final long serialVersionUID = 3258410621170169136L;

    public SecurityAuthzEventImpl(String eventClassName) {
        super(eventClassName);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put("registryInfo", registryInfo);
    }

    /**
     * Stored unwrapped. validate() requires resourceInfo whenever users are present, and it is
     * checked before permissionInfo.
     */
    public void setResourceInfo(ResourceInfoType resourceInfo) {
        secEventMap.put("resourceInfo", resourceInfo);
    }

    public void setAccessDecision(String accessDecision) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "accessDecision", 7, accessDecision);
        secEventMap.put("accessDecision", prop);
    }

    public void setAccessDecisionReason(String accessDecisionReason) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "accessDecisionReason", 7,
                accessDecisionReason);
        secEventMap.put("accessDecisionReason", prop);
    }

    /**
     * Stored unwrapped. validate() requires it after resourceInfo. registryInfo, by contrast, is
     * never checked.
     */
    public void setPermissionInfo(PermissionInfoType permInfo) {
        secEventMap.put("permissionInfo", permInfo);
    }

    public void setAppName(String appName) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "appName", 7, appName);
        secEventMap.put("appName", prop);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "action", 7, action);
        secEventMap.put("action", prop);
    }

    public void setAuthzProvider(String authzProvider) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "authzProvider", 7, authzProvider);
        secEventMap.put("authzProvider", prop);
    }

    public void setAuthzProviderStatus(String authzProviderStatus) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                "authzProviderStatus", 7,
                authzProviderStatus);
        secEventMap.put("authzProviderStatus", prop);
    }

    /**
     * The order is: outcome, at least one user info, resourceInfo, permissionInfo, base
     * validation, then two conditional rules. The first failure ends the call, so only one error
     * is reported.
     */
    public void validate() throws SecurityEventValidationException
    {
        OutcomeType outcome = getOutcome();
        if ( outcome == null )
        {
            SecurityEventValidationException ex = 
                    new SecurityEventValidationException(
                            SecurityEventErrorMessages.getString(
                                    "LOG_ELEMENT_REQUIRED", 
                                    "outcome", "IBM_SECURITY_AUTHZ"));
                throw ex;
        }

        // getUsersInfo never returns null. An absent and an empty user list both reach the
        // userInfo error in the else branch.
        Collection users = this.getUsersInfo();
        if ( (users != null) && (users.size() >= 1) )
        {
            if ( getResourceInfo() == null )
            {
                SecurityEventValidationException ex = 
                        new SecurityEventValidationException(
                                SecurityEventErrorMessages.getString(
                                        "LOG_ELEMENT_REQUIRED", 
                                        "resourceInfo", "IBM_SECURITY_AUTHZ"));
                    throw ex;
            }
            /********* permissionInfo **********/
            if ( getPermissionInfo() == null )
            {
                SecurityEventValidationException ex = 
                        new SecurityEventValidationException(
                                SecurityEventErrorMessages.getString(
                                        "LOG_ELEMENT_REQUIRED", 
                                        "permissionInfo", "IBM_SECURITY_AUTHZ"));
                throw ex;
            }

            // Base checks run after the required objects but before the conditional rules. A
            // base-class error therefore hides a missing accessDecision or accessDecisionReason.
            super.validate();

            /********** accessDecision **********/
            String accessDecision = getAccessDecision();

            if ( outcome != null )
            {
                // A null result skips this rule. The result is compared ignoring case.
                // "Successful" requires accessDecision, and any other result leaves it optional.
                String oresult = outcome.getResult();
                if ( oresult != null )
                {
                    if ( oresult.equalsIgnoreCase("SUCCESSFUL") )
                    {
                        if ( accessDecision == null )
                        {
                            SecurityEventValidationException ex = 
                                    new SecurityEventValidationException(
                                            SecurityEventErrorMessages.getString(
                                                    "LOG_CONDITIONAL_VALUE_SET", 
                                                    "OutcomeResult", "SUCCESSFUL", 
                                                    "accessDecision", "IBM_SECURITY_AUTHZ"));
                                throw ex;
                        }
                    }
                }
            }

            // This rule does not depend on the outcome. A decision of "denied" in any case needs
            // accessDecisionReason. Example: result "SUCCESSFUL", decision "Denied", no reason.
            // This passes the rule above and throws here.
            if ( accessDecision != null )
            {
                if ( accessDecision.equalsIgnoreCase("denied") )
                {
                    String accessDecisionReason = getAccessDecisionReason();

                    if ( accessDecisionReason == null )
                    {
                        SecurityEventValidationException ex = 
                                new SecurityEventValidationException(
                                        SecurityEventErrorMessages.getString(
                                                "LOG_CONDITIONAL_VALUE_SET", 
                                                "accessDecision", "denied", 
                                                "accessDecisionReason", "IBM_SECURITY_AUTHZ"));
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
                                "IBM_SECURITY_AUTHZ"));
            throw ex;
        }
    }

    /**
     ***********************************
     * Implementation of accessors for security authorization events. 
     * 
     ***********************************
     */
    public RegistryInfoType getRegistryInfo()
    {
        return (RegistryInfoType) secEventMap.get("registryInfo");
    }

    public ResourceInfoType getResourceInfo()
    {
        return (ResourceInfoType) secEventMap.get("resourceInfo");
    }

    public String getAccessDecision()
    {
        return (String) getPropertyValue("accessDecision");
    }

    public String getAccessDecisionReason()
    {
        return (String) getPropertyValue("accessDecisionReason");
    }

    public PermissionInfoType getPermissionInfo()
    {
        return (PermissionInfoType) secEventMap.get("permissionInfo");
    }

    public String getAppName()
    {
        return (String) getPropertyValue("appName");
    }

    public String getAction()
    {
        return (String) getPropertyValue("action");
    }

    public String getAuthzProvider()
    {
        return (String) getPropertyValue("authzProvider");
    }

    public String getAuthzProviderStatus()
    {
        return (String) getPropertyValue("authzProviderStatus");
    }

    /**
     * NOTE: When doing a getUsersInfo an unmodifiable view is returned. This will ensure that if a user
     * were to do something like this 
     * 
     * authzEvent.getUsersInfo().add(aUserInfo); 
     * 
     * it will not work
     */
    public Collection getUsersInfo()
    {
        // Never returns null. Empty or absent lists give the shared immutable empty list.
        // Otherwise the read-only wrapper reflects later changes to the wrapped collection.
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
        // The composite is created on the first add and then reused, so all users share the single
        // "userInfoList" entry.
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty("userInfoList", l);
            secEventMap.put("userInfoList", prop);
        }
        // info must also be a SecurityEventProperty, or this cast throws ClassCastException.
        prop.addChild((SecurityEventProperty)info);
    }

    /**
     * Attribute permission infos accumulate under "attributePermissionList". validate() does not
     * look at them. The argument must also be a SecurityEventProperty for the cast below.
     */
    public void addAttributePermissionInfo(AttributePermissionInfoType info)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
        .get("attributePermissionList");
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty("attributePermissionList", l);
            secEventMap.put("attributePermissionList", prop);
        }
        prop.addChild((SecurityEventProperty)info);
    }

    /**
     * NOTE: When doing a getAttributesPermissionInfo an unmodifiable view is returned. This will ensure that if a user
     * were to do something like this 
     * 
     * authzEvent.getAttributesPermissionInfo().add(aPermInfo); 
     * 
     * it will not work
     */
    public Collection getAttributesPermissionInfo()
    {
        // This reads the key with a cast to SecurityEventProperty. addAttributePermissionInfo
        // stores a composite there, which satisfies the cast.
        SecurityEventProperty prop = (SecurityEventProperty) secEventMap.get("attributePermissionList");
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
     * NOTE: When doing a getPoliciesInfo an unmodifiable view is returned. This will ensure that if a user
     * were to do something like this 
     * 
     * authzEvent.getPoliciesInfo().add(aPolInfo); 
     * 
     * it will not work
     */
    public Collection getPoliciesInfo()
    {
        // The cast requires a CompositeSecurityEventProperty under "policyInfoList". addPolicyInfo
        // is what creates one. This returns the shared empty list when no policy was added.
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
            .get("policyInfoList");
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
     * Policies collect under one lazily created composite. polInfo must also be a
     * SecurityEventProperty, or the cast throws ClassCastException.
     */
    public void addPolicyInfo(PolicyInfoType polInfo)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
        .get("policyInfoList");
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty("policyInfoList", l);
            secEventMap.put("policyInfoList", prop);
        }
        prop.addChild((SecurityEventProperty)polInfo);
    }

    /**
     * Attributes collect under one lazily created composite. attrib must also be a
     * SecurityEventProperty. validate() does not check attributes.
     */
    public void addAttribute(AttributeType attrib)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
        .get("attributes");
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty("attributes", l);
            secEventMap.put("attributes", prop);
        }
        prop.addChild((SecurityEventProperty)attrib);
    }
    
    /**
     * NOTE: When doing a getAttributes an unmodifiable view is returned. This will ensure that if a user
     * were to do something like this 
     * 
     * authzEvent.getAttributes().add(aAttribute); 
     * 
     * it will not work
     */
    public Collection getAttributes()
    {
        // The cast requires a CompositeSecurityEventProperty under "attributes". This returns the
        // shared empty list when nothing was added, and a read-only wrapper otherwise.
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
            .get("attributes");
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
}
