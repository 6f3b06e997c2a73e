/*
 * Management configuration event that holds user, registry and management info objects directly in
 * the inherited secEventMap. Action and type are kept as PrimitiveSecurityEventProperty wrappers.
 * Its CommonBaseEvent is tagged IBM_SECURITY_MGMT_CONFIG, the name that each validate error also
 * quotes. After the setters, validate requires outcome, user info, action and type, stopping at
 * the first one that is absent, and then runs the inherited validation.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityMgmtConfigEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityMgmtConfigEventImpl extends SecurityEventImpl
	implements SecurityMgmtConfigEvent  {

	private static final long serialVersionUID = 3257289132160921907L;

	public SecurityMgmtConfigEventImpl(CommonBaseEvent commonBaseEvent) {
		super(commonBaseEvent);
		this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_CONFIG");
	}
	
	public void setMgmtInfo(MgmtInfoType mgmt) {
		secEventMap.put(MGMT_INFO, mgmt);	
	}
	
	public void setUserInfo(UserInfoType user) {
		// Stored unwrapped, unlike the string fields, so getUserInfo can cast it straight back.
		secEventMap.put(USER_INFO, user);
	}	

	public void setRegistryInfo(RegistryInfoType registry) {
		secEventMap.put(REGISTRY_INFO, registry);	
	}

	public void setAction(String action) {
		// Wrapped with the type code 7 used for every String field; a second call replaces the
		// first value.
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				ACTION, 7, action);
		secEventMap.put(ACTION, secProperty);	
	}
	
	public void setType(String type) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				TYPE, 7, type);
		secEventMap.put(TYPE, secProperty);	
	}

	/**
	 * Registry and management info are not required here.
	 */
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, OUTCOME, "IBM_SECURITY_MGMT_CONFIG"));			
		} else if (getUserInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, USER_INFO, "IBM_SECURITY_MGMT_CONFIG"));			
		} else if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, ACTION, "IBM_SECURITY_MGMT_CONFIG"));			
		} else if (getType() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, TYPE, "IBM_SECURITY_MGMT_CONFIG"));			
		}

		// Runs only once outcome, user info, action and type have all passed.
		super.validate();
	}
	
	public UserInfoType getUserInfo() {
		return ((UserInfoType) secEventMap.get(USER_INFO));
	}
	
	public RegistryInfoType getRegistryInfo() {
		return ((RegistryInfoType) secEventMap.get(REGISTRY_INFO));
	}
	
	public MgmtInfoType getMgmtInfo() {
		return ((MgmtInfoType) secEventMap.get(MGMT_INFO));
	}
	
	public String getAction() {
		return ((String) getPropertyValue(ACTION));
	}
	
	public String getType() {
		return ((String) getPropertyValue(TYPE));
	}
}
