/*
 * Turns message keys into text from one resource bundle, loaded on first use, and fills
 * placeholders in that text with MessageFormat. Each overload that takes arguments packs them into
 * an array and passes it to the last one.
 */
package com.ibm.security.events.sef.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SecurityEventErrorMessages {

	private static ResourceBundle resourceBundle = null;
	
    private static final String RESOURCE_BUNDLE_NAME = "com.ibm.security.events.sef.util.errormessages"; //$NON-NLS-1$

	protected static final Object LOCK = new Object(); // Synchronization lock

	/*
	*Fetch the String corresponding to the key from the appropriate 
	*bundle of locale
	*@Return: String corresponding to the locale 
	*/
	public static String getString(String key) {
		// The key itself is the fallback. It is returned when the bundle cannot be found, in which
		// case loading is tried again on the next call, and also when the lookup fails.
		String retVal = key;
		synchronized(LOCK) {
			if (resourceBundle == null) {
				if (resourceBundle == null) {
					try {
						resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
					} catch (MissingResourceException mre) {
						return key;
					}
				}
			}
			try {
				// Both the key and the stored text are trimmed, so spaces around either one do not
				// matter.
				retVal = resourceBundle.getString(key.trim()).trim();
			} catch (Exception e) {
			}
		}
		return retVal;
	}

	public static String getString(String key, Object arg0) {
		return getString(key, new Object[] { arg0 });
	}

	public static String getString(String key, Object arg0, Object arg1) {
		return getString(key, new Object[] { arg0, arg1 });
	}

	public static String getString(String key, Object arg0, Object arg1, Object arg2) {
		return getString(key, new Object[] { arg0, arg1, arg2 });
	}

	public static String getString(String key, Object arg0, Object arg1, Object arg2, Object arg3) {
		return getString(key, new Object[] { arg0, arg1, arg2, arg3 });
	}

	public static String getString(String key, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
		return getString(key, new Object[] { arg0, arg1, arg2, arg3, arg4 });
	}

	public static String getString(String key, Object[] args) {
		String retVal = ""; //$NON-NLS-1$
		try {
			// If the key is unknown, its own text becomes the pattern; if formatting throws, the
			// raw key is returned without arguments.
			MessageFormat fmt = new MessageFormat(getString(key));
			retVal = fmt.format(args);
		} catch (Exception e) {
			retVal = key;
		}
		return retVal;
	}

}
