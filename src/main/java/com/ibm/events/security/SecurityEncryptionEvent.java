package com.ibm.events.security;

/** 
 * Specialization of <code>SecurityEvent</code> describing an encryption or decryption operation.
*/
public interface SecurityEncryptionEvent extends SecurityEvent {

	/**
	 * Information value indicating that there was no user involved in the event.
	 */
	public final static String USERINFOTYPE_NOTAVAILABLE="Not Available";

	/**
	 * Action value describing a encryption operation
	 */
	public final static String ACTION_ENCRYPT="encrypt";

	/**
	 * Action value describing an decryption operation
	 */
	public final static String ACTION_DECRYPT="decrypt";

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
     * @param keyInfo string  
	 * This method is used to set the keyinfo  . 
     */
    public void setKeyInfo(String keyInfo);


    /**
     * @return String keyinfo
	 * This method is used to get the keyinfo  . 
     */
    public String getKeyInfo();

    /**
     * @param encryptionStrength string 
	 * This method is used to set the keyStrength  . 
     */
    public void setEncryptionStrength(String encryptionStrength);


    /**
     * @return  String keyStrength
	 * This method is used to get the keyStrength  . 
     */
    public String getEncryptionStrength();

    /**
     * @param  provider String  
	 * This method is used to set the provider  . 
     */
    public void setProvider(String provider);


    /**
     * @return  String 
	 * This method is used to get the provider  . 
     */
    public String getProvider();

    /**
     * @param  msgInfo string  
	 * This method is used to set the message Information   . 
     */
    public void setMsgInfo(String msgInfo);


    /**
     * @return String  
	 * This method is used to get the message Information   . 
     */
    public String getMsgInfo();

    /**
     * @param action string  
	 * This method is used to set the action   . 
     */
    public void setAction(String action);



     /**
     * @return String action
	 * This method is used to get the action 
     */
    public String getAction();
    
    
} // end of SecurityencryptionEvent
