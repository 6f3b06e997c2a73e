/*
 * Builds one successful transport-layer authentication event twice and prints each as Common Base
 * Event XML. The first half fills an event of the setter-based API with a full source component
 * id, an outcome and one user, then asks buildEventString for the XML. The second half puts the
 * same data into an event of the other API, which yields its Common Base Event through getCBE and
 * is printed through the Hyades formatter.
 */
import java.util.Properties;

import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

import com.ibm.security.events.sef.ComponentIdType;
import com.ibm.security.events.sef.SecurityAuthnEvent;
import com.ibm.security.events.sef.SecurityEvent;
import com.ibm.security.events.sef.SecurityEventFactory;
import com.ibm.security.events.sef.SecurityEventFactoryFactory;
import com.ibm.security.events.sef.UserInfoType;

/**
 * Builds an authentication event with each API and prints its Common Base Event XML.
 */
public class AuthnEventExample {

    public static void main(String[] args) throws Exception {
        SecurityEventFactory factory = SecurityEventFactoryFactory.createEventFactory();
        // The cast works only because the factory hands back the authentication subtype for this
        // type constant.
        SecurityAuthnEvent event = (SecurityAuthnEvent) factory
                .createSecurityEvent(SecurityEventFactory.IBM_SECURITY_AUTHN);

        ComponentIdType source = factory.createComponentIdType();
        source.setApplication("payroll");
        source.setComponent("login");
        source.setSubComponent("form");
        source.setComponentType("webapp");
        source.setComponentIdType("Application");
        source.setLocation("host.example.com");
        source.setLocationType("FQHostname");
        // A source component id and an outcome must both be set before building; the tests show a
        // missing source id named in a validation error.
        event.setSourceComponentId(source);

        event.setOutcome(factory.createOutcomeType("SUCCESSFUL", 0, 0, null));
        UserInfoType user = factory.createUserInfoType();
        user.setRegistryUserName("uid=alice,o=example");
        user.setAppUserName("alice");
        event.addUserInfo(user);
        event.setAuthnType(SecurityAuthnEvent.AUTHNTYPE_TRANSPORT);

        Properties properties = new Properties();
        // The value must be exactly "CommonBaseEvent"; a missing key or another spelling makes the
        // build throw a configuration exception.
        properties.setProperty(SecurityEvent.BASE_EVENT_TYPE, "CommonBaseEvent");
        System.out.println(event.buildEventString(properties));

        // The same event with the API whose events are Common Base Events themselves
        com.ibm.events.security.SecurityEventFactory cbeFactory =
                com.ibm.events.security.impl.SecurityEventFactoryFactory.createEventFactory();
        // No source component id is set here, because events of this API complete without one.
        com.ibm.events.security.SecurityAuthnEvent cbeEvent =
                (com.ibm.events.security.SecurityAuthnEvent) cbeFactory.createSecurityEvent(
                        com.ibm.events.security.SecurityEventFactory.IBM_SECURITY_AUTHN);
        com.ibm.events.security.OutcomeType outcome = cbeFactory.createOutcome();
        outcome.setResult(com.ibm.events.security.OutcomeType.RESULT_SUCCESSFUL);
        cbeEvent.setOutcome(outcome);
        com.ibm.events.security.UserInfoType cbeUser = cbeFactory.createUserInfo();
        cbeUser.setRegistryUserName("uid=alice,o=example");
        cbeUser.setAppUserName("alice");
        cbeEvent.addUserInfo(cbeUser);
        cbeEvent.setAuthnType(com.ibm.events.security.SecurityAuthnEvent.AUTHNTYPE_TRANSPORT);
        System.out.println(EventFormatter.toCanonicalXMLString(cbeEvent.getCBE(), false));
    }
}
