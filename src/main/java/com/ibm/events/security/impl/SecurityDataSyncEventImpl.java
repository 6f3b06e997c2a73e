/*
 * Records a data synchronization event. User, registry and resource info objects are stored as
 * they are in the inherited secEventMap, while the action is wrapped in a
 * PrimitiveSecurityEventProperty with type code 7. validate() requires an outcome, resource info
 * and an action, in that order, before running the inherited CBE checks; user and registry info
 * are optional.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.OutcomeType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.ResourceInfoType;
import com.ibm.events.security.SecurityDataSyncEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * This class extends the security event abstract class and implements the
 * abstract methods declared in SecurityDataSyncEvent interface.
 * 
 * This implementation class is adapted to CBE format.
 * 
 */
class SecurityDataSyncEventImpl extends SecurityEventImpl implements
        SecurityDataSyncEvent {
    /**
     * Generated Serial Version ID
     */
    private static final long serialVersionUID = 4049642286734127667L;

    /**
     *  Constructor that takes a CBE object.
     * @param cbe  CBE Object
     * 
     */
    public SecurityDataSyncEventImpl(CommonBaseEvent cbe) {
        super(cbe);
        // Sets the event type string that validate() also reports in its messages.
        this.commonBaseEvent.setExtensionName ("IBM_SECURITY_DATA_SYNC");
    }
    
    public void setUserInfo(UserInfoType userInfo) {
        // Holds a single user under USER_INFO, unlike the authorization event, which keeps a list
        // under USER_INFO_LIST.
        this.secEventMap.put(USER_INFO, userInfo);
    }
    
    public void setRegistryInfo(RegistryInfoType registryInfo) {
        this.secEventMap.put(REGISTRY_INFO, registryInfo);
    }

    public void setResourceInfo(ResourceInfoType resourceInfo) {
        this.secEventMap.put(RESOURCE_INFO, resourceInfo);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);
        this.secEventMap.put(ACTION, eventProperty);
    }


    public void validate() throws ValidationException {
        
        // Stops at the first missing element; the inherited checks run only once outcome, resource
        // info and action are all present.
        OutcomeType outcome = getOutcome();
        if (outcome == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    OUTCOME, "IBM_SECURITY_DATA_SYNC"));
        }

        ResourceInfoType resourceInfo = getResourceInfo();
        if (resourceInfo == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    RESOURCE_INFO, "IBM_SECURITY_DATA_SYNC" ));
        }

        String action = getAction();
        if (action == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    ACTION, "IBM_SECURITY_DATA_SYNC" ));
        }
        
        // validate all the other standard elements in common base event.
        super.validate();
    }


    public UserInfoType getUserInfo() {
        return ((UserInfoType)secEventMap.get(USER_INFO));
    }
    
    public RegistryInfoType getRegistryInfo() {
        return ((RegistryInfoType)secEventMap.get(REGISTRY_INFO));
    } 

    public ResourceInfoType getResourceInfo() {
        return (ResourceInfoType)secEventMap.get(RESOURCE_INFO);
    }

    public String  getAction() {
        // Goes through getPropertyValue because setAction() stores a wrapper, while the info
        // getters return the stored objects directly.
        return (String)getPropertyValue(ACTION);
    }

}
