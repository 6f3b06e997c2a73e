/*
 * Checks the API whose security events produce a Hyades Common Base Event through getCBE. The
 * factory makes each event with a successful outcome, and a Fill lambda then sets the elements
 * that type needs. assertCompletes calls getCBE and inspects the extension name, the SECURITY
 * report category and the canonical XML, while assertInvalid expects getCBE to throw a
 * ValidationException with an exact message. Further tests check how elements and context data are
 * laid out, that value objects are held by reference, that an existing Common Base Event can be
 * wrapped, that the factory also makes plain CBE parts, and that init lets an event be refilled.
 */
package com.ibm.events.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.events.security.impl.SecurityEventFactoryFactory;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.ValidationException;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;
import org.junit.Test;

public class CbeEventsTest {

    /**
     * JUnit makes a new instance for each test method, so every test works with its own factory.
     */
    private final SecurityEventFactory factory = SecurityEventFactoryFactory.createEventFactory();

    /**
     * One lambda per event type supplies the type-specific setters; the event arrives as the base
     * type, so each lambda casts it to the subtype the factory made for that type.
     */
    private interface Fill {
        void fill(SecurityEvent event);
    }

    private OutcomeType outcome(String result) {
        OutcomeType outcome = factory.createOutcome();
        outcome.setResult(result);
        return outcome;
    }

    /**
     * Each call goes back to the factory for the user info rather than reusing one object across
     * events.
     */
    private UserInfoType user() {
        UserInfoType user = factory.createUserInfo();
        user.setRegistryUserName("uid=alice,o=example");
        user.setAppUserName("alice");
        return user;
    }

    private ResourceInfoType resource() {
        ResourceInfoType resource = factory.createResourceInfoType();
        resource.setNameInApp("/payroll");
        resource.setNameInPolicy("payrollPolicy");
        resource.setType("url");
        return resource;
    }

    private PermissionInfoType permission() {
        PermissionInfoType permission = factory.createPermissionInfoType();
        permission.setPermissionsChecked(new String[] {"read"});
        return permission;
    }

    private RegistryObjectInfoType registryObject() {
        RegistryObjectInfoType object = factory.createRegistryObjectInfoType();
        object.setNameInApp("bob");
        object.setType("user");
        return object;
    }

    /**
     * The outcome is set before the fill, so a fill may still replace it; no source component id
     * is set, and every type in this class still completes, so this API does not require one.
     */
    private SecurityEvent event(String type, Fill fill) {
        SecurityEvent event = factory.createSecurityEvent(type);
        event.setOutcome(outcome(OutcomeType.RESULT_SUCCESSFUL));
        fill.fill(event);
        return event;
    }

    /** The event's CBE carries its type, the security situation and each named element. */
    private String assertCompletes(String type, Fill fill, String[] elements) throws Exception {
        // Completion and validation happen in getCBE: a valid event yields its Common Base Event,
        // and an invalid one throws the ValidationException that assertInvalid expects.
        CommonBaseEvent cbe = event(type, fill).getCBE();
        assertEquals(type, cbe.getExtensionName());
        // If the situation type is anything but a report situation, the cast throws
        // ClassCastException and the test fails.
        ReportSituation situation = (ReportSituation) cbe.getSituation().getSituationType();
        assertEquals("SECURITY", situation.getReportCategory());
        String xml = EventFormatter.toCanonicalXMLString(cbe, false);
        // This is a plain substring match on name="...", so a child element counts as well as a
        // top-level one; nameInApp, for instance, is found as a child of resourceInfo in the
        // authorization case.
        for (int i = 0; i < elements.length; i++) {
            assertTrue(type + " lacks " + elements[i] + ": " + xml,
                    xml.contains("name=\"" + elements[i] + "\""));
        }
        // Returned so that a caller can check more of the XML, as the authorization case does with
        // permissionsChecked.
        return xml;
    }

