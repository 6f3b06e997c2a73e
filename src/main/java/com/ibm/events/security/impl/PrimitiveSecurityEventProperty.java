/*
 * Holds one named value with a numeric type code, which a mapper writes as a single data element.
 * It has no children, and transformUsing and transformChildUsing call back into the mapper's
 * overloads for this type.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.security.InvalidParameterException;
import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

class PrimitiveSecurityEventProperty implements SecurityEventProperty
{
    private String name = null;

    private int type = 7;

    private Object value = null;

    /**
     * Rejects a null name, a null value or a negative type with InvalidParameterException, so any
     * setter that wraps a null string throws here.
     */
    public PrimitiveSecurityEventProperty(String name, int type, Object value)
    {
    	if(name == null || value == null || type < 0){
            throw new InvalidParameterException(SecurityEventErrorMessages
                    .getString(LOG_PROPERTY_PARAM_MISSING));        	
    	}
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getEventPropertyName()
    {
        return this.name;
    }

    public int getEventPropertyType()
    {
        return this.type;
    }

    public Object getEventPropertyValue()
    {
        return this.value;
    }

    public void transformUsing(SecurityEventPropertyMapper mapper)
    {
        mapper.map(this);
    }

    public Map getChildren()
    {
    	// Primitive properties do not have children
        return null;
    }

    public void transformChildUsing(SecurityEventPropertyMapper mapper,
            ExtendedDataElement parent)
    {
        mapper.mapChild(this, parent);
    }
    
    public void validate() throws ValidationException{
        // Checks the same conditions as the constructor, but reports them as a
        // ValidationException.
        if(name == null || value == null || type < 0){
            throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQUIRED,NAME,VALUE,PRIM_SEC_EVENT_PROP));
        }
    }    
}
