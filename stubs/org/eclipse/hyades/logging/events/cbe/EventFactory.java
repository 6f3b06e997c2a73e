/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.hyades.logging.events.cbe.impl.EventFactoryImpl;

/** Creates Common Base Events and their parts. */
public interface EventFactory extends EFactory {

    /** The one shared factory. */
    EventFactory eINSTANCE = new EventFactoryImpl();

    EventPackage getEventPackage();

    /** The handler given to each event this factory creates. */
    ContentHandler getContentHandler();

    void setContentHandler(ContentHandler handler);

    boolean getCompleteEvent();

    void setCompleteEvent(boolean completeEvent);

    /** A new unique id on every call. */
    String createGlobalInstanceId();

    CommonBaseEvent createCommonBaseEvent();

    CommonBaseEvent createCommonBaseEvent(String extensionName);

    CommonBaseEvent createCommonBaseEvent(String extensionName, long creationTime);

    CommonBaseEvent createCommonBaseEvent(short severity, ComponentIdentification sourceComponentId,
            ComponentIdentification reporterComponentId, Situation situation, String creationTime);

    CommonBaseEvent createCommonBaseEvent(short severity, ComponentIdentification sourceComponentId,
            ComponentIdentification reporterComponentId, Situation situation, String creationTime,
            String[] any, String extensionName, String msg);

    CommonBaseEvent createCommonBaseEvent(short severity, Situation situation, String creationTime);

    CommonBaseEvent createCommonBaseEvent(short severity, Situation situation, String creationTime,
            String[] any, String extensionName, String msg);

    AssociatedEvent createAssociatedEvent();

    AssociationEngine createAssociationEngine();

    ComponentIdentification createComponentIdentification();

    ContextDataElement createContextDataElement();

    ExtendedDataElement createExtendedDataElement();

    MsgCatalogToken createMsgCatalogToken();

    MsgDataElement createMsgDataElement();

    Situation createSituation();

    AvailableSituation createAvailableSituation();

    ConfigureSituation createConfigureSituation();

    ConnectSituation createConnectSituation();

    CreateSituation createCreateSituation();

    DependencySituation createDependencySituation();

    DestroySituation createDestroySituation();

    FeatureSituation createFeatureSituation();

    OtherSituation createOtherSituation();

    ReportSituation createReportSituation();

    RequestSituation createRequestSituation();

    StartSituation createStartSituation();

    StopSituation createStopSituation();
}
