/*
 * Policy management event that keeps user, registry, management, policy and resource info objects
 * directly in the inherited secEventMap. The action string is wrapped as a
 * PrimitiveSecurityEventProperty. Membership infos are collected as children of a
 * CompositeSecurityEventProperty that is made on the first add. Its CommonBaseEvent carries the
 * IBM_SECURITY_MGMT_POLICY extension name. validate requires outcome, user info, action and policy
 * before the inherited checks, and memberships and the other infos are optional.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.MembershipInfoType;
import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.PolicyInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.ResourceInfoType;
import com.ibm.events.security.SecurityMgmtPolicyEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityMgmtPolicyEventImpl extends SecurityEventImpl implements SecurityMgmtPolicyEvent {

	private static final long serialVersionUID = 3257568390951220528L;

	public SecurityMgmtPolicyEventImpl(CommonBaseEvent commonBaseEvent) {
		super(commonBaseEvent);
		this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_POLICY");
	}

	public void setUserInfo(UserInfoType user) {
		secEventMap.put(USER_INFO, user);
	}

	public void setRegistryInfo(RegistryInfoType registry) {
		secEventMap.put(REGISTRY_INFO, registry);
	}

	public void setAction(String action) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(ACTION,
				7, action);
		secEventMap.put(ACTION, secProperty);
	}

	public void setMgmtInfo(MgmtInfoType mgmt) {
		secEventMap.put(MGMT_INFO, mgmt);
	}

	public void setPolicy(PolicyInfoType policyInfo) {
		// Stored under POLICY_INFO, the key that validate checks through getPolicy.
		secEventMap.put(POLICY_INFO, policyInfo);
	}

	public void addMembershipInfo(MembershipInfoType membershipInfo) {
		CompositeSecurityEventProperty secCompositeProperty =
			(CompositeSecurityEventProperty) secEventMap.get(MEMBERSHIPS);
		// The composite is built lazily and kept under MEMBERSHIPS, so later adds and
		// getMemberships see the same children.
		if (secCompositeProperty == null) {
			secCompositeProperty =
				new CompositeSecurityEventProperty(MEMBERSHIPS,
					Collections.EMPTY_LIST);
			secEventMap.put(MEMBERSHIPS, secCompositeProperty);
		}
		// The argument must also be a SecurityEventProperty, or this cast throws
		// ClassCastException.
		secCompositeProperty.addChild((SecurityEventProperty) membershipInfo);		
	}
	
	public void setResourceInfo(ResourceInfoType resourceInfo) {
		secEventMap.put(RESOURCE_INFO, resourceInfo);	
	}
	
	/**
	 * The first missing field ends validation with its own message, so supplying it may only
	 * reveal the next missing one.
	 */
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, OUTCOME, "IBM_SECURITY_MGMT_POLICY"));
		} else if (getUserInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, USER_INFO, "IBM_SECURITY_MGMT_POLICY"));
		} else if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, ACTION, "IBM_SECURITY_MGMT_POLICY"));
		} else if (getPolicy() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, POLICY_INFO, "IBM_SECURITY_MGMT_POLICY"));
		}

		super.validate();
	}
	
	public UserInfoType getUserInfo() {
		return ((UserInfoType) secEventMap.get(USER_INFO));
	}

	public RegistryInfoType getRegistryInfo() {
		return ((RegistryInfoType) secEventMap.get(REGISTRY_INFO));
	}

	public String getAction() {
		return ((String) getPropertyValue(ACTION));
	}

	public MgmtInfoType getMgmtInfo() {
		return ((MgmtInfoType) secEventMap.get(MGMT_INFO));
	}

	public PolicyInfoType getPolicy() {
		return ((PolicyInfoType) secEventMap.get(POLICY_INFO));
	}

	public Collection getMemberships() {
		// A cast to SecurityEventProperty is enough here, because only getChildren is needed.
		SecurityEventProperty secProperty =
			(SecurityEventProperty) secEventMap.get(MEMBERSHIPS);
		if (secProperty == null || secProperty.getChildren().isEmpty()) {
			// An absent or empty composite yields the shared immutable empty list, not null.
			return Collections.EMPTY_LIST;
		} else {
			Map children = secProperty.getChildren();
			// The values are wrapped read-only, so memberships can be added only through
			// addMembershipInfo.
			return Collections.unmodifiableCollection(children.values());
		}
	}

	public ResourceInfoType getResourceInfo() {
		return ((ResourceInfoType) secEventMap.get(RESOURCE_INFO));
	}
}
