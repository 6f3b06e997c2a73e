package com.ibm.security.events.sef;

import java.util.Collection;

/**
 * Credential change event. In EventTypeHashMap the type IBM_SECURITY_AUTHN_CREDS_MODIFY maps to
 * SecurityAuthnCredsModifyEventImpl. setAction should take one of the ACTION_* values, but the
 * setter accepts any String.
 */
public interface SecurityAuthnCredsModifyEvent
        extends SecurityEvent {
    /**
     * The credential change as the result of getting credentials that are not currently in object
     * store.
     */
    public static final String ACTION_GETCREDS = "getCreds";

    /**
     * The credential change as the result of some credentials being modified when retrieved from
     * the object store.
     */
    public static final String ACTION_CREDSMODIFY = "credsModify";

    /**
     * The credentials change as the result of some credentials being combined with other
     * credentials into new set of credentials.
     */
    public static final String ACTION_CREDSCOMBINE = "credsCombine";

    /**
     * The credentials change from string PAC to actual asn1 PAC.
     */
    public static final String ACTION_CREDSFROMPAC = "getCredsFromPAC";

    /**
     * The credentials change as the result of the PAC being generated.
     */
    public static final String ACTION_GETPAC = "getPAC";

    /**
     * The credentials change as the result of caller getting the entitlements for those
     * credentials.
     */
    public static final String ACTION_GETENTITLEMNETS = "getEntitlements";

    /**
     * Raw Collection with no element type, so callers must cast each element and no element type
     * is checked at compile time.
     */
    public Collection getUsersInfo();

    /**
     * Adds the user information to the
     * user element of the SecurityAuthnCredsModify event.
     *
     * @param userInfo
     *                 is the user to be added to the array of user.
     */
    public void addUserInfo(
            final UserInfoType userInfo );

    /**
     * Set the registry information
     */
    public void setRegistryInfo(
            RegistryInfoType registryInfo );

    /**
     * Get the registry information
     *
     * @return RegistryInfoType
     */
    public RegistryInfoType getRegistryInfo();

    /**
     * Set the action that caused the security authn Creds Modify
     *
     * @param aAction
     */
    public void setAction(
            final String aAction );

    /**
     * Get the action that caused the security authn Creds Modify
     */
    public String getAction();

}//SecurityAuthnCredsModifyEvent
