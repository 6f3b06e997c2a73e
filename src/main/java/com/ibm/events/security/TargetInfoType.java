package com.ibm.events.security;

/**
 * Information for the resource where a particular action occurred
 * 
 * 
 */

public interface TargetInfoType {
	/**
	 * Default value for uniqueId.
	 */
	public final long UNIQUEID_NOTAVAILABLE = 0;

	/**
	 * Handy set and get methods
	 */

	public void setName(String name);

	public String getName();

	/**
	 * Zero equals UNIQUEID_NOTAVAILABLE, so an id of zero reads as absent.
	 */
	public void setUniqueId(long uniqueId);

	public long getUniqueId();

}
