/*
 * Records a management policy event in the inherited secEventMap: user, registry, management,
 * policy and resource info are stored as given, and the action is stored as a wrapped string.
 * Memberships are the one repeated property. addMembershipInfo builds a
 * CompositeSecurityEventProperty under MEMBERSHIPS the first time it is called and adds each
 * membership as a child. getMemberships returns a read-only view of those children. validate
 * requires outcome, user info, action and policy, then runs the base validation.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.MembershipInfoType;
import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.PolicyInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.ResourceInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityMgmtPolicyEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

class SecurityMgmtPolicyEventImpl extends SecurityEventImpl implements SecurityMgmtPolicyEvent {
    private static final long serialVersionUID = 3257568390951220528L;

    /**
     * No properties are set here; in particular no MEMBERSHIPS entry exists until the first
     * addMembershipInfo call.
     */
    public SecurityMgmtPolicyEventImpl(String qname) {
        super(qname);
    }

    public void setUserInfo(UserInfoType userInfo) {
        secEventMap.put(USER_INFO, userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION, 7,
                                                                         action);
        secEventMap.put(ACTION, prop);
    }

    public void setMgmtInfo(MgmtInfoType mgmtInfo) {
        secEventMap.put(MGMT_INFO, mgmtInfo);
    }

    public void setPolicy(PolicyInfoType policy) {
        // Stored as given under POLICY_INFO; this is the one property required by validate that
        // the other management events here do not require.
        secEventMap.put(POLICY_INFO, policy);
    }

    public void addMembershipInfo(MembershipInfoType membership) {
        // The cast assumes only addMembershipInfo writes MEMBERSHIPS; anything else stored there
        // would raise ClassCastException.
        CompositeSecurityEventProperty parentProp =                        
             (CompositeSecurityEventProperty) secEventMap.get(MEMBERSHIPS);
        // Created on first use, so an event that never receives a membership carries no
        // MEMBERSHIPS entry at all.
        if (parentProp == null) {
            parentProp = new CompositeSecurityEventProperty(MEMBERSHIPS, Collections.EMPTY_LIST);
            secEventMap.put(MEMBERSHIPS, parentProp);
        }
        // The membership must be an object that is also a SecurityEventProperty, or the cast
        // throws ClassCastException. Each call adds one more child to the same composite instead
        // of replacing the previous membership.
        parentProp.addChild((SecurityEventProperty) membership);
    }

    public void setResourceInfo(ResourceInfoType resource) {
        secEventMap.put(RESOURCE_INFO, resource);
    }

    public void validate() throws SecurityEventValidationException {

        // The first null in the order outcome, user info, action, policy is the only one reported.
        // Memberships, resource info, registry info and management info are not required.
        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     OUTCOME,
                                                                                     "IBM_SECURITY_MGMT_POLICY"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     USER_INFO,
                                                                                     "IBM_SECURITY_MGMT_POLICY"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     ACTION,
                                                                                     "IBM_SECURITY_MGMT_POLICY"));
        } else if (getPolicy() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                                                                                     POLICY_INFO,
                                                                                     "IBM_SECURITY_MGMT_POLICY"));
        }

        // Base validation follows only after the four required properties of the policy event are
        // present.
        super.validate();

    }

    public UserInfoType getUserInfo() {
        return (UserInfoType) secEventMap.get(USER_INFO);
    }

    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
    }

    public String getAction() {
        return (String) this.getPropertyValue(ACTION);
    }

    public MgmtInfoType getMgmtInfo() {
        return (MgmtInfoType) secEventMap.get(MGMT_INFO);
    }

    public PolicyInfoType getPolicy() {
        return (PolicyInfoType) secEventMap.get(POLICY_INFO);
    }

    public @SuppressWarnings("unchecked") Collection getMemberships() {
        SecurityEventProperty parentProp = 
             (SecurityEventProperty) secEventMap.get(MEMBERSHIPS);
        // An absent composite and one with no children both give the shared empty list, so callers
        // never receive null. For example, an event with no addMembershipInfo calls returns an
        // empty collection here.
        if ((parentProp == null) || (parentProp.getChildren().isEmpty())) { 
            return Collections.EMPTY_LIST;
        }
        // The wrapper rejects add and remove on the returned collection, so the only way to add a
        // membership is through addMembershipInfo.
        return Collections.unmodifiableCollection(parentProp.getChildren().values());
    }

    public ResourceInfoType getResourceInfo() {
        return (ResourceInfoType) secEventMap.get(RESOURCE_INFO);
    }

}
