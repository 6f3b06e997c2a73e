/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.SituationType;

/** The model class of SituationType. */
public class SituationTypeImpl extends CbeObject implements SituationType {

    public SituationTypeImpl(EClass eClass) {
        super(eClass);
    }

    public String getReasoningScope() {
        return (String) get("reasoningScope");
    }

    public void setReasoningScope(String value) {
        set("reasoningScope", value);
    }
}
