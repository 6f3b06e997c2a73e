import java.util.Properties;

import com.ibm.security.events.sef.ComponentIdType;
import com.ibm.security.events.sef.SecurityAuthnEvent;
import com.ibm.security.events.sef.SecurityEvent;
import com.ibm.security.events.sef.SecurityEventFactory;
import com.ibm.security.events.sef.SecurityEventFactoryFactory;
import com.ibm.security.events.sef.UserInfoType;

/**
 * Builds an authentication event and prints its Common Base Event XML.
 */
public class AuthnEventExample {

    public static void main(String[] args) throws Exception {
        SecurityEventFactory factory = SecurityEventFactoryFactory.createEventFactory();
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
        event.setSourceComponentId(source);

        event.setOutcome(factory.createOutcomeType("SUCCESSFUL", 0, 0, null));
        UserInfoType user = factory.createUserInfoType();
        user.setRegistryUserName("uid=alice,o=example");
        user.setAppUserName("alice");
        event.addUserInfo(user);
        event.setAuthnType(SecurityAuthnEvent.AUTHNTYPE_TRANSPORT);

        Properties properties = new Properties();
        properties.setProperty(SecurityEvent.BASE_EVENT_TYPE, "CommonBaseEvent");
        System.out.println(event.buildEventString(properties));
    }
}
