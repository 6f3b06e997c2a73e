/*
 * Writes a tree of security event properties into a CommonBaseEvent. After setTargetEvent names
 * the event, a property's transformUsing calls one of the two map overloads. A composite becomes
 * an extended data element with no value, and each child is passed down through
 * transformChildUsing, which calls back into mapChild, so nesting in the properties becomes
 * nesting in the elements. Primitive values are written by type: 16 as a string array, 8 as a UTC
 * time string from dateToString, anything else through toString. Each getInstance call returns a
 * new mapper with its own target event.
 */
package com.ibm.events.security.impl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.SimpleTimeZone;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

class DefaultMapper implements SecurityEventPropertyMapper
{
    /**
     * Every write goes to this event, so setTargetEvent must be called before any map call.
     */
    private CommonBaseEvent cbe = null;

    private DefaultMapper()
    {
    }

    public static SecurityEventPropertyMapper getInstance()
    {
        return new DefaultMapper();
    }

    public void map(SecurityEventProperty rootProperty)
    {
        Map children = rootProperty.getChildren();
        // A property with no children map adds nothing here.
        if (null != children)
        {
            ExtendedDataElement extendDataEl = cbe.addExtendedDataElementWithNoValue(rootProperty
                    .getEventPropertyName());

            Iterator dataList = children.values().iterator();
            while (dataList.hasNext())
            {
                SecurityEventProperty element = (SecurityEventProperty) dataList
                        .next();
                element.transformChildUsing(this, extendDataEl);
            }
        }
    }

    public void mapChild(SecurityEventProperty rootProperty,
            ExtendedDataElement extendDataEl)
    {
        ExtendedDataElement childEl = extendDataEl.addChild(rootProperty
                .getEventPropertyName());
        // Composite children are typed noValue explicitly, because only their own children carry
        // data.
        childEl.setType("noValue");

        Map children = rootProperty.getChildren();
        if (null != children)
        {
            Iterator dataList = children.values().iterator();
            while (dataList.hasNext())
            {
                SecurityEventProperty element = (SecurityEventProperty) dataList
                        .next();
                element.transformChildUsing(this, childEl);
            }
        }
    }

    public void setTargetEvent(CommonBaseEvent cbe)
    {
        this.cbe = cbe;
    }

    public void map(PrimitiveSecurityEventProperty child)
    {
        // A name matching EVENT_TRAIL_ID, in any case, goes to context data instead. The value
        // must be a String[], and each entry becomes its own context data element, so three ids
        // give three elements.
        if(child.getEventPropertyName().equalsIgnoreCase(EVENT_TRAIL_ID)) {
            String trailList[] = (String[]) child.getEventPropertyValue();
            for (int i = 0; i < trailList.length; i++) {
                cbe.addContextDataElementWithId(child.getEventPropertyName(),SECURITY_EVENT_FACT, trailList[i]);
            }
        } else if (child.getEventPropertyType() == 16) { //array of Strings
            cbe.addExtendedDataElement(child.getEventPropertyName(),
                    child.getEventPropertyType(), (String[]) child
                            .getEventPropertyValue());
        } else if (child.getEventPropertyType() == 8) { // Date as Time in CBE
            String dateString = DefaultMapper.dateToString((Date) child.getEventPropertyValue());
            cbe.addExtendedDataElement(child.getEventPropertyName(),
                  child.getEventPropertyType(), dateString);
        } else {
            cbe.addExtendedDataElement(child.getEventPropertyName(), child
                    .getEventPropertyType(), child.getEventPropertyValue()
                    .toString());
        }
    }

    public void mapChild(PrimitiveSecurityEventProperty elem,
            ExtendedDataElement root)
    {
        // Makes the same choice by type as map, but adds the element under root. The trail-id case
        // is not handled here.
        if (elem.getEventPropertyType() == 16) // array of Strings
        {
            root.addChild(elem.getEventPropertyName(), elem
                    .getEventPropertyType(), (String[]) elem
                    .getEventPropertyValue());
        } else if (elem.getEventPropertyType() == 8) { // Date as Time in CBE
            String dateString = DefaultMapper.dateToString((Date) elem.getEventPropertyValue());
            root.addChild(elem.getEventPropertyName(),
                  elem.getEventPropertyType(), dateString);
        } else {
            root.addChild(elem.getEventPropertyName(), elem
                    .getEventPropertyType(), elem.getEventPropertyValue()
                    .toString());
        }
    }

    private static String dateToString(Date date)
    {
        // A zone with offset 0 makes every field read below come out in UTC, whatever the JVM's
        // default zone is.
        SimpleTimeZone timezone = new SimpleTimeZone(0,UTC);
        Calendar cal = new GregorianCalendar(timezone);
        cal.setTime(date);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1; // Calendar months are 0 to 11
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        int millis = cal.get(Calendar.MILLISECOND);

        StringBuffer sb = new StringBuffer(35);
        sb.append(year);
        sb.append(DASH);
        // Month, day, hour, minute and second each get ZERO in front when below 10, so 5 is
        // written after one ZERO and 12 is written as is.
        if (month < 10) sb.append(ZERO);
        sb.append(month);
        sb.append(DASH);
        if (day < 10) sb.append(ZERO);
        sb.append(day);

        sb.append(T_CH);
        if (hour < 10) sb.append(ZERO);
        sb.append(hour);
        sb.append(COLON_CH);
        if (minutes < 10) sb.append(ZERO);
        sb.append(minutes);
        sb.append(COLON_CH);
        if (seconds < 10) sb.append(ZERO);
        sb.append(seconds);
        sb.append(PERIOD);
        // Milliseconds take ZEROZERO below 10 and ZERO below 100: 7 gets ZEROZERO, 45 gets ZERO,
        // and 450 gets neither.
        if (millis < 10) sb.append(ZEROZERO);
        else if (millis < 100) sb.append(ZERO);
        sb.append(millis);

        sb.append(Z_STR);

        return sb.toString();
    }
}
