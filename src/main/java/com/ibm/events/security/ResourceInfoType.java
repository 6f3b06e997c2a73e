/*
 * Declares the resource an action touches: its name as the application knows it and as the policy
 * knows it, a type from the TYPE constants, a numeric unique id and AttributeType attributes.
 * SecurityAuthzEvent holds one of these records as the target of its access decision.
 */
package com.ibm.events.security;

import java.util.Collection;

public interface ResourceInfoType {

    /**
     * The TYPE values cover files, URLs, messaging, network directions, logins and management,
     * among others. setType takes any String.
     */
    public final static String TYPE_PROVERESOURCE = "provisioningResource";
    public final static String TYPE_URL = "url";
    /**
     * "application" also appears as AttributeType.SOURCE_APP, so the same string means a resource
     * type here and an attribute source there.
     */
    public final static String TYPE_APP = "application";
    public final static String TYPE_MSGQUEUE = "messageQueue";
    public final static String TYPE_TCB = "tcb";
    public final static String TYPE_SUDO = "sudo";
    public final static String TYPE_NETINCOMING = "netIncoming";
    public final static String TYPE_NETOUTGOING = "netOutgoing";
    public final static String TYPE_FILE = "file";
    public final static String TYPE_SURROGATE = "surrogate";
    public final static String TYPE_LOGIN = "login";
    public final static String TYPE_POLICYUPDATE = "policyUpdate";
    public final static String TYPE_JUNCTION = "junction";
    public final static String TYPE_MGMT = "management";
    public final static String TYPE_PROTECTEDRESOURCE = "protectedResource";
    public final static String TYPE_THREADGROUP = "threadGroup";
    public final static String TYPE_MIMETYPE = "mimeType";
    public final static String TYPE_MSGDESTINATION = "messageDestination";
    public final static String TYPE_MSGTOPIC = "messageTopic";
    /**
     * With 0 as the no-id marker, an id of 0 cannot also stand for a real resource.
     */
    public final static long UNIQUEID_NOTAVAILABLE = 0;

    public void setNameInApp(String nameInApp);

    public String getNameInApp();

    public void setNameInPolicy(String nameInPolicy);

    public String getNameInPolicy();

    public void setType(String type);

    public String getType();

    public void addAttribute(AttributeType attribute);

    /**
     * This is a raw Collection. addAttribute is the only member that names AttributeType as the
     * element type.
     */
    public void setAttributes(Collection attributes);

    public Collection getAttributes();

    public void setUniqueId(long uniqueID);

    public long getUniqueId();
}
