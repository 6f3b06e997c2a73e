package com.ibm.security.events.sef;

/**
 * Permission results for application defined attributes, held as string arrays: the attribute
 * names, and the permissions checked, granted and denied. Each array is set on its own. Nothing
 * here requires granted or denied entries to come from the checked array, or the arrays to have
 * equal length. Unlike PermissionInfoType it has no role arrays and no role type. The interface
 * does not say whether arrays are copied, so changing an array after passing it in may change what
 * is stored.
 */
public interface AttributePermissionInfoType
{
    //---------------------------------------------- AttributePermissionInfoType Setters ----------------------------------------------

    /**
     * <p>
     * Sets an array of attribute names from the application message.
     * </p>
     * 
     * @param attributeNames
     *            is an array of names of application defined attribute types.
     */
    public void setAttributeNames( String[] attributeNames );

    //---------------------------------------------- AttributePermissionInfoType Getters ----------------------------------------------

    /**
     * <p>
     * Gets the array of attribute names.
     * </p>
     * 
     * @return an array of names of application defined attribute types.
     */
    public String[] getAttributeNames();

    //---------------------------------------------- AttributePermissionInfoType Setters ----------------------------------------------

    /**
     * <p>
     * Sets an array of permissions that were checked.
     * </p>
     * 
     * @param permissionsChecked
     *            is an array of permissions that were checked.
     */
    public void setPermissionsChecked( final String[] permissionsChecked );

    //---------------------------------------------- AttributePermissionInfoType Getters ----------------------------------------------

    /**
     * <p>
     * Gets an array of permissions that were checked.
     * </p>
     * 
     * @return an array of permissions that were checked.
     */
    public String[] getPermissionsChecked();

    //---------------------------------------------- AttributePermissionInfoType Setters ----------------------------------------------

    /**
     * <p>
     * Sets a string array of permissions that were granted.
     * </p>
     * 
     * @param permissionsGranted
     *            is a string array of permissions that were granted.
     */
    public void setPermissionsGranted( final String[] permissionsGranted );

    //---------------------------------------------- AttributePermissionInfoType Getters ----------------------------------------------

    /**
     * <p>
     * Gets an array of permissions that were granted.
     * </p>
     * 
     * @return an array of permissions that were granted.
     */
    public String[] getPermissionsGranted();

    //---------------------------------------------- AttributePermissionInfoType Setters ----------------------------------------------

    /**
     * <p>
     * Sets an array of permissions that were denied.
     * </p>
     * 
     * @param permissionsDenied
     *            is an array of permissions that were denied.
     */
    public void setPermissionsDenied( final String[] permissionsDenied );

    //---------------------------------------------- AttributePermissionInfoType Getters ----------------------------------------------

    /**
     * <p>
     * Gets an array of permissions that were denied.
     * </p>
     * 
     * @return an array of permissions that were denied.
     */
    public String[] getPermissionsDenied();
}
