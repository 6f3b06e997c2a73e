package com.ibm.security.events.sef;

/**
 *  Represents events associated with the self-care portion of a security system such as password change.
 *  @ibm-api 
 */
public interface SecuritySelfcareEvent extends SecurityEvent {

  /** Represents the action when user changes password.
   * 
   */
  public final static String ACTION_PWDCHANGE = "passwordChange";


  /** Sets the UserInfoType structure associated with the identity used for the self-care operation.
   * @param userInfo UserInfoType object.
   * @ibm-api 
   */
  public void setUserInfo(UserInfoType userInfo);

	
  /**
   * Gets the UserInfoType structure associated with the caller.
   * 
   * @return  UserInfoType object.
   * 
   * @ibm-api 
   */
  public UserInfoType getUserInfo();

  /** @param registryInfo RegistryInfoType object.
   * @ibm-api 
   */
  public void setRegistryInfo(RegistryInfoType registryInfo);

  /**Registry Information.
   * @return  RegistryInfoType object.
   * @ibm-api 
   */
  public RegistryInfoType getRegistryInfo();
  /**
   * 
   * @param action The action
   * @ibm-api 
   */
  public void setAction(String action);
  /** 
   * Gets the action requested.
   * 
   * @return  The action requested.
   * 
   * @ibm-api 
   */
  public String getAction();
  /**
   * Sets the target RegistryObjectInfo to add, remove ...
   * 
   * @param targetRegistryObjectInfo  
   * 
   * @ibm-api 
   */
  public void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo);
  /**
   * 
   * @return RegistryObjectInfoType object
   * @ibm-api 
   */
  public RegistryObjectInfoType getTargetRegistryObjectInfo();
  /**
   * Sets RegistryInfoType structure associated with the registry holding the target of the selfcare event. 
   * @param targetRegistryInfo  RegistryInfoType structure.
   */
  public void setTargetRegistryInfo(RegistryInfoType targetRegistryInfo);
  /**
   * 
   * @return RegistryInfoType object
   */
  public RegistryInfoType getTargetRegistryInfo();
}
