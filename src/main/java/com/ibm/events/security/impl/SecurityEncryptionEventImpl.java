/*
 * Records an encryption event. User and registry info objects are stored directly in the inherited
 * secEventMap, while key info, message info, action, encryption strength and provider are wrapped
 * as PrimitiveSecurityEventProperty values with type code 7 and read back through
 * getPropertyValue. validate() requires outcome, user info, key info, message info, action and
 * encryption strength, in that order, before running the inherited CBE checks. Registry info and
 * provider are optional; the setters can be called in any order, but every required one must come
 * before validate().
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.OutcomeType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.SecurityEncryptionEvent;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * This class extends the security event abstract class and implements the
 * abstract methods declared in SecurityEncryptionEvent interface.
 * 
 * This implementation class is adapted to CBE format.
 * 
 */
class SecurityEncryptionEventImpl extends SecurityEventImpl implements
        SecurityEncryptionEvent {
    /**
     * Generated Serial Version ID
     */
    private static final long serialVersionUID = 3257567312914430260L;

    /**
     *  Constructor that takes a CBE object.
     *  @param cbe  CBE Object
     * 
     */
    public SecurityEncryptionEventImpl(CommonBaseEvent cbe) {
        super(cbe);
        // Sets the event type string that validate() also reports in its messages.
        this.commonBaseEvent.setExtensionName ("IBM_SECURITY_ENCRYPTION");
    }

    public void setUserInfo(UserInfoType userInfo) {
        // A single user is stored under USER_INFO; validate() requires it.
        this.secEventMap.put(USER_INFO, userInfo);
    }
    
    
    public void setRegistryInfo(RegistryInfoType registryInfo) {
        this.secEventMap.put(REGISTRY_INFO, registryInfo);
    }
    
    public void setKeyInfo(String keyInfo) {
        // Key info is taken and stored as a string; validate() requires it.
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                KEY_INFO, 7,
                keyInfo);
        this.secEventMap.put(KEY_INFO, eventProperty);
    }

    public void setEncryptionStrength(String encryptionStrength) {
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                ENCRYPTION_STRENGTH, 7,
                encryptionStrength);
        this.secEventMap.put(ENCRYPTION_STRENGTH, eventProperty);
    }

    public void validate() throws ValidationException {
        
        // Checks stop at the first missing element, so an event lacking both user info and action
        // reports only the user info.
        OutcomeType outcome = getOutcome();
        if (outcome == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    OUTCOME, "IBM_SECURITY_ENCRYPTION"));
        }

        UserInfoType userInfo = getUserInfo();
        if (userInfo == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    USER_INFO, "IBM_SECURITY_ENCRYPTION" ));
        }
        
        String keyInfo = getKeyInfo();
        if (keyInfo == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    KEY_INFO, "IBM_SECURITY_ENCRYPTION" ));
        }
        
        
        // Message info is required even though its setter, setMsgInfo(), is declared further down
        // next to the optional provider.
        String msgInfo = getMsgInfo();
        if (msgInfo == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    MSG_INFO, "IBM_SECURITY_ENCRYPTION" ));
        }
        
        String action = getAction();
        if (action == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    ACTION, "IBM_SECURITY_ENCRYPTION"));
        }
        
        String encryptionStrength = getEncryptionStrength();
        if (encryptionStrength == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    ENCRYPTION_STRENGTH, "IBM_SECURITY_ENCRYPTION"));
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

    public String getKeyInfo() {
        return (String)getPropertyValue(KEY_INFO);
    }
    
    public String getEncryptionStrength() {
        return (String)getPropertyValue(ENCRYPTION_STRENGTH);
    }
    
    public void setProvider(String provider) {
        // Local literal key that getProvider() repeats, so both must stay the same; validate()
        // does not check the provider.
        String SECURITY_PROVIDER = "provider";
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                SECURITY_PROVIDER, 7,
                provider);
        this.secEventMap.put(SECURITY_PROVIDER, eventProperty);
    }

    public String getProvider() {
        String SECURITY_PROVIDER = "provider";
        return (String)getPropertyValue(SECURITY_PROVIDER);
    }
    
    public void setMsgInfo(String msgInfo) {
        // Stored under MSG_INFO, the key that both getMsgInfo() and validate() read.
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                MSG_INFO, 7,
                msgInfo);
        this.secEventMap.put(MSG_INFO, eventProperty);
    }
    
    public String getMsgInfo() {
        return (String)getPropertyValue(MSG_INFO);
    }
    
    public void setAction(String action) {
        // Required by validate(); stored under the inherited ACTION key.
        PrimitiveSecurityEventProperty eventProperty = new PrimitiveSecurityEventProperty(
                ACTION, 7,
                action);
        this.secEventMap.put(ACTION, eventProperty);
    }
    
    public String  getAction(){
        return (String)getPropertyValue(ACTION);
    }
}
