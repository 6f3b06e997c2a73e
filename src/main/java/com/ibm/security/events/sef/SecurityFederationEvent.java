package com.ibm.security.events.sef;

import java.util.Collection;

/**
 *  overview: represents federation related event such as client, user, attribute information,
 *            protocol name, profile, message action, relay state etc.<br><br>
 *            
 *  immutability: SecurityFederationEvent shall be immutable for use by computational threads.
 *                set* mutators can be called until SecurityEvent.setImmutable() has been 
 *                called. see comments for a description of the thread safety properties.<br><br>
 *                
 *  Thread safety: <em>Safe publication</em> if all set* mutator methods are called before setImmutable has been called.
 *                 <em> Thread safe</em> Otherwise Class SecurityFederationEvent are <em>safe publication</em> in that all 
 *                 set* mutators can be called until setImmutable() method is invoked.
 *<br>
 */                 
public interface SecurityFederationEvent extends SecurityEvent{	
		
	/**
	 * protocol names usually represents SAML, LIBERTY, or WS-FEDERATION namespaces 
	 * Note* Do not modify these strings for "equals" operation use equalsIgnoreCase()
	 */
	public static final String PROTOCOLNAME_SAML10 = "urn:oasis:names:tc:SAML:1.0:protocol";
	/**
	 * Each protocol name is compared as a whole string, so the SAML 1.0, 1.1 and 2.0 names stay
	 * distinct even though only the version segment differs. Because equalsIgnoreCase is used, a
	 * new name that differs from an existing one only in letter case would match both.
	 */
	public static final String PROTOCOLNAME_SAML11 = "urn:oasis:names:tc:SAML:1.1:protocol";
	public static final String PROTOCOLNAME_SAML20 = "urn:oasis:names:tc:SAML:2.0:protocol";
	/**
	 * The three Liberty names differ only in their date suffix, for example "2002-05" against
	 * "2003-08". None is a prefix of another, so a test for one version never matches the others.
	 */
	public static final String PROTOCOLNAME_LIBERTY10 = "urn:liberty:iff:2002-05";
	public static final String PROTOCOLNAME_LIBERTY11 = "urn:liberty:iff:2002-12";
	public static final String PROTOCOLNAME_LIBERTY12 = "urn:liberty:iff:2003-08";
	/**
	 * Unlike the URN values above, this name is an http URL. As a compile-time constant, its text
	 * is copied into every class that reads it, so changing it needs those classes recompiled too.
	 */
	public static final String PROTOCOLNAME_WSFEDERATION = "http://schemas.xmlsoap.org/ws/2003/07/ws-federation.wsdl";
	
	
	/**
	 * profiles of a protocol; SAML defines profile as a constraints or extensions
	 * Liberty defines profile as operation mode
	 */			
	public static final String PROFILE_SAML20BROWSER = "urn:oasis:names:tc:SAML:2.0:profiles:SSO:browser";
	/**
	 * The SAML 2.0 profile values share the prefix "urn:oasis:names:tc:SAML:2.0:profiles:". Only
	 * four add "SSO:" before the last segment, so a test on "profiles:SSO" picks browser, ecp,
	 * logout and nameid-mgmt but not artifact, query or nameidmapping.
	 */
	public static final String PROFILE_SAML20ECP = "urn:oasis:names:tc:SAML:2.0:profiles:SSO:ecp";
	public static final String PROFILE_SAML20LOGOUT = "urn:oasis:names:tc:SAML:2.0:profiles:SSO:logout";
	public static final String PROFILE_SAML20NAMEIDMGMT = "urn:oasis:names:tc:SAML:2.0:profiles:SSO:nameid-mgmt";
	public static final String PROFILE_SAML20ARTIFACT = "urn:oasis:names:tc:SAML:2.0:profiles:artifact";
	public static final String PROFILE_SAML20QUERY = "urn:oasis:names:tc:SAML:2.0:profiles:query";
	public static final String PROFILE_SAML20NAMEIDMAPPING = "urn:oasis:names:tc:SAML:2.0:profiles:nameidmapping";
	public static final String PROFILE_LIBERTYBRWSART = "http://projectliberty.org/profiles/brws-art";
	public static final String PROFILE_LIBERTYBRWSPOST = "http://projectliberty.org/profiles/brws-post";
	public static final String PROFILE_LIBERTYLECP = "http://projectliberty.org/profiles/lecp";
	/**
	 * From here the Liberty values follow the pattern operation-role-binding: "rni-idp-http" is
	 * operation rni, role idp, binding http. The same grid of two roles by two bindings repeats
	 * below for fedterm, slo and nim, giving four constants per operation.
	 */
	public static final String PROFILE_LIBERTYIDPHTTP = "http://projectliberty.org/profiles/rni-idp-http";
	public static final String PROFILE_LIBERTYIDPSOAP = "http://projectliberty.org/profiles/rni-idp-soap";
	public static final String PROFILE_LIBERTYSPHTTP = "http://projectliberty.org/profiles/rni-sp-http";
	public static final String PROFILE_LIBERTYSPSOAP = "http://projectliberty.org/profiles/rni-sp-soap";
	
