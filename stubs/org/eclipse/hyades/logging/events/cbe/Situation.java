/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.ecore.EObject;

/** What kind of situation an event reports. */
public interface Situation extends EObject {
    String getCategoryName();
    void setCategoryName(String value);
    SituationType getSituationType();
    void setSituationType(SituationType value);
    /** Installs a report situation of the given reasoning scope and report category. */
    void setReportSituation(String reasoningScope, String reportCategory);
}
