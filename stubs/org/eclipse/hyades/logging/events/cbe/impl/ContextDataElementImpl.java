/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;

/** The model class of ContextDataElement. */
public class ContextDataElementImpl extends CbeObject implements ContextDataElement {

    public ContextDataElementImpl(EClass eClass) {
        super(eClass);
    }
}
