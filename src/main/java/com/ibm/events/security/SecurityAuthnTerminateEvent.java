/*
 * Extends SecurityEvent for the end of an authenticated session. It records the users and registry
 * involved, the type, version and provider of the authentication, the action and the program. It
 * also holds the login time as a java.util.Date and a terminate reason drawn from the constants
 * declared here.
 */
package com.ibm.events.security;

import java.util.Collection;
import java.util.Date;

/**
 * Authentication session termination event.
 *
 */

public interface SecurityAuthnTerminateEvent extends SecurityEvent {

    /**
     * These are the values for setTerminateReason. They separate timeouts and expiry from a
     * displaced session, an administrator ending the session, a user logout and a lockout on
     * re-authentication.
     */
    public final static String TERMINATEREASON_IDLETIMEOUT = "idleTimeout";
    public final static String TERMINATEREASON_SESSIONEXPIRED = "sessionExpired";
    public final static String TERMINATEREASON_SESSIONDISPLACED = "sessionDisplaced";
    public final static String TERMINATEREASON_SESSIONTERMBYADMIN = "sessionTerminatedByAdmin";
    public final static String TERMINATEREASON_USERLOGGEDOUT = "userLoggedOut";
    public final static String TERMINATEREASON_REAUTHLOCKOUT = "reauthLockout";

    public Collection getUsersInfo();
    public void addUserInfo(UserInfoType userInfo);

    public void setRegistryInfo(RegistryInfoType registryInfo);

    public RegistryInfoType getRegistryInfo();

    /**
     * This interface declares no AUTHNTYPE constants, and it does not extend SecurityAuthnEvent.
     * Those constants must therefore be referenced through SecurityAuthnEvent.
     */
    public void setAuthnType(String authnType);

    public String getAuthnType();

    public void setAuthnTypeVersion(String authnTypeVersion);

    public String getAuthnTypeVersion();

    public void setAuthnProvider(String authnProvider);

    public String getAuthnProvider();

    public void setAuthnProviderStatus(String authnProviderStatus);

    public String getAuthnProviderStatus();

    public void setAction(String action);

    public String getAction();

    public void setProgName(String progName);

    public String getProgName();

    /**
     * The login time is a Date, a point in time with no zone of its own, so how it is shown is
     * left to the code that reads it.
     */
    public void setLoginTime(Date loginTime);

    public Date getLoginTime();

    public void setTerminateReason(String terminateReason);

    public String getTerminateReason();
}
