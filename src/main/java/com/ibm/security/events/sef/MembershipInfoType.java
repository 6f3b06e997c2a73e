package com.ibm.security.events.sef;

public interface MembershipInfoType
{

    public static final String TYPE_ALL = "all";

    public static final String TYPE_ROLE = "role";

    public static final String TYPE_ORGCONTAINER = "orgContainer";

    public static final String TYPE_OTHER = "other";

    public static final String TYPE_GROUP = "group";

    /**
     * The constant for the flag for the distinguished name is not available of the group that
     * the member belongs to.
     */
    public static final String ID_NOTAVAILABLE = "NotAvailable";

    public void setType( final String type );

    public String getType();

    /**
     * Pass ID_NOTAVAILABLE when the distinguished name of the group the member belongs to is not
     * known.
     */
    public void setId( final String memberUniqueId );

    public String getId();

    public void setName( final String name );

    public String getName();

}
