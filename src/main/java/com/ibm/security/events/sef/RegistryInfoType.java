package com.ibm.security.events.sef;

/**
 * Describes the registry behind an event. The server port is kept as a String rather than a
 * number, so nothing here checks that it lies between 0 and 65535.
 */
public interface RegistryInfoType
{
	/**
	 * Values for setType. They mix cases, e.g. "LDAP" and "ActiveDir", and must be matched
	 * exactly.
	 */
	public final static String TYPE_LDAP = "LDAP";
	public final static String TYPE_DOMINO = "Domino";
	public final static String TYPE_ACTIVEDIR = "ActiveDir";
	public final static String TYPE_WINDOWS = "Windows";
	public final static String TYPE_AIX = "AIX";
	public final static String TYPE_HPUX = "HPUX";
	public final static String TYPE_LINUX = "Linux";
	public final static String TYPE_SOLARIS = "Solaris";
    /**
     * Unlike the other values this one contains a slash, which matters if a type is ever used in a
     * path or a delimited key.
     */
    public final static String TYPE_I5OS = "i5/OS";
    
	/**
	 * Sentinel for setUniqueId meaning the registry has no known id, so 0 cannot be a real
	 * registry id.
	 */
	public final static long UNIQUEID_NOTAVAILABLE = 0;

	/**
	 * This method would set the type of registry
	 * @param type - this would set the type of the registry
	 */
	public void setType( final String type );
	
	/**
	 * This method would return the type of the registry
	 * @return type - the type of the registry
	 */
	public String getType();	

	/**
	 * This method would set the location of the server that is hosting the Registry
	 * @param serverLocation - this would set the server location of the server that is hosting the 
	 * Registry
	 */
	public void setServerLocation( final String serverLocation );
	
	/**
	 * This method would return the location of the server that is hosting the Registry
	 * @return serverLocation - the server location of the server that is 
	 * hosting the Registry
	 */
	public String getServerLocation();	

	/**
	 * This method would set the location type of the server that is hosting the Registry
	 * @param serverLocationType - this would set the location type of the server that is 
	 * hosting the Registry
	 */
	public void setServerLocationType( final String serverLocationType );
	
	/**
	 * This method would return the location type of the server that is hosting the Registry
	 * @return serverLocationType - the location type of the server that is 
	 * hosting the Registry
	 */
	public String getServerLocationType();

	/**
	 * This method would set the port of the server that is hosting the Registry
	 * @param serverPort - this would set the server port to connect to the server that is 
	 * hosting the Registry
	 */
	public void setServerPort( final String serverPort );
	
	/**
	 * This method would return the port on the server that is hosting
	 * the Registry
	 * @return serverPort - this would return the server port to connect to the 
	 * server that is hosting the Registry
	 */
	public String getServerPort();	
	
	/**
	 * This method would set the unique ID of the registry
	 * @param uniqueId - this would set the unique Registry ID
	 */
	public void setUniqueId( final long uniqueId );
	
	/**
	 * This method would return the unique ID of the registry
	 * @return uniqueId - the unique Registry ID
	 */
	public long getUniqueId();
	
	/**
	 * This method would set the name of the registry
	 * @param name - this would set the name of the registry
	 */
	public void setName( final String name );
	
	/**
	 * This method would return the name of the registry
	 * @return name - the name of the registry
	 */
	public String getName();	
}
