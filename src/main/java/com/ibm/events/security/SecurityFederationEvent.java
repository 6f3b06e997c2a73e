package com.ibm.events.security;

import java.util.Collection;

/** 
 * Specialization of <code>SecurityEvent</code> describing a federation event.
 * With the subsets
 * <code>SecurityFederationEvent.ATTRIBUTE_MSGTYPE</code>
 * <code>SecurityFederationEvent.ATTRIBUTE_PROVIDER</code>
 * <code>SecurityFederationEvent.ATTRIBUTE_CDCCOOKIE</code>
* Typically within the extensibleValue's.  
*/
public interface SecurityFederationEvent extends SecurityEvent {
	/**
	 * Protocol describing </code>SAML 1.0</code>
	 */
	public final static String PROTOCOLNAME_SAML10="urn:oasis:names:tc:SAML:1.0:protocol";
	/**
	 * Protocol describing </code>SAML 1.1</code>
	 */
	public final static String PROTOCOLNAME_SAML11="urn:oasis:names:tc:SAML:1.1:protocol";
	/**
	 * Protocol describing </code>SAML 2.0</code>
	 */
	public final static String PROTOCOLNAME_SAML20="urn:oasis:names:tc:SAML:2.0:protocol";
	/**
	 * Protocol describing </code>Liberty v1.0</code>
	 */
	public final static String PROTOCOLNAME_LIBERTY10="urn:liberty:iff:2002-05";
	/**
	 * Protocol describing </code>Liberty v1.1</code>
	 */
	public final static String PROTOCOLNAME_LIBERTY11="urn:liberty:iff:2002-12";
	/**
	 * Protocol describing </code>Liberty v1.2</code>
	 */
	public final static String PROTOCOLNAME_LIBERTY12="urn:liberty:iff:2003-08";
	/**
	 * Protocol describing </code>WS-Federation</code>
	 */
	public final static String PROTOCOLNAME_WSFEDERATION="http://schemas.xmlsoap.org/ws/2003/07/ws-federation.wsdl";
	/**
	 * Profile describing </code> SAML v2.0 Browser</code>
	 */
	public final static String PROFILE_SAML20BROWSER="urn:oasis:names:tc:SAML:2.0:profiles:SSO:browser";
	/**
	 * Profile describing </code> SAML v2.0 ECP</code>
	 */
	public final static String PROFILE_SAML20ECP="urn:oasis:names:tc:SAML:2.0:profiles:SSO:ecp";
	/**
	 * Profile describing </code> SAML v2.0 Logout</code>
	 */
	public final static String PROFILE_SAML20LOGOUT="urn:oasis:names:tc:SAML:2.0:profiles:SSO:logout";
	/**
	 * Profile describing </code> SAML v2.0 NameId Management</code>
	 */
	public final static String PROFILE_SAML20NAMEIDMGMT="urn:oasis:names:tc:SAML:2.0:profiles:SSO:nameid-mgmt";
	/**
	 * Profile describing </code> SAML v2.0 Artifact Binding</code>
	 */
	public final static String PROFILE_SAML20ARTIFACT="urn:oasis:names:tc:SAML:2.0:profiles:artifact";
	/**
	 * Profile describing </code> SAML v2.0 Query Request/Response</code>
	 */
	public final static String PROFILE_SAML20QUERY="urn:oasis:names:tc:SAML:2.0:profiles:query";
	/**
	 * Profile describing </code> SAML v2.0 NameID Mapping</code>
	 */
	public final static String PROFILE_SAML20NAMEIDMAPPING="urn:oasis:names:tc:SAML:2.0:profiles:nameidmapping";
	/**
	 * Profile describing </code>Liberty Artifact Binding</code>
	 */
	public final static String PROFILE_LIBERTYBRWSART="http://projectliberty.org/profiles/brws-art";
	/**
	 * Profile describing </code>Liberty Post Binding</code>
	 */
	public final static String PROFILE_LIBERTYBRWSPOST="http://projectliberty.org/profiles/brws-post";
	/**
	 * Profile describing </code>Liberty Lite ECP</code>
	 */
	public final static String PROFILE_LIBERTYLECP="http://projectliberty.org/profiles/lecp";
	/**
	 * Profile describing </code>Liberty IDP HTTP</code>
	 */
	public final static String PROFILE_LIBERTYIDPHTTP="http://projectliberty.org/profiles/rni-idp-http";
	/**
	 * Profile describing </code>Liberty IDP SOAP</code>
	 */
	public final static String PROFILE_LIBERTYIDPSOAP="http://projectliberty.org/profiles/rni-idp-soap";
	/**
	 * Profile describing </code>Liberty SP HTTP</code>
	 */
	public final static String PROFILE_LIBERTYSPHTTP="http://projectliberty.org/profiles/rni-sp-http";
	/**
	 * Profile describing </code>Liberty SP SOAP</code>
	 */
	public final static String PROFILE_LIBERTYSPSOAP="http://projectliberty.org/profiles/rni-sp-soap";
	/**
	 * Profile describing </code>Liberty Federation Termination IDP HTTP</code>
	 */
	public final static String PROFILE_LIBERTYFTNIDPHTTP="http://projectliberty.org/profiles/fedterm-idp-http";
	/**
	 * Profile describing </code>Liberty Federation Termination IDP SOAP</code>
	 */
	public final static String PROFILE_LIBERTYFTNIDPSOAP="http://projectliberty.org/profiles/fedterm-idp-soap";
	/**
	 * Profile describing </code>Liberty Federation Termination SP HTTP</code>
	 */
	public final static String PROFILE_LIBERTYFTNSPHTTP="http://projectliberty.org/profiles/fedterm-sp-http";
	/**
	 * Profile describing </code>Liberty Federation Termination SP SOAP</code>
	 */
	public final static String PROFILE_LIBERTYFTNSPSOAP="http://projectliberty.org/profiles/fedterm-sp-soap";
	/**
	 * Profile describing </code>Liberty Single Logout IDP HTTP</code>
	 */
	public final static String PROFILE_LIBERTYSLOIDPHTTP="http://projectliberty.org/profiles/slo-idp-http";
	/**
	 * Profile describing </code>Liberty Single Logout IDP SOAP</code>
	 */
	public final static String PROFILE_LIBERTYSLOIDPSOAP="http://projectliberty.org/profiles/slo-idp-soap";
	/**
	 * Profile describing </code>Liberty Single Logout SP HTTP</code>
	 */
	public final static String PROFILE_LIBERTYSLOSPHTTP="http://projectliberty.org/profiles/slo-sp-http";
	/**
	 * Profile describing </code>Liberty Single Logout SP SOAP</code>
	 */
	public final static String PROFILE_LIBERTYSLOSPSOAP="http://projectliberty.org/profiles/slo-sp-soap";
	/**
	 * Profile describing </code>Liberty NIM IDP HTTP</code>
	 */
	public final static String PROFILE_LIBERTYNIMIDPHTTP="http://projectliberty.org/profiles/nim-idp-http";
	/**
	 * Profile describing </code>Liberty NIM IDP SOAP</code>
	 */
	public final static String PROFILE_LIBERTYNIMIDPSOAP="http://projectliberty.org/profiles/nim-idp-soap";
	/**
	 * Profile describing </code>Liberty NIM SP HTTP</code>
	 */
	public final static String PROFILE_LIBERTYNIMSPHTTP="http://projectliberty.org/profiles/nim-sp-http";
	/**
	 * Profile describing </code>Liberty NIM SP SOAP</code>
	 */
	public final static String PROFILE_LIBERTYNIMSPSOAP="http://projectliberty.org/profiles/nim-sp-soap";


