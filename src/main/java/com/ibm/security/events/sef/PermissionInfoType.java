package com.ibm.security.events.sef;

/**
 * Outcome of a permission and role check. Permissions and roles each have separate checked,
 * granted and denied arrays, all set independently. setRoleType takes any string, and
 * ROLETYPE_J2EE is the only predefined value.
 */
public interface PermissionInfoType
{
	/**
	 * J2EE roletype definition. 
	 */
	static final public String ROLETYPE_J2EE = "j2ee";

	/**
	 * Sets the values of permission names being checked
	 */
	public void setPermissionsChecked( final String[] permissionsChecked );
	
	/**
	 * Returns the values of permission names being checked
	 */
	public String[] getPermissionsChecked();

	/**
	 * Sets the values of granted permissions
	 */
	public void setPermissionsGranted( final String[] permissionsGranted );
	
	/**
	 * Returns the values of granted permissions
	 */
	public String[] getPermissionsGranted();

	/**
	 * Sets the values of denied permissions
	 */
	public void setPermissionsDenied( final String[] permissionsDenied );
	
	/**
	 * Returns the values of denied permissions
	 */
	public String[] getPermissionsDenied();

	/**
	 * Sets the values of the role names being checked
	 */
	public void setRolesChecked( final String[] rolesChecked );
	
	/**
	 * Returns the values of the role names being checked
	 */
	public String[] getRolesChecked();

	/**
	 * Sets the values of granted roles
	 */
	public void setRolesGranted( final String[] rolesGranted );
	
	/**
	 * Returns the values of granted roles
	 */
	public String[] getRolesGranted();

	/**
	 * Sets the values of denied roles
	 */
	public void setRolesDenied( final String[] rolesDenied );
	
	/**
	 * Returns the values of denied roles
	 */
	public String[] getRolesDenied();

	/**
	 * Sets the type of role definition being checked
	 */
	public void setRoleType( final String roleType );
	
	/**
	 * Returns the type of role definition being checked
	 */
	public String getRoleType();
	
}
