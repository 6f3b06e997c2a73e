package com.ibm.events.security.impl;

import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * This interface defines the property of the security event.
 * 
 */
interface SecurityEventProperty {

    // Error messages
    String LOG_PROPERTY_PARAM_MISSING = "LOG_PROPERTY_PARAM_MISSING";

    /**
     * This message key is plural and is distinct from the singular LOG_ELEMENT_REQUIRED that the
     * event validate methods pass as LOG_ELEMENT_REQ.
     */
    String LOG_ELEMENTS_REQUIRED = "LOG_ELEMENTS_REQUIRED";

    /**
     * This constant and VALUE are plain key names. Any value shared with callers must keep the
     * same spelling.
     */
    String NAME = "name";

    String VALUE = "value";
    
    /**
     * This holds the simple name of PrimitiveSecurityEventProperty as a plain string, so renaming
     * that class does not update this constant.
     */
    String PRIM_SEC_EVENT_PROP = "PrimitiveSecurityEventProperty";

    /**
     * This method gets the security event property name.
     * 
     * @return String Event property name
     * 
     */
    public String getEventPropertyName();

    /**
     * This method gets the security event property type. The type can be either
     * primitive or composite object.
     * 
     * @return int Property type
     * 
     */
    public int getEventPropertyType();

    /**
     * This method gets the security event property value.
     * 
     * @return Object Returns the value of the security event property. If the
     *         type of the property is a composite type, then it returns a map
     *         that contains the children of a composite security event
     *         property.
     * 
     */
    public Object getEventPropertyValue();

    /**
     * Returns a map of the child properties
     * 
     * @return Map of child properties
     * 
     */
    public Map getChildren();

    /**
     * This method performs the parameter validation for a security event
     * property
     * 
     * @throws ValidationException
     * 
     */
    public void validate() throws ValidationException;

    /**
     * Accepts a specific mapper and performs a certain function on it.
     * 
     * @param parentEventProperty
     */
    void transformUsing(SecurityEventPropertyMapper parentEventProperty);
    
    /**
     * Accepts a specific mapper for the children and performs a certain function on it.
     * 
     * @param parentEventProperty
     * @param parentEde
     */
    void transformChildUsing(SecurityEventPropertyMapper parentEventProperty, ExtendedDataElement parentEde);
    


}
