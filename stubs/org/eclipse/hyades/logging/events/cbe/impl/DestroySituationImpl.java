/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.DestroySituation;

/** The model class of DestroySituation. */
public class DestroySituationImpl extends SituationTypeImpl implements DestroySituation {

    public DestroySituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getSuccessDisposition() {
        return (String) get("successDisposition");
    }

    public void setSuccessDisposition(String value) {
        set("successDisposition", value);
    }
}
