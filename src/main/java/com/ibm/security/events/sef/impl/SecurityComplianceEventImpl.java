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
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("complianceStatus", 7, complianceStatus);
		this.secEventMap.put("complianceStatus", sep);
	}

	/**
	 * This method allows setting the value of the policyName.
	 * 
	 * @param policyName
	 */
	public void setPolicyName(String policyName)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("policyName", 7, policyName);
		this.secEventMap.put("policyName", sep);

	}

	/**
	 * This method allows setting the value of the targetUser.
	 * 
	 * @param targetUser
	 */
	public void setTargetUser(String targetUser)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("targetUser", 7, targetUser);
		this.secEventMap.put("targetUser", sep);
	}

	/**
	 * Allows setting the value of the targetAccount.
	 * 
	 * @param targetAccount
	 */
	public void setTargetAccount(String targetAccount)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("targetAccount", 7, targetAccount);
		this.secEventMap.put("targetAccount", sep);
	}

	/**
	 * Allows setting the value of the targetResource.
	 * 
	 * @param targetResource
	 */
	public void setTargetResource(String targetResource)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("targetResource", 7, targetResource);
		this.secEventMap.put("targetResource", sep);
	}

	/**
	 * Allows setting the value of a policy description.
	 * 
	 * @param policyDescription
	 */
	public void setPolicyDescription(String policyDescription)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("policyDescription", 7, policyDescription);
		this.secEventMap.put("policyDescription", sep);
	}

	/**
	 * Allows setting the value of the message element.
	 * 
	 * @param message
	 */
	public void setMessage(String message)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("message", 7, message);
		this.secEventMap.put("message", sep);
	}

	/**
	 * Allows setting the value of the violationClassification.
	 * 
	 * @param violationClassification
	 */
	public void setViolationClassification(String violationClassification)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("violationClassification", 7, violationClassification);
		this.secEventMap.put("violationClassification", sep);
	}

	/**
	 * Allows setting the value of the violationDescription
	 * 
	 * @param violationDescription
	 */
	public void setViolationDescription(String violationDescription)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("violationDescription", 7, violationDescription);
		this.secEventMap.put("violationDescription", sep);
	}

	/**
	 * Allows setting the value of the recommendation.
	 * 
	 * @param recommendation
	 */
	public void setRecommendation(String recommendation)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("recommendation", 7, recommendation);
		this.secEventMap.put("recommendation", sep);
	}

	/**
	 * Allows setting the value of the fixDescription.
	 * 
	 * @param fixDescription
	 */
	public void setFixDescription(String fixDescription)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("fixDescription", 7, fixDescription);
		this.secEventMap.put("fixDescription", sep);
	}

	/**
	 * Allows setting the value of the fixId.
	 * 
	 * @param fixId
	 */
	public void setFixId(String fixId)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("fixId", 7, fixId);
		this.secEventMap.put("fixId", sep);
	}

	/**
	 * Allows setting the value of the suppressed element.
	 * 
	 * @param suppressed
	 */
	public void setSuppressed(String suppressed)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("suppressed", 7, suppressed);
		this.secEventMap.put("suppressed", sep);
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
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("complianceCheckName", 7, complianceCheckName);
		this.secEventMap.put("complianceCheckName", sep);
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
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("violationLabels", 16, violationLabels);
		this.secEventMap.put("violationLabels", sep);
	}

	/**
	 * Allows setting the owner value.
	 * 
	 * @param owner
	 */
	public void setOwner(String owner)
	{
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("owner", 7, owner);
		this.secEventMap.put("owner", sep);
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
		SecurityEventProperty sep = new PrimitiveSecurityEventProperty("severity", 7, eventSeverity);
		this.secEventMap.put("severity", sep);
	}

	/**
	 * @throws SecurityEventValidationException
	 */
	public void validate() throws SecurityEventValidationException
	{
		// Outcome and complianceStatus are checked before super.validate(), so a missing one is
		// reported ahead of any failure found by the parent event.
		if (getOutcome() == null)
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "outcome",
					"IBM_SECURITY_COMPLIANCE"));

		// Kept in a local so the nonCompliant rule below tests the same value that is null-checked
		// here.
		String compliance = getComplianceStatus();
		// Past this check compliance is never null. The nonCompliant rule runs only after the
		// parent validation passes, and its match ignores case, so "NONCOMPLIANT" also requires
		// complianceCheckName.
		if (compliance == null)
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_ELEMENT_REQUIRED", "complianceStatus",
					"IBM_SECURITY_COMPLIANCE"));

		// validate the parent event
		super.validate();

		// conditional test here: if complianceStatus is nonCompliant, then complianceCheckName
		// needs to have a value.
		if ((compliance != null) && (compliance.equalsIgnoreCase("nonCompliant"))
				&& (getComplianceCheckName() == null))
			throw new SecurityEventValidationException(SecurityEventErrorMessages.getString("LOG_CONDITIONAL_VALUE_SET", "complianceStatus",
					"nonCompliant", "complianceCheckName", "IBM_SECURITY_COMPLIANCE"));
	}

	/**
	 * This method returns the value of the complianceStatus element.
	 * 
	 * @return String
	 */
	public String getComplianceStatus()
	{
		// Reads the key written by setComplianceStatus; validate() treats a null result as unset.
		return (String) getPropertyValue("complianceStatus");
	}

	/**
	 * This method returns the value of the policyName element.
	 * 
	 * @return String
	 */
	public String getPolicyName()
	{
		return (String) getPropertyValue("policyName");
	}

	/**
	 * This method returns the value of the targetUser.
	 * 
	 * @return String
	 */
	public String getTargetUser()
	{
		return (String) getPropertyValue("targetUser");
	}

	/**
	 * Allows retrieving the value of the targetAccount element.
	 * 
	 * @return String
	 */
	public String getTargetAccount()
	{
		return (String) getPropertyValue("targetAccount");
	}

	/**
	 * Allows retrieving the value of the targetResource.
	 * 
	 * @return String
	 */
	public String getTargetResource()
	{
		return (String) getPropertyValue("targetResource");
	}

	/**
	 * Allows retrieving the value of the policyDescription.
	 * 
	 * @return String
	 */
	public String getPolicyDescription()
	{
		return (String) getPropertyValue("policyDescription");
	}

	/**
	 * Allows retrieving the value of the message element.
	 * 
	 * @return String
	 */
	public String getMessage()
	{
		return (String) getPropertyValue("message");
	}

	/**
	 * Allows retrieving the value of the violationClassification.
	 * 
	 * @return String
	 */
	public String getViolationClassification()
	{
		return (String) getPropertyValue("violationClassification");
	}

	/**
	 * Allows retrieving the value of the violationDescription.
	 * 
	 * @return String
	 */
	public String getViolationDescription()
	{
		return (String) getPropertyValue("violationDescription");
	}

	/**
	 * Allows retrieving the value of the recommendation.
	 * 
	 * @return String
	 */
	public String getRecommendation()
	{
		return (String) getPropertyValue("recommendation");
	}

	/**
	 * Allows retrieving the value of the fixDescription.
	 * 
	 * @return String
	 */
	public String getFixDescription()
	{
		return (String) getPropertyValue("fixDescription");
	}

	/**
	 * Allows retrieving the value of the fixId.
	 * 
	 * @return String
	 */
	public String getFixId()
	{
		return (String) getPropertyValue("fixId");
	}

	/**
	 * Allows retrieving the value of the suppressed.
	 * 
	 * @return String
	 */
	public String getSuppressed()
	{
		return (String) getPropertyValue("suppressed");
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
		return (String) getPropertyValue("complianceCheckName");
	}

	/**
	 * Allows retrieving the value of the violationLabels.
	 * 
	 * @return String[]
	 */
	public String[] getViolationLabels()
	{
		// The cast matches the String[] array stored by setViolationLabels.
		return (String[]) getPropertyValue("violationLabels");
	}

	/**
	 * Allows retrieving the value of the owner.
	 * 
	 * @return String
	 */
	public String getOwner()
	{
		return (String) getPropertyValue("owner");
	}

	/**
	 * Allows retrieving the value of the eventSeverity.
	 * 
	 * @return String
	 */
	public String getEventSeverity()
	{
		// Reads "severity", the key written by setEventSeverity.
		return (String) getPropertyValue("severity");
	}
}
