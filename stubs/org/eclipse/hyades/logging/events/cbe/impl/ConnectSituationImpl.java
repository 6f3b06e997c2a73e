/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.ConnectSituation;

/** The model class of ConnectSituation. */
public class ConnectSituationImpl extends SituationTypeImpl implements ConnectSituation {

    public ConnectSituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getSuccessDisposition() {
        return (String) get("successDisposition");
    }

    public void setSuccessDisposition(String value) {
        set("successDisposition", value);
    }

    public String getSituationDisposition() {
        return (String) get("situationDisposition");
    }

    public void setSituationDisposition(String value) {
        set("situationDisposition", value);
    }
}
