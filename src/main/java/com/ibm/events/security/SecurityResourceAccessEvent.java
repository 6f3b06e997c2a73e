/*
 * Declares the contract for a resource access audit event that records who accessed what and what
 * was decided. Users and attribute permissions build up through add methods and are read back as
 * collections. The resource, permission, HTTP URL, decision, reason, application and provider
 * details are single values, each set and read in pairs.
 */
package com.ibm.events.security;

import java.util.Collection;

public interface SecurityResourceAccessEvent extends SecurityEvent {

	// This is a container for UserInfoType
	public Collection getUsersInfo();

	public void addUserInfo(UserInfoType userInfoType);

	public void setRegistryInfo(RegistryInfoType registryInfo);

	public RegistryInfoType getRegistryInfo();

	public void setAction(String action);

	public String getAction();

	public void setResourceInfo(ResourceInfoType resourceInfo);

	public ResourceInfoType getResourceInfo();

	// This is a container for AttributePermissionInfoType
	public void addAttributePermissionInfo(AttributePermissionInfoType attributePermissionInfo);

	/**
	 * The Collection is raw, so the compiler checks no element type. A reader must cast each
	 * element to AttributePermissionInfoType, the type that addAttributePermissionInfo accepts.
	 */
	public Collection getAttributesPermissionInfo();

	public void setPermissionInfo(PermissionInfoType permissionInfo);

	public PermissionInfoType getPermissionInfo();

	public void setHttpURLinfo(HTTPURLInfoType httpURLinfo);

	public HTTPURLInfoType getHttpURLinfo();

	public void setAccessDecision(String accessDecision);

	public String getAccessDecision();

	public void setAccessDecisionReason(String accessDecisionReason);

	public String getAccessDecisionReason();

	public void setAppName(String appname);

	public String getAppName();

	public void setProvider(String provider);

	public String getProvider();

	public void setProviderStatus(String providerStatus);

	public String getProviderStatus();

	public final String ACTION_FILETRACE = "fileTrace";
	public final String ACTION_FILEEXEC = "fileExec";
	public final String ACTION_HTTPREQ = "httpRequest";
}
