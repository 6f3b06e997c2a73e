package com.ibm.security.events.sef;

/**
 * <p>
 * This interface defines the Outcome Type Information as to which would be
 * later inserted into the event data definition.
 * </p>
 */
public interface OutcomeType
{
    //Define Reasons for Password Policy failures
    public final static String FAILREASON_PWDMINALPHA              = "passwordMinAlphabetic";
    /**
     * Interface fields are implicitly public, static and final, so these constants are as public
     * as FAILREASON_PWDMINALPHA even without the modifiers. They are values for setFailureReason,
     * which takes any String. As compile-time constants they are copied into calling classes when
     * those classes are compiled, so changing a value also means rebuilding the callers.
     */
    final static String FAILREASON_PWDMINALPHANUM                  = "passwordMinAlphanumeric"; 
    final static String FAILREASON_PWDMINNUM                       = "passwordMinNumeric";
    final static String FAILREASON_PWDMINALPHALOWER                = "passwordMinAlphabeticLower"; 
    final static String FAILREASON_PWDMINALPHAUPPER                = "passwordMinAlphabeticUpper"; 
    final static String FAILREASON_MINSPECIAL                      = "passwordMinSpecial";
    final static String FAILREASON_MAXREPEATED                     = "passwordMaxRepeated"; 
    final static String FAILREASON_PWDUSERNAME                     = "passwordUserName";
    final static String FAILREASON_PWDOLDREUSED                    = "passwordOldReused"; 
    final static String FAILREASON_PWDCONTAINOLD                   = "passwordContainOld";
    final static String FAILREASON_PWDNUMCHARVIOLATE               = "passwordNumCharViolation";
    final static String FAILREASON_PWDMAXCHAROLD                   = "passwordMaxCharOld"; 
    final static String FAILREASON_PWDFIRSTLASTNUM                 = "passwordFirstLastNumeric";
	
	// the outcome result can have the following value
	//SUCCESSFUL
	//UNSUCCESSFUL
    /**
     * The constant for the flag for the successful outcome result.
     */
	public final static String RESULT_SUCCESSFUL = "SUCCESSFUL";

    /**
     * The constant for the flag for the unsuccessful outcome result.
     */
	public final static String RESULT_UNSUCCESSFUL = "UNSUCCESSFUL";

    /**
     * The outcome result of the event
     * 
     */
    public void setResult( final String result );

    /**
     * Returns the outcome result of the event
     * 
     */
    public String getResult();

    /**
     * The major status of the outcome. A value of 0 should not be used.
     * 
     */
    public void setMajorStatus( final int majorStatus );

    /**
     * Returns the major status of the outcome. A value of 0 should not be used.
     * 
     */
    public int getMajorStatus();

    /**
     * The minor status of the outcome. A value of 0 should not be used
     * 
     */
    public void setMinorStatus( final int minorStatus );

    /**
     * Returns the minor status of the outcome. A value of 0 should not be used
     * 
     */
    public int getMinorStatus();

    /**
     * The reason for failure of the event
     * 
     */
    public void setFailureReason( final String failureReason );

    /**
     * Returns the reason for failure of the event
     * 
     */
    public String getFailureReason();

}
