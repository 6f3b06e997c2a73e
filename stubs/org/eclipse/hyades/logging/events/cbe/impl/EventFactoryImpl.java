/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import java.util.UUID;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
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

/**
 * Creates each model object as the class named after its EClass (ExtendedDataElement gives
 * ExtendedDataElementImpl), so that copies keep their concrete kind.
 */
public class EventFactoryImpl extends EFactoryImpl implements EventFactory {

    private ContentHandler contentHandler;

    private boolean completeEvent;

    public EventFactoryImpl() {
        new EventPackageImpl().setEFactoryInstance(this);
    }

    public EObject create(EClass eClass) {
        try {
            // Unlike an EMF-generated factory, which picks the class by switching on the
            // classifier ID, this stub finds the Impl class by the EClass's name through
            // reflection. So any EClass whose name matches an Impl class in this package is
            // accepted. Any failure to find or construct that class also ends in this
            // IllegalArgumentException.
            EObject created = (EObject) Class.forName(getClass().getPackage().getName() + "."
                    + eClass.getName() + "Impl").getConstructor(new Class[] {EClass.class})
                    .newInstance(new Object[] {eClass});
            if (created instanceof CommonBaseEventImpl) {
                ((CommonBaseEventImpl) created).setContentHandler(contentHandler);
            }
            return created;
        } catch (Exception e) {
            throw new IllegalArgumentException("The class '" + eClass.getName()
                    + "' is not a valid classifier");
        }
    }

    private Object create(String className) {
        return create((EClass) getEPackage().getEClassifier(className));
    }

    public EventPackage getEventPackage() {
        return (EventPackage) getEPackage();
    }

    public ContentHandler getContentHandler() {
        return contentHandler;
    }

    public void setContentHandler(ContentHandler handler) {
        contentHandler = handler;
    }

    public boolean getCompleteEvent() {
        return completeEvent;
    }

    public void setCompleteEvent(boolean completeEvent) {
        this.completeEvent = completeEvent;
    }

    public String createGlobalInstanceId() {
        return "CE" + UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    public CommonBaseEvent createCommonBaseEvent() {
        return (CommonBaseEvent) create("CommonBaseEvent");
    }

    public CommonBaseEvent createCommonBaseEvent(String extensionName) {
        CommonBaseEvent event = createCommonBaseEvent();
        event.setExtensionName(extensionName);
        return event;
    }

    public CommonBaseEvent createCommonBaseEvent(String extensionName, long creationTime) {
        CommonBaseEvent event = createCommonBaseEvent(extensionName);
        event.setCreationTimeAsLong(creationTime);
        return event;
    }

    public CommonBaseEvent createCommonBaseEvent(short severity,
            ComponentIdentification sourceComponentId, ComponentIdentification reporterComponentId,
            Situation situation, String creationTime) {
        CommonBaseEvent event = createCommonBaseEvent(severity, situation, creationTime);
        event.setSourceComponentId(sourceComponentId);
        event.setReporterComponentId(reporterComponentId);
        return event;
    }

    public CommonBaseEvent createCommonBaseEvent(short severity,
            ComponentIdentification sourceComponentId, ComponentIdentification reporterComponentId,
            Situation situation, String creationTime, String[] any, String extensionName,
            String msg) {
        CommonBaseEvent event = createCommonBaseEvent(severity, situation, creationTime, any,
                extensionName, msg);
        event.setSourceComponentId(sourceComponentId);
        event.setReporterComponentId(reporterComponentId);
        return event;
    }

    public CommonBaseEvent createCommonBaseEvent(short severity, Situation situation,
            String creationTime) {
        CommonBaseEvent event = createCommonBaseEvent();
        event.setSeverity(severity);
        event.setSituation(situation);
        event.setCreationTime(creationTime);
        return event;
    }

    public CommonBaseEvent createCommonBaseEvent(short severity, Situation situation,
            String creationTime, String[] any, String extensionName, String msg) {
        CommonBaseEvent event = createCommonBaseEvent(severity, situation, creationTime);
        for (int i = 0; any != null && i < any.length; i++) {
            event.addAny(any[i]);
        }
        event.setExtensionName(extensionName);
        event.setMsg(msg);
        return event;
    }

    public AssociatedEvent createAssociatedEvent() {
        return (AssociatedEvent) create("AssociatedEvent");
    }

    public AssociationEngine createAssociationEngine() {
        return (AssociationEngine) create("AssociationEngine");
    }

    public ComponentIdentification createComponentIdentification() {
        return (ComponentIdentification) create("ComponentIdentification");
    }

    public ContextDataElement createContextDataElement() {
        return (ContextDataElement) create("ContextDataElement");
    }

    public ExtendedDataElement createExtendedDataElement() {
        return (ExtendedDataElement) create("ExtendedDataElement");
    }

    public MsgCatalogToken createMsgCatalogToken() {
        return (MsgCatalogToken) create("MsgCatalogToken");
    }

    public MsgDataElement createMsgDataElement() {
        return (MsgDataElement) create("MsgDataElement");
    }

    public Situation createSituation() {
        return (Situation) create("Situation");
    }

    public AvailableSituation createAvailableSituation() {
        return (AvailableSituation) create("AvailableSituation");
    }

    public ConfigureSituation createConfigureSituation() {
        return (ConfigureSituation) create("ConfigureSituation");
    }

    public ConnectSituation createConnectSituation() {
        return (ConnectSituation) create("ConnectSituation");
    }

    public CreateSituation createCreateSituation() {
        return (CreateSituation) create("CreateSituation");
    }

    public DependencySituation createDependencySituation() {
        return (DependencySituation) create("DependencySituation");
    }

    public DestroySituation createDestroySituation() {
        return (DestroySituation) create("DestroySituation");
    }

    public FeatureSituation createFeatureSituation() {
        return (FeatureSituation) create("FeatureSituation");
    }

    public OtherSituation createOtherSituation() {
        return (OtherSituation) create("OtherSituation");
    }

    public ReportSituation createReportSituation() {
        return (ReportSituation) create("ReportSituation");
    }

    public RequestSituation createRequestSituation() {
        return (RequestSituation) create("RequestSituation");
    }

    public StartSituation createStartSituation() {
        return (StartSituation) create("StartSituation");
    }

    public StopSituation createStopSituation() {
        return (StopSituation) create("StopSituation");
    }
}
