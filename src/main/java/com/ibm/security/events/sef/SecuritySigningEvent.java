package com.ibm.security.events.sef;

/**
 * Represents events associated with the signing and validating portions of the security system. 
 *  @ibm-api 
 */
public interface SecuritySigningEvent extends SecurityEvent {

  /**
   * Represents the user name token type for signing.
   */
  public final static String TOKENTYPE_USERNAME = "userName";
  /**
   * Represents the X509 token type for signing.
   */
  public final static String TOKENTYPE_X509 = "x509";
  /**
   * Represents the Lightweight Third-Party Authentication (LTPA) token type for signing.
   */
  public final static String TOKENTYPE_LTPA = "LTPA";
  /**
   * Represents the Kerberos token type for signing.
   */
  public final static String TOKENTYPE_KERBEROS = "kerberos";
  /**
   * Represents the Security Assertion Markup Language token type for signing.
   */
  public final static String TOKENTYPE_SAML = "SAML";
  /**
   * Represents a custom token type for signing.
   */  
  public final static String TOKENTYPE_CUSTOM = "custom"; 
  /**
   * Represents a value for a user information type that is not available.
   */
  public final static String USERINFOTYPE_NOTAVAILABLE = "Not Available";

  /**
   * Represents the sign action.
   */ 
  public final static String ACTION_SIGN = "sign";
  /**
   * Represents the validate action.
   */ 
  public final static String ACTION_VALIDATE = "validate";
    
    
  /**
   * Sets the UserInfoType structure, containing information about the identity used for the signing/validating operation.
   *
   * @param userInfo An object of type UserInfoType.
   *  
   */
  public void setUserInfo(UserInfoType userInfo);
  
  /**
   * Gets the UserInfoType structure associated with the caller.  The 
   * caller identity is the identity used as the credential for signing/validating.
   * 
   * @return An object of type UserInfoType.
   */
  public UserInfoType getUserInfo();
  
  /**
   * Sets RegistryInfoType structure associated with the registry holding the 
   * user used in the signing operation.
   * @param registryInfo An object of type RegistryInfoType.
   *  
   */
  public void setRegistryInfo(RegistryInfoType registryInfo);

  /**
   * Gets RegistryInfoType structure associated with the registry holding the 
   * user used in the signing operation.
   * 
   * @return An object of type RegistryInfoType.
   */
  public RegistryInfoType getRegistryInfo();

  /**   
   * Sets One of the TOKENTYPE_* constants to indicate the type 
   * of token being generated or validated.
   * @param tokenType A string containing "userName", "x509", "LTPA", "kerberos", "SAML" or "custom".
   *
   */
  public void setTokenType(String tokenType);
  
  /**
   * Gets One of the TOKENTYPE_* constants to indicate the type 
   * of token being generated or validated.
   * 
   * @return A string containing userName, x509, LTPA, kerberos, SAML or custom.
   * 
   */
  public String getTokenType();

  /**
   * Sets Unique message identifier for the message being signed.  
   * This attribute holds holds the relatesTo message identifier in 
   * a SOAP message, or it holds a numeric Id assigned by the security 
   * system for other message types.
   *
   * @param msgInfo Unique messsage identifier.
   */

  public void setMsgInfo(String msgInfo);
  /**
   * Gets Unique message identifier for the message being signed.  
   * This attribute holds holds the relatesTo message identifier in 
   * a SOAP message, or it holds a numeric Id assigned by the security 
   * system for other message types.
   *
   * @return Unique messsage identifier.
   */
  public String getMsgInfo();
  
  /**
   * Sets the SOAP Sender ID for SOAP messages signed as sender by this security system, 
   * or a unique ID for other message types.
   *
   * @param provider SOAP Sender ID.
   */
  
  public void setProvider(String provider);
  /**
   * Gets the SOAP Sender ID for SOAP messages signed as sender by this security system, 
   * or a unique ID for other message types.
   *
   * @return SOAP Sender ID.
   */
  public String getProvider();
  
  /**
   * Sets the SOAP Recipient ID for SOAP messages signed for that recipient, 
   * or a unique ID for other message types.
   * 
   * @param keyInfo Unique key identifier.
   */
  public void setKeyInfo(String keyInfo);
  
  /**
   * Gets the SOAP Recipient ID for SOAP messages signed for that recipient, 
   * or a unique ID for other message types.
   * 
   * @return Unique key identifier.
   */
  public String getKeyInfo();
  
  /**
   * Sets The operation requested - one of the ACTION_* constants.
   * 
   * @param action A string containing "sign" or "validate".
   */
  public void setAction(String action);
  
  /**
   * Gets The operation requested - one of the ACTION_* constants.
   * 
   * @return A string containing "sign" or "validate".
   */
  public String getAction();
  
}
