/*
 * Declares an operation outcome: a result string, two integer status codes and a failure-reason
 * string. String constants name the two results and a set of password-rule failure reasons.
 */
package com.ibm.events.security;

public interface OutcomeType {

    /**
     * These values suit setFailureReason, which accepts any String. Interface fields are
     * compile-time constants that callers inline, so changing a value means recompiling every
     * caller.
     */
    public final static String FAILREASON_PWDMINALPHA = "passwordMinAlphabetic";
    public final static String FAILREASON_PWDMINALPHANUM = "passwordMinAlphanumeric";
    public final static String FAILREASON_PWDMINNUM = "passwordMinNumeric";
    public final static String FAILREASON_PWDMINALPHALOWER = "passwordMinAlphabeticLower";
    public final static String FAILREASON_PWDMINALPHAUPPER = "passwordMinAlphabeticUpper";
    public final static String FAILREASON_MINSPECIAL = "passwordMinSpecial";
    public final static String FAILREASON_MAXREPEATED = "passwordMaxRepeated";
    public final static String FAILREASON_PWDUSERNAME = "passwordUserName";
    public final static String FAILREASON_PWDOLDREUSED = "passwordOldReused";
    public final static String FAILREASON_PWDCONTAINOLD = "passwordContainOld";
    public final static String FAILREASON_PWDNUMCHARVIOLATE = "passwordNumCharViolation";
    public final static String FAILREASON_PWDMAXCHAROLD = "passwordMaxCharOld";
    public final static String FAILREASON_PWDFIRSTLASTNUM = "passwordFirstLastNumeric";

    /**
     * These are the two values declared for setResult. Its parameter is named status, but it pairs
     * with getResult, not with the integer status accessors.
     */
    public final static String RESULT_SUCCESSFUL = "SUCCESSFUL";
    public final static String RESULT_UNSUCCESSFUL = "UNSUCCESSFUL";

    public void setResult(String status);

    public String getResult();

    /**
     * The major and minor status are plain ints. No constants are declared for them, so what each
     * number means is set by the callers.
     */
    public void setMajorStatus(int s);

    public int getMajorStatus();

    public void setMinorStatus(int s);

    public int getMinorStatus();

    public void setFailureReason(String failureReason);

    public String getFailureReason();

}
