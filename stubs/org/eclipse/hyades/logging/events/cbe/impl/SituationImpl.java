/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;

/** The model class of Situation: a category name and the situation type of that category. */
public class SituationImpl extends CbeObject implements Situation {

    public SituationImpl(EClass eClass) {
        super(eClass);
    }

    public String getCategoryName() {
        return (String) get("categoryName");
    }

    public void setCategoryName(String value) {
        set("categoryName", value);
    }

    public SituationType getSituationType() {
        return (SituationType) get("situationType");
    }

    public void setSituationType(SituationType value) {
        set("situationType", value);
    }

    public void setReportSituation(String reasoningScope, String reportCategory) {
        ReportSituation report = (ReportSituation) create("ReportSituation");
        report.setReasoningScope(reasoningScope);
        report.setReportCategory(reportCategory);
        setCategoryName("ReportSituation");
        setSituationType(report);
    }
}
