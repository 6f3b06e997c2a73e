/*
 * Declares the contract for a work request audit event. Action constants cover completing,
 * assigning, escalating, locking, deferring, delegating and configuring. Setters and getters carry
 * the user, the work item, a target user with its own registry, collected user inputs and
 * escalation details.
 */
package com.ibm.events.security;

import java.util.Collection;

/**
 * Workrequest events
 * 
 * 
 */

public interface SecurityWorkflowEvent extends SecurityEvent {

	public final String ACTION_COMPLETE = "complete";
	public final String ACTION_ASSIGN = "assign";
	public final String ACTION_ESCALATE = "escalate";
	public final String ACTION_LOCK = "lock";
	public final String ACTION_UNLOCK = "unlock";
	public final String ACTION_DEFER = "defer";
	public final String ACTION_DELEGATE = "delegate";
	public final String ACTION_CONFIG = "config";

	/**
	 * Handy set and get methods
	 */

	public void setUserInfo(UserInfoType userInfoType);

	public UserInfoType getUserInfo();

	public void setRegistryInfo(RegistryInfoType registryInfo);

	public RegistryInfoType getRegistryInfo();

	public void setAction(String action);

	public String getAction();

	// Primary element targeted by the action
	public void setWorkItemInfo(WorkItemInfoType workItemInfo);

	public WorkItemInfoType getWorkItemInfo();

	// for workrequests targeted at a user
	public void setTargetUserInfo(UserInfoType targetUserInfo);

	public UserInfoType getTargetUserInfo();

	/**
	 * The target user's registry is a separate slot from getRegistryInfo, so the two users can
	 * belong to different registries.
	 */
	public void setTargetUserRegistryInfo(RegistryInfoType targetUserRegistryInfo);

	public RegistryInfoType getTargetUserRegistryInfo();

	// Container for UserInput
	public void addUserInput(AttributeType userInput);

	/**
	 * The Collection is raw, so the compiler does not check its elements. Elements added through
	 * addUserInput are AttributeType, and a reader must cast them.
	 */
	public Collection getUserInputs();

	public void setEscalationName(String escalationName);

	public String getEscalationName();

	public void setEscalationInstanceDescription(String escalationInstanceDescription);

	public String getEscalationInstanceDescription();

}
