package com.ibm.security.events.sef;

import java.util.Collection;
import java.util.Date;

/**
 * Creates events by type name, and the value objects they carry.
 */
public abstract interface SecurityEventFactory
{
  /**
   * Type names for createSecurityEvent. Each value equals its constant's name.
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
  
  /**
   * The type is a plain String. Use the IBM_SECURITY_ constants above.
   */
  public abstract SecurityEvent createSecurityEvent(String eventType);
  
  public abstract PolicyInfoType createPolicyInfoType();
  
  /**
   * Every value type has a no-arg create and a full create. Argument order differs between types.
   * Here id is third, while createRegistryObjectInfoType puts it last. Adjacent Strings can be
   * swapped without a compile error.
   */
  public abstract PolicyInfoType createPolicyInfoType(String name, String type, long id, String description, String location, Collection attributes);
  
  public abstract RegistryObjectInfoType createRegistryObjectInfoType();
  
  /**
   * id is last, after domain, unlike the other factories.
   */
  public abstract RegistryObjectInfoType createRegistryObjectInfoType(String name, String type, String description, String registryName, Collection attributes, String domain, long id);
  
  public abstract ResourceInfoType createResourceInfoType();
  
  public abstract ResourceInfoType createResourceInfoType(String name, String type, long id, String description, Collection attributes);
  
  public abstract PermissionInfoType createPermissionInfoType();
  
  /**
   * Seven positional arrays in the order checked, granted, denied, required, added, removed. A
   * swap still compiles.
   */
  public abstract PermissionInfoType createPermissionInfoType(String[] checked, String[] granted, String[] denied, String[] required, String[] added, String[] removed, String description);
  
  public abstract TargetInfoType createTargetInfoType();
  
  public abstract TargetInfoType createTargetInfoType(String name, long id);
  
  public abstract MgmtInfoType createMgmtInfoType();
  
  public abstract MgmtInfoType createMgmtInfoType(Collection attributes, String command);
  
  public abstract HTTPURLInfoType createHTTPURLInfoType();
  
  /**
   * responseCode is an int, and headers and cookies are raw Collections.
   */
  public abstract HTTPURLInfoType createHTTPURLInfoType(String url, String method, int responseCode, Collection requestHeaders, Collection cookies);
  
  public abstract AttributePermissionInfoType createAttributePermissionInfoType();
  
  /**
   * checked, granted and denied come in the same order as createPermissionInfoType, followed by
   * attributeNames.
   */
  public abstract AttributePermissionInfoType createAttributePermissionInfoType(String[] checked, String[] granted, String[] denied, String[] attributeNames);
  
  public abstract WorkItemInfoType createWorkItemInfoType();
  
  public abstract WorkItemInfoType createWorkItemInfoType(String id, String type, String status, Date date, String description);
  
  public abstract MembershipInfoType createMembershipInfoType();
  
  public abstract MembershipInfoType createMembershipInfoType(String id, String type, String name);
  
  public abstract UserInfoType createUserInfoType();
  
  /**
   * Ten positional arguments, seven of them Strings. Check the order at each call site.
   */
  public abstract UserInfoType createUserInfoType(String userName, String uniqueId, long id, String[] groups, String location, String locationType, String realm, String domain, String sessionId, Collection attributes);
  
  public abstract AttributeType createAttributeType();
  
  public abstract AttributeType createAttributeType(String name, String source, String value);
  
  public abstract OutcomeType createOutcomeType();
  
  /**
   * Two int statuses, major then minor. Swapping them still compiles.
   */
  public abstract OutcomeType createOutcomeType(String result, int majorStatus, int minorStatus, String failureReason);
  
  public abstract RegistryInfoType createRegistryInfoType();
  
  /**
   * serverPort is a long, not an int.
   */
  public abstract RegistryInfoType createRegistryInfoType(String type, String serverLocation, String serverLocationType, String serverName, long serverPort, String instanceId);
  
  public abstract ComponentIdType createComponentIdType();
  
  /**
   * Eleven positional Strings. The compiler cannot catch a misordering.
   */
  public abstract ComponentIdType createComponentIdType(String component, String subComponent, String componentIdType, String componentType, String location, String locationType, String application, String executionEnvironment, String instanceId, String processId, String threadId);
}
