package com.ibm.security.events.sef;

public interface AttributeType
{

    /**
     * The flag to denote if the attribute is defined in the application.
     */
    public static final String SOURCE_USER = "user";

    /**
     * The flag to denote if the attribute is defined as a property of the application.
     */
    public static final String SOURCE_APP = "application";

    /**
     * The flag to denote if the attribute is defined as an Authorization Rule ADI.
     */
    public static final String SOURCE_AUTHZ = "authzRuleADI";

    public void setName( final String name );

    public String getName();

    public void setValue( final String attValue );

    public String getValue();

    /**
     * Meant to take SOURCE_USER, SOURCE_APP or SOURCE_AUTHZ, but any string is accepted and
     * nothing here checks it.
     */
    public void setSource( final String source );

    public String getSource();

}
