/*
 * Checks the setter-based API, in which an event is filled and then built into Common Base Event
 * XML by buildEventString, with properties naming the base event type. The event helper gives each
 * event a full source component id and a successful outcome before a Fill lambda adds the type's
 * own elements. assertBuilds checks the XML, while assertInvalid and assertMisconfigured expect a
 * validation or configuration exception with an exact message. Further tests build events on
 * several threads at once, print a partly filled event with buildCurrentXML, and read back what
 * the positional create methods stored.
 */
package com.ibm.security.events.sef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

import org.junit.Test;

public class SefEventsTest {

    /**
     * JUnit makes a new test instance, and so a new factory, for each test method.
     */
    private final SecurityEventFactory factory = SecurityEventFactoryFactory.createEventFactory();

    private interface Fill {
        void fill(SecurityEvent event);
    }

    /**
     * Each build gets fresh Properties holding only the base event type; the value is compared
     * exactly, and configurationErrorsAreExplained shows a lower-case spelling being rejected.
     */
    private static Properties cbeProperties() {
        Properties properties = new Properties();
        properties.setProperty(SecurityEvent.BASE_EVENT_TYPE, "CommonBaseEvent");
        return properties;
    }

    /**
     * All seven fields are filled here, because a component id with only the application set fails
     * validation for lacking component and subComponent.
     */
    private ComponentIdType sourceId() {
        ComponentIdType source = factory.createComponentIdType();
        source.setApplication("payroll");
        source.setComponent("login");
        source.setSubComponent("form");
        source.setComponentType("webapp");
        source.setComponentIdType("Application");
        source.setLocation("host.example.com");
        source.setLocationType("FQHostname");
        return source;
    }

    private UserInfoType user() {
        // The first two arguments become registryUserName and appUserName, as the authentication
        // test reads them back from the XML.
        return factory.createUserInfoType("uid=alice,o=example", "alice", 0, null, null, null, null,
                null, null, null);
    }

    private ResourceInfoType resource() {
        return factory.createResourceInfoType("/payroll", "payrollPolicy", 0, "url", null);
    }

    private PermissionInfoType permission() {
        return factory.createPermissionInfoType(new String[] {"read"}, null, null, null, null,
                null, null);
    }

    private RegistryObjectInfoType registryObject() {
        return factory.createRegistryObjectInfoType("bob", null, "user", null, null, null, 0);
    }

    /** A new event of the type with a source component id, a successful outcome and the fill. */
    private SecurityEvent event(String type, Fill fill) {
        // Source and outcome are set before the fill, so a fill may override either one.
        SecurityEvent event = factory.createSecurityEvent(type);
        event.setSourceComponentId(sourceId());
        event.setOutcome(factory.createOutcomeType("SUCCESSFUL", 0, 0, null));
        fill.fill(event);
        return event;
    }

    /** Builds the event's XML and checks that it shows the type and each named element. */
    private void assertBuilds(String type, Fill fill, String[] elements) throws Exception {
        String xml = event(type, fill).buildEventString(cbeProperties());
        // Whatever the type, every built event carries its type as the extension name and its
        // outcome as an extended data element.
        assertTrue(xml, xml.contains("extensionName=\"" + type + "\""));
        assertTrue(xml, xml.contains("<extendedDataElements name=\"outcome\""));
        for (int i = 0; i < elements.length; i++) {
            assertTrue(type + " lacks " + elements[i] + ": " + xml,
                    xml.contains("name=\"" + elements[i] + "\""));
        }
    }

    private void assertInvalid(SecurityEvent event, String message) throws Exception {
        // fail throws an AssertionError, which the validation-exception catch lets through, so a
        // build that succeeds fails the test.
        try {
            event.buildEventString(cbeProperties());
            fail("built an invalid " + event.getEventType());
        } catch (SecurityEventValidationException e) {
            assertEquals(message, e.getMessage());
        }
    }

