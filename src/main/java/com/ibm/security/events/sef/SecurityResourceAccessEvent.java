package com.ibm.security.events.sef;

import java.util.Collection;

/**
 *	overview: represents resource access event.
 *<br><br>
 *
 *	immutability: Class SecurityResourceAccessEvent shall be immutable for use by computational threads.
 *                set* mutators can be called until SecurityEvent.setImmutable() has been called.  Read mutators
 *                may only be called after SecurityEvent.setImmutable() has been called. see comments for a description
 *                of the thread safety properties.<br><br>
 *
 *	Thread safety: <em>Safe publication</em> if all set* mutator methods are called before setImmutable has been called.
 *                 <em>Thread safe</em> Otherwise Class SecurityResourceAccessEvent are <em>safe publication</em> in that all
 *                 read mutators, set* or write mutators can be called until setImmutable() method is invoked.
 *<br>
 */
public interface SecurityResourceAccessEvent extends SecurityEvent {
    
    //Pre-Defined values for the action field.
    public static final String ACTION_FILETRACE = "fileTrace";
    /**
     * "fileTrace", "fileExec" and "httpRequest" appear in no other interface here, so none of them
     * equals a management action such as "create". "fileTrace" and "fileExec" share the prefix
     * "file", so a prefix test on "file" matches both.
     */
    public static final String ACTION_FILEEXEC = "fileExec";
    /**
     * The value is "httpRequest", not the HTTPREQ of the constant name, and "httpreq" does not
     * match it even ignoring case. Compare against the constant.
     */
    public static final String ACTION_HTTPREQ = "httpRequest";
    
    /**
     * gets collection of UserInfoType objects set with this Event
     * note return must be cast to UserInfoType objects
     * @return collection
     */
    public Collection getUsersInfo();

    /**
     * Add a UserInfo Object to the UserInfo collection
     * @param UserInfoType userInfo object to be added
     */
    public void addUserInfo(UserInfoType userInfo);

    /**
     * set information of the registry with which this user was authenticated
     * @param registryInfo
     */
    public void setRegistryInfo(RegistryInfoType registryInfo);

    /**
     * get information of the registry with which this user was authenticated
     * @return registryInfo
     */
    public RegistryInfoType getRegistryInfo();
  
    /**
     * set the action associated with this context
     * @param action
     */
    public void setAction(String action);

    /**
     * get action information associated with the Resource Access Event 
     * @return action
     */
    public String getAction();

    /**
     * set automated Resource information associated with this Event
     * @param resourceInfo
     */
    public void setResourceInfo(ResourceInfoType resourceInfo);

    /**
     * get automated resource information associated with this Event
     * @return resourceInfo
     */
    public ResourceInfoType getResourceInfo();
   
    /**
     * add attribute Permission information associated with this Event
     * @param attributePermissionInfo
     */
    public void addAttributePermissionInfo(AttributePermissionInfoType attributePermissionInfo);
 
    /**
     * gets collection of AttributePermissionInfo objects set with this Event
     * Note the return must be cast to AttributePermissionInfoType objects 
     * @return collection of AttributePermissionInfoType objects 
     */
    public Collection getAttributesPermissionInfo();
    
    /**
     * set Action Permission information associated with this Event Type
     * @param permissionInfo
     */
    public void setPermissionInfo(PermissionInfoType permissionInfo);  
    
    /**
     * get Permission information associated with this Event Type
     * @return PermissionInfo
     */
    public PermissionInfoType getPermissionInfo();
   
    /**
     * set HTTP URL Resource information associated with this Event
     * @param httpURLinfo
     */
    public void setHttpURLinfo(HTTPURLInfoType httpURLinfo);
    
    /**
     * Gets the HTTP URL information as this is the actual Resource to be accessed by a principal 
     */
    public HTTPURLInfoType getHttpURLinfo();

    /**
     * Cross cutting services return the decision so that calling components can 
     * perform appropriate actions. It can be e.g. "allow", "deny"
     * @param accessDecision
     */
    public void setAccessDecision(String accessDecision);
    
    /**
     * Gets the current Cross cutting services state of active interception.
     * @return accessDecision
     */
    public String getAccessDecision();
    
    /**
     * This is the reason supplied by registry such as may be used in generating
     * specific error code
     * @param accessDecisionReason
     */
    public void setAccessDecisionReason(String accessDecisionReason);
    
    /**
     * provides the reason for decision that may be used to provide additional information
     * details in such "access token" or in error messages
     * @return accessDecisionReason
     */
    public String getAccessDecisionReason();
    
    /**
     * set appName name enabling to distiquish where the event was generated due the decision
     * @param appName
     */
    public void setAppName(String appName);
    
    /**
     * get appName applicable in a trust relationship seperating properties
     * @return appName
     */
    public String getAppName(); 
    
    /**
     * set provider name with central service operates
     * @param provider
     */
     public void setProvider(String provider);
    
    /**
     * get provider name that may be used to set message raising central service such as TAM or JACC
     * @return provider
     */
     public String getProvider(); 
    
    /**
     * set status associated with a central service operation
     * @param providerStatus
     */
    public void setProviderStatus(String providerStatus);
    
    /**
     * get provider status associated with a central service operation
     * @return providerStatus
     */    
    public String getProviderStatus();
}
