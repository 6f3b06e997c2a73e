/*
 * Declares the contract for a WS-Trust audit event. Constants give the token type strings and the
 * actions, which range from validation and mapping to issuing and client calls. String setters and
 * getters carry the applies-to value, issuer, token, module, rule, decision and resolved module
 * chain.
 */
package com.ibm.events.security;

/**
 * SecurityTrustEvent encapsulates WSTrust's security events
 * 
 * 
 */

public interface SecurityTrustEvent extends SecurityEvent {
	/**
	 * These token type values are XML element tags, complete with namespace prefix and angle
	 * brackets. They differ from the plain names in SecuritySigningEvent, so a comparison must use
	 * the whole string.
	 */
	public final String TOKENTYPE_SAML = "<saml:Assertion>";
	public final String TOKENTYPE_USERNAME = "<wsse:UsernameToken>";
	public final String TOKENTYPE_BINARY = "<wsse:BinarySecurityToken>";
	public final String TOKENTYPE_KERBEROS = "<wsse:Kerberos>";

	/**
	 * ACTION_VALIDATE here is "validate", while SecurityMgmtProvisioningEvent gives the same name
	 * the value "checkValidate".
	 */
	public final String ACTION_VALIDATE = "validate";
	public final String ACTION_MAP = "map";
	public final String ACTION_AUTHORIZE = "authorize";
	public final String ACTION_ISSUE = "issue";
	public final String ACTION_INITIATE = "initiate";
	public final String ACTION_RETURN = "return";
	public final String ACTION_CLIENTCALL = "clientCall";
	public final String ACTION_CLIENTRETURN = "clientReturn";

	/**
	 * Handy set and get methods
	 */

	public void setAppliesTo(String appliesTo);

	public String getAppliesTo();

	public void setIssuer(String issuer);

	public String getIssuer();

	public void setTokenType(String tokenType);

	public String getTokenType();

	public void setToken(String token);

	public String getToken();

	public void setModuleName(String moduleName);

	public String getModuleName();

	public void setAction(String action);

	public String getAction();

	public void setRuleName(String ruleName);

	public String getRuleName();

	public void setAccessDecision(String accessDecision);

	public String getAccessDecision();

	public void setTokenInfo(String tokenInfo);

	public String getTokenInfo();

	public void setResolvedModuleChain(String resolvedModuleChain);

	public String getResolvedModuleChain();

}
