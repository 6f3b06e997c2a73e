package com.ibm.events.security.impl;

import com.ibm.events.security.AttributePermissionInfoType;
import com.ibm.events.security.AttributeType;
import com.ibm.events.security.HTTPURLInfoType;
import com.ibm.events.security.MembershipInfoType;
import com.ibm.events.security.MgmtInfoType;
import com.ibm.events.security.OutcomeType;
import com.ibm.events.security.PermissionInfoType;
import com.ibm.events.security.PolicyInfoType;
import com.ibm.events.security.RegistryInfoType;
import com.ibm.events.security.RegistryObjectInfoType;
import com.ibm.events.security.ResourceInfoType;
import com.ibm.events.security.SecurityEvent;
import com.ibm.events.security.SecurityEventFactory;
import com.ibm.events.security.TargetInfoType;
import com.ibm.events.security.UserInfoType;
import com.ibm.events.security.WorkItemInfoType;
import com.ibm.events.security.util.EventTypeHashMap;
import com.ibm.events.security.util.SecurityEventErrorMessages;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.AssociationEngine;
import org.eclipse.hyades.logging.events.cbe.AvailableSituation;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ConfigureSituation;
import org.eclipse.hyades.logging.events.cbe.ConnectSituation;
import org.eclipse.hyades.logging.events.cbe.ContentHandler;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.CreateSituation;
import org.eclipse.hyades.logging.events.cbe.DependencySituation;
import org.eclipse.hyades.logging.events.cbe.DestroySituation;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventPackage;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.FeatureSituation;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.OtherSituation;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.RequestSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.StartSituation;
import org.eclipse.hyades.logging.events.cbe.StopSituation;
import org.eclipse.hyades.logging.events.cbe.ValidationException;

/**
 * <p>This class provides an implementation of the SecurityEventFactory interface.</p>
 */
class SecurityEventFactoryImpl implements SecurityEventFactory {

    /**
     * Property names, message keys and type names
     */
    static final String OUTCOME = "outcome";
    /**
     * These names play three roles at once: they are the keys in the structures' maps, the names
     * given to child properties, and the words inserted into validation messages. Changing a value
     * changes all three.
     */
    static final String RESULT = "result";
    static final String MAJOR_STATUS = "majorStatus";
    static final String MINOR_STATUS = "minorStatus";
    static final String FAILURE_REASON = "failureReason";
    /**
     * These message keys are looked up in SecurityEventErrorMessages. Each is used with a fixed
     * number of element names followed by the type name: one for LOG_ELEMENT_REQ, two for
     * LOG_ELEMENTS_REQ, three for LOG_3ELEMENTS_REQ and four for LOG_4ELEMENTS_REQ.
     */
    static final String LOG_ELEMENT_REQ = "LOG_ELEMENT_REQUIRED";
    static final String LOG_ELEMENTS_REQ = "LOG_ELEMENTS_REQUIRED";
    static final String LOG_4ELEMENTS_REQ = "LOG_FOUR_ELEMENTS_REQUIRED";
    static final String LOG_3ELEMENTS_REQ = "LOG_THREE_ELEMENTS_REQUIRED";
    /**
     * Used for every failure in createSecurityEventFromCBE, with no inserted arguments.
     */
    static final String LOG_CREATE_PROBLEM = "LOG_IBM_SECURITY_EVENT_CREATE_PROBLEM";
    static final String OUTCOME_TYPE = "OutcomeType";
    static final String ATTRIBUTE = "attribute";
    static final String NAME = "name";
    static final String VALUE = "value";
    static final String SOURCE = "source";
    static final String ATTRIBUTE_TYPE = "AttributeType";
    static final String POLICY_INFO = "policyInfo";
    static final String BRANCH = "branch";
    static final String TYPE = "type";
    /**
     * Must keep its trailing dot, because createSecurityEventFromCBE appends the implementation
     * class name directly. "...impl." + "X" gives "...impl.X".
     */
    static final String PACKAGE = "com.ibm.events.security.impl.";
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
     * INTERNAL and SECURITY are the two values given to every report situation this class creates.
     */
    static final String INTERNAL = "INTERNAL";
    static final String SECURITY = "SECURITY";

    /**
     * The wrapped CBE EventFactory
     */
    private EventFactory eventFactory = EventFactory.eINSTANCE;

    // 
    // Internal implementation of AttributeType
    //
    private static final class AttributeTypeImpl implements AttributeType, SecurityEventProperty {


        //
        // Map used to back implementation of specialized methods
        //
        private Map attributeInfo = new HashMap();

        /**
         * All state of an attribute lives in attributeInfo, and every getter reads through that
         * map. The no-argument form leaves the map empty, so validate fails until a name and a
         * value have been set.
         */
        AttributeTypeImpl() {
            super();
        }

