/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ContentHandler;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

/**
 * The model class of CommonBaseEvent. Besides its model values it holds the content handler
 * that completes it.
 */
public class CommonBaseEventImpl extends CbeObject implements CommonBaseEvent {

    private ContentHandler contentHandler;

    private boolean completed;

    public CommonBaseEventImpl(EClass eClass) {
        super(eClass);
    }

    public ContentHandler getContentHandler() {
        return contentHandler;
    }

    public void setContentHandler(ContentHandler handler) {
        contentHandler = handler;
    }

    /**
     * Lets the content handler complete the event, then gives it a creation time and a global
     * instance id where it has none.
     */
    public void complete() throws CompletionException {
        if (contentHandler != null) {
            contentHandler.completeEvent(this);
        }
        if (!isSetCreationTime()) {
            setCreationTimeAsLong(System.currentTimeMillis());
        }
        if (getGlobalInstanceId() == null) {
            setGlobalInstanceId(EventFactory.eINSTANCE.createGlobalInstanceId());
        }
        completed = true;
    }

    /** Returns the event to the state of a new one; the content handler stays. */
    public void init() {
        for (Iterator iter = eClass().getEAllStructuralFeatures().iterator(); iter.hasNext();) {
            eUnset((EStructuralFeature) iter.next());
        }
        completed = false;
    }

    public boolean isComplete() {
        return completed;
    }

    public String toString() {
        return EventFormatter.toCanonicalXMLString(this, true);
    }

    // Creation time, as an xsd:dateTime string or as milliseconds since 1970

    public String getCreationTime() {
        return (String) get("creationTime");
    }

    public void setCreationTime(String time) {
        set("creationTime", time);
    }

    public boolean isSetCreationTime() {
        return isSet("creationTime");
    }

    public void unsetCreationTime() {
        unset("creationTime");
    }

