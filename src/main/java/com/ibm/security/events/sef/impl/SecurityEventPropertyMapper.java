package com.ibm.security.events.sef.impl;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * Maps security event properties onto a Common Base Event. A property passes itself to the
 * form of map or mapChild that fits its kind.
 */
interface SecurityEventPropertyMapper {

    /**
     * The event that the properties are mapped onto; set before any property is mapped.
     */
    public void setTargetEvent(CommonBaseEvent targetevent);

    /**
     * Maps a composite property as a top-level element of the given name.
     */
    public void map(String namespaceprefix, SecurityEventProperty property);

    /**
     * Maps a primitive property as a top-level element.
     */
    public void map(String namespaceprefix, PrimitiveSecurityEventProperty prop);

    /**
     * Maps a composite property as a child of the parent element.
     */
    public void mapChild(SecurityEventProperty secprop, ExtendedDataElement parent);

    /**
     * Maps a primitive property as a child of the parent element.
     */
    public void mapChild(PrimitiveSecurityEventProperty prop, ExtendedDataElement parent);
}