        /**
         * Null arguments are skipped, so a null name leaves no NAME entry at all rather than an
         * entry holding null. validate reports a missing name either way, but only entries that
         * are present are validated as subelements.
         */
        AttributeTypeImpl(String name, String value, String source) {

            super();
            // Set only the values that were supplied
            if (name != null)
                setName(name);
            if (value != null)
                setValue(value);
            if (source != null)
                setSource(source);

        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements 
         * of the security event property.</p>
         */
        public Map getChildren() {
            // Returns the backing map itself, not a copy. Entries a caller puts into or removes
            // from it change this attribute directly, and validate sees those changes.
            return attributeInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be 
         * transformed into a collection of CommonBaseEvent extendedDataElements by 
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            // Overload resolution for mapper.map happens at compile time, using this class as the
            // argument type. A copy of this method moved into a shared helper typed as
            // SecurityEventProperty would bind to a different overload whenever the mapper
            // declares one for this type. That is why the same one-line body appears in every
            // structure below.
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a 
         * subelement of this security event has been added to the extendedDataElements of 
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that 
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds 
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper, 
                                        ExtendedDataElement extendedDataElement) {
            // The concrete type of this structure is passed so that mapChild is resolved for it at
            // compile time, as in transformUsing. The element passed in is the one already
            // produced for this subelement.
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Returns the name of the security event property.</p>
         * 
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return ATTRIBUTE;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         * 
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            // Every structured property in this file reports type 0 and no value. Its data is held
            // only in the map from getChildren, so anything reading it must walk the children
            // rather than read a value.
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         * 
         * @return Object - The value of this security event property. 
         */
        public Object getEventPropertyValue() {
            // Always null for this structure. The getters read their values from child properties
            // through getPropertyValueFromMap instead.
            return null;
        }


        /**
         * <p>Returns the name of the resource attribute.</p> 
         *
         * @see com.ibm.events.security.AttributeType#getName()
         */
        public String getName() {

            // Returns null when no name has been set.
            return (String) getPropertyValueFromMap(NAME, attributeInfo);

        }

        /**
         * <p>Sets the name of the resource attribute.</p> 
         *
         * @param name String representing the to be set name of the attribute.
         */
        public void setName(String name) {

            // Each set replaces the previous entry under the same key, so repeated calls keep only
            // the last value. Code 7 is the code every String-valued setter in this file passes.
            PrimitiveSecurityEventProperty nameProp = new PrimitiveSecurityEventProperty(NAME,
                7, name);
            attributeInfo.put(NAME, nameProp);

        }

        /**
         * <p>Sets the value of the resource attribute.</p> 
         *
         * @param value String representing the to be set value of the attribute.
         */
        public void setValue(String value) {
            PrimitiveSecurityEventProperty valueProp = new PrimitiveSecurityEventProperty(VALUE,
                7, value);
            attributeInfo.put(VALUE, valueProp);
        }

        /**
         * <p>Returns the value of the resource attribute.</p> 
         *
         * @return String representing the value of the attribute.
         */
        public String getValue() {
            return (String) getPropertyValueFromMap(VALUE, attributeInfo);
        }

        /**
         * <p>Sets the source of the resource attribute.</p> 
         *
         * @param source String representing the to be set source of the attribute; may be null.
         */
        public void setSource(String source) {
            PrimitiveSecurityEventProperty sourceProp = new PrimitiveSecurityEventProperty(SOURCE,
                7, source);
            attributeInfo.put(SOURCE, sourceProp);
        }

        /**
         * <p>Returns the source of the resource attribute.</p> 
         *
         * @return String representing the source of the attribute; may be null.
         */
        public String getSource() {
            return (String) getPropertyValueFromMap(SOURCE, attributeInfo);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         * 
         * @throws ValidationException - A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // Name and value are required, and source is optional. LOG_ELEMENTS_REQ is given two
            // element names plus the type name, so keep the arguments in step with the key if the
            // required set changes.
            if ((getName() == null) || (getValue() == null))
                throw new ValidationException(SecurityEventErrorMessages
                    .getString(LOG_ELEMENTS_REQ, NAME, VALUE, ATTRIBUTE_TYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(attributeInfo);
        }

    }

    // 
    // Internal implementation of OutcomeType
    //
    private static final class OutcomeTypeImpl implements OutcomeType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map outcomeProperties = new HashMap();

        /**
         * Starts empty. validate fails until a result of SUCCESSFUL or UNSUCCESSFUL has been set.
         */
        OutcomeTypeImpl() {
            super();
        }

        /**
         * result is the only required entry. The constructor does not check its spelling, so a
         * wrong value is reported only by validate.
         */
        OutcomeTypeImpl(String result, int majorStatus, int minorStatus,
                                String failureReason) {

            super();
            // Set only the values that were supplied
            if (result != null)
                setResult(result);
            // Zero status codes and null strings are not stored. An outcome built with majorStatus
            // 0 has no MAJOR_STATUS entry: getMajorStatus still returns 0, but the entry is absent
            // from getChildren and is not validated. Call setMajorStatus(0) to store an explicit
            // zero.
            if (majorStatus != 0)
                setMajorStatus(majorStatus);
            if (minorStatus != 0)
                setMinorStatus(minorStatus);
            if (failureReason != null)
                setFailureReason(failureReason);

        }

        /**
         * <p>Returns the name of the security event property.</p>
         * 
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return OUTCOME;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         * 
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         * 
         * @return Object - The value of this security event property. 
         */
        public Object getEventPropertyValue() {
            return null;
        }


        /**
         * <p>Returns the map of key-value pairs representing the subelements 
         * of the security event property.</p>
         */
        public Map getChildren() {
            return outcomeProperties;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be 
         * transformed into a collection of CommonBaseEvent extendedDataElements by 
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a 
         * subelement of this security event has been added to the extendedDataElements of 
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that 
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds 
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper, 
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the result of the operation. Valid string values include:
         *      <ul><li>"SUCCESSFUL"</li><li>"UNSUCCESSFUL"</li></ul></p> 
         *
         * @param result String representing the to be set result.
         */
        public void setResult(String result) {

            // Any string is accepted here. The SUCCESSFUL / UNSUCCESSFUL rule is enforced only by
            // validate.
            PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(RESULT,
                7, result);
            outcomeProperties.put(RESULT, prop);
        }

        /**
         * <p>Returns the result of the operation.</p>
         *
         * @return String representing the result of the operation; one of:
         *      <ul><li>"SUCCESSFUL"</li><li>"UNSUCCESSFUL"</li></ul>
         */
        public String getResult() {
            return (String) getPropertyValueFromMap(RESULT, outcomeProperties);
        }

        /**
         * <p>Sets the major status of the operation.</p>
         *
         * @param majorStatus int representing to be set the major status code.
         */
        public void setMajorStatus(int majorStatus) {
            // The value is stored as an Integer, and getMajorStatus casts it back to Integer, so
            // the wrapper type written here and the cast there must stay the same.
            PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(MAJOR_STATUS,
                3, new Integer(majorStatus));
            outcomeProperties.put(MAJOR_STATUS, prop);
        }

        /**
         * <p>Returns the major status of the operation.</p>
         *
         * @return int representing the major status code of the operation.
         */
        public int getMajorStatus() {

            // A missing entry reads as 0, exactly like a stored 0.
            Integer majorStatus = (Integer) getPropertyValueFromMap(MAJOR_STATUS, outcomeProperties);
            if (majorStatus != null)
                return (majorStatus).intValue();
            else
                return 0;
        }

        /**
         * <p>Sets the minor status of the operation.</p>
         *
         * @param minorStatus int representing the to be set minor status code.
         */
        public void setMinorStatus(int minorStatus) {
            // Stored as an Integer, like the major status, and read back with the same cast.
            PrimitiveSecurityEventProperty prop = new PrimitiveSecurityEventProperty(MINOR_STATUS,
                3, new Integer(minorStatus));
            outcomeProperties.put(MINOR_STATUS, prop);
        }

        /**
         * <p>Returns the minor status of the operation.</p>
         *
         * @return int representing the minor status code of the operation.
         */
        public int getMinorStatus() {

            // A missing entry reads as 0, exactly like a stored 0.
            Integer minorStatus = (Integer) getPropertyValueFromMap(MINOR_STATUS, outcomeProperties);
            if (minorStatus != null)
                return (minorStatus).intValue();
            else
                return 0;
        }

        /**
         * <p>Sets the failure reason.</p>
         *
         * @param failureReason String representing the to be set failure reason; may be null. 
         */
        public void setFailureReason(String failureReason) {
            PrimitiveSecurityEventProperty failureReasonProp = new PrimitiveSecurityEventProperty(FAILURE_REASON,
                7, failureReason);
            outcomeProperties.put(FAILURE_REASON, failureReasonProp);
        }

        /**
         * <p>Returns the failure reason.</p>
         *
         * @return String representing the failure reason, if any; may be null.
         */
        public String getFailureReason() {
            return (String) getPropertyValueFromMap(FAILURE_REASON, outcomeProperties);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         * 
         * @throws ValidationException - A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            
            String status = getResult();
            // Only the exact, case-sensitive strings "SUCCESSFUL" and "UNSUCCESSFUL" pass. A
            // result of "successful" fails in the same way as a missing result. The null test
            // comes first because calling equals on a null status would throw
            // NullPointerException.
            if (status == null || !(status.equals(RESULT_SUCCESSFUL) || status.equals(RESULT_UNSUCCESSFUL)))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                    RESULT, OUTCOME_TYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(outcomeProperties);
        }

    }

    // 
    // Internal implementation of UserInfoType
    //
    private static final class UserInfoTypeImpl implements UserInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map userInfoProperties = new HashMap();

        /**
         * Starts empty. validate fails until both the registry and application user names have
         * been set.
         */
        UserInfoTypeImpl() {
            super();
        }

        UserInfoTypeImpl(String registryUserName, String appUserName, long uniqueId, String[] callerList, String domain, 
                                 String realm, String location, String locationType, String sessionId, 
                                 Collection attributes) {

            // Null strings, a zero uniqueId, a null or zero-length callerList and a null or empty
            // attributes collection are all skipped, so none of them leaves an entry in the map.
            super();
            // Set only the values that were supplied
            if (registryUserName != null)
                setRegistryUserName(registryUserName);
            if (appUserName != null)
                setAppUserName(appUserName);
            // A uniqueId of 0 cannot be recorded through this constructor. It reads back as 0
            // anyway, but only setUniqueId(0) creates the entry.
            if (uniqueId != 0)
                setUniqueId(uniqueId);
            if (callerList != null && callerList.length > 0)
                setCallerList(callerList);
            if (domain != null)
                setDomain(domain);
            if (realm != null)
                setRealm(realm);
            if (location != null)
                setLocation(location);
            if (locationType != null)
                setLocationType(locationType);
            if (sessionId != null)
                setSessionId(sessionId);
            if (attributes != null && !attributes.isEmpty())
                setAttributes(attributes);
        }

        /**
         * <p>Returns the name of the security event property.</p>
         * 
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return USER_INFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         * 
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         * 
         * @return Object - The value of this security event property. 
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements 
         * of the security event property.</p>
         */
        public Map getChildren() {
            return userInfoProperties;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be 
         * transformed into a collection of CommonBaseEvent extendedDataElements by 
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a 
         * subelement of this security event has been added to the extendedDataElements of 
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that 
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds 
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper, 
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the registry user ID.</p>
         * 
         * @param registryUserName String representing the to be set value of the registry user ID.
         */
        public void setRegistryUserName(String registryUserName) {
            PrimitiveSecurityEventProperty registryUserNameProp = 
                new PrimitiveSecurityEventProperty(REGISTRY_USERNAME,
                                                   7, registryUserName);
            userInfoProperties.put(REGISTRY_USERNAME, registryUserNameProp);
        }

        /**
         * <p>Returns the registry user ID.</p>
         * 
         * @return String representing the registry user ID.
         */
        public String getRegistryUserName() {
            return (String) getPropertyValueFromMap(REGISTRY_USERNAME, userInfoProperties);
        }

        /**
         * <p>Sets the application user ID.</p>
         * 
         * @param appUserName String representing the to be set value of the user ID.
         */
        public void setAppUserName(String appUserName) {
            PrimitiveSecurityEventProperty appUserNameProp = new PrimitiveSecurityEventProperty(APP_USERNAME,
                7, appUserName);
            userInfoProperties.put(APP_USERNAME, appUserNameProp);
        }

        /**
         * <p>Returns the application user ID.</p>
         * 
         * @return String representing the application user ID.
         */
        public String getAppUserName() {
            return (String) getPropertyValueFromMap(APP_USERNAME, userInfoProperties);
        }

        /**
         * <p>Sets the unique ID for the user.</p>
         * 
         * @param uniqueId long representing the to be set value of the unique ID.
         */
        public void setUniqueId(long uniqueId) {
            // Stored as a Long, matching the Long cast in getUniqueId.
            PrimitiveSecurityEventProperty uniqueIdProp = new PrimitiveSecurityEventProperty(UNIQUE_ID,
                4, new Long(uniqueId));
            userInfoProperties.put(UNIQUE_ID, uniqueIdProp);
        }

        /**
         * <p>Returns the unique ID of the user.</p>
         *
         * @return long representing the unique ID of the user.
         */
        public long getUniqueId() {

            // The value was stored as a Long by setUniqueId. An absent entry reads as 0.
            Long uniqueId = (Long) getPropertyValueFromMap(UNIQUE_ID, userInfoProperties);
            if (uniqueId != null)
                return (uniqueId).longValue();
            else
                return 0;

        }

        /**
         * <p>Sets list of names that the caller may assume.</p> 
         *
         * @param callerList String array representing the to be set names. 
         */
        public void setCallerList(String[] callerList) {
            // Code 16 accompanies every String[] value in this file. getCallerList casts the
            // stored value back to String[].
            PrimitiveSecurityEventProperty callerListProp = new PrimitiveSecurityEventProperty(CALLER_LIST,
                16, callerList);
            userInfoProperties.put(CALLER_LIST, callerListProp);
        }

        /**
         * <p>Returns the list of names that the caller may assume.</p> 
         *
         * @return String array of caller names. 
         */
        public String[] getCallerList() {
            return (String[]) getPropertyValueFromMap(CALLER_LIST, userInfoProperties);
        }

        /**
         * <p>Sets the domain of the user.</p> 
         *
         * @param domain String value representing the domain name of the user; may be null.
         */
        public void setDomain(String domain) {
            PrimitiveSecurityEventProperty domainProp = new PrimitiveSecurityEventProperty(DOMAIN,
                7, domain);
            userInfoProperties.put(DOMAIN, domainProp);
        }

        /**
         * <p>Returns the domain of the user.</p> 
         *
         * @return String representing the domain of the user; may be null.
         */
        public String getDomain() {
            return (String) getPropertyValueFromMap(DOMAIN, userInfoProperties);
        }

        /**
         * <p>Sets the realm of the user.</p> 
         *
         * @param realm String value representing the realm name of the user; may be null.
         */
        public void setRealm(String realm) {
            PrimitiveSecurityEventProperty realmProp = new PrimitiveSecurityEventProperty(REALM,
                7, realm);
            userInfoProperties.put(REALM, realmProp);
        }

        /**
         * <p>Returns the realm of the user.</p> 
         *
         * @return String representing the realm of the user; may be null.
         */
        public String getRealm() {
            return (String) getPropertyValueFromMap(REALM, userInfoProperties);
        }

        /**
         * <p>Sets the location of the user.</p> 
         *
         * @param location String value representing the user location; may be null.
         */
        public void setLocation(String location) {
            PrimitiveSecurityEventProperty locationProp = 
                new PrimitiveSecurityEventProperty(LOCATION, 7,
                                                   location);
            userInfoProperties.put(LOCATION, locationProp);
        }

        /**
         * <p>Returns the location of the user.</p> 
         *
         * @return String representing the user location. 
         */
        public String getLocation() {
            return (String) getPropertyValueFromMap(LOCATION, userInfoProperties);
        }

        /**
         * <p>Sets the type of the user location.</p> 
         *
         * @param locationType String value representing the location type.
         */
        public void setLocationType(String locationType) {
            PrimitiveSecurityEventProperty locationTypeProp = 
                new PrimitiveSecurityEventProperty(LOCATION_TYPE,
                                                   7, locationType);
            userInfoProperties.put(LOCATION_TYPE, locationTypeProp);
        }

        /**
         * <p>Returns the type of the user location.</p> 
         *
         * @return String value representing the location type; may be null.
         */
        public String getLocationType() {
            return (String) getPropertyValueFromMap(LOCATION_TYPE, userInfoProperties);
        }

        /**
         * <p>Sets the session ID.</p> 
         *
         * @param sessionId String value representing the session ID; may be null.
         */
        public void setSessionId(String sessionId) {
            PrimitiveSecurityEventProperty sessionIdProp = new PrimitiveSecurityEventProperty(SESSION_ID,
                7, sessionId);
            userInfoProperties.put(SESSION_ID, sessionIdProp);
        }

        /**
         * <p>Returns the session ID.</p> 
         *
         * @return String representing the session ID; may be null.
         */
        public String getSessionId() {
            return (String) getPropertyValueFromMap(SESSION_ID, userInfoProperties);
        }

        /**
         * <p>Sets the attributes of the user.</p>
         *
         * @param attributes Collection of AttributeType structures representing the user 
         * attributes.
         */
        public void setAttributes(Collection attributes) {

            // Replaces the whole attribute list. Attributes added earlier with addAttribute are
            // dropped together with the old entry.
            CompositeSecurityEventProperty prop =
                new CompositeSecurityEventProperty(ATTRIBUTES, attributes);
            userInfoProperties.put(ATTRIBUTES, prop);
        }

        /**
         * <p>Returns the attributes of the user.</p>
         *
         * @return Collection of AttributeType structures representing the user attributes.
         */
        public Collection getAttributes() {

            // Build Collection of AttributeType objects
            SecurityEventProperty attributesProp = (SecurityEventProperty) userInfoProperties.get(ATTRIBUTES);

            if (attributesProp != null) {
                Map attributesMap = attributesProp.getChildren();
                // Wrapped read-only, so callers cannot add or remove through the returned
                // collection and must use addAttribute or setAttributes instead. When nothing was
                // ever set, the shared immutable Collections.EMPTY_LIST is returned.
                return Collections.unmodifiableCollection(attributesMap.values());
            }
            else
                return Collections.EMPTY_LIST;
        }

        /**
         * <p>Adds a user attribute.</p>
         *
         * @param attrib An AttributeType structure instance representing an attribute of the user.
         */
        public void addAttribute(AttributeType attrib) {

            CompositeSecurityEventProperty attributesProp =
                (CompositeSecurityEventProperty) userInfoProperties.get(ATTRIBUTES);
            if (attributesProp == null) {
                // The list is created on the first add, starting from an empty collection, and it
                // is stored in the map before the child is added. Later adds reuse it.
                attributesProp = new CompositeSecurityEventProperty(ATTRIBUTES, Collections.EMPTY_LIST);
                userInfoProperties.put(ATTRIBUTES, attributesProp);
            }
            // The argument must be an instance created by this factory, or at least one that
            // implements SecurityEventProperty. Any other AttributeType implementation fails here
            // with ClassCastException.
            attributesProp.addChild((SecurityEventProperty) attrib);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         * 
         * @throws ValidationException - A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // Only the two user names are required. Every other entry that is present, including
            // the attribute list, is validated through validateSubelements.
            if ((getRegistryUserName() == null) || (getAppUserName() == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
                    REGISTRY_USERNAME, APP_USERNAME, USER_INFOTYPE));
            else
                SecurityEventFactoryImpl.validateSubelements(userInfoProperties);
        }

    }

    //
    // Internal implementation of RegistryInfoType
    //
    private static class RegistryInfoTypeImpl implements RegistryInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map registryInfo = new HashMap();

        /**
         * Starts empty. validate fails until type, server location, server location type and
         * server port have all been set.
         */
        RegistryInfoTypeImpl() {
            super();
        }

        RegistryInfoTypeImpl(String type, String serverLocation,
                                     String serverLocationType, String serverPort, long uniqueId,
                                     String name) {

            // Null strings and a zero uniqueId are skipped and leave no entry.
            super();
            // Set only the values that were supplied
            if (type != null)
                setType(type);
            if (serverLocation != null)
                setServerLocation(serverLocation);
            if (serverLocationType != null)
                setServerLocationType(serverLocationType);
            if (serverPort != null)
                setServerPort(serverPort);
            if (uniqueId != 0)
                setUniqueId(uniqueId);
            if (name != null)
                setName(name);
        }

        /**
         * <p>Returns the name of the security event property.</p>
         *
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return REGISTRY_INFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         *
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         *
         * @return Object - The value of this security event property.
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements
         * of the security event property.</p>
         */
        public Map getChildren() {
            return registryInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be
         * transformed into a collection of CommonBaseEvent extendedDataElements by
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a
         * subelement of this security event has been added to the extendedDataElements of
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper,
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the type of the user registry.</p>
         *
         * @param type String representing the to be set type of the user registry.
         */
        public void setType(String type) {
            PrimitiveSecurityEventProperty typeProp = new PrimitiveSecurityEventProperty(TYPE,
                7, type);
            registryInfo.put(TYPE, typeProp);
        }

        /**
         * <p>Returns the type of the user registry.</p>
         *
         * @return String representing the type of the user registry.
         */
        public String getType() {
            return (String) getPropertyValueFromMap(TYPE, registryInfo);
        }

        /**
         * <p>Sets the IP address or domain name of the user registry location.</p>
         *
         * @param location String representing the to be set value of the user registry location.
         */
        public void setServerLocation(String location) {
            PrimitiveSecurityEventProperty serverLocationProp = 
                new PrimitiveSecurityEventProperty(SERVER_LOCATION,
                                                   7, location);
            registryInfo.put(SERVER_LOCATION, serverLocationProp);
        }

        /**
         * <p>Returns the IP address or domain name of the user registry location.</p>
         *
         * @return String representing the user registry location.
         */
        public String getServerLocation() {
            return (String) getPropertyValueFromMap(SERVER_LOCATION, registryInfo);
        }

        /**
         * <p>Sets the type of the user registry location.</p>
         *
         * @param locationType String representing the to be set value of the user registry location type.
         */
        public void setServerLocationType(String locationType) {
            PrimitiveSecurityEventProperty serverLocationTypeProp = 
                new PrimitiveSecurityEventProperty(SERVER_LOCATIONTYPE,
                                                   7, locationType);
            registryInfo.put(SERVER_LOCATIONTYPE, serverLocationTypeProp);
        }

        /**
         * <p>Returns the type of the user registry location.</p>
         *
         * @return String representing the user registry location type.
         */
        public String getServerLocationType() {
            return (String) getPropertyValueFromMap(SERVER_LOCATIONTYPE, registryInfo);
        }

        /**
         * <p>Sets the port of the user registry.</p>
         *
         * @param serverPort String representing the to be set port of the user registry.
         */
        public void setServerPort(String serverPort) {
            // The port is kept as a String, so a non-numeric value is accepted and validate does
            // not check it.
            PrimitiveSecurityEventProperty serverPortProp = 
                new PrimitiveSecurityEventProperty(SERVER_PORT,
                                                   7, serverPort);
            registryInfo.put(SERVER_PORT, serverPortProp);
        }

        /**
         * <p>Returns the port of the user registry.</p>
         *
         * @return String representing the user registry port.
         */
        public String getServerPort() {
            return (String) getPropertyValueFromMap(SERVER_PORT, registryInfo);
        }

        /**
         * <p>Sets the unique ID of the user registry.</p>
         *
         * @param uniqueId long representing the to be set unique ID of the user registry.
         */
        public void setUniqueId(long uniqueId) {
            PrimitiveSecurityEventProperty uniqueIdProp = 
                new PrimitiveSecurityEventProperty(UNIQUE_ID,
                                                   4, new Long(uniqueId));
            registryInfo.put(UNIQUE_ID, uniqueIdProp);
        }

        /**
         * <p>Returns the unique ID of the user registry.</p>
         *
         * @return long representing the unique ID of the user registry.
         */
        public long getUniqueId() {
            // Stored as a Long by setUniqueId. An absent entry reads as 0.
            Long uniqueId = (Long) getPropertyValueFromMap(UNIQUE_ID, registryInfo);
            if (uniqueId != null)
                return (uniqueId).longValue();
            else
                return 0;
        }

        /**
         * <p>Sets the name of the user registry.</p>
         *
         * @param name The to be set name of the user registry.
         */
        public void setName(String name) {
            PrimitiveSecurityEventProperty nameProp = new PrimitiveSecurityEventProperty(NAME,
                7, name);
            registryInfo.put(NAME, nameProp);
        }

        /**
         * <p>Returns the name of the user registry.</p>
         *
         * @return String representing the name of the user registry.
         */
        public String getName() {
            return (String) getPropertyValueFromMap(NAME, registryInfo);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         *
         * @throws ValidationException A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // All four of type, server location, server location type and server port are
            // required. LOG_4ELEMENTS_REQ takes the four names followed by the type name.
            if ((getType() == null) || (getServerLocation() == null)
                || (getServerLocationType() == null) || (getServerPort() == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_4ELEMENTS_REQ,
                    TYPE, SERVER_LOCATION, SERVER_LOCATIONTYPE, SERVER_PORT, REGISTRY_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(registryInfo);
        }

    }

    //
    // Internal implementation of PolicyInfoType
    //
    private static final class PolicyInfoTypeImpl implements PolicyInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map policyInfo = new HashMap();

        /**
         * Starts empty. validate fails until both name and type have been set.
         */
        PolicyInfoTypeImpl() {
            super();
        }

        PolicyInfoTypeImpl(String name, String branch, long uniqueId, String type, 
                                   String description, Collection attributes) {

            // Null strings, a zero uniqueId and a null or empty attributes collection leave no
            // entry.
            super();
            // Set only the values that were supplied
            if (name != null)
                setName(name);
            if (branch != null)
                setBranch(branch);
            if (uniqueId != 0)
                setUniqueId(uniqueId);
            if (type != null)
                setType(type);
            if (description != null)
                setDescription(description);
            if (attributes != null && !attributes.isEmpty())
                setAttributes(attributes);
        }

        /**
         * <p>Returns the name of the security event property.</p>
         * 
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return POLICY_INFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         * 
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         * 
         * @return Object - The value of this security event property. 
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements 
         * of the security event property.</p>
         */
        public Map getChildren() {
            return policyInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be 
         * transformed into a collection of CommonBaseEvent extendedDataElements by 
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a 
         * subelement of this security event has been added to the extendedDataElements of 
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that 
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds 
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper, 
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the name of the policy.</p>
         * 
         * @param name String representing the to be set value of the policy name.
         */
        public void setName(String name) {
            PrimitiveSecurityEventProperty nameProp = new PrimitiveSecurityEventProperty(NAME,
                7, name);
            policyInfo.put(NAME, nameProp);
        }

        /**
         * <p>Returns the name of the policy.</p>
         * 
         * @return String representing the value of the policy name.
         */
        public String getName() {
            return (String) getPropertyValueFromMap(NAME, policyInfo);
        }

        /**
         * <p>Sets the branch of the policy.</p>
         * 
         * @param branch String representing the branch of the policy; may be null.
         */
        public void setBranch(String branch) {
            PrimitiveSecurityEventProperty branchProp = new PrimitiveSecurityEventProperty(BRANCH,
                7, branch);
            policyInfo.put(BRANCH, branchProp);
        }

        /**
         * <p>Returns the branch of the policy.</p>
         * 
         * @return String representing the branch of the policy; may be null.
         */
        public String getBranch() {
            return (String) getPropertyValueFromMap(BRANCH, policyInfo);
        }

        /**
         * <p>Sets the type of policy.</p>
         * 
         * @param type String representing the policy type.
         */
        public void setType(String type) {
            PrimitiveSecurityEventProperty typeProp = new PrimitiveSecurityEventProperty(TYPE,
                7, type);
            policyInfo.put(TYPE, typeProp);
        }

        /**
         * <p>Returns the type of the policy.</p>
         * 
         * @return String representing the intended type of policy.
         */
        public String getType() {
            return (String) getPropertyValueFromMap(TYPE, policyInfo);
        }

        /**
         * <p>Sets the description of the policy.</p>
         * 
         * @param description String representing the description of the policy; may be null.
         */
        public void setDescription(String description) {
            PrimitiveSecurityEventProperty descProp = new PrimitiveSecurityEventProperty(DESCRIPTION,
                7, description);
            policyInfo.put(DESCRIPTION, descProp);
        }

        /**
         * <p>Returns the description of the policy.</p>
         * 
         * @return String representing the brief description of the policy; may be null.
         */
        public String getDescription() {
            return (String) getPropertyValueFromMap(DESCRIPTION, policyInfo);
        }

        /**
         * <p>Sets the set of attributes of an entity.</p>
         *
         * @param attributes Collection containing the set of attributes of the entity.
         */
        public void setAttributes(Collection attributes) {
            // Replaces the whole attribute list, dropping anything added earlier with
            // addAttribute.
            CompositeSecurityEventProperty attribProp = 
                new CompositeSecurityEventProperty(ATTRIBUTES, attributes);
            policyInfo.put(ATTRIBUTES, attribProp);
        }

        /**
         * <p>Returns the set of attributes of an entity.</p>
         *
         * @return Collection containing the set of attributes in the form of AttributeType 
         * objects.
         */
        public Collection getAttributes() {
            SecurityEventProperty attributesProp = (SecurityEventProperty) policyInfo.get(ATTRIBUTES);
            if (attributesProp != null) {
                Map attributesMap = attributesProp.getChildren();
                // Read-only, so callers cannot change it through the returned collection.
                // Collections.EMPTY_LIST is returned when no attributes were ever set.
                return Collections.unmodifiableCollection(attributesMap.values());
            }
            else
                return Collections.EMPTY_LIST;
        }

        /**
         * <p>Sets the unique ID of the entity.</p>
         *
         * @param uniqueId long representing the to be set unique ID.
         */
        public void setUniqueId(long uniqueId) {
            PrimitiveSecurityEventProperty uniqueIdProp = 
                new PrimitiveSecurityEventProperty(UNIQUE_ID,
                                                   4, new Long(uniqueId));
            policyInfo.put(UNIQUE_ID, uniqueIdProp);
        }

        /**
         * <p>Returns the unique ID of the entity.</p>
         *
         * @return long representing the unique id to be used internally.
         */
        public long getUniqueId() {
            // A missing entry reads as 0, exactly like a stored 0.
            Long uniqueId = (Long) getPropertyValueFromMap(UNIQUE_ID, policyInfo);
            if (uniqueId != null)
                return uniqueId.longValue();
            else
                return 0;
        }

        /**
         * <p>Adds a policy attribute.</p>
         *
         * @param attrib An AttributeType structure instance representing an attribute of the policy.
         */
        public void addAttribute(AttributeType attrib) {

            CompositeSecurityEventProperty attributesProp =
                (CompositeSecurityEventProperty) policyInfo.get(ATTRIBUTES);
            if (attributesProp == null) {
                // Created on the first add from an empty collection and stored before the
                // attribute is added.
                attributesProp = new CompositeSecurityEventProperty(ATTRIBUTES, Collections.EMPTY_LIST);
                policyInfo.put(ATTRIBUTES, attributesProp);
            }
            // The attribute must be an instance created by this factory, or the cast throws
            // ClassCastException.
            attributesProp.addChild((SecurityEventProperty) attrib);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         * 
         * @throws ValidationException - A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // Name and type are required. Branch, description, unique ID and attributes are
            // optional.
            if ((getName() == null) || (getType() == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
                    NAME, TYPE, POLICY_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(policyInfo);
        }

    }

    //
    // Internal implementation of RegistryObjectInfoType
    //
    private static class RegistryObjectInfoTypeImpl implements RegistryObjectInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map registryObjectInfo = new HashMap();

        /**
         * Starts empty. validate fails until both nameInApp and type have been set.
         */
        RegistryObjectInfoTypeImpl() {
            super();
        }

        /**
         * realm and uniqueId come last in this parameter list, after attributes. The factory
         * method forwards its arguments in the same order.
         */
        RegistryObjectInfoTypeImpl(String nameInApp, String nameInRegistry,
                                           String type, String description, Collection attributes, 
                                           String realm, long uniqueId) {

            // Null strings, a zero uniqueId and a null or empty attributes collection leave no
            // entry.
            super();
            // Set only the values that were supplied
            if (nameInApp != null)
                setNameInApp(nameInApp);
            if (nameInRegistry != null)
                setNameInRegistry(nameInRegistry);
            if (type != null)
                setType(type);
            if (description != null)
                setDescription(description);
            if (attributes != null && !attributes.isEmpty())
                setAttributes(attributes);
            if (realm != null)
                setRealm(realm);
            if (uniqueId != 0)
                setUniqueId(uniqueId);
        }

        /**
         * <p>Returns the name of the security event property.</p>
         *
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return REGISTRY_OBJECTINFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         *
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         *
         * @return Object - The value of this security event property.
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements
         * of the security event property.</p>
         */
        public Map getChildren() {
            return registryObjectInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be
         * transformed into a collection of CommonBaseEvent extendedDataElements by
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a
         * subelement of this security event has been added to the extendedDataElements of
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper,
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the name of the registry object in application context.</p>
         *
         * @param nameInApp String representing the to be set name of the registry object in application context.
         */
        public void setNameInApp(String nameInApp) {
            PrimitiveSecurityEventProperty nameInAppProp = 
                new PrimitiveSecurityEventProperty(NAME_INAPP,
                                                   7, nameInApp);
            registryObjectInfo.put(NAME_INAPP, nameInAppProp);
        }

        /**
         * <p>Returns the name of the registry object in application context.</p>
         *
         * @return String representing the name of the registry object in application context.
         */
        public String getNameInApp() {
            return (String) getPropertyValueFromMap(NAME_INAPP, registryObjectInfo);
        }

        /**
         * <p>Sets the name of the registry object in registry context.</p>
         *
         * @param nameInRegistry String representing the to be set name of the registry object in registry context.
         */
        public void setNameInRegistry(String nameInRegistry) {
            PrimitiveSecurityEventProperty nameInRegistryProp = 
                new PrimitiveSecurityEventProperty(NAME_INREGISTRY,
                                                   7, nameInRegistry);
            registryObjectInfo.put(NAME_INREGISTRY, nameInRegistryProp);
        }

        /**
         * <p>Returns the name of the registry object in registry context.</p>
         *
         * @return String representing the name of the registry object in registry context.
         */
        public String getNameInRegistry() {
            return (String) getPropertyValueFromMap(NAME_INREGISTRY, registryObjectInfo);
        }

        /**
         * <p>Sets the type of the registry object.</p>
         *
         * @param type String representing the to be set type of the registry object.
         */
        public void setType(String type) {
            PrimitiveSecurityEventProperty typeProp = new PrimitiveSecurityEventProperty(TYPE,
                7, type);
            registryObjectInfo.put(TYPE, typeProp);
        }

        /**
         * <p>Returns the type of the registry object.</p>
         *
         * @return String representing the type of the registry object.
         */
        public String getType() {
            return (String) getPropertyValueFromMap(TYPE, registryObjectInfo);
        }

        /**
         * <p>Sets the description of the registry object.</p>
         *
         * @param description String representing the to be set description of the registry object.
         */
        public void setDescription(String description) {
            PrimitiveSecurityEventProperty descriptionProp = 
                new PrimitiveSecurityEventProperty(DESCRIPTION,
                                                   7, description);
            registryObjectInfo.put(DESCRIPTION, descriptionProp);
        }

        /**
         * <p>Returns the description of the registry object.</p>
         *
         * @return String representing the description of the registry object.
         */
        public String getDescription() {
            return (String) getPropertyValueFromMap(DESCRIPTION, registryObjectInfo);
        }

        /**
         * <p>Sets the attributes of the registry object.</p>
         *
         * @param attributes Collection of AttributeType structures representing the registry object attributes.
         */
        public void setAttributes(Collection attributes) {

            // Replaces the whole attribute list, dropping anything added earlier with
            // addAttribute.
            CompositeSecurityEventProperty attributesProp =
                new CompositeSecurityEventProperty(ATTRIBUTES, attributes);
            registryObjectInfo.put(ATTRIBUTES, attributesProp);
        }

        /**
         * <p>Returns the attributes of the registry object.</p>
         *
         * @return Collection of AttributeType structures representing the registry object attributes.
         */
        public Collection getAttributes() {
            // Build Collection of AttributeType objects
            SecurityEventProperty attributesProp = 
                (SecurityEventProperty) registryObjectInfo.get(ATTRIBUTES);

            if (attributesProp != null) {
                Map attributesMap = attributesProp.getChildren();
                // Read-only view. Collections.EMPTY_LIST is returned when no attributes were ever
                // set.
                return Collections.unmodifiableCollection(attributesMap.values());
            }
            else
                return Collections.EMPTY_LIST;
        }

        /**
         * <p>Sets the identifier for the domain of the registry object.</p>
         *
         * @param realm String value representing the realm; may be null.
         */
        public void setRealm(String realm) {
            PrimitiveSecurityEventProperty realmProp = new PrimitiveSecurityEventProperty(REALM,
                7, realm);
            registryObjectInfo.put(REALM, realmProp);
        }

        /**
         * <p>Returns the identifier for the domain of the registry object.</p> 
         *
         * @return String representing the realm of the registry object; may be null.
         */
        public String getRealm() {
            return (String) getPropertyValueFromMap(REALM, registryObjectInfo);
        }

        /**
         * <p>Sets the unique ID of the registry object.</p>
         *
         * @param uniqueId long representing the to be set value of the unique id of the registry object.
         */
        public void setUniqueId(long uniqueId) {
            PrimitiveSecurityEventProperty uniqueIdProp = 
                new PrimitiveSecurityEventProperty(UNIQUE_ID,
                                                   4, new Long(uniqueId));
            registryObjectInfo.put(UNIQUE_ID, uniqueIdProp);
        }

        /**
         * <p>Returns the unique ID of the registry object.</p>
         *
         * @return long representing the unique id of the registry object.
         */
        public long getUniqueId() {
            // A missing entry reads as 0.
            Long uniqueId = (Long) getPropertyValueFromMap(UNIQUE_ID, registryObjectInfo);
            if (uniqueId != null)
                return (uniqueId).longValue();
            else
                return 0;
        }

        /**
         * <p>Adds a registry object attribute.</p>
         *
         * @param attrib An AttributeType structure instance representing an attribute of the registry object.
         */
        public void addAttribute(AttributeType attrib) {

            CompositeSecurityEventProperty attributesProp =
                (CompositeSecurityEventProperty) registryObjectInfo.get(ATTRIBUTES);
            if (attributesProp == null) {
                // Created on the first add from an empty collection and stored before the
                // attribute is added.
                attributesProp = new CompositeSecurityEventProperty(ATTRIBUTES, Collections.EMPTY_LIST);
                registryObjectInfo.put(ATTRIBUTES, attributesProp);
            }
            // The attribute must be an instance created by this factory, or the cast throws
            // ClassCastException.
            attributesProp.addChild((SecurityEventProperty) attrib);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         *
         * @throws ValidationException A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // nameInApp and type are required. nameInRegistry, description, realm, unique ID and
            // attributes are optional.
            if ((getNameInApp() == null) || (getType() == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
                    NAME_INAPP, TYPE, REGISTRY_OBJECT_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(registryObjectInfo);
        }

    }

    //
    // Internal implementation of ResourceInfoType
    //
    private static class ResourceInfoTypeImpl implements ResourceInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map resourceInfo = new HashMap();

        /**
         * Starts empty. validate fails until nameInApp, nameInPolicy and type have all been set.
         */
        ResourceInfoTypeImpl() {
            super();
        }

        ResourceInfoTypeImpl(String nameInApp, String nameInPolicy, long uniqueId, 
                                     String type, Collection attributes) {

            // Null strings, a zero uniqueId and a null or empty attributes collection leave no
            // entry.
            super();
            // Set only the values that were supplied
            if (nameInApp != null)
                setNameInApp(nameInApp);
            if (nameInPolicy != null)
                setNameInPolicy(nameInPolicy);
            if (uniqueId != 0)
                setUniqueId(uniqueId);
            if (type != null)
                setType(type);
            if (attributes != null && !attributes.isEmpty())
                setAttributes(attributes);
        }

        /**
         * <p>Returns the name of the security event property.</p>
         * 
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return RESOURCE_INFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         * 
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         * 
         * @return Object - The value of this security event property. 
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements 
         * of the security event property.</p>
         */
        public Map getChildren() {
            return resourceInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be 
         * transformed into a collection of CommonBaseEvent extendedDataElements by 
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a 
         * subelement of this security event has been added to the extendedDataElements of 
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that 
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds 
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper, 
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets name for this ResourceInfoType in the application context.</p>
         *
         * @param nameInApp String representing name for this ResourceInfoType in the application context.
         */
        public void setNameInApp(String nameInApp) {
            PrimitiveSecurityEventProperty nameInAppProp = 
                new PrimitiveSecurityEventProperty(NAME_INAPP,
                                                   7, nameInApp);
            resourceInfo.put(NAME_INAPP, nameInAppProp);
        }

        /**
         * <p>Returns name for this ResourceInfoType in the application context.</p>
         *
         * @return String representing the name for this ResourceInfoType in the application context.
         */
        public String getNameInApp() {
            return (String) getPropertyValueFromMap(NAME_INAPP, resourceInfo);
        }

        /**
         * <p>Sets name for this ResourceInfoType in the policy context.</p>
         *
         * @param nameInPolicy String representing the name for this ResourceInfoType in the policy context.
         */
        public void setNameInPolicy(String nameInPolicy) {
            PrimitiveSecurityEventProperty nameInPolicyProp = 
                new PrimitiveSecurityEventProperty(NAME_INPOLICY,
                                                   7, nameInPolicy);
            resourceInfo.put(NAME_INPOLICY, nameInPolicyProp);
        }

        /**
         * <p>Returns name for this ResourceInfoType in the policy context.</p>
         *
         * @return String representing the name for this ResourceInfoType in the policy context.
         */
        public String getNameInPolicy() {
            return (String) getPropertyValueFromMap(NAME_INPOLICY, resourceInfo);
        }

        /**
         * <p>Sets type of this resource.</p>
         *
         * @param type String indicating the to be set resource type.<br>
         */
        public void setType(String type) {
            PrimitiveSecurityEventProperty typeProp = new PrimitiveSecurityEventProperty(TYPE,
                7, type);
            resourceInfo.put(TYPE, typeProp);
        }

        /**
         * <p>Returns type of this resource.</p>
         *
         * @return String indicating the resource type.
         */
        public String getType() {
            return (String) getPropertyValueFromMap(TYPE, resourceInfo);
        }

        /**
         * <p>Sets the Application attributes of the ResourceInfoType.</p>
         *
         * @param attributes Collection of AttributeType objects representing the ResourceInfoType attributes.
         */
        public void setAttributes(Collection attributes) {
            // Replaces the whole attribute list, dropping anything added earlier with
            // addAttribute.
            CompositeSecurityEventProperty attributesProp = 
                new CompositeSecurityEventProperty(ATTRIBUTES, attributes);
            resourceInfo.put(ATTRIBUTES, attributesProp);
        }

        /**
         * <p>Returns the Application attributes of the ResourceInfoType.</p>
         *
         * @return Collection of AttributeType objects representing the ResourceInfoType attributes.
         */
        public Collection getAttributes() {
            // Build Collection of AttributeType objects
            SecurityEventProperty attributesProp = (SecurityEventProperty) resourceInfo.get(ATTRIBUTES);
            if (attributesProp != null) {
                Map attributesMap = attributesProp.getChildren();
                // Read-only view. Collections.EMPTY_LIST is returned when no attributes were ever
                // set.
                return Collections.unmodifiableCollection(attributesMap.values());
            }
            else
                return Collections.EMPTY_LIST;
        }

        /**
         * <p>Sets the unique ID of this ResourceInfoType.</p>
         *
         * @param uniqueId long representing the to be set unique ID for this ResourceInfoType.
         */
        public void setUniqueId(long uniqueId) {
            PrimitiveSecurityEventProperty uniqueIdProp = 
                new PrimitiveSecurityEventProperty(UNIQUE_ID,
                                                   4, new Long(uniqueId));
            resourceInfo.put(UNIQUE_ID, uniqueIdProp);
        }

        /**
         * <p>Returns unique ID of this ResourceInfoType.</p>
         *
         * @return long representing the unique ID of this ResourceInfoType. 
         */
        public long getUniqueId() {
            // A missing entry reads as 0.
            Long uniqueId = (Long) getPropertyValueFromMap(UNIQUE_ID, resourceInfo);
            if (uniqueId != null)
                return (uniqueId).longValue();
            else
                return 0;
        }

        /**
         * <p>Adds a resource attribute.</p>
         *
         * @param attrib An AttributeType structure instance representing an attribute of the resource.
         */
        public void addAttribute(AttributeType attrib) {

            CompositeSecurityEventProperty attributesProp =
                (CompositeSecurityEventProperty) resourceInfo.get(ATTRIBUTES);
            if (attributesProp == null) {
                // Created on the first add from an empty collection and stored before the
                // attribute is added.
                attributesProp = new CompositeSecurityEventProperty(ATTRIBUTES, Collections.EMPTY_LIST);
                resourceInfo.put(ATTRIBUTES, attributesProp);
            }
            // The attribute must be an instance created by this factory, or the cast throws
            // ClassCastException.
            attributesProp.addChild((SecurityEventProperty) attrib);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         * 
         * @throws ValidationException - A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // All three names are required. LOG_3ELEMENTS_REQ takes the three names followed by
            // the type name.
            if ((getNameInApp() == null) || (getNameInPolicy() == null) || (getType() == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_3ELEMENTS_REQ,
                    NAME_INAPP, NAME_INPOLICY, TYPE, RESOURCE_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(resourceInfo);
        }

    }

    //
    // Internal implementation of PermissionInfoType
    //
    private static class PermissionInfoTypeImpl implements PermissionInfoType, SecurityEventProperty {


        //
        // Map used to back implementation of specialized methods
        //
        private Map permissionInfo = new HashMap();

        /**
         * Starts empty. validate fails until permissionsChecked has been set with a non-null
         * array.
         */
        PermissionInfoTypeImpl() {
            super();
        }

        /**
         * The role type is a plain String and is stored whenever it is not null. No particular
         * values are checked for it.
         */
        PermissionInfoTypeImpl(String[] permissionsChecked, String[] permissionsGranted, 
                                       String[] permissionsDenied, String[] rolesChecked, 
                                       String[] rolesGranted, String[] rolesDenied, String roleType) {
            super();
            // Set only the values that were supplied
            if (permissionsChecked != null && permissionsChecked.length > 0)
                setPermissionsChecked(permissionsChecked);
            if (permissionsGranted != null && permissionsGranted.length > 0)
                setPermissionsGranted(permissionsGranted);
            if (permissionsDenied != null && permissionsDenied.length > 0)
                setPermissionsDenied(permissionsDenied);
            if (rolesChecked != null && rolesChecked.length > 0)
                setRolesChecked(rolesChecked);
            if (rolesGranted != null && rolesGranted.length > 0)
                setRolesGranted(rolesGranted);
            if (rolesDenied != null && rolesDenied.length > 0)
                setRolesDenied(rolesDenied);
            if (roleType != null)
                setRoleType(roleType);

        }

        /**
         * <p>Returns the name of the security event property.</p>
         *
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return PERMISSION_INFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         *
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         *
         * @return Object - The value of this security event property.
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements
         * of the security event property.</p>
         */
        public Map getChildren() {
            return permissionInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be
         * transformed into a collection of CommonBaseEvent extendedDataElements by
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a
         * subelement of this security event has been added to the extendedDataElements of
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper,
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the set of permissions that the permission check was performed for.</p>
         *
         * @param permissionsChecked String array containing the permissions that the permission check was performed for.
         */
        public void setPermissionsChecked(String[] permissionsChecked) {
            PrimitiveSecurityEventProperty permissionsCheckedProp = 
                new PrimitiveSecurityEventProperty(PERMISSIONS_CHECKED,
                                                   16, 
                                                   permissionsChecked);
            permissionInfo.put(PERMISSIONS_CHECKED, permissionsCheckedProp);
        }

        /**
         * <p>Returns the set of permissions that the permission check was performed for.</p>
         *
         * @return String array containing the permissions that the permission check was performed for. 
         */
        public String[] getPermissionsChecked() {
            return (String[]) getPropertyValueFromMap(PERMISSIONS_CHECKED, permissionInfo);
        }

        /**
         * <p>Sets permissions that were granted.</p>
         *
         * @param permissionsGranted String array containing permissions that were granted.
         */
        public void setPermissionsGranted(String[] permissionsGranted) {
            PrimitiveSecurityEventProperty permissionsGrantedProp = 
                new PrimitiveSecurityEventProperty(PERMISSIONS_GRANTED,
                                                   16, 
                                                   permissionsGranted);
            permissionInfo.put(PERMISSIONS_GRANTED, permissionsGrantedProp);
        }

        /**
         * <p>Returns the permissions that were granted</p>
         *
         * @return String array containing permissions that were granted.
         */
        public String[] getPermissionsGranted() {
            return (String[]) getPropertyValueFromMap(PERMISSIONS_GRANTED, permissionInfo);
        }

        /**
         * <p>Sets permissions that were denied.</p>
         *
         * @param permissionsDenied String array containing permissions that were denied.
         */
        public void setPermissionsDenied(String[] permissionsDenied) {
            PrimitiveSecurityEventProperty permissionsDeniedProp = 
                new PrimitiveSecurityEventProperty(PERMISSIONS_DENIED,
                                                   16, 
                                                   permissionsDenied);
            permissionInfo.put(PERMISSIONS_DENIED, permissionsDeniedProp);
        }

        /**
         * <p>Returns permissions that were denied.</p>
         *
         * @return String array containing permissions that were denied.
         */
        public String[] getPermissionsDenied() {
            return (String[]) getPropertyValueFromMap(PERMISSIONS_DENIED, permissionInfo);
        }

        /**
         * <p>Sets the set of roles that the permission check was performed for.</p>
         *
         * @param rolesChecked String array containing the roles that the permission check was performed for.
         */
        public void setRolesChecked(String[] rolesChecked) {
            PrimitiveSecurityEventProperty rolesCheckedProp = 
                new PrimitiveSecurityEventProperty(ROLES_CHECKED,
                                                   16, 
                                                   rolesChecked);
            permissionInfo.put(ROLES_CHECKED, rolesCheckedProp);
        }

        /**
         * <p>Returns the set of roles that the permission check was performed for.</p>
         *
         * @return String array containing the roles that the permission check was performed for.
         */
        public String[] getRolesChecked() {
            return (String[]) getPropertyValueFromMap(ROLES_CHECKED, permissionInfo);
        }

        /**
         * <p>Sets roles that were granted.</p>
         *
         * @param rolesGranted String array containing roles that were granted.
         */
        public void setRolesGranted(String[] rolesGranted) {
            PrimitiveSecurityEventProperty rolesGrantedProp = 
                new PrimitiveSecurityEventProperty(ROLES_GRANTED,
                                                   16, 
                                                   rolesGranted);
            permissionInfo.put(ROLES_GRANTED, rolesGrantedProp);
        }

        /**
         * <p>Returns roles that were granted.</p>
         *
         * @return String array containing roles that were granted.
         */
        public String[] getRolesGranted() {
            return (String[]) getPropertyValueFromMap(ROLES_GRANTED, permissionInfo);
        }

        /**
         * <p>Sets roles that were denied.</p>
         *
         * @param rolesDenied String array containing roles that were denied.
         */
        public void setRolesDenied(String[] rolesDenied) {
            PrimitiveSecurityEventProperty rolesDeniedProp = 
                new PrimitiveSecurityEventProperty(ROLES_DENIED,
                                                   16, rolesDenied);
            permissionInfo.put(ROLES_DENIED, rolesDeniedProp);
        }

        /**
         * <p>Returns roles that were denied.</p>
         *
         * @return String array containing roles that were denied.
         */
        public String[] getRolesDenied() {
            return (String[]) getPropertyValueFromMap(ROLES_DENIED, permissionInfo);
        }

        /**
         * <p>Sets whether roles checked were granted or revoked.</p>
         *
         * @param roleType String indicating whether roles checked were granted or revoked.
         */
        public void setRoleType(String roleType) {
            PrimitiveSecurityEventProperty roleTypeProp = new PrimitiveSecurityEventProperty(ROLE_TYPE,
                7, roleType);
            permissionInfo.put(ROLE_TYPE, roleTypeProp);
        }

        /**
         * <p>Returns whether roles checked were granted or revoked.</p>
         *
         * @return String indicating whether roles checked were granted or revoked.
         */
        public String getRoleType() {
            return (String) getPropertyValueFromMap(ROLE_TYPE, permissionInfo);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         *
         * @throws ValidationException A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // permissionsChecked is the only required entry. The granted, denied and role lists
            // may all be absent.
            if (getPermissionsChecked() == null)
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                    PERMISSIONS_CHECKED, PERMISSION_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(permissionInfo);
        }

    }

    //
    // Internal implementation of TargetInfoType
    //
    private static class TargetInfoTypeImpl implements TargetInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map targetInfo = new HashMap();

        /**
         * Starts empty. validate fails until a name has been set.
         */
        TargetInfoTypeImpl() {
            super();
        }

        TargetInfoTypeImpl(String name, long uniqueId) {

            // A null name and a zero uniqueId leave no entry.
            super();
            // Set only the values that were supplied
            if (name != null)
                setName(name);
            if (uniqueId != 0)
                setUniqueId(uniqueId);

        }

        /**
         * <p>Returns the name of the security event property.</p>
         *
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return TARGET_INFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         *
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         *
         * @return Object - The value of this security event property.
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements
         * of the security event property.</p>
         */
        public Map getChildren() {
            return targetInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be
         * transformed into a collection of CommonBaseEvent extendedDataElements by
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a
         * subelement of this security event has been added to the extendedDataElements of
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper,
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the name of the target.</p>
         *
         * @param name String that represents the name of the target.
         */
        public void setName(String name) {
            PrimitiveSecurityEventProperty nameProp = new PrimitiveSecurityEventProperty(NAME,
                7, name);
            targetInfo.put(NAME, nameProp);
        }

        /**
         * <p>Returns the name of the target.</p>
         *
         * @return String representing the name of the target managed by the management interface.
         */
        public String getName() {
            return (String) getPropertyValueFromMap(NAME, targetInfo);
        }

        /**
         * <p>Sets the unique ID of the target.</p>
         *
         * @param uniqueId long representing the to be set unique ID of the target.
         */
        public void setUniqueId(long uniqueId) {
            PrimitiveSecurityEventProperty uniqueIdProp = 
                new PrimitiveSecurityEventProperty(UNIQUE_ID,
                                                   4, new Long(uniqueId));
            targetInfo.put(UNIQUE_ID, uniqueIdProp);
        }

        /**
         * <p>Returns the unique ID of the target.</p>
         *
         * @return long representing the unique internal ID of the target.
         */
        public long getUniqueId() {
            // A missing entry reads as 0.
            Long uniqueId = (Long) getPropertyValueFromMap(UNIQUE_ID, targetInfo);
            if (uniqueId != null)
                return (uniqueId).longValue();
            else
                return 0;
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         * 
         * @throws ValidationException - A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // Only the name is required. The unique ID is optional.
            if ((getName() == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                    NAME, TARGET_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(targetInfo);
        }

    }

    //
    // Internal implementation of MgmtInfoType
    //
    private static class MgmtInfoTypeImpl implements MgmtInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map mgmtInfo = new HashMap();

        /**
         * Nothing in this structure is required. validate only checks the entries that are
         * present, so an empty MgmtInfoType always validates.
         */
        MgmtInfoTypeImpl() {
            super();
        }

        MgmtInfoTypeImpl(Collection targetsInfo, String command) {

            // A null or empty targetsInfo collection and a null command leave no entry.
            super();
            // Set only the values that were supplied
            if (targetsInfo != null && !targetsInfo.isEmpty())
                setTargetsInfo(targetsInfo);
            if (command != null)
                setCommand(command);

        }

        /**
         * <p>Returns the name of the security event property.</p>
         *
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return MGMT_INFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         *
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         *
         * @return Object - The value of this security event property.
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements
         * of the security event property.</p>
         */
        public Map getChildren() {
            return mgmtInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be
         * transformed into a collection of CommonBaseEvent extendedDataElements by
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a
         * subelement of this security event has been added to the extendedDataElements of
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper,
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the collection of managed objects that were the target of the operation.</p>
         * <p>Note : A target member element value can be obtained by iterating through each
         * of the members in the Collection object using either <i>java.util.Iterator</i> or
         * <i>java.util.ListIterator</i> and then casting each member element to an object of type com.ibm.events.security.TargetInfoType.</p>
         *
         * @param targetsInfo Collection of managed objects of type com.ibm.events.security.TargetInfoType; may be an empty Collection.
         */
        public void setTargetsInfo(Collection targetsInfo) {
            // Replaces the whole target list, dropping anything added earlier with addTargetInfo.
            CompositeSecurityEventProperty targetsInfoProp =
                new CompositeSecurityEventProperty(TARGET_INFOLIST, targetsInfo);
            mgmtInfo.put(TARGET_INFOLIST, targetsInfoProp);
        }

        /**
         * <p>Returns the collection of managed objects that were the target of the operation.</p>
         * <p>Note : A target member element value can be obtained by iterating through each
         * of the members in the Collection object using either <i>java.util.Iterator</i> or
         * <i>java.util.ListIterator</i> and then casting each member element to an object of type com.ibm.events.security.TargetInfoType.</p>
         *
         * @return Collection of managed objects that were the target of the operation; may be an empty Collection.
         */
        public Collection getTargetsInfo() {
            SecurityEventProperty targetsInfoProp = 
                (SecurityEventProperty) mgmtInfo.get(TARGET_INFOLIST);

            if (targetsInfoProp != null) {
                Map targetsInfoMap = targetsInfoProp.getChildren();
                // Read-only view. Collections.EMPTY_LIST is returned when no targets were ever
                // set.
                return Collections.unmodifiableCollection(targetsInfoMap.values());
            }
            else
                return Collections.EMPTY_LIST;
        }

        /**
         * <p>Sets the command name that was invoked on the managed objects.</p>
         *
         * @param command String that represents the name of the command.
         */
        public void setCommand(String command) {
            PrimitiveSecurityEventProperty commandProp = new PrimitiveSecurityEventProperty(COMMAND,
                7, command);
            mgmtInfo.put(COMMAND, commandProp);
        }

        /**
         * <p>Returns the command name that was invoked on the managed objects.</p>
         *
         * @return String representing the name of the command.
         */
        public String getCommand() {
            return (String) getPropertyValueFromMap(COMMAND, mgmtInfo);
        }

        /**
         * <p>Adds a managed object that was the target of the operation.</p>
         *
         * @param managedObject TargetInfoType instance representing a managed object that was the target of the operation.
         */
        public void addTargetInfo(TargetInfoType managedObject) {

            CompositeSecurityEventProperty targetsInfoProp =
                (CompositeSecurityEventProperty) mgmtInfo.get(TARGET_INFOLIST);
            if (targetsInfoProp == null) {
                // Created on the first add from an empty collection and stored before the target
                // is added.
                targetsInfoProp = new CompositeSecurityEventProperty(TARGET_INFOLIST, Collections.EMPTY_LIST);
                mgmtInfo.put(TARGET_INFOLIST, targetsInfoProp);
            }
            // The target must be an instance created by this factory, or the cast throws
            // ClassCastException.
            targetsInfoProp.addChild((SecurityEventProperty) managedObject);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         * 
         * @throws ValidationException - A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {

            // Validate subelements
            SecurityEventFactoryImpl.validateSubelements(mgmtInfo);

        }

    }

    //
    // Internal implementation of HTTPURLInfoType
    //
    private static class HTTPURLInfoTypeImpl implements HTTPURLInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map httpURLInfo = new HashMap();

        /**
         * The no-argument form stores no response code. validate fails until setResponseCode has
         * been called, even with 0.
         */
        HTTPURLInfoTypeImpl() {
            super();
        }

        /**
         * The header collections are skipped when they are null or empty, and null URL and method
         * strings are skipped as well.
         */
        HTTPURLInfoTypeImpl(String url, String method, int responseCode,
                                    Collection requestHeaders, Collection responseHeaders) {

            super();
            // Set only the values that were supplied; the response code is always set
            if (url != null)
                setUrl(url);
            if (method != null)
                setMethod(method);
            // The response code is stored even when it is 0, unlike the zero checks in the other
            // constructors. Every object built through this constructor therefore has a
            // RESPONSE_CODE entry, and the response code check in validate passes for it.
            setResponseCode(responseCode);
            if (requestHeaders != null && !requestHeaders.isEmpty())
                setRequestHeaders(requestHeaders);
            if (responseHeaders != null && !responseHeaders.isEmpty())
                setResponseHeaders(responseHeaders);
        }

        /**
         * <p>Returns the name of the security event property.</p>
         *
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return HTTP_URLINFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         *
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         *
         * @return Object - The value of this security event property.
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements
         * of the security event property.</p>
         */
        public Map getChildren() {
            return httpURLInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be
         * transformed into a collection of CommonBaseEvent extendedDataElements by
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a
         * subelement of this security event has been added to the extendedDataElements of
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper,
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the URL which HTTP was used to access from the resource.</p>
         *
         * @param url String that represents the URL which HTTP was used to access from the resource.
         */
        public void setUrl(String url) {
            PrimitiveSecurityEventProperty urlProp = new PrimitiveSecurityEventProperty(URL,
                7, url);
            httpURLInfo.put(URL, urlProp);
        }

        /**
         * <p>Returns the URL which HTTP was used to access from the resource.</p>
         *
         * @return String representing the URL which HTTP was used to access from the resource.
         */
        public String getUrl() {
            return (String) getPropertyValueFromMap(URL, httpURLInfo);
        }

        /**
         * <p>Sets the HTTP protocol method used.</p>
         *
         * @param method String that represents the HTTP protocol method used.
         */
        public void setMethod(String method) {
            PrimitiveSecurityEventProperty methodProp = new PrimitiveSecurityEventProperty(METHOD,
                7, method);
            httpURLInfo.put(METHOD, methodProp);
        }

        /**
         * <p>Returns the HTTP protocol method used</p>
         *
         * @return String representing the HTTP protocol method used.
         */
        public String getMethod() {
            return (String) getPropertyValueFromMap(METHOD, httpURLInfo);
        }

        /**
         * <p>Sets returned HTTP response code.</p>
         *
         * @param responseCode int representing HTTP status code of the request.
         */
        public void setResponseCode(int responseCode) {
            // The value is stored as an Integer, matching the Integer cast in getResponseCode. The
            // two must change together.
            PrimitiveSecurityEventProperty responseCodeProp = 
                new PrimitiveSecurityEventProperty(RESPONSE_CODE,
                                                   3, 
                                                   new Integer(responseCode));
            httpURLInfo.put(RESPONSE_CODE, responseCodeProp);
        }

        /**
         * <p>Returns the returned HTTP response code</p>
         *
         * @return int representing the returned HTTP response code.
         */
        public int getResponseCode() {
            // A missing entry reads as 0. Use getChildren().containsKey(RESPONSE_CODE) when an
            // explicit 0 must be told apart from an unset code.
            Integer responseCode = (Integer) getPropertyValueFromMap(RESPONSE_CODE, httpURLInfo);
            if (responseCode != null)
                return (responseCode).intValue();
            else
                return 0;
        }

        /**
         * <p>Sets the set of HTTP request header fields</p>.
         *
         * @param requestHeaders Collection of AttributeType objects containing name value pairs for HTTP request headers.
         */
        public void setRequestHeaders(Collection requestHeaders) {
            CompositeSecurityEventProperty requestHeadersProp = 
                new CompositeSecurityEventProperty(REQUEST_HEADERS, requestHeaders);
            httpURLInfo.put(REQUEST_HEADERS, requestHeadersProp);
        }

        /**
         * <p>Returns the set of HTTP request header fields</p>
         *
         * @return Collection of AttributeType objects containing name value pairs for HTTP request headers.
         */
        public Collection getRequestHeaders() {
            SecurityEventProperty requestHeadersProp = 
                (SecurityEventProperty) httpURLInfo.get(REQUEST_HEADERS);

            if (requestHeadersProp != null) {
                Map requestHeadersMap = requestHeadersProp.getChildren();
                return Collections.unmodifiableCollection(requestHeadersMap.values());
            }
            else
                return Collections.EMPTY_LIST;
        }

        /**
         * <p>Sets the set of HTTP response header fields.</p>
         *
         * @param responseHeaders Collection of AttributeType objects containing name value pairs for HTTP response headers.
         */
        public void setResponseHeaders(Collection responseHeaders) {
            CompositeSecurityEventProperty responseHeadersProp = 
                new CompositeSecurityEventProperty(RESPONSE_HEADERS, responseHeaders);
            httpURLInfo.put(RESPONSE_HEADERS, responseHeadersProp);
        }

        /**
         * <p>Returns the set of HTTP response header fields.</p>
         *
         * @return Collection of AttributeType objects containing name value pairs for HTTP response headers.
         */
        public Collection getResponseHeaders() {
            SecurityEventProperty responseHeadersProp = 
                (SecurityEventProperty) httpURLInfo.get(RESPONSE_HEADERS);

            if (responseHeadersProp != null) {
                Map responseHeadersMap = responseHeadersProp.getChildren();
                return Collections.unmodifiableCollection(responseHeadersMap.values());
            }
            else
                return Collections.EMPTY_LIST;
        }

        /**
         * <p>Adds an HTTP request header.</p>
         *
         * @param requestHeader An AttributeType structure representing an HTTP request header.
         */
        public void addRequestHeader(AttributeType requestHeader) {

            CompositeSecurityEventProperty requestHeadersProp =
                (CompositeSecurityEventProperty) httpURLInfo.get(REQUEST_HEADERS);
            // Created on the first add from an empty collection and stored before the header is
            // added.
            if (requestHeadersProp == null) {
                requestHeadersProp =
                    new CompositeSecurityEventProperty(REQUEST_HEADERS,
                        Collections.EMPTY_LIST);
                httpURLInfo.put(REQUEST_HEADERS, requestHeadersProp);
            }
            // The header must be an instance created by this factory. Any other AttributeType
            // implementation fails here with ClassCastException.
            requestHeadersProp.addChild((SecurityEventProperty) requestHeader);
        }

        /**
         * <p>Adds an HTTP response header.</p>
         *
         * @param responseHeader An AttributeType structure representing an HTTP response header.
         */
        public void addResponseHeader(AttributeType responseHeader) {

            CompositeSecurityEventProperty responseHeadersProp =
                (CompositeSecurityEventProperty) httpURLInfo.get(RESPONSE_HEADERS);
            if (responseHeadersProp == null) {
                responseHeadersProp =
                    new CompositeSecurityEventProperty(RESPONSE_HEADERS,
                        Collections.EMPTY_LIST);
                httpURLInfo.put(RESPONSE_HEADERS, responseHeadersProp);
            }
            // Same rule as for request headers: the argument must implement SecurityEventProperty,
            // or the cast throws ClassCastException.
            responseHeadersProp.addChild((SecurityEventProperty) responseHeader);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         *
         * @throws ValidationException A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // The response code is checked by the presence of its map entry rather than through
            // getResponseCode. That getter returns 0 both when nothing was set and when 0 was
            // stored, so it cannot tell the two apart. URL, method and response code are all
            // required. LOG_3ELEMENTS_REQ takes the three names followed by the type name.
            if ((getUrl() == null) || (getMethod() == null)
                || (httpURLInfo.get(RESPONSE_CODE) == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_3ELEMENTS_REQ,
                    URL, METHOD, RESPONSE_CODE, HTTP_URL_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(httpURLInfo);

        }

    }

    //
    // Internal implementation of AttributePermissionInfoType
    //
    private static class AttributePermissionInfoTypeImpl implements AttributePermissionInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map attributePermissionInfo = new HashMap();

        /**
         * Starts empty. validate fails until attribute names and permissions checked have been
         * set.
         */
        AttributePermissionInfoTypeImpl() {
            super();
        }

        AttributePermissionInfoTypeImpl(String[] attributeNames, 
                                                String[] permissionsChecked, 
                                                String[] permissionsGranted, 
                                                String[] permissionsDenied) {

            super();
            // Set only the values that were supplied
            if (attributeNames != null && attributeNames.length > 0)
                setAttributeNames(attributeNames);
            if (permissionsChecked != null && permissionsChecked.length > 0)
                setPermissionsChecked(permissionsChecked);
            if (permissionsGranted != null && permissionsGranted.length > 0)
                setPermissionsGranted(permissionsGranted);
            if (permissionsDenied != null && permissionsDenied.length > 0)
                setPermissionsDenied(permissionsDenied);

        }

        /**
         * <p>Returns the name of the security event property.</p>
         *
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return ATTRIBUTE_PERMISSIONINFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         *
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         *
         * @return Object - The value of this security event property.
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements
         * of the security event property.</p>
         */
        public Map getChildren() {
            return attributePermissionInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be
         * transformed into a collection of CommonBaseEvent extendedDataElements by
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a
         * subelement of this security event has been added to the extendedDataElements of
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper,
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the set of resource or application attributes the request was for.</p>
         *
         * @param attributeNames String array representing the resource or application attributes the request was for.
         */
        public void setAttributeNames(String[] attributeNames) {
            // Code 16 is paired with the String[] value, and getAttributeNames casts it back to
            // String[].
            PrimitiveSecurityEventProperty attributeNamesProp = 
                new PrimitiveSecurityEventProperty(ATTRIBUTE_NAMES,
                                                   16, 
                                                   attributeNames);
            attributePermissionInfo.put(ATTRIBUTE_NAMES, attributeNamesProp);
        }

        /**
         * <p>Returns the set of resource or application attributes the request was for.</p>
         *
         * @return String array representing the resource or application attributes the request was for.
         */
        public String[] getAttributeNames() {
            return (String[]) getPropertyValueFromMap(ATTRIBUTE_NAMES, attributePermissionInfo);
        }

        /**
         * <p>Sets the set of permissions that the permission check was performed for.</p>
         *
         * @param permissionsChecked String array representing the permissions that the permission check was performed for.
         */
        public void setPermissionsChecked(String[] permissionsChecked) {
            PrimitiveSecurityEventProperty permissionsCheckedProp = 
                new PrimitiveSecurityEventProperty(PERMISSIONS_CHECKED, 
                                                   16, 
                                                   permissionsChecked);
            attributePermissionInfo.put(PERMISSIONS_CHECKED, permissionsCheckedProp);
        }

        /**
         * <p>Returns the set of permissions that the permission check was performed for.</p>
         *
         * @return String array representing the permissions that the permission check was performed for.
         */
        public String[] getPermissionsChecked() {
            return (String[]) getPropertyValueFromMap(PERMISSIONS_CHECKED, attributePermissionInfo);
        }

        /**
         * <p>Sets permissions that were granted.</p>
         *
         * @param permissionsGranted String array representing permissions that were granted.
         */
        public void setPermissionsGranted(String[] permissionsGranted) {
            PrimitiveSecurityEventProperty permissionsGrantedProp = 
                new PrimitiveSecurityEventProperty(PERMISSIONS_GRANTED, 
                                                   16, 
                                                   permissionsGranted);
            attributePermissionInfo.put(PERMISSIONS_GRANTED, permissionsGrantedProp);
        }

        /**
         * <p>Returns permissions that were granted.</p>
         *
         * @return String array representing permissions that were granted.
         */
        public String[] getPermissionsGranted() {
            return (String[]) getPropertyValueFromMap(PERMISSIONS_GRANTED, attributePermissionInfo);
        }

        /**
         * <p>Sets permissions that were denied.</p>
         *
         * @param permissionsDenied String array representing permissions that were denied.
         */
        public void setPermissionsDenied(String[] permissionsDenied) {
            PrimitiveSecurityEventProperty permissionsDeniedProp = 
                new PrimitiveSecurityEventProperty(PERMISSIONS_DENIED, 
                                                   16, 
                                                   permissionsDenied);
            attributePermissionInfo.put(PERMISSIONS_DENIED, permissionsDeniedProp);
        }

        /**
         * <p>Returns permissions that were denied.</p>
         *
         * @return String array representing permissions that were denied.
         */
        public String[] getPermissionsDenied() {
            return (String[]) getPropertyValueFromMap(PERMISSIONS_DENIED, attributePermissionInfo);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         *
         * @throws ValidationException A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // Attribute names and permissions checked are both required. Zero-length arrays passed
            // to the constructor are skipped, so they also fail here.
            if ((getAttributeNames() == null) || (getPermissionsChecked() == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
                    ATTRIBUTE_NAMES, PERMISSIONS_CHECKED, ATTRIBUTE_PERMISSION_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(attributePermissionInfo);
        }

    }

    //
    // Internal implementation of WorkItemInfoType
    //
    private static class WorkItemInfoTypeImpl implements WorkItemInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map workItemInfo = new HashMap();

        /**
         * Starts empty. validate fails until both id and work item type have been set.
         */
        WorkItemInfoTypeImpl() {
            super();
        }

        WorkItemInfoTypeImpl(String id, String type, String taskTemplateName, 
                                     Date taskTemplateValidFrom, String taskInstanceDescription) {
            // Null arguments leave no entry. This includes a null taskTemplateValidFrom.
            super();
            // Set only the values that were supplied
            if (id != null)
                setId(id);
            // The work item type is stored under the shared TYPE key, and getWorkItemType reads it
            // from there.
            if (type != null)
                setWorkItemType(type);
            if (taskTemplateName != null)
                setTaskTemplateName(taskTemplateName);
            if (taskTemplateValidFrom != null)
                setTaskTemplateValidFrom(taskTemplateValidFrom);
            if (taskInstanceDescription != null)
                setTaskInstanceDescription(taskInstanceDescription);

        }

        /**
         * <p>Returns the name of the security event property.</p>
         *
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return WORK_ITEMINFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         *
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         *
         * @return Object - The value of this security event property.
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements
         * of the security event property.</p>
         */
        public Map getChildren() {
            return workItemInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be
         * transformed into a collection of CommonBaseEvent extendedDataElements by
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a
         * subelement of this security event has been added to the extendedDataElements of
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper,
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the ID of the work item.</p>
         *
         * @param id String representing the ID of the work item.
         */
        public void setId(String id) {
            PrimitiveSecurityEventProperty idProp = new PrimitiveSecurityEventProperty(ID,
                7, id);
            workItemInfo.put(ID, idProp);
        }

        /**
         * <p>Returns the ID of the work item.</p>
         *
         * @return String representing the ID of the work item.
         */
        public String getId() {
            return (String) getPropertyValueFromMap(ID, workItemInfo);
        }

        /**
         * <p>Sets the type of the work item.</p>
         *
         * @param type String representing the type of work item.
         */
        public void setWorkItemType(String type) {
            PrimitiveSecurityEventProperty typeProp = new PrimitiveSecurityEventProperty(TYPE,
                7, type);
            workItemInfo.put(TYPE, typeProp);
        }

        /**
         * <p>Returns the type of the work item.</p>
         *
         * @return String representing the type of the work item.
         */
        public String getWorkItemType() {
            return (String) getPropertyValueFromMap(TYPE, workItemInfo);
        }

        /**
         * <p>Sets the name of the template the work item was generated from.</p>
         *
         * @param taskTemplateName String representing the name of the template the work item was generated from.
         */
        public void setTaskTemplateName(String taskTemplateName) {
            PrimitiveSecurityEventProperty taskTemplateNameProp = 
                new PrimitiveSecurityEventProperty(TASK_TEMPLATE_NAME,
                                                   7, 
                                                   taskTemplateName);
            workItemInfo.put(TASK_TEMPLATE_NAME, taskTemplateNameProp);
        }

        /**
         * <p>Returns the name of the template the work item was generated from.</p>
         *
         * @return String representing the name of the template the work item was generated from.
         */
        public String getTaskTemplateName() {
            return (String) getPropertyValueFromMap(TASK_TEMPLATE_NAME, workItemInfo);
        }

        /**
         * <p>Sets the template validity date and time.</p>
         *
         * @param taskTemplateValidFrom Date representing the template validity date and time.
         */
        public void setTaskTemplateValidFrom(Date taskTemplateValidFrom) {
            // Code 8 is paired with the Date value, and getTaskTemplateValidFrom casts it back to
            // Date.
            PrimitiveSecurityEventProperty taskTemplateValidFromProp = 
                new PrimitiveSecurityEventProperty(TASK_TEMPLATE_VALID_FROM,
                                                   8,
                                                   taskTemplateValidFrom);
            workItemInfo.put(TASK_TEMPLATE_VALID_FROM, taskTemplateValidFromProp);
        }

        /**
         * <p>Returns the template validity date and time.</p>
         *
         * @return Date representing the template validity date and time.
         */
        public Date getTaskTemplateValidFrom() {
            return (Date) getPropertyValueFromMap(TASK_TEMPLATE_VALID_FROM, workItemInfo);
        }

        /**
         * <p>Sets the work item task instance description.</p>
         *
         * @param taskInstanceDescription String representing the work item task instance description.
         */
        public void setTaskInstanceDescription(String taskInstanceDescription) {
            PrimitiveSecurityEventProperty taskInstanceDescProp = 
                new PrimitiveSecurityEventProperty(TASK_INSTANCE_DESCRIPTION,
                                                   7, 
                                                   taskInstanceDescription);
            workItemInfo.put(TASK_INSTANCE_DESCRIPTION, taskInstanceDescProp);
        }

        /**
         * <p>Returns the work item task instance description.</p>
         *
         * @return String representing the work item task instance description.
         */
        public String getTaskInstanceDescription() {
            return (String) getPropertyValueFromMap(TASK_INSTANCE_DESCRIPTION, workItemInfo);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         *
         * @throws ValidationException A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // The id and the work item type are required. The template name, validity date and
            // description are optional.
            if ((getId() == null) || (getWorkItemType() == null))
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
                    ID, TYPE, WORK_ITEM_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(workItemInfo);
        }

    }

    //
    // Internal implementation of MembershipInfoType
    //
    private static class MembershipInfoTypeImpl implements MembershipInfoType, SecurityEventProperty {

        //
        // Map used to back implementation of specialized methods
        //
        private Map membershipInfo = new HashMap();

        /**
         * Starts empty. validate fails until a type has been set.
         */
        MembershipInfoTypeImpl() {
            super();
        }

        MembershipInfoTypeImpl(String type, String id, String name) {
            // Null arguments leave no entry.
            super();
            // Set only the values that were supplied
            if (type != null)
                setType(type);
            if (id != null)
                setId(id);
            if (name != null)
                setName(name);

        }

        /**
         * <p>Returns the name of the security event property.</p>
         * 
         * @return String - The name of this security event property.
         */
        public String getEventPropertyName() {
            return MEMBERSHIP_INFO;
        }

        /**
         * <p>Returns the type of the security event property.</p>
         * 
         * @return int - The type of this security event property.
         */
        public int getEventPropertyType() {
            return 0;
        }

        /**
         * <p>Returns the value of the security event property, or null if it has no value.</p>
         * 
         * @return Object - The value of this security event property. 
         */
        public Object getEventPropertyValue() {
            return null;
        }

        /**
         * <p>Returns the map of key-value pairs representing the subelements 
         * of the security event property.</p>
         */
        public Map getChildren() {
            return membershipInfo;
        }

        /**
         * <p>Notifies the supplied mapper instance that the security event is to be 
         * transformed into a collection of CommonBaseEvent extendedDataElements by 
         * having the mapper's map method passed this event.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         */
        public void transformUsing(SecurityEventPropertyMapper mapper) {
            mapper.map(this);
        }

        /**
         * <p>Notifies the supplied mapper instance that a security event property which is a 
         * subelement of this security event has been added to the extendedDataElements of 
         * the supplied CommonBaseEvent. The mapper's mapChild method is called so that 
         * any additional property required in this event can be added.</p>
         *
         * @param mapper The mapper instance which is to be notified.
         * @param extendedDataElement The CommonBaseEvent extendedDataElement which corresponds 
         * to this subelement.
         */
        public void transformChildUsing(SecurityEventPropertyMapper mapper, 
                                        ExtendedDataElement extendedDataElement) {
            mapper.mapChild(this, extendedDataElement);
        }

        /**
         * <p>Sets the type of the caller or subject.</p>
         *
         * @param type String representing the type of the caller or subject; may be null.
         */
        public void setType(String type) {
            PrimitiveSecurityEventProperty typeProp = new PrimitiveSecurityEventProperty(TYPE,
                7, type);
            membershipInfo.put(TYPE, typeProp);
        }

        /**
         * <p>Returns the type of the caller or subject.</p>
         *
         * @return String representing the type of the caller or subject; may be null.
         */
        public String getType() {
            return (String) getPropertyValueFromMap(TYPE, membershipInfo);
        }

        /**
         * <p>Sets the identifier of the caller or subject.</p>
         *
         * @param id String representing the identifier of the caller or subject; may be null.
         */
        public void setId(String id) {
            PrimitiveSecurityEventProperty idProp = new PrimitiveSecurityEventProperty(ID,
                7, id);
            membershipInfo.put(ID, idProp);
        }

        /**
         * <p>Returns the identifier of the caller or subject.</p>
         *
         * @return String representing the identifier of the caller or subject; may be null.
         */
        public String getId() {
            return (String) getPropertyValueFromMap(ID, membershipInfo);
        }

        /**
         * <p>Sets the name of the caller or subject.</p>
         *
         * @param name String representing the name of the caller or subject; may be null.
         */
        public void setName(String name) {
            PrimitiveSecurityEventProperty nameProp = new PrimitiveSecurityEventProperty(NAME,
                7, name);
            membershipInfo.put(NAME, nameProp);
        }

        /**
         * <p>Returns the name of the caller or subject.</p>
         *
         * @return String representing the name of the caller or subject; may be null.
         */
        public String getName() {
            return (String) getPropertyValueFromMap(NAME, membershipInfo);
        }

        /**
         * <p>Checks that all required child subelements have values.</p>
         *
         * @throws ValidationException A required child subelement is unspecified.
         */
        public void validate() throws ValidationException {
            // Only the type is required. The id and name may be absent.
            if (getType() == null)
                throw new ValidationException(SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                    TYPE, MEMBERSHIP_INFOTYPE));
            else
                // Validate subelements
                SecurityEventFactoryImpl.validateSubelements(membershipInfo);
        }

    }

    /**
     * Structures from the no-argument factory methods are empty and fail validate until their
     * required entries are set. MgmtInfoType is the exception, because it has no required entries.
     */
    public UserInfoType createUserInfo() {

        return new UserInfoTypeImpl();
    }

    /**
     * Forwards every argument unchanged, and the constructor decides which ones to store. Null
     * strings, a zero uniqueId, an empty callerList and empty attributes are dropped there.
     */
    public UserInfoType createUserInfo(String registryUserName, String appUserName, 
                                       long uniqueId, String[] callerList, 
                                       String domain, String realm, String location, 
                                       String locationType, String sessionId, Collection attributes) {

        return new UserInfoTypeImpl(registryUserName, appUserName, uniqueId, callerList, domain, 
                                    realm, location, locationType, sessionId, attributes);
    }

    public OutcomeType createOutcome() {

        return new OutcomeTypeImpl();
    }

    /**
     * Zero status codes and null strings passed here are not stored.
     */
    public OutcomeType createOutcome(String result, int majorStatus, int minorStatus, 
                                     String failureReason) {

        return new OutcomeTypeImpl(result, majorStatus, minorStatus, failureReason);
    }

    public RegistryInfoType createRegistryInfo() {

        return new RegistryInfoTypeImpl();
    }

    /**
     * Null strings and a zero uniqueId are dropped by the constructor.
     */
    public RegistryInfoType createRegistryInfo(String type, String serverLocation, String serverLocationType, 
                                               String serverPort, long uniqueId, String name) {

        return new RegistryInfoTypeImpl(type, serverLocation, serverLocationType, serverPort, 
                                        uniqueId, name);
    }

    public AttributeType createAttributeType() {

        return new AttributeTypeImpl();
    }

    /**
     * Null arguments are dropped, so a null name or value produces an attribute that fails
     * validate.
     */
    public AttributeType createAttributeType(String name, String value, String source) {

        return new AttributeTypeImpl(name, value, source);
    }

    /**
     * 
     * @see com.ibm.events.security.SecurityEventFactory#createSecurityEvent(String)
     */
    public SecurityEvent createSecurityEvent(final String securityEventType) {

        // Each call wraps a freshly created CommonBaseEvent, so events built here share no state.
        // The new event has no situation, so the INTERNAL / SECURITY report situation is always
        // installed on it.
        return createSecurityEventFromCBE(securityEventType, eventFactory.createCommonBaseEvent());
    }

    /**
     * 
     * @see com.ibm.events.security.SecurityEventFactory#createSecurityEventFromCBE(String, CommonBaseEvent)
     */
    public SecurityEvent createSecurityEventFromCBE(String securityEventType, 
                                                    CommonBaseEvent event) {

        // Make sure the CommonBaseEvent has security event situation data set
        if(event.getSituation() == null)
            SecurityEventFactoryImpl.initSecurityEventSituation(event);

        // Obtain event implementation class name
        String eventImpl = EventTypeHashMap.getEventValue(securityEventType);

        // The implementation class name is PACKAGE followed by the name EventTypeHashMap returns.
        // A lookup result of "SampleEventImpl" gives
        // "com.ibm.events.security.impl.SampleEventImpl". An unknown type that yields null becomes
        // a name ending in "null" through string concatenation, so Class.forName fails and the
        // catch below reports it. By this point the supplied event may already hold the newly set
        // situation, even when the lookup fails. A null event fails earlier with
        // NullPointerException from getSituation, outside the try block, so that case is not
        // turned into IllegalStateException.
        String className = PACKAGE + eventImpl;
        Class newsecurityEventClass;
        try {
            // The implementation is loaded by Class.forName, which uses this class's own class
            // loader, so the event implementation class must be visible to that loader.
            newsecurityEventClass = Class.forName(className);
            // The implementation class must have a public constructor taking exactly one
            // CommonBaseEvent. getConstructor finds only public constructors and matches the
            // parameter types exactly, so a constructor declared with a supertype or subtype of
            // CommonBaseEvent is not found.
            Constructor securityEventConstructor =
                newsecurityEventClass.getConstructor(new Class[] { CommonBaseEvent.class });
            // An exception thrown inside the event constructor arrives at the catch below wrapped
            // in InvocationTargetException. It is reported the same way as an unknown type or a
            // missing class.
            return (SecurityEvent) securityEventConstructor.newInstance(new Object[] { event });

        }
        catch (Exception ex) {
            // Every failure in the try block, from an unknown type name to an error in the event
            // constructor, surfaces as the same IllegalStateException. It carries only the
            // LOG_CREATE_PROBLEM message, and the underlying exception is not attached as its
            // cause.
            throw new IllegalStateException(SecurityEventErrorMessages.getString(LOG_CREATE_PROBLEM));
        }
    }

    public RegistryObjectInfoType createRegistryObjectInfoType() {

        return new RegistryObjectInfoTypeImpl();
    }

    /**
     * The arguments are passed in the constructor's order, with realm and uniqueId last.
     */
    public RegistryObjectInfoType createRegistryObjectInfoType(String nameInApp, 
                                                               String nameInRegistry, String type, String description, 
                                                               Collection attributes, 
                                                               String realm, long uniqueId) {

        return new RegistryObjectInfoTypeImpl(nameInApp, nameInRegistry, type, description, attributes, 
                                              realm, uniqueId);
    }

    public ResourceInfoType createResourceInfoType() {

        return new ResourceInfoTypeImpl();
    }

    public ResourceInfoType createResourceInfoType(String nameInApp, String nameInPolicy, 
                                                   long uniqueId, String type, 
                                                   Collection attributes) {

        return new ResourceInfoTypeImpl(nameInApp, nameInPolicy, uniqueId, type, attributes);
    }

    public PermissionInfoType createPermissionInfoType() {

        return new PermissionInfoTypeImpl();
    }

    /**
     * Null or zero-length arrays are dropped, so an empty permissionsChecked array produces an
     * object that fails validate.
     */
    public PermissionInfoType createPermissionInfoType(String[] permissionsChecked, 
                                                       String[] permissionsGranted, String[] permissionsDenied, 
                                                       String[] rolesChecked, String[] rolesGranted, 
                                                       String[] rolesDenied, String roleType) {

        return new PermissionInfoTypeImpl(permissionsChecked, permissionsGranted, 
                                          permissionsDenied, rolesChecked, 
                                          rolesGranted, rolesDenied, roleType);
    }

    public TargetInfoType createTargetInfoType() {

        return new TargetInfoTypeImpl();
    }

    /**
     * A zero uniqueId is dropped and reads back as 0.
     */
    public TargetInfoType createTargetInfoType(String name, long uniqueId) {
        return new TargetInfoTypeImpl(name, uniqueId);
    }

    public MgmtInfoType createMgmtInfoType() {
        return new MgmtInfoTypeImpl();
    }

    /**
     * An empty targets collection is dropped. getTargetsInfo then returns Collections.EMPTY_LIST.
     */
    public MgmtInfoType createMgmtInfoType(Collection targetsInfo, String command) {
        return new MgmtInfoTypeImpl(targetsInfo, command);
    }

    public HTTPURLInfoType createHTTPURLInfoType() {
        return new HTTPURLInfoTypeImpl();
    }

    /**
     * responseCode is stored even when it is 0, unlike the numeric arguments of the other factory
     * methods.
     */
    public HTTPURLInfoType createHTTPURLInfoType(String url, String method, 
                                                 int responseCode, Collection requestHeaders, 
                                                 Collection responseHeaders) {
        return new HTTPURLInfoTypeImpl(url, method, responseCode, requestHeaders, responseHeaders);
    }

    public AttributePermissionInfoType createAttributePermissionInfoType() {
        return new AttributePermissionInfoTypeImpl();
    }

    /**
     * Zero-length arrays are dropped, so empty attributeNames or permissionsChecked arrays fail
     * validate.
     */
    public AttributePermissionInfoType createAttributePermissionInfoType(String[] attributeNames, 
                                                                         String[] permissionsChecked, 
                                                                         String[] permissionsGranted, 
                                                                         String[] permissionsDenied) {
        return new AttributePermissionInfoTypeImpl(attributeNames, permissionsChecked, 
                                                   permissionsGranted, permissionsDenied);
    }

    public WorkItemInfoType createWorkItemInfoType() {
        return new WorkItemInfoTypeImpl();
    }

    /**
     * Null arguments are dropped. The id and type must both be given for validate to pass.
     */
    public WorkItemInfoType createWorkItemInfoType(String id, String type, String taskTemplateName, 
                                                   Date taskTemplateValidFrom, String taskInstanceDescription) {
        return new WorkItemInfoTypeImpl(id, type, taskTemplateName, taskTemplateValidFrom, 
                                        taskInstanceDescription);
    }

    public MembershipInfoType createMembershipInfoType() {
        return new MembershipInfoTypeImpl();
    }

    /**
     * Null arguments are dropped. The type must be given for validate to pass.
     */
    public MembershipInfoType createMembershipInfoType(String type, String id, String name) {
        return new MembershipInfoTypeImpl(type, id, name);
    }


    public PolicyInfoType createPolicyInfoType() {
        return new PolicyInfoTypeImpl();
    }

    /**
     * Null strings, a zero uniqueId and an empty attributes collection are dropped by the
     * constructor.
     */
    public PolicyInfoType createPolicyInfoType(String name, String branch, long uniqueId, 
                                               String type, String description, 
                                               Collection attributes) {

        return new PolicyInfoTypeImpl(name, branch, uniqueId, type, description, attributes);
    }

    /**
     * <p>Validates all child subelements in the supplied subelement map.</p>
     *
     * @param children A Map of child subelements to be validated.
     */
    private static void validateSubelements(Map children) throws ValidationException {

        // Every value in the map must be a SecurityEventProperty, otherwise the cast throws
        // ClassCastException. An empty map passes without any checks. Validation stops at the
        // first child that throws. Each caller passes its own HashMap, whose iteration order is
        // not fixed, so when several children are invalid, which one is reported is not fixed
        // either.
        Iterator subelementIterator = children.entrySet().iterator();
        Map.Entry next;
        while (subelementIterator.hasNext()) {
            // Composite children such as attribute lists are validated through their own validate.
            // Each nested structure therefore checks its own required entries as well.
            next = (Map.Entry) subelementIterator.next();
            ((SecurityEventProperty) next.getValue()).validate();
        }
    }

    /**
     * <p>Locates the security event primitive property represented by the supplied key in the provided subelement
     * Map and returns its value.</p>
     *
     * @param key Lookup value in the Map.
     * @param children The Map to search.
     *
     * @return Object - The value contained in the SecurityEventProperty or null if it or its value representation
     * does not have a value.
     */
    private static Object getPropertyValueFromMap(final String key, final Map children) {
        // Returns null when the key is absent, and otherwise whatever the stored property reports
        // as its value. Callers cast the result, so the Java type each setter stores under a key
        // must match the cast in the getter that reads that key.
        final SecurityEventProperty prop = (SecurityEventProperty) children.get(key);
        if (prop != null) {
            return prop.getEventPropertyValue();
        }
        else {
            return null;
        }
    }

    /**
     * <p>Sets a new situation with an INTERNAL / SECURITY report situation on the supplied event.</p>
     *
     * @param event The CommonBaseEvent to receive the situation.
     */
    static void initSecurityEventSituation(final CommonBaseEvent event) {

        // Set the situation type values in the event object.
        final Situation situation = EventFactory.eINSTANCE.createSituation();
        // Every report situation created by this class uses the pair INTERNAL, SECURITY. This
        // method builds it through EventFactory.eINSTANCE, the same instance the eventFactory
        // field holds.
        situation.setReportSituation(INTERNAL, SECURITY);
        // This replaces whatever situation the event held. createSecurityEventFromCBE calls this
        // method only when the event has no situation, so an existing situation is kept there.
        event.setSituation(situation);

    }

    /** 
     * Methods delegating to the wrapped EventFactory
     */
    public String convertToString(EDataType arg0, Object arg1) {

        // Every method from here on forwards to eventFactory. That field is initialised to
        // EventFactory.eINSTANCE and never reassigned in this class, so each call acts on that
        // single shared instance.
        return eventFactory.convertToString(arg0, arg1);
    }

    public EObject create(EClass arg0) {

        return eventFactory.create(arg0);
    }

    public AssociatedEvent createAssociatedEvent() {

        return eventFactory.createAssociatedEvent();
    }

    public AssociationEngine createAssociationEngine() {

        return eventFactory.createAssociationEngine();
    }

    public AvailableSituation createAvailableSituation() {

        return eventFactory.createAvailableSituation();
    }

    public CommonBaseEvent createCommonBaseEvent() {

        return eventFactory.createCommonBaseEvent();
    }

    public CommonBaseEvent createCommonBaseEvent(String arg0) {

        return eventFactory.createCommonBaseEvent(arg0);
    }

    public CommonBaseEvent createCommonBaseEvent(String arg0, long arg1) {

        return eventFactory.createCommonBaseEvent(arg0, arg1);
    }

    public CommonBaseEvent createCommonBaseEvent(short arg0, ComponentIdentification arg1, 
                                                 ComponentIdentification arg2, 
                                                 Situation arg3, 
                                                 String arg4) {

        return eventFactory.createCommonBaseEvent(arg0, arg1, arg2, arg3, arg4);
    }

    public CommonBaseEvent createCommonBaseEvent(short arg0, 
                                                 ComponentIdentification arg1, 
                                                 ComponentIdentification arg2, 
                                                 Situation arg3, 
                                                 String arg4, 
                                                 String[] arg5, 
                                                 String arg6, 
                                                 String arg7) {

        return eventFactory.createCommonBaseEvent(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public CommonBaseEvent createCommonBaseEvent(short arg0, Situation arg1, String arg2) {

        return eventFactory.createCommonBaseEvent(arg0, arg1, arg2);
    }

    public CommonBaseEvent createCommonBaseEvent(short arg0, 
                                                 Situation arg1, 
                                                 String arg2, 
                                                 String[] arg3, 
                                                 String arg4, 
                                                 String arg5) {

        return eventFactory.createCommonBaseEvent(arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public ComponentIdentification createComponentIdentification() {

        return eventFactory.createComponentIdentification();
    }

    public ConfigureSituation createConfigureSituation() {

        return eventFactory.createConfigureSituation();
    }

    public ConnectSituation createConnectSituation() {

        return eventFactory.createConnectSituation();
    }

    public ContextDataElement createContextDataElement() {

        return eventFactory.createContextDataElement();
    }

    public CreateSituation createCreateSituation() {

        return eventFactory.createCreateSituation();
    }

    public DependencySituation createDependencySituation() {

        return eventFactory.createDependencySituation();
    }

    public DestroySituation createDestroySituation() {

        return eventFactory.createDestroySituation();
    }

    public ExtendedDataElement createExtendedDataElement() {

        return eventFactory.createExtendedDataElement();
    }

    public FeatureSituation createFeatureSituation() {

        return eventFactory.createFeatureSituation();
    }

    public Object createFromString(EDataType arg0, String arg1) {

        return eventFactory.createFromString(arg0, arg1);
    }

    public String createGlobalInstanceId() {

        return eventFactory.createGlobalInstanceId();
    }

    public MsgCatalogToken createMsgCatalogToken() {

        return eventFactory.createMsgCatalogToken();
    }

    public MsgDataElement createMsgDataElement() {

        return eventFactory.createMsgDataElement();
    }

    public OtherSituation createOtherSituation() {

        return eventFactory.createOtherSituation();
    }

    public ReportSituation createReportSituation() {

        return eventFactory.createReportSituation();
    }

    public RequestSituation createRequestSituation() {

        return eventFactory.createRequestSituation();
    }

    public Situation createSituation() {

        return eventFactory.createSituation();
    }

    public StartSituation createStartSituation() {

        return eventFactory.createStartSituation();
    }

    public StopSituation createStopSituation() {

        return eventFactory.createStopSituation();
    }

    public org.eclipse.emf.common.util.EList eAdapters() {

        return eventFactory.eAdapters();
    }

    public org.eclipse.emf.common.util.TreeIterator eAllContents() {

        return eventFactory.eAllContents();
    }

    public EClass eClass() {

        return eventFactory.eClass();
    }

    public EObject eContainer() {

        return eventFactory.eContainer();
    }

    public EStructuralFeature eContainingFeature() {

        return eventFactory.eContainingFeature();
    }

    public EReference eContainmentFeature() {

        return eventFactory.eContainmentFeature();
    }

    public org.eclipse.emf.common.util.EList eContents() {

        return eventFactory.eContents();
    }

    public org.eclipse.emf.common.util.EList eCrossReferences() {

        return eventFactory.eCrossReferences();
    }

    public boolean eDeliver() {

        return eventFactory.eDeliver();
    }

    public Object eGet(EStructuralFeature arg0) {

        return eventFactory.eGet(arg0);
    }

    public Object eGet(EStructuralFeature arg0, boolean arg1) {

        return eventFactory.eGet(arg0, arg1);
    }

    public boolean eIsProxy() {

        return eventFactory.eIsProxy();
    }

    public boolean eIsSet(EStructuralFeature arg0) {

        return eventFactory.eIsSet(arg0);
    }

    public void eNotify(org.eclipse.emf.common.notify.Notification arg0) {

        eventFactory.eNotify(arg0);
    }

    public boolean equals(Object arg0) {

        // Equality is decided by the wrapped factory; another factory of this class is compared
        // through the factory it wraps.
        return eventFactory.equals(arg0 instanceof SecurityEventFactoryImpl
                ? ((SecurityEventFactoryImpl) arg0).eventFactory : arg0);
    }

    public Resource eResource() {

        return eventFactory.eResource();
    }

    public void eSet(EStructuralFeature arg0, Object arg1) {

        // The feature is set on the shared EventFactory.eINSTANCE.
        eventFactory.eSet(arg0, arg1);
    }

    public void eSetDeliver(boolean arg0) {

        // Delivery is switched on the shared EventFactory.eINSTANCE, not on a copy.
        eventFactory.eSetDeliver(arg0);
    }

    public void eUnset(EStructuralFeature arg0) {

        eventFactory.eUnset(arg0);
    }

    public boolean getCompleteEvent() {

        return eventFactory.getCompleteEvent();
    }

    public ContentHandler getContentHandler() {

        return eventFactory.getContentHandler();
    }

    public EAnnotation getEAnnotation(String arg0) {

        return eventFactory.getEAnnotation(arg0);
    }

    public org.eclipse.emf.common.util.EList getEAnnotations() {

        return eventFactory.getEAnnotations();
    }

    public EPackage getEPackage() {

        return eventFactory.getEPackage();
    }

    public EventPackage getEventPackage() {

        return eventFactory.getEventPackage();
    }

    public int hashCode() {

        // The hash code comes from the wrapped factory, the same object that decides equals above.
        return eventFactory.hashCode();
    }

    public void setCompleteEvent(boolean arg0) {

        // eventFactory holds EventFactory.eINSTANCE, so this setting changes that shared instance.
        // It applies to every user of the instance, not only to this factory.
        eventFactory.setCompleteEvent(arg0);
    }

    public void setContentHandler(ContentHandler arg0) {

        // This changes the content handler of the shared EventFactory.eINSTANCE, which every other
        // user of that instance sees too.
        eventFactory.setContentHandler(arg0);
    }

    public void setEPackage(EPackage arg0) {

        // This replaces the package on the shared EventFactory.eINSTANCE, for every user of that
        // instance.
        eventFactory.setEPackage(arg0);
    }

    public String toString() {

        // The string form is the wrapped factory's string form.
        return eventFactory.toString();
    }

}
