package com.ibm.security.events.sef;

/**
 * Represents events associated with the trust service operation of a security system.
 *  @ibm-api 
 */
public interface SecurityTrustEvent extends SecurityEvent{
  /**
   * Represents the token type as a SAML assertion.
   */
  public final static String TOKENTYPE_SAML = "<saml:Assertion>";
  /**
   * Represents the token type as a user name.
   */
  public final static String TOKENTYPE_USERNAME = "<wsse:UsernameToken>";
  /**
   * Represents the token type as a binary.
   */
  public final static String TOKENTYPE_BINARY = "<wsse:BinarySecurityToken>";
  /**
   * Represents the token type as a Kerberos.
   */
  public final static String TOKENTYPE_KERBEROS = "<wsse:Kerberos>";
  /**
   * Represents the validate action.
   */
  public final static String ACTION_VALIDATE = "validate";
  /**
   * Represents the map action.
   */
  public final static String ACTION_MAP = "map";
  /**
   * Represents the authorize action.
   */
  public final static String ACTION_AUTHORIZE = "authorize";
  /**
   * Represents the issue action.
   */
  public final static String ACTION_ISSUE = "issue";
  /**
   * Represents the initiate action.
   */
  public final static String ACTION_INITIATE = "initiate";
  /**
   * Represents the return action.
   */
  public final static String ACTION_RETURN = "return";
  /**
   * Represents the client call.
   */
  public final static String ACTION_CLIENTCALL = "clientCall";
  /**
   * Represents the client return.
   */
  public final static String ACTION_CLIENTRETURN = "clientReturn";
  
  /**
   * Sets the target audience for the request or response, or the trust chain desired. 
   * @param appliesTo  An endpoint reference or partner name.
   */
  public void setAppliesTo(String appliesTo);
  /**
   * 
   * @return The appliesTo.
   *
   */
  public String getAppliesTo();
  
  /**
   * Sets the trust service issuer of the security token.
   * @param issuer  The issuer.
   */
  public void setIssuer(String issuer);
  /** 
   * 
   * @return The servce issuer.
   *
   */
  public String getIssuer();
  /**
   * Sets one of the TOKENTYPE_* constants to indicate the type 
   * of trusted service being validated or issued.
   * @param tokenType  The token type.
   * 
   */
  public void setTokenType(String tokenType);
  /**
   * Gets one of the TOKENTYPE_* constants to indicate the type 
   * of trusted service being validated or issued.
   * @return The token type.
   * 
   */
  public String getTokenType();
  
  /**
   * Sets the user's security token.
   * @param token  Security token.
   * 
   */
  public void setToken(String token);
  /**
   * 
   * @return The token.
   * 
   */
  public String getToken();
  /**
   * Sets the name of the module processing the token, in services with multiple tokens.
   * @param moduleName  The module name.
   * 
   */
  public void setModuleName(String moduleName);
  /**
   * 
   * @return The module name.
   * 
   */
  public String getModuleName();
  /**
   * Sets the operation requested - one of the ACTION_* constants.
   * @param action  The operation reuqested.
   * 
   */
  public void setAction(String action);
  /**
   * Gets the operation requested - one of the ACTION_* constants.
   * @return action  The operation reuqested.
   * 
   */
  public String getAction();
  /**
   * Sets the name of the rule or partner processing the token.
   * @param ruleName  The rule name.
   * 
   */
  public void setRuleName(String ruleName);
  /**
   * 
   * @return The rule name.
   * 
   */
  public String getRuleName();
  /**
   * Sets the access decision of the trusted service ISSUE operation.
   * @param accessDecision  The access decision.
   * 
   */
  public void setAccessDecision(String accessDecision);
  /**
   * 
   * @return The access decision.
   * 
   */
  
  public String getAccessDecision();
  /**
   * Sets the unique ID of the token.  If the token is a SAML security token, the ID of the assertion, otherwise NullString. 
   * @param tokenInfo  Unique ID of the token.
   * 
   */
  public void setTokenInfo(String tokenInfo);
  /**
   * 
   * @return The token information.
   * 
   */
  public String getTokenInfo();
  /**
   * Sets a textual representation of the certificate chain resolved for validation.
   * @param resolvedModuleChain  The represented information.
   * 
   */
  public void setResolvedModuleChain(String resolvedModuleChain);
  /**
   * Gets a textual representation of the certificate chain resolved for validation.
   * @return The resolved module chain.
   * 
   */
  public String getResolvedModuleChain();
}