	/**
	 * The constant names shorten "fedterm" to FTN, so PROFILE_LIBERTYFTNSPSOAP holds
	 * "fedterm-sp-soap".
	 */
	public static final String PROFILE_LIBERTYFTNIDPHTTP = "http://projectliberty.org/profiles/fedterm-idp-http";
	public static final String PROFILE_LIBERTYFTNIDPSOAP = "http://projectliberty.org/profiles/fedterm-idp-soap";
	public static final String PROFILE_LIBERTYFTNSPHTTP = "http://projectliberty.org/profiles/fedterm-sp-http";
	public static final String PROFILE_LIBERTYFTNSPSOAP = "http://projectliberty.org/profiles/fedterm-sp-soap";
	
	/**
	 * Single-logout profiles; the role part, "idp" or "sp", has the same text as ROLE_IDP and
	 * ROLE_SP.
	 */
	public static final String PROFILE_LIBERTYSLOIDPHTTP = "http://projectliberty.org/profiles/slo-idp-http";
	public static final String PROFILE_LIBERTYSLOIDPSOAP = "http://projectliberty.org/profiles/slo-idp-soap";
	public static final String PROFILE_LIBERTYSLOSPHTTP = "http://projectliberty.org/profiles/slo-sp-http";
	public static final String PROFILE_LIBERTYSLOSPSOAP = "http://projectliberty.org/profiles/slo-sp-soap";
	
	/**
	 * The constant names write NIM for the "nim" operation, for example PROFILE_LIBERTYNIMIDPHTTP
	 * holds "nim-idp-http".
	 */
	public static final String PROFILE_LIBERTYNIMIDPHTTP = "http://projectliberty.org/profiles/nim-idp-http";
	public static final String PROFILE_LIBERTYNIMIDPSOAP = "http://projectliberty.org/profiles/nim-idp-soap";
	public static final String PROFILE_LIBERTYNIMSPHTTP = "http://projectliberty.org/profiles/nim-sp-http";
	public static final String PROFILE_LIBERTYNIMSPSOAP = "http://projectliberty.org/profiles/nim-sp-soap";
	
	/**
	 * actions on the exchanged messages; SAML also defines these actions as "provided binding(d)";
	 * other available values for SAML bindings are SOAP/PAOS/HTTP_REDIRECT/HTTP_POST/HTTP_ARTIFACT such as
	 * "urn:oasis:names:tc:SAML:1.0:bindings:SOAP-binding"
	 */
	public static final String ACTION_RECEIVED = "received";
	/**
	 * Action values are camel-case words rather than URNs. Since comparison ignores case,
	 * "obtainidp" and "obtainIDP" count as the same action, so no new action may differ from an
	 * existing one only in case.
	 */
	public static final String ACTION_GENERATED = "generated";
	public static final String ACTION_OBTAINIDP = "obtainIDP";
	public static final String ACTION_INITIATESSO = "initiateSSO";
	public static final String ACTION_CREATEMAPPING = "createMapping";
	public static final String ACTION_DELETEMAPPING = "deleteMapping";
	
