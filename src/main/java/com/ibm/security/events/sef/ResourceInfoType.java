package com.ibm.security.events.sef;

import java.util.Collection;

/**
 * Describes the resource an event is about: its name in the application, its name in the security
 * policy, a unique id, a type and name-value attributes. The two names can differ, so both are
 * kept.
 */
public interface ResourceInfoType
{

    /**
     * Values for setType, which accepts any String. "application" equals AttributeType.SOURCE_APP
     * and "file" equals SecurityAttackEvent.IMPACTTYPE_FILE, so the text alone does not tell which
     * set a value came from.
     */
    public static final String TYPE_PROVERESOURCE = "provisioningResource";

    public static final String TYPE_URL = "url";

    public static final String TYPE_APP = "application";

    public static final String TYPE_MSGQUEUE = "messageQueue";

    public static final String TYPE_TCB = "tcb";

    public static final String TYPE_SUDO = "sudo";

    public static final String TYPE_NETINCOMING = "netIncoming";

    public static final String TYPE_NETOUTGOING = "netOutgoing";

    public static final String TYPE_FILE = "file";

    public static final String TYPE_SURROGATE = "surrogate";

    public static final String TYPE_LOGIN = "login";

    public static final String TYPE_POLICYUPDATE = "policyUpdate";

    public static final String TYPE_JUNCTION = "junction";

    public static final String TYPE_MGMT = "management";

    public static final String TYPE_PROTECTEDRESOURCE = "protectedResource";

    public static final String TYPE_THREADGROUP = "threadGroup";

    public static final String TYPE_MIMETYPE = "mimeType";

    public static final String TYPE_MSGDESTINATION = "messageDestination";

    public static final String TYPE_MSGTOPIC = "messageTopic";

    /**
     * Sentinel for setUniqueId when the resource has no id. As a compile-time constant its value
     * is copied into calling classes, so changing it means recompiling them.
     */
    public static final long UNIQUEID_NOTAVAILABLE = 0;

    /**
     * <p>
     * Sets the name is the application of the resource.
     * </p>
     *
     * @param nameInApp
     *                  is the name of the resource within the application.
     *
     */
    public void setNameInApp( final String nameInApp );

    /**
     * <p>
     * Gets the name is the application of the resource.
     * </p>
     *
     * @return the name is the application of the resource.
     */
    public String getNameInApp();

    /**
     * <p>
     * Sets the name of the resource official named in the security policy.
     * </p>
     *
     * @param nameInPolicy
     *                     is the official name of the resource.
     *
     */
    public void setNameInPolicy( final String nameInPolicy );

    /**
     * <p>
     * Gets the name of the resource official named in the security policy.
     * </p>
     *
     * @return the name of the resource official named in the security policy.
     */
    public String getNameInPolicy();

    /**
     * <p>
     * Sets the unique id of the resource.
     * </p>
     *
     * @param uniqueId
     *                 is unique id of the resource.
     *
     */
    public void setUniqueId( final long uniqueId );

    /**
     * <p>
     * Gets the unique id of the resource.
     * </p>
     *
     * @return the unique id of the resource.
     */
    public long getUniqueId();

    /**
     * <p>
     * Sets the type of resource.
     * </p>
     *
     * @param type
     *             is the of resource.
     *
     */
    public void setType( final String type );

    /**
     * <p>
     * Gets the type of resource.
     * </p>
     *
     * @return the type of resource.
     */
    public String getType();

    /**
     * <p>
     * Adds a attribute name value pair object to the resource.
     * </p>
     *
     * @param attribute
     *                  is resource attribute name value pair object.
     *
     */
    public void addAttribute( final AttributeType attribute );

    /**
     * <p>
     * Sets the array of resource attribute name value pair objects.
     * </p>
     *
     * @param attributes
     *             is the array of resource attribute name value pair objects.
     *
     */
    public void setAttributes( final Collection attributes );

    /**
     * <p>
     * Gets the array of resource attribute name value pair object.
     * </p>
     *
     * @return the array of resource attribute name value pair object.
     */
    public Collection getAttributes();

}
