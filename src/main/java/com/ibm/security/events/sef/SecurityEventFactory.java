/*
 * Declares the factory for events and for the value objects they carry. createSecurityEvent takes
 * an event type name, and the IBM_SECURITY_ constants are the names declared here. It returns the
 * base SecurityEvent type, so callers cast to a subinterface to reach the setters declared there.
 * Each value type is built either empty or from positional arguments, and those objects are then
 * handed to event setters such as setUserInfo or addUserInfo.
 */
package com.ibm.security.events.sef;

import java.util.Collection;
import java.util.Date;

public abstract interface SecurityEventFactory
{
  /**
   * Each event type name is spelled exactly like its constant's name. The createSecurityEvent
   * parameter is a plain String, so a misspelled name still compiles.
   */
  public static final String IBM_SECURITY_AUTHN_CREDS_MODIFY = "IBM_SECURITY_AUTHN_CREDS_MODIFY";
  public static final String IBM_SECURITY_AUTHN_DELEGATION = "IBM_SECURITY_AUTHN_DELEGATION";
  public static final String IBM_SECURITY_AUTHN = "IBM_SECURITY_AUTHN";
  public static final String IBM_SECURITY_AUTHN_MAPPING = "IBM_SECURITY_AUTHN_MAPPING";
  public static final String IBM_SECURITY_AUTHN_TERMINATE = "IBM_SECURITY_AUTHN_TERMINATE";
  public static final String IBM_SECURITY_AUTHZ = "IBM_SECURITY_AUTHZ";
  public static final String IBM_SECURITY_COMPLIANCE = "IBM_SECURITY_COMPLIANCE";
  public static final String IBM_SECURITY_DATA_SYNC = "IBM_SECURITY_DATA_SYNC";
  public static final String IBM_SECURITY_ENCRYPTION = "IBM_SECURITY_ENCRYPTION";
  public static final String IBM_SECURITY_FEDERATION = "IBM_SECURITY_FEDERATION";
  public static final String IBM_SECURITY_MGMT_AUDIT = "IBM_SECURITY_MGMT_AUDIT";
  public static final String IBM_SECURITY_MGMT_CONFIG = "IBM_SECURITY_MGMT_CONFIG";
  public static final String IBM_SECURITY_MGMT_KEY = "IBM_SECURITY_MGMT_KEY";
  public static final String IBM_SECURITY_MGMT_POLICY = "IBM_SECURITY_MGMT_POLICY";
  public static final String IBM_SECURITY_MGMT_PROVISIONING = "IBM_SECURITY_MGMT_PROVISIONING";
  public static final String IBM_SECURITY_MGMT_REGISTRY = "IBM_SECURITY_MGMT_REGISTRY";
  public static final String IBM_SECURITY_MGMT_RESOURCE = "IBM_SECURITY_MGMT_RESOURCE";
  public static final String IBM_SECURITY_RESOURCE_ACCESS = "IBM_SECURITY_RESOURCE_ACCESS";
  public static final String IBM_SECURITY_RUNTIME = "IBM_SECURITY_RUNTIME";
  public static final String IBM_SECURITY_RUNTIME_KEY = "IBM_SECURITY_RUNTIME_KEY";
  public static final String IBM_SECURITY_SELFCARE = "IBM_SECURITY_SELFCARE";
  public static final String IBM_SECURITY_SIGNING = "IBM_SECURITY_SIGNING";
  public static final String IBM_SECURITY_TRUST = "IBM_SECURITY_TRUST";
  public static final String IBM_SECURITY_WORKFLOW = "IBM_SECURITY_WORKFLOW";
  public static final String IBM_SECURITY_ATTACK = "IBM_SECURITY_ATTACK";
  
  public abstract SecurityEvent createSecurityEvent(String eventType);
  
  public abstract PolicyInfoType createPolicyInfoType();
  
  /**
   * Every value type has a no-arg create and a full create. Argument order differs between types.
   * Here uniqueId is third, while createRegistryObjectInfoType puts it last. Adjacent Strings can
   * be swapped without a compile error.
   */
  public abstract PolicyInfoType createPolicyInfoType(String name, String branch, long uniqueId, String type, String description, Collection attributes);
  
  public abstract RegistryObjectInfoType createRegistryObjectInfoType();
  
  /**
   * uniqueId is last, after realm, unlike the other factories.
   */
  public abstract RegistryObjectInfoType createRegistryObjectInfoType(String nameInApp, String nameInRegistry, String type, String description, Collection attributes, String realm, long uniqueId);
  
