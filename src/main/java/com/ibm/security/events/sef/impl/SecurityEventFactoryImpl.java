/*
 * Builds security events and the typed property objects that describe them: user, outcome,
 * registry, policy, resource, permission, target, management, HTTP, attribute-permission,
 * work-item and membership details. Events are created by reflection from an event-type name, and
 * each new event gets a reference back to this factory. Every property type keeps its elements as
 * named SecurityEventProperty entries in its own HashMap. Single values are wrapped in primitive
 * properties, and collections of attributes, headers or targets in composite ones. Nothing is
 * checked when an object is created: validate checks the type's required elements and then every
 * stored entry, and transformUsing passes the object to a SecurityEventPropertyMapper.
 */
package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.AttributePermissionInfoType;
import com.ibm.security.events.sef.AttributeType;
import com.ibm.security.events.sef.ComponentIdType;
import com.ibm.security.events.sef.HTTPURLInfoType;
import com.ibm.security.events.sef.MembershipInfoType;
import com.ibm.security.events.sef.MgmtInfoType;
import com.ibm.security.events.sef.OutcomeType;
import com.ibm.security.events.sef.PermissionInfoType;
import com.ibm.security.events.sef.PolicyInfoType;
import com.ibm.security.events.sef.RegistryInfoType;
import com.ibm.security.events.sef.RegistryObjectInfoType;
import com.ibm.security.events.sef.ResourceInfoType;
import com.ibm.security.events.sef.SecurityEvent;
import com.ibm.security.events.sef.SecurityEventFactory;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.TargetInfoType;
import com.ibm.security.events.sef.UserInfoType;
import com.ibm.security.events.sef.WorkItemInfoType;
import com.ibm.security.events.sef.util.EventTypeHashMap;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;

/**
 * Factory for security events and for the property types they carry.
 * Each property type validates its own required elements.
 */
public class SecurityEventFactoryImpl implements SecurityEventFactory {

	/**
	 * These string keys are shared by all the inner types. The lower-case ones are both map keys
	 * and element names. The LOG_ ones are message keys for SecurityEventErrorMessages. The
	 * capitalised type names, such as OUTCOME_TYPE, are the last argument of each validation
	 * message, so the message names the type that failed.
	 */
	static final String OUTCOME = "outcome";
	static final String RESULT =  "result";
	static final String MAJOR_STATUS = "majorStatus";
	static final String MINOR_STATUS = "minorStatus";
	static final String FAILURE_REASON = "failureReason";
	static final String LOG_ELEMENT_REQ = "LOG_ELEMENT_REQUIRED";
	static final String LOG_ELEMENTS_REQ = "LOG_ELEMENTS_REQUIRED";
	static final String LOG_4ELEMENTS_REQ = "LOG_FOUR_ELEMENTS_REQUIRED";
	static final String LOG_3ELEMENTS_REQ = "LOG_THREE_ELEMENTS_REQUIRED";
	static final String LOG_CREATE_PROBLEM = "LOG_IBM_SECURITY_EVENT_CREATE_PROBLEM";
	static final String OUTCOME_TYPE = "OutcomeType";
	static final String ATTRIBUTE = "attribute";
	static final String NAME = "name";
	static final String VALUE = "value";
	static final String SOURCE = "source";
	static final String ATTRIBUTE_TYPE = "AttributeType";
	static final String COMPONENTID = "componentId";
	static final String APPLICATION = "application";
	static final String COMPONENT = "component";
	static final String SUBCOMPONENT = "subComponent";
	static final String COMPONENT_TYPE = "componentType";
	static final String CI_COMPONENTID_TYPE = "componentIdType";
	static final String EXECUTION_ENVIRONMENT = "executionEnvironment";
	static final String INSTANCEID = "instanceId";
	static final String PROCESSID = "processId";
	static final String THREADID = "threadId";
	static final String COMPONENTID_TYPE = "ComponentIdType"; 
	static final String POLICY_INFO = "policyInfo";
	static final String BRANCH = "branch";
	static final String TYPE = "type";
	/**
	 * Prefix used by createSecurityEvent to turn a bare class name into a fully qualified one. It
	 * ends in a dot so the name can be appended directly, and it has to match the package the
	 * event classes live in.
	 */
	static final String PACKAGE = "com.ibm.security.events.sef.impl.";
	static final String DESCRIPTION = "description";
	static final String ATTRIBUTES = "attributes";
	static final String REGISTRY_USERNAME = "registryUserName";
	static final String APP_USERNAME = "appUserName";
	static final String USER_INFOTYPE = "UserInfoType";
	static final String REGISTRY_INFO = "registryInfo";
	static final String LOCATION = "location";
	static final String SERVER_LOCATION = "serverLocation";
	static final String SERVER_LOCATIONTYPE = "serverLocationType";
	static final String SERVER_PORT = "serverPort";
	static final String REGISTRY_INFOTYPE = "RegistryInfoType";
	static final String UNIQUE_ID = "uniqueId";
	static final String POLICY_INFOTYPE = "PolicyInfoType";
	static final String REGISTRY_OBJECTINFO = "registryObjectInfo";
	static final String NAME_INAPP = "nameInApp";
	static final String RESPONSE_CODE = "responseCode";
	static final String RESPONSE_HEADERS = "responseHeaders";
	static final String URL = "url";
	static final String METHOD = "method";
	static final String HTTP_URL_INFOTYPE = "HTTPURLInfoType";
	static final String ATTRIBUTE_PERMISSIONINFO = "attributePermissionInfo";
	static final String ATTRIBUTE_NAMES = "attributeNames";
	static final String PERMISSIONS_DENIED = "permissionsDenied";
	static final String PERMISSIONS_CHECKED = "permissionsChecked";
	static final String ATTRIBUTE_PERMISSION_INFOTYPE = "AttributePermissionInfoType";
	static final String WORK_ITEMINFO = "workItemInfo";
	static final String ID = "id";
	static final String MEMBERSHIP_INFOTYPE = "MembershipInfoType";
	static final String USER_INFO = "userInfo";
	static final String CALLER_LIST = "callerList";
	static final String DOMAIN = "domain";
	static final String REALM = "realm";
	static final String LOCATION_TYPE = "locationType";
	static final String NAME_INREGISTRY = "nameInRegistry";
	static final String REGISTRY_OBJECT_INFOTYPE = "RegistryObjectInfoType";
	static final String RESOURCE_INFO = "resourceInfo";
	static final String NAME_INPOLICY = "nameInPolicy";
	static final String RESOURCE_INFOTYPE = "ResourceInfoType";
	static final String PERMISSION_INFO = "permissionInfo";
	static final String PERMISSIONS_GRANTED = "permissionsGranted";
	static final String TASK_TEMPLATE_NAME = "taskTemplateName";
	static final String TASK_TEMPLATE_VALID_FROM = "taskTemplateValidFrom";
	static final String TASK_INSTANCE_DESCRIPTION = "taskInstanceDescription";
	static final String WORK_ITEM_INFOTYPE = "WorkItemInfoType";
	static final String MEMBERSHIP_INFO = "membershipInfo";
	static final String SESSION_ID = "sessionId";
	static final String ROLES_CHECKED = "rolesChecked";
	static final String ROLES_GRANTED = "rolesGranted";
	static final String ROLES_DENIED = "rolesDenied";
	static final String ROLE_TYPE = "roleType";
	static final String PERMISSION_INFOTYPE = "PermissionInfoType";
	static final String TARGET_INFO = "targetInfo";
	static final String TARGET_INFOTYPE = "TargetInfoType";
	static final String MGMT_INFO = "mgmtInfo";
	static final String TARGET_INFOLIST = "targetInfoList";
	static final String HTTP_URLINFO = "httpUrlInfo";
	static final String REQUEST_HEADERS = "requestHeaders";	
	static final String COMMAND = "command";
	/**
	 * INTERNAL and SECURITY are the two arguments that initSecurityEventSituation passes to
	 * setReportSituation.
	 */
	static final String INTERNAL = "INTERNAL";
	static final String SECURITY = "SECURITY";

	/**
	 * Shared EventFactory singleton. createCommonBaseEvent and createGlobalInstanceId both
	 * delegate to it.
	 */
	private EventFactory eventFactory = EventFactory.eINSTANCE;

	private Properties _config;
	/**
	 * Looks up the entry stored under name and returns its wrapped value, or null when nothing is
	 * stored. Every getter in the inner types reads through here, so each caller's cast must match
	 * the value type its setter stored. For example, getMajorStatus casts to Integer because
	 * setMajorStatus wraps an Integer.
	 */
	private static Object getPropertyValueFromMap (String name, Map map)
	{
		SecurityEventProperty sep = (SecurityEventProperty)map.get(name);
		return sep != null ? sep.getEventPropertyValue() : null;
	}

