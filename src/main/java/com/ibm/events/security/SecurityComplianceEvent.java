package com.ibm.events.security;

/** 
 * Specialization of <code>SecurityEvent</code> describing a compliance issue. 
*/
public interface SecurityComplianceEvent extends SecurityEvent {
	/** 
	* Value describing an account violation.
	*/
	public final static String VIOLATIONCLASS_ACCOUNT="account";

	/** 
	* Value describing a disallowed account.
	*/
	public final static String VIOLATIONCLASS_ACCDISALLOWED="accountDisallowed";

	/** 
	* Value describing an audit violation.
	*/
	public final static String VIOLATIONCLASS_AUDIT="audit";

	/** 
	* Value describing a password violation.
	*/
	public final static String VIOLATIONCLASS_PWD="password";

	/** 
	* Value describing an antivirus issue.
	*/
	public final static String VIOLATIONCLASS_ANTIVIRUS="antiVirus";

	/** 
	* Value describing a restricted ACL issue.
	*/
	public final static String VIOLATIONCLASS_ACLRESTRICT="aclRestriction";

	/** 
	* Value describing a system configuration issue.
	*/
	public final static String VIOLATIONCLASS_SYSCONFIG="sysConfig";

	/** 
	* Value describing a network configuration issue.
	*/
	public final static String VIOLATIONCLASS_NETCONFIG="netConfig";

	/** 
	* Value describing a Prohibited service.
	*/
	public final static String VIOLATIONCLASS_PROHIBITSERVICE="prohibitedService";

	/** 
	* Value describing an obsoleted software version.
	*/
	public final static String VIOLATIONCLASS_SWVERSION="softwareVersion";

	/** 
	* Compliance status value describing no compliance.
	*/
	public final static String COMPLYSTATUS_NON="nonCompliant";

	/** 
	* Compliance status value describing  compliance.
	*/
	public final static String COMPLYSTATUS_COMPLIANT="Compliant";

	/** 
	* Compliance status value describing a disallowed resource.
	*/
	public final static String COMPLYSTATUS_DISALLOWED="disallowed";

	/** 
	* Compliance status value describing an orphan resource.
	*/
	public final static String COMPLYSTATUS_ORPHAN="orphan";
	
	/** 
	* Severity Level 'low'.
	*/
	public final static String SEVERITY_LOW="low";

	/** 
	* Severity Level 'medium'.
	*/
	public final static String SEVERITY_MEDIUM="medium";

	/** 
	* Severity Level 'high'.
	*/
	public final static String SEVERITY_HIGH="high";

	/** 
	* Severity Level 'warning'.
	*/
	public final static String SEVERITY_WARNING="warning";

	/** 
	* Severity Level 'informational'.
	*/
	public final static String SEVERITY_INFO="informational";

	/** 
	* Severity Level 'error'.
	*/
	public final static String SEVERITY_ERROR="error";

    /**
     * @param complianceStatus  
	 * This method is used to  set Compliance Status . 
     */
    public void setComplianceStatus(String complianceStatus);

    /**
     * @return String Compliance Status
	 * This method is used to get Compliance Status . 
     */
    public String getComplianceStatus();

    /**
     * @param policyName  
	 * This method is used to set Compliance policy Name . 
     */
    public void setPolicyName(String policyName);

    /**
	 * @return   String  
	 * This method is used to get Compliance Policy Name . 
     */
    public String getPolicyName();

    /**
     * @param targetUser - user name   string
	 * This method is used to set Compliance Target User . 
     */
    public void setTargetUser(String targetUser);

    /**
	 * @return   String Target User
	 * This method is used to get Compliance Target User . 
     */
    public String getTargetUser();

    /**
     * @param targetAccount  String - Account
	 * This method is used to set complaince target account . 
     */
    public void setTargetAccount(String targetAccount);

    /**
	 * @return   String  
	 * This method is used to get Compliance target account . 
     */
    public String getTargetAccount();

    /**
     * @param targetResource - string
	 * This method is used to set Compliance target resource . 
     */
    public void setTargetResource(String targetResource);

    /**
     * @return   Target resoucrce
	 * This method is used to get compliance Target resource  . 
     */
    public String getTargetResource();

    /**
     * @param policyDescription - string 
	 * This method is used to set Compliance policy description . 
     */
    public void setPolicyDescription(String policyDescription);

    /**
     * @return String - Policy Description  
	 * This method is used to get compliance policy description  . 
     */
    public String getPolicyDescription();

    /**
     * @param message String  
	 * This method is used to set compliance message . 
     */
    public void setMessage(String message);

    /**
     * @return  message - string
	 * This method is used to get compliance message . 
     */
    public String getMessage();

    /**
     * @param violationClassification
	 * This method is used to set  violatoion classification . 
     */
    public void setViolationClassification(String violationClassification);

    /**
     * @return String violationClassification
	 * This method is used to get the voilation classification  . 
     */
    public String getViolationClassification();

    /**
     * @param violationDescription string
	 * This method is used to set the voilation description . 
     */
    public void setViolationDescription(String violationDescription);

    /**
     * @return string String - violaton description
	 * This method is used to get the violation description . 
     */
    public String getViolationDescription();

    /**
     * @param recommendation string
	 * This method is used to set the compliance recommendation . 
     */
    public void setRecommendation(String recommendation);

    /**
     * @return return string recommendation 
	 * This method is used to get the compliance recommentationt . 
     */
    public String getRecommendation();

    /**
     * @param fixDescription string
	 * This method is used to set the description of the fix  . 
     */
    public void setFixDescription(String fixDescription);

    /**
     * @return String Fix Descriptin
	 * This method is used to get the descritpion of the fix  . 
     */
    public String getFixDescription();

    /**
     * @param fixId string
	 * This method is used to set the ID of the fix  . 
     */
    public void setFixId(String fixId);

    /**
     * @return sring Fix ID 
	 * This method is used to get the ID of the fix  . 
     */
    public String getFixId();

    /**
     * @param suppress
	 * This method is used to set the suppression flag . 
     */
    public void setSuppressed(String suppress);

    /**
     * @return string - Flag indicating if the entry is suppressed 
	 * This method is used to get the suppression flag . 
     */
    public String getSuppressed();

    /**
     * @param complianceCheckName string
	 * This method is to set the compliance check name  . 
     */
    public void setComplianceCheckName(String complianceCheckName);

    /**
     * @return string compliance Check name 
	 * This method is to get the compliance check name  . 
     */
    public String getComplianceCheckName();

    /**
     * @param violationLabels string array 
	 * This method is to set the voilation Labels . 
     */
    public void setViolationLabels(String[] violationLabels);

    /**
     * @return string array 
	 * This method is to get the voilation Labels . 
     */
    public String [] getViolationLabels();


    /**
     * @param owner String
	 * This method is to set the Owner  . 
     */
    public void setOwner(String owner);

    /**
     * @return String
	 * This method is to get the Owner  . 
     */
    public String  getOwner();

    /**
     * @param eventDetail String
	 * This method is to set the Event severity . 
     */
    public void setEventSeverity(String eventDetail);

    /**
     * @return String
	 * This method is to get the Event severity . 
     */
    public String  getEventSeverity();


    
} // end of SecurityComplianceEvent