	/**
	 * Action describing a message has been </code>received</code>
	 */
	public final static String ACTION_RECEIVED="received";
	/**
	 * Action describing a message has been </code>generated</code>
	 */
	public final static String ACTION_GENERATED="generated";
	/**
	 * Action describing </code>obtain the identity provider</code>
	 */
	public final static String ACTION_OBTAINIDP="obtainIDP";
	/**
	 * Action describing </code>initiate Single Sign On </code>
	 */
	public final static String ACTION_INITIATESSO="initiateSSO";
	/**
	 * Action describing </code>initiate create a mapping </code>
	 */
	public final static String ACTION_CREATEMAPPING="createMapping";
	/**
	 * Action describing </code>initiate delete a mapping </code>
	 */
	public final static String ACTION_DELETEMAPPING="deleteMapping";
	/**
	 * MessageAction describing </code>a request</code>
	 */
	public final static String MESSAGEACTION_REQUEST="request";
	/**
	 * MessageAction describing </code>a response</code>
	 */
	public final static String MESSAGEACTION_RESPONSE="response";
	/**
	 * Role describing </code>a Identity Provider</code>
	 */
	public final static String ROLE_IDP="idp";
	/**
	 * Role describing </code>a Service Provider/code>
	 */
	public final static String ROLE_SP="sp";
	/**
	 * Role describing </code> an Intermediary</code>
	 */
	public final static String ROLE_INTERMED="intermediary";
	/**
	 * Data describing </code>the user info is not available</code>
	 */
	public final static String USERINFO_NOTAVAILBALE="Not Available";
	/**
	 * Data describing </code>the partner is not available</code>
	 */
	public final static String  PARTNER_NOTAVAILABLE ="Not Available";

