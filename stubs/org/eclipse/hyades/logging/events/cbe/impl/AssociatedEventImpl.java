/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;

/** The model class of AssociatedEvent. */
public class AssociatedEventImpl extends CbeObject implements AssociatedEvent {

    public AssociatedEventImpl(EClass eClass) {
        super(eClass);
    }
}
