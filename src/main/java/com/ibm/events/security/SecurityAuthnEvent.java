/*
 * Extends SecurityEvent for authentication. It records the users and registry involved, the scope,
 * type, version and provider of the authentication, the partner, the action and the program. The
 * type constants branch into sub-detail groups: a challenge-response type goes with
 * setChallengeResponse, a trust type with setTrustRelationship, an SPNEGO type with setSpnego, and
 * a token type with setXmlTokenType or setBinaryTokenType. Every setter takes a plain String, so
 * nothing in this interface ties the sub-detail to the chosen type or checks values against the
 * constants.
 */
package com.ibm.events.security;

import java.util.Collection;

public interface SecurityAuthnEvent extends SecurityEvent {

    public final static String AUTHNSCOPE_DIRECT = "direct";
    public final static String AUTHNSCOPE_EXTERNAL = "external";

    /**
     * Each AUTHNTYPE value has a matching group of sub-detail constants below. For example,
     * AUTHNTYPE_SPNEGO goes with SPNEGO_NTLM, SPNEGO_USERNAME or SPNEGO_KERBEROS passed to
     * setSpnego.
     */
    public final static String AUTHNTYPE_CHALRESPONSE = "challengeResponse";
    public final static String AUTHNTYPE_TRUST = "trustRelationship";
    public final static String AUTHNTYPE_TRANSPORT = "transportLayer";
    public final static String AUTHNTYPE_SPNEGO = "SPNEGO";

    /**
     * These are the values for setChallengeResponse. CHALRESPONSE_USERIDPWD has the same value,
     * "useridPwd", as TRUSTRELATION_USERIDPWD, so only the field it is stored in tells the two
     * apart.
     */
    public final static String CHALRESPONSE_USERIDPWD = "useridPwd";
    public final static String CHALRESPONSE_BASICAUTH = "basicAuthRFC2617";
    public final static String CHALRESPONSE_FORMSPWD = "formsPassword";
    public final static String CHALRESPONSE_TWOFACTOR = "twoFactor";
    public final static String CHALRESPONSE_PWDRECOVERY = "passwordRecovery";

    /**
     * These are the values for setTrustRelationship. Most of them are specific single-sign-on and
     * header schemes, and they are compared as exact, case-sensitive strings.
     */
    public final static String TRUSTRELATION_USERIDPWD = "useridPwd";
    public final static String TRUSTRELATION_ITAMCDSSO = "itamCDSSO";
    public final static String TRUSTRELATION_ITAMECSSO = "itamECSSO";
    public final static String TRUSTRELATION_ITAMFAILOVERCOOKIE = "itamFailoverCookie";
    public final static String TRUSTRELATION_ITAMHTTPHEADER = "itamHTTPHeader";
    public final static String TRUSTRELATION_TAMIVUSER = "tamIVUser";
    public final static String TRUSTRELATION_IVHEADERDN = "ivHeaderDN";
    public final static String TRUSTRELATION_ITAMIPADDRESS = "itamIPAddress";
    public final static String TRUSTRELATION_TOKENASSERTION = "tokenAssertion";
    public final static String TRUSTRELATION_DIGEST = "digest";
    public final static String TRUSTRELATION_ITAMEAI = "itamEAI";
    public final static String TRUSTRELATION_ITAMIVCREDS = "itamIVCreds";

    /**
     * These are the values for setSpnego. SPNEGO_KERBEROS is lower-case "kerberos" while
     * BINARYTOKEN_KERBEROS is "Kerberos", so a case-sensitive comparison treats the two as
     * different.
     */
    public final static String SPNEGO_NTLM = "ntlm";
    public final static String SPNEGO_USERNAME = "userName";
    public final static String SPNEGO_KERBEROS = "kerberos";

    /**
     * These are the values for setTokenType. The XML and binary token types are refined further by
     * the two groups below.
     */
    public final static String TOKENTYPE_USERNAME = "username";
    public final static String TOKENTYPE_IDASSERTION = "idAssertion";
    public final static String TOKENTYPE_XML = "xmlTokenType";
    public final static String TOKENTYPE_BINARY = "binaryTokenType";
    public final static String TOKENTYPE_TAM = "tamCredentials";
    public final static String TOKENTYPE_TOKENLTPA = "tokenLTPA";

    /**
     * These are the values for setXmlTokenType. The SAML values use an upper-case "V", for example
     * "SAMLV11", while the Liberty values use a lower-case "v", for example "LibertyIDFFv11".
     * Exact matching must keep each form.
     */
    public final static String XMLTOKENTYPE_SAMLV10 = "SAMLV10";
    public final static String XMLTOKENTYPE_SAMLV11 = "SAMLV11";
    public final static String XMLTOKENTYPE_SAMLV20 = "SAMLV20";
    public final static String XMLTOKENTYPE_LibertyIDFFV10 = "LibertyIDFFv10";
    public final static String XMLTOKENTYPE_LibertyIDFFV11 = "LibertyIDFFv11";
    public final static String XMLTOKENTYPE_LibertyIDFFV12 = "LibertyIDFFv12";
    /**
     * XMLTOKENTYPE_ETC and BINARYTOKEN_ETC are both "Etc", so the catch-all reads the same in
     * either token field.
     */
    public final static String XMLTOKENTYPE_ETC = "Etc";

