/*
 * Declares a membership entry, such as a role, group or organization container, as a type, id and
 * name, with String constants for the type and for an unknown id.
 */
package com.ibm.events.security;

public interface MembershipInfoType {

    public final static String TYPE_ALL = "all";
    public final static String TYPE_ROLE = "role";
    public final static String TYPE_ORGCONTAINER = "orgContainer";
    public final static String TYPE_OTHER = "other";
    public final static String TYPE_GROUP = "group";
    /**
     * This is an ordinary string, so a real id equal to "NotAvailable" could not be told apart
     * from this marker.
     */
    public final static String ID_NOTAVAILABLE = "NotAvailable";

    public void setType(String type);

    public String getType();

    public void setId(String id);

    public String getId();

    public void setName(String name);

    public String getName();

}
