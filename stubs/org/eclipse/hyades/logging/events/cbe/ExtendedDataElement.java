/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.ecore.EObject;

/** A named, typed value of an event, which may nest child elements. */
public interface ExtendedDataElement extends EObject {
    String getName();
    void setType(String value);
    ExtendedDataElement addChild(String name);
    ExtendedDataElement addChild(String name, int type, String value);
    ExtendedDataElement addChild(String name, int type, String[] values);
}
