/*
 * Wraps a CommonBaseEvent as a workflow security event under the IBM_SECURITY_WORKFLOW extension
 * name, storing its elements in the inherited secEventMap. Structured values (user, registry, work
 * item and target user info) are put into the map unwrapped and cast back on read. Action and
 * escalation strings are wrapped in PrimitiveSecurityEventProperty and read through
 * getPropertyValue. User inputs build up in one composite property, created on the first
 * addUserInput call and exposed read-only by getUserInputs.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.AttributeType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityWorkflowEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.WorkItemInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

@SuppressWarnings({ "unchecked", "rawtypes" })
class SecurityWorkflowEventImpl extends SecurityEventImpl implements SecurityWorkflowEvent {

	private static final long serialVersionUID = 3546923584694989622L;

	// The extension name set after super(cbe) matches the literal used in each validate message.
	public SecurityWorkflowEventImpl(CommonBaseEvent cbe) {
		super(cbe);
		commonBaseEvent.setExtensionName("IBM_SECURITY_WORKFLOW");
	}

	public void setUserInfo(UserInfoType UserInfo) {
		secEventMap.put(USER_INFO, UserInfo);
	}

	public void setRegistryInfo(RegistryInfoType RegistryInfo) {
		secEventMap.put(REGISTRY_INFO, RegistryInfo);
	}

	public void setAction(String Action) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(ACTION,
				7, Action);
		secEventMap.put(ACTION, prop);
	}

	// Work item info is stored unwrapped and is one of the four elements validate requires.
	public void setWorkItemInfo(WorkItemInfoType WorkItemInfo) {
		secEventMap.put(WORK_ITEM_INFO, WorkItemInfo);
	}

	// Target user and registry info are optional: validate checks neither of them.
	public void setTargetUserInfo(UserInfoType TargetUserInfo) {
		secEventMap.put(TARGET_USER_INFO, TargetUserInfo);
	}

	public void setTargetUserRegistryInfo(RegistryInfoType TargetUserRegistryInfo) {
		secEventMap.put(TARGET_USER_REGISTRY_INFO, TargetUserRegistryInfo);
	}

	// Escalation strings are wrapped like action but are not required by validate.
	public void setEscalationName(String EscalationName) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				ESCALATION_NAME, 7, EscalationName);
		secEventMap.put(ESCALATION_NAME, prop);
	}

	public void setEscalationInstanceDescription(String EscalationInstanceDescription) {
		PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
				ESCALATION_INSTANCE_DESC, 7,
				EscalationInstanceDescription);
		secEventMap.put(ESCALATION_INSTANCE_DESC, prop);
	}

	// Stops at the first null among outcome, user info, work item info and action, in that order,
	// with a message naming that element and IBM_SECURITY_WORKFLOW. Registry, target user,
	// escalation and user input elements are never checked. The superclass validate runs only once
	// all four are present.
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					OUTCOME, "IBM_SECURITY_WORKFLOW"));
		}
		if (getUserInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					USER_INFO, "IBM_SECURITY_WORKFLOW"));
		}
		if (getWorkItemInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					WORK_ITEM_INFO, "IBM_SECURITY_WORKFLOW"));
		}
		if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
					ACTION, "IBM_SECURITY_WORKFLOW"));
		}

		super.validate();
	}

	public UserInfoType getUserInfo() {
		return (UserInfoType) secEventMap.get(USER_INFO);
	}

	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
	}

	public String getAction() {
		return (String) getPropertyValue(ACTION);
	}

	public WorkItemInfoType getWorkItemInfo() {
		return (WorkItemInfoType) secEventMap.get(WORK_ITEM_INFO);
	}

	public UserInfoType getTargetUserInfo() {
		return (UserInfoType) secEventMap.get(TARGET_USER_INFO);
	}

	public RegistryInfoType getTargetUserRegistryInfo() {
		return (RegistryInfoType) secEventMap.get(TARGET_USER_REGISTRY_INFO);
	}

	// Returns the shared empty list both when no input was ever added and when the composite
	// exists with no children, so callers never get null. Otherwise it returns a read-only
	// collection over the children's values that cannot be changed through it.
	public Collection getUserInputs() {
		SecurityEventProperty prop = (SecurityEventProperty) secEventMap.get(USER_INPUTS);
		if (prop == null || (prop != null && prop.getChildren().isEmpty())) {
			return Collections.EMPTY_LIST;
		} else {
			return Collections.unmodifiableCollection(prop.getChildren().values());
		}
	}

	public String getEscalationName() {
		return (String) getPropertyValue(ESCALATION_NAME);
	}

	public String getEscalationInstanceDescription() {
		return (String) getPropertyValue(ESCALATION_INSTANCE_DESC);
	}

	// Creates the composite on the first call and puts it in the map before adding, so a second
	// call, and getUserInputs, find the same instance rather than starting a new one.
	public void addUserInput(AttributeType Attribute) {
		CompositeSecurityEventProperty prop = (CompositeSecurityEventProperty) secEventMap
				.get(USER_INPUTS);
		if (prop == null) {
			prop = new CompositeSecurityEventProperty(USER_INPUTS, Collections.EMPTY_LIST);
			secEventMap.put(USER_INPUTS, prop);
		}
		// The AttributeType passed in must also be a SecurityEventProperty, or this cast throws
		// ClassCastException before anything is added.
		prop.addChild((SecurityEventProperty) Attribute);
	}

}
