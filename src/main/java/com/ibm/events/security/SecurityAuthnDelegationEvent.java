/*
 * Extends SecurityEvent for identity delegation. It records the users involved, a start or stop
 * action, the program, the delegation type and the run-as identity, each typed as a String.
 */
package com.ibm.events.security;

import java.util.Collection;

/**
 * Delegation / runAs event.
 *
 */

public interface SecurityAuthnDelegationEvent extends SecurityEvent {

    /**
     * These values suit setDelegationType. When a run-as delegation is recorded, the RUNAS values
     * below describe which identity was used.
     */
    public final static String DELEGATION_SWITCHUSER = "switchUserDelegation";
    public final static String DELEGATION_RUNAS = "runAsDelegation";
    /**
     * These values suit setRunAsIdentity, whose parameter is a plain String, so an actual identity
     * name could be passed instead of one of these labels.
     */
    public final static String RUNAS_CLIENTID = "clientID";
    public final static String RUNAS_SPECIFIEDID = "specifiedID";
    public final static String RUNAS_SYSTEMID = "systemID";

    /**
     * The two actions mark the two ends of a delegation, so a start can be paired with a later
     * stop for the same users.
     */
    public final static String ACTION_DELEGATESTART = "delegationStart";
    public final static String ACTION_DELEGATESTOP = "delegationStop";

    public Collection getUsersInfo();
    public void addUserInfo(UserInfoType userInfo);

    public void setAction(String action);

    public String getAction();

    public void setProgName(String progName);

    public String getProgName();

    public void setDelegationType(String delegationType);

    public String getDelegationType();

    public void setRunAsIdentity(String runAsIdentity);

    public String getRunAsIdentity();
}
