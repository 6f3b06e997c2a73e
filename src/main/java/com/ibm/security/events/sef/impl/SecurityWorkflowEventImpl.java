/*
 * Holds the fields of a workflow event in the inherited property map and validates the required
 * ones. Plain strings are wrapped in PrimitiveSecurityEventProperty with code 7 and read back
 * through getPropertyValue. User, registry and work item objects are stored as given and read back
 * by casting the map entry. User inputs accumulate in one composite property created on the first
 * addUserInput call, and getUserInputs exposes its children read-only. validate checks outcome,
 * user info, work item info and action in that order before the base class checks.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.AttributeType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityWorkflowEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.WorkItemInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

class SecurityWorkflowEventImpl extends SecurityEventImpl implements SecurityWorkflowEvent {
    private static final long serialVersionUID = 3546923584694989622L;

    public SecurityWorkflowEventImpl(String type) {
        super(type);
    }

    public void setUserInfo(UserInfoType value) {
        // Stored without wrapping, so getUserInfo casts the raw entry back; the target user and
        // registry setters work the same way.
        secEventMap.put(USER_INFO, value); //$NON-NLS-1$
    }

    public void setRegistryInfo(RegistryInfoType value) {
        secEventMap.put(REGISTRY_INFO, value); //$NON-NLS-1$
    }

    public void setAction(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(ACTION, //$NON-NLS-1$
                7, value);
        secEventMap.put(ACTION, p); //$NON-NLS-1$
    }

    public void setWorkItemInfo(WorkItemInfoType value) {
        secEventMap.put(WORK_ITEM_INFO, value); //$NON-NLS-1$
    }

    public void setTargetUserInfo(UserInfoType value) {
        secEventMap.put(TARGET_USER_INFO, value); //$NON-NLS-1$
    }

    public void setTargetUserRegistryInfo(RegistryInfoType value) {
        secEventMap.put(TARGET_USER_REGISTRY_INFO, value); //$NON-NLS-1$
    }

    public void setEscalationName(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(ESCALATION_NAME, //$NON-NLS-1$
                7, value);
        secEventMap.put(ESCALATION_NAME, p); //$NON-NLS-1$
    }

    public void setEscalationInstanceDescription(String value) {
        PrimitiveSecurityEventProperty p = new PrimitiveSecurityEventProperty(ESCALATION_INSTANCE_DESC, //$NON-NLS-1$
                7, value);
        secEventMap.put(ESCALATION_INSTANCE_DESC, p); //$NON-NLS-1$
    }

    public void validate() throws SecurityEventValidationException {

        // The first missing field of the four throws at once; registry, target user, escalation
        // and user input fields are optional here.
        if (getOutcome() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, OUTCOME, "IBM_SECURITY_WORKFLOW")); //$NON-NLS-1$
        }
        if (getUserInfo() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, USER_INFO, "IBM_SECURITY_WORKFLOW")); //$NON-NLS-1$
        }
        if (getWorkItemInfo() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, //$NON-NLS-1$
                    WORK_ITEM_INFO, "IBM_SECURITY_WORKFLOW"));
        }
        if (getAction() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, ACTION, "IBM_SECURITY_WORKFLOW")); //$NON-NLS-1$
        }
        super.validate();
    }

    public UserInfoType getUserInfo() {
        return (UserInfoType) secEventMap.get(USER_INFO); //$NON-NLS-1$
    }

    public RegistryInfoType getRegistryInfo() {
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO); //$NON-NLS-1$
    }

    public String getAction() {
        return (String) getPropertyValue(ACTION); //$NON-NLS-1$
    }

    public WorkItemInfoType getWorkItemInfo() {
        return (WorkItemInfoType) secEventMap.get(WORK_ITEM_INFO); //$NON-NLS-1$
    }

    public UserInfoType getTargetUserInfo() {
        return (UserInfoType) secEventMap.get(TARGET_USER_INFO); //$NON-NLS-1$
    }

    public RegistryInfoType getTargetUserRegistryInfo() {
        return (RegistryInfoType) secEventMap.get(TARGET_USER_REGISTRY_INFO); //$NON-NLS-1$
    }

    public Collection getUserInputs() {
        SecurityEventProperty p = (SecurityEventProperty) secEventMap.get(USER_INPUTS); //$NON-NLS-1$
        // No entry and an entry with no children both give the shared immutable empty list, so
        // callers never get null.
        if (p == null || p.getChildren().isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        // Wrapped read-only, so callers cannot add or remove inputs through the returned
        // collection and must use addUserInput instead.
        return Collections.unmodifiableCollection(p.getChildren().values());
    }

    public String getEscalationName() {
        return (String) getPropertyValue(ESCALATION_NAME); //$NON-NLS-1$
    }

    public String getEscalationInstanceDescription() {
        return (String) getPropertyValue(ESCALATION_INSTANCE_DESC); //$NON-NLS-1$
    }

    public void addUserInput(AttributeType value) {
        // The entry is created lazily: the first call puts an empty composite under USER_INPUTS,
        // and every call, the first included, adds the value as a child.
        CompositeSecurityEventProperty p = (CompositeSecurityEventProperty) secEventMap.get(USER_INPUTS); //$NON-NLS-1$
        if (p == null) {
            p = new CompositeSecurityEventProperty(USER_INPUTS, Collections.EMPTY_LIST); //$NON-NLS-1$
            secEventMap.put(USER_INPUTS, p); //$NON-NLS-1$
        }
        // The value must also be a SecurityEventProperty, or this cast throws ClassCastException
        // before the child is added; on a first call the new empty composite then stays in the
        // map.
        p.addChild((SecurityEventProperty) value);
    }

}
