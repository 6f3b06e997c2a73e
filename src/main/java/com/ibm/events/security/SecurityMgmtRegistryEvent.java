/*
 * Declares the contract for a registry management audit event. Constants list the accepted
 * "action" strings, and setters and getters carry the user, registry, management, action and
 * registry object data of one event. The action is a free String, so nothing in this interface
 * checks that a stored value is one of these constants.
 */
package com.ibm.events.security;

public interface SecurityMgmtRegistryEvent extends SecurityEvent {

	/**
	 * "action" values for "type" = registry
	 */
	public final String ACTION_CREATE = "create";
	/**
	 * Interface fields are implicitly public, static and final, and these Strings are compile-time
	 * constants that Java copies into each class that reads them. Changing a value therefore means
	 * rebuilding those classes as well.
	 */
	public final String ACTION_DELETE = "delete";
	public final String ACTION_MODIFY = "modify";
	public final String ACTION_SHOW = "show";
	public final String ACTION_ASSOCIATE = "associate";
	public final String ACTION_DISASSOCIATE = "disassociate";
	public final String ACTION_PASSTHRU = "passThru";

	// Some PKI provisioning "action" values
	// usage: for key and certificate CRUD operations
	public final String ACTION_RETRIEVE = "retrieve";
	public final String ACTION_MARKTRUSTED = "markTrusted";
	public final String ACTION_MARKUNTRUSTED = "markUntrusted";
	public final String ACTION_REGISTER = "register";
	public final String ACTION_ENABLE = "enable";
	public final String ACTION_DISABLE = "disable";
	public final String ACTION_CHECKACCESS = "checkAccess";
	public final String ACTION_VALIDATE = "checkValidate";
	public final String ACTION_SUSPEND = "suspend";
	public final String ACTION_RESTORE = "restore";
	public final String ACTION_RETIRE = "retire";
	public final String ACTION_TRANSFER = "transfer";
	public final String ACTION_DELEGATE = "delegate";

	public final String ACTION_CHALRESPONSE = "challengeResonse";
	public final String ACTION_PWDCHANGE = "passwordChange";
	public final String ACTION_PWDPICKUP = "passwordPickup";
	public final String ACTION_CHANGEPOLICYENFORCEACTION = "changePolicyEnforcementAction";

	public final String ACTION_ADOPT = "adopt";

	/**
	 * Handy set and get methods
	 */

	public void setUserInfo(UserInfoType userInfoType);

	public UserInfoType getUserInfo();

	public void setRegistryInfo(RegistryInfoType registryInfo);

	public RegistryInfoType getRegistryInfo();

	public void setMgmtInfo(MgmtInfoType mgmtInfo);

	public MgmtInfoType getMgmtInfo();

	public void setAction(String action);

	public String getAction();

	/**
	 * There is a single registry object slot here and no target registry setters, unlike
	 * SecurityMgmtProvisioningEvent.
	 */
	public void setRegistryObjectInfo(RegistryObjectInfoType registryObjectInfo);

	public RegistryObjectInfoType getRegistryObjectInfo();
}
