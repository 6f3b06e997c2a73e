/*
 * Declares a name, value and source triple, which several types in this package take through their
 * add methods: HTTP headers, policy, resource and registry-object attributes, and
 * authorization-event attributes.
 */
package com.ibm.events.security;

public interface AttributeType {

    /**
     * The SOURCE constants are meant for setSource, which takes any String. SOURCE_APP has the
     * same value as ResourceInfoType.TYPE_APP, so a bare string cannot show which constant
     * produced it.
     */
    public final static String SOURCE_USER = "user";
    public final static String SOURCE_APP = "application";
    public final static String SOURCE_AUTHZ = "authzRuleADI";

    public void setName(String name);

    public String getName();

    public void setValue(String value);

    public String getValue();

    public void setSource(String source);

    public String getSource();

}
