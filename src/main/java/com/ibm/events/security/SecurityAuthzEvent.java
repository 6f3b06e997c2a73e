/*
 * Extends SecurityEvent for an access decision. It records the users and registry involved, the
 * target resource, the decision and its reason, and the permission record. It also collects
 * per-attribute permission records, policies and free attributes, together with the application
 * name, the action and the authorization provider with its status.
 */
package com.ibm.events.security;

import java.util.Collection;

/**
 * Authorization event: access decision on a resource, with the permissions,
 * policies and attributes involved.
 *
 */

public interface SecurityAuthzEvent extends SecurityEvent {

    /**
     * These are the values for setAccessDecision. ACCESSDECISION_UNKNOWN gives a value for the
     * case where no decision can be stated.
     */
    public final static String ACCESSDECISION_DENIED = "denied";
    public final static String ACCESSDECISION_PERMITTED = "permitted";
    public final static String ACCESSDECISION_PERMITTEDWARNING = "permittedWarning";
    public final static String ACCESSDECISION_UNKNOWN = "unknown";

    /**
     * These are the values for setAccessDecisionReason. Each names one way an access can be
     * refused, such as a time-of-day rule, the quality of protection or the authentication level.
     */
    public final static String ACCESSDECREASON_DELEGATEUNAUTHZ = "delegateUnauthorized";
    public final static String ACCESSDECREASON_AUTHZRULEUNAUTHZ = "authzRuleUnauthorized";
    public final static String ACCESSDECREASON_TIMEOFDAYUNAUTHZ = "timeOfDayUnauthorized";
    public final static String ACCESSDECREASON_UNAUTHZ = "unauthorized";
    public final static String ACCESSDECREASON_QOPUNAUTHZ = "qopUnauthorized";
    public final static String ACCESSDECREASON_AUTHNLEVELUNAUTHZ = "authnLevelUnauthorized";
    public final static String ACCESSDECREASON_REAUTHNUNAUTHZ = "reauthnUnauthorized";

    public Collection getUsersInfo();
    public void addUserInfo(UserInfoType userInfo);

    public void setRegistryInfo(RegistryInfoType registryInfo);

    public RegistryInfoType getRegistryInfo();

    public void setResourceInfo(ResourceInfoType resourceInfo);

    public ResourceInfoType getResourceInfo();

    public void setAccessDecision(String accessDecision);

    public String getAccessDecision();

    public void setAccessDecisionReason(String accessDecisionReason);

    public String getAccessDecisionReason();

    public void setPermissionInfo(PermissionInfoType permissionInfo);

    public PermissionInfoType getPermissionInfo();

    /**
     * The attribute-permission collection, like the policy and attribute collections below, can
     * only be read whole or appended to one element at a time. Its raw type leaves the element
     * type to the add method.
     */
    public Collection getAttributesPermissionInfo();
    public void addAttributePermissionInfo(AttributePermissionInfoType attributePermissionInfo);

    public Collection getPoliciesInfo();
    public void addPolicyInfo(PolicyInfoType policyInfo);

    public void setAppName(String appName);

    public String getAppName();

    /**
     * These are free AttributeType pairs attached to the decision, separate from the attributes
     * that each PolicyInfoType or ResourceInfoType carries.
     */
    public Collection getAttributes();
    public void addAttribute(AttributeType attribute);

    public void setAction(String action);

    public String getAction();

    public void setAuthzProvider(String authzProvider);

    public String getAuthzProvider();

    public void setAuthzProviderStatus(String authzProviderStatus);

    public String getAuthzProviderStatus();

}
