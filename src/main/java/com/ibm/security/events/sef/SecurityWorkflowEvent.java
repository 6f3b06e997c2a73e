package com.ibm.security.events.sef;

/**
 *
 * Represents events associated with the workflow portion of a security system.
 *  @ibm-api
 */
public interface SecurityWorkflowEvent extends SecurityEvent {

  /**
   * Represents the complete action. 
   */
  public final static String ACTION_COMPLETE = "complete";
  /**
   * Represents the assign action.
   */
  public final static String ACTION_ASSIGN = "assign";
  /**
   * Represents the escalate action.
   */
  public final static String ACTION_ESCALATE = "escalate";
  /**
   * Represents the lock action.
   */
  public final static String ACTION_LOCK = "lock";
  /**
   * Represents the unlock action.
   */
  public final static String ACTION_UNLOCK = "unlock";
  /**
   * Represents the defer action.
   */
  public final static String ACTION_DEFER = "defer";
  /**
   * Represents the delegate action.
   */
  public final static String ACTION_DELEGATE = "delegate";
  /**
   * Represents the config action.
   */
  public final static String ACTION_CONFIG = "config";
  
  /**
   * Sets the UserInfoType structure associated with the user performing the 
   * workflow operation.
   * @param userInfo  The User information.
   *  
   */
  public void setUserInfo(UserInfoType userInfo);
  /** 
   * Gets the UserInfoType structure associated with the user performing the 
   * workflow operation.
   *
   * @return User information.
   */
  public UserInfoType getUserInfo();
  /**
   * Represents the Registry Information.
   * @param registryInfo  Registry Information.
   *  
   */
  public void setRegistryInfo(RegistryInfoType registryInfo);
  /**
   * Gets the RegistryInfoType structure associated with the registry holding the target 
   * of the management event.  For example, the registry holding the 
   * user belonging to a group, the registry holding the group 
   * belonging to a domain, or the registry holding the domain.
   * 
   * @return Registry Information.
   */
  public RegistryInfoType getRegistryInfo();
  /**
   * Sets the management operation requested.
   * 
   * @param action  The operation requested.
   *  
   */
  public void setAction(String action);
  /**
   * Gets the management operation requested.
   * 
   * @return The operation requested.
   * 
   */
  public String getAction();
  /**
   * Sets the WorkItemInfoType structure associated with the work item targeted.
   * @param workItemInfo   WorkItemInfoType structure.
   * 
   */
  public void setWorkItemInfo(WorkItemInfoType workItemInfo);
  /**
   * Gets the WorkItemInfoType structure associated with the work item targeted.
   * @return WorkItemInfoType structure.
   */
  public WorkItemInfoType getWorkItemInfo();
  /**
   * Sets the UserInfoType structure associated with the target of the operation; 
   * such as delegating a work item from one user to another user.
   * @param targetUserInfo  Target UserInfoType structure.
   * 
   */
  public void setTargetUserInfo(UserInfoType targetUserInfo);
  /**
   * Gets the UserInfoType structure associated with the target of the operation; 
   * such as delegating a work item from one user to another user.
   * @return UserInfoType structure.
   */
  public UserInfoType getTargetUserInfo();
  /**
   * Sets the RegistryInfoType structure associated with the registry holding the 
   * target of the user operation.
   * @param targetUserRegistryInfo  Target RegistryInfoType structure.
   *  
   */
  public void setTargetUserRegistryInfo(RegistryInfoType targetUserRegistryInfo);
  /**
   * Gets the RegistryInfoType structure associated with the registry holding the 
   * target of the management event.
   * @return RegistryInfoType structure.
   */
  public RegistryInfoType getTargetUserRegistryInfo();
  /**
   * Adds a User-supplied attribute.
   * @param userInput  User-supplied attribute.
   *  
   */
  public void addUserInput(AttributeType userInput);
  /**
   * 
   * @return A collection of attributes.
   */
  public java.util.Collection getUserInputs();
  
  /**
   * Sets the name of the escalation.
   * @param escalationName  Represents the escalation name. "Not Available" if unavailable.
   * 
   */
  public void setEscalationName(String escalationName);
  /**
   * Gets the name of the escalation.
   * @return The escalation name. "Not Available" if unavailable.
   * 
   */
  public String getEscalationName();
  /**
   * Sets the instance description of the escalation.
   * @param escalationInstanceDescription  This represents the instance description of the escalation. "Not Available" if unavailable.
   * 
   */
  public void setEscalationInstanceDescription(String escalationInstanceDescription);
  /**
   * Gets the instance description of the escalation.
   * @return The escalation description.
   * 
   */
  public String getEscalationInstanceDescription();
}
