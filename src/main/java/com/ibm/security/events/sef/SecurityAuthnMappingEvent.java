/*
 * Declares an event recording an identity mapping: the provider that performed it and its status,
 * then the original and the mapped domain, realm and user name. Each is a String with its own
 * setter and getter.
 */
package com.ibm.security.events.sef;

public interface SecurityAuthnMappingEvent
  extends SecurityEvent
{
  public abstract void setAuthnProvider(String authnProvider);
  
  public abstract String getAuthnProvider();
  
  public abstract void setAuthnProviderStatus(String authnProviderStatus);
  
  public abstract String getAuthnProviderStatus();
  
  /**
   * The original triple and the mapped triple mirror each other field for field.
   */
  public abstract void setOriginalSecurityDomain(String originalSecurityDomain);
  
  public abstract String getOriginalSecurityDomain();
  
  public abstract void setOriginalRealm(String originalRealm);
  
  public abstract String getOriginalRealm();
  
  public abstract void setOriginalUserName(String originalUserName);
  
  public abstract String getOriginalUserName();
  
  public abstract void setMappedSecurityDomain(String mappedSecurityDomain);
  
  public abstract String getMappedSecurityDomain();
  
  public abstract void setMappedRealm(String mappedRealm);
  
  public abstract String getMappedRealm();
  
  public abstract void setMappedUserName(String mappedUserName);
  
  public abstract String getMappedUserName();
}
