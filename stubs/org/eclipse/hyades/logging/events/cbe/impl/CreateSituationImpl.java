/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.CreateSituation;

/** The model class of CreateSituation. */
public class CreateSituationImpl extends SituationTypeImpl implements CreateSituation {

    public CreateSituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getSuccessDisposition() {
        return (String) get("successDisposition");
    }

    public void setSuccessDisposition(String value) {
        set("successDisposition", value);
    }
}
