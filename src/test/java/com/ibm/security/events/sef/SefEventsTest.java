package com.ibm.security.events.sef;

import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

public class SefEventsTest {

    private final SecurityEventFactory factory = SecurityEventFactoryFactory.createEventFactory();

    private static Properties cbeProperties() {
        Properties properties = new Properties();
        properties.setProperty(SecurityEvent.BASE_EVENT_TYPE, "CommonBaseEvent");
        return properties;
    }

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
        UserInfoType user = factory.createUserInfoType();
        user.setRegistryUserName("uid=alice,o=example");
        user.setAppUserName("alice");
        return user;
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
}
