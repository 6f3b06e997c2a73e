/*
 * Declares a data synchronization event that carries one user, the user's registry, the affected
 * resource and the action taken.
 */
package com.ibm.security.events.sef;

public interface SecurityDataSyncEvent
  extends SecurityEvent
{
  /**
   * ACTION_ values go to setAction. Unlike the authentication events, this event holds a single
   * UserInfoType rather than a list.
   */
  public static final String ACTION_RECONCILE = "reconcile";
  public static final String ACTION_UNSOLICITEDNOTIFICATION = "unsolicitedNotification";
  
  public abstract void setUserInfo(UserInfoType userInfo);
  
  public abstract UserInfoType getUserInfo();
  
  public abstract void setRegistryInfo(RegistryInfoType registryInfo);
  
  public abstract RegistryInfoType getRegistryInfo();
  
  public abstract void setResourceInfo(ResourceInfoType resourceInfo);
  
  public abstract ResourceInfoType getResourceInfo();
  
  public abstract void setAction(String action);
  
  public abstract String getAction();
}
