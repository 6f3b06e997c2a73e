/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import java.lang.reflect.Array;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * The model class of ExtendedDataElement: a name, the name of its value type, its values as
 * strings and its nested child elements.
 */
public class ExtendedDataElementImpl extends CbeObject implements ExtendedDataElement {

    /** The value type names, indexed by their type codes. */
    private static final String[] TYPE_NAMES = {"noValue", "byte", "short", "int", "long", "float",
            "double", "string", "dateTime", "boolean", "byteArray", "shortArray", "intArray",
            "longArray", "floatArray", "doubleArray", "stringArray", "dateTimeArray",
            "booleanArray", "hexBinary"};

    public ExtendedDataElementImpl(EClass eClass) {
        super(eClass);
    }

    /** A new element of the given name, type name and values (none when values is null). */
    static ExtendedDataElement create(String name, String type, Object values) {
        ExtendedDataElementImpl element = (ExtendedDataElementImpl) create("ExtendedDataElement");
        element.set("name", name);
        element.setType(type);
        EList list = element.list("values");
        for (int i = 0; values != null && i < Array.getLength(values); i++) {
            list.add(String.valueOf(Array.get(values, i)));
        }
        return element;
    }

    /** The name of a type code; an unknown code is an error of the caller. */
    static String typeName(int type) {
        if (type < 0 || type >= TYPE_NAMES.length) {
            throw new IllegalArgumentException("Unknown value type " + type);
        }
        return TYPE_NAMES[type];
    }

    public String getName() {
        return (String) get("name");
    }

    public void setType(String value) {
        set("type", value);
    }

    private ExtendedDataElement addChild(ExtendedDataElement child) {
        list("children").add(child);
        return child;
    }

    public ExtendedDataElement addChild(String name) {
        return addChild(create(name, null, null));
    }

    public ExtendedDataElement addChild(String name, int type, String value) {
        return addChild(create(name, typeName(type), new String[] {value}));
    }

    public ExtendedDataElement addChild(String name, int type, String[] values) {
        return addChild(create(name, typeName(type), values));
    }
}
