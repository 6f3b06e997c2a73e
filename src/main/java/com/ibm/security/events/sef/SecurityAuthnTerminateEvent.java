/*
 * Declares an event for the end of an authenticated session. It reuses the user list, registry,
 * authn type, provider, action and program name accessors found on SecurityAuthnEvent, and adds a
 * login time and a termination reason. Users are added one at a time through addUserInfo and read
 * back as a raw Collection; every other field holds a single value.
 */
package com.ibm.security.events.sef;

import java.util.Collection;
import java.util.Date;

public interface SecurityAuthnTerminateEvent
  extends SecurityEvent
{
  /**
   * TERMINATEREASON_ values go to setTerminateReason. The parameter is a plain String, so other
   * text also compiles.
   */
  public static final String TERMINATEREASON_IDLETIMEOUT = "idleTimeout";
  public static final String TERMINATEREASON_SESSIONEXPIRED = "sessionExpired";
  public static final String TERMINATEREASON_SESSIONDISPLACED = "sessionDisplaced";
  public static final String TERMINATEREASON_SESSIONTERMBYADMIN = "sessionTerminatedByAdmin";
  public static final String TERMINATEREASON_USERLOGGEDOUT = "userLoggedOut";
  public static final String TERMINATEREASON_REAUTHLOCKOUT = "reauthLockout";
  
  public abstract Collection getUsersInfo();
  
  public abstract void addUserInfo(UserInfoType userInfo);
  
  public abstract void setRegistryInfo(RegistryInfoType registryInfo);
  
  public abstract RegistryInfoType getRegistryInfo();
  
  public abstract void setAuthnType(String authnType);
  
  public abstract String getAuthnType();
  
  public abstract void setAuthnTypeVersion(String authnTypeVersion);
  
  public abstract String getAuthnTypeVersion();
  
  public abstract void setAuthnProvider(String authnProvider);
  
  public abstract String getAuthnProvider();
  
  public abstract void setAuthnProviderStatus(String authnProviderStatus);
  
  public abstract String getAuthnProviderStatus();
  
  public abstract void setAction(String action);
  
  public abstract String getAction();
  
  public abstract void setProgName(String progName);
  
  public abstract String getProgName();
  
  /**
   * This takes a java.util.Date, the only field here that is neither a String nor an info object.
   */
  public abstract void setLoginTime(Date loginTime);
  
  public abstract Date getLoginTime();
  
  public abstract void setTerminateReason(String terminateReason);
  
  public abstract String getTerminateReason();
}