	/**
	 * Calls validate on every value in the map, in HashMap iteration order, so when several
	 * children are invalid it is not fixed which one's exception comes out. An empty map passes.
	 * Every value must be a SecurityEventProperty, or the cast throws ClassCastException. Each
	 * inner type calls this only after its own required-element check, so a missing required
	 * element is reported before any problem in a child.
	 */
	private static void validateSubelements (Map map) throws SecurityEventValidationException
	{
		for (Iterator it=map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry)it.next();
			SecurityEventProperty sep = (SecurityEventProperty)entry.getValue();
			sep.validate();
		}
	}

	/**
	 * Gives a Common Base Event a new Situation whose report situation is built from INTERNAL and
	 * SECURITY, replacing any situation the event already has. Being static, it has no factory
	 * instance and reads EventFactory.eINSTANCE directly.
	 */
	static void initSecurityEventSituation(CommonBaseEvent object)
	{
		Situation sit = EventFactory.eINSTANCE.createSituation();                            
		sit.setReportSituation(INTERNAL,SECURITY);
		object.setSituation(sit);
	}

	/**
	 * No setup is needed here, because the eventFactory field initializer already picks up the
	 * shared EventFactory.
	 */
	public SecurityEventFactoryImpl()
	{ 
	} 

	/**
	 * This no-argument creator, like the others of its kind, returns an empty property object to
	 * be filled through its setters. Nothing in it is required until validate runs.
	 */
	public UserInfoType createUserInfoType (){
		return new UserInfoTypeImpl();
	}

	/**
	 * The full-argument creators pass their values straight to the type's constructor. That
	 * constructor skips null strings, zero ids and empty arrays or collections instead of storing
	 * them, so such arguments end up the same as never set.
	 */
	public UserInfoType createUserInfoType (String registryUserName,
			String appUserName,
			long uniqueId, 
			String callerList[],
			String domain,
			String realm,
			String location,
			String locationType,
			String sessionId,
			Collection attrs){
		return new UserInfoTypeImpl(registryUserName,
				appUserName,
				uniqueId, 
				callerList,
				domain,
				realm,
				location,
				locationType,
				sessionId,
				attrs);
	}

	public OutcomeType createOutcomeType () {
		return new OutcomeTypeImpl();
	}

	/**
	 * A majorStatus or minorStatus of 0 is not stored, and the getters return 0 when nothing is
	 * stored, so a status of 0 and a missing one look the same. Validation checks only result.
	 */
	public OutcomeType createOutcomeType (String result,
			int majorStatus,
			int minorStatus,
			String failureReason) {
		return new OutcomeTypeImpl(result,
				majorStatus,
				minorStatus,
				failureReason);
	}

	public RegistryInfoType createRegistryInfoType () {
		return new RegistryInfoTypeImpl();
	}

	/**
	 * The port is taken as a String. type, location, locationType and port must all be non-null
	 * before validate passes. A uniqueId of 0 is treated as unset, and name is optional.
	 */
	public RegistryInfoType createRegistryInfoType (String type,
			String location,
			String locationType,
			String port,
			long uniqueId,
			String name) {
		return new RegistryInfoTypeImpl(type,
				location,
				locationType,
				port,
				uniqueId,
				name);
	}

	public AttributeType createAttributeType ()
	{
		return new AttributeTypeImpl();
	}

	/**
	 * addAttribute and the header adders cast their argument to SecurityEventProperty. The
	 * AttributeTypeImpl made here implements that interface. An AttributeType from elsewhere that
	 * does not would fail with ClassCastException when added.
	 */
	public AttributeType createAttributeType (String name, 
			String value,
			String source){
		return new AttributeTypeImpl(name,
				value,
				source);
	}

	/**
	 * EventTypeHashMap first turns the event type into a simple class name, which is then resolved
	 * inside PACKAGE. Any failure after that point becomes an IllegalStateException that carries
	 * only the LOG_CREATE_PROBLEM message and drops the cause. Such failures include an unknown
	 * class, no public String constructor, a constructor that throws, or an event class that is
	 * not a SecurityEventImpl.
	 */
	public SecurityEvent createSecurityEvent (String eventType){

		// This lookup runs outside the try, so an exception it throws reaches the caller
		// unchanged. A null result makes the class name end in "null", which cannot name a Java
		// class, so that case ends in the catch below.
		String name = EventTypeHashMap.getEventValue(eventType);
		String className =  PACKAGE + name;	

		try{
			// Class.forName with one argument uses the class loader that loaded this factory, so
			// the event classes must be visible to that loader.
			Class classDefinition = Class.forName(className);
			
			Class[] params = new Class[1];

			params[0] = String.class;

			// The event constructor takes only the event type name.
			Constructor c =
				classDefinition.getConstructor(params);

			Object arglist[] = new Object[1];
			arglist[0] = eventType;
			// The constructor receives the original eventType string, not the mapped class name.
			// The cast to SecurityEventImpl on the next line is still inside the try, so an event
			// class that does not extend SecurityEventImpl is reported as the same creation
			// problem.
			SecurityEvent securityEvent = (SecurityEvent)c.newInstance(arglist);
			((SecurityEventImpl)securityEvent).setSecurityEventFactoryImpl(this);
			return securityEvent;

		}catch(Exception e){
			throw new IllegalStateException(SecurityEventErrorMessages.getString(LOG_CREATE_PROBLEM));
		}
	}

	/**
	 * Plain delegation to the shared EventFactory. No Situation is set here;
	 * initSecurityEventSituation does that separately.
	 */
	public CommonBaseEvent createCommonBaseEvent()
	{
		return eventFactory.createCommonBaseEvent();
	}

	public RegistryObjectInfoType createRegistryObjectInfoType ()
	{
		return new RegistryObjectInfoTypeImpl();
	}

	/**
	 * nameInApp and type are required at validation. nameInRegistry, description, realm, the
	 * attributes and a non-zero uniqueId are optional.
	 */
	public RegistryObjectInfoType createRegistryObjectInfoType (String nameInApp,
			String nameInRegistry,
			String type,
			String description,
			Collection attributes,
			String realm,
			long uniqueId)
	{
		return new RegistryObjectInfoTypeImpl(nameInApp,
				nameInRegistry,
				type,
				description,
				attributes,
				realm,
				uniqueId);
	}

	public ResourceInfoType createResourceInfoType ()
	{
		return new ResourceInfoTypeImpl();
	}

	/**
	 * Three of these are required at validation: nameInApp, nameInPolicy and type. A uniqueId of 0
	 * and an empty attribute collection are not stored.
	 */
	public ResourceInfoType createResourceInfoType (String nameInApp,
			String nameInPolicy,
			long uniqueId,
			String type,
			Collection attributes)
	{
		return new ResourceInfoTypeImpl(nameInApp,
				nameInPolicy,
				uniqueId,
				type,
				attributes);
	}

	public PermissionInfoType createPermissionInfoType ()
	{
		return new PermissionInfoTypeImpl();
	}

	/**
	 * Of the seven arguments, only permissionsChecked is required. The constructor treats an empty
	 * array as not given, so passing an empty permissionsChecked here produces an object that
	 * fails validation.
	 */
	public PermissionInfoType createPermissionInfoType (String [] permissionsChecked,
			String [] permissionsGranted,
			String [] permissionsDenied,
			String [] rolesChecked,
			String [] rolesGranted,
			String [] rolesDenied,
			String  roleType)
	{
		return new PermissionInfoTypeImpl(permissionsChecked,
				permissionsGranted,
				permissionsDenied,
				rolesChecked,
				rolesGranted,
				rolesDenied,
				roleType);
	}

	public TargetInfoType createTargetInfoType ()
	{
		return new TargetInfoTypeImpl();
	}

	/**
	 * name is required and a uniqueId of 0 means not set. Targets made here can be passed to
	 * MgmtInfoType.addTargetInfo, which casts them to SecurityEventProperty.
	 */
	public TargetInfoType createTargetInfoType (String name,
			long uniqueId)
	{
		return new TargetInfoTypeImpl(name,
				uniqueId);
	}

	public MgmtInfoType createMgmtInfoType ()
	{
		return new MgmtInfoTypeImpl();
	}

	/**
	 * Neither argument is required. Validating a management info only validates what it holds,
	 * such as the composite of targets.
	 */
	public MgmtInfoType createMgmtInfoType (Collection targetInfoList,
			String	command)
	{
		return new MgmtInfoTypeImpl(targetInfoList,
				command);
	}

	public HTTPURLInfoType createHTTPURLInfoType ()
	{
		return new HTTPURLInfoTypeImpl();
	}

	/**
	 * responseCode is stored even when it is 0, unlike the other numeric arguments in this
	 * factory. An object built here therefore always passes the response-code part of validation,
	 * while url and method are still required.
	 */
	public HTTPURLInfoType createHTTPURLInfoType (String url,
			String method,
			int responseCode,
			Collection requestList,
			Collection responseList)
	{
		return new HTTPURLInfoTypeImpl(url,
				method,
				responseCode,
				requestList,
				responseList);
	}

	public AttributePermissionInfoType createAttributePermissionInfoType ()
	{
		return new AttributePermissionInfoTypeImpl();
	}

	/**
	 * attributeNames and permissionsChecked are required. The constructor treats an empty array
	 * the same as a null one and does not store it.
	 */
	public AttributePermissionInfoType createAttributePermissionInfoType (String [] attributeNames,
			String[] permissionsChecked,
			String[] permissionsGranted,
			String[] permissionsDenied)
	{
		return new AttributePermissionInfoTypeImpl(attributeNames,
				permissionsChecked,
				permissionsGranted,
				permissionsDenied);
	}

	public WorkItemInfoType createWorkItemInfoType ()
	{
		return new WorkItemInfoTypeImpl();
	}

	/**
	 * id and workItemType are required. taskValidFrom is stored under the taskTemplateValidFrom
	 * key.
	 */
	public WorkItemInfoType createWorkItemInfoType (String id,
			String workItemType,
			String taskTemplateName,
			Date taskValidFrom,
			String taskInstanceDescription)
	{
		return new WorkItemInfoTypeImpl(id,
				workItemType,
				taskTemplateName,
				taskValidFrom,
				taskInstanceDescription);
	}

	public MembershipInfoType createMembershipInfoType ()
	{
		return new MembershipInfoTypeImpl();
	}

	/**
	 * Only type is required. id and name are optional.
	 */
	public MembershipInfoType createMembershipInfoType (String type,
			String id,
			String name)
	{
		return new MembershipInfoTypeImpl(type,
				id,
				name);
	}

	public PolicyInfoType createPolicyInfoType ()
	{
		return new PolicyInfoTypeImpl();
	}

	/**
	 * name and type are required. branch, description, the attributes and a non-zero uniqueId are
	 * optional.
	 */
	public PolicyInfoType createPolicyInfoType (String name,
			String branch,
			long uniqueId,
			String type, 
			String description,
			Collection attributes)
	{
		return new PolicyInfoTypeImpl(name,
				branch,
				uniqueId,
				type,
				description,
				attributes);
	}

	public ComponentIdType createComponentIdType ()
	{
		return new ComponentIdTypeImpl();
	}

	public ComponentIdType createComponentIdType (String component,
			String subComponent,
			String componentIdType,
			String componentType,
			String location,
			String locationType,
			String application,
			String executionEnvironment,
			String instanceId,
			String processId,
			String threadId) 
	{
		// The arguments go to the constructor in a different order from this method's parameter
		// list, starting with application. The constructor's own parameter order decides where
		// each value lands, so both lists have to be changed together.
		return new ComponentIdTypeImpl(application,
				component,
				subComponent,
				componentType,
				componentIdType,
				executionEnvironment,
				instanceId,
				location,
				locationType,
				processId,
				threadId);
	}

	/**
	 * Id generation is left entirely to the shared EventFactory.
	 */
	public String createGlobalInstanceId ()
	{
		return eventFactory.createGlobalInstanceId();
	}

	/******************************************************************************************************/
	/*  Inner Classes                                                                                     */
	/******************************************************************************************************/

	//For outcome 
	private final static class OutcomeTypeImpl  implements OutcomeType, SecurityEventProperty
	{
		/**
		 * Holds each outcome element as a SecurityEventProperty keyed by its element name.
		 * getChildren returns this same map, so a mapper walking the children sees exactly what
		 * the setters stored.
		 */
		private Map outcomeProperties = new HashMap(); 

		/**
		 * Null strings and zero statuses are skipped. So new OutcomeTypeImpl(null, 0, 0, null)
		 * ends with an empty map and fails validation for lack of a result.
		 */
		OutcomeTypeImpl (String result,
				int majorStatus,
				int minorStatus,
				String failureReason)
		{ 
			if(result != null){ 
				setResult(result);
			}

			if(majorStatus !=0){
				setMajorStatus(majorStatus);
			}

			if(minorStatus !=0){
				setMinorStatus(minorStatus);
			}

			if(failureReason != null){
				setFailureReason(failureReason);
			}
		}

		OutcomeTypeImpl ()
		{ 
		}

		/**
		 * This outcome is a container: its type code is 0, its own value is null, and all its data
		 * sits in getChildren. Every other property type in this factory follows the same pattern.
		 */
		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.OUTCOME;
		}
		public int getEventPropertyType ()
		{
			return 0;
		}
		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return outcomeProperties;
		}

		/**
		 * The object passes itself to the mapper, which does the conversion. The child variant
		 * below also passes along the ExtendedDataElement the mapper should work on.
		 */
		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For Result
		public void setResult (String result)
		{
			// Each setter replaces any earlier entry under the same key. Type code 7 is the code
			// every String value in this file is stored with. A null argument still stores an
			// entry, whose value is null, so getResult then returns null.
			SecurityEventProperty resultSEP = new PrimitiveSecurityEventProperty(RESULT,
					7,
					result);
			outcomeProperties.put(RESULT, resultSEP);
		}

		public String getResult ()
		{
			return (String)getPropertyValueFromMap(RESULT, outcomeProperties);
		}

		//For majorStatus
		public void setMajorStatus (int majorStatus)
		{
			// The int is boxed and stored with type code 3, the code used for every int value in
			// this file. The setter stores 0 as well; only the constructor skips it.
			SecurityEventProperty majorStatusSEP = new PrimitiveSecurityEventProperty(MAJOR_STATUS,
					3,
					new Integer(majorStatus));
			outcomeProperties.put(MAJOR_STATUS, majorStatusSEP);
		}

		public int getMajorStatus ()
		{
			// An absent status reads as 0, the same as a stored 0.
			Integer i = (Integer)getPropertyValueFromMap(MAJOR_STATUS, outcomeProperties);
			return i != null ? i.intValue() : 0;
		}

		//For minorStatus
		public void setMinorStatus (int minorStatus)
		{
			SecurityEventProperty minorStatusSEP = new PrimitiveSecurityEventProperty(MINOR_STATUS,
					3,
					new Integer(minorStatus));
			outcomeProperties.put(MINOR_STATUS, minorStatusSEP);
		}

		public int getMinorStatus ()
		{
			Integer i = (Integer)getPropertyValueFromMap(MINOR_STATUS, outcomeProperties);
			return i != null ? i.intValue() : 0;
		}

		//For failureReason
		public void setFailureReason (String failureReason)
		{
			SecurityEventProperty failureReasonSEP = new PrimitiveSecurityEventProperty(FAILURE_REASON,
					7,
					failureReason);
			outcomeProperties.put(FAILURE_REASON, failureReasonSEP);
		}

		public String getFailureReason ()
		{
			return (String)getPropertyValueFromMap(FAILURE_REASON, outcomeProperties);
		}

		public void validate () throws SecurityEventValidationException
		{
			String result = getResult();
			// && binds tighter than ||, so this throws when result is null or matches neither
			// accepted constant. A result equal to RESULT_SUCCESSFUL passes. Any other string,
			// such as "failed", throws even though it was stored.
			if(result == null || result.equals(RESULT_SUCCESSFUL) == false && result.equals(RESULT_UNSUCCESSFUL)==false)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
						RESULT,	 
						OUTCOME_TYPE));
			// Children are validated only after result passes, so a bad result is always the
			// problem reported first.
			validateSubelements (outcomeProperties);
		}

	}

	//For attribute 
	private final static class AttributeTypeImpl  implements AttributeType, SecurityEventProperty
	{
		/**
		 * Holds name, value and source as primitive properties under their element names. The map
		 * is created in each constructor rather than at the declaration.
		 */
		private Map attributeInfo;

		AttributeTypeImpl ()
		{
			attributeInfo  = new HashMap();
		}

		/**
		 * Null arguments are skipped, so new AttributeTypeImpl(null, null, null) is the same as
		 * the empty constructor.
		 */
		AttributeTypeImpl (String name,
				String value,
				String source)
		{
			attributeInfo  = new HashMap();

			if (name != null) {
				setName (name);
			}

			if (value != null) {
				setValue (value);
			}

			if (source != null) {
				setSource (source);
			}
		}

		public Map getChildren ()
		{
			return attributeInfo;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.ATTRIBUTE;
		}
		public int getEventPropertyType ()
		{
			return 0;
		}
		public Object getEventPropertyValue ()
		{
			return null;
		}

		//For Name
		public String getName()
		{
			return (String)getPropertyValueFromMap(NAME, attributeInfo);
		}

		public void setName(String value)
		{
			SecurityEventProperty nameSEP = new PrimitiveSecurityEventProperty(NAME,
					7,
					value);
			attributeInfo.put(NAME, nameSEP);
		}

		//For Value
		public void setValue(String value)
		{
			SecurityEventProperty valueSEP = new PrimitiveSecurityEventProperty(VALUE,
					7,
					value);
			attributeInfo.put(VALUE, valueSEP);
		}

		public String getValue()
		{
			return (String)getPropertyValueFromMap(VALUE, attributeInfo);
		}

		//For Source
		public void setSource(String value)
		{
			SecurityEventProperty sourceSEP = new PrimitiveSecurityEventProperty(SOURCE,
					7,
					value);
			attributeInfo.put(SOURCE, sourceSEP);
		}

		public String getSource()
		{
			return (String)getPropertyValueFromMap(SOURCE, attributeInfo);
		}

		public void validate () throws SecurityEventValidationException
		{
			// name and value are required and source is optional. A name set through setName(null)
			// counts as missing, because getName then returns null.
			if(getName()==null || getValue()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ, 
						NAME,
						VALUE,	 
						ATTRIBUTE_TYPE));

			validateSubelements (attributeInfo);
		}
	}

	private final static class UserInfoTypeImpl  implements UserInfoType, SecurityEventProperty
	{
		/**
		 * Keyed storage for all user elements, including the attributes composite under
		 * ATTRIBUTES. Every getter and the validate check read from it.
		 */
		private Map userInfoProperties;
		UserInfoTypeImpl ()
		{
			userInfoProperties  = new HashMap();
		}

		/**
		 * callerList and attributes are stored only when they are non-null and non-empty, and a
		 * uniqueId of 0 is skipped. For example, a call with an empty callerList and uniqueId 0
		 * stores neither, and the getters then return null and 0.
		 */
		UserInfoTypeImpl (String registryUserName,
				String appUserName,
				long uniqueId,
				String callerList[],
				String domain,
				String realm,
				String location,
				String locationType,
				String sessionId,
				Collection attributes)
		{
			userInfoProperties  = new HashMap();

			if (registryUserName != null) {
				setRegistryUserName (registryUserName);
			}
			
			if (appUserName != null) 
			{
				setAppUserName (appUserName);
			}
			
			if (uniqueId != 0L) 
			{
				setUniqueId (uniqueId);
			}
			
			if (callerList != null && callerList.length > 0) 
			{			
				setCallerList(callerList);
			}
			
			if (domain != null) 
			{
				setDomain(domain);
			}

			if (realm != null) 
			{
				setRealm(realm);
			}
			
			if (location != null) 
			{
				setLocation(location);
			}
			
			if (locationType != null) 
			{
				setLocationType(locationType);
			}

			if (sessionId != null) {
				setSessionId (sessionId);
			}
			
			if (attributes != null && attributes.isEmpty() == false) 
			{
				setAttributes (attributes);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.USER_INFO;
		}
		public int getEventPropertyType ()
		{
			return 0;
		}
		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return userInfoProperties;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For registryUserName
		public void setRegistryUserName (String registryUserName)
		{
			SecurityEventProperty registryNameSEP = new PrimitiveSecurityEventProperty(REGISTRY_USERNAME,
					7,
					registryUserName);
			userInfoProperties.put(REGISTRY_USERNAME, registryNameSEP);
		}
		public String getRegistryUserName (){
			return (String)getPropertyValueFromMap(REGISTRY_USERNAME, userInfoProperties);
		}

		//For appUserName
		public void setAppUserName (String appUserName)
		{
			SecurityEventProperty appNameSEP = new PrimitiveSecurityEventProperty(APP_USERNAME,
					7,
					appUserName);
			userInfoProperties.put(APP_USERNAME, appNameSEP);
		}
		public String getAppUserName (){
			return (String)getPropertyValueFromMap(APP_USERNAME, userInfoProperties);
		}

		//For uniqueId
		public void setUniqueId (long uniqueId)
		{
			// long values are boxed and stored with type code 4, the code used for every uniqueId
			// in this file. An absent id reads back as 0L.
			SecurityEventProperty uniqueIdSEP = new PrimitiveSecurityEventProperty(UNIQUE_ID,
					4,
					new Long(uniqueId));
			userInfoProperties.put(UNIQUE_ID, uniqueIdSEP);
		}
		public long getUniqueId ()
		{
			Long l = (Long)getPropertyValueFromMap(UNIQUE_ID, userInfoProperties);
			return l != null ? l.longValue() : 0L;
		}

		//For callerList
		public void setCallerList (String callerListValues[])
		{
			// String arrays are stored with type code 16 here and everywhere else in this file.
			// Unlike the constructor, this setter stores an empty array too.
			SecurityEventProperty callerListPropertiesSEP = new PrimitiveSecurityEventProperty(CALLER_LIST,
					16,		
					callerListValues);		
			userInfoProperties.put(CALLER_LIST, callerListPropertiesSEP);
		}

		public String[] getCallerList ()
		{
			return (String[])getPropertyValueFromMap(CALLER_LIST, userInfoProperties);
		}
		//For domain
		public void setDomain (String domain)
		{
			SecurityEventProperty domainSEP = new PrimitiveSecurityEventProperty(DOMAIN,
					7,		
					domain);		
			userInfoProperties.put(DOMAIN, domainSEP);
		}

		public String getDomain ()
		{
			return (String)getPropertyValueFromMap(DOMAIN, userInfoProperties);
		}
		//For Realm
		public void setRealm (String realm)
		{
			SecurityEventProperty realmSEP = new PrimitiveSecurityEventProperty(REALM,
					7,		
					realm);		
			userInfoProperties.put(REALM, realmSEP);
		}

		public String getRealm ()
		{
			return (String)getPropertyValueFromMap(REALM, userInfoProperties);
		}

		//For Location
		public void setLocation (String location)
		{
			SecurityEventProperty locationSEP = new PrimitiveSecurityEventProperty(LOCATION,
					7,		
					location);		
			userInfoProperties.put(LOCATION, locationSEP);
		}

		public String getLocation ()
		{
			return (String)getPropertyValueFromMap( LOCATION, userInfoProperties);
		}

		//For LocationType
		public void setLocationType (String locationType)
		{
			SecurityEventProperty locationTypeSEP = new PrimitiveSecurityEventProperty(LOCATION_TYPE,
					7,		
					locationType);		
			userInfoProperties.put(LOCATION_TYPE, locationTypeSEP);
		}

		public String getLocationType ()
		{
			return (String)getPropertyValueFromMap(LOCATION_TYPE, userInfoProperties);
		}
		//For sessionId
		public void setSessionId (String sessionId)
		{
			SecurityEventProperty sessionIdSEP = new PrimitiveSecurityEventProperty(SESSION_ID,
					7,
					sessionId);
			userInfoProperties.put(SESSION_ID, sessionIdSEP);
		}

		public String getSessionId ()
		{
			return (String)getPropertyValueFromMap(SESSION_ID, userInfoProperties);
		}

		public void setAttributes (Collection attributeCollection)
		{
			// Wraps the whole collection in one composite under the attributes key. This replaces
			// any earlier composite, including attributes added one at a time through
			// addAttribute.
			SecurityEventProperty sep = new CompositeSecurityEventProperty (ATTRIBUTES, attributeCollection);
			userInfoProperties.put(ATTRIBUTES, sep);
		}

		public Collection getAttributes ()
		{
			// Returns a read-only view of the composite's child values, so callers cannot change
			// the stored attributes through it. Before any attribute is set, it returns the shared
			// empty list.
			SecurityEventProperty sep = (SecurityEventProperty)userInfoProperties.get(ATTRIBUTES);
			if (sep != null)
				return Collections.unmodifiableCollection(sep.getChildren().values());
			return Collections.EMPTY_LIST;
		}

		public void addAttribute (AttributeType attributeType)
		{
			// The composite is created on the first add, starting from an empty list, and reused
			// after that. Only setAttributes and this method store under ATTRIBUTES, so the cast
			// to CompositeSecurityEventProperty holds. The argument must also be a
			// SecurityEventProperty, as AttributeTypeImpl is, or the cast throws
			// ClassCastException.
			CompositeSecurityEventProperty sep = (CompositeSecurityEventProperty) userInfoProperties.get(ATTRIBUTES);
			if (sep == null)
			{
				sep = new CompositeSecurityEventProperty (ATTRIBUTES, Collections.EMPTY_LIST);
				userInfoProperties.put(ATTRIBUTES, sep);
			}
			sep.addChild((SecurityEventProperty)attributeType);
		}

		public void validate () throws SecurityEventValidationException
		{
			// registryUserName and appUserName are both required. The other user elements are
			// optional, and the attributes composite is then validated along with the other
			// children.
			if(getRegistryUserName()==null || getAppUserName()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
						REGISTRY_USERNAME,
						APP_USERNAME,	 
						USER_INFOTYPE));
			validateSubelements (userInfoProperties);
		}
	}

	//For registry Info 
	private static class RegistryInfoTypeImpl  implements RegistryInfoType, SecurityEventProperty
	{
		/**
		 * Registry elements keyed by map key. For the two server location entries, the map key
		 * differs from the name the entry itself carries.
		 */
		private Map registryInfo = new HashMap();

		RegistryInfoTypeImpl ()
		{ 
		}

		/**
		 * A null string is skipped, and a uniqueId of 0 is skipped. A port of "0" is a non-null
		 * String, so it is stored.
		 */
		RegistryInfoTypeImpl (String type,
				String location, 
				String locationType, 
				String  port, 
				long uniqueId, 
				String name)
		{
			if (type != null) {
				setType (type);
			}
			if (location != null) {
				setServerLocation(location);
			}
			if (locationType != null) {
				setServerLocationType(locationType);
			}
			if (port != null) {
				setServerPort(port);
			}
			if (uniqueId != 0L) {
				setUniqueId (uniqueId);
			}
			if (name != null) {
				setName(name);
			}
		}

		/**
		 * The element name registryInfo is what identifies this whole group to the mapper's
		 * caller, as opposed to the keys of its children.
		 */
		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.REGISTRY_INFO;
		}
		public int getEventPropertyType ()
		{
			return 0;
		}

		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return registryInfo;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For Type
		public void setType (String type)
		{
			SecurityEventProperty typeSEP = new PrimitiveSecurityEventProperty(TYPE,
					7,
					type);
			registryInfo.put(TYPE, typeSEP);
		}

		public String getType()
		{
			return (String)getPropertyValueFromMap(TYPE , registryInfo); 
		}

		//For ServerLocation
		public void setServerLocation (String location)
		{
			// The entry is built with the name location but stored under the key serverLocation.
			// getServerLocation and validate read by key, so they find it, while anything that
			// reads the entry's own name sees location.
			SecurityEventProperty locationSEP = new PrimitiveSecurityEventProperty(LOCATION,
					7,		
					location);		
			registryInfo.put(SERVER_LOCATION, locationSEP);
		}

		public String getServerLocation ()
		{
			return (String)getPropertyValueFromMap(SERVER_LOCATION, registryInfo);
		}

		//For ServerLocationType
		public void setServerLocationType (String locationType)
		{
			// Same arrangement as the server location: the entry is named locationType but stored
			// under serverLocationType.
			SecurityEventProperty locationTypeSEP = new PrimitiveSecurityEventProperty(LOCATION_TYPE,
					7,		
					locationType);		
			registryInfo.put(SERVER_LOCATIONTYPE, locationTypeSEP);
		}

		public String getServerLocationType ()
		{
			return (String)getPropertyValueFromMap(SERVER_LOCATIONTYPE, registryInfo);
		}

		//For ServerPort
		public void setServerPort (String port)
		{
			SecurityEventProperty portSEP = new PrimitiveSecurityEventProperty(SERVER_PORT,
					7,		
					port);		
			registryInfo.put(SERVER_PORT, portSEP);
		}

		public String getServerPort ()
		{
			return (String)getPropertyValueFromMap(SERVER_PORT, registryInfo);
		}

		//For uniqueId
		public void setUniqueId (long uniqueId)
		{
			SecurityEventProperty uniqueIdSEP = new PrimitiveSecurityEventProperty(UNIQUE_ID,
					4,
					new Long(uniqueId));
			registryInfo.put(UNIQUE_ID, uniqueIdSEP);
		}
		public long getUniqueId ()
		{
			Long l = (Long)getPropertyValueFromMap(UNIQUE_ID , registryInfo);
			return l != null ? l.longValue() : 0L;
		}

		//For Name
		public void setName (String name)
		{
			SecurityEventProperty nameSEP = new PrimitiveSecurityEventProperty(NAME,
					7,		
					name);		
			registryInfo.put(NAME, nameSEP);
		}

		public String getName ()
		{
			return (String)getPropertyValueFromMap(NAME, registryInfo);
		}

		public void validate () throws SecurityEventValidationException
		{
			// All four server elements are required and are checked through their map keys. So a
			// value set through setServerLocation counts, even though its entry is named location.
			// A missing name or uniqueId does not fail validation.
			if(getType()==null || getServerLocation()==null || getServerLocationType()==null || getServerPort()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_4ELEMENTS_REQ,
						TYPE,
						SERVER_LOCATION,
						SERVER_LOCATIONTYPE,
						SERVER_PORT,
						REGISTRY_INFOTYPE));
			validateSubelements (registryInfo);
		}
	}


	//For policyInfo 
	private static final class PolicyInfoTypeImpl  implements PolicyInfoType, SecurityEventProperty
	{
		/**
		 * Policy elements keyed by name. The attributes composite, when present, sits under
		 * ATTRIBUTES next to the primitive entries.
		 */
		private Map policyInfo = new HashMap();

		PolicyInfoTypeImpl ()
		{
		}

		/**
		 * A null string is skipped, as are a uniqueId of 0 and an empty or null attribute
		 * collection. For example, (name, null, 0L, type, null, null) stores just name and type,
		 * which is already enough to pass validation.
		 */
		PolicyInfoTypeImpl (String name,
				String branch,
				long uniqueId,
				String type,
				String description,
				Collection attributes)
		{
			if (name != null) {
				setName (name);
			}

			if (branch != null) {
				setBranch (branch);
			}

			if (uniqueId != 0L) {
				setUniqueId (uniqueId);
			}

			if (type != null) {
				setType (type);
			}

			if (description != null) {
				setDescription (description);
			}

			if (attributes != null && attributes.isEmpty() == false) {
				setAttributes (attributes);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.POLICY_INFO;
		}
		public int getEventPropertyType ()
		{
			return 0;
		}
		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return policyInfo;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		public void setName (String name)
		{
			SecurityEventProperty nameSEP = new PrimitiveSecurityEventProperty(NAME,
					7,
					name);
			policyInfo.put(NAME, nameSEP);
		}

		public String getName ()
		{
			return (String)getPropertyValueFromMap(NAME, policyInfo);
		}

		public void setBranch (String branch)
		{
			SecurityEventProperty branchSEP = new PrimitiveSecurityEventProperty(BRANCH,
					7,
					branch);
			policyInfo.put(BRANCH, branchSEP);
		}
		public String getBranch ()
		{
			return (String)getPropertyValueFromMap(BRANCH, policyInfo);
		}

		public void setType (String type)
		{
			SecurityEventProperty typeSEP = new PrimitiveSecurityEventProperty(TYPE,
					7,
					type);
			policyInfo.put(TYPE, typeSEP);
		}

		public String getType ()
		{
			return (String)getPropertyValueFromMap(TYPE, policyInfo);
		}

		public void setDescription (String description)
		{
			SecurityEventProperty descriptionSEP = new PrimitiveSecurityEventProperty(DESCRIPTION,
					7,
					description);
			policyInfo.put(DESCRIPTION, descriptionSEP);
		}

		public String getDescription ()
		{
			return (String)getPropertyValueFromMap(DESCRIPTION, policyInfo);
		}

		public void setAttributes (Collection attributeCollection)
		{
			// Replaces the whole attributes composite, discarding anything added earlier through
			// addAttribute.
			SecurityEventProperty sep = new CompositeSecurityEventProperty (ATTRIBUTES, attributeCollection);
			policyInfo.put(ATTRIBUTES, sep);
		}

		public Collection getAttributes ()
		{
			// The result is a read-only view, or the shared empty list when no attributes were
			// ever set or added.
			SecurityEventProperty sep = (SecurityEventProperty) policyInfo.get(ATTRIBUTES);
			if (sep != null)
				return Collections.unmodifiableCollection(sep.getChildren().values());
			return Collections.EMPTY_LIST;
		}

		public void setUniqueId (long uniqueId)
		{
			SecurityEventProperty uniqueIdSEP = new PrimitiveSecurityEventProperty(UNIQUE_ID,
					4,
					new Long(uniqueId));
			policyInfo.put(UNIQUE_ID, uniqueIdSEP);
		}

		public long getUniqueId ()
		{
			Long l = (Long)getPropertyValueFromMap(UNIQUE_ID, policyInfo);
			return l != null ? l.longValue() : 0L;
		}

		public void addAttribute (AttributeType attributeType)
		{
			// Creates the composite on first use, then adds the attribute to it. The argument must
			// be a SecurityEventProperty, as the factory's AttributeTypeImpl is.
			CompositeSecurityEventProperty sep = (CompositeSecurityEventProperty) policyInfo.get(ATTRIBUTES);
			if (sep == null)
			{
				sep = new CompositeSecurityEventProperty (ATTRIBUTES, Collections.EMPTY_LIST);
				policyInfo.put(ATTRIBUTES, sep);
			}
			sep.addChild((SecurityEventProperty)attributeType);
		}

		public void validate () throws SecurityEventValidationException
		{
			// name and type are required. branch, description, uniqueId and attributes are
			// optional, and the attributes are validated with the other children.
			if(getName()==null || getType()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ, 
						NAME,
						TYPE,	 
						POLICY_INFOTYPE));
			validateSubelements (policyInfo);
		}
	}

	//For registryObjectInfo
	private static class RegistryObjectInfoTypeImpl  implements RegistryObjectInfoType, SecurityEventProperty
	{
		/**
		 * Registry object elements keyed by name, with the same attribute handling as the other
		 * types that carry attributes.
		 */
		private Map registryObjectInfo = new HashMap();

		RegistryObjectInfoTypeImpl ()
		{ 
		}

		/**
		 * A null string is skipped, as are a uniqueId of 0 and a null or empty attribute
		 * collection. Storing an empty collection would still leave an empty composite child, so
		 * skipping it keeps getAttributes returning the shared empty list.
		 */
		RegistryObjectInfoTypeImpl (String nameInApp,
				String nameInRegistry,
				String type,
				String description,
				Collection attributes,
				String realm,
				long uniqueId)
		{
			if (nameInApp != null) {
				setNameInApp (nameInApp);
			}

			if (nameInRegistry != null) {
				setNameInRegistry (nameInRegistry);
			}

			if (type != null) {
				setType (type);
			}

			if (description != null) {
				setDescription (description);
			}

			if (attributes != null && attributes.isEmpty() == false) {
				setAttributes (attributes);
			}

			if (realm != null) {
				setRealm (realm);
			}

			if (uniqueId != 0L) {
				setUniqueId (uniqueId);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.REGISTRY_OBJECTINFO;
		}
		public int getEventPropertyType ()
		{
			return 0;
		}
		public Object getEventPropertyValue ()
		{
			return null;
		}
		public Map getChildren ()
		{
			return registryObjectInfo;
		}
		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For nameInApp
		public void setNameInApp (String nameInApp)
		{
			SecurityEventProperty nameInAppSEP = new PrimitiveSecurityEventProperty(NAME_INAPP,
					7,
					nameInApp);
			registryObjectInfo.put(NAME_INAPP, nameInAppSEP);
		}

		public String getNameInApp ()
		{
			return (String)getPropertyValueFromMap(NAME_INAPP, registryObjectInfo);
		}

		//For nameInRegistry
		public void setNameInRegistry (String nameInRegistry)
		{
			SecurityEventProperty nameInRegistrySEP = new PrimitiveSecurityEventProperty(NAME_INREGISTRY,
					7,
					nameInRegistry);
			registryObjectInfo.put(NAME_INREGISTRY, nameInRegistrySEP);
		}
		public String getNameInRegistry ()
		{
			return (String)getPropertyValueFromMap(NAME_INREGISTRY, registryObjectInfo);
		}

		//For type
		public void setType (String type)
		{
			SecurityEventProperty typeSEP = new PrimitiveSecurityEventProperty(TYPE,
					7,
					type);
			registryObjectInfo.put(TYPE, typeSEP);
		}

		public String getType ()
		{
			return (String)getPropertyValueFromMap(TYPE, registryObjectInfo);
		}
		//For description
		public void setDescription (String description)
		{
			SecurityEventProperty descriptionSEP = new PrimitiveSecurityEventProperty(DESCRIPTION,
					7,
					description);
			registryObjectInfo.put(DESCRIPTION, descriptionSEP);
		}

		public String getDescription ()
		{
			return (String)getPropertyValueFromMap(DESCRIPTION, registryObjectInfo);
		}
		//For attributes
		public void setAttributes (Collection attributeCollection)
		{
			// Replaces any earlier attributes composite as a whole.
			SecurityEventProperty sep = new CompositeSecurityEventProperty (ATTRIBUTES, attributeCollection);
			registryObjectInfo.put(ATTRIBUTES, sep);
		}

		public Collection getAttributes ()
		{
			SecurityEventProperty sep = (SecurityEventProperty)registryObjectInfo.get(ATTRIBUTES);
			if (sep != null)
				return Collections.unmodifiableCollection(sep.getChildren().values());
			return Collections.EMPTY_LIST;
		}

		//For realm
		public void setRealm (String realm)
		{
			SecurityEventProperty realmSEP = new PrimitiveSecurityEventProperty(REALM,
					7,
					realm);
			registryObjectInfo.put(REALM, realmSEP);
		}
		public String getRealm ()
		{
			return (String)getPropertyValueFromMap(REALM, registryObjectInfo);
		}

		//For uniqueId
		public void setUniqueId (long uniqueId)
		{
			SecurityEventProperty uniqueIdSEP = new PrimitiveSecurityEventProperty(UNIQUE_ID,
					4,
					new Long(uniqueId));
			registryObjectInfo.put(UNIQUE_ID, uniqueIdSEP);
		}

		public long getUniqueId()
		{
			Long l = (Long)getPropertyValueFromMap(UNIQUE_ID, registryObjectInfo);
			return l != null ? l.longValue() : 0L;
		}

		//For attribute add
		public void addAttribute (AttributeType attributeType)
		{
			// The attribute composite is created lazily, as in the user and policy types. The cast
			// of attributeType fails for AttributeType implementations that are not also
			// SecurityEventProperty.
			CompositeSecurityEventProperty sep = (CompositeSecurityEventProperty) registryObjectInfo.get(ATTRIBUTES);
			if (sep == null)
			{
				sep = new CompositeSecurityEventProperty (ATTRIBUTES, Collections.EMPTY_LIST);
				registryObjectInfo.put(ATTRIBUTES, sep);
			}
			sep.addChild((SecurityEventProperty)attributeType);
		}

		public void validate () throws SecurityEventValidationException
		{
			// nameInApp and type are required. nameInRegistry is optional here, even though it is
			// set alongside nameInApp.
			if(getNameInApp()==null || getType()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ, 
						NAME_INAPP,
						TYPE,	 
						REGISTRY_OBJECT_INFOTYPE));
			validateSubelements (registryObjectInfo);
		}
	}


	//For resourceInfo
	private static class ResourceInfoTypeImpl  implements ResourceInfoType, SecurityEventProperty
	{
		/**
		 * Resource elements keyed by name: two names, a type, an optional uniqueId and an optional
		 * attributes composite.
		 */
		private Map resourceInfo = new HashMap();

		ResourceInfoTypeImpl ()
		{
		}

		/**
		 * Null strings, a uniqueId of 0 and a null or empty attribute collection are skipped. The
		 * other types follow the same rule.
		 */
		ResourceInfoTypeImpl (String nameInApp,
				String nameInPolicy,
				long uniqueId,
				String type,
				Collection attributes)
		{
			if (nameInApp != null) {
				setNameInApp (nameInApp);
			}

			if (nameInPolicy != null) {
				setNameInPolicy (nameInPolicy);
			}

			if (uniqueId != 0L) {
				setUniqueId (uniqueId);
			}

			if (type != null) {
				setType (type);
			}

			if (attributes != null &&  attributes.isEmpty() == false ) {
				setAttributes (attributes);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.RESOURCE_INFO;
		}
		public int getEventPropertyType ()
		{
			return 0;
		}
		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return resourceInfo;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For nameInApp
		public void setNameInApp (String nameInApp)
		{
			SecurityEventProperty nameInAppSEP = new PrimitiveSecurityEventProperty(NAME_INAPP,
					7,
					nameInApp);
			resourceInfo.put(NAME_INAPP, nameInAppSEP);
		}

		public String getNameInApp ()
		{
			return (String)getPropertyValueFromMap(NAME_INAPP, resourceInfo);
		}

		//For nameInPolicy
		public void setNameInPolicy (String nameInPolicy)
		{
			SecurityEventProperty nameInPolicySEP = new PrimitiveSecurityEventProperty(NAME_INPOLICY,
					7,
					nameInPolicy);
			resourceInfo.put(NAME_INPOLICY, nameInPolicySEP);
		}
		public String getNameInPolicy ()
		{
			return (String)getPropertyValueFromMap(NAME_INPOLICY, resourceInfo);
		}

		//For type
		public void setType (String type)
		{
			SecurityEventProperty typeSEP = new PrimitiveSecurityEventProperty(TYPE,
					7,
					type);
			resourceInfo.put(TYPE, typeSEP);
		}

		public  String getType ()
		{
			return (String)getPropertyValueFromMap(TYPE, resourceInfo);
		}

		//For attributes
		public void setAttributes (Collection attributeCollection)
		{
			// Replaces the stored attributes composite, including any attributes added one by one.
			SecurityEventProperty sep = new CompositeSecurityEventProperty (ATTRIBUTES, attributeCollection);
			resourceInfo.put(ATTRIBUTES, sep);
		}

		public Collection getAttributes()
		{
			SecurityEventProperty sep = (SecurityEventProperty) resourceInfo.get(ATTRIBUTES);
			if (sep != null)
				return Collections.unmodifiableCollection(sep.getChildren().values());
			return Collections.EMPTY_LIST;
		}
		//Unique id
		public void setUniqueId (long uniqueId)
		{
			SecurityEventProperty uniqueIdSEP = new PrimitiveSecurityEventProperty(UNIQUE_ID,
					4,
					new Long(uniqueId));
			resourceInfo.put(UNIQUE_ID, uniqueIdSEP);
		}

		public long getUniqueId()
		{
			Long l = (Long)getPropertyValueFromMap(UNIQUE_ID, resourceInfo);
			return l != null ? l.longValue() : 0L;
		}

		public void addAttribute (AttributeType attributeType)
		{
			// Creates the attributes composite on first add. Later adds go into the same composite
			// until setAttributes replaces it.
			CompositeSecurityEventProperty sep = (CompositeSecurityEventProperty) resourceInfo.get(ATTRIBUTES);
			if (sep == null)
			{
				sep = new CompositeSecurityEventProperty (ATTRIBUTES, Collections.EMPTY_LIST);
				resourceInfo.put(ATTRIBUTES, sep);
			}
			sep.addChild((SecurityEventProperty)attributeType);
		}

		public void validate () throws SecurityEventValidationException
		{
			// nameInApp, nameInPolicy and type are all required. A resource missing any one of
			// them fails with the three-element message, which names all three.
			if(getNameInApp()==null || getNameInPolicy()==null || getType()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_3ELEMENTS_REQ, 
						NAME_INAPP,
						NAME_INPOLICY,	 
						TYPE,
						RESOURCE_INFOTYPE));
			validateSubelements (resourceInfo);
		}
	}

	//For permissionInfo
	private static class PermissionInfoTypeImpl  implements PermissionInfoType, SecurityEventProperty
	{
		/**
		 * Permission and role lists keyed by name. Every list is a String array, and roleType is
		 * the one String element.
		 */
		private Map permissionInfo = new HashMap();

		PermissionInfoTypeImpl ()
		{
		}

		PermissionInfoTypeImpl (String []permissionsChecked,
				String [] permissionsGranted,
				String [] permissionsDenied,
				String [] rolesChecked,
				String [] rolesGranted,
				String [] rolesDenied,
				String roleType)
		{
			// Each array is stored only when it is non-null and has at least one element. An empty
			// rolesDenied, for example, leaves getRolesDenied returning null rather than an empty
			// array.
			if ( permissionsChecked != null && permissionsChecked.length > 0  ) {
				setPermissionsChecked (permissionsChecked);
			}
			if ( permissionsGranted != null && permissionsGranted.length > 0  ) {
				setPermissionsGranted (permissionsGranted);
			}
			if ( permissionsDenied != null && permissionsDenied.length > 0  ) {
				setPermissionsDenied (permissionsDenied);
			}
			if ( rolesChecked != null && rolesChecked.length > 0  ) {
				setRolesChecked (rolesChecked);
			}
			if ( rolesGranted != null && rolesGranted.length > 0  ) {
				setRolesGranted (rolesGranted);
			}
			if ( rolesDenied != null && rolesDenied.length > 0  ) {
				setRolesDenied (rolesDenied);
			}
			if ( roleType != null   ) {
				setRoleType (roleType);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.PERMISSION_INFO;
		}
		public int getEventPropertyType ()
		{
			return 0;
		}

		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return permissionInfo;
		}

		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}

		//For permissionsChecked
		public void setPermissionsChecked (String [] permissionsChecked)
		{
			// The setter stores whatever array it is given, including an empty one, which the
			// constructor would have skipped.
			SecurityEventProperty permissionsCheckedSEP = new PrimitiveSecurityEventProperty(PERMISSIONS_CHECKED,
													16,		
													permissionsChecked);

			permissionInfo.put(PERMISSIONS_CHECKED, permissionsCheckedSEP);
		}

		public String [] getPermissionsChecked ()
		{
			return (String [])getPropertyValueFromMap(PERMISSIONS_CHECKED, permissionInfo);
		}

		//For permissionsGranted
		public void setPermissionsGranted (String [] permissionsGranted)
		{
			SecurityEventProperty permissionsGrantedSEP = new PrimitiveSecurityEventProperty(PERMISSIONS_GRANTED,
													16,		
													permissionsGranted);

			permissionInfo.put(PERMISSIONS_GRANTED, permissionsGrantedSEP);
		}
		public String [] getPermissionsGranted ()
		{
			return (String [])getPropertyValueFromMap(PERMISSIONS_GRANTED, permissionInfo);
		}

		//For permissionsDenied
		public void setPermissionsDenied (String [] permissionsDenied)
		{
			SecurityEventProperty permissionsDeniedSEP = new PrimitiveSecurityEventProperty(PERMISSIONS_DENIED,
													16,		
													permissionsDenied);

			permissionInfo.put(PERMISSIONS_DENIED, permissionsDeniedSEP);
		}
		public String [] getPermissionsDenied ()
		{
			return (String [])getPropertyValueFromMap(PERMISSIONS_DENIED, permissionInfo);
		}

		//For rolesChecked
		public void setRolesChecked (String [] rolesChecked)
		{
			SecurityEventProperty rolesCheckedSEP = new PrimitiveSecurityEventProperty(ROLES_CHECKED,
													16,		
													rolesChecked);

			permissionInfo.put(ROLES_CHECKED, rolesCheckedSEP);
		}
		public String [] getRolesChecked ()
		{
			return (String [])getPropertyValueFromMap(ROLES_CHECKED, permissionInfo);
		}

		//For rolesGranted
		public void setRolesGranted (String [] rolesGranted)
		{
			SecurityEventProperty rolesGrantedSEP = new PrimitiveSecurityEventProperty(ROLES_GRANTED,
													16,		
													rolesGranted);

			permissionInfo.put(ROLES_GRANTED, rolesGrantedSEP);
		}
		public String [] getRolesGranted ()
		{
			return (String [])getPropertyValueFromMap(ROLES_GRANTED, permissionInfo);
		}

		//For rolesDenied
		public void setRolesDenied (String [] rolesDenied)
		{
			SecurityEventProperty rolesDeniedSEP = new PrimitiveSecurityEventProperty(ROLES_DENIED,
													16,		
													rolesDenied);

			permissionInfo.put(ROLES_DENIED, rolesDeniedSEP);
		}
		public String [] getRolesDenied ()
		{
			return (String [])getPropertyValueFromMap(ROLES_DENIED, permissionInfo);
		}

		//For roleType 
		public void setRoleType (String roleType)
		{
			SecurityEventProperty roleTypeSEP = new PrimitiveSecurityEventProperty(ROLE_TYPE,
													7,		
													roleType);

			permissionInfo.put(ROLE_TYPE, roleTypeSEP);
		}
		public String getRoleType ()
		{
			return (String)getPropertyValueFromMap(ROLE_TYPE, permissionInfo);
		}
		
		public void validate () throws SecurityEventValidationException
		{
			// Only permissionsChecked is required, and only its presence is checked. An empty
			// array set through setPermissionsChecked passes, while the same empty array given to
			// the constructor is dropped and fails.
			if(getPermissionsChecked()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
						PERMISSIONS_CHECKED,	 
						PERMISSION_INFOTYPE));
			validateSubelements (permissionInfo);
		}
	}

	//For targetInfo
	private static class TargetInfoTypeImpl  implements TargetInfoType, SecurityEventProperty
	{
		/**
		 * Target elements keyed by name: a required name and an optional uniqueId.
		 */
		private Map targetInfo = new HashMap();

		TargetInfoTypeImpl ()
		{
		}

		/**
		 * A null name and a uniqueId of 0 are skipped. new TargetInfoTypeImpl(null, 5L) stores
		 * only the id and fails validation for lack of a name.
		 */
		TargetInfoTypeImpl (String name,
				long uniqueId)
		{
			if ( name != null  ) {
				setName (name);
			}

			if ( uniqueId != 0L ) {
				setUniqueId (uniqueId);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.TARGET_INFO;
		}

		public int getEventPropertyType ()
		{
			return 0;
		}

		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return targetInfo;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For name
		public void setName (String name)
		{
			SecurityEventProperty nameSEP = new PrimitiveSecurityEventProperty(NAME,
													7,		
													name);

			targetInfo.put(NAME, nameSEP);
		}
		public String getName ()
		{
			return (String)getPropertyValueFromMap(NAME, targetInfo);
		}

		//For uniqueId
		public void setUniqueId (long uniqueId)
		{
			SecurityEventProperty uniqueIdSEP = new PrimitiveSecurityEventProperty(UNIQUE_ID,
													4,		
													new Long(uniqueId));

			targetInfo.put(UNIQUE_ID, uniqueIdSEP);
		}
		public long getUniqueId ()
		{
			Long l = (Long)getPropertyValueFromMap(UNIQUE_ID, targetInfo);
			return l != null ? l.longValue() : 0L;
		}
		
		public void validate () throws SecurityEventValidationException
		{
			// name is the only required element. The uniqueId is validated only as a child entry.
			if(getName()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
						NAME,	 
						TARGET_INFOTYPE));
			validateSubelements (targetInfo);
		}
	}


	//For mgmtInfo
	private static class MgmtInfoTypeImpl  implements MgmtInfoType, SecurityEventProperty
	{
		/**
		 * Holds the command and the targets composite under TARGET_INFOLIST.
		 */
		private Map mgmtInfo = new HashMap();

		MgmtInfoTypeImpl ()
		{
		}

		MgmtInfoTypeImpl (Collection  targetInfoList,
				String command)
		{
			// A null or empty target collection is skipped, so getTargetsInfo returns the shared
			// empty list until a target is added.
			if(targetInfoList != null && targetInfoList.isEmpty() == false){
				setTargetsInfo(targetInfoList);
			}

			if(command!=null){
				setCommand(command);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.MGMT_INFO;
		}

		public int getEventPropertyType ()
		{
			return 0;
		}

		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return mgmtInfo;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For setTargetsInfo
		public void setTargetsInfo (Collection targetInfoCollection)
		{
			// Wraps the given collection of targets in one composite, replacing any earlier one
			// together with targets added through addTargetInfo.
			SecurityEventProperty sep = new CompositeSecurityEventProperty (TARGET_INFOLIST, targetInfoCollection);
			mgmtInfo.put(TARGET_INFOLIST, sep);
		}
		public Collection getTargetsInfo ()
		{
			SecurityEventProperty sep = (SecurityEventProperty)mgmtInfo.get(TARGET_INFOLIST);
			// Returns a read-only view of the composite's children, or the shared empty list when
			// there are no targets.
			if (sep != null)
				return Collections.unmodifiableCollection(sep.getChildren().values());
			return Collections.EMPTY_LIST;
		}

		//For command
		public void setCommand (String command)
		{
			SecurityEventProperty commandSEP = new PrimitiveSecurityEventProperty(COMMAND,
													7,		
													command);
			mgmtInfo.put(COMMAND, commandSEP);
		}
		public String getCommand ()
		{
			return (String)getPropertyValueFromMap(COMMAND, mgmtInfo);
		}
		
		public void addTargetInfo (TargetInfoType targetInfo)
		{
			// Creates the target composite on first use. The cast requires a TargetInfoType that
			// is also a SecurityEventProperty, as TargetInfoTypeImpl is.
			CompositeSecurityEventProperty sep = (CompositeSecurityEventProperty) mgmtInfo.get(TARGET_INFOLIST);
			if (sep == null)
			{
				sep = new CompositeSecurityEventProperty (TARGET_INFOLIST, Collections.EMPTY_LIST);
				mgmtInfo.put(TARGET_INFOLIST, sep);
			}
			sep.addChild((SecurityEventProperty)targetInfo);
		}
		
		public void validate () throws SecurityEventValidationException
		{
			// No element is required here, so a management info with no targets and no command
			// passes. The targets composite and the command are still validated like any other
			// child.
			validateSubelements (mgmtInfo);
		}
		
	}

	//For httpUrlInfo
	private static class HTTPURLInfoTypeImpl  implements HTTPURLInfoType, SecurityEventProperty
	{
		/**
		 * HTTP request details keyed by name: url, method, responseCode and two header composites
		 * of attributes.
		 */
		private Map httpURLInfo = new HashMap();

		HTTPURLInfoTypeImpl ()
		{
		}

		HTTPURLInfoTypeImpl (String url,
				String method,
				int responseCode,
				Collection requestHeaders,
				Collection responseHeaders)
		{
			if(url!=null){
				setUrl (url);
			}

			if(method!=null){
				setMethod(method); 
			}

			// This has no zero check, unlike every other numeric constructor argument in this
			// file. A response code of 0 passed here is stored and satisfies validate.
			setResponseCode(responseCode);

			if(requestHeaders != null && requestHeaders.isEmpty() == false) {
				setRequestHeaders(requestHeaders);
			}

			if(responseHeaders!=null && responseHeaders.isEmpty() == false){
				setResponseHeaders(responseHeaders);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.HTTP_URLINFO;
		}

		public int getEventPropertyType ()
		{
			return 0;
		}

		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return httpURLInfo;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For URL
		public void setUrl (String url)
		{
			SecurityEventProperty urlSEP = new PrimitiveSecurityEventProperty(URL,
													7,		
													url);
			httpURLInfo.put(URL, urlSEP);
		}
		public String getUrl ()
		{
			return (String)getPropertyValueFromMap(URL, httpURLInfo);
		}

		//For method
		public void setMethod (String method)
		{
			SecurityEventProperty methodSEP = new PrimitiveSecurityEventProperty(METHOD,
													7,		
													method);
			httpURLInfo.put(METHOD, methodSEP);
		}
		public String getMethod ()
		{
			return (String)getPropertyValueFromMap(METHOD, httpURLInfo);
		}

		//For responseCode
		public void setResponseCode (int responseCode)
		{
			SecurityEventProperty responseCodeSEP = new PrimitiveSecurityEventProperty(RESPONSE_CODE,
													3,		
													new Integer(responseCode));
			httpURLInfo.put(RESPONSE_CODE, responseCodeSEP);
		}
		public int getResponseCode ()
		{
			Integer i = (Integer)getPropertyValueFromMap(RESPONSE_CODE, httpURLInfo);
			return i != null ? i.intValue() : 0;
		}

		//For requestHeaders
		public void setRequestHeaders (Collection  requestHeaderCollection )
		{
			// Replaces the request headers composite, discarding any headers added one at a time.
			SecurityEventProperty sep = new CompositeSecurityEventProperty (REQUEST_HEADERS, requestHeaderCollection);
			httpURLInfo.put(REQUEST_HEADERS, sep);
		}

		public Collection getRequestHeaders ()
		{
			// A read-only view of the request header attributes, or the shared empty list when
			// there are none.
			SecurityEventProperty sep = (SecurityEventProperty)httpURLInfo.get(REQUEST_HEADERS);
			if (sep!= null)
				return Collections.unmodifiableCollection(sep.getChildren().values());
			return Collections.EMPTY_LIST;
		} 

		//For responseHeaders
		public void setResponseHeaders (Collection  responseHeaderCollection )
		{
			SecurityEventProperty sep = new CompositeSecurityEventProperty (RESPONSE_HEADERS, responseHeaderCollection);
			httpURLInfo.put(RESPONSE_HEADERS, sep);
		}

		public Collection getResponseHeaders ()
		{
			SecurityEventProperty sep = (SecurityEventProperty)httpURLInfo.get(RESPONSE_HEADERS);
			if (sep!= null)
				return Collections.unmodifiableCollection(sep.getChildren().values());
			return Collections.EMPTY_LIST;
		} 

		public void addRequestHeader (AttributeType attribute)
		{
			// Creates the request header composite on the first add. The argument must be a
			// SecurityEventProperty as well as an AttributeType.
			CompositeSecurityEventProperty sep = (CompositeSecurityEventProperty) httpURLInfo.get(REQUEST_HEADERS);
			if (sep == null)
			{
				sep = new CompositeSecurityEventProperty (REQUEST_HEADERS, Collections.EMPTY_LIST);
				httpURLInfo.put(REQUEST_HEADERS, sep);
			}
			sep.addChild((SecurityEventProperty)attribute);
		}
		
		public void addResponseHeader (AttributeType attribute)
		{
			// Response headers are kept in their own composite, separate from request headers, and
			// created on first use in the same way.
			CompositeSecurityEventProperty sep = (CompositeSecurityEventProperty) httpURLInfo.get(RESPONSE_HEADERS);
			if (sep == null)
			{
				sep = new CompositeSecurityEventProperty (RESPONSE_HEADERS, Collections.EMPTY_LIST);
				httpURLInfo.put(RESPONSE_HEADERS, sep);
			}
			sep.addChild((SecurityEventProperty)attribute);
		}

		public void validate () throws SecurityEventValidationException
		{
			// This checks for the responseCode map entry rather than calling getResponseCode,
			// because that getter returns 0 both for a stored 0 and for no entry at all. An object
			// from the no-argument constructor fails here until setResponseCode is called.
			if(getUrl()==null || getMethod()==null || httpURLInfo.get(RESPONSE_CODE)==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_3ELEMENTS_REQ, 
						URL,
						METHOD,	 
						RESPONSE_CODE,
						HTTP_URL_INFOTYPE));
			validateSubelements (httpURLInfo);
		}
	}

	//For AttributePermissionInfoType
	private static class AttributePermissionInfoTypeImpl  implements AttributePermissionInfoType, SecurityEventProperty
	{
		/**
		 * Attribute-level permission lists keyed by name. All four elements are String arrays.
		 */
		private Map attributePermissionInfo = new HashMap();

		AttributePermissionInfoTypeImpl ()
		{
		}

		AttributePermissionInfoTypeImpl (String [] attributeNames,
				String[] permissionsChecked,
				String[] permissionsGranted,
				String[] permissionsDenied)
		{ 
			// Each array is stored only when it is non-null and has at least one element, so an
			// empty attributeNames leaves the object invalid.
			if(attributeNames != null && attributeNames.length > 0){
				setAttributeNames(attributeNames);
			}

			if(permissionsChecked != null && permissionsChecked.length > 0){
				setPermissionsChecked(permissionsChecked);
			}

			if(permissionsGranted != null && permissionsGranted.length > 0){
				setPermissionsGranted(permissionsGranted);
			}

			if(permissionsDenied != null && permissionsDenied.length > 0){
				setPermissionsDenied(permissionsDenied);
			}
		}

		public String getEventPropertyName ()
		{
			return SecurityEventFactoryImpl.ATTRIBUTE_PERMISSIONINFO;
		}

		public int getEventPropertyType ()
		{
			return 0;
		}

		public Object getEventPropertyValue ()
		{
			return null;
		}

		public Map getChildren ()
		{
			return attributePermissionInfo;
		}

		public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
		{
			mapper.map(prefix, this);
		}
		public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
		{
			mapper.mapChild(this, element);
		}

		//For attributeNames
		public void setAttributeNames (String attributeNames[])
		{
			// The setter stores any array it is given, including an empty one, which then
			// satisfies the presence check in validate.
			SecurityEventProperty attributeNamesSEP = new PrimitiveSecurityEventProperty(ATTRIBUTE_NAMES,
													16,		
													attributeNames);
			attributePermissionInfo.put(ATTRIBUTE_NAMES, attributeNamesSEP);
		}

		public String[] getAttributeNames ()
		{
			return (String[])getPropertyValueFromMap(ATTRIBUTE_NAMES, attributePermissionInfo);
		}

		//For permissionsChecked
		public void setPermissionsChecked (String permissionsChecked[])
		{
			SecurityEventProperty permissionsCheckedSEP = new PrimitiveSecurityEventProperty(PERMISSIONS_CHECKED,
													16,		
													permissionsChecked);
			attributePermissionInfo.put(PERMISSIONS_CHECKED, permissionsCheckedSEP);
		}

		public String[] getPermissionsChecked ()
		{
			return (String[])getPropertyValueFromMap(PERMISSIONS_CHECKED, attributePermissionInfo);
		}

		//For permissionsGranted
		public void setPermissionsGranted (String permissionsGranted[])
		{
			SecurityEventProperty permissionsGrantedSEP = new PrimitiveSecurityEventProperty(PERMISSIONS_GRANTED,
													16,		
													permissionsGranted);
			attributePermissionInfo.put(PERMISSIONS_GRANTED, permissionsGrantedSEP);
		}

		public String[] getPermissionsGranted ()
		{
			return (String[])getPropertyValueFromMap(PERMISSIONS_GRANTED, attributePermissionInfo);
		}

		//For permissionsDenied
		public void setPermissionsDenied (String permissionsDenied[])
		{
			SecurityEventProperty permissionsDeniedSEP = new PrimitiveSecurityEventProperty(PERMISSIONS_DENIED,
													16,		
													permissionsDenied);
			attributePermissionInfo.put(PERMISSIONS_DENIED, permissionsDeniedSEP);
		}

		public String[] getPermissionsDenied ()
		{
			return (String[])getPropertyValueFromMap(PERMISSIONS_DENIED, attributePermissionInfo);
		}

		public void validate () throws SecurityEventValidationException
		{
			// attributeNames and permissionsChecked are required. Granted and denied lists are
			// optional.
			if(getAttributeNames()==null || getPermissionsChecked()==null)
				throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ, 
						ATTRIBUTE_NAMES,
						PERMISSIONS_CHECKED,	 
						ATTRIBUTE_PERMISSION_INFOTYPE));
			validateSubelements (attributePermissionInfo);
		}
	}

	//For workItemInfo
	private static class WorkItemInfoTypeImpl  implements WorkItemInfoType, SecurityEventProperty
	{
		/**
		 * Work-item elements keyed by name. The work-item type uses the generic TYPE key.
		 */
		private Map workItemInfo = new HashMap();

		WorkItemInfoTypeImpl ()
		{
		}

		/**
		 * Null arguments are skipped. taskTemplateValidFrom is the only Date in this factory and
		 * is likewise stored only when non-null.
		 */
		WorkItemInfoTypeImpl (String id,
				String type,
				String taskTemplateName,
				Date taskTemplateValidFrom,
				String taskInstanceDescription)
		{
			if(id != null){
				setId(id);
			}
			
			if(type !=null){
				setWorkItemType(type);
			}
			
			if(taskTemplateName != null){
				setTaskTemplateName(taskTemplateName);
			}
			
			if(taskTemplateValidFrom != null){
				setTaskTemplateValidFrom(taskTemplateValidFrom);	
			}

		if(taskInstanceDescription != null){
			setTaskInstanceDescription(taskInstanceDescription);
		}
	}

	public String getEventPropertyName ()
	{
		return SecurityEventFactoryImpl.WORK_ITEMINFO;
	}

	public int getEventPropertyType ()
	{
		return 0;
	}

	public Map getChildren ()
	{
		return workItemInfo;
	}

	public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
	{
		mapper.map(prefix, this);
	}

	public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
	{
		mapper.mapChild(this, element);
	}

	public Object getEventPropertyValue ()
	{
		return null;
	}

	//For id
	public void setId (String id)
	{
		SecurityEventProperty idSEP = new PrimitiveSecurityEventProperty(ID,
													7,		
													id);
		workItemInfo.put(ID, idSEP);
	}

	public String getId ()
	{
		return (String)getPropertyValueFromMap(ID, workItemInfo);
	}

	//For type 
	public void setWorkItemType (String type)
	{
		// The work-item type is stored under the plain type key, so getWorkItemType and validate
		// read it from there.
		SecurityEventProperty typeSEP = new PrimitiveSecurityEventProperty(TYPE,
													7,		
													type);
		workItemInfo.put(TYPE, typeSEP);
	}
	public String getWorkItemType ()
	{
		return (String)getPropertyValueFromMap(TYPE, workItemInfo);
	}

	//For taskTemplateName
	public void setTaskTemplateName (String taskTemplateName)
	{
		SecurityEventProperty taskTemplateNameSEP = new PrimitiveSecurityEventProperty(TASK_TEMPLATE_NAME,
													7,		
													taskTemplateName);
		workItemInfo.put(TASK_TEMPLATE_NAME, taskTemplateNameSEP);
	}

	public String getTaskTemplateName ()
	{
		return (String)getPropertyValueFromMap(TASK_TEMPLATE_NAME, workItemInfo);
	}

	//For taskTemplateValidFrom
	public void setTaskTemplateValidFrom (Date taskValidFrom)
	{
		// The Date is stored with type code 8, which is used only for this element in this file.
		SecurityEventProperty taskTemplateValidFromSEP = new PrimitiveSecurityEventProperty(TASK_TEMPLATE_VALID_FROM,
													8,		
													taskValidFrom);
		workItemInfo.put(TASK_TEMPLATE_VALID_FROM, taskTemplateValidFromSEP);
	}

	public Date getTaskTemplateValidFrom ()
	{
		return (Date)getPropertyValueFromMap(TASK_TEMPLATE_VALID_FROM, workItemInfo);
	}

	//For taskInstanceDescription
	public void setTaskInstanceDescription (String taskInstanceDescription)
	{
		SecurityEventProperty taskInstanceDescriptionSEP = new PrimitiveSecurityEventProperty(TASK_INSTANCE_DESCRIPTION ,
													7,		
													taskInstanceDescription);
		workItemInfo.put(TASK_INSTANCE_DESCRIPTION, taskInstanceDescriptionSEP);
	}

	public String getTaskInstanceDescription ()
	{
		return (String)getPropertyValueFromMap(TASK_INSTANCE_DESCRIPTION, workItemInfo);
	}
	
	public void validate () throws SecurityEventValidationException
	{
		// id and the work-item type are required. The task template and description elements are
		// optional.
		if(getId()==null || getWorkItemType()==null)
			throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ, 
					ID,
					TYPE,
					WORK_ITEM_INFOTYPE));
		validateSubelements (workItemInfo);
	}
}

