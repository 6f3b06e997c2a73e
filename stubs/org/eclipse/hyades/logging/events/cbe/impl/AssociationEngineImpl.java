/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.AssociationEngine;

/** The model class of AssociationEngine. */
public class AssociationEngineImpl extends CbeObject implements AssociationEngine {

    public AssociationEngineImpl(EClass eClass) {
        super(eClass);
    }
}
