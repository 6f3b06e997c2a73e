/*
 * Declares a user-registry description: a type, a server location with its location type, a server
 * port, a unique id and a name. The authentication, credential and authorization events each hold
 * one of these records.
 */
package com.ibm.events.security;

public interface RegistryInfoType {

    /**
     * Unlike most constants in this package, these values keep the product capitalization, for
     * example "LDAP" and "i5/OS". A value comparison must match that case exactly.
     */
    public final static String TYPE_LDAP = "LDAP";
    public final static String TYPE_DOMINO = "Domino";
    public final static String TYPE_ACTIVEDIR = "ActiveDir";
    public final static String TYPE_WINDOWS = "Windows";
    public final static String TYPE_AIX = "AIX";
    public final static String TYPE_HPUX = "HPUX";
    public final static String TYPE_LINUX = "Linux";
    public final static String TYPE_SOLARIS = "Solaris";
    public final static String TYPE_I5OS = "i5/OS";
    /**
     * As in the other info types, 0 is the no-id marker, so a real id of 0 cannot be told apart
     * from it.
     */
    public final static long UNIQUEID_NOTAVAILABLE = 0;

    public void setType(String type);

    public String getType();

    public void setServerLocation(String serverLocation);

    public String getServerLocation();

    public void setServerLocationType(String serverLocationType);

    public String getServerLocationType();

    /**
     * The port is a String, not an int, so parsing and range checks are left to whoever supplies
     * or reads it.
     */
    public void setServerPort(String serverPort);

    public String getServerPort();

    public void setUniqueId(long uniqueID);

    public long getUniqueId();

    public void setName(String name);

    public String getName();

}
