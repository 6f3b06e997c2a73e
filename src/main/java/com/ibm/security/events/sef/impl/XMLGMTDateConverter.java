package com.ibm.security.events.sef.impl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Utility for converting dates to and from xml:dateTime strings. The date is always
 * written and read in UTC (GMT) time.
 */

public class XMLGMTDateConverter {

    /**
     * One formatter is shared by both methods. The pattern and GMT zone are set once below. For
     * example, the Date at epoch millisecond 0 formats as 1970-01-01T00:00:00.000Z. SimpleDateFormat
     * is not thread-safe, so both methods are synchronized.
     */
    protected static SimpleDateFormat xmlDateFormater = new SimpleDateFormat();
    static {
        try {
            xmlDateFormater.applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); //$NON-NLS-1$
            xmlDateFormater.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        } catch (Exception ex) {
        }
    }

    public static synchronized String datetimeToXMLString(Date date) {

        return xmlDateFormater.format(date);
    }

    public static synchronized Date datetimeXMLStringToDate(String date) throws Exception {

        // Input must start with the full pattern, including milliseconds and the literal Z, or
        // parse throws. The Z is matched as text, and the time is read as GMT.
        return xmlDateFormater.parse(date);

    }

}
