/*
 * Provisioning management event that stores user, registry, management, target registry object and
 * target registry info objects directly in the inherited secEventMap. Action and type strings are
 * wrapped as PrimitiveSecurityEventProperty values. The wrapped CommonBaseEvent carries the
 * IBM_SECURITY_MGMT_PROVISIONING extension name. validate requires outcome, user info, target
 * registry object info, action and type, in that order, before the inherited validation.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.RegistryObjectInfoType;
import com.ibm.events.security.SecurityMgmtProvisioningEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityMgmtProvisioningEventImpl extends SecurityEventImpl implements SecurityMgmtProvisioningEvent  {	
	
	private static final long serialVersionUID = 3616449007665230128L;
	
	public SecurityMgmtProvisioningEventImpl(CommonBaseEvent commonBaseEvent) {
		super(commonBaseEvent);
		this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_PROVISIONING");
	}

	public void setUserInfo(UserInfoType user) {
		// The object is stored unwrapped, so getUserInfo reads it back with a direct cast.
		secEventMap.put(USER_INFO, user);
	}

	public void setRegistryInfo(RegistryInfoType registry) {
		secEventMap.put(REGISTRY_INFO, registry);	
	}
	
	public void setAction(String action) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				ACTION, 7, action);
		secEventMap.put(ACTION, secProperty);	
	}
	
	public void setMgmtInfo(MgmtInfoType mgmt) {
		secEventMap.put(MGMT_INFO, mgmt);	
	}
	
	public void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo) {
		// Saved under REGISTRY_OBJECTINFO, the key that both getTargetRegistryObjectInfo and
		// validate rely on.
		secEventMap.put(REGISTRY_OBJECTINFO, targetRegistryObjectInfo);		
	}
	
	/**
	 * Kept under its own key, apart from the registryInfo of setRegistryInfo.
	 */
	public void setTargetRegistryInfo(RegistryInfoType targetRegistryInfo) {
		// This literal key must match the one in getTargetRegistryInfo exactly, because no
		// constant ties the two together.
		secEventMap.put("targetRegistryInfo", targetRegistryInfo);	
	}
	
	
	public void setType(String type) {
		// Type and action use the type code 7 like every String property, and a repeated call
		// replaces the old value.
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				TYPE, 7, type);
		secEventMap.put(TYPE, secProperty);	
	}
	
	/**
	 * Target registry info, registry info and management info are not required, and checking stops
	 * at the first absent field.
	 */
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, OUTCOME, "IBM_SECURITY_MGMT_PROVISIONING"));			
		} else if (getUserInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, USER_INFO, "IBM_SECURITY_MGMT_PROVISIONING"));			
		} else if (getTargetRegistryObjectInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, REGISTRY_OBJECTINFO, "IBM_SECURITY_MGMT_PROVISIONING"));			
		} else if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, ACTION, "IBM_SECURITY_MGMT_PROVISIONING"));			
		} else if (getType() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, TYPE, "IBM_SECURITY_MGMT_PROVISIONING"));			
		}
		
		// Runs only after all five provisioning checks have passed.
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
	
	public RegistryObjectInfoType getTargetRegistryObjectInfo() {
		return ((RegistryObjectInfoType) secEventMap.get(REGISTRY_OBJECTINFO));
	}
	
	public RegistryInfoType getTargetRegistryInfo() {
		// Returns whatever setTargetRegistryInfo stored under this literal key, which is separate
		// from what getRegistryInfo reads.
		return ((RegistryInfoType) secEventMap.get("targetRegistryInfo"));
	}
	
	public String getType() {
		return ((String) getPropertyValue(TYPE));
	}
}
