/*
 * Checked base exception for these event types, which logs itself at SEVERE when it is built with
 * a message.
 */
package com.ibm.security.events.sef;

import java.util.logging.Logger;

public class SecurityEventException
  extends Exception
{
  private static final long serialVersionUID = 1L;
  private static final String CLASS_NAME = SecurityEventException.class.getName();
  
  private static final Logger _logger = Logger.getLogger(CLASS_NAME);
  
  public SecurityEventException() {}
  
  public SecurityEventException(String message)
  {
    super(message);
    
    // toString uses the runtime class, so subclass names appear in the log line.
    _logger.severe(toString());
  }
}
