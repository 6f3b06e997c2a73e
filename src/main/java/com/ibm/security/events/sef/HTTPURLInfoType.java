package com.ibm.security.events.sef;

import java.util.Collection;

/**
 * Represents HttpURL Info element under SFD
 * 
 */
public interface HTTPURLInfoType
{
	/**
	 * The standard HTTP method tokens, in upper case. HTTP method names are case-sensitive, so
	 * "get" does not equal METHOD_GET. setMethod takes any String, so these values are not
	 * enforced, and a method outside this list can still be recorded.
	 */
	public static final String METHOD_POST = "POST";
	public static final String METHOD_GET = "GET";
	public static final String METHOD_OPTIONS = "OPTIONS";
	public static final String METHOD_HEAD = "HEAD";
	public static final String METHOD_PUT = "PUT";
	public static final String METHOD_DELETE = "DELETE";
	public static final String METHOD_TRACE = "TRACE";
	/**
	 * A method being listed here does not mean it is allowed. These constants only name values for
	 * setMethod and getMethod.
	 */
	public static final String METHOD_CONNECT = "CONNECT";

	/**
	 * This method would set the String URL that is being accessed
	 * @param url - URL being accessed
	 */
	public void setUrl( final String url );
	
	/**
	 * This method would return the String URL that is being accessed
	 * @return url - URL being accessed
	 */
	public String getUrl();	
	
	/**
	 * This method would set the string Http method
	 * @param method - Http method being used in the operation
	 */
	public void setMethod( final String method );
	
	/**
	 * This method would return the string Http method
	 * @return method - Http method being used in the operation
	 */
	public String getMethod();	
	
	/**
	 * This method would set the Response code to the request
	 * @param responseCode - 	Code of the response like 100 etc
	 */
	public void setResponseCode( final int responseCode );
	
	/**
	 * This method would return the Response code to the request
	 * @return responseCode - 	Code of the response like 100 etc
	 */
	public int getResponseCode();

	/**
	 * This method would add Name-Value Attribute of Request header
	 * @param requestHeader - Name-Value pair of the Request Header
	 */
	public void addRequestHeader( final AttributeType requestHeader );
	
	/**
	 * This method would set the collection of Request headers
	 * @param requestHeaders - Name-Value pairs of the Request Header
	 */
	public void setRequestHeaders( final Collection requestHeaders );
	
	/**
	 * This method would return the collection of Request headers
	 * @return requestHeaders - Name-Value pairs of the Request Header
	 */
	public Collection getRequestHeaders();	
	
	/**
	 * This method would add Name-Value Attribute of Response header
	 * @param responseHeader - Name-Value pair of the Response Header
	 */
	public void addResponseHeader( final AttributeType responseHeader );
	
	/**
	 * This method would set the collection of Response headers
	 * @param responseHeaders - Name-Value pairs of the Response Header
	 */
	public void setResponseHeaders( final Collection responseHeaders );
	
	/**
	 * This method would return the collection of Response headers
	 * @return responseHeaders - Name-Value pairs of the Response Header
	 */
	public Collection getResponseHeaders();	
}
