package com.ibm.security.events.sef.impl;

import com.ibm.security.events.sef.ComponentIdType;
import com.ibm.security.events.sef.SecurityEventValidationException;
import com.ibm.security.events.sef.util.SecurityEventErrorMessages;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * This is an implementation of the <code>ComponentIdType</code> interface;
 * it is the canonical way to represent the CBE data type.
 */
public class ComponentIdTypeImpl implements ComponentIdType,
        SecurityEventProperty {

    // Constant values for dictionary keys
    static final String COMPONENTID = "componentId";
    static final String APPLICATION = "application";
    static final String COMPONENT = "component";
    static final String SUBCOMPONENT = "subComponent";
    static final String COMPONENT_TYPE = "componentType";
    /**
     * This is the map key and element name for the componentIdType field. It differs only in case
     * from COMPONENTID_TYPE, which names this type in validation messages.
     */
    static final String CI_COMPONENTID_TYPE = "componentIdType";
    static final String EXECUTION_ENVIRONMENT = "executionEnvironment";
    static final String INSTANCEID = "instanceId";
    static final String PROCESSID = "processId";
    static final String THREADID = "threadId";
    /**
     * Used only as the type name in error messages, never as a map key.
     */
    static final String COMPONENTID_TYPE = "ComponentIdType";
    static final String LOCATION = "location";
    static final String LOCATION_TYPE = "locationType";
    /**
     * Message key for a single missing element, with the element name and type name as arguments.
     */
    static final String LOG_ELEMENT_REQ = "LOG_ELEMENT_REQUIRED";
    /**
     * Message key for a missing pair, with two element names and the type name as arguments.
     */
    static final String LOG_ELEMENTS_REQ = "LOG_ELEMENTS_REQUIRED";

    // set up SecurityEventProperty storage
    private Map componentIdInfo = new HashMap();

    // Default package-access constructor; used to build 'sparse' instances
    ComponentIdTypeImpl() {
    }

    /**
     * Each setter is called only for a non-null argument, because PrimitiveSecurityEventProperty
     * rejects a null value with InvalidParameterException. A null argument leaves its key absent
     * from the map, so its getter returns null and validate() reports it if the field is required.
     */
    ComponentIdTypeImpl(String application, String component,
            String subComponent, String componentType,
            String componentIdType, String executionEnvironment,
            String instanceId, String location, String locationType,
            String processId, String threadId) {
        // conditionally-invoke setters for each parameter, to add info
        // to this object (which is 'wrapped' as a SecurityEventProperty)
        if (application != null)
            setApplication(application);
        if (component != null)
            setComponent(component);
        if (subComponent != null)
            setSubComponent(subComponent);
        if (componentType != null)
            setComponentType(componentType);
        if (componentIdType != null)
            setComponentIdType(componentIdType);
        if (executionEnvironment != null)
            setExecutionEnvironment(executionEnvironment);
        if (instanceId != null)
            setInstanceId(instanceId);
        if (location != null)
            setLocation(location);
        if (locationType != null)
            setLocationType(locationType);
        if (processId != null)
            setProcessId(processId);
        if (threadId != null)
            setThreadId(threadId);
    }

    /**
     * Returns the backing map itself, so the mapper sees every property set so far. Changes made
     * through the returned map change this object.
     */
    public Map getChildren() {
        return componentIdInfo;
    }

    public void transformUsing(String namespaceprefix,
            SecurityEventPropertyMapper mapper) {
        // With this prefix the mapper is never called, so nothing is added to the event. A null
        // prefix throws NullPointerException here.
        if (namespaceprefix.equals("sourceComponentId")) {
            // source component ids are not mapped here
            return;
        }
        if (namespaceprefix.equals("reporterComponentId")) {
            // reporter component ids are not mapped here
            return;
        }
        // Any other prefix is mapped as a container element holding one child per stored property.
        mapper.map(namespaceprefix, this);
    }

    public void transformChildUsing(SecurityEventPropertyMapper mapper,
            ExtendedDataElement parent) {
        mapper.mapChild(this, parent);
    }

    public String getEventPropertyName() {
        return COMPONENTID;
    }

    /**
     * This is a container node, so type and value are unused. Mappers read getChildren() instead.
     */
    public int getEventPropertyType() {
        return 0;
    }

    public Object getEventPropertyValue() {
        return null;
    }

    /**
     * Each call replaces any earlier value under the same key, so the last call wins. Type 7 is
     * the string value type. A null argument throws InvalidParameterException from the property
     * constructor and leaves the map unchanged.
     */
    public void setApplication(String application) {
        // create a PrimitiveSecurityEventProperty with Name and value
        // (type 7 is the string value type)
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(APPLICATION,
                    7, application);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componenetId info
        componentIdInfo.put(APPLICATION, prop);
    }

    /**
     * Returns null when the field was never set.
     */
    public String getApplication() {
        return (String) getPropertyValueFromMap(APPLICATION,
                componentIdInfo);
    }

    public void setComponent(String component) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(COMPONENT,
                    7, component);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(COMPONENT, prop);
    }

    public String getComponent() {
        return (String) getPropertyValueFromMap(COMPONENT, componentIdInfo);
    }

    public void setSubComponent(String subComponent) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(SUBCOMPONENT,
                    7, subComponent);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(SUBCOMPONENT, prop);
    }

    public String getSubComponent() {
        return (String) getPropertyValueFromMap(SUBCOMPONENT,
                componentIdInfo);
    }

    public void setComponentType(String componentType) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(COMPONENT_TYPE,
                    7, componentType);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(COMPONENT_TYPE, prop);
    }

    public String getComponentType() {
        return (String) getPropertyValueFromMap(COMPONENT_TYPE,
                componentIdInfo);
    }

    /**
     * Stored under CI_COMPONENTID_TYPE ("componentIdType"), not COMPONENTID_TYPE.
     */
    public void setComponentIdType(String componentIdType) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(CI_COMPONENTID_TYPE,
                    7,
                    componentIdType);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(CI_COMPONENTID_TYPE, prop);
    }

    public String getComponentIdType() {
        // get the value, and return it
        return (String) getPropertyValueFromMap(CI_COMPONENTID_TYPE,
                componentIdInfo);
    }

    public void setExecutionEnvironment(String executionEnvironment) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(EXECUTION_ENVIRONMENT,
                    7,
                    executionEnvironment);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(EXECUTION_ENVIRONMENT, prop);
    }

    public String getExecutionEnvironment() {
        // get the value, and return it
        return (String) getPropertyValueFromMap(EXECUTION_ENVIRONMENT,
                componentIdInfo);
    }

    public void setInstanceId(String instanceId) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(INSTANCEID,
                    7, instanceId);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(INSTANCEID, prop);
    }

    public String getInstanceId() {
        // get the value, and return it
        return (String) getPropertyValueFromMap(INSTANCEID, componentIdInfo);
    }

    public void setLocation(String location) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(LOCATION,
                    7, location);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(LOCATION, prop);
    }

    public String getLocation() {
        // get the value, and return it
        return (String) getPropertyValueFromMap(LOCATION, componentIdInfo);
    }

    public void setLocationType(String locationType) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(LOCATION_TYPE,
                    7, locationType);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(LOCATION_TYPE, prop);
    }

    public String getLocationType() {
        // get the value, and return it
        return (String) getPropertyValueFromMap(LOCATION_TYPE,
                componentIdInfo);
    }

    public void setProcessId(String processId) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(PROCESSID,
                    7, processId);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(PROCESSID, prop);
    }

    public String getProcessId() {
        // get the value, and return it
        return (String) getPropertyValueFromMap(PROCESSID, componentIdInfo);
    }

    public void setThreadId(String threadId) {
        // create a PrimitiveSecurityEventProperty with name and value
        PrimitiveSecurityEventProperty prop =
            new PrimitiveSecurityEventProperty(THREADID,
                    7, threadId);

        // the PrimitiveSecurityEventProperty gets all the error checking,
        // assuming that has been performed, we can 'blindly' add this
        // property to the Map of componentId info
        componentIdInfo.put(THREADID, prop);
    }

    public String getThreadId() {
        // get the value, and return it
        return (String) getPropertyValueFromMap(THREADID, componentIdInfo);
    }

    /**
     * Required fields are application, component with subComponent, componentType with
     * componentIdType, and location with locationType. executionEnvironment, instanceId, processId
     * and threadId are optional. The checks run in this order, and the first missing group is the
     * one reported.
     */
    public void validate() throws SecurityEventValidationException {
        // ensure the application field has been populated
        if (getApplication() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENT_REQ,
                            APPLICATION, COMPONENTID_TYPE));
        }

        // ensure that both component and subComponent are present
        if (getComponent() == null || getSubComponent() == null) {
            // Both fields of a pair must be present. A single message names both fields even if
            // only one is missing.
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
                            COMPONENT, SUBCOMPONENT, COMPONENTID_TYPE));
        }

        // ensure that both componentType and componentIdType are present
        if (getComponentType() == null || getComponentIdType() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
                            COMPONENT_TYPE, CI_COMPONENTID_TYPE,
                            COMPONENTID_TYPE));
        }

        // ensure that both location and locationType are present
        if (getLocation() == null || getLocationType() == null) {
            throw new SecurityEventValidationException(
                    SecurityEventErrorMessages.getString(LOG_ELEMENTS_REQ,
                            LOCATION, LOCATION_TYPE, COMPONENTID_TYPE));
        }

        // validate the children
        validateSubelements(componentIdInfo);
    }

    // common get function for properties stored in a Map
    private static Object getPropertyValueFromMap(String key, Map theMap) {
        // Every map value must be a SecurityEventProperty, or this cast fails.
        SecurityEventProperty value =
            (SecurityEventProperty) theMap.get(key);
        return ((value == null) ? null : value.getEventPropertyValue());
    }

    // helper method to validate the subelements of an object, in the Map
    private static void validateSubelements(Map theMap) throws SecurityEventValidationException {
        // iterate through the elements
        Set keys = theMap.entrySet();
        // HashMap order is unspecified, so when several children are invalid, which one throws
        // first is not fixed.
        for (Iterator iter = keys.iterator(); iter.hasNext();) {
            // validate the value of each entry
            	Map.Entry entry = (Map.Entry) iter.next();
            ((SecurityEventProperty) entry.getValue()).validate();
        }
    }
}
