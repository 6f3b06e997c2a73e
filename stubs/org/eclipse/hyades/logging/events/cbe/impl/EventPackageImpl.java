/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.hyades.logging.events.cbe.EventPackage;

/**
 * The model of the Common Base Event types, built at run time: one EClass a type, its values as
 * attributes and its parts as containment references.
 */
public class EventPackageImpl extends EPackageImpl implements EventPackage {

    private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;

    private static final EClassifier STRING = EcorePackage.eINSTANCE.getEString();

    /**
     * Unlike an EMF-generated package, which its init method builds once and puts in the EPackage
     * registry under its namespace URI, this stub builds a new package in each EventFactoryImpl
     * constructor and registers it nowhere. Its EClasses are reachable only through that factory's
     * getEPackage.
     */
    public EventPackageImpl() {
        setName("cbe");
        setNsPrefix("cbe");
        setNsURI("urn:cbe");

        EClass componentId = eClass("ComponentIdentification", null);
        attributes(componentId, STRING, false, false, new String[] {"application", "component",
                "componentIdType", "componentType", "executionEnvironment", "instanceId", "location",
                "locationType", "processId", "subComponent", "threadId"});
        EClass contextData = eClass("ContextDataElement", null);
        attributes(contextData, STRING, false, false, new String[] {"name", "type", "contextId",
                "contextValue"});
        EClass extendedData = eClass("ExtendedDataElement", null);
        attributes(extendedData, STRING, false, false, new String[] {"name", "type"});
        attributes(extendedData, STRING, false, true, new String[] {"values"});
        references(extendedData, extendedData, true, new String[] {"children"});
        EClass token = eClass("MsgCatalogToken", null);
        attributes(token, STRING, false, false, new String[] {"value"});
        EClass msgData = eClass("MsgDataElement", null);
        attributes(msgData, STRING, false, false, new String[] {"msgId", "msgIdType",
                "msgCatalogId", "msgCatalog", "msgLocale", "msgCatalogType"});
        references(msgData, token, true, new String[] {"msgCatalogTokens"});
        EClass associated = eClass("AssociatedEvent", null);
        attributes(associated, STRING, false, false, new String[] {"name", "type",
                "extensionName"});
        attributes(associated, STRING, false, true, new String[] {"resolvedEvents"});
        eClass("AssociationEngine", null);

        EClass situationType = eClass("SituationType", null);
        situationType.setAbstract(true);
        attributes(situationType, STRING, false, false, new String[] {"reasoningScope"});
        situationKind("StartSituation", situationType, "successDisposition", "situationQualifier");
        situationKind("StopSituation", situationType, "successDisposition", "situationQualifier");
        situationKind("RequestSituation", situationType, "successDisposition", "situationQualifier");
        situationKind("ConnectSituation", situationType, "successDisposition", "situationDisposition");
        situationKind("ReportSituation", situationType, "reportCategory", null);
        situationKind("FeatureSituation", situationType, "featureDisposition", null);
        situationKind("ConfigureSituation", situationType, "successDisposition", null);
        situationKind("CreateSituation", situationType, "successDisposition", null);
        situationKind("DestroySituation", situationType, "successDisposition", null);
        situationKind("DependencySituation", situationType, "dependencyDisposition", null);
        EClass available = situationKind("AvailableSituation", situationType,
                "operationDisposition", "processingDisposition");
        attributes(available, STRING, false, false, new String[] {"availabilityDisposition"});
        situationKind("OtherSituation", situationType, "any", null);
        EClass situation = eClass("Situation", null);
        attributes(situation, STRING, false, false, new String[] {"categoryName"});
        references(situation, situationType, false, new String[] {"situationType"});

        EClass event = eClass("CommonBaseEvent", null);
        attributes(event, STRING, true, false, new String[] {"creationTime"});
        attributes(event, EcorePackage.eINSTANCE.getELong(), true, false, new String[] {
                "elapsedTime", "sequenceNumber"});
        attributes(event, EcorePackage.eINSTANCE.getEShort(), true, false, new String[] {
                "priority", "repeatCount", "severity"});
        attributes(event, STRING, false, false, new String[] {"extensionName", "globalInstanceId",
                "localInstanceId", "msg", "version"});
        attributes(event, STRING, false, true, new String[] {"any"});
        references(event, contextData, true, new String[] {"contextDataElements"});
        references(event, extendedData, true, new String[] {"extendedDataElements"});
        references(event, associated, true, new String[] {"associatedEvents"});
        references(event, componentId, false, new String[] {"reporterComponentId",
                "sourceComponentId"});
        references(event, msgData, false, new String[] {"msgDataElement"});
        references(event, situation, false, new String[] {"situation"});
    }

    private EClass eClass(String name, EClass superType) {
        EClass eClass = ECORE.createEClass();
        eClass.setName(name);
        if (superType != null) {
            eClass.getESuperTypes().add(superType);
        }
        getEClassifiers().add(eClass);
        return eClass;
    }

    private EClass situationKind(String name, EClass situationType, String first, String second) {
        EClass kind = eClass(name, situationType);
        attributes(kind, STRING, false, false, second == null ? new String[] {first}
                : new String[] {first, second});
        return kind;
    }

    private static void attributes(EClass owner, EClassifier type, boolean unsettable,
            boolean many, String[] names) {
        for (int i = 0; i < names.length; i++) {
            EAttribute attribute = ECORE.createEAttribute();
            attribute.setName(names[i]);
            attribute.setEType(type);
            attribute.setUnsettable(unsettable);
            attribute.setUpperBound(many ? -1 : 1);
            owner.getEStructuralFeatures().add(attribute);
        }
    }

    private static void references(EClass owner, EClass type, boolean many, String[] names) {
        for (int i = 0; i < names.length; i++) {
            EReference reference = ECORE.createEReference();
            reference.setName(names[i]);
            reference.setEType(type);
            reference.setContainment(true);
            reference.setUpperBound(many ? -1 : 1);
            owner.getEStructuralFeatures().add(reference);
        }
    }
}
