/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.OtherSituation;

/** The model class of OtherSituation. */
public class OtherSituationImpl extends SituationTypeImpl implements OtherSituation {

    public OtherSituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getAny() {
        return (String) get("any");
    }

    public void setAny(String value) {
        set("any", value);
    }
}
