package com.ibm.security.events.sef;

import java.util.Collection;

/**
 * Represents registry Object Info sub element under the SecurityEvent element Event definition
 * 
 */
public interface RegistryObjectInfoType
{
	/**
	 * Values for setType. Several match constants of other interfaces letter for letter: "user" is
	 * also AttributeType.SOURCE_USER, and "group" and "orgContainer" also appear in
	 * MembershipInfoType. A stored string alone therefore does not show which constant set it, so
	 * compare it only within its own field.
	 */
	public final static String TYPE_USER = "user";
	public final static String TYPE_GROUP = "group";
	public final static String TYPE_GSORESOURCE = "gsoResource";
	public final static String TYPE_DOMAIN = "domain";
	public final static String TYPE_ORGCONTAINER = "orgContainer";
	/**
	 * Sentinel for setUniqueId when the object has no known id, so 0 is never a real object id.
	 * Like every interface constant it is inlined into callers at compile time, so changing it
	 * requires rebuilding them.
	 */
	public final static long UNIQUEID_NOTAVAILABLE = 0;

	/**
	 * This method would set the name of the registry object in the application
	 * @param nameInApp - name of the registry object in the application
	 */
	public void setNameInApp( final String nameInApp );
	
	/**
	 * This method would return the name of the registry object in the application
	 * @return nameInApp - name of the registry object in the application
	 */
	public String getNameInApp();	
	
	/**
	 * This method would set the registry name to the caller
	 * @param nameInRegistry - this would set the registry name to the caller
	 */
	public void setNameInRegistry( final String nameInRegistry );
	
	/**
	 * This method would return the registry name to the caller
	 * @return nameInRegistry - the registry name to the caller
	 */
	public String getNameInRegistry();

	/**
	 * This method would set the registry object type
	 * @param type - this would set the registry object type
	 */
	public void setType( final String type );
	
	/**
	 * This method would return the registry object type
	 * @return type - the registry object type
	 */
	public String getType();

	/**
	 * This method would set the description to the registry object that the caller is trying to access
	 * @param description - this would set the description of the registry object that the caller is trying
	 * to access
	 */
	public void setDescription( final String description );
	
	/**
	 * This method would return the description to the registry object that the caller is trying to access
	 * @return description - the description of the registry object that the caller is trying
	 * to access
	 */
	public String getDescription();
		
	/**
	 * This method would add an attribute of a registry object
	 * @param attribute - the attribute of a registry object
	 */
	public void addAttribute( final AttributeType attribute );
	
	/**
	 * This method would set a collection of registry object attributes
	 * @param attributes - this will set the collection of registry object attributes
	 */
	public void setAttributes( final Collection attributes );
	
	/**
	 * This method would return the attributes of a registry object
	 * @return attributes - the attributes of a registry object
	 */
	public Collection getAttributes();

	/**
	 * This method would set the realm of the registry object
	 * @param registryRealm - this would set the realm of the registry object
	 */
	public void setRealm( final String registryRealm );
	
	/**
	 * This method would return the realm of the registry object
	 * @return realm - the realm of the registry object
	 */
	public String getRealm();	
	
	/**
	 * This method would set the unique ID of the registry object
	 * @param uniqueId - this would set the unique Registry object ID
	 */
	public void setUniqueId( final long uniqueId );
	
	/**
	 * This method would return the unique ID of the registry object
	 * @return uniqueId - the unique Registry object ID
	 */
	public long getUniqueId();
		
}
