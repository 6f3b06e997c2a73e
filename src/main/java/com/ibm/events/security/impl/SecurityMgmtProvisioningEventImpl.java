package com.ibm.events.security.impl;

import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.RegistryObjectInfoType;
import com.ibm.events.security.SecurityMgmtProvisioningEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * Management provisioning event. Complex parts are stored in secEventMap as given, while action
 * and type are wrapped as primitive properties.
 */
class SecurityMgmtProvisioningEventImpl extends SecurityEventImpl implements SecurityMgmtProvisioningEvent  {	
	
	private static final long serialVersionUID = 3616449007665230128L;
	
	public SecurityMgmtProvisioningEventImpl(CommonBaseEvent commonBaseEvent) {
		super(commonBaseEvent);
		// The same extension name is repeated in each validation message below.
		this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_PROVISIONING");
	}

	public void setUserInfo(UserInfoType user) {
		secEventMap.put("userInfo", user);
	}

	public void setRegistryInfo(RegistryInfoType registry) {
		secEventMap.put("registryInfo", registry);	
	}
	
	public void setAction(String action) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				"action", 7, action);
		secEventMap.put("action", secProperty);	
	}
	
	public void setMgmtInfo(MgmtInfoType mgmt) {
		secEventMap.put("mgmtInfo", mgmt);	
	}
	
	/**
	 * Stored under "registryObjectInfo", the key that validate requires and
	 * getTargetRegistryObjectInfo reads.
	 */
	public void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo) {
		secEventMap.put("registryObjectInfo", targetRegistryObjectInfo);		
	}
	
	/**
	 * Kept under its own key, apart from the registryInfo of setRegistryInfo.
	 */
	public void setTargetRegistryInfo(RegistryInfoType targetRegistryInfo) {
		secEventMap.put("targetRegistryInfo", targetRegistryInfo);	
	}
	
	
	public void setType(String type) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				"type", 7, type);
		secEventMap.put("type", secProperty);	
	}
	
	/**
	 * Stops at the first missing field, in the order outcome, userInfo, registryObjectInfo,
	 * action, type. Registry and mgmt info are optional. super.validate() runs only after all five
	 * are present.
	 */
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "outcome", "IBM_SECURITY_MGMT_PROVISIONING"));			
		} else if (getUserInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "userInfo", "IBM_SECURITY_MGMT_PROVISIONING"));			
		} else if (getTargetRegistryObjectInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "registryObjectInfo", "IBM_SECURITY_MGMT_PROVISIONING"));			
		} else if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "action", "IBM_SECURITY_MGMT_PROVISIONING"));			
		} else if (getType() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "type", "IBM_SECURITY_MGMT_PROVISIONING"));			
		}
		
		super.validate();
	}
	
	public UserInfoType getUserInfo() {
		return ((UserInfoType) secEventMap.get("userInfo"));
	}
	
	public RegistryInfoType getRegistryInfo() {
		return ((RegistryInfoType) secEventMap.get("registryInfo"));
	}
	
	public String getAction() {
		return ((String) getPropertyValue("action"));
	}

	public MgmtInfoType getMgmtInfo() {
		return ((MgmtInfoType) secEventMap.get("mgmtInfo"));
	}
	
	public RegistryObjectInfoType getTargetRegistryObjectInfo() {
		return ((RegistryObjectInfoType) secEventMap.get("registryObjectInfo"));
	}
	
	public RegistryInfoType getTargetRegistryInfo() {
		return ((RegistryInfoType) secEventMap.get("targetRegistryInfo"));
	}
	
	public String getType() {
		return ((String) getPropertyValue("type"));
	}
}
