package com.ibm.security.events.sef;

/**
 * Represents common attribute values in the second set of attributes in the schema associated with authorization events.
 *  @ibm-api 
 */
public interface UserInfoType {	

	
	/**
	 * Represents an unauthenticated user.
	 */
        public final static String APPUSERNAME_UNAUTHN = "unauthenticated";

	/**
	 * Represents a value for a user name in a user registry that is not available.
	 */
        public final static String REGISTRYUSERNAME_NOT_AVAILABLE = "Not Available";

	
	/**
	 * Represents a value for a unique ID that is not available.
	 */
	public final static long UNIQUEID_NOTAVAILABLE = 0L;

	/**
	 * Sets the name of the active user or principal in the address space 
	 * at the time of the event.

	 * @param registryUserName  User name of the active user or principal in the address space at the time of the event. Notavailable if unavailable.
	 * 
	 */
	public void setRegistryUserName( String registryUserName);
	
	/**
	 * Gets the name of the active user or principal in the address space 
	 * at the time of the event.
	 * @return User name of the active user or principal in the address space at the time of the event. Notavailable if unavailable.
	 */
	public String getRegistryUserName();

	/** Sets the name of the caller as defined by the application 
	 * or component processing the event as the Application User.
	 * @param appUserName For example, if the component is a web service or SOAP message,
	         the name of the caller may be defined by deployment 
	         descriptors or other methods implemented by the application.
	 * 
	 */
	public void setAppUserName(String appUserName);

	/** Gets the definition of the caller name
	 * @return The name of the caller defined by the application.
	 */
	public String getAppUserName();

	/** Sets the unique ID of the active user or principal in the address space at the time of the event.
	 * @param uniqueId  Long integer Unique ID of the active user or principal in the address space at the time of the event. "UniqueIDNotAvailable" if unavailable.
	 * 
	 */

	public void setUniqueId(long uniqueId);

	/**
	 * Gets the unique ID of the active user or principal in the address space at the time of the event. 
	 * @return Long integer "UniqueIDNotAvailable" if unavailable.
	 */

	public long getUniqueId();

	/**
	 * Sets the list of the caller's registry names.  
	 * The first element in the array holds the primary name from the 
	 * local registry at the location serving as the focal point for the current work thread 
	 * for a host system, at the event reporting component, if that registry is externalized.  
	 * Successive elements hold aliases or additional names for the user or principal.  
	 * The caller name list includes all realms or domains.
	 * @param callerList  Textual representation of LDAP-style distinguished (SC12) names for the caller 
	 *        registry (essentially a Vector of names with the first name in the Vector, if any, being the primary name).
	 *        If no registry used, the list is empty. Not available information - represented as a NULL 
	 *        element in the list (SC33), this element is always null in Common Base Events.
	 */

	public void setCallerList(String[] callerList);
	/**
	 * Gets the list of the caller's registry names.
	 * @return Textual representation of LDAP-style distinguished (SC12) names for the caller 
	 *        registry (essentially a Vector of names with the first name in the Vector, if any, being the primary name).
	 *        If no registry used, the list is empty. Not available information - represented as a NULL 
	 *        element in the list (SC33), this element is always null in Common Base Events.
	 * 
	 */

	public String[] getCallerList();

	/**
	 * Sets the NT domain used as part of a user authentication scheme. 
	 * There is a one-to-one relationship between a domain name and an NT registry, 
	 * but the domain name string may differ from the registry objects.
	 * @param domain  If there is no domain name string "Not Available" or NULL.
	 */

	public void setDomain(String domain);

	/**
	 * Gets the NT domain used as part of a user authentication scheme. 
	 * There is a one-to-one relationship between a domain name and an NT registry, 
	 * but the domain name string may differ from the registry objects.
	 * @return If there is no domain name string "Not Available" or NULL.
	 */
	public String getDomain();

	/**
	 * Sets the distinguished name of the registry holding the last user 
	 * or principal authenticated in the address space at the event reporting component as an LDAP-style DN (SC12).
	 * @param realm  Distinguished name of the registry holding the last user 
	 * or principal authenticated in the address space at the event reporting component. 
	 */
	public void setRealm(String realm);

	/**
	 * Gets the distinguished name of the registry holding the last user 
	 * or principal authenticated in the address space at the event reporting component.
	 * @return  Distinguished name of the registry holding the last user
	 * or principal authenticated in the address space at the event reporting component.
	 */
	public String getRealm();


	/**
	 * Sets the name or network address of the location (such as a physical device) which originated or relayed the event request.  The location 
	 * should be in the form appropriate to the specified location type which might be hostname, IP address or MAC address.
	 *
	 * @param location  Name or network address of the location (such as physical device the event request originated from or 
	 * was relayed from).  Notavailable if unavailable.
	 */
	public void setLocation(String location);


	/**
	 * Gets the name or network address of the location (such as a physical device) which originated or relayed the event request.  The location 
	 * should be in the form appropriate to the specified location type which might be hostname, IP address or MAC address.
	 * 
	 * @return  Name or network address of the location (such as physical device the event request originated from or 
	 * was relayed from).  Notavailable if unavailable.
	 */
	public String getLocation();


	/**
	 * Sets the type of object holding the network address. Must be one of LocationType constants in the cbe package, such as 
	 * <code>CommonBaseEventConstants.LOCATION_TYPE_HOSTNAME</code>. Optional if location not available.

	 * @param locationType One of LocationType constants in the cbe package, such as 
	 * <code>CommonBaseEventConstants.LOCATION_TYPE_HOSTNAME</code>.
	 *
	 *
	 */
	public void setLocationType(String locationType);

	/**
	 * Gets the type of object holding the network address. One of LocationType constants in the cbe package, such as 
	 * <code>CommonBaseEventConstants.LOCATION_TYPE_HOSTNAME</code>. Optional if location not available.

	 * @return  One of LocationType enumerated constants.
	 *
	 *
	 */
	public String getLocationType();	

	/**
	 * Sets the string representation of the HttpSessionID if present in an HTTP request and exposed by a Servlet API.
	 * @param sessionId The string representation of the HttpSessionID if present in an HTTP request and exposed by a Servlet API.
	 * 
	 */
	public void setSessionId(String sessionId);
	/**
	 * gets the string representation of the HttpSessionID if present in an HTTP request and exposed by a Servlet API.
	 * @return  The string representation of the HttpSessionID if present in an HTTP request and exposed by a Servlet API.
	 * 
	 */
	public String getSessionId();	
    /**
     * Adds the detail attribute as name-type-value tuple.  This can appear multiple times.
     * @param attribute Detail attribute as name-type-value tuple.
     */
	public void addAttribute(AttributeType attribute);
        /**
         * Sets a collection of attributes.
         * @param attributes Collection of attributes.
         */
	public void setAttributes(java.util.Collection attributes);
        /**
         * @return Collection of attributes.
         */
	public java.util.Collection getAttributes();
}
