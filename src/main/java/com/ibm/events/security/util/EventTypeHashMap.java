/*
 * Maps each event type identifier string to the simple name of a class ending in EventImpl. The
 * table is filled once in a static initializer and read through a single lookup method. Nothing in
 * this class changes the table afterwards, so every call to getEventValue sees the same 26 pairs.
 */
package com.ibm.events.security.util;

import java.util.HashMap;

/**
 * Holds only static members and is declared final, so it acts as a lookup holder and cannot be
 * subclassed.
 */
public final class EventTypeHashMap
{
    /**
     * Raw-typed map whose keys and values are all Strings; the cast in getEventValue relies on
     * only String values being stored here.
     */
    private final static HashMap eventHashMap;

    static
    {
        eventHashMap = new HashMap();

        // Keys are matched exactly and case-sensitively; a shorter key such as IBM_SECURITY_AUTHN
        // is its own entry and never matches IBM_SECURITY_AUTHN_DELEGATION as a prefix.
        eventHashMap.put( "IBM_SECURITY_AUTHN_CREDS_MODIFY", "SecurityAuthnCredsModifyEventImpl" );
        eventHashMap.put( "IBM_SECURITY_AUTHN_DELEGATION", "SecurityAuthnDelegationEventImpl" );
        eventHashMap.put( "IBM_SECURITY_AUTHN", "SecurityAuthnEventImpl" );
        eventHashMap.put( "IBM_SECURITY_AUTHN_MAPPING", "SecurityAuthnMappingEventImpl" );
        eventHashMap.put( "IBM_SECURITY_AUTHN_TERMINATE", "SecurityAuthnTerminateEventImpl" );
        eventHashMap.put( "IBM_SECURITY_AUTHZ", "SecurityAuthzEventImpl" );
        eventHashMap.put( "IBM_SECURITY_COMPLIANCE", "SecurityComplianceEventImpl" );
        eventHashMap.put( "IBM_SECURITY_DATA_SYNC", "SecurityDataSyncEventImpl" );
        eventHashMap.put( "IBM_SECURITY_ENCRYPTION", "SecurityEncryptionEventImpl" );
        eventHashMap.put( "IBM_SECURITY_FEDERATION", "SecurityFederationEventImpl" );
        eventHashMap.put( "IBM_SECURITY_MGMT_AUDIT", "SecurityMgmtAuditEventImpl" );
        eventHashMap.put( "IBM_SECURITY_MGMT_CONFIG", "SecurityMgmtConfigEventImpl" );
        eventHashMap.put( "IBM_SECURITY_MGMT_KEY", "SecurityMgmtKeyEventImpl" );
        eventHashMap.put( "IBM_SECURITY_MGMT_POLICY", "SecurityMgmtPolicyEventImpl" );
        eventHashMap.put( "IBM_SECURITY_MGMT_PROVISIONING", "SecurityMgmtProvisioningEventImpl" );
        eventHashMap.put( "IBM_SECURITY_MGMT_REGISTRY", "SecurityMgmtRegistryEventImpl" );
        eventHashMap.put( "IBM_SECURITY_MGMT_RESOURCE", "SecurityMgmtResourceEventImpl" );
        eventHashMap.put( "IBM_SECURITY_RESOURCE_ACCESS", "SecurityResourceAccessEventImpl" );
        eventHashMap.put( "IBM_SECURITY_RUNTIME", "SecurityRuntimeEventImpl" );
        eventHashMap.put( "IBM_SECURITY_RUNTIME_KEY", "SecurityRuntimeKeyEventImpl" );
        eventHashMap.put( "IBM_SECURITY_SELF_CARE", "SecuritySelfcareEventImpl" );
        eventHashMap.put( "IBM_SECURITY_SIGNING", "SecuritySigningEventImpl" );
        eventHashMap.put( "IBM_SECURITY_TRUST", "SecurityTrustEventImpl" );
        eventHashMap.put( "IBM_SECURITY_WORKFLOW", "SecurityWorkflowEventImpl" );
        eventHashMap.put( "IBM_SECURITY_EVENT", "SecurityEventImpl" );
        eventHashMap.put( "IBM_SECURITY_ATTACK", "SecurityAttackEventImpl" );
    }

    public static String getEventValue( final String eventType )
    {
        // Returns null for any type not listed above, including a null argument, because no null
        // key is stored; for example, IBM_SECURITY_TRUST gives SecurityTrustEventImpl.
        return ( String ) eventHashMap.get( eventType );
    }
}
