/*
 * Records an authorization event by storing each field in the inherited secEventMap. A field is
 * stored in one of three ways: as a single-value property built from a string, as an info object
 * supplied by the caller, or as a child of a composite list property for users, attribute
 * permissions, policies and attributes, where the list is created on first use. Getters read the
 * same keys back, and the list getters return read-only views, or an empty list when nothing was
 * added. validate() checks the required elements, then runs the inherited CBE checks, then applies
 * two rules linking the outcome result, the access decision and its reason.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.AttributePermissionInfoType;
import com.ibm.events.security.AttributeType;
import com.ibm.events.security.OutcomeType;
import com.ibm.events.security.PermissionInfoType;
import com.ibm.events.security.PolicyInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.ResourceInfoType;
import com.ibm.events.security.SecurityAuthzEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * This class extends the security event abstract class and implements the
 * abstract methods declared in SecurityAuthzEvent interface.
 * 
 * This implementation class is adapted to CBE format.
 * 
 */
class SecurityAuthzEventImpl extends SecurityEventImpl implements SecurityAuthzEvent {

    /**
     * Generated Serial Version ID
     */
    private static final long serialVersionUID = 3258410621170169136L;

    /**
     * Constructor that takes a CBE object.
     * 
     * @param cbe
     *            CBE Object
     * 
     */
    public SecurityAuthzEventImpl(CommonBaseEvent cbe) {
        // Tags the wrapped CommonBaseEvent with the same event type string that validate() puts
        // into every error message; it can only follow super(cbe), which must come first in a Java
        // constructor.
        super(cbe);
        this.commonBaseEvent.setExtensionName("IBM_SECURITY_AUTHZ");
    }

    /**
     * Registry info is optional here; validate() never checks it.
     */
    public void setRegistryInfo(RegistryInfoType registryInfo) {
        this.secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo) {
        // Resource info is required: validate() throws when getResourceInfo() finds nothing under
        // RESOURCE_INFO.
        this.secEventMap.put(RESOURCE_INFO, resourceInfo);
    }

