package com.ibm.events.security.impl;

import com.ibm.events.security.SecurityEventFactory;

import org.eclipse.hyades.logging.events.cbe.ContentHandler;

/**
 * This factory class returns the factory object for security events.
 * 
 * Applications can use these factory methods to create the security events and
 * the security event properties
 * 
 */
public final class SecurityEventFactoryFactory {
    
/**
 * Default private constructor
 **/
private SecurityEventFactoryFactory() {
  // private
 }

/**
     * Static method to access the implementation of security event factory and
     * return the factory object.
     * 
     * @return SecurityEventFactory Returns an instance of security event
     *         factory.
     * 
     */
    static public SecurityEventFactory createEventFactory() {
        // return an instance of the security event factory
        return new SecurityEventFactoryImpl();
    }

    /**
     * This factory method accepts a contentHandler parameter, which can be used
     * to specify a specific content descriptor thats implemented by a user.
     * 
     * @param contentHandler
     *            The content descriptor can be used to intercept the creation
     *            of security event and perform certain actions before
     *            delivering it to the consumer.
     * 
     * @return SecurityEventFactory Returns an instance of security event
     *         factory.
     * 
     */
    static public SecurityEventFactory createEventFactory(
            ContentHandler contentHandler) {
        // return an instance of the security event factory
        SecurityEventFactoryImpl eventFactory = new SecurityEventFactoryImpl();
        // The handler is attached before the factory is returned, so it is already in place for
        // the first event the caller creates with this factory.
        eventFactory.setContentHandler(contentHandler);
        return eventFactory; 
    }
}
