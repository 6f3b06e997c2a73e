/*
 * Key management event that keeps user, registry and management info objects unchanged in the
 * inherited secEventMap. Action, key info and key database strings are wrapped as
 * PrimitiveSecurityEventProperty values. The wrapped CommonBaseEvent is given the
 * IBM_SECURITY_MGMT_KEY extension name. validate walks outcome, user info, action, key info and
 * key database in that order, throws for the first one missing, and only then hands over to the
 * inherited validation.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityMgmtKeyEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class SecurityMgmtKeyEventImpl extends SecurityEventImpl implements SecurityMgmtKeyEvent  {	
	
	private static final long serialVersionUID = 3258688797628444720L;

	public SecurityMgmtKeyEventImpl(CommonBaseEvent commonBaseEvent) {
		super(commonBaseEvent);
		this.commonBaseEvent.setExtensionName("IBM_SECURITY_MGMT_KEY");
	}
	
	public void setUserInfo(UserInfoType user) {
		// Held unwrapped, so getUserInfo retrieves it with a plain cast instead of through
		// getPropertyValue.
		secEventMap.put(USER_INFO, user);
	}

	public void setRegistryInfo(RegistryInfoType registry) {
		secEventMap.put(REGISTRY_INFO, registry);	
	}
	
	public void setMgmtInfo(MgmtInfoType mgmt) {
		secEventMap.put(MGMT_INFO, mgmt);	
	}
	
	public void setAction(String action) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				ACTION, 7, action);
		secEventMap.put(ACTION, secProperty);	
	}
	
	public void setKeyInfo(String keyInfo) {
		// Key info and key database both use the type code 7, as all String fields here do, and a
		// repeated call overwrites the earlier value.
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				KEY_INFO, 7, keyInfo);
		secEventMap.put(KEY_INFO, secProperty);	
	}
	
	public void setKeyDatabase(String keyDatabase) {
		PrimitiveSecurityEventProperty secProperty = new PrimitiveSecurityEventProperty(
				KEY_DB, 7, keyDatabase);
		secEventMap.put(KEY_DB, secProperty);	
	}	
	
	/**
	 * Registry and management info stay optional, while the five other fields checked below must
	 * all be set.
	 */
	public void validate() throws ValidationException {
		if (getOutcome() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, OUTCOME, "IBM_SECURITY_MGMT_KEY"));			
		} else if (getUserInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, USER_INFO, "IBM_SECURITY_MGMT_KEY"));			
		} else if (getAction() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, ACTION, "IBM_SECURITY_MGMT_KEY"));			
		} else if (getKeyInfo() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, KEY_INFO, "IBM_SECURITY_MGMT_KEY"));	
		} else if (getKeyDatabase() == null) {
			throw new ValidationException(SecurityEventErrorMessages.getString(
					LOG_ELEMENT_REQ, KEY_DB, "IBM_SECURITY_MGMT_KEY"));			
		}
		
		// Reached only after both key fields and the three shared fields have passed.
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
	
	public String getKeyInfo() {
		// Read through getPropertyValue because setKeyInfo stored a property wrapper, not the bare
		// string.
		return ((String) getPropertyValue(KEY_INFO));
	}
	
	public String getKeyDatabase() {
		return ((String) getPropertyValue(KEY_DB));
	}
}
