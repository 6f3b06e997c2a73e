package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.SecurityComplianceEvent;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

/**
 * Compliance event. Each setter wraps its value and stores it in secEventMap under a fixed key,
 * and the matching getter reads that same key back. If a key is spelled differently in a setter
 * and its getter, the getter never sees the stored value.
 */
class SecurityComplianceEventImpl extends SecurityEventImpl implements SecurityComplianceEvent {

	/**
	 * Kept fixed so earlier serialized compliance events still deserialize; changing it makes
	 * those forms unreadable.
	 */
	private static final long serialVersionUID = 3689628116565766456L;

	/**
	 * Constructor for SecurityComplianceEventImpl.
	 * 
	 * @param eventType
	 */
	public SecurityComplianceEventImpl(String eventType)
	{
		super(eventType);
	}

	/**
	 * This method allows setting the value of the complianceStatus.
	 * 
	 * @param complianceStatus
	 */
	public void setComplianceStatus(String complianceStatus)
	{
		// A second call replaces the earlier complianceStatus entry. validate() rejects the event
		// while this is unset.
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(COMPLIANCE_STATUS, 7, complianceStatus);
		this.secEventMap.put(COMPLIANCE_STATUS, sep);
	}

	/**
	 * This method allows setting the value of the policyName.
	 * 
	 * @param policyName
	 */
	public void setPolicyName(String policyName)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(POLICY_NAME, 7, policyName);
		this.secEventMap.put(POLICY_NAME, sep);

	}

	/**
	 * This method allows setting the value of the targetUser.
	 * 
	 * @param targetUser
	 */
	public void setTargetUser(String targetUser)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(TARGET_USER, 7, targetUser);
		this.secEventMap.put(TARGET_USER, sep);
	}

	/**
	 * Allows setting the value of the targetAccount.
	 * 
	 * @param targetAccount
	 */
	public void setTargetAccount(String targetAccount)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(TARGET_ACCOUNT, 7, targetAccount);
		this.secEventMap.put(TARGET_ACCOUNT, sep);
	}

	/**
	 * Allows setting the value of the targetResource.
	 * 
	 * @param targetResource
	 */
	public void setTargetResource(String targetResource)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(TARGET_RESOURCE, 7, targetResource);
		this.secEventMap.put(TARGET_RESOURCE, sep);
	}

	/**
	 * Allows setting the value of a policy description.
	 * 
	 * @param policyDescription
	 */
	public void setPolicyDescription(String policyDescription)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(POLICY_DESC, 7, policyDescription);
		this.secEventMap.put(POLICY_DESC, sep);
	}

	/**
	 * Allows setting the value of the message element.
	 * 
	 * @param message
	 */
	public void setMessage(String message)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(MESSAGE, 7, message);
		this.secEventMap.put(MESSAGE, sep);
	}

	/**
	 * Allows setting the value of the violationClassification.
	 * 
	 * @param violationClassification
	 */
	public void setViolationClassification(String violationClassification)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(VIOLATION_CLASS, 7, violationClassification);
		this.secEventMap.put(VIOLATION_CLASS, sep);
	}

	/**
	 * Allows setting the value of the violationDescription
	 * 
	 * @param violationDescription
	 */
	public void setViolationDescription(String violationDescription)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(VIOLATION_DESC, 7, violationDescription);
		this.secEventMap.put(VIOLATION_DESC, sep);
	}

	/**
	 * Allows setting the value of the recommendation.
	 * 
	 * @param recommendation
	 */
	public void setRecommendation(String recommendation)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(RECOMMENDATION, 7, recommendation);
		this.secEventMap.put(RECOMMENDATION, sep);
	}

	/**
	 * Allows setting the value of the fixDescription.
	 * 
	 * @param fixDescription
	 */
	public void setFixDescription(String fixDescription)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(FIX_DESC, 7, fixDescription);
		this.secEventMap.put(FIX_DESC, sep);
	}

	/**
	 * Allows setting the value of the fixId.
	 * 
	 * @param fixId
	 */
	public void setFixId(String fixId)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(FIX_ID, 7, fixId);
		this.secEventMap.put(FIX_ID, sep);
	}

	/**
	 * Allows setting the value of the suppressed element.
	 * 
	 * @param suppressed
	 */
	public void setSuppressed(String suppressed)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(SUPPRESSED, 7, suppressed);
		this.secEventMap.put(SUPPRESSED, sep);
	}

	/**
	 * Allows setting the value of the complianceCheckName.
	 * 
	 * @param complianceCheckName
	 */
	public void setComplianceCheckName(String complianceCheckName)
	{
		// Becomes mandatory in validate() when complianceStatus is "nonCompliant" in any letter
		// case.
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(COMPLIANCE_CHK_NAME, 7, complianceCheckName);
		this.secEventMap.put(COMPLIANCE_CHK_NAME, sep);
	}

	/**
	 * Allows setting the value of the violationLabels element.
	 * 
	 * @param violationLabels
	 */
	public void setViolationLabels(String[] violationLabels)
	{
		// This is the only property here built with 16 rather than 7. getViolationLabels casts the
		// stored value to String[], so the two must stay in step.
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(VIOLATION_LBLS, 16, violationLabels);
		this.secEventMap.put(VIOLATION_LBLS, sep);
	}

	/**
	 * Allows setting the owner value.
	 * 
	 * @param owner
	 */
	public void setOwner(String owner)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(OWNER, 7, owner);
		this.secEventMap.put(OWNER, sep);
	}

	/**
	 * Allows setting the eventSeverity.
	 * 
	 * @param eventSeverity
	 */
	public void setEventSeverity(String eventSeverity)
	{
		// Stored under "severity", not "eventSeverity"; getEventSeverity reads the same key, so
		// both must change together.
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty(SEVERITY, 7, eventSeverity);
		this.secEventMap.put(SEVERITY, sep);
	}

	/**
	 * @throws SecurityEventValidationException
	 */
	public void validate() throws SecurityEventValidationException
	{
		// Outcome and complianceStatus are checked before super.validate(), so a missing one is
		// reported ahead of any failure found by the parent event.
		if (getOutcome() == null)
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, OUTCOME,
					"IBM_SECURITY_COMPLIANCE"));

		// Kept in a local so the nonCompliant rule below tests the same value that is null-checked
		// here.
		String compliance = getComplianceStatus();
		// Past this check compliance is never null. The nonCompliant rule runs only after the
		// parent validation passes, and its match ignores case, so "NONCOMPLIANT" also requires
		// complianceCheckName.
		if (compliance == null)
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, COMPLIANCE_STATUS,
					"IBM_SECURITY_COMPLIANCE"));

		// validate the parent event
		super.validate();

		// conditional test here: if complianceStatus is nonCompliant, then complianceCheckName
		// needs to have a value.
		if ((compliance != null) && (compliance.equalsIgnoreCase(COMPLYSTATUS_NON))
				&& (getComplianceCheckName() == null))
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(LOG_COND_VALUE_SET, COMPLIANCE_STATUS,
					COMPLYSTATUS_NON, COMPLIANCE_CHK_NAME, "IBM_SECURITY_COMPLIANCE"));
	}

	/**
	 * This method returns the value of the complianceStatus element.
	 * 
	 * @return String
	 */
	public String getComplianceStatus()
	{
		// Reads the key written by setComplianceStatus; validate() treats a null result as unset.
		return (String) getPropertyValue(COMPLIANCE_STATUS);
	}

	/**
	 * This method returns the value of the policyName element.
	 * 
	 * @return String
	 */
	public String getPolicyName()
	{
		return (String) getPropertyValue(POLICY_NAME);
	}

	/**
	 * This method returns the value of the targetUser.
	 * 
	 * @return String
	 */
	public String getTargetUser()
	{
		return (String) getPropertyValue(TARGET_USER);
	}

	/**
	 * Allows retrieving the value of the targetAccount element.
	 * 
	 * @return String
	 */
	public String getTargetAccount()
	{
		return (String) getPropertyValue(TARGET_ACCOUNT);
	}

	/**
	 * Allows retrieving the value of the targetResource.
	 * 
	 * @return String
	 */
	public String getTargetResource()
	{
		return (String) getPropertyValue(TARGET_RESOURCE);
	}

	/**
	 * Allows retrieving the value of the policyDescription.
	 * 
	 * @return String
	 */
	public String getPolicyDescription()
	{
		return (String) getPropertyValue(POLICY_DESC);
	}

	/**
	 * Allows retrieving the value of the message element.
	 * 
	 * @return String
	 */
	public String getMessage()
	{
		return (String) getPropertyValue(MESSAGE);
	}

	/**
	 * Allows retrieving the value of the violationClassification.
	 * 
	 * @return String
	 */
	public String getViolationClassification()
	{
		return (String) getPropertyValue(VIOLATION_CLASS);
	}

	/**
	 * Allows retrieving the value of the violationDescription.
	 * 
	 * @return String
	 */
	public String getViolationDescription()
	{
		return (String) getPropertyValue(VIOLATION_DESC);
	}

	/**
	 * Allows retrieving the value of the recommendation.
	 * 
	 * @return String
	 */
	public String getRecommendation()
	{
		return (String) getPropertyValue(RECOMMENDATION);
	}

	/**
	 * Allows retrieving the value of the fixDescription.
	 * 
	 * @return String
	 */
	public String getFixDescription()
	{
		return (String) getPropertyValue(FIX_DESC);
	}

	/**
	 * Allows retrieving the value of the fixId.
	 * 
	 * @return String
	 */
	public String getFixId()
	{
		return (String) getPropertyValue(FIX_ID);
	}

	/**
	 * Allows retrieving the value of the suppressed.
	 * 
	 * @return String
	 */
	public String getSuppressed()
	{
		return (String) getPropertyValue(SUPPRESSED);
	}

	/**
	 * Allows retrieving the value of the complianceCheckName element.
	 * 
	 * @return String
	 */
	public String getComplianceCheckName()
	{
		// Reads the key written by setComplianceCheckName; a null result fails validation for a
		// nonCompliant event.
		return (String) getPropertyValue(COMPLIANCE_CHK_NAME);
	}

	/**
	 * Allows retrieving the value of the violationLabels.
	 * 
	 * @return String[]
	 */
	public String[] getViolationLabels()
	{
		// The cast matches the String[] array stored by setViolationLabels.
		return (String[]) getPropertyValue(VIOLATION_LBLS);
	}

	/**
	 * Allows retrieving the value of the owner.
	 * 
	 * @return String
	 */
	public String getOwner()
	{
		return (String) getPropertyValue(OWNER);
	}

	/**
	 * Allows retrieving the value of the eventSeverity.
	 * 
	 * @return String
	 */
	public String getEventSeverity()
	{
		// Reads "severity", the key written by setEventSeverity.
		return (String) getPropertyValue(SEVERITY);
	}
}
