package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.security.InvalidParameterException;
import java.util.Map;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * 
 * <p>
 * A primitive security event property is one which contains no children, but
 * does contain a String literal value. Primitive event property types include
 * things such as user IDs, strings, booleans and numerics. Primitive properties
 * can be mapped to either a name-value pair, or to the value-typed anyValue
 * model using simple forms.
 * </p>
 * 
 */
class PrimitiveSecurityEventProperty implements SecurityEventProperty {

    // The underlying property name encapsulated by this property object
    private String name = null;

    // The value type of the property object (7 is the string value type)
    private int type = 7;

    // The property object's value
    private Object value = null;

    /**
     * Constructs a PrimitiveSecurityEventProperty with the specified name,
     * type, and value.
     * 
     * @param name
     *            The name associated with this event property. This parameter
     *            cannot be null.
     * @param eventPropertyType
     *            The value type of the event property. This parameter must be
     *            non-negative.
     * @param eventPropertyValue
     *            The value of the property. Note that in most cases, this value
     *            will be a String object, however the underlying model will
     *            call toString as appropriate. This parameter cannot be null.
     */
    public PrimitiveSecurityEventProperty(String name,
            int eventPropertyType, Object eventPropertyValue) {
        // Throws the unchecked InvalidParameterException on null name, null value or negative
        // type. Type codes are not checked against known values, and the value's class is not
        // checked against the type. The mapper casts for types 8 and 16, so a mismatch fails only
        // at mapping time.
        if (name == null || eventPropertyValue == null || eventPropertyType < 0)
            throw new InvalidParameterException(
                    SecurityEventErrorMessages.getString("LOG_PROPERTY_PARAM_MISSING"));
        this.name = name;
        this.type = eventPropertyType;
        // The value is stored by reference, so a String[] or Date changed by the caller afterwards
        // is mapped with its changed contents.
        this.value = eventPropertyValue;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventProperty#getEventPropertyName()
     */
    public String getEventPropertyName() {
        // The fields have no setters and the constructor enforces the same conditions as
        // validate(), so validate() never fails for a constructed instance.
        return name;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventProperty#getEventPropertyType()
     */
    public int getEventPropertyType() {
        // Used by the mapper to pick the conversion: 16 for string array, 8 for dateTime, and any
        // other value through toString().
        return type;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventProperty#getEventPropertyValue()
     */
    public Object getEventPropertyValue() {
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventProperty#transformUsing(java.lang.String,
     *      com.ibm.security.events.sef.impl.SecurityEventPropertyMapper)
     */
    public void transformUsing(java.lang.String namespaceprefix,
            SecurityEventPropertyMapper mapper) {

        // for a primitives's root element map.
        mapper.map(namespaceprefix, this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventProperty#getChildren()
     */
    public Map getChildren() {
        // primitive properties do not contain other properties
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventProperty#transformChildUsing(com.ibm.security.events.sef.impl.SecurityEventPropertyMapper,
     *      org.eclipse.hyades.logging.events.cbe.ExtendedDataElement)
     */
    public void transformChildUsing(SecurityEventPropertyMapper mapper,
            ExtendedDataElement parent) {
        // implement simple value entry (a value-typed tuple)
        mapper.mapChild(this, parent);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventProperty#validate()
     */
    public void validate() throws SecurityEventValidationException {
        // ensure that the set values are initialized
        if (name == null || value == null || type < 0)
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString("LOG_ELEMENTS_REQUIRED",
                            "name", "value", "PrimitiveSecurityEventProperty"));
    }
}