//For membershipType
private static class MembershipInfoTypeImpl  implements MembershipInfoType, SecurityEventProperty
{
	/**
	 * Membership elements keyed by name: type, id and name.
	 */
	private Map membershipInfo = new HashMap();

	MembershipInfoTypeImpl ()
	{
	}

	/**
	 * Null arguments are skipped. new MembershipInfoTypeImpl(null, id, name) therefore stores id
	 * and name but fails validation for lack of a type.
	 */
	MembershipInfoTypeImpl (String type,
			String id,
			String name)
	{ 
		if(type != null){
			setType(type);
		}
		
		if(id != null){
			setId(id);
		}
		
		if(name != null){
			setName(name);
		}
	}

	public String getEventPropertyName ()
	{
		return SecurityEventFactoryImpl.MEMBERSHIP_INFO;
	}

	public int getEventPropertyType ()
	{
		return 0;
	}

	public Map getChildren ()
	{
		return membershipInfo;
	}

	public void transformUsing (String prefix, SecurityEventPropertyMapper mapper)
	{
		mapper.map(prefix, this);
	}

	public Object getEventPropertyValue ()
	{
		return null;
	}

	public void transformChildUsing (SecurityEventPropertyMapper mapper, ExtendedDataElement element)
	{
		mapper.mapChild(this, element);
	}