    public long getCreationTimeAsLong() {
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(getCreationTime())
                    .toGregorianCalendar().getTimeInMillis();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public void setCreationTimeAsLong(long time) {
        setCreationTime(dateTime(time));
    }

    /** The time as a UTC xsd:dateTime string with milliseconds. */
    static String dateTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    public long getElapsedTime() {
        return ((Long) get("elapsedTime")).longValue();
    }

    public void setElapsedTime(long value) {
        set("elapsedTime", Long.valueOf(value));
    }

    public boolean isSetElapsedTime() {
        return isSet("elapsedTime");
    }

    public void unsetElapsedTime() {
        unset("elapsedTime");
    }

    public long getSequenceNumber() {
        return ((Long) get("sequenceNumber")).longValue();
    }

    public void setSequenceNumber(long value) {
        set("sequenceNumber", Long.valueOf(value));
    }

    public boolean isSetSequenceNumber() {
        return isSet("sequenceNumber");
    }

    public void unsetSequenceNumber() {
        unset("sequenceNumber");
    }

    public short getPriority() {
        return ((Short) get("priority")).shortValue();
    }

    public void setPriority(short value) {
        set("priority", Short.valueOf(value));
    }

    public boolean isSetPriority() {
        return isSet("priority");
    }

    public void unsetPriority() {
        unset("priority");
    }

    public short getRepeatCount() {
        return ((Short) get("repeatCount")).shortValue();
    }

    public void setRepeatCount(short value) {
        set("repeatCount", Short.valueOf(value));
    }

    public boolean isSetRepeatCount() {
        return isSet("repeatCount");
    }

    public void unsetRepeatCount() {
        unset("repeatCount");
    }

    public short getSeverity() {
        return ((Short) get("severity")).shortValue();
    }

    public void setSeverity(short value) {
        set("severity", Short.valueOf(value));
    }

    public boolean isSetSeverity() {
        return isSet("severity");
    }

    public void unsetSeverity() {
        unset("severity");
    }

    public String getExtensionName() {
        return (String) get("extensionName");
    }

    public void setExtensionName(String value) {
        set("extensionName", value);
    }

    public String getGlobalInstanceId() {
        return (String) get("globalInstanceId");
    }

    public void setGlobalInstanceId(String value) {
        set("globalInstanceId", value);
    }

    public String getLocalInstanceId() {
        return (String) get("localInstanceId");
    }

    public void setLocalInstanceId(String value) {
        set("localInstanceId", value);
    }

    public String getMsg() {
        return (String) get("msg");
    }

    public void setMsg(String value) {
        set("msg", value);
    }

    public String getVersion() {
        return (String) get("version");
    }

    public void setVersion(String value) {
        set("version", value);
    }

    public ComponentIdentification getSourceComponentId() {
        return (ComponentIdentification) get("sourceComponentId");
    }

    public void setSourceComponentId(ComponentIdentification value) {
        set("sourceComponentId", value);
    }

    public ComponentIdentification getReporterComponentId() {
        return (ComponentIdentification) get("reporterComponentId");
    }

    public void setReporterComponentId(ComponentIdentification value) {
        set("reporterComponentId", value);
    }

    public MsgDataElement getMsgDataElement() {
        return (MsgDataElement) get("msgDataElement");
    }

    public void setMsgDataElement(MsgDataElement value) {
        set("msgDataElement", value);
    }

    public Situation getSituation() {
        return (Situation) get("situation");
    }

    public void setSituation(Situation value) {
        set("situation", value);
    }

    // Component ids given field by field

    public void setSourceComponentId(String application, String componentType, String location,
            String locationType, String component, String instanceId, String processId) {
        setSourceComponentId(application, component, null, componentType, null, null, instanceId,
                location, locationType, processId, null);
    }

    public void setSourceComponentId(String application, String component, String subComponent,
            String componentType, String componentIdType, String executionEnvironment,
            String instanceId, String location, String locationType, String processId,
            String threadId) {
        setSourceComponentId(componentId(application, component, subComponent, componentType,
                componentIdType, executionEnvironment, instanceId, location, locationType,
                processId, threadId));
    }

    public void setReporterComponentId(String application, String componentType, String location,
            String locationType, String component, String instanceId, String processId) {
        setReporterComponentId(application, component, null, componentType, null, null,
                instanceId, location, locationType, processId, null);
    }

    public void setReporterComponentId(String application, String component, String subComponent,
            String componentType, String componentIdType, String executionEnvironment,
            String instanceId, String location, String locationType, String processId,
            String threadId) {
        setReporterComponentId(componentId(application, component, subComponent, componentType,
                componentIdType, executionEnvironment, instanceId, location, locationType,
                processId, threadId));
    }

    private static ComponentIdentification componentId(String application, String component,
            String subComponent, String componentType, String componentIdType,
            String executionEnvironment, String instanceId, String location, String locationType,
            String processId, String threadId) {
        ComponentIdentification id = EventFactory.eINSTANCE.createComponentIdentification();
        id.setApplication(application);
        id.setComponent(component);
        id.setSubComponent(subComponent);
        id.setComponentType(componentType);
        id.setComponentIdType(componentIdType);
        id.setExecutionEnvironment(executionEnvironment);
        id.setInstanceId(instanceId);
        id.setLocation(location);
        id.setLocationType(locationType);
        id.setProcessId(processId);
        id.setThreadId(threadId);
        return id;
    }

    // Message data; the message itself is the event's msg

    public MsgDataElement setMsgDataElement(String catalog, String catalogType,
            String[] catalogTokens, String catalogId, String locale, String messageId,
            String message) {
        MsgCatalogToken[] tokens = null;
        if (catalogTokens != null) {
            tokens = new MsgCatalogToken[catalogTokens.length];
            for (int i = 0; i < tokens.length; i++) {
                tokens[i] = EventFactory.eINSTANCE.createMsgCatalogToken();
                ((CbeObject) tokens[i]).set("value", catalogTokens[i]);
            }
        }
        return setMsgDataElement(catalog, catalogType, tokens, catalogId, locale, messageId,
                message);
    }

    public MsgDataElement setMsgDataElement(String catalog, String catalogType,
            MsgCatalogToken[] catalogTokens, String catalogId, String locale, String messageId,
            String message) {
        MsgDataElement element = EventFactory.eINSTANCE.createMsgDataElement();
        element.setMsgCatalog(catalog);
        element.setMsgCatalogType(catalogType);
        for (int i = 0; catalogTokens != null && i < catalogTokens.length; i++) {
            element.addMsgCatalogToken(catalogTokens[i]);
        }
        element.setMsgCatalogId(catalogId);
        element.setMsgLocale(locale);
        element.setMsgId(messageId);
        setMsgDataElement(element);
        setMsg(message);
        return element;
    }

    // Any: free strings

    public EList getAny() {
        return list("any");
    }

    public void addAny(String any) {
        getAny().add(any);
    }

    public void clearAny() {
        getAny().clear();
    }

    // Associated events

    public EList getAssociatedEvents() {
        return list("associatedEvents");
    }

    public AssociatedEvent addAssociatedEvent(AssociatedEvent associatedEvent) {
        getAssociatedEvents().add(associatedEvent);
        return associatedEvent;
    }

    public AssociatedEvent addAssociatedEvent(String name, String type, String extensionName,
            String[] associatedEvents) {
        CbeObject event = (CbeObject) EventFactory.eINSTANCE.createAssociatedEvent();
        event.set("name", name);
        event.set("type", type);
        event.set("extensionName", extensionName);
        for (int i = 0; associatedEvents != null && i < associatedEvents.length; i++) {
            event.list("resolvedEvents").add(associatedEvents[i]);
        }
        return addAssociatedEvent((AssociatedEvent) event);
    }

    public void clearAssociatedEvents() {
        getAssociatedEvents().clear();
    }

    // Context data elements

    public EList getContextDataElements() {
        return list("contextDataElements");
    }

    public EList getContextDataElements(String name) {
        return named(getContextDataElements(), name);
    }

    public ContextDataElement addContextDataElement(ContextDataElement contextDataElement) {
        getContextDataElements().add(contextDataElement);
        return contextDataElement;
    }

    public ContextDataElement addContextDataElementWithId(String name, String type,
            String contextId) {
        return addContextDataElement(name, type, "contextId", contextId);
    }

    public ContextDataElement addContextDataElementWithValue(String name, String type,
            String contextValue) {
        return addContextDataElement(name, type, "contextValue", contextValue);
    }

    private ContextDataElement addContextDataElement(String name, String type, String feature,
            String value) {
        CbeObject element = (CbeObject) EventFactory.eINSTANCE.createContextDataElement();
        element.set("name", name);
        element.set("type", type);
        element.set(feature, value);
        return addContextDataElement((ContextDataElement) element);
    }

    public void removeContextDataElements(String name) {
        getContextDataElements().removeAll(getContextDataElements(name));
    }

    public void clearContextDataElements() {
        getContextDataElements().clear();
    }

    /** The elements of the list whose name is the given one. */
    private static EList named(EList elements, String name) {
        EList named = new BasicEList();
        for (Iterator iter = elements.iterator(); iter.hasNext();) {
            CbeObject element = (CbeObject) iter.next();
            if (name == null ? element.get("name") == null : name.equals(element.get("name"))) {
                named.add(element);
            }
        }
        return named;
    }

    // Extended data elements

    public EList getExtendedDataElements() {
        return list("extendedDataElements");
    }

    public EList getExtendedDataElements(String name) {
        return named(getExtendedDataElements(), name);
    }

    public ExtendedDataElement addExtendedDataElement(ExtendedDataElement element) {
        getExtendedDataElements().add(element);
        return element;
    }

    private ExtendedDataElement add(String name, String type, Object values) {
        return addExtendedDataElement(ExtendedDataElementImpl.create(name, type, values));
    }

    public ExtendedDataElement addExtendedDataElement(String name) {
        return add(name, "noValue", null);
    }

    public ExtendedDataElement addExtendedDataElementWithNoValue(String name) {
        return add(name, "noValue", null);
    }

    public ExtendedDataElement addExtendedDataElement(String name, int type, String value) {
        return add(name, ExtendedDataElementImpl.typeName(type), new String[] {value});
    }

    public ExtendedDataElement addExtendedDataElement(String name, int type, String[] values) {
        return add(name, ExtendedDataElementImpl.typeName(type), values);
    }

    public ExtendedDataElement addExtendedDataElement(String name, String value) {
        return add(name, "string", new String[] {value});
    }

    public ExtendedDataElement addExtendedDataElement(String name, String[] values) {
        return add(name, "stringArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithBooleanArrayValue(String name,
            boolean[] values) {
        return add(name, "booleanArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithBooleanValue(String name,
            boolean value) {
        return add(name, "boolean", new boolean[] {value});
    }

    public ExtendedDataElement addExtendedDataElementWithByteArrayValue(String name,
            byte[] values) {
        return add(name, "byteArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithByteValue(String name, byte value) {
        return add(name, "byte", new byte[] {value});
    }

    public ExtendedDataElement addExtendedDataElementWithDateArrayValue(String name,
            String[] values) {
        return add(name, "dateTimeArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithDateAsLongValue(String name,
            long value) {
        return add(name, "dateTime", new String[] {dateTime(value)});
    }

    public ExtendedDataElement addExtendedDataElementWithDatesAsLongValue(String name,
            long[] values) {
        String[] dates = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            dates[i] = dateTime(values[i]);
        }
        return add(name, "dateTimeArray", dates);
    }

    public ExtendedDataElement addExtendedDataElementWithDateValue(String name, String value) {
        return add(name, "dateTime", new String[] {value});
    }

    public ExtendedDataElement addExtendedDataElementWithDoubleArrayValue(String name,
            double[] values) {
        return add(name, "doubleArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithDoubleValue(String name, double value) {
        return add(name, "double", new double[] {value});
    }

    public ExtendedDataElement addExtendedDataElementWithFloatArrayValue(String name,
            float[] values) {
        return add(name, "floatArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithFloatValue(String name, float value) {
        return add(name, "float", new float[] {value});
    }

    public ExtendedDataElement addExtendedDataElementWithHexValue(String name, byte[] values) {
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            hex.append(Character.forDigit((values[i] >> 4) & 0xF, 16));
            hex.append(Character.forDigit(values[i] & 0xF, 16));
        }
        return addExtendedDataElementWithHexValue(name, hex.toString().toUpperCase());
    }

    public ExtendedDataElement addExtendedDataElementWithHexValue(String name, String value) {
        return add(name, "hexBinary", new String[] {value});
    }

    public ExtendedDataElement addExtendedDataElementWithIntArrayValue(String name,
            int[] values) {
        return add(name, "intArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithIntValue(String name, int value) {
        return add(name, "int", new int[] {value});
    }

    public ExtendedDataElement addExtendedDataElementWithLongArrayValue(String name,
            long[] values) {
        return add(name, "longArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithLongValue(String name, long value) {
        return add(name, "long", new long[] {value});
    }

    public ExtendedDataElement addExtendedDataElementWithShortArrayValue(String name,
            short[] values) {
        return add(name, "shortArray", values);
    }

    public ExtendedDataElement addExtendedDataElementWithShortValue(String name, short value) {
        return add(name, "short", new short[] {value});
    }

    public void removeExtendedDataElements(String name) {
        getExtendedDataElements().removeAll(getExtendedDataElements(name));
    }

    public void clearExtendedDataElements() {
        getExtendedDataElements().clear();
    }
}
