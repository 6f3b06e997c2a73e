/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

/** A situation of the kind DestroySituation. */
public interface DestroySituation extends SituationType {
    String getSuccessDisposition();
    void setSuccessDisposition(String value);
}
