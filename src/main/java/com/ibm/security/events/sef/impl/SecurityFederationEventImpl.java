/*
 * Records the federation-specific details of a security event, such as string settings, a
 * client-info flag and collections of user infos and attributes, as entries in the inherited
 * secEventMap. Because they live in that map, the base complete maps them and the base validate
 * checks them with no extra code here. Single values become primitive properties, while user infos
 * and attributes are kept as children of a composite property that is created on first add.
 * validate requires an outcome, at least one user info and five string settings before it runs the
 * base checks.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.AttributeType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityFederationEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

class SecurityFederationEventImpl extends SecurityEventImpl implements SecurityFederationEvent {

    private static final long serialVersionUID = 4051045259427657782L;
    
    public SecurityFederationEventImpl(String eventType) {
        super(eventType);
    }

    /**
     * Each string setter replaces any earlier value under the same name. A null argument is still
     * stored, and its getter then returns null, which validate treats as missing.
     */
    public void setProtocolName(String protocolName) {
        PrimitiveSecurityEventProperty spep = new PrimitiveSecurityEventProperty(
                PROTOCOL_NAME,
                7,
                protocolName);
        secEventMap.put(PROTOCOL_NAME, spep);
    }

    public void setProfile(String profile) {
        PrimitiveSecurityEventProperty spep = new PrimitiveSecurityEventProperty(
                PROFILE, 7,
                profile);
        secEventMap.put(PROFILE, spep);
    }

    public void setAction(String action) {
        PrimitiveSecurityEventProperty seProp = new PrimitiveSecurityEventProperty(
                ACTION, 7,
                action);
        secEventMap.put(ACTION, seProp);
    }

    public void setMessageAction(String messageAction) {
        PrimitiveSecurityEventProperty spep = new PrimitiveSecurityEventProperty(
                MESSAGE_ACTION,
                7,
                messageAction);
        secEventMap.put(MESSAGE_ACTION, spep);
    }

    public void setRole(String role) {
        PrimitiveSecurityEventProperty spep = new PrimitiveSecurityEventProperty(
                ROLE, 7,
                role);
        secEventMap.put(ROLE, spep);
        
    }

    public void setRelayState(String relayState) {
        PrimitiveSecurityEventProperty sfep = new PrimitiveSecurityEventProperty(
                RELAY_STATE,
                7,
                relayState);
        secEventMap.put(RELAY_STATE, sfep);
    }

    /**
     * Checks run in a fixed order and the first missing item throws, naming that element and the
     * IBM_SECURITY_FEDERATION type. An event lacking both outcome and role therefore reports only
     * outcome. The base checks, including the source component id and each property's own
     * validate, run only after all of these pass.
     */
    public void validate() throws SecurityEventValidationException {

        if (getOutcome() == null)
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(
                            SecurityEventImpl.LOG_ELEMENT_REQ,
                            OUTCOME,
                            "IBM_SECURITY_FEDERATION"));
        
        Collection userInfoCol = getUsersInfo();
        // An empty user-info list fails the same way as an absent one, since getUsersInfo returns
        // an empty list in both cases.
        if (null == userInfoCol || userInfoCol.size() < 1)
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(
                            SecurityEventImpl.LOG_ELEMENT_REQ,
                            USER_INFO, 
                           
                            "IBM_SECURITY_FEDERATION"));

        // Check attributes
        if (getProtocolName() == null)
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(
                            SecurityEventImpl.LOG_ELEMENT_REQ,
                            PROTOCOL_NAME, "IBM_SECURITY_FEDERATION"));

        if (getProfile() == null)
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(
                            SecurityEventImpl.LOG_ELEMENT_REQ,
                            PROFILE, "IBM_SECURITY_FEDERATION"));

        if (getAction() == null)
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(
                            SecurityEventImpl.LOG_ELEMENT_REQ,
                            ACTION, "IBM_SECURITY_FEDERATION"));

        if (getMessageAction() == null)
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(
                            SecurityEventImpl.LOG_ELEMENT_REQ,
                            MESSAGE_ACTION,
                            "IBM_SECURITY_FEDERATION"));

        if (getRole() == null)
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(
                            SecurityEventImpl.LOG_ELEMENT_REQ,
                            ROLE,
                            "IBM_SECURITY_FEDERATION"));
        
        // call super-classes validation - checks some optional properties too
        super.validate();
    }

    

    public String getProtocolName() {
        return (String) getPropertyValue(PROTOCOL_NAME);
    }

    public String getProfile() {
        return (String) getPropertyValue(PROFILE);
    }

    public String getAction() {
        return (String) getPropertyValue(ACTION);
    }

    public String getMessageAction() {
        return (String) getPropertyValue(MESSAGE_ACTION);
    }

    public String getRole() {
        return (String) getPropertyValue(ROLE);
    }

    public String getRelayState() {
        return (String) getPropertyValue(RELAY_STATE);
    }

    /**
     * An unset client info reads as false, so it cannot be told apart from an explicit false.
     */
    public boolean getClientInfo() {

        Boolean value = (Boolean) getPropertyValue(CLIENT_INFO);

        return (value != null ? value.booleanValue() : false);
    }

    public void setPartner(String partner) {

        PrimitiveSecurityEventProperty seProp = new PrimitiveSecurityEventProperty(
                PARTNER, 7,
                partner);

        secEventMap.put(PARTNER, seProp);
    }

    public String getPartner() {

        return (String) getPropertyValue(PARTNER);
    }
    
    /**
     * The flag is boxed so it can be held by a primitive property; getClientInfo unboxes it and
     * treats absence as false.
     */
    public void setClientInfo(boolean clientInfo) {

        PrimitiveSecurityEventProperty sfep = new PrimitiveSecurityEventProperty(
                CLIENT_INFO,
                9,
                new Boolean(clientInfo));
        secEventMap.put(CLIENT_INFO, sfep);
    }


    /**
     * Returns a read-only view of the composite's child values, or Collections.EMPTY_LIST when
     * none were added. New user infos must go through addUserInfo, and the order is that of the
     * map returned by getChildren.
     */
    public Collection getUsersInfo(){
        
        CompositeSecurityEventProperty userInfo = 
            (CompositeSecurityEventProperty)
                secEventMap.get(SecurityEventImpl.USER_INFO_LIST);
        
        if(userInfo == null || userInfo.getChildren().isEmpty())
            return Collections.EMPTY_LIST;
        
        return Collections.unmodifiableCollection(userInfo.getChildren().values());
        
        
    }

    /**
     * Creates the USER_INFO_LIST composite on first use and stores it in secEventMap, then adds
     * the user info as a child. The argument must implement SecurityEventProperty, or the cast
     * throws ClassCastException.
     */
    public void addUserInfo(UserInfoType userInfo) {
        
        CompositeSecurityEventProperty userInfoComp = 
            (CompositeSecurityEventProperty)
            secEventMap.get(SecurityEventImpl.USER_INFO_LIST);
        
        if(userInfoComp == null){
            userInfoComp = 
                new CompositeSecurityEventProperty(
                        SecurityEventImpl.USER_INFO_LIST,
                        Collections.EMPTY_LIST);
            secEventMap.put(SecurityEventImpl.USER_INFO_LIST, userInfoComp);
        }
        
        userInfoComp.addChild((SecurityEventProperty)userInfo);
        
    }

    /**
     * Follows the same lazy-creation pattern as addUserInfo under the ATTRIBUTES key, and the
     * attribute must also implement SecurityEventProperty.
     */
    public void addAttribute(AttributeType attribute) {
        
        CompositeSecurityEventProperty attrs = 
            (CompositeSecurityEventProperty)
                secEventMap.get(SecurityEventImpl.ATTRIBUTES);
        
        if(attrs == null){
            attrs = 
                new CompositeSecurityEventProperty(
                        SecurityEventImpl.ATTRIBUTES, 
                        Collections.EMPTY_LIST);
            secEventMap.put(SecurityEventImpl.ATTRIBUTES, attrs);
        }
        
        attrs.addChild((SecurityEventProperty)attribute);
        
    }

    /**
     * Mirrors getUsersInfo: an absent or childless ATTRIBUTES composite yields
     * Collections.EMPTY_LIST; otherwise it returns a read-only view of the children.
     */
    public Collection getAttributes() {
        CompositeSecurityEventProperty attrs = 
            (CompositeSecurityEventProperty)
                secEventMap.get(SecurityEventImpl.ATTRIBUTES);
        
        if(attrs == null || attrs.getChildren().isEmpty())
            return Collections.EMPTY_LIST;
        
        return Collections.unmodifiableCollection(attrs.getChildren().values());
    }
}
