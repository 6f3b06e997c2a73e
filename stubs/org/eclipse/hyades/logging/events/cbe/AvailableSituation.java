/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

/** A situation of the kind AvailableSituation. */
public interface AvailableSituation extends SituationType {
    String getOperationDisposition();
    void setOperationDisposition(String value);
    String getProcessingDisposition();
    void setProcessingDisposition(String value);
    String getAvailabilityDisposition();
    void setAvailabilityDisposition(String value);
}
