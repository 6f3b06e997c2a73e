/*
 * Holds the state shared by security event implementations and turns it into a CommonBaseEvent.
 * Setters store each property in secEventMap under its name: plain values are wrapped in
 * PrimitiveSecurityEventProperty, while outcome and component ids are stored as given. buildEvent
 * checks the configuration properties and asks the factory for a fresh CommonBaseEvent. It then
 * runs complete, which writes the situation, extension name, creation time, global instance id and
 * every stored property into that event, and finally runs validate. buildCurrentXML follows the
 * same path but skips validate, and setSecurityEventFactoryImpl must be called before either build
 * method because both call into the factory.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.ComponentIdType;
import com.ibm.security.events.sef.OutcomeType;
import com.ibm.security.events.sef.SecurityEvent;
import com.ibm.security.events.sef.SecurityEventCompletionException;
import com.ibm.security.events.sef.SecurityEventConfigurationException;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

/**
 * Abstract class defining functionality common to all SecurityEvents
 */

abstract class SecurityEventImpl implements SecurityEvent {

    private static final long serialVersionUID = 3258131340888126008L;
    /**
     * The event being filled; each build method assigns a new one from the factory, and complete
     * and init work on whichever instance is current.
     */
    protected CommonBaseEvent _commonBaseEvent;
    protected String _eventType;
    /**
     * Set true only as the last step of complete and cleared by init, so a complete that throws
     * partway leaves the earlier value.
     */
    private boolean _eventCompleted = false;
    private SecurityEventFactoryImpl _securityEventFactoryImpl = null;

    /**
     * Stays null until the caller sets it or complete supplies one; init does not clear it, so a
     * later build reuses the same time unless it is set again.
     */
    protected Date _creationTime;
    protected String _globalInstanceId;

    /**
     * Maps each property name to its value. Every value must implement SecurityEventProperty,
     * because complete and validate cast each entry to it. Storing under an existing name replaces
     * the earlier value, and HashMap gives no fixed order for mapping or validation.
     */
    protected Map secEventMap = new HashMap();

    /**
     * Message keys passed to SecurityEventErrorMessages.getString to build exception text.
     */
    protected static final String LOG_ELEMENT_REQ = "LOG_ELEMENT_REQUIRED";
    protected static final String LOG_COND_VALUE_SET = "LOG_CONDITIONAL_VALUE_SET";
    protected static final String LOG_MISSING_PROP = "LOG_MISSING_PROPERTY";
    protected static final String LOG_INVALID_PROP_VALUE = "LOG_INVALID_PROPERTY_VALUE";

    /**
     * Property and element names; those passed to put become secEventMap keys and the names handed
     * to the mapper in complete, and some also appear in error messages.
     */
    protected static final String REGISTRY_INFO = "registryInfo";
    protected static final String ACTION = "action";
    protected static final String PROG_NAME = "progName";
    protected static final String OUTCOME = "outcome";
    
    protected static final String SOURCE_COMPONENTID = "sourceComponentId";
    protected static final String REPORTER_COMPONENTID = "reporterComponentId";
    
    protected static final String USER_INFO_LIST = "userInfoList";
    protected static final String USER_INFO = "userInfo";
    protected static final String USER_INFO_TYPE_LIST = "UserInfoTypeList";
    protected static final String USER_INFO_TYPE = "UserInfoType";
    protected static final String DELEGATION_TYPE = "delegationType";
    protected static final String RUN_AS_ID = "runAsIdentity";
    protected static final String SPNEGO_LC = "spnego";
    protected static final String PARTNER = "partner";
    protected static final String TOKEN_TYPE = "tokenType";
    protected static final String AUTHN_SCOPE = "authnScope";
    protected static final String AUTHN_TYPE = "authnType";
    protected static final String AUTHN_TYPE_VERSION = "authnTypeVersion";
    protected static final String AUTHN_PROVIDER = "authnProvider";
    protected static final String AUTHN_PROVIDER_STATUS = "authnProviderStatus";
    protected static final String ORIGINAL_SEC_DOMAIN = "originalSecurityDomain";
    protected static final String ORIGINAL_REALM = "originalRealm";
    protected static final String ORIGINAL_USERNAME = "originalUserName";
    protected static final String MAPPED_SEC_DOMAIN = "mappedSecurityDomain";
    protected static final String MAPPED_REALM = "mappedRealm";
    protected static final String MAPPED_USERNAME = "mappedUserName";
    protected static final String LOGIN_TIME = "loginTime";
    protected static final String TERMINATE_REASON = "terminateReason";
    protected static final String LOGOUT = "logout";
    
