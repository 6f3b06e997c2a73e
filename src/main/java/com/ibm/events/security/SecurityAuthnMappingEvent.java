/*
 * Extends SecurityEvent for identity mapping. It records the provider and its status, then a
 * security domain, realm and user name for the original identity, and the same three for the
 * identity it maps to.
 */
package com.ibm.events.security;

/**
 * Authentication mapping event: maps an original identity to a mapped identity.
 *
 */

public interface SecurityAuthnMappingEvent extends SecurityEvent {

    public void setAuthnProvider(String authnProvider);

    public String getAuthnProvider();

    public void setAuthnProviderStatus(String authnProviderStatus);

    public String getAuthnProviderStatus();

    /**
     * The three original fields describe the incoming identity. Each has a counterpart among the
     * mapped fields below, so a mapping reads as domain, realm and user before the mapping, then
     * after it.
     */
    public void setOriginalSecurityDomain(String originalSecurityDomain);

    public String getOriginalSecurityDomain();

    public void setOriginalRealm(String originalRealm);

    public String getOriginalRealm();

    public void setOriginalUserName(String originalUserName);

    public String getOriginalUserName();

    /**
     * These mirror the original fields one for one. When the mapping leaves a part unchanged, the
     * mapped value repeats the original.
     */
    public void setMappedSecurityDomain(String mappedSecurityDomain);

    public String getMappedSecurityDomain();

    public void setMappedRealm(String mappedRealm);

    public String getMappedRealm();

    public void setMappedUserName(String mappedUserName);

    public String getMappedUserName();

}
