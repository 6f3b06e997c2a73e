/*
 * Declares a permission record for a group of named attributes, with one String array each for the
 * permissions checked, granted and denied. SecurityAuthzEvent gathers these records through
 * addAttributePermissionInfo.
 */
package com.ibm.events.security;

public interface AttributePermissionInfoType {

    public void setAttributeNames(String[] attributeNames);

    public String[] getAttributeNames();

    public void setPermissionsChecked(String[] permissionsChecked);

    public String[] getPermissionsChecked();

    public void setPermissionsGranted(String[] permissionsGranted);

    public String[] getPermissionsGranted();

    public void setPermissionsDenied(String[] permissionsDenied);

    public String[] getPermissionsDenied();
}
