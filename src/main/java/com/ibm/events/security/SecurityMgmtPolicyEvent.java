package com.ibm.events.security;

import java.util.Collection;

/** 
 * Specialization of <code>SecurityEvent</code> to describe an management security policy action
 * This interface is used for actions involving the security policy subsystem.
  */
public interface SecurityMgmtPolicyEvent extends SecurityEvent {

 


    /**
	 * Action describing a creation such as creating a new group/user to the repository
         */
	public final static String ACTION_CREATE="create";

    /**
	 * Action describing a deletion such as deleting a group/user from the repository
         */
	public final static String ACTION_DELETE="delete";

    /**
	 * Action describing a modification such as modifying an  group/user to the repository
         */
	public final static String ACTION_MODIFY="modify";



   /**
	 * Action describing an show such as  showing a new group/user to the repository
          */
	public final static String ACTION_SHOW="show";

 /**
	 * Action describing an association operation.
          */
	public final static String ACTION_ASSOCIATE="associate";

/**
	 * Action describing a disassociation operation.
          */
	public final static String ACTION_DISASSOCIATE="disassociate";

/**
 * Action describing pass through operation.
	 */
	public final static String ACTION_PASSTHRU="passThru";

/**
 * Action describing a retrieve  operation.
	 */
	public final static String ACTION_RETRIEVE="retrieve";

/**
 * Action describing Trust layer is marking something as trusted.
	 */
	public final static String ACTION_MARKTRUSTED="markTrusted";

/**
 * Action describing Trust layer is marking something as untrusted.
	 */
	public final static String ACTION_MARKUNTRUSTED="markUntrusted";


/**
 * Action describing registration of a resource.
	 */
	public final static String ACTION_REGISTER="register";

/**
 * Action describing intiation of an enable.
	 */
	public final static String ACTION_ENABLE="enable";

/**
 * Action describing intiation of a disable operation.
	 */
	public final static String ACTION_DISABLE="disable";

/**
 * Action describing  a check access operation.
	 */
	public final static String ACTION_CHECKACCESS="checkAccess";

/**
 * Action describing  a validate operation.
	 */
	public final static String ACTION_VALIDATE="checkValidate";

/**
 * Action describing  a suspend operation.
	 */
	public final static String ACTION_SUSPEND="suspend";

/**
 * Action describing  a retore operation.
	 */
	public final static String ACTION_RESTORE="restore";

/**
 * Action describing  a retire operation.
	 */
	public final static String ACTION_RETIRE="retire";

/**
 * Action describing  a transfer operation.
	 */
	public final static String ACTION_TRANSFER="transfer";

/**
 * Action describing  a delegate operation.
	 */
	public final static String ACTION_DELEGATE="delegate";

/**
 * Action describing  a challenge response operation.
	 */
	public final static String ACTION_CHALRESPONSE="challengeResonse";

/**
 * Action describing  a password change  operation.
	 */
	public final static String ACTION_PWDCHANGE="passwordChange";

/**
 * Action describing  a password pickup operation.
	 */
	public final static String ACTION_PWDPICKUP="passwordPickup";

/**
 * Action describing  a change of the policy enforcement action.
	 */
	public final static String ACTION_CHANGEPOLICYENFORCEACTION="changePolicyEnforcementAction";

/**
 * Action describing  an adopt operation.
	 */
	public final static String ACTION_ADOPT="adopt";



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
	 * @param  action  
	 * This method is used to set Action 
     */
    public void setAction(String action);
    
    /**
	 * @return  action Returns the action recoded in this event.  
     */
    public String getAction();
    


   /**
	 * @param  mgmtInfo  
	 * This method is used to set remote server information. 
     */
    public void setMgmtInfo(MgmtInfoType mgmtInfo);



    /**
         * @return MgmtInfoType
 	 * This method is used to get server  information. 
     */
    public MgmtInfoType getMgmtInfo() ; 

    /**
     * @param  policy  
	 * This method is used set PolicyInfoType 
     */
    public void setPolicy(PolicyInfoType policy);



    /**
         * @return PolicyInfoType
 	 * This method is used to get policy  information. 
     */
    public PolicyInfoType getPolicy() ; 



   /**
     * @param  membershipInfo - MembershipInfoType  
	 * This method is used add a group to the membership list.  
     */
    public void addMembershipInfo(MembershipInfoType membershipInfo);
    /**
         * @return Collection of MembershipType info 
	 * This method is used to get the membership  information. 
     */
    public Collection getMemberships();

    /**
     * @param  resourceInfo   
	 * This method is used set ResourceInfoType 
     */
    public void setResourceInfo(ResourceInfoType resourceInfo);



    /**
         * @return ResourceInfoType
 	 * This method is used to get resource  information. 
     */
    public ResourceInfoType getResourceInfo() ; 



    
} // end of SecurityMgmtPolicyEvent
