package com.ibm.events.security;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;

/**
* This is the base interface to create Security events
* <p>
 * Provide security event creation methods and supporting methods for creating subcomponents of the SecurityEvent.  
 * The <code>createSecurityEvent</code> 
* methods create a  typed Security Event 
* specializations of the SecurityEvent.
* <pre>
* import com.ibm.events.security.SecurityEventFactory;
* import com.ibm.events.security.SecurityEvent;
* ...
* SecurityEvent event = eventFactory.createSecurityEvent(SecurityEventFactory.IBM_SECURITY_AUTHN);
* ...
* //These concrete Interface can be cast to the Interface
* </pre>
 * @see com.ibm.events.security.SecurityEvent
 * @see org.eclipse.hyades.logging.events.cbe.CommonBaseEvent
 * @see org.eclipse.hyades.logging.events
 */


public interface SecurityEventFactory extends EventFactory {


/**
 * Security event for credential modifications. 
 */
    public static final String IBM_SECURITY_AUTHN_CREDS_MODIFY = "IBM_SECURITY_AUTHN_CREDS_MODIFY";


/**
 * Security event for authnentcaiotn that uses delegataion. 
 */
    public static final String IBM_SECURITY_AUTHN_DELEGATION = "IBM_SECURITY_AUTHN_DELEGATION";


/**
 * Security event for authnentcaiotn. 
 */
    public static final String IBM_SECURITY_AUTHN = "IBM_SECURITY_AUTHN";


/**
 * Security event for authnentcaiotn mapping.
 */
    public static final String IBM_SECURITY_AUTHN_MAPPING = "IBM_SECURITY_AUTHN_MAPPING";


/**
 * Security event for authnentcaiotn terminaitions. 
 */
    public static final String IBM_SECURITY_AUTHN_TERMINATE = "IBM_SECURITY_AUTHN_TERMINATE";


/**
 * Security event for authz.
 */
    public static final String IBM_SECURITY_AUTHZ = "IBM_SECURITY_AUTHZ";


/**
 * Security event for security compliance.
 */
    public static final String IBM_SECURITY_COMPLIANCE = "IBM_SECURITY_COMPLIANCE";


/**
 * Security event for data synchronization notification
 */
    public static final String IBM_SECURITY_DATA_SYNC = "IBM_SECURITY_DATA_SYNC";


/**
 * Security event for encryption or decryption.
 */
    public static final String IBM_SECURITY_ENCRYPTION = "IBM_SECURITY_ENCRYPTION";


/**
 * Security event for federation event.
 */
    public static final String IBM_SECURITY_FEDERATION = "IBM_SECURITY_FEDERATION";


/**
 * Security event for audit management.
 */
    public static final String IBM_SECURITY_MGMT_AUDIT = "IBM_SECURITY_MGMT_AUDIT";


/**
 * Security event for management configuraiotn.
 */
    public static final String IBM_SECURITY_MGMT_CONFIG = "IBM_SECURITY_MGMT_CONFIG";


/**
 * Security event for key rmanagement.
 */
    public static final String IBM_SECURITY_MGMT_KEY = "IBM_SECURITY_MGMT_KEY";


/**
 * Security event for security policy management
 */
    public static final String IBM_SECURITY_MGMT_POLICY = "IBM_SECURITY_MGMT_POLICY";


/**
 * Security event for security provisioning
 */
    public static final String IBM_SECURITY_MGMT_PROVISIONING = "IBM_SECURITY_MGMT_PROVISIONING";


/**
 * Security event for identity  registry management.
 */
    public static final String IBM_SECURITY_MGMT_REGISTRY = "IBM_SECURITY_MGMT_REGISTRY";


/**
 * Security event for resource management.
 */
    public static final String IBM_SECURITY_MGMT_RESOURCE = "IBM_SECURITY_MGMT_RESOURCE";


/**
 * Security event for resorce acces/
 */
    public static final String IBM_SECURITY_RESOURCE_ACCESS = "IBM_SECURITY_RESOURCE_ACCESS";


/**
 * Security event for security runtime
 */
    public static final String IBM_SECURITY_RUNTIME = "IBM_SECURITY_RUNTIME";


/**
 * Security event for security runtime key management
 */
    public static final String IBM_SECURITY_RUNTIME_KEY = "IBM_SECURITY_RUNTIME_KEY";


/**
 * Security event for user self care
 */
    public static final String IBM_SECURITY_SELF_CARE = "IBM_SECURITY_SELF_CARE";


/**
 * Security event for signature
 */
    public static final String IBM_SECURITY_SIGNING = "IBM_SECURITY_SIGNING";


/**
 * Security event for trust
 */
    public static final String IBM_SECURITY_TRUST = "IBM_SECURITY_TRUST";


/**
 * Security event for workflow
 */
    public static final String IBM_SECURITY_WORKFLOW = "IBM_SECURITY_WORKFLOW";

/**
 * * Security event for possible attack
 */
    public static final String IBM_SECURITY_ATTACK = "IBM_SECURITY_ATTACK";

    /**
     *@param  eventName 
	 *a known Security event name to be logged 
     * Consumers of the SecurityEventFactory use thid method to get a SecurityEvent to be filled in and
     * finally logged using the EventFactory.
     * @return SecurityEvent
     * @see org.eclipse.hyades.logging.events.cbe.EventFactory
     */
    public SecurityEvent createSecurityEvent(String eventName);

    /**
     *@param  eventType  event name to create
     *@param  cbe CBE to create from
*/
    public SecurityEvent createSecurityEventFromCBE(String eventType, CommonBaseEvent cbe);

 
    /**
     * Create a PolicyInfo Type which occurs on several core security events
         * @return PolicyInfoType
     */
    public PolicyInfoType createPolicyInfoType();

    /**
         * @return RegistryObjectInfoType that occurs on several core security events
     */
    public RegistryObjectInfoType createRegistryObjectInfoType();

    /**
     * Create a ResourceInfoType which occurs on several core security events
	 * @return ResourceInfoType
     */
    public ResourceInfoType createResourceInfoType();

    /**
	 * @return PermissionInfoType that occurs on several core security events
     */
    public PermissionInfoType createPermissionInfoType();

    /**
     * Create a TargetInfoType which occurs on several core security events
	 * @return TargetInfoType
     */
    public TargetInfoType createTargetInfoType();

    /**
         * @return MgmtInfoType that occurs on several core security events
     */
    public MgmtInfoType createMgmtInfoType();

    /**
     * Create a HTTPURLInfoType which occurs on several core security events
         * @return HTTPURLInfoType
     */
    public HTTPURLInfoType createHTTPURLInfoType();

    /**
     * @return AttributePermissionInfoType which occurs on several core security events
     */
    public  AttributePermissionInfoType  createAttributePermissionInfoType();

    /**
	 * @return returns a WorkItemInfoType 
     * Method for workflow events
     */
    public WorkItemInfoType createWorkItemInfoType();

    /**
     * Create a MembershipInfoType which occurs on several core security events
         * @return MembershipInfoType
     */
    public MembershipInfoType   createMembershipInfoType();


   /**
     * Create a UserInfoType which occurs on several core security events
         * @return UserInfoType
    */
    public UserInfoType  createUserInfo();

    /**
	 * @return AttributeType which occurs on several core security events
     */
    public  AttributeType     createAttributeType();

    
    /**
	 * @return OutcomeType which occurs on several core security events
     */

    public  OutcomeType     createOutcome();

    /**
	 * @return RegistryInfo which occurs on several core security events
     */

      public  RegistryInfoType  createRegistryInfo();
    
} // end of SecurityEventFactory