    public void setAccessDecision(String accessDecision) {
        // String fields are wrapped in a PrimitiveSecurityEventProperty with type code 7, the code
        // every string setter in this class passes. The stored decision drives both conditional
        // rules in validate().
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                ACCESS_DECISION, 7, accessDecision);
        this.secEventMap.put(ACCESS_DECISION, eventProperty);
    }

    public void setAccessDecisionReason(String accessDecisionReason) {
        // A reason is demanded only when the access decision equals DENIED ignoring case;
        // otherwise it is optional.
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                ACCESS_DECISION_REASON, 7,
                accessDecisionReason);
        this.secEventMap.put(ACCESS_DECISION_REASON, eventProperty);
    }

    public void setPermissionInfo(PermissionInfoType permInfo) {
        // Permission info is the last required element validate() checks before the inherited
        // checks run.
        this.secEventMap.put(PERMISSION_INFO, permInfo);
    }

    public void setAppName(String appName) {
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                APP_NAME, 7, appName);
        this.secEventMap.put(APP_NAME, eventProperty);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);
        this.secEventMap.put(ACTION, eventProperty);
    }

    public void setAuthzProvider(String authzProviderName) {
        // This key is a local literal, not an inherited constant, so it must stay identical to the
        // one in getAuthzProvider() or the getter will look up a different entry.
        String SECURITY_AUTHZ_PROVIDER = "authzProvider";

        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                SECURITY_AUTHZ_PROVIDER, 7, authzProviderName);
        this.secEventMap.put(SECURITY_AUTHZ_PROVIDER, eventProperty);
    }

    public void setAuthzProviderStatus(String authzProviderStatus) {
        // Same rule as setAuthzProvider(): this literal must match the one in
        // getAuthzProviderStatus().
        String SECURITY_AUTHZ_PROVIDER_STATUS = "authzProviderStatus";

        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                SECURITY_AUTHZ_PROVIDER_STATUS, 7,
                authzProviderStatus);
        this.secEventMap.put(SECURITY_AUTHZ_PROVIDER_STATUS, eventProperty);
    }

    public void validate() throws ValidationException {
        // Checks stop at the first failure, in this order: outcome, at least one user, resource
        // info, permission info, the inherited CBE checks, then the conditional rules. Each
        // failure message is built from LOG_ELEMENT_REQ, the missing element and the event type.
        OutcomeType outcome = getOutcome();
        if (outcome == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ, OUTCOME,
                    "IBM_SECURITY_AUTHZ"));
        }
        Collection userList = getUsersInfo();
        // An event with no addUserInfo() call gets an empty list from getUsersInfo(), which fails
        // the size test.
        if (userList == null || userList.size() < 1) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ, USER_INFO,
                    "IBM_SECURITY_AUTHZ"));
        }

        Object obj = getResourceInfo();
        if (obj == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ, RESOURCE_INFO,
                    "IBM_SECURITY_AUTHZ"));
        }

        obj = getPermissionInfo();
        if (obj == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ, PERMISSION_INFO,
                    "IBM_SECURITY_AUTHZ"));
        }

        // validate all the other standard elements in common base event.
        super.validate();

        // The decision is read once and reused by both conditional rules below.
        String accessDecision = getAccessDecision();
        String reqStateEle = SUCCESSFUL;
        if (outcome != null) {
            String resultElement = outcome.getResult();
            // Rule one: a null result, or one that does not equal SUCCESSFUL ignoring case, skips
            // this rule. For example, a result equal to SUCCESSFUL in another case with no
            // setAccessDecision() call throws LOG_COND_VALUE_SET naming OUTCOME_RESULT, SUCCESSFUL
            // and ACCESS_DECISION.
            if (resultElement != null && resultElement.equalsIgnoreCase(reqStateEle)) {
                if (accessDecision == null) {
                    throw new ValidationException(SecurityEventErrorMessages.getString(
                            LOG_COND_VALUE_SET,
                            OUTCOME_RESULT, reqStateEle, ACCESS_DECISION,
                            "IBM_SECURITY_AUTHZ"));
                }
            }
        }
        // Rule two: a null decision skips this check, so an unsuccessful outcome with no decision
        // passes. A decision equal to DENIED without a reason throws, naming ACCESS_DECISION,
        // DENIED and ACCESS_DECISION_REASON.
        reqStateEle = DENIED;
        // if access decision state is denied accessDecisionReason must be set
        if (accessDecision != null) {
            if (accessDecision.equalsIgnoreCase(reqStateEle)) {
                String accessDecisionReason = getAccessDecisionReason();
                if (accessDecisionReason == null) {
                    throw new ValidationException(SecurityEventErrorMessages.getString(
                            LOG_COND_VALUE_SET,
                            ACCESS_DECISION, reqStateEle, ACCESS_DECISION_REASON,
                            "IBM_SECURITY_AUTHZ"));
                }
            }
        }
    }

    public RegistryInfoType getRegistryInfo() {
        // The info getters return the stored object itself; the cast throws ClassCastException if
        // another type sits under the key.
        return ((RegistryInfoType) this.secEventMap.get(REGISTRY_INFO));
    }

    public ResourceInfoType getResourceInfo() {
        return (ResourceInfoType) this.secEventMap.get(RESOURCE_INFO);
    }

    public String getAccessDecision() {
        // Unlike the info getters, the string getters read through getPropertyValue, matching the
        // PrimitiveSecurityEventProperty wrapper the setters store.
        return (String) this.getPropertyValue(ACCESS_DECISION);
    }

    public String getAccessDecisionReason() {
        return (String) this.getPropertyValue(ACCESS_DECISION_REASON);
    }

    public PermissionInfoType getPermissionInfo() {
        return (PermissionInfoType) this.secEventMap.get(PERMISSION_INFO);
    }

    public String getAppName() {
        return (String) this.getPropertyValue(APP_NAME);
    }

    public String getAction() {
        return (String) this.getPropertyValue(ACTION);
    }

    public String getAuthzProvider() {
        // Must match the literal in setAuthzProvider().
        String SECURITY_AUTHZ_PROVIDER = "authzProvider";

        return (String) this.getPropertyValue(SECURITY_AUTHZ_PROVIDER);
    }

    public String getAuthzProviderStatus() {
        String SECURITY_AUTHZ_PROVIDER_STATUS = "authzProviderStatus";

        return (String) this.getPropertyValue(SECURITY_AUTHZ_PROVIDER_STATUS);
    }

    public Collection getUsersInfo() {
        // Starts from the immutable Collections.EMPTY_LIST so the result is never null. Otherwise
        // callers get a read-only wrapper over the children's values and can add users only
        // through addUserInfo().
        Collection userList = Collections.EMPTY_LIST;
        SecurityEventProperty userInfos = (SecurityEventProperty) this.secEventMap
                .get(USER_INFO_LIST);
        // A missing list and a list whose children map is empty both yield the empty list.
        if (userInfos != null && !userInfos.getChildren().isEmpty()) {
            Map userInfo = userInfos.getChildren();
            userList = Collections.unmodifiableCollection(userInfo.values());
        }
        return userList;
    }

    public void addUserInfo(UserInfoType userInfo) {
        // The composite is created on first use with an empty initial list and stored under
        // USER_INFO_LIST, so later calls append to the same composite. The argument must implement
        // SecurityEventProperty, or the cast throws ClassCastException.
        CompositeSecurityEventProperty userInfoList = (CompositeSecurityEventProperty) this.secEventMap
                .get(USER_INFO_LIST);
        if (userInfoList == null) {
            userInfoList = new CompositeSecurityEventProperty(USER_INFO_LIST,
                    Collections.EMPTY_LIST);
            this.secEventMap.put(USER_INFO_LIST, userInfoList);
        }
        userInfoList.addChild((SecurityEventProperty) userInfo);
    }

    public void addAttributePermissionInfo(AttributePermissionInfoType attrPermissionInfo) {
        // Same create-on-first-use-then-append pattern as addUserInfo(), under
        // ATTR_PERMISSION_LIST.
        CompositeSecurityEventProperty attbPermsList = (CompositeSecurityEventProperty) this.secEventMap
                .get(ATTR_PERMISSION_LIST);
        if (attbPermsList == null) {
            attbPermsList = new CompositeSecurityEventProperty(ATTR_PERMISSION_LIST,
                    Collections.EMPTY_LIST);
            this.secEventMap.put(ATTR_PERMISSION_LIST, attbPermsList);
        }
        attbPermsList.addChild((SecurityEventProperty) attrPermissionInfo);
    }

    public Collection getAttributesPermissionInfo() {
        // Returns an empty list until addAttributePermissionInfo() has added a child, otherwise a
        // read-only view of the children's values.
        Collection attrPermissionList = Collections.EMPTY_LIST;
        SecurityEventProperty attribsPermission = (SecurityEventProperty) this.secEventMap
                .get(ATTR_PERMISSION_LIST);
        if (attribsPermission != null && !attribsPermission.getChildren().isEmpty()) {
            Map attrPermissions = attribsPermission.getChildren();
            attrPermissionList = Collections.unmodifiableCollection(attrPermissions.values());
        }
        return attrPermissionList;
    }

    public Collection getPoliciesInfo() {   
        // Same fallback as getUsersInfo(): the empty list until addPolicyInfo() has added a child.
        Collection policyList = Collections.EMPTY_LIST;
        CompositeSecurityEventProperty policyInfos = (CompositeSecurityEventProperty) this.secEventMap
                .get(POLICY_INFO_LIST);
        if (policyInfos != null && !policyInfos.getChildren().isEmpty()) {
            Map policyInfo = policyInfos.getChildren();
            policyList = Collections.unmodifiableCollection(policyInfo.values());
        }
        return policyList;
    }

    public void addPolicyInfo(PolicyInfoType policyInfo) {   
        // Creates the POLICY_INFO_LIST composite on first use; each later policy becomes another
        // child of it.
        CompositeSecurityEventProperty policyInfoList = (CompositeSecurityEventProperty) this.secEventMap
                .get(POLICY_INFO_LIST);
        if (policyInfoList == null) {
            policyInfoList = new CompositeSecurityEventProperty(POLICY_INFO_LIST,
                    Collections.EMPTY_LIST);
            this.secEventMap.put(POLICY_INFO_LIST, policyInfoList);
        }
        policyInfoList.addChild((SecurityEventProperty) policyInfo);
    }

    public void addAttribute(AttributeType attribute) {
        // Same pattern under ATTRIBUTES; the argument must implement SecurityEventProperty.
        CompositeSecurityEventProperty attributeList = (CompositeSecurityEventProperty) this.secEventMap
                .get(ATTRIBUTES);
        if (attributeList == null) {
            attributeList = new CompositeSecurityEventProperty(ATTRIBUTES,
                    Collections.EMPTY_LIST);
            this.secEventMap.put(ATTRIBUTES, attributeList);
        }
        attributeList.addChild((SecurityEventProperty) attribute);
    }

    public Collection getAttributes() {     
        // Returns an empty list until addAttribute() has added a child.
        Collection attrList = Collections.EMPTY_LIST;
        CompositeSecurityEventProperty attributeList = (CompositeSecurityEventProperty) this.secEventMap
                .get(ATTRIBUTES);
        if (attributeList != null && !attributeList.getChildren().isEmpty()) {
            Map attributeInfo = attributeList.getChildren();
            attrList = Collections.unmodifiableCollection(attributeInfo.values());
        }
        return attrList;
    }
    
}