    private void assertMisconfigured(Properties properties, String message) throws Exception {
        try {
            // The fill is empty because only the properties are under test here.
            event(SecurityEventFactory.IBM_SECURITY_RUNTIME, e -> { }).buildEventString(properties);
            fail("built with " + properties);
        } catch (SecurityEventConfigurationException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void authenticationEventBuildsItsXml() throws Exception {
        SecurityAuthnEvent event = (SecurityAuthnEvent) factory
                .createSecurityEvent(SecurityEventFactory.IBM_SECURITY_AUTHN);
        event.setSourceComponentId(sourceId());
        event.setOutcome(factory.createOutcomeType("SUCCESSFUL", 0, 0, null));
        event.addUserInfo(user());
        event.setAuthnType(SecurityAuthnEvent.AUTHNTYPE_TRANSPORT);

        String xml = event.buildEventString(cbeProperties());

        assertTrue(xml, xml.contains("extensionName=\"IBM_SECURITY_AUTHN\""));
        assertTrue(xml, xml.contains("<sourceComponentId application=\"payroll\""));
        assertTrue(xml, xml.contains("<children name=\"registryUserName\" type=\"string\">"
                + "<values>uid=alice,o=example</values>"));
        assertTrue(xml, xml.contains("<children name=\"appUserName\" type=\"string\">"
                + "<values>alice</values>"));
        assertTrue(xml, xml.contains("name=\"authnType\" type=\"string\"><values>transportLayer"));
    }

    @Test
    public void eventsBuiltOnSeveralThreadsKeepTheirCreationTimes() throws Exception {
        // An exception in a worker thread would not fail the test by itself, so it is stored here
        // and rethrown after all threads are joined; the loops also stop once a failure is set.
        final Throwable[] failure = new Throwable[1];
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            // Each thread takes its own time range. Thread t starts at t × 400000000000 ms and
            // steps 86399999 ms per event, so its 500 events span at most 499 × 86399999 =
            // 43113599501 ms and never reach the next thread's start.
            final long start = t * 400000000000L;
            threads[t] = new Thread(() -> {
                // SimpleDateFormat keeps mutable state while formatting, so each thread makes its
                // own, set to GMT to match the literal Z in the expected text.
                SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                utc.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    for (int i = 0; i < 500 && failure[0] == null; i++) {
                        SecurityEvent event = event(SecurityEventFactory.IBM_SECURITY_RUNTIME, e -> {
                            ((SecurityRuntimeEvent) e).setAction("start");
                            ((SecurityRuntimeEvent) e).setResourceInfo(resource());
                        });
                        // For thread 1 and i = 2 this is 400000000000 + 172799998 = 400172799998
                        // ms.
                        Date created = new Date(start + i * 86399999L);
                        event.setCreationTime(created);
                        String xml = event.buildEventString(cbeProperties());
                        // The creation time that was set must come back exactly, down to
                        // milliseconds, so any mix-up with events built at the same time on other
                        // threads shows up as a mismatch.
                        assertTrue(xml, xml.contains("creationTime=\"" + utc.format(created)));
                    }
                } catch (Throwable e) {
                    failure[0] = e;
                }
            });
            threads[t].start();
        }
        for (int t = 0; t < threads.length; t++) {
            threads[t].join();
        }
        if (failure[0] != null) {
            // Wrapping the stored failure in an AssertionError reports it as the test's own.
            throw new AssertionError(failure[0]);
        }
    }

