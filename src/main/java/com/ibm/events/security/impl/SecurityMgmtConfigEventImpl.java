package com.ibm.events.security.impl;

import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityMgmtConfigEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * Management configuration event. Complex parts are stored in secEventMap as the objects given,
 * while action and type are wrapped as primitive properties and read through getPropertyValue.
 */
class SecurityMgmtConfigEventImpl extends SecurityEventImpl
	implements SecurityMgmtConfigEvent  {

	private static final long serialVersionUID = 3257289132160921907L;

	public SecurityMgmtConfigEventImpl(CommonBaseEvent commonBaseEvent) {
		super(commonBaseEvent);
		// The same extension name is repeated in each validation message below.
		this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_CONFIG");
	}
	
	public void setMgmtInfo(MgmtInfoType mgmt) {
		secEventMap.put("mgmtInfo", mgmt);	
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
	
	public void setType(String type) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				"type", 7, type);
		secEventMap.put("type", secProperty);	
	}

	/**
	 * Stops at the first missing field, in the order outcome, userInfo, action, type. Registry and
	 * mgmt info are optional. super.validate() is reached only when all four are set.
	 */
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "outcome", "IBM_SECURITY_MGMT_CONFIG"));			
		} else if (getUserInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "userInfo", "IBM_SECURITY_MGMT_CONFIG"));			
		} else if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "action", "IBM_SECURITY_MGMT_CONFIG"));			
		} else if (getType() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					"LOG_ELEMENT_REQUIRED", "type", "IBM_SECURITY_MGMT_CONFIG"));			
		}

		super.validate();
	}
	
	public UserInfoType getUserInfo() {
		return ((UserInfoType) secEventMap.get("userInfo"));
	}
	
	public RegistryInfoType getRegistryInfo() {
		return ((RegistryInfoType) secEventMap.get("registryInfo"));
	}
	
	public MgmtInfoType getMgmtInfo() {
		return ((MgmtInfoType) secEventMap.get("mgmtInfo"));
	}
	
	public String getAction() {
		return ((String) getPropertyValue("action"));
	}
	
	public String getType() {
		return ((String) getPropertyValue("type"));
	}
}