    private void assertInvalid(SecurityEvent event, String message) throws Exception {
        // fail throws an AssertionError, which the ValidationException catch does not take, so an
        // event that completes fails the test instead of passing silently.
        try {
            event.getCBE();
            fail("completed an invalid " + event.getExtensionName());
        } catch (ValidationException e) {
            // The whole message is compared, so the test fixes both the element named and the
            // event type it is named for.
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void authenticationEventCarriesItsPropertiesAsExtendedData() throws Exception {
        SecurityAuthnEvent event = (SecurityAuthnEvent) factory
                .createSecurityEvent(SecurityEventFactory.IBM_SECURITY_AUTHN);
        event.setOutcome(outcome(OutcomeType.RESULT_SUCCESSFUL));
        event.addUserInfo(user());
        event.setAuthnType(SecurityAuthnEvent.AUTHNTYPE_TRANSPORT);
        // Each trail id becomes its own context data element named eventTrailId; the count of 2
        // and the contextId of the second id check this below.
        event.setEventTrailId(new String[] {"trail-1", "trail-2"});
        RegistryInfoType registry = factory.createRegistryInfo();
        registry.setType("ldap");
        registry.setServerLocation("ldap.example.com");
        registry.setServerLocationType("FQHostname");
        registry.setServerPort("636");
        // The registry info is laid out as a composite, and its serverLocation shows up as a
        // string child holding the given value.
        event.setRegistryInfo(registry);

        CommonBaseEvent cbe = event.getCBE();
        String xml = EventFormatter.toCanonicalXMLString(cbe, false);

        // The count must be exactly one, so completion must not add authnType twice.
        assertEquals(1, cbe.getExtendedDataElements("authnType").size());
        // A user list is a noValue wrapper holding one noValue userInfo child per added user; the
        // two tags must sit side by side, which holds only because the formatter writes no
        // whitespace between elements.
        assertTrue(xml, xml.contains("<extendedDataElements name=\"userInfoList\" type=\"noValue\">"
                + "<children name=\"userInfo\" type=\"noValue\">"));
        assertTrue(xml, xml.contains("<children name=\"appUserName\" type=\"string\">"
                + "<values>alice</values>"));
        assertEquals(2, cbe.getContextDataElements("eventTrailId").size());
        assertTrue(xml, xml.contains("contextId=\"trail-2\""));
        assertTrue(xml, xml.contains("<children name=\"serverLocation\" type=\"string\">"
                + "<values>ldap.example.com</values>"));
    }

    @Test
    public void authenticationFamilyCompletes() throws Exception {
        // Each case sets only what its type needs to pass validation in this API, then lists the
        // names expected in the XML.
        assertCompletes(SecurityEventFactory.IBM_SECURITY_AUTHN_CREDS_MODIFY, e -> {
            ((SecurityAuthnCredsModifyEvent) e).addUserInfo(user());
            ((SecurityAuthnCredsModifyEvent) e).setAction("credsModify");
        }, new String[] {"userInfo", "action"});
        // The delegation case carries no user info at all, so this type completes without one.
        assertCompletes(SecurityEventFactory.IBM_SECURITY_AUTHN_DELEGATION, e -> {
            ((SecurityAuthnDelegationEvent) e).setAction("delegationStop");
            ((SecurityAuthnDelegationEvent) e).setDelegationType("switchUserDelegation");
        }, new String[] {"action", "delegationType"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_AUTHN_MAPPING, e -> {
            SecurityAuthnMappingEvent m = (SecurityAuthnMappingEvent) e;
            m.setOriginalSecurityDomain("corp");
            m.setOriginalUserName("alice");
            m.setMappedSecurityDomain("partner");
            m.setMappedUserName("a.smith");
        }, new String[] {"originalSecurityDomain", "originalUserName", "mappedSecurityDomain",
                "mappedUserName"});
        // The type is passed as the literal that the template test finds in the XML for
        // AUTHNTYPE_TRANSPORT.
        assertCompletes(SecurityEventFactory.IBM_SECURITY_AUTHN_TERMINATE, e -> {
            ((SecurityAuthnTerminateEvent) e).addUserInfo(user());
            ((SecurityAuthnTerminateEvent) e).setAuthnType("transportLayer");
        }, new String[] {"userInfo", "authnType"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_FEDERATION, e -> {
            SecurityFederationEvent f = (SecurityFederationEvent) e;
            f.addUserInfo(user());
            f.setProtocolName("SAML");
            f.setProfile("webSSO");
            f.setAction("login");
            f.setMessageAction("send");
            f.setRole("identityProvider");
        }, new String[] {"protocolName", "profile", "action", "messageAction", "role"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_TRUST, e -> {
            SecurityTrustEvent t = (SecurityTrustEvent) e;
            t.setAppliesTo("https://partner.example.com");
            t.setTokenType("SAML20");
            t.setModuleName("saml-module");
            t.setAction("validate");
        }, new String[] {"appliesTo", "tokenType", "moduleName", "action"});
    }

    @Test
    public void accessFamilyCompletes() throws Exception {
        String xml = assertCompletes(SecurityEventFactory.IBM_SECURITY_AUTHZ, e -> {
            SecurityAuthzEvent a = (SecurityAuthzEvent) e;
            a.addUserInfo(user());
            a.setResourceInfo(resource());
            a.setPermissionInfo(permission());
            a.setAccessDecision(SecurityAuthzEvent.ACCESSDECISION_PERMITTED);
        }, new String[] {"resourceInfo", "nameInApp", "permissionInfo", "accessDecision"});
        // A string array maps to a child of type stringArray with one values entry per string;
        // with the single permission "read" that is one entry.
        assertTrue(xml, xml.contains("<children name=\"permissionsChecked\" type=\"stringArray\">"
                + "<values>read</values>"));
        assertCompletes(SecurityEventFactory.IBM_SECURITY_RESOURCE_ACCESS, e -> {
            SecurityResourceAccessEvent r = (SecurityResourceAccessEvent) e;
            r.addUserInfo(user());
            r.setResourceInfo(resource());
            r.setAction("fileExec");
            r.setPermissionInfo(permission());
        }, new String[] {"resourceInfo", "action", "permissionInfo"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_DATA_SYNC, e -> {
            ((SecurityDataSyncEvent) e).setResourceInfo(resource());
            ((SecurityDataSyncEvent) e).setAction("sync");
        }, new String[] {"resourceInfo", "action"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_RUNTIME, e -> {
            ((SecurityRuntimeEvent) e).setAction("start");
            ((SecurityRuntimeEvent) e).setResourceInfo(resource());
        }, new String[] {"action", "resourceInfo"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_RUNTIME_KEY, e -> {
            SecurityRuntimeKeyEvent k = (SecurityRuntimeKeyEvent) e;
            k.setKeyLabel("server-cert");
            k.setLocation("/etc/keys");
            k.setLocationType("file");
            k.setAction("expire");
        }, new String[] {"keyLabel", "location", "locationType", "action"});
        // Encryption and signing take a single user through setUserInfo, where the authentication
        // types add users to a list.
        assertCompletes(SecurityEventFactory.IBM_SECURITY_ENCRYPTION, e -> {
            SecurityEncryptionEvent c = (SecurityEncryptionEvent) e;
            c.setUserInfo(user());
            c.setKeyInfo("aes-key");
            c.setMsgInfo("payload");
            c.setAction("encrypt");
            c.setEncryptionStrength("256");
        }, new String[] {"userInfo", "keyInfo", "msgInfo", "action", "encryptionStrength"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_SIGNING, e -> {
            SecuritySigningEvent s = (SecuritySigningEvent) e;
            s.setUserInfo(user());
            s.setMsgInfo("payload");
            s.setKeyInfo("rsa-key");
            s.setAction("sign");
            s.setTokenType("X509");
        }, new String[] {"userInfo", "msgInfo", "keyInfo", "action", "tokenType"});
        // A compliant status is all this type needs.
        assertCompletes(SecurityEventFactory.IBM_SECURITY_COMPLIANCE, e -> {
            ((SecurityComplianceEvent) e).setComplianceStatus(
                    SecurityComplianceEvent.COMPLYSTATUS_COMPLIANT);
        }, new String[] {"complianceStatus"});
    }

    @Test
    public void attackEventCarriesAttackerAndTarget() throws Exception {
        ComponentIdentification attacker = factory.createComponentIdentification();
        attacker.setLocation("203.0.113.9");
        SecurityAttackEvent event = (SecurityAttackEvent) factory
                .createSecurityEvent(SecurityEventFactory.IBM_SECURITY_ATTACK);
        event.setClassification("sqlInjection");
        event.setClassificationReference("CWE-89");
        event.setImpactType("dataLoss");
        // The locationType is set on the attacker after it is handed to the event, and the
        // target's application after setTarget; both still reach the XML, so the event keeps the
        // objects themselves and reads them when getCBE runs.
        event.setAttacker(attacker);
        attacker.setLocationType("IPV4");
        ComponentIdentification target = factory.createComponentIdentification();
        event.setTarget(target);
        target.setApplication("payroll");

        CommonBaseEvent cbe = event.getCBE();

        // After completion the getters still return the very objects that were set.
        assertSame(attacker, event.getAttacker());
        assertSame(target, event.getTarget());
        String xml = EventFormatter.toCanonicalXMLString(cbe, false);
        assertTrue(xml, xml.contains("<children name=\"location\" type=\"string\">"
                + "<values>203.0.113.9</values>"));
        assertTrue(xml, xml.contains("<children name=\"locationType\" type=\"string\">"
                + "<values>IPV4</values>"));
        assertTrue(xml, xml.contains("<children name=\"application\" type=\"string\">"
                + "<values>payroll</values>"));
        // The count of one shows the target is mapped once, even though it was changed after being
        // set.
        assertEquals(1, cbe.getExtendedDataElements("target").size());
    }

    @Test
    public void managementFamilyCompletes() throws Exception {
        assertCompletes(SecurityEventFactory.IBM_SECURITY_MGMT_AUDIT, e -> {
            SecurityMgmtAuditEvent m = (SecurityMgmtAuditEvent) e;
            m.setUserInfo(user());
            m.setAction("configure");
            m.setType("auditPolicy");
        }, new String[] {"userInfo", "action", "type"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_MGMT_CONFIG, e -> {
            SecurityMgmtConfigEvent m = (SecurityMgmtConfigEvent) e;
            m.setUserInfo(user());
            m.setAction("modify");
            m.setType("server");
        }, new String[] {"userInfo", "action", "type"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_MGMT_KEY, e -> {
            SecurityMgmtKeyEvent m = (SecurityMgmtKeyEvent) e;
            m.setUserInfo(user());
            m.setAction("create");
            m.setKeyInfo("server-cert");
            m.setKeyDatabase("keys.kdb");
        }, new String[] {"userInfo", "action", "keyInfo", "keyDatabase"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_MGMT_POLICY, e -> {
            PolicyInfoType policy = factory.createPolicyInfoType();
            policy.setName("passwords");
            policy.setType("acl");
            SecurityMgmtPolicyEvent m = (SecurityMgmtPolicyEvent) e;
            m.setUserInfo(user());
            m.setAction("modify");
            m.setPolicy(policy);
        }, new String[] {"userInfo", "action", "policyInfo"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_MGMT_PROVISIONING, e -> {
            SecurityMgmtProvisioningEvent m = (SecurityMgmtProvisioningEvent) e;
            m.setUserInfo(user());
            // In this API the target registry object is expected under registryObjectInfo, whereas
            // the setter-based API names it targetRegistryObjectInfo.
            m.setTargetRegistryObjectInfo(registryObject());
            m.setAction("add");
            m.setType("account");
        }, new String[] {"userInfo", "registryObjectInfo", "action", "type"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_MGMT_REGISTRY, e -> {
            SecurityMgmtRegistryEvent m = (SecurityMgmtRegistryEvent) e;
            m.setUserInfo(user());
            m.setAction("add");
            m.setRegistryObjectInfo(registryObject());
        }, new String[] {"userInfo", "action", "registryObjectInfo"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_MGMT_RESOURCE, e -> {
            SecurityMgmtResourceEvent m = (SecurityMgmtResourceEvent) e;
            m.setUserInfo(user());
            m.setAction("delete");
            m.setResourceInfo(resource());
        }, new String[] {"userInfo", "action", "resourceInfo"});
        // This API spells the constant SELF_CARE.
        assertCompletes(SecurityEventFactory.IBM_SECURITY_SELF_CARE, e -> {
            SecuritySelfcareEvent s = (SecuritySelfcareEvent) e;
            s.setUserInfo(user());
            s.setAction("passwordChange");
            s.setTargetRegistryObjectInfo(registryObject());
        }, new String[] {"userInfo", "action", "registryObjectInfo"});
        assertCompletes(SecurityEventFactory.IBM_SECURITY_WORKFLOW, e -> {
            WorkItemInfoType item = factory.createWorkItemInfoType();
            item.setId("42");
            item.setWorkItemType("approval");
            SecurityWorkflowEvent w = (SecurityWorkflowEvent) e;
            w.setUserInfo(user());
            w.setWorkItemInfo(item);
            w.setAction("approve");
        }, new String[] {"userInfo", "workItemInfo", "action"});
    }

    @Test
    public void targetRegistryInfoIsKeptApartFromTheActors() {
        RegistryInfoType actor = factory.createRegistryInfo();
        RegistryInfoType target = factory.createRegistryInfo();
        SecuritySelfcareEvent selfCare = (SecuritySelfcareEvent) factory
                .createSecurityEvent(SecurityEventFactory.IBM_SECURITY_SELF_CARE);
        selfCare.setRegistryInfo(actor);
        selfCare.setTargetRegistryInfo(target);
        assertSame(actor, selfCare.getRegistryInfo());
        assertSame(target, selfCare.getTargetRegistryInfo());
        SecurityMgmtProvisioningEvent provisioning = (SecurityMgmtProvisioningEvent) factory
                .createSecurityEvent(SecurityEventFactory.IBM_SECURITY_MGMT_PROVISIONING);
        provisioning.setRegistryInfo(actor);
        provisioning.setTargetRegistryInfo(target);
        assertSame(actor, provisioning.getRegistryInfo());
        assertSame(target, provisioning.getTargetRegistryInfo());
    }

    @Test
    public void existingCommonBaseEventIsWrapped() throws Exception {
        // A bare Common Base Event with one extended data element of its own.
        CommonBaseEvent cbe = factory.createCommonBaseEvent();
        cbe.addExtendedDataElement("existing", "kept");
        SecurityComplianceEvent event = (SecurityComplianceEvent) factory
                .createSecurityEventFromCBE(SecurityEventFactory.IBM_SECURITY_COMPLIANCE, cbe);
        event.setOutcome(outcome(OutcomeType.RESULT_SUCCESSFUL));
        event.setComplianceStatus(SecurityComplianceEvent.COMPLYSTATUS_COMPLIANT);

        // getCBE returns that same object, now holding the type as its extension name and a
        // situation. Its own element is still there once, and complianceStatus has been added
        // once.
        assertSame(cbe, event.getCBE());
        assertEquals("IBM_SECURITY_COMPLIANCE", cbe.getExtensionName());
        assertEquals(1, cbe.getExtendedDataElements("existing").size());
        assertEquals(1, cbe.getExtendedDataElements("complianceStatus").size());
        assertNotNull(cbe.getSituation());
    }

    @Test
    public void factoryIsAPlainCommonBaseEventFactory() {
        CommonBaseEvent cbe = factory.createCommonBaseEvent();
        ExtendedDataElement element = factory.createExtendedDataElement();
        cbe.addExtendedDataElement(element);
        // Type code 3 is expected to come out as type int in the XML, with the string as its
        // single value.
        element.addChild("port", 3, "443");
        ComponentIdentification source = factory.createComponentIdentification();
        source.setApplication("payroll");
        cbe.setSourceComponentId(source);

        String xml = EventFormatter.toCanonicalXMLString(cbe, false);

        assertTrue(xml, xml.contains("<children name=\"port\" type=\"int\"><values>443</values>"));
        // A source id with only the application set is written as an empty element carrying that
        // one attribute.
        assertTrue(xml, xml.contains("<sourceComponentId application=\"payroll\"/>"));
    }

    @Test
    public void missingAndConditionalElementsNameTheElementAndType() throws Exception {
        // The fill leaves out the action, and the message names both the element and the event
        // type.
        assertInvalid(event(SecurityEventFactory.IBM_SECURITY_DATA_SYNC,
                e -> ((SecurityDataSyncEvent) e).setResourceInfo(resource())),
                "The element action is required in IBM_SECURITY_DATA_SYNC.");
        // A denied decision brings in a rule that a permitted one does not: accessDecisionReason
        // must then be set.
        assertInvalid(event(SecurityEventFactory.IBM_SECURITY_AUTHZ, e -> {
            SecurityAuthzEvent a = (SecurityAuthzEvent) e;
            a.addUserInfo(user());
            a.setResourceInfo(resource());
            a.setPermissionInfo(permission());
            a.setAccessDecision(SecurityAuthzEvent.ACCESSDECISION_DENIED);
        }), "When accessDecision is denied, the element accessDecisionReason is required in"
                + " IBM_SECURITY_AUTHZ.");
    }

    @Test
    public void initResetsAnEventThatKeepsItsType() throws Exception {
        // The status "orphan" is accepted on the first build, which must succeed before init is
        // tried.
        SecurityComplianceEvent event = (SecurityComplianceEvent) event(
                SecurityEventFactory.IBM_SECURITY_COMPLIANCE,
                e -> ((SecurityComplianceEvent) e).setComplianceStatus("orphan"));
        event.getCBE();

        // init clears the elements but not the type, so the rebuilt event still has its extension
        // name and situation. It also has only one complianceStatus, holding the new value rather
        // than the old.
        event.init();
        event.setOutcome(outcome(OutcomeType.RESULT_UNSUCCESSFUL));
        event.setComplianceStatus("disallowed");
        CommonBaseEvent cbe = event.getCBE();

        assertEquals("IBM_SECURITY_COMPLIANCE", cbe.getExtensionName());
        assertNotNull(cbe.getSituation());
        assertEquals(1, cbe.getExtendedDataElements("complianceStatus").size());
        assertTrue(EventFormatter.toCanonicalXMLString(cbe, false).contains("disallowed"));
    }
}
