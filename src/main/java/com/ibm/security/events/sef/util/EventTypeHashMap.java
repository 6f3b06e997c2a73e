/*
 * Looks up, from an event type string, the simple name of the class that implements that event
 * type. The table is filled once in a static block when the class loads and is only read
 * afterwards, through getEventValue.
 */
package com.ibm.security.events.sef.util;

import java.util.HashMap;

public final class EventTypeHashMap {
	/**
	 * A raw HashMap with String keys and values, holding 26 distinct type strings, each mapped to
	 * one class name.
	 */
	private static final HashMap eventHashMap = new HashMap();

	static{
		// Keys are exact and case-sensitive. A new event type needs its own line here, and reusing
		// a key would replace the earlier class name.
		eventHashMap.put("IBM_SECURITY_ATTACK","SecurityAttackEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_AUTHN_CREDS_MODIFY","SecurityAuthnCredsModifyEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_AUTHN_DELEGATION","SecurityAuthnDelegationEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_AUTHN","SecurityAuthnEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_AUTHN_MAPPING","SecurityAuthnMappingEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_AUTHN_TERMINATE","SecurityAuthnTerminateEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_AUTHZ","SecurityAuthzEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_COMPLIANCE","SecurityComplianceEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_DATA_SYNC","SecurityDataSyncEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_ENCRYPTION","SecurityEncryptionEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_FEDERATION","SecurityFederationEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_MGMT_AUDIT","SecurityMgmtAuditEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_MGMT_CONFIG","SecurityMgmtConfigEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_MGMT_KEY","SecurityMgmtKeyEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_MGMT_POLICY","SecurityMgmtPolicyEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_MGMT_PROVISIONING","SecurityMgmtProvisioningEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_MGMT_REGISTRY","SecurityMgmtRegistryEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_MGMT_RESOURCE","SecurityMgmtResourceEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_RESOURCE_ACCESS","SecurityResourceAccessEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_RUNTIME","SecurityRuntimeEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_RUNTIME_KEY","SecurityRuntimeKeyEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_SELFCARE","SecuritySelfcareEventImpl");	 //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_SIGNING","SecuritySigningEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		// This key is also the event type named in SecurityTrustEventImpl's validation messages,
		// as IBM_SECURITY_WORKFLOW is for SecurityWorkflowEventImpl.
		eventHashMap.put("IBM_SECURITY_TRUST","SecurityTrustEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_WORKFLOW","SecurityWorkflowEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
		eventHashMap.put("IBM_SECURITY_EVENT","SecurityEventImpl"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	
	/**
	 * Returns, for example, "SecurityTrustEventImpl" for "IBM_SECURITY_TRUST", and null for any
	 * type not in the table or for a null type.
	 */
	public static String getEventValue(String eventType){
		Object obj = null;
		obj = eventHashMap.get(eventType);
		return (String) obj;
	}
}
