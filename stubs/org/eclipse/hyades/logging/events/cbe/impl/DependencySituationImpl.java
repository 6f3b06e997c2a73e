/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.DependencySituation;

/** The model class of DependencySituation. */
public class DependencySituationImpl extends SituationTypeImpl implements DependencySituation {

    public DependencySituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getDependencyDisposition() {
        return (String) get("dependencyDisposition");
    }

    public void setDependencyDisposition(String value) {
        set("dependencyDisposition", value);
    }
}
