/*
 * Declares an encryption or decryption event: the user and registry, key details, strength,
 * provider, message details and the action.
 */
package com.ibm.security.events.sef;

public interface SecurityEncryptionEvent
  extends SecurityEvent
{
  /**
   * This is a String, so it cannot be passed to setUserInfo, which takes a UserInfoType. Unlike
   * the other constants, it contains a space.
   */
  public static final String USERINFOTYPE_NOTAVAILABLE = "Not Available";
  /**
   * ACTION_ values go to setAction.
   */
  public static final String ACTION_ENCRYPT = "encrypt";
  public static final String ACTION_DECRYPT = "decrypt";
  
  public abstract void setUserInfo(UserInfoType userInfo);
  
  public abstract UserInfoType getUserInfo();
  
  public abstract void setRegistryInfo(RegistryInfoType registryInfo);
  
  public abstract RegistryInfoType getRegistryInfo();
  
  public abstract void setKeyInfo(String keyInfo);
  
  public abstract String getKeyInfo();
  
  public abstract void setEncryptionStrength(String encryptionStrength);
  
  public abstract String getEncryptionStrength();
  
  public abstract void setProvider(String provider);
  
  public abstract String getProvider();
  
  public abstract void setMsgInfo(String msgInfo);
  
  public abstract String getMsgInfo();
  
  public abstract void setAction(String action);
  
  public abstract String getAction();
}
