package com.ibm.security.events.sef;

import java.util.Collection;

/**
 * Represents Mgmt Info Type sub element of SecurityMgmtEventType.
 * 
 */
public interface MgmtInfoType
{
	/**
	 * This method would add the target info
	 */
	public void addTargetInfo( final TargetInfoType targetInfo );
	
	/**
	 * This method would set the target info
	 */
	public void setTargetsInfo( final Collection targetsInfo );
		
	/**
	 * This method would return the target info
	 */
	public Collection getTargetsInfo();	
	
	/**
	 * This method would set the mgmt command
	 * @param command
	 */
	public void setCommand( final String command );
	
	/**
	 * This method would return the mgmt command
	 */
	public String getCommand();	

}
