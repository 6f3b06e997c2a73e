package com.ibm.events.security;

public interface SecuritySigningEvent extends SecurityEvent {

	public final String TOKENTYPE_USERNAME = "userName";
	public final String TOKENTYPE_X509 = "x509";
	public final String TOKENTYPE_LTPA = "LTPA";
	public final String TOKENTYPE_KERBEROS = "kerberos";
	public final String TOKENTYPE_SAML = "SAML";
	// This token type is for an unknown/custom type. Implementers are
	// encouraged to generate such if possible for audit all
	// tokens that are signed.
	public final String TOKENTYPE_CUSTOM = "custom";

	/**
	 * The text equals UserInfoType.REGISTRYUSERNAME_NOT_AVAILABLE, so the two constants yield
	 * equal strings.
	 */
	public final String USERINFOTYPE_NOTAVAILABLE = "Not Available";

	public final String ACTION_SIGN = "sign";
	/**
	 * The value is "validate", unlike the "checkValidate" of the management event interfaces.
	 */
	public final String ACTION_VALIDATE = "validate";

	/**
	 * Handy set and get methods
	 */

	public void setUserInfo(UserInfoType onType);

	public UserInfoType getUserInfo();

	public void setRegistryInfo(RegistryInfoType instance);

	public RegistryInfoType getRegistryInfo();

	/**
	 * Pass a TOKENTYPE_* value from this interface. These short names differ from the
	 * element-style token types in SecurityTrustEvent.
	 */
	public void setTokenType(String tokenType);

	public String getTokenType();

	public void setMsgInfo(String msgInfo);

	public String getMsgInfo();

	public void setProvider(String provider);

	public String getProvider();

	public void setKeyInfo(String keyInfo);

	public String getKeyInfo();

	public void setAction(String action);

	public String getAction();
}
