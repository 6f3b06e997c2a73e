/*
 * Checks that content handlers from a template handler factory fill in the parts of an
 * authentication event that the event leaves unset. A handler is looked up by a dotted identity,
 * handed to the event factory and applied when getCBE runs, and values the event sets itself are
 * kept. An identity with no template gives null, and an unreadable template still yields a
 * handler.
 */
package com.ibm.events.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.events.security.impl.SecurityEventFactoryFactory;
import com.ibm.events.security.impl.SecurityEventXMLTemplateContentHandlerFactory;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ContentHandler;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;
import org.junit.After;
import org.junit.Test;

public class TemplateTest {

    private final SecurityEventXMLTemplateContentHandlerFactory handlers =
            new SecurityEventXMLTemplateContentHandlerFactory();

    /** The handler a factory is made with is shared by every factory; detach it again. */
    @After
    public void detachHandler() {
        EventFactory.eINSTANCE.setContentHandler(null);
    }

    @Test
    public void templateCompletesTheEventsUnsetParts() throws Exception {
        // The parent identity has a handler of its own as well.
        assertNotNull(handlers.createContentHandler("com.acme.IBM_SECURITY_AUTHN"));
        ContentHandler handler = handlers.createContentHandler("com.acme.IBM_SECURITY_AUTHN.login");
        SecurityEventFactory factory = SecurityEventFactoryFactory.createEventFactory(handler);
        SecurityAuthnEvent event = (SecurityAuthnEvent) factory
                .createSecurityEvent(SecurityEventFactory.IBM_SECURITY_AUTHN);
        OutcomeType outcome = factory.createOutcome();
        outcome.setResult(OutcomeType.RESULT_SUCCESSFUL);
        event.setOutcome(outcome);
        UserInfoType user = factory.createUserInfo();
        user.setRegistryUserName("uid=alice,o=example");
        user.setAppUserName("alice");
        event.addUserInfo(user);
        event.setAuthnType(SecurityAuthnEvent.AUTHNTYPE_TRANSPORT);
        ComponentIdentification source = factory.createComponentIdentification();
        source.setApplication("hr");
        event.setSourceComponentId(source);

        CommonBaseEvent cbe = event.getCBE();

        // The event's own application is kept, while the location, which the event never sets,
        // comes from the template.
        assertEquals("hr", cbe.getSourceComponentId().getApplication());
        assertEquals("host.example.com", cbe.getSourceComponentId().getLocation());
        // The event never sets message data, version or severity, so all four values checked here
        // come from the template.
        assertEquals("AUTH001", cbe.getMsgDataElement().getMsgId());
        assertEquals(1, cbe.getMsgDataElement().getMsgCatalogTokens().size());
        assertEquals("1.0.1", cbe.getVersion());
        assertEquals(10, cbe.getSeverity());
        // authnProvider comes only from the template; authnType appears once, so the template's
        // value does not stack on the event's.
        assertEquals(1, cbe.getExtendedDataElements("authnProvider").size());
        assertEquals(1, cbe.getExtendedDataElements("authnType").size());
        String xml = EventFormatter.toCanonicalXMLString(cbe, false);
        assertTrue(xml, xml.contains("<values>transportLayer</values>"));
        assertTrue(xml, xml.contains("reasoningScope=\"INTERNAL\""));
    }

    @Test
    public void identityWithoutTemplateGivesNoHandler() {
        assertNull(handlers.createContentHandler("com.example.IBM_SECURITY_AUTHN"));
    }

    @Test
    public void unreadableTemplateFallsBackToTheParent() {
        // The broken identity still yields a handler rather than null.
        assertNotNull(handlers.createContentHandler("com.acme.IBM_SECURITY_AUTHN.broken"));
        assertNotNull(handlers.createContentHandler("org.acme.IBM_SECURITY_AUTHZ"));
    }
}
