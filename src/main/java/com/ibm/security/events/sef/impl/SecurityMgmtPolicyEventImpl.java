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

/**
 * Policy-management event. Besides single-valued elements, it holds a list of memberships kept as
 * children of one composite property.
 */
class SecurityMgmtPolicyEventImpl extends SecurityEventImpl implements SecurityMgmtPolicyEvent {
    /**
     * Fixed value so earlier serialized policy events still load.
     */
    private static final long serialVersionUID = 3257568390951220528L;

    public SecurityMgmtPolicyEventImpl(String qname) {
        super(qname);
    }

    public void setUserInfo(UserInfoType userInfo) {
        secEventMap.put("userInfo", userInfo);
    }

    public void setRegistryInfo(RegistryInfoType registryInfo) {
        secEventMap.put("registryInfo", registryInfo);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty("action", 7,
                                                                         action);
        secEventMap.put("action", prop);
    }

    public void setMgmtInfo(MgmtInfoType mgmtInfo) {
        secEventMap.put("mgmtInfo", mgmtInfo);
    }

    /**
     * Stored under "policyInfo", not the setter name. getPolicy and the validate message use that
     * same key.
     */
    public void setPolicy(PolicyInfoType policy) {
        secEventMap.put("policyInfo", policy);
    }

    /**
     * Appends rather than replaces. The first call creates the "memberships" container and later
     * calls reuse it. The argument must also implement SecurityEventProperty, or the cast throws
     * ClassCastException.
     */
    public void addMembershipInfo(MembershipInfoType membership) {
        CompositeSecurityEventProperty parentProp =                        
             (CompositeSecurityEventProperty) secEventMap.get("memberships");
        if (parentProp == null) {
            parentProp = new CompositeSecurityEventProperty("memberships", Collections.EMPTY_LIST);
            secEventMap.put("memberships", parentProp);
        }
        parentProp.addChild((SecurityEventProperty) membership);
    }

    public void setResourceInfo(ResourceInfoType resource) {
        secEventMap.put("resourceInfo", resource);
    }

    /**
     * memberships, resourceInfo, registryInfo and mgmtInfo are optional. Of the required elements,
     * only the first missing one is reported.
     */
    public void validate() throws SecurityEventValidationException {

        if (getOutcome() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "outcome",
                                                                                     "IBM_SECURITY_MGMT_POLICY"));
        } else if (getUserInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "userInfo",
                                                                                     "IBM_SECURITY_MGMT_POLICY"));
        } else if (getAction() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "action",
                                                                                     "IBM_SECURITY_MGMT_POLICY"));
        } else if (getPolicy() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED",
                                                                                     "policyInfo",
                                                                                     "IBM_SECURITY_MGMT_POLICY"));
        }

        // Inherited checks run only after the policy-specific elements are known to be present.
        super.validate();

    }

    public UserInfoType getUserInfo() {
        return (UserInfoType) secEventMap.get("userInfo");
    }

    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get("registryInfo");
    }

    public String getAction() {
        return (String) this.getPropertyValue("action");
    }

    public MgmtInfoType getMgmtInfo() {
        return (MgmtInfoType) secEventMap.get("mgmtInfo");
    }

    public PolicyInfoType getPolicy() {
        return (PolicyInfoType) secEventMap.get("policyInfo");
    }

    /**
     * With no membership ever added, or an empty container, this returns the shared empty list.
     * Otherwise it returns a read-only view of the children, so callers cannot add memberships
     * through it.
     */
    public @SuppressWarnings("unchecked") Collection getMemberships() {
        SecurityEventProperty parentProp = 
             (SecurityEventProperty) secEventMap.get("memberships");
        if ((parentProp == null) || (parentProp.getChildren().isEmpty())) { 
            return Collections.EMPTY_LIST;
        }
        return Collections.unmodifiableCollection(parentProp.getChildren().values());
    }

    public ResourceInfoType getResourceInfo() {
        return (ResourceInfoType) secEventMap.get("resourceInfo");
    }

}