    @Test
    public void authenticationFamilyBuildsFromMinimalFills() throws Exception {
        assertBuilds(SecurityEventFactory.IBM_SECURITY_AUTHN_CREDS_MODIFY, e -> {
            ((SecurityAuthnCredsModifyEvent) e).addUserInfo(user());
            ((SecurityAuthnCredsModifyEvent) e).setAction("credsModify");
        }, new String[] {"userInfo", "action"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_AUTHN_DELEGATION, e -> {
            ((SecurityAuthnDelegationEvent) e).setAction("delegationStop");
            ((SecurityAuthnDelegationEvent) e).setDelegationType("switchUserDelegation");
        }, new String[] {"action", "delegationType"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_AUTHN_MAPPING, e -> {
            SecurityAuthnMappingEvent m = (SecurityAuthnMappingEvent) e;
            m.setOriginalSecurityDomain("corp");
            m.setOriginalUserName("alice");
            m.setMappedSecurityDomain("partner");
            m.setMappedUserName("a.smith");
        }, new String[] {"originalSecurityDomain", "originalUserName", "mappedSecurityDomain",
                "mappedUserName"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_AUTHN_TERMINATE, e -> {
            ((SecurityAuthnTerminateEvent) e).addUserInfo(user());
            ((SecurityAuthnTerminateEvent) e).setAuthnType("transportLayer");
        }, new String[] {"userInfo", "authnType"});
        // With SPNEGO as the authentication type, the spnego element must be set too;
        // conditionalRulesNameTheRequiredElement shows the error when it is left out.
        assertBuilds(SecurityEventFactory.IBM_SECURITY_AUTHN, e -> {
            SecurityAuthnEvent a = (SecurityAuthnEvent) e;
            a.addUserInfo(user());
            a.setAuthnType(SecurityAuthnEvent.AUTHNTYPE_SPNEGO);
            a.setSpnego("kerberos");
        }, new String[] {"spnego"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_FEDERATION, e -> {
            SecurityFederationEvent f = (SecurityFederationEvent) e;
            f.addUserInfo(user());
            f.setProtocolName("SAML");
            f.setProfile("webSSO");
            f.setAction("login");
            f.setMessageAction("send");
            f.setRole("identityProvider");
        }, new String[] {"protocolName", "profile", "action", "messageAction", "role"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_TRUST, e -> {
            SecurityTrustEvent t = (SecurityTrustEvent) e;
            t.setAppliesTo("https://partner.example.com");
            t.setTokenType("SAML20");
            t.setModuleName("saml-module");
            t.setAction("validate");
        }, new String[] {"appliesTo", "tokenType", "moduleName", "action"});
    }

    @Test
    public void accessFamilyBuildsFromMinimalFills() throws Exception {
        assertBuilds(SecurityEventFactory.IBM_SECURITY_AUTHZ, e -> {
            SecurityAuthzEvent a = (SecurityAuthzEvent) e;
            a.addUserInfo(user());
            a.setResourceInfo(resource());
            a.setPermissionInfo(permission());
            a.setAccessDecision(SecurityAuthzEvent.ACCESSDECISION_PERMITTED);
        }, new String[] {"resourceInfo", "nameInApp", "permissionInfo", "accessDecision"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_RESOURCE_ACCESS, e -> {
            SecurityResourceAccessEvent r = (SecurityResourceAccessEvent) e;
            r.addUserInfo(user());
            r.setResourceInfo(resource());
            // The action comes from the class constant here, where the other cases pass literals.
            r.setAction(SecurityResourceAccessEvent.ACTION_FILEEXEC);
            r.setPermissionInfo(permission());
        }, new String[] {"resourceInfo", "action", "permissionInfo"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_DATA_SYNC, e -> {
            ((SecurityDataSyncEvent) e).setResourceInfo(resource());
            ((SecurityDataSyncEvent) e).setAction("sync");
        }, new String[] {"resourceInfo", "action"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_RUNTIME, e -> {
            ((SecurityRuntimeEvent) e).setAction("start");
            ((SecurityRuntimeEvent) e).setResourceInfo(resource());
        }, new String[] {"action", "resourceInfo"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_RUNTIME_KEY, e -> {
            SecurityRuntimeKeyEvent k = (SecurityRuntimeKeyEvent) e;
            k.setKeyLabel("server-cert");
            k.setLocation("/etc/keys");
            k.setLocationType("file");
            k.setAction("expire");
        }, new String[] {"keyLabel", "location", "locationType", "action"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_ENCRYPTION, e -> {
            SecurityEncryptionEvent c = (SecurityEncryptionEvent) e;
            c.setUserInfo(user());
            c.setKeyInfo("aes-key");
            c.setMsgInfo("payload");
            c.setAction("encrypt");
            c.setEncryptionStrength("256");
        }, new String[] {"userInfo", "keyInfo", "msgInfo", "action", "encryptionStrength"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_SIGNING, e -> {
            SecuritySigningEvent s = (SecuritySigningEvent) e;
            s.setUserInfo(user());
            s.setMsgInfo("payload");
            s.setKeyInfo("rsa-key");
            s.setAction("sign");
            s.setTokenType("X509");
        }, new String[] {"userInfo", "msgInfo", "keyInfo", "action", "tokenType"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_COMPLIANCE, e -> {
            ((SecurityComplianceEvent) e).setComplianceStatus(
                    SecurityComplianceEvent.COMPLYSTATUS_COMPLIANT);
        }, new String[] {"complianceStatus"});
        // In this API an attack event builds from classification, reference and impact type alone,
        // with no attacker or target.
        assertBuilds(SecurityEventFactory.IBM_SECURITY_ATTACK, e -> {
            SecurityAttackEvent a = (SecurityAttackEvent) e;
            a.setClassification("sqlInjection");
            a.setClassificationReference("CWE-89");
            a.setImpactType("dataLoss");
        }, new String[] {"classification", "classificationReference", "impactType"});
    }

    @Test
    public void managementFamilyBuildsFromMinimalFills() throws Exception {
        assertBuilds(SecurityEventFactory.IBM_SECURITY_MGMT_AUDIT, e -> {
            SecurityMgmtAuditEvent m = (SecurityMgmtAuditEvent) e;
            m.setUserInfo(user());
            m.setAction("configure");
            m.setType("auditPolicy");
        }, new String[] {"userInfo", "action", "type"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_MGMT_CONFIG, e -> {
            SecurityMgmtConfigEvent m = (SecurityMgmtConfigEvent) e;
            m.setUserInfo(user());
            m.setAction("modify");
            m.setType("server");
        }, new String[] {"userInfo", "action", "type"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_MGMT_KEY, e -> {
            SecurityMgmtKeyEvent m = (SecurityMgmtKeyEvent) e;
            m.setUserInfo(user());
            m.setAction("create");
            m.setKeyInfo("server-cert");
            m.setKeyDatabase("keys.kdb");
        }, new String[] {"userInfo", "action", "keyInfo", "keyDatabase"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_MGMT_POLICY, e -> {
            SecurityMgmtPolicyEvent m = (SecurityMgmtPolicyEvent) e;
            m.setUserInfo(user());
            m.setAction("modify");
            m.setPolicy(factory.createPolicyInfoType("passwords", null, 0, "acl", null, null));
        }, new String[] {"userInfo", "action", "policyInfo"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_MGMT_PROVISIONING, e -> {
            SecurityMgmtProvisioningEvent m = (SecurityMgmtProvisioningEvent) e;
            m.setUserInfo(user());
            m.setTargetRegistryObjectInfo(registryObject());
            m.setAction("add");
            // Here the target registry object appears under targetRegistryObjectInfo.
            m.setType("account");
        }, new String[] {"userInfo", "targetRegistryObjectInfo", "action", "type"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_MGMT_REGISTRY, e -> {
            SecurityMgmtRegistryEvent m = (SecurityMgmtRegistryEvent) e;
            m.setUserInfo(user());
            m.setAction("add");
            m.setRegistryObjectInfo(registryObject());
        }, new String[] {"userInfo", "action", "registryObjectInfo"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_MGMT_RESOURCE, e -> {
            SecurityMgmtResourceEvent m = (SecurityMgmtResourceEvent) e;
            m.setUserInfo(user());
            m.setAction("delete");
            m.setResourceInfo(resource());
        }, new String[] {"userInfo", "action", "resourceInfo"});
        // This API spells the constant SELFCARE.
        assertBuilds(SecurityEventFactory.IBM_SECURITY_SELFCARE, e -> {
            SecuritySelfcareEvent s = (SecuritySelfcareEvent) e;
            s.setUserInfo(user());
            s.setAction("passwordChange");
            s.setTargetRegistryObjectInfo(registryObject());
        }, new String[] {"userInfo", "action", "targetRegistryObjectInfo"});
        assertBuilds(SecurityEventFactory.IBM_SECURITY_WORKFLOW, e -> {
            SecurityWorkflowEvent w = (SecurityWorkflowEvent) e;
            w.setUserInfo(user());
            w.setWorkItemInfo(factory.createWorkItemInfoType("42", "approval", null, null, null));
            w.setAction("approve");
        }, new String[] {"userInfo", "workItemInfo", "action"});
    }

    @Test
    public void currentXmlShowsAPartlyFilledEvent() throws Exception {
        SecurityAuthzEvent event = (SecurityAuthzEvent) factory
                .createSecurityEvent(SecurityEventFactory.IBM_SECURITY_AUTHZ);
        event.setAccessDecision(SecurityAuthzEvent.ACCESSDECISION_DENIED);

        // buildCurrentXML does not validate: the event has no outcome, no source id, and a denied
        // decision with no reason, yet XML still comes back.
        String xml = event.buildCurrentXML(cbeProperties());

        assertTrue(xml, xml.contains("extensionName=\"IBM_SECURITY_AUTHZ\""));
        assertTrue(xml, xml.contains("name=\"accessDecision\" type=\"string\"><values>denied"));
        // Completion still fills in the situation, with the internal reasoning scope and the
        // SECURITY report category.
        assertTrue(xml, xml.contains("reasoningScope=\"INTERNAL\" reportCategory=\"SECURITY\""));
        // Nothing is put in for a source component id that was never set.
        assertFalse(xml, xml.contains("sourceComponentId"));
    }

    @Test
    public void configurationErrorsAreExplained() throws Exception {
        // A null Properties and an empty one give the same missing-property message.
        assertMisconfigured(null, "The configuration property "
                + SecurityEvent.BASE_EVENT_TYPE + " is missing.");
        assertMisconfigured(new Properties(), "The configuration property "
                + SecurityEvent.BASE_EVENT_TYPE + " is missing.");
        Properties other = new Properties();
        // Only the case of the first letter differs from "CommonBaseEvent", yet the value is
        // rejected, so the comparison is case-sensitive.
        other.setProperty(SecurityEvent.BASE_EVENT_TYPE, "commonBaseEvent");
        assertMisconfigured(other, "The configuration property " + SecurityEvent.BASE_EVENT_TYPE
                + " has the unsupported value commonBaseEvent.");
    }

    @Test
    public void missingElementsNameTheElementAndType() throws Exception {
        assertInvalid(event(SecurityEventFactory.IBM_SECURITY_DATA_SYNC,
                e -> ((SecurityDataSyncEvent) e).setResourceInfo(resource())),
                "The element action is required in IBM_SECURITY_DATA_SYNC.");
        // This event is built by hand rather than through event, so that no source component id is
        // set; the message then names sourceComponentId.
        SecurityEvent noSource = factory.createSecurityEvent(SecurityEventFactory.IBM_SECURITY_COMPLIANCE);
        noSource.setOutcome(factory.createOutcomeType("SUCCESSFUL", 0, 0, null));
        ((SecurityComplianceEvent) noSource).setComplianceStatus("compliant");
        assertInvalid(noSource,
                "The element sourceComponentId is required in IBM_SECURITY_COMPLIANCE.");
    }

    @Test
    public void conditionalRulesNameTheRequiredElement() throws Exception {
        // A nonCompliant status makes complianceCheckName required, whereas the compliant status
        // in the build tests does not.
        assertInvalid(event(SecurityEventFactory.IBM_SECURITY_COMPLIANCE,
                e -> ((SecurityComplianceEvent) e).setComplianceStatus("nonCompliant")),
                "When complianceStatus is nonCompliant, the element complianceCheckName is"
                        + " required in IBM_SECURITY_COMPLIANCE.");
        assertInvalid(event(SecurityEventFactory.IBM_SECURITY_AUTHN, e -> {
            ((SecurityAuthnEvent) e).addUserInfo(user());
            ((SecurityAuthnEvent) e).setAuthnType(SecurityAuthnEvent.AUTHNTYPE_SPNEGO);
        }), "When authnType is SPNEGO, the element spnego is required in IBM_SECURITY_AUTHN.");
    }

    @Test
    public void invalidValueObjectsAreRejected() throws Exception {
        SecurityEvent event = event(SecurityEventFactory.IBM_SECURITY_COMPLIANCE,
                e -> ((SecurityComplianceEvent) e).setComplianceStatus("compliant"));
        // A result of OK is rejected while SUCCESSFUL and UNSUCCESSFUL pass; the test only
        // requires the message to mention result, not any fixed wording.
        event.setOutcome(factory.createOutcomeType("OK", 0, 0, null));
        try {
            event.buildEventString(cbeProperties());
            fail("built with outcome OK");
        } catch (SecurityEventValidationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("result"));
        }
        ComponentIdType partial = factory.createComponentIdType();
        partial.setApplication("payroll");
        // The outcome is made valid again first, so the only fault left is the partial component
        // id.
        event.setOutcome(factory.createOutcomeType("UNSUCCESSFUL", 0, 0, null));
        event.setSourceComponentId(partial);
        // Both missing fields are named in one message, component before subComponent, and the
        // message names the value type rather than the event type.
        assertInvalid(event, "The elements component and subComponent are required in"
                + " ComponentIdType.");
    }

    @Test
    public void fullCreateMethodsFillTheFieldsTheyName() {
        // The eleven positional arguments land in the fields read back below, in the same order.
        ComponentIdType id = factory.createComponentIdType("login", "form", "Application",
                "webapp", "host.example.com", "FQHostname", "payroll", "jvm", "i1", "p1", "t1");
        assertEquals("login", id.getComponent());
        assertEquals("form", id.getSubComponent());
        assertEquals("Application", id.getComponentIdType());
        assertEquals("webapp", id.getComponentType());
        assertEquals("host.example.com", id.getLocation());
        assertEquals("FQHostname", id.getLocationType());
        assertEquals("payroll", id.getApplication());
        assertEquals("jvm", id.getExecutionEnvironment());
        assertEquals("i1", id.getInstanceId());
        assertEquals("p1", id.getProcessId());
        assertEquals("t1", id.getThreadId());
        // Value and source are read back here, but the name argument is not.
        AttributeType attribute = factory.createAttributeType("color", "blue", "ldap");
        assertEquals("blue", attribute.getValue());
        assertEquals("ldap", attribute.getSource());
        // Only type and id are checked; the third argument is not read back.
        MembershipInfoType membership = factory.createMembershipInfoType("group", "g1", "admins");
        assertEquals("group", membership.getType());
        assertEquals("g1", membership.getId());
    }
}