    /**
     * These are the values for setBinaryTokenType.
     */
    public final static String BINARYTOKEN_X509 = "X509";
    public final static String BINARYTOKEN_KERBEROS = "Kerberos";
    public final static String BINARYTOKEN_RACF = "RACF";
    public final static String BINARYTOKEN_ETC = "Etc";

    /**
     * These are the values for setAction. They cover the first login, step-up and
     * re-authentication, and token receipt and issue.
     */
    public final static String ACTION_LOGIN = "login";
    public final static String ACTION_AUTHN = "authentication";
    public final static String ACTION_STEPUP = "stepUp";
    public final static String ACTION_REAUTHN = "reauthentication";
    public final static String ACTION_TOKENRECEIPT = "tokenReceipt";
    public final static String ACTION_TOKENISSUE = "tokenIssue";
    public final static String ACTION_CREDSREFRESH = "credsRefresh";

    /**
     * No method in this interface names these failure reasons, and they are plain strings. Because
     * interface constants are inlined into callers at compile time, changing one of these values
     * only reaches a caller once that caller is recompiled.
     */
    public final static String FAILURE_ACCOUNTDISABLEDRETRY = "accountDisabledRetryViolation";
    public final static String FAILURE_ACCOUNTLOCKEDOUTRETRY = "accountLockedOutRetryViolation";
    public final static String FAILURE_ACCOUNTLOCKEDOUTMAXLOGIN = "accountLockedOutMaxLoginFail";
    public final static String FAILURE_ACCOUNTDISABLED = "accountDisabled";
    public final static String FAILURE_ACCOUNTEXPIRED = "accountExpired";
    public final static String FAILURE_ACCOUNTUNLOCKED = "accountUnlocked";
    public final static String FAILURE_ACCOUNTMAXINACTIVE = "accountMaxInactiveElapsed";
    public final static String FAILURE_PWDEXPIRED = "passwordExpired";
    public final static String FAILURE_PWDCHANGEUNEXPIRED = "passwordChangeMinIntervalUnexpired";
    public final static String FAILURE_PWDCHANGEMAXELAPSED = "passwordChangeMaxIntervalElapsed";
    public final static String FAILURE_AUTHNFAILURE = "authenticationFailure";
    public final static String FAILURE_INVALIDUSERNAME = "invalidUserName";
    public final static String FAILURE_TOKENSIGFAIL = "tokenSignatureValidationFailed";
    public final static String FAILURE_TOKENEXPIRED = "tokenExpired";
    public final static String FAILURE_TOKENNOTVALIDYET = "tokenNotValidYet";
    public final static String FAILURE_NOTSUPPORTED = "tokenNotSupported";
    public final static String FAILURE_NOTVALIDFORMAT = "tokenNotInValidFormat";
    public final static String FAILURE_CREDMAPFAILURE = "credentialMappingFailure";
    public final static String FAILURE_PINREQUIRED = "pinRequired";
    public final static String FAILURE_NEXTTOKEN = "nextToken";
    public final static String FAILURE_MAPFAILURE = "mappingFailure";
    public final static String FAILURE_CERTFAILURE = "certificateFailure";
    public final static String FAILURE_POLICYVIOLATION = "policyViolation";
    public final static String FAILURE_POLICYVIOLATIONTOD = "policyViolationTOD";
    public final static String FAILURE_POLICYALLOWEDACCESS = "policyAllowedAccess";
    public final static String FAILURE_POLICYMAXLOGINS = "policyViolationMaxLoginsReached";
    public final static String FAILURE_USERNAMEMISMATCH = "usernameMismatch";
    public final static String FAILURE_INVALIDUSERPASSWORD = "invalidUserPassword";

    /**
     * As in the other event interfaces, users are appended with addUserInfo and read back as a raw
     * collection. No setter replaces the collection.
     */
    public Collection getUsersInfo();
    public void addUserInfo(UserInfoType userInfo);

    public void setRegistryInfo(RegistryInfoType registryInfo);

    public RegistryInfoType getRegistryInfo();

    public void setAuthnScope(String authnScope); // AUTHNSCOPE_DIRECT or AUTHNSCOPE_EXTERNAL

    public String getAuthnScope();

    public void setAuthnType(String authnType);

    public String getAuthnType();

    /**
     * The version is a free-form String with no declared constants.
     */
    public void setAuthnTypeVersion(String authnTypeVersion);

    public String getAuthnTypeVersion();

    public void setAuthnProvider(String authnProvider);

    public String getAuthnProvider();

    public void setAuthnProviderStatus(String authnProviderStatus);

    public String getAuthnProviderStatus();

    /**
     * The partner is a free-form String, unrelated to PolicyInfoType.TYPE_PARTNER, which is a
     * policy type value.
     */
    public void setPartner(String partner);

    public String getPartner();

    public void setAction(String action);

    public String getAction();

    public void setProgName(String progName);

    public String getProgName();

    public void setTokenType(String tokenType);

    public String getTokenType();

    public void setChallengeResponse(String challengeResponse);

    public String getChallengeResponse();

    public void setTrustRelationship(String trustRelationship);

    public String getTrustRelationship();

    public void setSpnego(String spnego);

    public String getSpnego();

    public void setXmlTokenType(String xmlTokenType);

    public String getXmlTokenType();

    public void setBinaryTokenType(String binaryTokenType);

    public String getBinaryTokenType();

}
