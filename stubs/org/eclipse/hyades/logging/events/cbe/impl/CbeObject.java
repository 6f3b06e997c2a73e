/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.hyades.logging.events.cbe.EventFactory;

/**
 * Base of every model class: its values live in the features of its EClass, so that EMF copies,
 * reads and writes them like any other EObject.
 */
public class CbeObject extends DynamicEObjectImpl {

    public CbeObject(EClass eClass) {
        super(eClass);
    }

    protected EStructuralFeature feature(String name) {
        return eClass().getEStructuralFeature(name);
    }

    protected Object get(String name) {
        return eGet(feature(name));
    }

    protected void set(String name, Object value) {
        eSet(feature(name), value);
    }

    protected boolean isSet(String name) {
        return eIsSet(feature(name));
    }

    protected void unset(String name) {
        eUnset(feature(name));
    }

    protected EList list(String name) {
        return (EList) get(name);
    }

    /** A new object of the named model class, made by the shared factory. */
    protected static Object create(String className) {
        EventFactory factory = EventFactory.eINSTANCE;
        return factory.create((EClass) factory.getEPackage().getEClassifier(className));
    }
}
