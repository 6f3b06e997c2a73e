/*
 * Declares the contract for an authentication event: who authenticated, against which registry, by
 * what scope, mechanism, provider and token, and what action was taken. Users are added one at a
 * time through addUserInfo and read back as a raw Collection, and the registry is held as one
 * RegistryInfoType. Every other field is a plain String, with a setter and a getter for each. The
 * constants supply string values for these fields, grouped by prefix. The setters accept any
 * String, so the constants are the only vocabulary this interface itself provides.
 */
package com.ibm.security.events.sef;

import java.util.Collection;

public interface SecurityAuthnEvent
  extends SecurityEvent
{
  /**
   * AUTHNSCOPE_ values go to setAuthnScope and AUTHNTYPE_ values go to setAuthnType. Three of the
   * four AUTHNTYPE_ values each have a detail group with a matching prefix and a setter with a
   * matching name: CHALRESPONSE_ with setChallengeResponse, TRUSTRELATION_ with
   * setTrustRelationship and SPNEGO_ with setSpnego. The transportLayer value has no detail group
   * here.
   */
  public static final String AUTHNSCOPE_DIRECT = "direct";
  public static final String AUTHNSCOPE_EXTERNAL = "external";
  public static final String AUTHNTYPE_CHALRESPONSE = "challengeResponse";
  public static final String AUTHNTYPE_TRUST = "trustRelationship";
  public static final String AUTHNTYPE_TRANSPORT = "transportLayer";
  public static final String AUTHNTYPE_SPNEGO = "SPNEGO";
  /**
   * CHALRESPONSE_USERIDPWD and TRUSTRELATION_USERIDPWD hold the same string, so a stored value
   * alone cannot tell which group it came from; read it together with getAuthnType.
   */
  public static final String CHALRESPONSE_USERIDPWD = "useridPwd";
  public static final String CHALRESPONSE_BASICAUTH = "basicAuthRFC2617";
  public static final String CHALRESPONSE_FORMSPWD = "formsPassword";
  public static final String CHALRESPONSE_TWOFACTOR = "twoFactor";
  public static final String CHALRESPONSE_PWDRECOVERY = "passwordRecovery";
  public static final String TRUSTRELATION_USERIDPWD = "useridPwd";
  public static final String TRUSTRELATION_ITAMCDSSO = "itamCDSSO";
  public static final String TRUSTRELATION_ITAMECSSO = "itamECSSO";
  public static final String TRUSTRELATION_ITAMFAILOVERCOOKIE = "itamFailoverCookie";
  public static final String TRUSTRELATION_ITAMHTTPHEADER = "itamHTTPHeader";
  public static final String TRUSTRELATION_TAMIVUSER = "tamIVUser";
  public static final String TRUSTRELATION_IVHEADERDN = "ivHeaderDN";
  public static final String TRUSTRELATION_ITAMIPADDRESS = "itamIPAddress";
  public static final String TRUSTRELATION_TOKENASSERTION = "tokenAssertion";
  public static final String TRUSTRELATION_DIGEST = "digest";
  public static final String TRUSTRELATION_ITAMEAI = "itamEAI";
  public static final String TRUSTRELATION_ITAMIVCREDS = "itamIVCreds";
  /**
   * SPNEGO_USERNAME is userName while TOKENTYPE_USERNAME is username, and String.equals is
   * case-sensitive, so the two never compare equal.
   */
  public static final String SPNEGO_NTLM = "ntlm";
  public static final String SPNEGO_USERNAME = "userName";
  public static final String SPNEGO_KERBEROS = "kerberos";
  /**
   * TOKENTYPE_ values go to setTokenType. The xmlTokenType and binaryTokenType entries each have
   * their own group below, read through setXmlTokenType and setBinaryTokenType.
   */
  public static final String TOKENTYPE_USERNAME = "username";
  public static final String TOKENTYPE_IDASSERTION = "idAssertion";
  public static final String TOKENTYPE_XML = "xmlTokenType";
  public static final String TOKENTYPE_BINARY = "binaryTokenType";
  public static final String TOKENTYPE_TAM = "tamCredentials";
  public static final String TOKENTYPE_TOKENLTPA = "tokenLTPA";
  public static final String XMLTOKENTYPE_SAMLV10 = "SAMLV10";
  public static final String XMLTOKENTYPE_SAMLV11 = "SAMLV11";
  public static final String XMLTOKENTYPE_SAMLV20 = "SAMLV20";
  public static final String XMLTOKENTYPE_LibertyIDFFV10 = "LibertyIDFFv10";
  public static final String XMLTOKENTYPE_LibertyIDFFV11 = "LibertyIDFFv11";
  public static final String XMLTOKENTYPE_LibertyIDFFV12 = "LibertyIDFFv12";
  /**
   * XMLTOKENTYPE_ETC and BINARYTOKEN_ETC are both Etc, so, as with useridPwd, only the field that
   * holds the value tells them apart.
   */
  public static final String XMLTOKENTYPE_ETC = "Etc";
  public static final String BINARYTOKEN_X509 = "X509";
  public static final String BINARYTOKEN_KERBEROS = "Kerberos";
  public static final String BINARYTOKEN_RACF = "RACF";
  public static final String BINARYTOKEN_ETC = "Etc";
  /**
   * ACTION_ values go to setAction.
   */
  public static final String ACTION_LOGIN = "login";
  public static final String ACTION_AUTHN = "authentication";
  public static final String ACTION_STEPUP = "stepUp";
  public static final String ACTION_REAUTHN = "reauthentication";
  public static final String ACTION_TOKENRECEIPT = "tokenReceipt";
  public static final String ACTION_TOKENISSUE = "tokenIssue";
  public static final String ACTION_CREDSREFRESH = "credsRefresh";
  /**
   * No setter in this interface takes a failure value. The only failureReason parameter in this
   * package's factory is on SecurityEventFactory.createOutcomeType, and it takes a String, so
   * these constants fit there by type.
   */
  public static final String FAILURE_ACCOUNTDISABLEDRETRY = "accountDisabledRetryViolation";
  public static final String FAILURE_ACCOUNTLOCKEDOUTRETRY = "accountLockedOutRetryViolation";
  public static final String FAILURE_ACCOUNTLOCKEDOUTMAXLOGIN = "accountLockedOutMaxLoginFail";
  public static final String FAILURE_ACCOUNTDISABLED = "accountDisabled";
  public static final String FAILURE_ACCOUNTEXPIRED = "accountExpired";
  public static final String FAILURE_ACCOUNTUNLOCKED = "accountUnlocked";
  public static final String FAILURE_ACCOUNTMAXINACTIVE = "accountMaxInactiveElapsed";
  public static final String FAILURE_PWDEXPIRED = "passwordExpired";
  public static final String FAILURE_PWDCHANGEUNEXPIRED = "passwordChangeMinIntervalUnexpired";
  public static final String FAILURE_PWDCHANGEMAXELAPSED = "passwordChangeMaxIntervalElapsed";
  public static final String FAILURE_AUTHNFAILURE = "authenticationFailure";
  public static final String FAILURE_INVALIDUSERNAME = "invalidUserName";
  public static final String FAILURE_TOKENSIGFAIL = "tokenSignatureValidationFailed";
  public static final String FAILURE_TOKENEXPIRED = "tokenExpired";
  public static final String FAILURE_TOKENNOTVALIDYET = "tokenNotValidYet";
  public static final String FAILURE_NOTSUPPORTED = "tokenNotSupported";
  public static final String FAILURE_NOTVALIDFORMAT = "tokenNotInValidFormat";
  public static final String FAILURE_CREDMAPFAILURE = "credentialMappingFailure";
  public static final String FAILURE_PINREQUIRED = "pinRequired";
  public static final String FAILURE_NEXTTOKEN = "nextToken";
  public static final String FAILURE_MAPFAILURE = "mappingFailure";
  public static final String FAILURE_CERTFAILURE = "certificateFailure";
  public static final String FAILURE_POLICYVIOLATION = "policyViolation";
  public static final String FAILURE_POLICYVIOLATIONTOD = "policyViolationTOD";
  public static final String FAILURE_POLICYALLOWEDACCESS = "policyAllowedAccess";
  public static final String FAILURE_POLICYMAXLOGINS = "policyViolationMaxLoginsReached";
  public static final String FAILURE_USERNAMEMISMATCH = "usernameMismatch";
  public static final String FAILURE_INVALIDUSERPASSWORD = "invalidUserPassword";
  
  /**
   * This is a raw Collection, so the compiler does not check element types, and readers must cast
   * each element to use it as a UserInfoType. No method to remove or replace entries is declared;
   * users only arrive through addUserInfo, one at a time.
   */
  public abstract Collection getUsersInfo();
  
  public abstract void addUserInfo(UserInfoType userInfo);
  
  /**
   * An event holds a single registry, set as one RegistryInfoType, unlike the users, which are
   * added one by one.
   */
  public abstract void setRegistryInfo(RegistryInfoType registryInfo);
  
  public abstract RegistryInfoType getRegistryInfo();
  
  public abstract void setAuthnScope(String authnScope);
  
  public abstract String getAuthnScope();
  
  public abstract void setAuthnType(String authnType);
  
  public abstract String getAuthnType();
  
  public abstract void setAuthnTypeVersion(String authnTypeVersion);
  
  public abstract String getAuthnTypeVersion();
  
  public abstract void setAuthnProvider(String authnProvider);
  
  public abstract String getAuthnProvider();
  
  public abstract void setAuthnProviderStatus(String authnProviderStatus);
  
  public abstract String getAuthnProviderStatus();
  
  public abstract void setPartner(String partner);
  
  public abstract String getPartner();
  
  public abstract void setAction(String action);
  
  public abstract String getAction();
  
  public abstract void setProgName(String progName);
  
  public abstract String getProgName();
  
  public abstract void setTokenType(String tokenType);
  
  public abstract String getTokenType();
  
  public abstract void setChallengeResponse(String challengeResponse);
  
  public abstract String getChallengeResponse();
  
  public abstract void setTrustRelationship(String trustRelationship);
  
  public abstract String getTrustRelationship();
  
  public abstract void setSpnego(String spnego);
  
  public abstract String getSpnego();
  
  public abstract void setXmlTokenType(String xmlTokenType);
  
  public abstract String getXmlTokenType();
  
  public abstract void setBinaryTokenType(String binaryTokenType);
  
  public abstract String getBinaryTokenType();
}