    protected static final String RESOURCE_INFO = "resourceInfo";
    protected static final String ACCESS_DECISION = "accessDecision";
    protected static final String ACCESS_DECISION_REASON = "accessDecisionReason";
    protected static final String PERMISSION_INFO = "permissionInfo";
    protected static final String HTTP_URL_INFO = "httpUrlInfo";
    protected static final String HTTP_URL_INFO_UC = "HTTPURLInfo";
    protected static final String APP_NAME = "appName";
    protected static final String AUTHZ_PROVIDER = "authzProvider";
    protected static final String AUTHZ_PROVIDER_STATUS = "authzProviderStatus";    
    
    protected static final String RESULT = "result";
    protected static final String SUCCESSFUL = "SUCCESSFUL";
    protected static final String OUTCOME_RESULT = "OutcomeResult";
    
    protected static final String ATTRIBUTES = "attributes";
    
    protected static final String POLICY_INFO_LIST = "policyInfoList";
    protected static final String ATTR_PERMISSION_LIST = "attributePermissionList";
    protected static final String COMPLIANCE_STATUS = "complianceStatus";
    protected static final String POLICY_NAME = "policyName";
    protected static final String TARGET_USER = "targetUser";
    protected static final String TARGET_ACCOUNT = "targetAccount";
    protected static final String TARGET_RESOURCE = "targetResource";
    protected static final String POLICY_DESC = "policyDescription";
    protected static final String MESSAGE = "message";
    protected static final String VIOLATION_CLASS = "violationClassification";
    protected static final String VIOLATION_DESC = "violationDescription";
    protected static final String RECOMMENDATION = "recommendation";
    protected static final String FIX_DESC = "fixDescription";
    protected static final String FIX_ID = "fixId";
    protected static final String SUPPRESSED = "suppressed";
    protected static final String COMPLIANCE_CHK_NAME = "complianceCheckName";
    protected static final String VIOLATION_LBLS = "violationLabels";
    protected static final String OWNER = "owner";
    protected static final String SEVERITY = "severity";
    
    protected static final String KEY_INFO = "keyInfo";
    protected static final String KEY_DB = "keyDatabase";
    protected static final String ENCRYPTION_STRENGTH = "encryptionStrength";
    
    protected static final String MSG_INFO = "msgInfo";
    protected static final String PROVIDER = "provider";
    protected static final String PROVIDER_STATUS = "providerStatus";
    protected static final String START_TIME = "startTime";
    protected static final String END_TIME = "endTime";
    protected static final String EVENT_TRAILID = "eventTrailId";
    protected static final String GET_CONTENT_HANDLER = "getContentHandler";
    protected static final String PROTOCOL_NAME = "protocolName";
    protected static final String PROFILE = "profile";
    protected static final String MESSAGE_ACTION = "messageAction";
    protected static final String ROLE = "role";
    protected static final String RELAY_STATE = "relayState";
    protected static final String CLIENT_INFO = "clientInfo";
    
    protected static final String MGMT_INFO = "mgmtInfo";
    protected static final String TYPE = "type";
    protected static final String USER_INFO_UC = "UserInfo";
    protected static final String POLICY_INFO = "policyInfo";
    protected static final String MEMBERSHIPS = "memberships";
    protected static final String REGISTRY_OBJECTINFO = "registryObjectInfo";
    protected static final String DENIED = "denied";
    protected static final String KEY_LABEL = "keyLabel";
    protected static final String LIFETIME = "lifetime";
    
    protected static final String LOCATION = "location";
    protected static final String LOCATION_TYPE = "locationType";
    protected static final String APPLIES_TO = "appliesTo";
    protected static final String ISSUER = "issuer";
    protected static final String TOKEN = "token";
    protected static final String MODULE_NAME = "moduleName";
    protected static final String RULE_NAME = "ruleName";
    protected static final String TOKEN_INFO = "tokenInfo";
    protected static final String RESOLVED_MODULE_CHAIN = "resolvedModuleChain";
    protected static final String WORK_ITEM_INFO = "workItemInfo";
    
