/*
 * Declares the contract for an identity provisioning audit event. String constants name the
 * accepted "type" and "action" values. Paired setters and getters carry the user, registry,
 * management, action, type and target data of one event. No call order is declared, and action and
 * type are plain Strings, so the constants are a vocabulary rather than an enforced set.
 */
package com.ibm.events.security;

public interface SecurityMgmtProvisioningEvent extends SecurityEvent {

	/**
	 * Possible values for "type".
	 */
	String TYPE_IDENTITY = "identity";

	/**
	 * "action" values for "type" = identity
	 */
	String ACTION_ADD = "add";
	String ACTION_MODIFY = "modify";
	String ACTION_SUSPEND = "suspend";
	String ACTION_RESTORE = "restore";
	String ACTION_DELETE = "delete";
	String ACTION_CHANGEPWD = "changePassword";
	String ACTION_PWDPICKUP = "passwordPickup";
	String ACTION_ADOPT = "adopt";
	String ACTION_CREATE = "create";
	String ACTION_SHOW = "show";
	String ACTION_ASSOCIATE = "associate";
	String ACTION_DISASSOCIATE = "disassociate";
	String ACTION_PASSTHRU = "passThru";

	// Some PKI provisioning "action" values
	// usage: for key and certificate CRUD operations
	String ACTION_RETRIEVE = "retrieve";
	String ACTION_MARKTRUSTED = "markTrusted";
	String ACTION_MARKUNTRUSTED = "markUntrusted";
	String ACTION_REGISTER = "register";
	String ACTION_ENABLE = "enable";
	String ACTION_DISABLE = "disable";
	String ACTION_CHECKACCESS = "checkAccess";
	String ACTION_VALIDATE = "checkValidate";
	String ACTION_RETIRE = "retire";
	String ACTION_TRANSFER = "transfer";
	String ACTION_DELEGATE = "delegate";

	/**
	 * These action strings recur under the same names in SecurityMgmtRegistryEvent and
	 * SecurityMgmtResourceEvent, so the action value alone does not tell which kind of event
	 * carried it.
	 */
	String ACTION_CHALRESPONSE = "challengeResonse";
	String ACTION_PWDCHANGE = "passwordChange";
	String ACTION_CHANGEPOLICYENFORCEACTION = "changePolicyEnforcementAction";

	/**
	 * Handy set and get methods
	 */

	void setUserInfo(UserInfoType userInfoType);

	UserInfoType getUserInfo();

	void setRegistryInfo(RegistryInfoType registryInfo);

	RegistryInfoType getRegistryInfo();

	void setAction(String action);

	String getAction();

	void setMgmtInfo(MgmtInfoType mgmtInfo);

	MgmtInfoType getMgmtInfo();

	/**
	 * The target registry object and target registry are kept in their own slots, apart from
	 * getRegistryInfo, so one event can describe two registries at once.
	 */
	void setTargetRegistryObjectInfo(RegistryObjectInfoType targetRegistryObjectInfo);

	RegistryObjectInfoType getTargetRegistryObjectInfo();

	void setTargetRegistryInfo(RegistryInfoType targetRegistryInfo);

	RegistryInfoType getTargetRegistryInfo();

	/**
	 * Type is set independently of action, and TYPE_IDENTITY is the only type constant declared
	 * here.
	 */
	void setType(String type);

	String getType();
}
