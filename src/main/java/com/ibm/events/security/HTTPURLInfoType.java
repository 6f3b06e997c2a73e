/*
 * Declares the record of one HTTP exchange: its URL, method, integer response code, and request
 * and response headers. Each header is an AttributeType name/value pair, added one at a time or
 * replaced as a whole collection.
 */
package com.ibm.events.security;

import java.util.Collection;

public interface HTTPURLInfoType {

    /**
     * These are the standard HTTP method names in upper case. setMethod takes any String, so this
     * interface does not itself limit the method to these values.
     */
    public final static String METHOD_POST = "POST";
    public final static String METHOD_GET = "GET";
    public final static String METHOD_OPTIONS = "OPTIONS";
    public final static String METHOD_HEAD = "HEAD";
    public final static String METHOD_PUT = "PUT";
    public final static String METHOD_DELETE = "DELETE";
    public final static String METHOD_TRACE = "TRACE";
    public final static String METHOD_CONNECT = "CONNECT";

    public void setUrl(String url);

    public String getUrl();

    public void setMethod(String method);

    public String getMethod();

    public void setResponseCode(int responseCode);

    public int getResponseCode();

    public void addRequestHeader(AttributeType header);

    /**
     * The collection is a raw type, so the compiler checks no element type here. Only
     * addRequestHeader ties elements to AttributeType, and the same holds for the response-header
     * setter.
     */
    public void setRequestHeaders(Collection headers);

    public Collection getRequestHeaders();

    public void addResponseHeader(AttributeType header);

    public void setResponseHeaders(Collection headers);

    public Collection getResponseHeaders();

}
