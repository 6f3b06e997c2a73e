package com.ibm.events.security;

import org.eclipse.hyades.logging.events.cbe.ContentHandler;

/** This interface is intended to define a methods for
 * 	uniform access to event handler configuratioN. 
 * API has an attribute TemplateEvent to hold a type known SecurityEvent.
 * Implementers are responsible for conforming to the <code>ContentHandler</code> contract.
*/
public interface SecurityEventXMLTemplateContentHandler extends    ContentHandler{

    
    /**
         * setTemplateEvent -sets the template of the type that will be used to hold the extracted values to set 
     * 
     */
    public void setTemplateEvent(SecurityEvent template);

    
} // end of SecurityEventXMLTemplateContentHandler
