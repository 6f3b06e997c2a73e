/*
 * Groups child properties under one name so a mapper can write them as one nested element. The
 * constructor and addChild fill a HashMap, getChildren hands that map to the mapper, and validate
 * walks it. The composite itself has type 0 and no value; all its content lives in its children.
 * transformUsing and transformChildUsing call back into the mapper's overloads for this type.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.security.InvalidParameterException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class CompositeSecurityEventProperty implements SecurityEventProperty
{
    private Map properties = new HashMap();
    private String name;

    /**
     * Throws InvalidParameterException when name or children is null. An empty collection gives a
     * composite with no children. Each element must be a SecurityEventProperty, or the cast
     * throws.
     */
    public CompositeSecurityEventProperty(String name, Collection children)
    {
    	if(name == null || children == null){
            throw new InvalidParameterException(SecurityEventErrorMessages
                    .getString(LOG_PROPERTY_PARAM_MISSING));
    	}
        this.name = name;

        Iterator dataList = children.iterator();
        while (dataList.hasNext())
        {
            SecurityEventProperty prop = (SecurityEventProperty) dataList
                    .next();

            // The key is the child's name followed by its toString text. Children that share a
            // name are kept apart unless both strings match, and then the later child replaces the
            // earlier one.
            properties.put((new StringBuffer().append(
                    prop.getEventPropertyName()).append(prop.toString())
                    .toString()), prop);
        }
    }

    public String getEventPropertyName()
    {
        return this.name;
    }

    public int getEventPropertyType()
    {
        return 0;
    }

    public Object getEventPropertyValue()
    {
        return null;
    }

    public Map getChildren()
    {
        return properties;
    }

    public void transformUsing(SecurityEventPropertyMapper mapper)
    {
        mapper.map(this);
    }

    public void transformChildUsing(SecurityEventPropertyMapper mapper,
            ExtendedDataElement parent)
    {
        mapper.mapChild(this, parent);
    }

    public void addChild(SecurityEventProperty prop)
    {
        // A null child is ignored rather than rejected.
        if (prop == null)
            return;

        properties.put((new StringBuffer()
                .append(prop.getEventPropertyName()).append(prop.toString())
                .toString()), prop);
    }
    
    public void validate() throws ValidationException{
        for (Iterator i = properties.entrySet().iterator(); i.hasNext(); ) {
            SecurityEventProperty propToValidate = (SecurityEventProperty)((Map.Entry)(i.next())).getValue();
            propToValidate.validate();
        }
    }
}
