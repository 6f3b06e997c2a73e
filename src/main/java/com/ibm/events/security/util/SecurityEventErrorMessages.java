/*
 * Looks up error message text by key in a resource bundle that is loaded on first use, and can
 * fill placeholders with MessageFormat. The fixed-arity overloads wrap their arguments in an array
 * and pass them to the array form. That form fetches the raw pattern through the single-key lookup
 * and then formats it. Failure paths return the key itself instead of throwing.
 */
package com.ibm.events.security.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SecurityEventErrorMessages
{
    /**
     * Stays null until a call to getBundle succeeds; loading and reading both happen while holding
     * LOCK.
     */
    private static ResourceBundle resourceBundle = null;

    private static final String RESOURCE_BUNDLE_NAME = "com.ibm.events.security.util.errormessages";

    /**
     * Shared monitor that serializes bundle loading and lookups across threads.
     */
    protected static final Object LOCK = new Object();

    public SecurityEventErrorMessages()
    {
        super();
    }

    public static String getString( final String key )
    {
        synchronized ( LOCK )
        {
            if( resourceBundle == null )
            {
                if( resourceBundle == null )
                {
                    try
                    {
                        resourceBundle = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );
                    }
                    catch ( final MissingResourceException ex )
                    {
                        // The field is left null here, so the next call tries to load the bundle
                        // again.
                        return key;
                    }
                }
            }

            try
            {
                // Both the key and the stored text are trimmed, so a key of " ERR_X " finds the
                // entry ERR_X, and a stored value "Bad {0} " comes back as "Bad {0}".
                return resourceBundle.getString( key.trim() ).trim();
            }
            catch ( final Exception ex )
            {
                // Catches a missing key, and also the NullPointerException from trimming a null
                // key, in which case null is returned.
                return key;
            }
        }
    }

    public static String getString( final String key, final Object param )
    {
        return getString( key, new Object[] { param } );
    }

    public static String getString( final String key, final Object param0, final Object param1 )
    {
        return getString( key, new Object[] { param0, param1 } );
    }

    public static String getString( final String key, final Object param0, final Object param1, final Object param2 )
    {
        return getString( key, new Object[] { param0, param1, param2 } );
    }

    public static String getString( final String key, final Object param0, final Object param1, final Object param2, final Object param3 )
    {
        return getString( key, new Object[] { param0, param1, param2, param3 } );
    }

    public static String getString( final String key, final Object param0, final Object param1, final Object param2, final Object param3, final Object param4 )
    {
        return getString( key, new Object[] { param0, param1, param2, param3, param4 } );
    }

    public static String getString( final String key, final Object[] params )
    {
        try
        {
            // If the key was not found, the key string itself becomes the pattern; continuing the
            // example, the pattern Bad {0} with the param input yields Bad input.
            return MessageFormat.format( getString( key ), params );
        }
        catch ( final Exception ex )
        {
            // Reached when the pattern is malformed, for example with an unmatched brace, which
            // makes MessageFormat throw IllegalArgumentException.
            return key;
        }
    }
}
