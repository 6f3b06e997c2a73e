/*
 * Holds the fields of a resource-access security event in the inherited secEventMap and checks
 * them before the event is used. Structured values such as registry, resource, permission and HTTP
 * URL info are stored in the map as given. Plain strings are wrapped in a
 * PrimitiveSecurityEventProperty and read back through getPropertyValue. Users and attribute
 * permissions accumulate as children of a CompositeSecurityEventProperty that the first add call
 * creates, and the matching getters return read-only views of those children. Callers fill the
 * event through the setters and add methods and then call validate, which throws on the first
 * required element it finds missing.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.AttributePermissionInfoType;
import com.ibm.security.events.sef.HTTPURLInfoType;
import com.ibm.security.events.sef.PermissionInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.ResourceInfoType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.SecurityResourceAccessEvent;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Collection;
import java.util.Collections;

/**
 * Implement the interface which represents the IBM_SECURITY_RESOURCE_ACCESS 
 * event. tracks the state of the getters and setters of this event. 
 */
class SecurityResourceAccessEventImpl extends SecurityEventImpl implements
        SecurityResourceAccessEvent {

    private static final long serialVersionUID = 4051041969432047920L;

    /**
     * @param type
     */
    public SecurityResourceAccessEventImpl(String type) {
        // Passes the event type string to the base class, which owns secEventMap; nothing else is
        // set here, so the elements that validate requires must come from the setters and add
        // methods before validate can pass.
        super(type);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityEvent#setRegistryInfo(com.ibm.security.events.sef.RegistryInfoType)
     */
    public void setRegistryInfo(RegistryInfoType registryInfoType) {
        // The object is stored as it is, not wrapped, so getRegistryInfo casts the map entry
        // straight back to RegistryInfoType; validate in this class does not check this entry.
        secEventMap.put(REGISTRY_INFO, registryInfoType);

    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setAction(java.lang.String)
     */
    public void setAction(String action) {
        // Wraps the string under the ACTION key with the numeric code 7, which every String setter
        // in this class passes; getAction unwraps it with getPropertyValue. validate requires this
        // value and also compares it with ACTION_HTTPREQ, ignoring case.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                ACTION, 7, action);
        secEventMap.put(ACTION, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setResourceInfo(com.ibm.security.events.sef.ResourceInfoType)
     */
    public void setResourceInfo(ResourceInfoType resourceInfo) {
        // Required by validate, which reads it back through getResourceInfo.
        secEventMap.put(RESOURCE_INFO, resourceInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setPermissionInfo(com.ibm.security.events.sef.PermissionInfoType)
     */
    public void setPermissionInfo(PermissionInfoType permissionInfo) {
        // Required by validate; there is one PERMISSION_INFO entry, so a later call takes the
        // place of an earlier one, unlike addAttributePermissionInfo, which accumulates.
        secEventMap.put(PERMISSION_INFO, permissionInfo);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setHttpURLinfo(com.ibm.security.events.sef.HTTPURLInfoType)
     */
    public void setHttpURLinfo(HTTPURLInfoType info) {
        // Needed only when the action equals ACTION_HTTPREQ ignoring case; in that case validate
        // fails if this was never set.
        secEventMap.put(HTTP_URL_INFO, info);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setAccessDecision(java.lang.String)
     */
    public void setAccessDecision(String accessDecision) {
        // validate compares the stored decision with DENIED ignoring case, so a match in any
        // letter case makes the decision reason mandatory.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                ACCESS_DECISION, 7,
                accessDecision);
        secEventMap.put(ACCESS_DECISION, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setAccessDecisionReason(java.lang.String)
     */
    public void setAccessDecisionReason(String accessDecisionReason) {
        // Checked by validate only when the access decision matches DENIED; otherwise it may stay
        // unset.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                ACCESS_DECISION_REASON, 7,
                accessDecisionReason);
        secEventMap.put(ACCESS_DECISION_REASON, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setAppName(java.lang.String)
     */
    public void setAppName(String appName) {
        // Not checked by validate in this class; stored like the other strings with the code 7.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                APP_NAME, 7, appName);
        secEventMap.put(APP_NAME, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setProvider(java.lang.String)
     */
    public void setProvider(String provider) {
        // Optional as far as this class's validate goes; getProvider unwraps it with
        // getPropertyValue.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                PROVIDER, 7, provider);
        secEventMap.put(PROVIDER, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#setProviderStatus(java.lang.String)
     */
    public void setProviderStatus(String providerStatus) {
        // Optional in this class's validate, like the provider and the application name.
        SecurityEventProperty secProp = new PrimitiveSecurityEventProperty(
                PROVIDER_STATUS, 7,
                providerStatus);
        secEventMap.put(PROVIDER_STATUS, secProp);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityEvent#validate()
     */
    public void validate() throws SecurityEventValidationException {
        //This event requires the following elements: 
        //outcome, userInfo, resourceInfo, action, permissionInfo. 
        if (getOutcome() == null)
        {
            // The checks run in a fixed order and stop at the first missing element: outcome,
            // users, resource info, action and permission info, then the base checks, then the two
            // conditional rules. Each message is built from LOG_ELEMENT_REQ, the missing element's
            // name and the event type string.
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            OUTCOME, "IBM_SECURITY_RESOURCE_ACCESS" ));
        }
        // getUsersInfo never returns null, because it returns Collections.EMPTY_LIST when no user
        // was added, so the size check is what catches an event that had no addUserInfo call.
        Collection users = getUsersInfo();
        if (users == null || users.size() < 1)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            USER_INFO, "IBM_SECURITY_RESOURCE_ACCESS" ));
        }
        if (getResourceInfo()  == null )
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            RESOURCE_INFO, "IBM_SECURITY_RESOURCE_ACCESS" ));
        }
        // Read once here and reused for the httpRequest rule further down.
        String action = getAction();
        if (action == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            ACTION, "IBM_SECURITY_RESOURCE_ACCESS" ));
        }
        if (getPermissionInfo()  == null)
        {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
                            PERMISSION_INFO, "IBM_SECURITY_RESOURCE_ACCESS" ));
        }
        // Reached only after all five required elements of this class are present, and before the
        // conditional rules, so a base-class failure is reported ahead of a missing reason or a
        // missing URL info.
        super.validate();
        // Example: a decision equal to DENIED in lower case and no reason set makes the inner
        // check throw with LOG_COND_VALUE_SET, naming ACCESS_DECISION, DENIED and
        // ACCESS_DECISION_REASON. A null decision skips the rule altogether.
        String accessDecision = getAccessDecision();
        //If accessDecision value is "denied", then accessDecisionReason must be set
        if (accessDecision != null && accessDecision.equalsIgnoreCase(DENIED))
        {
            if (getAccessDecisionReason() == null )
            {
                throw new SecurityEventValidationException(
                        SecurityEventErrorMessages.getString
                        (LOG_COND_VALUE_SET, 
                                ACCESS_DECISION, DENIED,
                                ACCESS_DECISION_REASON,
                                "IBM_SECURITY_RESOURCE_ACCESS" ));
            }
        }
        //If action is set to "httpRequest", then the HTTP URL info
        //must be set
        if (action != null && action.equalsIgnoreCase(ACTION_HTTPREQ))
        {
            // With the action equal to ACTION_HTTPREQ in any letter case and no setHttpURLinfo
            // call, this throws; the message names HTTP_URL_INFO_UC rather than the map key
            // HTTP_URL_INFO.
            if (getHttpURLinfo() == null)
            {
                throw new SecurityEventValidationException(
                        SecurityEventErrorMessages.getString
                        (LOG_COND_VALUE_SET,
                                ACTION, ACTION_HTTPREQ,HTTP_URL_INFO_UC,
                                "IBM_SECURITY_RESOURCE_ACCESS"));

            }
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getRegistryInfo()
     */
    public RegistryInfoType getRegistryInfo() {
        // Casts the raw map entry stored by setRegistryInfo back to its interface type.
        return (RegistryInfoType) secEventMap.get(REGISTRY_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getAction()
     */
    public String getAction() {
        // getPropertyValue unwraps the PrimitiveSecurityEventProperty stored by setAction, and the
        // cast matches the String passed there.
        return (String) getPropertyValue(ACTION);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getResourceInfo()
     */
    public ResourceInfoType getResourceInfo() {
        return (ResourceInfoType) secEventMap.get(RESOURCE_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getPermissionInfo()
     */
    public PermissionInfoType getPermissionInfo() {
        return (PermissionInfoType) secEventMap.get(PERMISSION_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getHttpURLinfo()
     */
    public HTTPURLInfoType getHttpURLinfo() {
        return (HTTPURLInfoType) secEventMap.get(HTTP_URL_INFO);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getAccessDecision()
     */
    public String getAccessDecision() {
        // Read by validate to decide whether the decision reason is mandatory.
        return (String) getPropertyValue(ACCESS_DECISION);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getAccessDecisionReason()
     */
    public String getAccessDecisionReason() {
        return (String) getPropertyValue(ACCESS_DECISION_REASON);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getAppName()
     */
    public String getAppName() {
        return (String) getPropertyValue(APP_NAME);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getProvider()
     */
    public String getProvider() {
        return (String) getPropertyValue(PROVIDER);
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getProviderStatus()
     */
    public String getProviderStatus() {
        return (String) getPropertyValue(PROVIDER_STATUS);
    }

    /**
     * @return  users associated with this event to the invoker.
     */
    public Collection getUsersInfo(){
        // Reads the composite built by addUserInfo through its SecurityEventProperty type. If none
        // exists or it has no children, the shared immutable EMPTY_LIST is returned. Otherwise the
        // result is a read-only view of the children map's values, so it shows users added later
        // and throws UnsupportedOperationException if a caller tries to modify it.
        SecurityEventProperty userList =
            (SecurityEventProperty) secEventMap.get(USER_INFO_LIST);
        if ( userList == null || userList.getChildren().isEmpty() )
            return Collections.EMPTY_LIST;
        else
            return Collections.unmodifiableCollection(
                    userList.getChildren().values());

    }

    /**
     * Sets the user info. Multiple addUserInfo calls will cause 
     * the users info to be a collection. 
     * @param userInfo
     */
    public void addUserInfo(UserInfoType userInfo) {
        // Created lazily on the first call with an empty child list and put into the map before
        // the child is added, so later calls find it and append to the same composite.
        CompositeSecurityEventProperty userList =
            (CompositeSecurityEventProperty)secEventMap.get(USER_INFO_LIST);
        if ( userList == null )
        {
            userList = new CompositeSecurityEventProperty(
                    USER_INFO_LIST, Collections.EMPTY_LIST );
            secEventMap.put(USER_INFO_LIST, userList);
        }
        // The argument is cast to SecurityEventProperty, so a UserInfoType implementation that is
        // not also a SecurityEventProperty fails here with ClassCastException.
        userList.addChild((SecurityEventProperty) userInfo);

    }

    /**
     * Rather than overwriting previous values for attributePermissionInfo,
     * each successive call adds a new attributePermissionInfo. 
     * @param attrPermInfo
     */
    public void addAttributePermissionInfo
    (AttributePermissionInfoType attrPermInfo) {
        // Follows the same lazy pattern as addUserInfo, under ATTR_PERMISSION_LIST, and has the
        // same cast requirement on the argument.
        CompositeSecurityEventProperty attrPermList = 
            (CompositeSecurityEventProperty)secEventMap.get(ATTR_PERMISSION_LIST);
        if ( attrPermList == null )
        {
            attrPermList = new CompositeSecurityEventProperty(ATTR_PERMISSION_LIST,
                    Collections.EMPTY_LIST );
            secEventMap.put(ATTR_PERMISSION_LIST,attrPermList);
        }
        attrPermList.addChild((SecurityEventProperty) attrPermInfo);        
    }

    /* (non-Javadoc)
     * @see com.ibm.security.events.sef.SecurityResourceAccessEvent#getAttributesPermissionInfo()
     */
    public Collection getAttributesPermissionInfo(){
        // Mirrors getUsersInfo: it returns EMPTY_LIST when nothing was added and otherwise a
        // read-only view of the composite's children. validate in this class does not require any
        // entries here.
        SecurityEventProperty attrPermList = 
            (SecurityEventProperty)secEventMap.get(ATTR_PERMISSION_LIST);
        if ( attrPermList == null || attrPermList.getChildren().isEmpty() )
            return Collections.EMPTY_LIST;
        else
            return Collections.unmodifiableCollection(attrPermList.getChildren().values());
    }
}