	/**
	 * Attribute Name describing </code> Message type </code>
	 */
	public final static String   ATTRIBUTE_MSGTYPE="messageType";

	/**
	 * Attribute Name describing </code> Provider  </code>
	 */
	public final static String   ATTRIBUTE_PROVIDER ="provider";
	/**
	 * Attribute Name describing </code> CDC cookie used</code>
	 */
	public final static String   ATTRIBUTE_CDCCOOKIE ="CDCCookie";

	
    /**
     * @param protocolName 
	 * This method is used to set the protocol name of the federation information . 
     */
    public void setProtocolName(String protocolName);

    /**
     * @return String
	 * This method is used to get the protocol name of the federation  information . 
     */
    public String getProtocolName();
    
    /**
     * @param profile 
	 * This method is used to set the profile for the federation operation. 
     */
    public void setProfile(String profile);

    
    /**
     * @return String
	 * This method is used to get the profileused for the federation operation. 
     */
    public String getProfile();

    
    /**
     * @param action  
	 * This method is used to settheaction for the federation operation. 
     */
    public void setAction(String action);

    /**
     * @return String
	 * This method is used to get the action  used for the federation operation. 
     */
    public String getAction();

    /**
     * @param messageAction  
	 * This method is used to set the message action for the federation operation. 
     */
    public void setMessageAction(String messageAction);

    /**
     * @return String messageAction
	 * This method is used to get the messageAction used for the federation operation. 
     */
    public String getMessageAction();

    /**
     * @param role  
	 * This method is used to set the role for the federation operation. 
     */
    public void setRole (String role);

    /**
     * @return String 
	 * This method is used to get the role  used for the federation operation. 
     */
    public String getRole();
    
    /**
     * @param relayState  
	 * This method is used to set the relayState for the federation operation. 
     */
    public void setRelayState(String relayState);

    /**
     * @return String relayState
	 * This method is used to get the relayState used for the federation operation. 
     */
    public String getRelayState();

    /**
     * @param clientInfo  
	 * This method is used to set the clientInfo for the federation operation. 
     */
    public void setClientInfo(boolean clientInfo);

    /**
     * @return boolean clientInfo
	 * This method is used to get the clientInfo used for the federation operation. 
     */
    public boolean getClientInfo();

       /**
     * @return <code>Collection</code> of the UserInfoType entries
     * This method is used to access the user information added
     * to this event.
     */
    public Collection getUsersInfo();

    /**
     * @param userInfo  
	 * This method is used to add UserInfoType info for the federation operation. 
     */
    public void addUserInfo(UserInfoType userInfo);

  
    /**
     * @return attributeType<code>Collection</code>.
	 * get the collection of attributes 
     */
    public Collection getAttributes();

    /**
         * @param  attributeType a <code>AttributeType</code> representing information for this event attribute.
     */
    public void addAttribute(AttributeType attributeType);
 
     /**
     * @param  partner  
	 * This method is used to set the partner
     */
    public void setPartner(String partner);

     /**
     * @return String of partner
	 * This method is used to get the partner
     */
    public String getPartner();

    
} // end of SecurityFederationEvent
