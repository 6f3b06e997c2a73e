/*
 * Declares the permission and role side of an access check, with checked, granted and denied
 * arrays for each. A role-type string tells which role scheme applies. SecurityAuthzEvent holds
 * one of these records.
 */
package com.ibm.events.security;

public interface PermissionInfoType {

    /**
     * This is the only role type declared. setRoleType takes any String.
     */
    public final static String ROLETYPE_J2EE = "j2ee";

    public void setPermissionsChecked(String[] permissionsChecked);

    public String[] getPermissionsChecked();

    public void setPermissionsGranted(String[] permissionsGranted);

    public String[] getPermissionsGranted();

    public void setPermissionsDenied(String[] permissionsDenied);

    public String[] getPermissionsDenied();

    public void setRolesChecked(String[] rolesChecked);

    public String[] getRolesChecked();

    public void setRolesGranted(String[] rolesGranted);

    public String[] getRolesGranted();

    public void setRolesDenied(String[] rolesDenied);

    public String[] getRolesDenied();

    public void setRoleType(String roleType);

    public String getRoleType();

}
