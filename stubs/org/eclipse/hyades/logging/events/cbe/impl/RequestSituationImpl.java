/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.RequestSituation;

/** The model class of RequestSituation. */
public class RequestSituationImpl extends SituationTypeImpl implements RequestSituation {

    public RequestSituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getSuccessDisposition() {
        return (String) get("successDisposition");
    }

    public void setSuccessDisposition(String value) {
        set("successDisposition", value);
    }

    public String getSituationQualifier() {
        return (String) get("situationQualifier");
    }

    public void setSituationQualifier(String value) {
        set("situationQualifier", value);
    }
}
