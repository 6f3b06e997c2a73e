/*
 * Declares an entry held in a registry, such as a user, group or domain. Its name is kept twice,
 * once as the application sees it and once as the registry stores it, along with a type,
 * description, realm, numeric id and a collection of AttributeType attributes.
 */
package com.ibm.events.security;

import java.util.Collection;

public interface RegistryObjectInfoType {

    /**
     * TYPE_GROUP and TYPE_ORGCONTAINER share their values with MembershipInfoType, and TYPE_USER
     * shares "user" with AttributeType.SOURCE_USER. A bare string therefore does not show which
     * interface it came from.
     */
    public final static String TYPE_USER = "user";
    public final static String TYPE_GROUP = "group";
    public final static String TYPE_GSORESOURCE = "gsoResource";
    public final static String TYPE_DOMAIN = "domain";
    public final static String TYPE_ORGCONTAINER = "orgContainer";
    /**
     * 0 is reserved for a missing id, so an id of 0 always reads as not available.
     */
    public final static long UNIQUEID_NOTAVAILABLE = 0;

    public void setNameInApp(String name);

    public String getNameInApp();

    public void setNameInRegistry(String name);

    public String getNameInRegistry();

    public void setType(String type);

    public String getType();

    public void setDescription(String description);

    public String getDescription();

    public void addAttribute(AttributeType attribute);

    public void setAttributes(Collection attributes);

    public Collection getAttributes();

    public void setRealm(String realm);

    public String getRealm();

    public void setUniqueId(long uniqueID);

    public long getUniqueId();

}
