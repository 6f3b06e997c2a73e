/*
 * Wraps a CommonBaseEvent so it can be used as a SecurityEvent. A few security values (start and
 * end time, event trail IDs, outcome) are kept in secEventMap, and nearly every other call is
 * passed straight to the wrapped event. Map entries are processed only when complete runs. It
 * points the DefaultMapper instance at this wrapper and has each stored property transform itself
 * with that mapper. It then finishes the event through a content handler or the event's own
 * complete. getCBE is the usual exit: it runs complete and then validate, and a completion flag
 * keeps complete to one run until init clears the map, the flag and the wrapped event.
 */
package com.ibm.events.security.impl;

import com.ibm.events.security.OutcomeType;
import com.ibm.events.security.SecurityEvent;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ContentHandler;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * This class wraps a CommonBaseEvent and provides getters/setters for the new
 * properties defined by the SecurityEvent.
 * 
 */
abstract class SecurityEventImpl implements SecurityEvent {

	private static final long serialVersionUID = 3258131340888126008L;
	
	/**
	 * Set true only at the end of a complete run that threw nothing. While it is true, complete
	 * returns at once, so properties put into secEventMap afterwards are not mapped until init
	 * resets it.
	 */
	private boolean eventCompleted = false;
	/**
	 * Every delegating method, and equals and hashCode, dereference this reference, so a null here
	 * makes them throw NullPointerException; getCBE alone checks for null and returns null
	 * instead.
	 */
	protected CommonBaseEvent commonBaseEvent;
	/**
	 * Keyed by the property-name constants below, one value per key, so calling a setter again
	 * replaces the earlier entry. complete and validate read the values as SecurityEventProperty,
	 * and getPropertyValue reads them as PrimitiveSecurityEventProperty.
	 */
	protected Map secEventMap = new HashMap();
	
	protected static final String LOG_ELEMENT_REQ = "LOG_ELEMENT_REQUIRED";
	protected static final String LOG_COND_VALUE_SET = "LOG_CONDITIONAL_VALUE_SET";
	
	/**
	 * Map lookups are case-sensitive, so names that differ only in case, such as HTTP_URL_INFO and
	 * HTTP_URL_INFO_UC or USER_INFO and USER_INFO_UC, are distinct keys. Among the methods shown,
	 * only START_TIME, END_TIME, EVENT_TRAILID, OUTCOME and GET_CONTENT_HANDLER are read.
	 */
	protected static final String REGISTRY_INFO = "registryInfo";
	protected static final String ACTION = "action";
	protected static final String PROG_NAME = "progName";
	protected static final String OUTCOME = "outcome";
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
	protected static final String HTTP_URL_INFO_UC = "HTTPURLInfo"; // uppercase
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
    /**
     * Name of the no-argument method that getContentHandler looks up by reflection on the wrapped
     * event's runtime class.
     */
    protected static final String GET_CONTENT_HANDLER = "getContentHandler";
    protected static final String PROTOCOL_NAME = "protocolName";
    protected static final String PROFILE = "profile";
    protected static final String MESSAGE_ACTION = "messageAction";
    protected static final String ROLE = "role";
    protected static final String RELAY_STATE = "relayState";
    protected static final String CLIENT_INFO = "clientInfo";
    protected static final String MGMT_INFO = "mgmtInfo";
    protected static final String TYPE = "type";
    protected static final String USER_INFO_UC = "UserInfo"; // uppercase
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
	 * An absent key and a stored null value both give null, so getStartTime returns null before
	 * setStartTime has been called. An entry that is not a PrimitiveSecurityEventProperty makes
	 * the cast throw ClassCastException.
	 */
	protected Object getPropertyValue(String propertyName) {
		PrimitiveSecurityEventProperty property =
				(PrimitiveSecurityEventProperty) secEventMap.get(propertyName);
		return (property != null) ? property.getEventPropertyValue() : null;
	}
	
