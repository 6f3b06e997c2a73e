package com.ibm.security.events.sef.impl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.SimpleTimeZone;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * <p>
 * This class is a basic Mapper implementation, responsible for translating
 * Security Event Factory elements into the value-typed common base event
 * equivalent.
 * </p>
 * 
 */
class DefaultMapper implements SecurityEventPropertyMapper {

    /**
     * Null until setTargetEvent is called. Calling either map method before then throws
     * NullPointerException. mapChild only writes to the given parent.
     */
    private CommonBaseEvent cbe = null;

    // Private constructor; instances are obtained through getInstance.
    private DefaultMapper() {
    }

    /**
     * Formats the date as a dateTime string (yyyy-MM-ddTHH:mm:ss.SSSZ) in
     * UTC time rather than Java default timezone.
     * 
     * @param date
     * @return String in dateTime format in UTC time.
     */
    private static String dateToString(Date date) {
        // Fixed UTC zone, so the result does not depend on the JVM default time zone.
        SimpleTimeZone UTCTimeZone = new SimpleTimeZone(0, "UTC");
        Calendar cal = new GregorianCalendar(UTCTimeZone);
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        // Calendar months run 0 to 11. For example, March is 2 and becomes "03".
        month++; // months in the Calendar are 0-based
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        int millis = cal.get(Calendar.MILLISECOND);
        // 35 is only an initial capacity. The buffer grows if needed.
        StringBuffer retval = new StringBuffer(35);
        retval.append(year);
        retval.append('-');
        if (month < 10)
            retval.append("0");
        retval.append(month);
        retval.append('-');
        if (day < 10)
            retval.append("0");
        retval.append(day);
        retval.append('T');
        if (hour < 10)
            retval.append("0");
        retval.append(hour);
        retval.append(':');
        if (minute < 10)
            retval.append("0");
        retval.append(minute);
        retval.append(':');
        if (seconds < 10)
            retval.append("0");
        retval.append(seconds);
        retval.append(".");
        // Milliseconds are padded to three digits. For example, 7 becomes "007", 45 becomes "045"
        // and 123 stays "123".
        if (millis < 10)
            retval.append("00");
        else if (millis < 100)
            retval.append("0");
        retval.append(millis);
        retval.append("Z");
        return retval.toString();
    }

    /**
     * Returns a new instance of this class. This should be the only way to
     * obtain a Mapper instance.
     * 
     * @return a new mapper instance
     */
    public static SecurityEventPropertyMapper getInstance() {
        // Returns a new mapper each time, so a target event set on one mapper is never shared with
        // another.
        return new DefaultMapper();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventPropertyMapper#map(java.lang.String,
     *      com.ibm.security.events.sef.impl.SecurityEventProperty)
     */
    public void map(String namespaceprefix, SecurityEventProperty property) {
        // Get all children, and for each, perform the appropriate
        // transformation.
        Map children = property.getChildren();
        // Primitive properties return null children, so a primitive passed here adds nothing. A
        // composite always gets a container element, even with no children.
        if (children != null) {
            ExtendedDataElement containerElement =
                cbe.addExtendedDataElementWithNoValue(namespaceprefix);

            // Children come out in HashMap order, so child elements may not follow insertion
            // order.
            for (Iterator iter = children.values().iterator(); iter.hasNext();) {
                SecurityEventProperty item = (SecurityEventProperty) iter.next();
                // Dispatch the visitor to the child to perform the
                // transformation.
                item.transformChildUsing(this, containerElement);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventPropertyMapper#mapChild(com.ibm.security.events.sef.impl.SecurityEventProperty,
     *      org.eclipse.hyades.logging.events.cbe.ExtendedDataElement)
     */
    public void mapChild(SecurityEventProperty secprop,
            ExtendedDataElement parent) {
        // Composite children become "noValue" elements, and their own children are nested under
        // them recursively.
        ExtendedDataElement containerElement =
            parent.addChild(secprop.getEventPropertyName());
        containerElement.setType("noValue");
        Map children = secprop.getChildren();
        if (children != null) {
            for (Iterator iter = children.values().iterator(); iter.hasNext();) {
                SecurityEventProperty item = (SecurityEventProperty) iter.next();
                // Dispatch the visitor to the child to perform the
                // transformation.
                item.transformChildUsing(this, containerElement);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventPropertyMapper#setTargetEvent(org.eclipse.hyades.logging.events.cbe.CommonBaseEvent)
     */
    public void setTargetEvent(CommonBaseEvent targetevent) {
        cbe = targetevent;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventPropertyMapper#map(java.lang.String,
     *      com.ibm.security.events.sef.impl.PrimitiveSecurityEventProperty)
     */
    public void map(String namespaceprefix,
            PrimitiveSecurityEventProperty prop) {
        // For eventTrailId, create a context data element
        if (prop.getEventPropertyName().equalsIgnoreCase("eventTrailId")) {
            // The name match ignores case, and the value must be a String[] or this cast fails.
            // Each id becomes its own context data element, and no extended data element is added
            // for this property.
            String[] ids = (String[]) prop.getEventPropertyValue();
            for (int j = 0; j < ids.length; j++) {
                cbe.addContextDataElementWithId(prop.getEventPropertyName(),
                        "Security Event Factory", ids[j]);
            }
            // Otherwise, create an extended data element
        }
        else if (prop.getEventPropertyType() == 16) {
            // If this is to be a string array, create the extended data
            // element thusly
            cbe.addExtendedDataElement(prop.getEventPropertyName(),
                    prop.getEventPropertyType(), (String[]) prop.getEventPropertyValue());
        }
        else if (prop.getEventPropertyType() == 8) {
            // Java Date objects have a different string format than what
            // CBE dateTime types expect, so special case here, and convert
            String dateString = dateToString((Date) prop.getEventPropertyValue());
            // Type 8 values must be Date and type 16 values String[], or the casts throw
            // ClassCastException.
            cbe.addExtendedDataElement(prop.getEventPropertyName(),
                    prop.getEventPropertyType(), dateString);
        }
        else {
            // All other types are written as toString(). The value is never null because the
            // constructor rejects null.
            cbe.addExtendedDataElement(prop.getEventPropertyName(),
                    prop.getEventPropertyType(), prop.getEventPropertyValue().toString());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.security.events.sef.impl.SecurityEventPropertyMapper#mapChild(com.ibm.security.events.sef.impl.PrimitiveSecurityEventProperty,
     *      org.eclipse.hyades.logging.events.cbe.ExtendedDataElement)
     */
    public void mapChild(PrimitiveSecurityEventProperty prop,
            ExtendedDataElement parent) {
        // schema value types do not differentiate between the root element
        // and any children, so we don't care here, we'll always treat the child
        // as a simple data value child-element entry
        if (prop.getEventPropertyType() == 16) {
            // Unlike map, mapChild does not treat eventTrailId specially. Such a child becomes an
            // ordinary child element.
            parent.addChild(prop.getEventPropertyName(),
                    prop.getEventPropertyType(), (String[]) prop.getEventPropertyValue());
        }
        else if (prop.getEventPropertyType() == 8) {
            // Special case for dateTime data types; need to produce UTC
            // rather than Java format.
            String dateString = dateToString((Date) prop.getEventPropertyValue());
            parent.addChild(prop.getEventPropertyName(),
                    prop.getEventPropertyType(), dateString);
        }
        else {
            parent.addChild(prop.getEventPropertyName(),
                    prop.getEventPropertyType(), prop.getEventPropertyValue().toString());
        }
    }
}
