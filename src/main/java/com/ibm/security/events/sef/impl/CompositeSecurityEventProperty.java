package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.security.InvalidParameterException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * <p>
 * A composite security event property is one which contains one or more
 * SecurityEventProperty objects as children. CompositeSecurityEventProperty
 * objects are mapped using the "noValue" value type.
 * </p>
 * 
 */
class CompositeSecurityEventProperty implements SecurityEventProperty {

    private Map properties = new HashMap();
    private String name;

    /**
     * Constructs a CompositeSecurityEventProperty with the specified name and
     * property children.
     * 
     * @param name
     *            The name associated with this event property.
     * @param properties
     *            The initial set of child properties for this object. This
     *            parameter cannot be null.
     */
    public CompositeSecurityEventProperty(String name, Collection properties) {
        // Null name or null collection is rejected. An empty collection is allowed and yields a
        // property with no children.
        if (name == null || properties == null)
            throw new InvalidParameterException(
                    SecurityEventErrorMessages.getString("LOG_PROPERTY_PARAM_MISSING"));
        this.name = name;
        for (Iterator iter = properties.iterator(); iter.hasNext();) {
            // Create a key by appending the name and string form of this
            // property to allow multiple instances of the same property.
            SecurityEventProperty prop = (SecurityEventProperty) iter.next();
            // The key combines name and toString(). Neither property class shown overrides
            // toString, so distinct instances with the same name get separate entries, while
            // adding the same instance again keeps one entry.
            this.properties.put(prop.getEventPropertyName() + prop.toString(),
                    prop);
        }
    }

    public String getEventPropertyName() {
        return name;
    }

    public int getEventPropertyType() {
        // Event property type isn't relevant here.
        return 0;
    }

    /**
     * Mappers use the children map, not this value.
     */
    public Object getEventPropertyValue() {
        // Event property value isn't relevant here.
        return null;
    }

    public Map getChildren() {
        return properties;
    }

    public void transformUsing(java.lang.String namespaceprefix,
            SecurityEventPropertyMapper mapper) {
        mapper.map(namespaceprefix, this);
    }

    public void transformChildUsing(
            SecurityEventPropertyMapper mapper,
            ExtendedDataElement parent) {
        mapper.mapChild(this, parent);
    }

    public void addChild(SecurityEventProperty child) {
        // A null child is ignored silently rather than rejected.
        if (child != null)
            properties.put(child.getEventPropertyName() + child.toString(),
                    child);
    }

    /**
     * Only children are checked, since the constructor already guarantees a non-null name.
     */
    public void validate() throws SecurityEventValidationException {
        // validate the children
        Iterator i = properties.entrySet().iterator();
        while (i.hasNext()) {
        	Map.Entry m =(Map.Entry)i.next();
            SecurityEventProperty child = (SecurityEventProperty)m.getValue();
            child.validate();
        }
    }
}