	/**
	 * Constructor using the specified CommonBaseEvent.
	 * @param event the underlying CommonBaseEvent.
	 */
	protected SecurityEventImpl(CommonBaseEvent event) {
		// Only the reference is kept. secEventMap starts empty and eventCompleted starts false, so
		// the first complete call maps whatever the setters add after construction.
		this.commonBaseEvent = event;
	}
	
	public CommonBaseEvent getCBE() throws ValidationException, CompletionException {
		// With no wrapped event, nothing is completed or validated and the result is null.
		// Otherwise completion runs first, so validation sees the properties after they have been
		// transformed. An exception from either step propagates and no event is returned. When the
		// wrapper is already complete, only validate does any work.
		if (commonBaseEvent != null) {
			complete();
			validate();
			return commonBaseEvent;
		}
		return null;
	}	


	
	public void validate() throws ValidationException {
		// iterate thru the map
		Iterator iterator = secEventMap.entrySet().iterator();
		// Properties are validated in HashMap iteration order, which is not fixed. The first
		// property that throws ends the loop, so when several entries are invalid, which one gets
		// reported can vary. An empty map passes.
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			SecurityEventProperty property = (SecurityEventProperty) entry.getValue();
			
			property.validate();	
		}
	}
	
	/**
	 * Set the outcome of the security event.
	 * @param outcome the outcome
	 */
	public void setOutcome(OutcomeType outcome) {
		// Stores the outcome object itself instead of wrapping it the way the time setters do.
		// getOutcome reads it back directly, while complete and validate cast it to
		// SecurityEventProperty like every other entry.
		secEventMap.put(OUTCOME, outcome);
	}
	
	/**
	 * Set the start time of the security event.
	 * @param startTime the start time
	 */
	public void setStartTime(Date startTime) {
		// Wraps the date under START_TIME with type code 8. A null date still creates an entry, so
		// it reaches complete and validate, while getStartTime then returns null.
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				START_TIME, 8, startTime);
		
		secEventMap.put(START_TIME, property);
	}
	
	/**
	 * Set the end time of the security event.
	 * @param endTime the end time
	 */
	public void setEndTime(Date endTime) {
		// Same pattern as setStartTime, using END_TIME and type code 8; nothing here checks that
		// the end time follows the start time.
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				END_TIME, 8, endTime);
		
		secEventMap.put(END_TIME, property);
	}
	
	/**
	 * Set the event trail IDs.
	 * @param eventTrailIds the event trail IDs
	 */
	public void setEventTrailId(String[] eventTrailIds) {
		// Stores the array under EVENT_TRAILID with type code 16. The array reference is passed
		// into the property as given, and getEventTrailId returns whatever that property hands
		// back.
		PrimitiveSecurityEventProperty property = new PrimitiveSecurityEventProperty(
				EVENT_TRAILID, 16, eventTrailIds);
		
		secEventMap.put(EVENT_TRAILID, property);
	}
	
	/**
	 * Get the event trail IDs.
	 * @return the event trail IDs
	 */
	public String[] getEventTrailId() {
		// Returns null when setEventTrailId was never called or was given null.
		return (String[]) getPropertyValue(EVENT_TRAILID);
	}
	
	/**
	 * Get the outcome of the security event.
	 * @return the outcome
	 */
	public OutcomeType getOutcome() {
		// Reads the raw map entry instead of going through getPropertyValue, matching how
		// setOutcome stores it; returns null before setOutcome is called.
		return (OutcomeType) secEventMap.get(OUTCOME);
	}
	
	/**
	 * Get the start time of the security event.
	 * @return the start time
	 */
	public Date getStartTime() {
		return (Date) getPropertyValue(START_TIME);
	}
	
	/**
	 * Get the end time of the security event.
	 * @return the end time
	 */
	public Date getEndTime() {
		return (Date) getPropertyValue(END_TIME);
	}

	//
	// The following methods are delegated to the underlying CommonBaseEvent
	//
	
	public void addAny(String any) {
		// Each method from here on forwards to commonBaseEvent and leaves secEventMap and
		// eventCompleted untouched. Changes made through these methods after complete therefore do
		// not trigger another completion run unless init is called.
		commonBaseEvent.addAny(any);
	}

	/**
	 * The wrapped event builds and attaches the associated event, and its return value is handed
	 * back unchanged.
	 */
	public AssociatedEvent addAssociatedEvent(String name, String type, String extensionName,
			String[] associatedEvents) {
		return commonBaseEvent.addAssociatedEvent(name, type, extensionName, associatedEvents);
	}

	public AssociatedEvent addAssociatedEvent(AssociatedEvent associatedEvent) {
		return commonBaseEvent.addAssociatedEvent(associatedEvent);
	}

	public ContextDataElement addContextDataElement(ContextDataElement contextDataElement) {
		return commonBaseEvent.addContextDataElement(contextDataElement);
	}

	/**
	 * The two helpers differ in whether the context element carries an id or a value with a schema
	 * URI; both add the element to the wrapped event.
	 */
	public ContextDataElement addContextDataElementWithId(String name, String type, String contextId) {
		return commonBaseEvent.addContextDataElementWithId(name, type, contextId);
	}

	public ContextDataElement addContextDataElementWithValue(String name, String value, String schemaURI) {
		return commonBaseEvent.addContextDataElementWithValue(name, value, schemaURI);
	}

	public ExtendedDataElement addExtendedDataElement(String name) {
		return commonBaseEvent.addExtendedDataElement(name);
	}

	/**
	 * The datatype code is not checked here; the wrapped event decides which codes and values it
	 * accepts.
	 */
	public ExtendedDataElement addExtendedDataElement(String name, int datatype, String value) {
		return commonBaseEvent.addExtendedDataElement(name, datatype, value);
	}

	public ExtendedDataElement addExtendedDataElement(String name, int datatype, String[] values) {
		return commonBaseEvent.addExtendedDataElement(name, datatype, values);
	}

	public ExtendedDataElement addExtendedDataElement(String name, String value) {
		return commonBaseEvent.addExtendedDataElement(name, value);
	}

	public ExtendedDataElement addExtendedDataElement(String name, String[] values) {
		return commonBaseEvent.addExtendedDataElement(name, values);
	}

	public ExtendedDataElement addExtendedDataElement(ExtendedDataElement element) {
		return commonBaseEvent.addExtendedDataElement(element);
	}

	public ExtendedDataElement addExtendedDataElementWithBooleanArrayValue(String name, boolean[] values) {
		return commonBaseEvent.addExtendedDataElementWithBooleanArrayValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithBooleanValue(String name, boolean value) {
		return commonBaseEvent.addExtendedDataElementWithBooleanValue(name, value);
	}

	public ExtendedDataElement addExtendedDataElementWithByteArrayValue(String name, byte[] values) {
		return commonBaseEvent.addExtendedDataElementWithByteArrayValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithByteValue(String name, byte value) {
		return commonBaseEvent.addExtendedDataElementWithByteValue(name, value);
	}

	public ExtendedDataElement addExtendedDataElementWithDateArrayValue(String name, String[] values) {
		return commonBaseEvent.addExtendedDataElementWithDateArrayValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithDateAsLongValue(String name, long value) {
		return commonBaseEvent.addExtendedDataElementWithDateAsLongValue(name, value);
	}

	public ExtendedDataElement addExtendedDataElementWithDatesAsLongValue(String name, long[] values) {
		return commonBaseEvent.addExtendedDataElementWithDatesAsLongValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithDateValue(String name, String value) {
		return commonBaseEvent.addExtendedDataElementWithDateValue(name, value);
	}

	public ExtendedDataElement addExtendedDataElementWithDoubleArrayValue(String name, double[] values) {
		return commonBaseEvent.addExtendedDataElementWithDoubleArrayValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithDoubleValue(String name, double value) {
		return commonBaseEvent.addExtendedDataElementWithDoubleValue(name, value);
	}

	public ExtendedDataElement addExtendedDataElementWithFloatArrayValue(String name, float[] values) {
		return commonBaseEvent.addExtendedDataElementWithFloatArrayValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithFloatValue(String name, float value) {
		return commonBaseEvent.addExtendedDataElementWithFloatValue(name, value);
	}

	public ExtendedDataElement addExtendedDataElementWithHexValue(String name, byte[] values) {
		return commonBaseEvent.addExtendedDataElementWithHexValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithHexValue(String name, String value) {
		return commonBaseEvent.addExtendedDataElementWithHexValue(name, value);
	}

	public ExtendedDataElement addExtendedDataElementWithIntArrayValue(String name, int[] values) {
		return commonBaseEvent.addExtendedDataElementWithIntArrayValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithIntValue(String name, int value) {
		return commonBaseEvent.addExtendedDataElementWithIntValue(name, value);
	}

	public ExtendedDataElement addExtendedDataElementWithLongArrayValue(String name, long[] values) {
		return commonBaseEvent.addExtendedDataElementWithLongArrayValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithLongValue(String name, long value) {
		return commonBaseEvent.addExtendedDataElementWithLongValue(name, value);
	}

	/**
	 * Adds a named element with no value, which is then filled through the returned
	 * ExtendedDataElement.
	 */
	public ExtendedDataElement addExtendedDataElementWithNoValue(String name) {
		return commonBaseEvent.addExtendedDataElementWithNoValue(name);
	}

	public ExtendedDataElement addExtendedDataElementWithShortArrayValue(String name, short[] values) {
		return commonBaseEvent.addExtendedDataElementWithShortArrayValue(name, values);
	}

	public ExtendedDataElement addExtendedDataElementWithShortValue(String name, short value) {
		return commonBaseEvent.addExtendedDataElementWithShortValue(name, value);
	}

	/**
	 * The clear methods empty lists on the wrapped event only; properties held in secEventMap stay
	 * in place until init.
	 */
	public void clearAny() {
		commonBaseEvent.clearAny();
	}

	public void clearAssociatedEvents() {
		commonBaseEvent.clearAssociatedEvents();
	}

	public void clearContextDataElements() {
		commonBaseEvent.clearContextDataElements();
	}

	public void clearExtendedDataElements() {
		commonBaseEvent.clearExtendedDataElements();
	}
	
	public void complete() throws CompletionException {
		// Makes completion one-shot: once a run has finished, later calls, including the one
		// inside getCBE, do nothing until init clears the flag.
		if (isComplete())
			return;
		
		// initialize the mapper to populate the event
		SecurityEventPropertyMapper mapper = DefaultMapper.getInstance(); 
		// The target is set on every run before any property uses the mapper, so each
		// transformUsing call below runs with this wrapper as the mapper's target.
		mapper.setTargetEvent(this);
		
		// iterate thru the map
		Collection secEventProperties = secEventMap.values();
		Iterator iterator = secEventProperties.iterator();

		// Each stored property transforms itself in HashMap order. An exception here leaves
		// eventCompleted false, so the next call runs every property again, including those
		// already transformed.
		while (iterator.hasNext()) {
			SecurityEventProperty secEventProperty = (SecurityEventProperty) iterator.next();
			secEventProperty.transformUsing(mapper);
		}

		// A handler found on the wrapped event completes this wrapper, not the bare event, so the
		// handler is given the SecurityEvent view. When no handler is found, the wrapped event
		// completes itself.
		ContentHandler contentHandler = getContentHandler();
		if (contentHandler != null) {
			contentHandler.completeEvent(this);
		} else {
			commonBaseEvent.complete();
		}
		
		// Set last, so a run counts as done only when the loop and the final completion step both
		// returned normally.
		eventCompleted = true;
	}

	/**
	 * Adapters added through this list are registered on the wrapped event, not on the wrapper.
	 */
	public EList eAdapters() {
		return commonBaseEvent.eAdapters();
	}

	public TreeIterator eAllContents() {
		return commonBaseEvent.eAllContents();
	}

	public EClass eClass() {
		return commonBaseEvent.eClass();
	}

	/**
	 * The container and the containing and containment features reported are those of the wrapped
	 * event.
	 */
	public EObject eContainer() {
		return commonBaseEvent.eContainer();
	}

	public EStructuralFeature eContainingFeature() {
		return commonBaseEvent.eContainingFeature();
	}

	public EReference eContainmentFeature() {
		return commonBaseEvent.eContainmentFeature();
	}

	public EList eContents() {
		return commonBaseEvent.eContents();
	}

	public EList eCrossReferences() {
		return commonBaseEvent.eCrossReferences();
	}

	public boolean eDeliver() {
		return commonBaseEvent.eDeliver();
	}

	/**
	 * Reads EMF features of the wrapped event; values held only in secEventMap are not among them.
	 */
	public Object eGet(EStructuralFeature feature) {
		return commonBaseEvent.eGet(feature);
	}

	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return commonBaseEvent.eGet(feature, resolve);
	}

	public boolean eIsProxy() {
		return commonBaseEvent.eIsProxy();
	}

	public boolean eIsSet(EStructuralFeature feature) {
		return commonBaseEvent.eIsSet(feature);
	}

	public void eNotify(Notification notification) {
		commonBaseEvent.eNotify(notification);
	}

	/**
	 * Equality and hash code come only from the wrapped event. The properties in secEventMap take
	 * no part. Another wrapper is compared through the event it wraps.
	 */
	public boolean equals(Object obj) {
		return commonBaseEvent.equals(obj instanceof SecurityEventImpl
				? ((SecurityEventImpl) obj).commonBaseEvent : obj);
	}

	public Resource eResource() {
		return commonBaseEvent.eResource();
	}

	/**
	 * Writes EMF features of the wrapped event directly, bypassing secEventMap and leaving
	 * eventCompleted as it is.
	 */
	public void eSet(EStructuralFeature feature, Object newValue) {
		commonBaseEvent.eSet(feature, newValue);
	}

	public void eSetDeliver(boolean deliver) {
		commonBaseEvent.eSetDeliver(deliver);
	}

	public void eUnset(EStructuralFeature feature) {
		commonBaseEvent.eUnset(feature);
	}

	public EList getAny() {
		return commonBaseEvent.getAny();
	}

	public EList getAssociatedEvents() {
		return commonBaseEvent.getAssociatedEvents();
	}

	public ContentHandler getContentHandler() {
    	try {
    		// getDeclaredMethod finds only a method declared on the runtime class itself, not an
    		// inherited one. A runtime class that inherits getContentHandler without redeclaring
    		// it therefore yields null here. The null arguments stand for no parameter types and
    		// no call arguments.
    		Method method = commonBaseEvent.getClass().getDeclaredMethod(GET_CONTENT_HANDLER, null);
    		return (ContentHandler) method.invoke(commonBaseEvent, null);
    	}
		catch (Throwable t) {}
		return null;
	}

	public EList getContextDataElements() {
		return commonBaseEvent.getContextDataElements();
	}

	public EList getContextDataElements(String name) {
		return commonBaseEvent.getContextDataElements(name);
	}

	public String getCreationTime() {
		return commonBaseEvent.getCreationTime();
	}

	/**
	 * Reads the same creation time as getCreationTime, from the wrapped event, as a long instead
	 * of text.
	 */
	public long getCreationTimeAsLong() {
		return commonBaseEvent.getCreationTimeAsLong();
	}

	public long getElapsedTime() {
		return commonBaseEvent.getElapsedTime();
	}

	public EList getExtendedDataElements() {
		return commonBaseEvent.getExtendedDataElements();
	}

	public EList getExtendedDataElements(String name) {
		return commonBaseEvent.getExtendedDataElements(name);
	}

	public String getExtensionName() {
		return commonBaseEvent.getExtensionName();
	}

	public String getGlobalInstanceId() {
		return commonBaseEvent.getGlobalInstanceId();
	}

	public String getLocalInstanceId() {
		return commonBaseEvent.getLocalInstanceId();
	}

	public String getMsg() {
		return commonBaseEvent.getMsg();
	}

	public MsgDataElement getMsgDataElement() {
		return commonBaseEvent.getMsgDataElement();
	}

	public short getPriority() {
		return commonBaseEvent.getPriority();
	}

	public short getRepeatCount() {
		return commonBaseEvent.getRepeatCount();
	}

	public ComponentIdentification getReporterComponentId() {
		return commonBaseEvent.getReporterComponentId();
	}

	public long getSequenceNumber() {
		return commonBaseEvent.getSequenceNumber();
	}

	public short getSeverity() {
		return commonBaseEvent.getSeverity();
	}

	public Situation getSituation() {
		return commonBaseEvent.getSituation();
	}

	public ComponentIdentification getSourceComponentId() {
		return commonBaseEvent.getSourceComponentId();
	}

	public String getVersion() {
		return commonBaseEvent.getVersion();
	}

	/**
	 * Matches equals: two wrappers around the same event have equal hash codes, as do a wrapper
	 * and the event it wraps.
	 */
	public int hashCode() {
		return commonBaseEvent.hashCode();
	}

	/**
	 * Resets the wrapper for reuse. Stored properties are dropped and the completion flag is
	 * cleared, so the next complete call runs the mapper again over whatever is set afterwards.
	 */
	public void init() {
		secEventMap.clear();
		eventCompleted = false;
		// The reset clears the extension name too, which names the event's type, so it is put back.
		String extensionName = commonBaseEvent.getExtensionName();
		commonBaseEvent.init();
		commonBaseEvent.setExtensionName(extensionName);
		// Runs the factory's situation setup on the reset event after the extension name has been
		// restored.
		SecurityEventFactoryImpl.initSecurityEventSituation(commonBaseEvent);
	}

	/**
	 * Reports only this wrapper's flag; it says nothing about whether the wrapped event was
	 * completed some other way.
	 */
	public boolean isComplete() {
		return eventCompleted;
	}

	/**
	 * Each isSet method asks the wrapped event whether an explicit value is held, as distinct from
	 * the default an EMF getter returns when the value is unset.
	 */
	public boolean isSetCreationTime() {
		return commonBaseEvent.isSetCreationTime();
	}

	public boolean isSetElapsedTime() {
		return commonBaseEvent.isSetElapsedTime();
	}

	public boolean isSetPriority() {
		return commonBaseEvent.isSetPriority();
	}

	public boolean isSetRepeatCount() {
		return commonBaseEvent.isSetRepeatCount();
	}

	public boolean isSetSequenceNumber() {
		return commonBaseEvent.isSetSequenceNumber();
	}

	public boolean isSetSeverity() {
		return commonBaseEvent.isSetSeverity();
	}

	public void removeContextDataElements(String name) {
		commonBaseEvent.removeContextDataElements(name);
	}

	public void removeExtendedDataElements(String name) {
		commonBaseEvent.removeExtendedDataElements(name);
	}

	/**
	 * The handler is stored on the wrapped event. complete uses it only if getContentHandler's
	 * reflective lookup can read it back.
	 */
	public void setContentHandler(ContentHandler handler) {
		commonBaseEvent.setContentHandler(handler);
	}

	public void setCreationTime(String time) {
		commonBaseEvent.setCreationTime(time);
	}

	public void setCreationTimeAsLong(long time) {
		commonBaseEvent.setCreationTimeAsLong(time);
	}

	public void setElapsedTime(long time) {
		commonBaseEvent.setElapsedTime(time);
	}

	/**
	 * The name set here survives init, which reads it before resetting the wrapped event and sets
	 * it again afterwards.
	 */
	public void setExtensionName(String extensionName) {
		commonBaseEvent.setExtensionName(extensionName);
	}

	public void setGlobalInstanceId(String globalInstanceId) {
		commonBaseEvent.setGlobalInstanceId(globalInstanceId);
	}

	public void setLocalInstanceId(String localInstanceId) {
		commonBaseEvent.setLocalInstanceId(localInstanceId);
	}

	public void setMsg(String msg) {
		commonBaseEvent.setMsg(msg);
	}

	public MsgDataElement setMsgDataElement(String catalog, String catalogType, String[] catalogTokens,
			String catalogId, String locale, String messageId, String message) {
		return commonBaseEvent.setMsgDataElement(catalog, catalogType, catalogTokens, catalogId,
				locale, messageId, message);
	}

	/**
	 * Differs from the overload above only in taking catalog tokens as MsgCatalogToken objects
	 * instead of plain strings.
	 */
	public MsgDataElement setMsgDataElement(String catalog, String catalogType, MsgCatalogToken[] catalogTokens,
			String catalogId, String locale, String messageId, String message) {
		return commonBaseEvent.setMsgDataElement(catalog, catalogType, catalogTokens, catalogId,
				locale, messageId, message);
	}

	public void setMsgDataElement(MsgDataElement msgDataElement) {
		commonBaseEvent.setMsgDataElement(msgDataElement);
	}

	public void setPriority(short priority) {
		commonBaseEvent.setPriority(priority);
	}

	public void setRepeatCount(short repeatCount) {
		commonBaseEvent.setRepeatCount(repeatCount);
	}

	/**
	 * Three forms: seven strings, eleven strings, or a ready ComponentIdentification. The strings
	 * are passed by position, so their order must match the wrapped event's overload.
	 */
	public void setReporterComponentId(String application, String componentType, String location, String locationType,
			String component, String instanceId, String processId) {
		commonBaseEvent.setReporterComponentId(application, componentType, location, locationType,
				component, instanceId, processId);
	}

	public void setReporterComponentId(String application, String component, String subComponent, String componentType,
			String componentIdType, String executionEnvironment, String instanceId, String location, String locationType,
			String processId, String threadId) {
		commonBaseEvent.setReporterComponentId(application, component, subComponent, componentType,
				componentIdType, executionEnvironment, instanceId, location, locationType,
				processId, threadId);
	}

	public void setReporterComponentId(ComponentIdentification identification) {
		commonBaseEvent.setReporterComponentId(identification);
	}

	public void setSequenceNumber(long sequenceNumber) {
		commonBaseEvent.setSequenceNumber(sequenceNumber);
	}

	public void setSeverity(short severity) {
		commonBaseEvent.setSeverity(severity);
	}

	public void setSituation(Situation situation) {
		commonBaseEvent.setSituation(situation);
	}

	/**
	 * Same three forms as setReporterComponentId, applied to the source component instead.
	 */
	public void setSourceComponentId(String application, String componentType, String location, String locationType,
			String component, String instanceId, String processId) {
		commonBaseEvent.setSourceComponentId(application, componentType, location, locationType,
				component, instanceId, processId);
	}

	public void setSourceComponentId(String application, String component, String subComponent, String componentType,
			String componentIdType, String executionEnvironment, String instanceId, String location, String locationType,
			String processId, String threadId) {
		commonBaseEvent.setSourceComponentId(application, component, subComponent, componentType,
				componentIdType, executionEnvironment, instanceId, location, locationType,
				processId, threadId);
	}

	public void setSourceComponentId(ComponentIdentification identification) {
		commonBaseEvent.setSourceComponentId(identification);
	}

	public void setVersion(String version) {
		commonBaseEvent.setVersion(version);
	}

	/**
	 * The text comes from the wrapped event alone and does not include entries held only in
	 * secEventMap.
	 */
	public String toString() {
		return commonBaseEvent.toString();
	}

	/**
	 * Each unset method clears the matching optional value on the wrapped event, and the
	 * corresponding isSet method on that event reflects the change.
	 */
	public void unsetCreationTime() {
		commonBaseEvent.unsetCreationTime();
	}

	public void unsetElapsedTime() {
		commonBaseEvent.unsetElapsedTime();
	}

	public void unsetPriority() {
		commonBaseEvent.unsetPriority();
	}

	public void unsetRepeatCount() {
		commonBaseEvent.unsetRepeatCount();
	}

	public void unsetSequenceNumber() {
		commonBaseEvent.unsetSequenceNumber();
	}

	public void unsetSeverity() {
		commonBaseEvent.unsetSeverity();
	}
	
}