    protected static final String TARGET_USER_INFO = "targetUserInfo";
    protected static final String TARGET_USER_REGISTRY_INFO = "targetUserRegistryInfo";
    protected static final String TARGET_REGISTRY_INFO = "targetRegistryInfo";
    protected static final String TARGET_REGISTRY_OBJECTINFO = "targetRegistryObjectInfo";
    
    protected static final String USER_INPUTS = "userInputs";
    protected static final String ESCALATION_NAME = "escalationName";
    protected static final String ESCALATION_INSTANCE_DESC = "escalationInstanceDescription";
    protected static final String CONFIDENCE = "confidence";
    protected static final String RESPONSE = "response";
    
    protected static final String IMPACT_TYPE = "impactType";
    protected static final String CLASSIFICATION_REF = "classificationReference";
    protected static final String CLASSIFICATION = "classification";
    protected static final String ATTACKER = "attacker";
    protected static final String TARGET = "target";
    
    /**
     * Retrieve the value of a primitive property
     * 
     * @param propertyName the name of the property
     * @return  the value of the property as an Object
     */
    protected Object getPropertyValue(String propertyName) {
        // The cast assumes the entry is a primitive property, so a key stored with another
        // property class raises ClassCastException; an absent key yields null.
        PrimitiveSecurityEventProperty prop = (PrimitiveSecurityEventProperty) secEventMap
                .get(propertyName);
        if (prop != null)
            return prop.getEventPropertyValue();
        else
            return null;
    }

    /**
     * The type given here becomes the CommonBaseEvent extension name in complete, and setEventType
     * cannot replace it unless it is null.
     */
    protected SecurityEventImpl(String eventType) {
        _eventType = eventType;
    }

    /**
     * Returns the completed and validated CommonBaseEvent, or null when the factory supplies none.
     * If validate fails, complete has already run, so isComplete reports true even though an
     * exception was thrown.
     */
    public Object buildEvent(Properties properties)
            throws SecurityEventConfigurationException,
            SecurityEventValidationException,
            SecurityEventCompletionException {

        checkBaseEventType(properties);

        // Each call requests a new event object, but secEventMap, the creation time and the global
        // instance id carry over from earlier calls.
        _commonBaseEvent = _securityEventFactoryImpl.createCommonBaseEvent();

        if (null != _commonBaseEvent) {

            complete();
            validate();

            return _commonBaseEvent;
        }
        return null;
    }

    /**
     * Runs the full buildEvent path and renders the result as canonical XML without indentation;
     * returns null when no event was created.
     */
    public String buildEventString(Properties properties)
            throws SecurityEventConfigurationException,
            SecurityEventValidationException,
            SecurityEventCompletionException {

        String retString = null;
        Object event = buildEvent(properties);

        if (event != null) {
            // don't want to add indent characters
            retString = EventFormatter.toCanonicalXMLString(_commonBaseEvent,
                    false);
        }

        return retString;
    }

    /**
     * Unlike buildEvent this never calls validate, so the XML can lack required properties such as
     * the source component id; returns null when the factory yields no event.
     */
    public String buildCurrentXML(Properties properties)
            throws SecurityEventConfigurationException,
            SecurityEventValidationException,
            SecurityEventCompletionException {

        checkBaseEventType(properties);

        _commonBaseEvent = _securityEventFactoryImpl.createCommonBaseEvent();

        if (_commonBaseEvent != null) {

            
            complete();
            
            String retString = null;

            if (_commonBaseEvent != null) {
                // don't want to add indent characters
                retString = EventFormatter.toCanonicalXMLString(_commonBaseEvent, false);
            }

            return retString;
        }

        return null;

    }

    /**
     * Accepts only a Properties object whose BASE_EVENT_TYPE entry equals exactly
     * "CommonBaseEvent". A null Properties object and a missing entry both produce the
     * missing-property message. Any other value, for example "commonbaseevent", produces the
     * invalid-value message that names it.
     */
    private void checkBaseEventType(Properties properties)
        throws SecurityEventConfigurationException {

        if (properties == null) {

            // use base event TYPE in key
            throw new SecurityEventConfigurationException(SecurityEventErrorMessages.getString(SecurityEventImpl.LOG_MISSING_PROP, BASE_EVENT_TYPE));
        }

        String baseEventType = properties.getProperty(BASE_EVENT_TYPE);

        if (null == baseEventType) {

            throw new SecurityEventConfigurationException(
                    SecurityEventErrorMessages.getString(
                            SecurityEventImpl.LOG_MISSING_PROP,
                            BASE_EVENT_TYPE));

        } else if (!baseEventType.equals("CommonBaseEvent")) {

            throw new SecurityEventConfigurationException(SecurityEventErrorMessages.getString(SecurityEventImpl.LOG_INVALID_PROP_VALUE, BASE_EVENT_TYPE, baseEventType));

        }
    }

