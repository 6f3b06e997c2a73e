/*
 * Records a data-synchronization security event on top of SecurityEventImpl, keeping every element
 * in the inherited secEventMap. The user, registry and resource info objects are stored in the map
 * as they are and read back by a direct map lookup and cast. The action string is wrapped in a
 * PrimitiveSecurityEventProperty and read back through getPropertyValue. Callers fill the elements
 * through the setters and then call validate, which checks this event's required elements before
 * the parent's rules.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.ResourceInfoType;
import com.ibm.security.events.sef.SecurityDataSyncEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

class SecurityDataSyncEventImpl extends SecurityEventImpl implements SecurityDataSyncEvent {

	private static final long serialVersionUID = 4049642286734127667L;

	/**
	 * Constructor for SecurityDataSyncEventImpl.
	 * 
	 * @param eventType
	 */
	public SecurityDataSyncEventImpl(String eventType) {
		super(eventType);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityDataSyncEvent#setUserInfo(com.ibm.security.events.sef.UserInfoType)
	 */
	public void setUserInfo(UserInfoType userInfo) {
		// Stored unwrapped, unlike action, so getUserInfo reads it straight from the map rather
		// than through getPropertyValue.
		this.secEventMap.put(USER_INFO, userInfo);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityDataSyncEvent#setRegistryInfo(com.ibm.security.events.sef.RegistryInfoType)
	 */
	public void setRegistryInfo(RegistryInfoType registryInfo) {
		this.secEventMap.put(REGISTRY_INFO, registryInfo);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityDataSyncEvent#setResourceInfo(com.ibm.security.events.sef.ResourceInfoType)
	 */
	public void setResourceInfo(ResourceInfoType resourceInfo) {
		this.secEventMap.put(RESOURCE_INFO, resourceInfo);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityDataSyncEvent#setAction(java.lang.String)
	 */
	public void setAction(String action) {
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(ACTION, 7, action);
		this.secEventMap.put(ACTION, sep);
	}

	/**
	 * Checks that the required elements are set, then validates the parent event.
	 */
	public void validate() throws SecurityEventValidationException {
		// check the outcome
		if (getOutcome() == null) {
			// The checks run in a fixed order and stop at the first missing element, so an event
			// missing both outcome and action reports only the outcome; userInfo and registryInfo
			// are not checked here at all.
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, OUTCOME,
					"IBM_SECURITY_DATA_SYNC"));
		}

		// check the resourceInfo
		if (getResourceInfo() == null) {
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, RESOURCE_INFO,
					"IBM_SECURITY_DATA_SYNC"));
		}

		// check the action
		if (getAction() == null) {
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, ACTION,
					"IBM_SECURITY_DATA_SYNC"));
		}

		// The parent's validation runs only after all three checks here pass, so its errors
		// surface only on events that already carry outcome, resourceInfo and action.
		super.validate();

	}

	/**
	 * @see com.ibm.security.events.sef.SecurityDataSyncEvent#getUserInfo()
	 */
	public UserInfoType getUserInfo() {
		return (UserInfoType) secEventMap.get(USER_INFO);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityDataSyncEvent#getRegistryInfo()
	 */
	public RegistryInfoType getRegistryInfo() {
		return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityDataSyncEvent#getResourceInfo()
	 */
	public ResourceInfoType getResourceInfo() {
		// The cast throws ClassCastException if anything other than a ResourceInfoType was put
		// under RESOURCE_INFO.
		return (ResourceInfoType) secEventMap.get(RESOURCE_INFO);
	}

	/**
	 * @see com.ibm.security.events.sef.SecurityDataSyncEvent#getAction()
	 */
	public String getAction() {
		return (String) getPropertyValue(ACTION);
	}

}