  public abstract ResourceInfoType createResourceInfoType();
  
  /**
   * uniqueId is third here, as in createPolicyInfoType. It follows nameInApp and nameInPolicy, two
   * adjacent Strings that can be swapped without a compile error.
   */
  public abstract ResourceInfoType createResourceInfoType(String nameInApp, String nameInPolicy, long uniqueId, String type, Collection attributes);
  
  public abstract PermissionInfoType createPermissionInfoType();
  
  /**
   * Six positional arrays in the order permissions checked, granted, denied, then roles checked,
   * granted, denied, followed by the role type. A swap still compiles.
   */
  public abstract PermissionInfoType createPermissionInfoType(String[] permissionsChecked, String[] permissionsGranted, String[] permissionsDenied, String[] rolesChecked, String[] rolesGranted, String[] rolesDenied, String roleType);
  
  public abstract TargetInfoType createTargetInfoType();
  
  public abstract TargetInfoType createTargetInfoType(String name, long uniqueId);
  
  public abstract MgmtInfoType createMgmtInfoType();
  
  /**
   * targetInfoList is a raw Collection, so its element type is not checked at compile time; the
   * command String follows it.
   */
  public abstract MgmtInfoType createMgmtInfoType(Collection targetInfoList, String command);
  
  public abstract HTTPURLInfoType createHTTPURLInfoType();
  
  /**
   * responseCode is an int, and the request and response headers are raw Collections.
   */
  public abstract HTTPURLInfoType createHTTPURLInfoType(String url, String method, int responseCode, Collection requestHeaders, Collection responseHeaders);
  
  public abstract AttributePermissionInfoType createAttributePermissionInfoType();
  
  /**
   * attributeNames comes first, followed by the permissions checked, granted and denied in the
   * same order as createPermissionInfoType.
   */
  public abstract AttributePermissionInfoType createAttributePermissionInfoType(String[] attributeNames, String[] permissionsChecked, String[] permissionsGranted, String[] permissionsDenied);
  
  public abstract WorkItemInfoType createWorkItemInfoType();
  
  /**
   * This takes four Strings and a Date; the Date is fourth, between taskTemplateName and
   * taskInstanceDescription.
   */
  public abstract WorkItemInfoType createWorkItemInfoType(String id, String workItemType, String taskTemplateName, Date taskTemplateValidFrom, String taskInstanceDescription);
  
  public abstract MembershipInfoType createMembershipInfoType();
  
  /**
   * Three adjacent Strings in the order type, id, name; swapping them compiles.
   */
  public abstract MembershipInfoType createMembershipInfoType(String type, String id, String name);
  
  public abstract UserInfoType createUserInfoType();
  
  /**
   * Ten arguments: two user names, then uniqueId, the callerList array, and five Strings from
   * domain to sessionId, before the raw attributes Collection. The two names can be swapped
   * without a compile error, and so can any two of the five later Strings.
   */
  public abstract UserInfoType createUserInfoType(String registryUserName, String appUserName, long uniqueId, String[] callerList, String domain, String realm, String location, String locationType, String sessionId, Collection attributes);
  
  public abstract AttributeType createAttributeType();
  
  /**
   * name, value, source are three Strings in a row, so the compiler does not check their order.
   */
  public abstract AttributeType createAttributeType(String name, String value, String source);
  
  public abstract OutcomeType createOutcomeType();
  
  /**
   * majorStatus and minorStatus are adjacent ints, so swapping them compiles. failureReason is a
   * String, the same type as the FAILURE_ constants on SecurityAuthnEvent.
   */
  public abstract OutcomeType createOutcomeType(String result, int majorStatus, int minorStatus, String failureReason);
  
  public abstract RegistryInfoType createRegistryInfoType();
  
  /**
   * serverPort is a String; the long is the registry's uniqueId.
   */
  public abstract RegistryInfoType createRegistryInfoType(String type, String serverLocation, String serverLocationType, String serverPort, long uniqueId, String name);
  
  public abstract ComponentIdType createComponentIdType();
  
  /**
   * Eleven String arguments, from component to threadId. processId and threadId are Strings too,
   * so any two of them can be swapped without a compile error.
   */
  public abstract ComponentIdType createComponentIdType(String component, String subComponent, String componentIdType, String componentType, String location, String locationType, String application, String executionEnvironment, String instanceId, String processId, String threadId);
}
