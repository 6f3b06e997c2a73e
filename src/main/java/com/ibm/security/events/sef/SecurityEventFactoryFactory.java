/*
 * Static entry point that builds a new SecurityEventFactoryImpl on every call; the private
 * constructor prevents instances.
 */
package com.ibm.security.events.sef;

import com.ibm.security.events.sef.impl.SecurityEventFactoryImpl;

public final class SecurityEventFactoryFactory
{
  public static SecurityEventFactory createEventFactory()
  {
    return new SecurityEventFactoryImpl();
  }
  
  private SecurityEventFactoryFactory() {}
}