    /**
     * Requires a source component id, then lets each stored property validate itself, and the
     * first failure ends the loop. SecurityFederationEventImpl runs its own required checks before
     * calling this.
     */
    public void validate() throws SecurityEventValidationException {

        // check minimum for all, this must be set
        if (this.getSourceComponentId() == null) {
            throw new SecurityEventValidationException(SecurityEventErrorMessages.getString(SecurityEventImpl.LOG_ELEMENT_REQ, SOURCE_COMPONENTID, _eventType));
        }

        // validate each property - calling their own validation
        Iterator iter = secEventMap.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            SecurityEventProperty secProp = (SecurityEventProperty) entry
                    .getValue();
            secProp.validate();
        }

    }

    /**
     * Stored without a wrapper, so the OutcomeType object must itself implement
     * SecurityEventProperty for complete and validate to process it.
     */
    public void setOutcome(OutcomeType outcome) {

        secEventMap.put(OUTCOME, outcome);

    }

    public void setStartTime(Date startTime) {

        // A null date is wrapped and stored as well, replacing any earlier value, and getStartTime
        // then returns null.
        PrimitiveSecurityEventProperty spep = new PrimitiveSecurityEventProperty(
                START_TIME,
                8,
                startTime);
        secEventMap.put(START_TIME, spep);
    }

    public void setEndTime(Date endTime) {
        PrimitiveSecurityEventProperty spep = new PrimitiveSecurityEventProperty(
                END_TIME,
                8,
                endTime);
        secEventMap.put(END_TIME, spep);

    }

    /**
     * Replaces any trail stored earlier; getEventTrailId casts the stored value back to String[].
     */
    public void setEventTrailId(String[] eventTrailId) {

        PrimitiveSecurityEventProperty spep = new PrimitiveSecurityEventProperty(
                EVENT_TRAILID,
                16,
                eventTrailId);
        secEventMap.put(EVENT_TRAILID, spep);
    }

    public String[] getEventTrailId() {

        return (String[]) getPropertyValue(EVENT_TRAILID);

    }

    /**
     * Read directly from the map rather than through getPropertyValue, because setOutcome stores
     * the object unwrapped.
     */
    public OutcomeType getOutcome() {
        return (OutcomeType) secEventMap.get(OUTCOME);
    }

    

    public Date getStartTime() {
        return (Date) getPropertyValue(START_TIME);
    }

    public Date getEndTime() {
        return (Date) getPropertyValue(END_TIME);
    }

    /**
     * Fills the current _commonBaseEvent in place: situation, extension name, creation time as an
     * XML GMT string, global instance id, each stored property through the mapper, then the source
     * and reporter ids. _commonBaseEvent must already be assigned, which the build methods do
     * before calling this.
     */
    public void complete() throws SecurityEventCompletionException {

        // initialize event with required fields
        SecurityEventFactoryImpl.initSecurityEventSituation(_commonBaseEvent);
        // set pd extension name
        _commonBaseEvent.setExtensionName(_eventType);

        // The default time is saved in the field, so a second completion keeps the first time
        // instead of taking a new one.
        if (null == _creationTime) {
            _creationTime = new Date();
        }
        String xmlDate = XMLGMTDateConverter.datetimeToXMLString(_creationTime);
        _commonBaseEvent.setCreationTime(xmlDate);

        // if not set by user, assign a new globalInstanceId
        if (null == _globalInstanceId) {
            // The generated id is saved as well, so rebuilding the same object yields an event
            // with the same global instance id.
            _globalInstanceId = _securityEventFactoryImpl
                    .createGlobalInstanceId();
        }
        _commonBaseEvent.setGlobalInstanceId(_globalInstanceId);

        // create mapper
        SecurityEventPropertyMapper mapper = DefaultMapper.getInstance();
        // transformUsing writes through the mapper, so the mapper is pointed at this event before
        // any property is mapped.
        mapper.setTargetEvent(_commonBaseEvent);

        // map properties for the top level event, leave contained data to
        // subClasses
        Iterator iter = secEventMap.keySet().iterator();

        // Every entry goes through transformUsing under its map key, including outcome and
        // component ids stored without a wrapper.
        while (iter.hasNext()) {
            // set top level properties themselves
            String nextPropertyName = (String) iter.next();
            SecurityEventProperty seProp = (SecurityEventProperty) secEventMap
                    .get(nextPropertyName);
            seProp.transformUsing(nextPropertyName, mapper);
        }

        // Component ids are copied field by field after the mapping loop; an unset id leaves that
        // part of the event untouched.
        ComponentIdType componentId = getSourceComponentId();
        if (componentId != null) {

            _commonBaseEvent.setSourceComponentId(componentId.getApplication(),
                    componentId.getComponent(), componentId.getSubComponent(),
                    componentId.getComponentType(),
                    componentId.getComponentIdType(),
                    componentId.getExecutionEnvironment(),
                    componentId.getInstanceId(), componentId.getLocation(),
                    componentId.getLocationType(), componentId.getProcessId(),
                    componentId.getThreadId());
        }

        componentId = getReporterComponentId();
        if (componentId != null) {

            _commonBaseEvent.setReporterComponentId(
                    componentId.getApplication(), componentId.getComponent(),
                    componentId.getSubComponent(),
                    componentId.getComponentType(),
                    componentId.getComponentIdType(),
                    componentId.getExecutionEnvironment(),
                    componentId.getInstanceId(), componentId.getLocation(),
                    componentId.getLocationType(), componentId.getProcessId(),
                    componentId.getThreadId());
        }

        // Reached only when every earlier step has succeeded.
        _eventCompleted = true;

    }

    public String getGlobalInstanceId() {
        return _globalInstanceId;
    }

    public ComponentIdType getReporterComponentId() {
        return (ComponentIdType) secEventMap.get(REPORTER_COMPONENTID);
    }

    public ComponentIdType getSourceComponentId() {
        return (ComponentIdType) secEventMap.get(SOURCE_COMPONENTID);

    }

    /**
     * Resets the object for reuse by clearing all stored properties and the completion flag and
     * reinitialising the current event. It keeps the creation time, global instance id, event type
     * and factory. In this class _commonBaseEvent is assigned only by the build methods, so one of
     * them must run before this.
     */
    public void init() {
        secEventMap.clear();
        _eventCompleted = false;
        _commonBaseEvent.init();

        SecurityEventFactoryImpl.initSecurityEventSituation(_commonBaseEvent);
    }

    public boolean isComplete() {
        return _eventCompleted;
    }

    /**
     * Overrides the time complete would otherwise default to the current time; passing null makes
     * the next complete pick the current time again.
     */
    public void setCreationTime(Date creationTime) {
        _creationTime = creationTime;
    }

    public Date getCreationTime() {
        return _creationTime;
    }

    /**
     * Passing null makes the next complete ask the factory for a fresh id.
     */
    public void setGlobalInstanceId(String globalInstanceId) {
        _globalInstanceId = globalInstanceId;
    }

    /**
     * Stored without a wrapper like the outcome; validate does not require it, and complete copies
     * it onto the event only when it is present.
     */
    public void setReporterComponentId(ComponentIdType reporterComponentId) {
        secEventMap.put(REPORTER_COMPONENTID, reporterComponentId);
    }

    /**
     * validate requires this value, and complete copies its fields onto the event after mapping.
     */
    public void setSourceComponentId(ComponentIdType sourceComponentId) {
        secEventMap.put(SOURCE_COMPONENTID, sourceComponentId);
    }

    /**
     * Sets the event type only if none has been set yet, so the type of
     * event the object represents cannot be changed once assigned.
     * 
     * @param eventType
     */
    public void setEventType(String eventType) {
        if (null == _eventType)
            _eventType = eventType;
    }

    public String getEventType() {
        return _eventType;
    }

    /**
     * Must be set before building, because buildEvent and buildCurrentXML call into it, and so
     * does complete when no global instance id has been set.
     */
    public void setSecurityEventFactoryImpl(
            SecurityEventFactoryImpl securityEventFactoryImpl) {
        _securityEventFactoryImpl = securityEventFactoryImpl;
    }
}
