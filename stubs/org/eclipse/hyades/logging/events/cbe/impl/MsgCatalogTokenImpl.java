/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;

/** The model class of MsgCatalogToken. */
public class MsgCatalogTokenImpl extends CbeObject implements MsgCatalogToken {

    public MsgCatalogTokenImpl(EClass eClass) {
        super(eClass);
    }
}
