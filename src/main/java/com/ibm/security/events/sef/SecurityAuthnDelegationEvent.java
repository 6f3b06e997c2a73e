package com.ibm.security.events.sef;

import java.util.Collection;

/**
 * The Security Authentication Delegation Event sub type definition used to hold Authentication
 * Delegation events.
 */
public interface SecurityAuthnDelegationEvent
        extends SecurityEvent {
    /**
     * The flag for the DelegationType when the delegation is a switch user situation.
     */
    public static final String DELEGATION_SWITCHUSER = "switchUserDelegation";

    /**
     * The flag for the DelegationType when the delegation is a run-as situation.
     */
    public static final String DELEGATION_RUNAS = "runAsDelegation";

    /**
     * The flag for the RunAsIdentity when the run-as user is the same user as the currently
     * logged user.
     */
    public static final String RUNAS_CLIENTID = "clientID";

    /**
     * The flag for the RunAsIdentity when the run-as user is a user other than the currently
     * logged user.
     */
    public static final String RUNAS_SPECIFIEDID = "specifiedID";

    /**
     * The flag for the RunAsIdentity when the run-as user is the system user.
     */
    public static final String RUNAS_SYSTEMID = "systemID";

    /**
     * The constant for the flag for the action of the delegation start.
     */
    public static final String ACTION_DELEGATESTART = "delegationStart";

    /**
     * The constant for the flag for the action of the delegation stop.
     */
    public static final String ACTION_DELEGATESTOP = "delegationStop";

    /**
     * Gets the associated array of UserInfoType object of the user element of the
     * SecurityAuthnDelegation event.
     *
     * @return the associated array of UserInfoType objects of the users element of the
     *         SecurityAuthnDelegation event.
     */
    public Collection getUsersInfo();

    /**
     * Adds the user information to the
     * user element of the SecurityAuthnDelegation event.
     *
     * @param userInfo
     *                 is the user to be added to the array of user.
     */
    public void addUserInfo(
            final UserInfoType userInfo );

    /**
     * Sets the action.
     */
    public void setAction(
            final String action );

    /**
     * <p>
     * Gets the action.
     * </p>
     *
     * @return the action.
     */
    public String getAction();

    /**
     * Sets the Programmed name identifying the "run as" Identity used for the program invocation.
     */
    public void setProgName(
            final String progName );

    /**
     * Gets the Programmed name identifying the "run as" Identity used for the program invocation
     *
     * @return the Programmed name identifying the "run as" Identity used for the program invocation
     */
    public String getProgName();

    /**
     * Sets the delegation type which may be the DELEGATION_RUNAS or DELEGATION_SWITCHUSER.
     */
    public void setDelegationType(
            final String delegationType );

    /**
     * Gets the delegation type.
     */
    public String getDelegationType();

    /**
     * Sets the run-as identity.
     */
    public void setRunAsIdentity(
            final String runAsIdentity );

    /**
     * Gets the run-as identity
     *
     * @return the run-as identity
     */
    public String getRunAsIdentity();

}//SecurityAuthnDelegationEvent
