/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.util;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.FormattingException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes events as XML and reads them back. Each model object is an element; its single values
 * are attributes, and its many values and parts are child elements named after their feature.
 * A part of a subtype of its feature's type (a situation type) names its class in xsi:type.
 */
public final class EventFormatter {

    private static final String ROOT = "CommonBaseEvent";

    private static final String XSI_TYPE = "xsi:type";

    private EventFormatter() {
    }

    /** The XML of the event; indent puts each element on a line of its own. */
    public static String toCanonicalXMLString(CommonBaseEvent event, boolean indent) {
        StringBuffer xml = new StringBuffer();
        write(xml, event, ROOT, event.eClass(), indent ? "\n" : null);
        return xml.toString();
    }

    private static void write(StringBuffer xml, EObject object, String tag, EClass declared,
            String indent) {
        xml.append('<').append(tag);
        if (ROOT.equals(tag)) {
            xml.append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
        }
        if (object.eClass() != declared) {
            xml.append(' ').append(XSI_TYPE).append("=\"").append(object.eClass().getName())
                    .append('"');
        }
        StringBuffer children = new StringBuffer();
        String childIndent = indent == null ? null : indent + "  ";
        for (Iterator iter = object.eClass().getEAllStructuralFeatures().iterator(); iter
                .hasNext();) {
            EStructuralFeature feature = (EStructuralFeature) iter.next();
            if (!object.eIsSet(feature)) {
                continue;
            }
            Object value = object.eGet(feature);
            if (feature instanceof EReference) {
                List values = feature.isMany() ? (List) value : Collections.singletonList(value);
                for (Iterator parts = values.iterator(); parts.hasNext();) {
                    newLine(children, childIndent);
                    write(children, (EObject) parts.next(), feature.getName(),
                            (EClass) feature.getEType(), childIndent);
                }
            } else if (feature.isMany()) {
                for (Iterator texts = ((List) value).iterator(); texts.hasNext();) {
                    newLine(children, childIndent);
                    children.append('<').append(feature.getName()).append('>')
                            .append(escape(text(feature, texts.next()))).append("</")
                            .append(feature.getName()).append('>');
                }
            } else {
                xml.append(' ').append(feature.getName()).append("=\"")
                        .append(escape(text(feature, value))).append('"');
            }
        }
        if (children.length() == 0) {
            xml.append("/>");
        } else {
            xml.append('>').append(children);
            newLine(xml, indent);
            xml.append("</").append(tag).append('>');
        }
    }

    private static void newLine(StringBuffer xml, String indent) {
        if (indent != null) {
            xml.append(indent);
        }
    }

    private static String text(EStructuralFeature feature, Object value) {
        return EcoreUtil.convertToString((EDataType) feature.getEType(), value);
    }

    private static String escape(String text) {
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&': escaped.append("&amp;"); break;
            case '<': escaped.append("&lt;"); break;
            case '>': escaped.append("&gt;"); break;
            case '"': escaped.append("&quot;"); break;
            default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * The events of a document whose root is one event or holds events as its child elements.
     */
    public static CommonBaseEvent[] eventsFromCanonicalXMLDoc(InputStream document)
            throws FormattingException {
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            Element root = builder.parse(document).getDocumentElement();
            EClass eventClass = (EClass) EventFactory.eINSTANCE.getEPackage().getEClassifier(ROOT);
            List events = new ArrayList();
            if (ROOT.equals(root.getTagName())) {
                events.add(read(root, eventClass));
            } else {
                for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
                    if (node instanceof Element && ROOT.equals(((Element) node).getTagName())) {
                        events.add(read((Element) node, eventClass));
                    }
                }
            }
            return (CommonBaseEvent[]) events.toArray(new CommonBaseEvent[events.size()]);
        } catch (FormattingException e) {
            throw e;
        } catch (Exception e) {
            throw new FormattingException(e.toString());
        }
    }

    private static EObject read(Element element, EClass declared) throws FormattingException {
        EClass eClass = declared;
        if (element.hasAttribute(XSI_TYPE)) {
            eClass = (EClass) declared.getEPackage().getEClassifier(element.getAttribute(XSI_TYPE));
            if (eClass == null || !declared.isSuperTypeOf(eClass)) {
                throw new FormattingException("Unknown type " + element.getAttribute(XSI_TYPE));
            }
        }
        EObject object = EventFactory.eINSTANCE.create(eClass);
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            String name = attributes.item(i).getNodeName();
            if (!name.startsWith("xmlns") && !name.equals(XSI_TYPE)) {
                EAttribute attribute = (EAttribute) feature(eClass, name, false);
                object.eSet(attribute, EcoreUtil.createFromString(attribute.getEAttributeType(),
                        attributes.item(i).getNodeValue()));
            }
        }
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            Element child = (Element) node;
            EStructuralFeature feature = feature(eClass, child.getTagName(), true);
            Object value = feature instanceof EReference
                    ? read(child, (EClass) feature.getEType())
                    : EcoreUtil.createFromString((EDataType) feature.getEType(),
                            child.getTextContent());
            if (feature.isMany()) {
                ((EList) object.eGet(feature)).add(value);
            } else {
                object.eSet(feature, value);
            }
        }
        return object;
    }

    /** The feature of that name, which is a child element exactly when asChild is true. */
    private static EStructuralFeature feature(EClass eClass, String name, boolean asChild)
            throws FormattingException {
        EStructuralFeature feature = eClass.getEStructuralFeature(name);
        if (feature == null
                || asChild != (feature instanceof EReference || feature.isMany())) {
            throw new FormattingException("Unexpected " + name + " in " + eClass.getName());
        }
        return feature;
    }
}
