/*
 * Declares an authorization event: who asked, for which resource, what was decided and why,
 * together with the permissions, policies, attributes and deciding provider. Users, attribute
 * permissions, policies and attributes each grow through an add method and come back as raw
 * Collections. The registry, resource, decision and single permission record are set whole.
 */
package com.ibm.security.events.sef;

import java.util.Collection;

public interface SecurityAuthzEvent
  extends SecurityEvent
{
  /**
   * ACCESSDECISION_ values go to setAccessDecision and ACCESSDECREASON_ values go to
   * setAccessDecisionReason; both setters accept any String.
   */
  public static final String ACCESSDECISION_DENIED = "denied";
  public static final String ACCESSDECISION_PERMITTED = "permitted";
  public static final String ACCESSDECISION_PERMITTEDWARNING = "permittedWarning";
  public static final String ACCESSDECISION_UNKNOWN = "unknown";
  public static final String ACCESSDECREASON_DELEGATEUNAUTHZ = "delegateUnauthorized";
  public static final String ACCESSDECREASON_AUTHZRULEUNAUTHZ = "authzRuleUnauthorized";
  public static final String ACCESSDECREASON_TIMEOFDAYUNAUTHZ = "timeOfDayUnauthorized";
  public static final String ACCESSDECREASON_UNAUTHZ = "unauthorized";
  public static final String ACCESSDECREASON_QOPUNAUTHZ = "qopUnauthorized";
  public static final String ACCESSDECREASON_AUTHNLEVELUNAUTHZ = "authnLevelUnauthorized";
  public static final String ACCESSDECREASON_REAUTHNUNAUTHZ = "reauthnUnauthorized";
  
  public abstract Collection getUsersInfo();
  
  public abstract void addUserInfo(UserInfoType userInfo);
  
  public abstract void setRegistryInfo(RegistryInfoType registryInfo);
  
  public abstract RegistryInfoType getRegistryInfo();
  
  public abstract void setResourceInfo(ResourceInfoType resourceInfo);
  
  public abstract ResourceInfoType getResourceInfo();
  
  public abstract void setAccessDecision(String accessDecision);
  
  public abstract String getAccessDecision();
  
  public abstract void setAccessDecisionReason(String accessDecisionReason);
  
  public abstract String getAccessDecisionReason();
  
  /**
   * One PermissionInfoType covers the whole request. Per-attribute permission records go into the
   * separate list built by addAttributePermissionInfo.
   */
  public abstract void setPermissionInfo(PermissionInfoType permissionInfo);
  
  public abstract PermissionInfoType getPermissionInfo();
  
  /**
   * Like the other getters here that return Collection, this one is raw, so callers cast its
   * elements to AttributePermissionInfoType. No method to remove entries is declared.
   */
  public abstract Collection getAttributesPermissionInfo();
  
  public abstract void addAttributePermissionInfo(AttributePermissionInfoType attributePermissionInfo);
  
  public abstract Collection getPoliciesInfo();
  
  public abstract void addPolicyInfo(PolicyInfoType policyInfo);
  
  public abstract void setAppName(String appName);
  
  public abstract String getAppName();
  
  public abstract Collection getAttributes();
  
  public abstract void addAttribute(AttributeType attribute);
  
  public abstract void setAction(String action);
  
  public abstract String getAction();
  
  public abstract void setAuthzProvider(String authzProvider);
  
  public abstract String getAuthzProvider();
  
  public abstract void setAuthzProviderStatus(String authzProviderStatus);
  
  public abstract String getAuthzProviderStatus();
}
