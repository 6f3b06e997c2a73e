/*
 * Holds the properties of an authorization event and validates them: access decision and its
 * reason, application, action, provider data, and resource, permission and registry details.
 * Scalar Strings are wrapped as PrimitiveSecurityEventProperty entries in the inherited
 * secEventMap, while registry, resource and permission info are stored as the objects themselves.
 * User, attribute-permission, policy and attribute entries each build up as children of their own
 * CompositeSecurityEventProperty, created lazily by the matching add method. Get methods read the
 * same keys back, returning null or an empty collection when nothing was stored. validate reads
 * this state, so it runs after the setters and add calls.
 */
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

class SecurityAuthzEventImpl extends SecurityEventImpl implements
        SecurityAuthzEvent {
    
    private static final long serialVersionUID = 3258410621170169136L;

    public SecurityAuthzEventImpl(String eventClassName) {
        super(eventClassName);
    }

    /**
     * Registry, resource and permission info are kept as the caller's objects rather than wrapped,
     * and their getters cast the map entry straight back.
     */
    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo) {
        secEventMap.put(RESOURCE_INFO, resourceInfo);
    }

    /**
     * Becomes required when the outcome result matches SUCCESSFUL ignoring case. When the decision
     * itself matches DENIED ignoring case, the reason set below becomes required too.
     */
    public void setAccessDecision(String accessDecision) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                ACCESS_DECISION, 7, accessDecision);
        secEventMap.put(ACCESS_DECISION, prop);
    }

    public void setAccessDecisionReason(String accessDecisionReason) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                ACCESS_DECISION_REASON, 7,
                accessDecisionReason);
        secEventMap.put(ACCESS_DECISION_REASON, prop);
    }

    public void setPermissionInfo(PermissionInfoType permInfo) {
        secEventMap.put(PERMISSION_INFO, permInfo);
    }

    public void setAppName(String appName) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                APP_NAME, 7, appName);
        secEventMap.put(APP_NAME, prop);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);
        secEventMap.put(ACTION, prop);
    }

    public void setAuthzProvider(String authzProvider) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                AUTHZ_PROVIDER, 7, authzProvider);
        secEventMap.put(AUTHZ_PROVIDER, prop);
    }

    public void setAuthzProviderStatus(String authzProviderStatus) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                AUTHZ_PROVIDER_STATUS, 7,
                authzProviderStatus);
        secEventMap.put(AUTHZ_PROVIDER_STATUS, prop);
    }

    /**
     * Checks run in order: outcome, at least one user, resource info, permission info, the
     * superclass checks, then two conditional rules on outcome result and access decision. The
     * first failure throws, so each call reports one problem. Example: a successful outcome, one
     * user, resource and permission info set, and a decision of DENIED with no reason passes every
     * step up to the last rule, which throws naming ACCESS_DECISION, DENIED and
     * ACCESS_DECISION_REASON.
     */
    public void validate() throws SecurityEventValidationException
    {
        // Kept in a local because the result rule after super.validate reads it again.
        OutcomeType outcome = getOutcome();
        if ( outcome == null )
        {
            SecurityEventValidationException ex = 
                    new SecurityEventValidationException(
                            SecurityEventErrorMessages.getString(
                                    LOG_ELEMENT_REQ, 
                                    OUTCOME, "IBM_SECURITY_AUTHZ"));
                throw ex;
        }

        // An event with no added users gets an empty list from getUsersInfo, lands in the else
        // branch and throws the USER_INFO message. That check comes after the outcome check but
        // before resource and permission info.
        Collection users = this.getUsersInfo();
        if ( (users != null) && (users.size() >= 1) )
        {
            if ( getResourceInfo() == null )
            {
                SecurityEventValidationException ex = 
                        new SecurityEventValidationException(
                                SecurityEventErrorMessages.getString(
                                        LOG_ELEMENT_REQ, 
                                        RESOURCE_INFO, "IBM_SECURITY_AUTHZ"));
                    throw ex;
            }
            /********* permissionInfo **********/
            if ( getPermissionInfo() == null )
            {
                SecurityEventValidationException ex = 
                        new SecurityEventValidationException(
                                SecurityEventErrorMessages.getString(
                                        LOG_ELEMENT_REQ, 
                                        PERMISSION_INFO, "IBM_SECURITY_AUTHZ"));
                throw ex;
            }

            // Runs only after users, resource and permission info are confirmed present, and
            // before the decision rules below.
            super.validate();

            /********** accessDecision **********/
            String accessDecision = getAccessDecision();

            if ( outcome != null )
            {
                // A null result skips this rule entirely. Any result other than SUCCESSFUL,
                // compared ignoring case, also leaves the access decision optional.
                String oresult = outcome.getResult();
                if ( oresult != null )
                {
                    if ( oresult.equalsIgnoreCase(SUCCESSFUL) )
                    {
                        if ( accessDecision == null )
                        {
                            SecurityEventValidationException ex = 
                                    new SecurityEventValidationException(
                                            SecurityEventErrorMessages.getString(
                                                    LOG_COND_VALUE_SET, 
                                                    OUTCOME_RESULT, SUCCESSFUL, 
                                                    ACCESS_DECISION, "IBM_SECURITY_AUTHZ"));
                                throw ex;
                        }
                    }
                }
            }

            // Applies whatever the outcome result, as long as a decision is present: a decision
            // matching DENIED ignoring case requires a reason, and any other decision does not.
            // Example: a result other than SUCCESSFUL with no decision passes both rules.
            if ( accessDecision != null )
            {
                if ( accessDecision.equalsIgnoreCase(DENIED) )
                {
                    String accessDecisionReason = getAccessDecisionReason();

                    if ( accessDecisionReason == null )
                    {
                        SecurityEventValidationException ex = 
                                new SecurityEventValidationException(
                                        SecurityEventErrorMessages.getString(
                                                LOG_COND_VALUE_SET, 
                                                ACCESS_DECISION, DENIED, 
                                                ACCESS_DECISION_REASON, "IBM_SECURITY_AUTHZ"));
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
        // Returns the stored object itself, or null when never set; this class's validate does not
        // check it.
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
    }

    public ResourceInfoType getResourceInfo()
    {
        return (ResourceInfoType) secEventMap.get(RESOURCE_INFO);
    }

    public String getAccessDecision()
    {
        return (String) getPropertyValue(ACCESS_DECISION);
    }

    public String getAccessDecisionReason()
    {
        return (String) getPropertyValue(ACCESS_DECISION_REASON);
    }

    public PermissionInfoType getPermissionInfo()
    {
        return (PermissionInfoType) secEventMap.get(PERMISSION_INFO);
    }

    public String getAppName()
    {
        return (String) getPropertyValue(APP_NAME);
    }

    public String getAction()
    {
        return (String) getPropertyValue(ACTION);
    }

    public String getAuthzProvider()
    {
        return (String) getPropertyValue(AUTHZ_PROVIDER);
    }

    public String getAuthzProviderStatus()
    {
        return (String) getPropertyValue(AUTHZ_PROVIDER_STATUS);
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
        // Empty list both when USER_INFO_LIST was never created and when its composite has no
        // children. validate relies on the size of this result to demand at least one user.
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
     * registering it in secEventMap, then adds the entry as a child. The cast means a UserInfoType
     * that is not also a SecurityEventProperty throws ClassCastException.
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

    /**
     * Same lazy pattern as addUserInfo, but under ATTR_PERMISSION_LIST; these entries live in
     * their own composite and are not read by this class's validate.
     */
    public void addAttributePermissionInfo(AttributePermissionInfoType info)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
        .get(ATTR_PERMISSION_LIST);
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty(ATTR_PERMISSION_LIST, l);
            secEventMap.put(ATTR_PERMISSION_LIST, prop);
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
        // Reads the entry as SecurityEventProperty; in this class only addAttributePermissionInfo
        // stores under this key, always as a composite.
        SecurityEventProperty prop = (SecurityEventProperty) secEventMap.get(ATTR_PERMISSION_LIST);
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
        // This getter casts to CompositeSecurityEventProperty, so the entry under POLICY_INFO_LIST
        // must be one. In this class only addPolicyInfo puts there, and it always stores a
        // composite.
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
            .get(POLICY_INFO_LIST);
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
     * Lazily creates the policy composite on the first call; policies are optional, since this
     * class's validate does not read them.
     */
    public void addPolicyInfo(PolicyInfoType polInfo)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
        .get(POLICY_INFO_LIST);
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty(POLICY_INFO_LIST, l);
            secEventMap.put(POLICY_INFO_LIST, prop);
        }
        prop.addChild((SecurityEventProperty)polInfo);
    }

    /**
     * Same lazy pattern under ATTRIBUTES; the argument must also be a SecurityEventProperty or the
     * cast throws ClassCastException.
     */
    public void addAttribute(AttributeType attrib)
    {
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
        .get(ATTRIBUTES);
        if(prop==null){
            List l = Collections.EMPTY_LIST;
            prop = new CompositeSecurityEventProperty(ATTRIBUTES, l);
            secEventMap.put(ATTRIBUTES, prop);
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
        // Returns EMPTY_LIST when no attribute was added, so callers can iterate the result
        // without a null check.
        CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
            .get(ATTRIBUTES);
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
