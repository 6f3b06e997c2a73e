/*
 * Checked SecurityEventException subtype. The message constructor logs through its parent, and the
 * no-argument constructor logs nothing.
 */
package com.ibm.security.events.sef;

public class SecurityEventConfigurationException
  extends SecurityEventException
{
  private static final long serialVersionUID = 1L;
  
  public SecurityEventConfigurationException() {}
  
  public SecurityEventConfigurationException(String message)
  {
    super(message);
  }
}
