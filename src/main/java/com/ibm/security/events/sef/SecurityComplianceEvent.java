/*
 * Declares a compliance finding: the policy checked, the user, account or resource it targets,
 * whether it complied, how the violation is classed, a recommended fix, and its severity and
 * owner. Every field is a String set and read through a matching pair, except the violation
 * labels, which are a String array. The constants give values for the classification, compliance
 * status and severity fields.
 */
package com.ibm.security.events.sef;

public abstract interface SecurityComplianceEvent
  extends SecurityEvent
{
  /**
   * VIOLATIONCLASS_ values go to setViolationClassification, and the COMPLYSTATUS_ values below go
   * to setComplianceStatus.
   */
  public static final String VIOLATIONCLASS_ACCOUNT = "account";
  public static final String VIOLATIONCLASS_ACCDISALLOWED = "accountDisallowed";
  public static final String VIOLATIONCLASS_AUDIT = "audit";
  public static final String VIOLATIONCLASS_PWD = "password";
  public static final String VIOLATIONCLASS_ANTIVIRUS = "antiVirus";
  public static final String VIOLATIONCLASS_ACLRESTRICT = "aclRestriction";
  public static final String VIOLATIONCLASS_SYSCONFIG = "sysConfig";
  public static final String VIOLATIONCLASS_NETCONFIG = "netConfig";
  public static final String VIOLATIONCLASS_PROHIBITSERVICE = "prohibitedService";
  public static final String VIOLATIONCLASS_SWVERSION = "softwareVersion";
  public static final String COMPLYSTATUS_NON = "nonCompliant";
  public static final String COMPLYSTATUS_COMPLIANT = "compliant";
  public static final String COMPLYSTATUS_DISALLOWED = "disallowed";
  public static final String COMPLYSTATUS_ORPHAN = "orphan";
  /**
   * SEVERITY_ values go to setEventSeverity. They mix two scales in one field: low, medium and
   * high alongside warning, informational and error.
   */
  public static final String SEVERITY_LOW = "low";
  public static final String SEVERITY_MEDIUM = "medium";
  public static final String SEVERITY_HIGH = "high";
  public static final String SEVERITY_WARNING = "warning";
  public static final String SEVERITY_INFO = "informational";
  public static final String SEVERITY_ERROR = "error";
  
  public abstract void setComplianceStatus(String complianceStatus);
  
  public abstract String getComplianceStatus();
  
  public abstract void setPolicyName(String policyName);
  
  public abstract String getPolicyName();
  
  public abstract void setTargetUser(String targetUser);
  
  public abstract String getTargetUser();
  
  public abstract void setTargetAccount(String targetAccount);
  
  public abstract String getTargetAccount();
  
  public abstract void setTargetResource(String targetResource);
  
  public abstract String getTargetResource();
  
  public abstract void setPolicyDescription(String policyDescription);
  
  public abstract String getPolicyDescription();
  
  public abstract void setMessage(String message);
  
  public abstract String getMessage();
  
  public abstract void setViolationClassification(String violationClassification);
  
  public abstract String getViolationClassification();
  
  public abstract void setViolationDescription(String violationDescription);
  
  public abstract String getViolationDescription();
  
  public abstract void setRecommendation(String recommendation);
  
  public abstract String getRecommendation();
  
  public abstract void setFixDescription(String fixDescription);
  
  public abstract String getFixDescription();
  
  public abstract void setFixId(String fixId);
  
  public abstract String getFixId();
  
  /**
   * suppressed is a String, not a boolean, and no constants are declared for it, so this interface
   * does not fix its accepted values.
   */
  public abstract void setSuppressed(String suppressed);
  
  public abstract String getSuppressed();
  
  public abstract void setComplianceCheckName(String complianceCheckName);
  
  public abstract String getComplianceCheckName();
  
  /**
   * This is the only multi-valued field. It is passed and returned as a whole String array rather
   * than added one entry at a time like the list fields on other events.
   */
  public abstract void setViolationLabels(String[] violationLabels);
  
  public abstract String[] getViolationLabels();
  
  public abstract void setOwner(String owner);
  
  public abstract String getOwner();
  
  public abstract void setEventSeverity(String eventSeverity);
  
  public abstract String getEventSeverity();
}
