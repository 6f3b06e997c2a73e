/*
 * Records a compliance event as named properties in the inherited secEventMap. Most setters wrap a
 * string in a PrimitiveSecurityEventProperty with type code 7, the violation labels wrap a String
 * array with code 16, and each getter reads the same key back through getPropertyValue. Only the
 * compliance status uses an inherited key constant; the other keys are string literals repeated in
 * the setter and getter. validate() requires an outcome and a compliance status, runs the
 * inherited CBE checks, then requires a compliance check name when the status equals
 * COMPLYSTATUS_NON ignoring case.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.OutcomeType;
import com.ibm.events.security.SecurityComplianceEvent;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * This class extends the security event abstract class and implements the
 * abstract methods declared in SecurityComplianceEvent interface.
 * 
 * This implementation class is adapted to CBE format.
 * 
 */
class SecurityComplianceEventImpl extends SecurityEventImpl implements
        SecurityComplianceEvent {
    /**
     * Generated Serial Version ID
     */
    private static final long serialVersionUID = 3689628116565766456L;

    /**
     *  Constructor that takes a CBE object.
     * @param cbe  CBE Object
     * 
     */
    public SecurityComplianceEventImpl(CommonBaseEvent cbe) {
        super(cbe);
        // Sets the event type string that validate() also passes into its messages.
        this.commonBaseEvent.setExtensionName ("IBM_SECURITY_COMPLIANCE");
    }

    public void setComplianceStatus(String value) {
        // COMPLIANCE_STATUS serves as both the property name and the map key; validate() demands
        // this value, and the value decides whether a check name is also needed.
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                COMPLIANCE_STATUS, 7,
                value);
        this.secEventMap.put(COMPLIANCE_STATUS, prop);
    }

    public void setPolicyName(String value) {
        // The literal key must match the one in getPolicyName(); changing only one side makes the
        // getter read a different entry.
        String SECURITY_POLICY_NAME = "policyName";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_POLICY_NAME, 7,
                value);
        this.secEventMap.put(SECURITY_POLICY_NAME, prop);
    }

    public void setTargetUser(String value) {
        String SECURITY_TARGET_USER = "targetUser";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_TARGET_USER, 7,
                value);
        this.secEventMap.put(SECURITY_TARGET_USER, prop);
    }

    public void setTargetAccount(String value) {
        String SECURITY_TARGET_ACCOUNT = "targetAccount";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_TARGET_ACCOUNT, 7,
                value);
        this.secEventMap.put(SECURITY_TARGET_ACCOUNT, prop);
    }

    public void setTargetResource(String value) {
        String SECURITY_TARGET_RESOURCE = "targetResource";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_TARGET_RESOURCE, 7,
                value);
        this.secEventMap.put(SECURITY_TARGET_RESOURCE, prop);
    }

    public void setPolicyDescription(String value) {
        String SECURITY_POLICY_DESCRIPTION = "policyDescription";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_POLICY_DESCRIPTION,
                7, value);
        this.secEventMap.put(SECURITY_POLICY_DESCRIPTION, prop);
    }

    public void setMessage(String value) {
        String SECURITY_MESSAGE = "message";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_MESSAGE, 7, value);
        this.secEventMap.put(SECURITY_MESSAGE, prop);
    }

    public void setViolationClassification(String value) {
        String SECURITY_VIOLATION_CLASSIFICATION = "violationClassification";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_VIOLATION_CLASSIFICATION,
                7, value);
        this.secEventMap.put(SECURITY_VIOLATION_CLASSIFICATION, prop);
    }

    public void setViolationDescription(String value) {
        String SECURITY_VIOLATION_DESCRIPTION = "violationDescription";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_VIOLATION_DESCRIPTION,
                7, value);
        this.secEventMap.put(SECURITY_VIOLATION_DESCRIPTION, prop);
    }

    public void setRecommendation(String value) {
        String SECURITY_RECOMMENDATION = "recommendation";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_RECOMMENDATION, 7,
                value);
        this.secEventMap.put(SECURITY_RECOMMENDATION, prop);
    }

    public void setFixDescription(String value) {
        String SECURITY_FIX_DESCRIPTION = "fixDescription";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_FIX_DESCRIPTION, 7,
                value);
        this.secEventMap.put(SECURITY_FIX_DESCRIPTION, prop);
    }

    public void setFixId(String value) {
        String SECURITY_FIX_ID = "fixId";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_FIX_ID, 7, value);
        this.secEventMap.put(SECURITY_FIX_ID, prop);
    }

    /**
     * Suppressed is stored as a string with the same type code as the other text fields, not as a
     * boolean, so callers choose its textual form.
     */
    public void setSuppressed(String value) {
        String SECURITY_SUPPRESSED = "suppressed";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_SUPPRESSED, 7, value);
        this.secEventMap.put(SECURITY_SUPPRESSED, prop);
    }

    public void setComplianceCheckName(String value) {
        // Stored under "complianceCheckName"; validate() needs this value whenever the status
        // equals COMPLYSTATUS_NON.
        String SECURITY_COMPLIANCE_CHECK_NAME = "complianceCheckName";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_COMPLIANCE_CHECK_NAME,
                7, value);
        this.secEventMap.put(SECURITY_COMPLIANCE_CHECK_NAME, prop);
    }

    public void setViolationLabels(String[] labels) {
        // Uses type code 16 instead of the 7 the string setters pass; getViolationLabels() casts
        // the stored value back to String[], so the two must agree on the array type.
        String SECURITY_VIOLATION_LABELS = "violationLabels";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_VIOLATION_LABELS,
                16, labels);
        this.secEventMap.put(SECURITY_VIOLATION_LABELS, prop);
    }
    
    public void setOwner(String value) {
        String SECURITY_OWNER = "owner";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_OWNER, 7, value);
        this.secEventMap.put(SECURITY_OWNER, prop);
    }
    
    public void setEventSeverity(String value) {
        // The key is "severity", not "eventSeverity"; getEventSeverity() uses the same literal,
        // and any renaming must change both.
        String SECURITY_EVENT_SEVERITY = "severity";
        PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(
                SECURITY_EVENT_SEVERITY, 7, value);
        this.secEventMap.put(SECURITY_EVENT_SEVERITY, prop);
    }

    public void validate() throws ValidationException {
        // Checks stop at the first failure, in this order: outcome, compliance status, the
        // inherited CBE checks, then the conditional check-name rule.
        OutcomeType outcome = this.getOutcome();
        if (outcome == null) {
            
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    OUTCOME, "IBM_SECURITY_COMPLIANCE"));
        }
        // The status is kept in a local variable so the rule after super.validate() reuses the
        // same value.
        String complianceStatus = getComplianceStatus();
        if (complianceStatus == null) {
            throw new ValidationException(SecurityEventErrorMessages.getString(
                    LOG_ELEMENT_REQ,
                    COMPLIANCE_STATUS, "IBM_SECURITY_COMPLIANCE" ));
        }
        
        // validate all the other standard elements in common base event.
        super.validate();
        
        // Conditional rule: for example, a status equal to COMPLYSTATUS_NON in another case with
        // no setComplianceCheckName() call throws LOG_COND_VALUE_SET naming COMPLIANCE_STATUS,
        // that value and COMPLIANCE_CHK_NAME. Any other status needs no check name.
        String affectedState = COMPLYSTATUS_NON;
        if (complianceStatus != null) {
            if (complianceStatus.equalsIgnoreCase(affectedState)) {
                String complianceCheckName = getComplianceCheckName();
                if (complianceCheckName == null) {
                    throw new ValidationException(
                            SecurityEventErrorMessages
                                    .getString(
                                            LOG_COND_VALUE_SET,
                                            COMPLIANCE_STATUS, affectedState,
                                            COMPLIANCE_CHK_NAME,
                                            "IBM_SECURITY_COMPLIANCE" ));
                }
            }
        }
    }

    public String getComplianceStatus() {
        // Reads through the inherited constant, matching setComplianceStatus().
        return (String) this.getPropertyValue(COMPLIANCE_STATUS);
    }

    public String getPolicyName() {
        // Each getter below repeats its setter's literal key, and each pair must stay identical.
        String SECURITY_POLICY_NAME = "policyName";
        return (String) this.getPropertyValue(SECURITY_POLICY_NAME);
    }

    public String getTargetUser() {
        String SECURITY_TARGET_USER = "targetUser";
        return (String) this.getPropertyValue(SECURITY_TARGET_USER);
    }

    public String getTargetAccount() {
        String SECURITY_TARGET_ACCOUNT = "targetAccount";
        return (String) this.getPropertyValue(SECURITY_TARGET_ACCOUNT);
    }

    public String getTargetResource() {
        String SECURITY_TARGET_RESOURCE = "targetResource";
        return (String) this.getPropertyValue(SECURITY_TARGET_RESOURCE);
    }

    public String getPolicyDescription() {
        String SECURITY_POLICY_DESCRIPTION = "policyDescription";
        return (String) this.getPropertyValue(SECURITY_POLICY_DESCRIPTION);
    }

    public String getMessage() {
        String SECURITY_MESSAGE = "message";
        return (String) this.getPropertyValue(SECURITY_MESSAGE);
    }

    public String getViolationClassification() {
        String SECURITY_VIOLATION_CLASSIFICATION = "violationClassification";
        return (String) this.getPropertyValue(SECURITY_VIOLATION_CLASSIFICATION);
    }

    public String getViolationDescription() {
        String SECURITY_VIOLATION_DESCRIPTION = "violationDescription";
        return (String) this.getPropertyValue(SECURITY_VIOLATION_DESCRIPTION);
    }

    public String getRecommendation() {
        String SECURITY_RECOMMENDATION = "recommendation";
        return (String) this.getPropertyValue(SECURITY_RECOMMENDATION);
    }

    public String getFixDescription() {
        String SECURITY_FIX_DESCRIPTION = "fixDescription";
        return (String) this.getPropertyValue(SECURITY_FIX_DESCRIPTION);
    }

    public String getFixId() {
        String SECURITY_FIX_ID = "fixId";
        return (String) this.getPropertyValue(SECURITY_FIX_ID);
    }

    public String getSuppressed() {
        String SECURITY_SUPPRESSED = "suppressed";
        return (String) this.getPropertyValue(SECURITY_SUPPRESSED);
    }

    public String getComplianceCheckName() {
        String SECURITY_COMPLIANCE_CHECK_NAME = "complianceCheckName";
        return (String) this.getPropertyValue(SECURITY_COMPLIANCE_CHECK_NAME);
    }

    public String[] getViolationLabels() {
        String SECURITY_VIOLATION_LABELS = "violationLabels";
        // The cast matches the array stored by setViolationLabels(); any other value type under
        // this key makes it throw ClassCastException.
        return (String[]) this.getPropertyValue(SECURITY_VIOLATION_LABELS);
    }
    
    public String getOwner() {
        String SECURITY_OWNER = "owner";
        return (String) this.getPropertyValue(SECURITY_OWNER);
    }
    
    public String getEventSeverity() {
        // Uses "severity", the same literal as setEventSeverity().
        String SECURITY_EVENT_SEVERITY = "severity";
        return (String) this.getPropertyValue(SECURITY_EVENT_SEVERITY);
    }

}
