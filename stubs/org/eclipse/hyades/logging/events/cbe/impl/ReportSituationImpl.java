/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;

/** The model class of ReportSituation. */
public class ReportSituationImpl extends SituationTypeImpl implements ReportSituation {

    public ReportSituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getReportCategory() {
        return (String) get("reportCategory");
    }

    public void setReportCategory(String value) {
        set("reportCategory", value);
    }
}
