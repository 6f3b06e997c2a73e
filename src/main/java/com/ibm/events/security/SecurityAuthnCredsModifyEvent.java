/*
 * Extends SecurityEvent for credential operations. It records the users involved, the registry
 * consulted and an action drawn from the ACTION constants.
 */
package com.ibm.events.security;

import java.util.Collection;

/**
 * Credentials modification event.
 *
 */

public interface SecurityAuthnCredsModifyEvent extends SecurityEvent {

    public final static String ACTION_GETCREDS = "getCreds";
    public final static String ACTION_CREDSMODIFY = "credsModify";
    public final static String ACTION_CREDSCOMBINE = "credsCombine";
    public final static String ACTION_CREDSFROMPAC = "getCredsFromPAC";
    public final static String ACTION_GETPAC = "getPAC";
    public final static String ACTION_GETENTITLEMNETS = "getEntitlements";

    /**
     * Users can only be read as a collection or appended one at a time. No setter replaces the
     * whole collection, unlike the HTTP and policy info types.
     */
    public Collection getUsersInfo();
    public void addUserInfo(UserInfoType userInfo);

    public void setRegistryInfo(RegistryInfoType registryInfo);

    public RegistryInfoType getRegistryInfo();

    public void setAction(String action);

    public String getAction();

}
