package com.ibm.events.security;

/** 
 * Specialization of <code>SecurityEvent</code> describing a data synchronization event.
 * 
 */
public interface SecurityDataSyncEvent extends SecurityEvent {

	/**
	 * Action value describing reconciliation of id data.
	 */
	public final static String ACTION_RECONCILE="reconcile";

	/**
	 * Action value describing the notification of an unsolicited repository.
	 */
	public final static String ACTION_UNSOLICITEDNOTIFICATION="unsolicitedNotification";
    
    /**
     * @param userInfo 
	 * This method is used to set client user info 
     */
    public void setUserInfo(UserInfoType userInfo);



    /**
     * @return UserInfoType
	 * This method is used to get the user information 
     */
    public UserInfoType getUserInfo();

    /**
     * @param registryInfo 
	 * This method is used to set client registry info 
     */
    public void setRegistryInfo(RegistryInfoType registryInfo);



    /**
     * @return RegistryInfoType
	 * This method is used to get the registry information 
     */
    public RegistryInfoType getRegistryInfo();


    /**
     * @param resourceInfo ResourceInfoType
	 * This method is used to set resource information 
     */
    public void setResourceInfo(ResourceInfoType resourceInfo);



    /**
     * @return ResourceInfoType
	 * This method is used to get the resource information 
     */
    public ResourceInfoType getResourceInfo();

    /**
     * @param action string 
	 * This method is used to set the Action triggering the data sync event.
     */
    public void setAction(String action);


    /**
     * @return String 
	 * This method is used to get the ACTION triggering the data sync event.
     */
    public String getAction();
    
    
} // end of SecurityDataSyncEvent
