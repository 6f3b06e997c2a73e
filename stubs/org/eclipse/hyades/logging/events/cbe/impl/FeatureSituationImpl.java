/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.FeatureSituation;

/** The model class of FeatureSituation. */
public class FeatureSituationImpl extends SituationTypeImpl implements FeatureSituation {

    public FeatureSituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getFeatureDisposition() {
        return (String) get("featureDisposition");
    }

    public void setFeatureDisposition(String value) {
        set("featureDisposition", value);
    }
}
