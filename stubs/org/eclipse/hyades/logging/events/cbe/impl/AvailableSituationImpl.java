/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.AvailableSituation;

/** The model class of AvailableSituation. */
public class AvailableSituationImpl extends SituationTypeImpl implements AvailableSituation {

    public AvailableSituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getOperationDisposition() {
        return (String) get("operationDisposition");
    }

    public void setOperationDisposition(String value) {
        set("operationDisposition", value);
    }

    public String getProcessingDisposition() {
        return (String) get("processingDisposition");
    }

    public void setProcessingDisposition(String value) {
        set("processingDisposition", value);
    }

    public String getAvailabilityDisposition() {
        return (String) get("availabilityDisposition");
    }

    public void setAvailabilityDisposition(String value) {
        set("availabilityDisposition", value);
    }
}
