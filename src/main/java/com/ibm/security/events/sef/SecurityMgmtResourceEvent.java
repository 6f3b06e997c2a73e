package com.ibm.security.events.sef;

/**
 *  overview: Represents events related to Tivoli operational tasks.
 *  <br><br>
 *  
 *  immutability: This class shall be immutable for use by computational threads.
 *                 Therefore, all set* mutators must only be valid before this object is made 
 *                 available to multiple threads. read mutators may only be called after this 
 *                 object is made available to multiple threads. see comments for a description
 *                 of the thread safety properties.<br><br>
 *  
 *  Thread safety: This class is <em>safe publication</em> in that all read mutators, 
 *                 set* mutators MUST only be valid before this object is made available to multiple 
 *                 threads.
 *<br>
 */
public interface SecurityMgmtResourceEvent extends SecurityEvent {

    /**
     * pre Defined values for action string
     * Note* Do not modify values of these predefined field use equalsIgnoreCase() 
     */
    public static final String ACTION_CREATE = "create";
    /**
     * These action values repeat those of the other management event interfaces. As compile-time
     * constants, they are copied into each class that uses them, so altering a text here leaves
     * callers compiled earlier with the old text until they are rebuilt.
     */
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_MODIFY = "modify";
    public static final String ACTION_SHOW = "show";
    public static final String ACTION_ASSOCIATE = "associate";
    public static final String ACTION_DISASSOCIATE = "disassociate";
    /**
     * "passThru" has an upper-case T; under equalsIgnoreCase "passthru" matches it too.
     */
    public static final String ACTION_PASSTHRU = "passThru";
    public static final String ACTION_RETRIEVE = "retrieve";
    public static final String ACTION_MARKTRUSTED = "markTrusted";
    public static final String ACTION_MARKUNTRUSTED = "markUntrusted";
    public static final String ACTION_REGISTER = "register";
    /**
     * "enable" and "disable" share the ending "able". A whole-string comparison keeps them apart,
     * where endsWith would not.
     */
    public static final String ACTION_ENABLE = "enable";
    public static final String ACTION_DISABLE = "disable";
    public static final String ACTION_CHECKACCESS = "checkAccess";
    public static final String ACTION_VALIDATE = "validate";
    public static final String ACTION_SUSPEND = "suspend";
    public static final String ACTION_RESTORE = "restore";
    public static final String ACTION_RETIRE = "retire";
    public static final String ACTION_TRANSFER = "transfer";
    public static final String ACTION_DELEGATE = "delegate";
    public static final String ACTION_CHALRESPONSE = "challengeResponse";
    public static final String ACTION_PWDCHANGE = "passwordChange";
    public static final String ACTION_PWDPICKUP = "passwordPickup";
    public static final String ACTION_CHANGEPOLICYENFORCEACTION = "changePolicyEnforcementAction";
    public static final String ACTION_ADOPT = "adopt";

    /**
     * set user information with this Event
     * @param userInfo
     */
    public void setUserInfo(UserInfoType userInfo);

    /**
     * get user information associated with this Event
     * @return userInfo
     */
    public UserInfoType getUserInfo();

    /**
     * set registry information associated with this Event
     * @param registryInfo
     */
    public void setRegistryInfo(RegistryInfoType registryInfo);

    /**
     * get registry information associated with this Event
     * @return registryInfo
     */
    public RegistryInfoType getRegistryInfo();
    
    /**
     * set management information associated with this Event
     * @param mgmtInfo
     */
    public void setMgmtInfo(MgmtInfoType mgmtInfo);

    /**
     * get management information associated with this Event Type
     * @return mgmtInfo
     */
    public MgmtInfoType getMgmtInfo();

    /**
     * set the action associated with this context
     * @param action
     */
    public void setAction(String action);

    /**
     * get action information associated with this Event e.g. create, delete
     * @return action
     */
    public String getAction();

    /**
     * set Tivoli Resource information associated with this Event
     * @param resource Info
     */
    public void setResourceInfo(ResourceInfoType resourceInfo);

    /**
     * get Tivoli Resource information associated with this Event
     * @return resource info
     */
    public ResourceInfoType getResourceInfo();

}