	//For type 
	public void setType (String type)
	{
		SecurityEventProperty typeSEP = new PrimitiveSecurityEventProperty(TYPE,
													7,		
													type);
		membershipInfo.put(TYPE, typeSEP);
	}

	public String getType ()
	{
		return (String)getPropertyValueFromMap(TYPE, membershipInfo);
	}

	//For id 
	public void setId (String id)
	{
		SecurityEventProperty idSEP = new PrimitiveSecurityEventProperty(ID,
													7,		
													id);
		membershipInfo.put(ID, idSEP);
	}
	public String getId ()
	{
		return (String)getPropertyValueFromMap(ID, membershipInfo);
	}

	//For name
	public void setName (String name)
	{
		SecurityEventProperty nameSEP = new PrimitiveSecurityEventProperty(NAME,
													7,		
													name);
		membershipInfo.put(NAME, nameSEP);
	}
	public String getName ()
	{
		return (String)getPropertyValueFromMap(NAME, membershipInfo);
	}
	
	public void validate () throws SecurityEventValidationException
	{
		// type is the only required element. id and name are checked only as children when they
		// are present.
		if(getType()==null)
			throw new SecurityEventValidationException (SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ, 
					TYPE,	 
					MEMBERSHIP_INFOTYPE));
		validateSubelements (membershipInfo);
	}
}
}