	/**
	 * Message actions go through setMessageAction, apart from the ACTION_* values set through
	 * setAction. One event can carry both, for example ACTION_RECEIVED with MESSAGEACTION_REQUEST.
	 */
	public static final String MESSAGEACTION_REQUEST = "request";
	public static final String MESSAGEACTION_RESPONSE = "response";
	/**
	 * Role values go through setRole; "idp" and "sp" are also the role segment inside the Liberty
	 * profile strings above, as in "slo-idp-soap".
	 */
	public static final String ROLE_IDP = "idp";
	public static final String ROLE_SP = "sp";
	// liberty specific
	public static final String ROLE_INTERMED = "intermediary";
	/**
	 * constants to define undefined fields as string
	 */	
	public static final String USERINFO_NOTAVAILBALE = "Not Available";
	/**
	 * This has the same text as USERINFO_NOTAVAILBALE, so a stored "Not Available" cannot by
	 * itself show which of the two placeholders was set.
	 */
	public static final String PARTNER_NOTAVAILABLE = "Not Available";
	
	/**
	 * constants to define federation attribute names
	 */	
	public static final String ATTRIBUTE_MSGTYPE = "messageType";
	/**
	 * Attribute names keep mixed case, as in "CDCCookie", but with equalsIgnoreCase "cdccookie"
	 * also matches, so two names differing only in case would be treated as one.
	 */
	public static final String ATTRIBUTE_PROVIDER = "provider";
	public static final String ATTRIBUTE_CDCCOOKIE = "CDCCookie";
	
	/**
	 * Set the security protocol used for establishing a trust relationship between entities.
	 * Possible vaules are SAML 1.0/1.1/ or 2.0, LIBERTY or WS-FEDERATION defined in constants
	 * @param protocolName
	 */
	public void setProtocolName(String protocolName);
	
	/**
	 * get type of protocol used with the partner entity.
	 * Possible values are SAML or LIBERTY defined in constants PROTOCOLNAME_*
	 * @return protocolName
	 */
	public String getProtocolName();

	/**
	 * set profile name defined in constants PROFILE_*
	 * @param profile
	 */
	public void setProfile(String profile);
	
	/**
	 * get profile name used to exchange and/or process messages
	 * @return selected profile of the protocol
	 */
	public String getProfile();
	
	/**
	 * set the action associated with the context
	 */
	public void setAction(String action);
	
	/**
	 * get the action information associated with this message
	 * @return action
	 */
	public String getAction();

	/*
	 * set messageAction defined in constants <br>
	 * @param messageAction
	 */
	public void setMessageAction(String messageAction);

	/**
	 * get messageAction defined in constants <br>
	 * @return messageAction
	 */
	public String getMessageAction();
	
	/**
	 * set role defined in constants <br>
	 * @param role
	 */
	public void setRole(String role);
	
	/**
	 * get role defined in constants <br>
	 * @return role
	 */
	public String getRole();
	
	/**
	 * Set the relayState in target redirecting usage scenario. <br>
	 * @param relayState
	 */
	public void setRelayState(String relayState);
	
	/**
	 * get the relayState in target redirecting usage scenario
	 * @return relayState
	 */
	public String getRelayState();

	/**
	 * flags whether propagated client information (for example IDP) is present.
	 */
	public void setClientInfo(boolean clientInfo);
	
	/**
	 * get ClientInfo flag
	 * @return clientInfo
	 */
	public boolean getClientInfo();
	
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
	 * gets collection of AttributeType objects set with this Event
	 * note return must be cast to AttributesType objects
	 * @return collection
	 */
	public Collection getAttributes();

	/**
	 * Add a AttributeType Object to the Attributes collection
	 * @param AttributeType attribute object to be added
	 */
	public void addAttribute(AttributeType attribute);
	/**
	 * set partner name applicable in separating this trust relationship properties
	 * @param partner
	 */
	public void setPartner(String partner);
	
	/**
	 * get partner name which may be used to set partner entityID or applicationID
	 * @return partner name
	 */
	public String getPartner(); 
}
