/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

/** A situation of the kind FeatureSituation. */
public interface FeatureSituation extends SituationType {
    String getFeatureDisposition();
    void setFeatureDisposition(String value);
}
