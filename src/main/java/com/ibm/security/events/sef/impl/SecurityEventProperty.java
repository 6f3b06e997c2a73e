package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.SecurityEventValidationException;

import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * An element of a security event: a primitive value, or a composite whose children are
 * elements too. A property maps itself onto a Common Base Event through a mapper.
 */
interface SecurityEventProperty {

    /**
     * The name of the element.
     */
    public String getEventPropertyName();

    /**
     * The value type code of a primitive element; 0 for a composite.
     */
    public int getEventPropertyType();

    /**
     * The value of a primitive element; null for a composite.
     */
    public Object getEventPropertyValue();

    /**
     * The child elements of a composite, keyed by name; null for a primitive.
     */
    public Map getChildren();

    /**
     * Checks that the element's required parts are set.
     */
    public void validate() throws SecurityEventValidationException;

    /**
     * Maps this element onto the mapper's event as a top-level element of the given name.
     */
    public void transformUsing(String namespaceprefix, SecurityEventPropertyMapper mapper);

    /**
     * Maps this element as a child of the given parent element.
     */
    public void transformChildUsing(SecurityEventPropertyMapper mapper, ExtendedDataElement parent);
}
