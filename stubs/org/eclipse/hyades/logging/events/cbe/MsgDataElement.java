/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The message catalog data of an event. */
public interface MsgDataElement extends EObject {
    String getMsgId();
    void setMsgId(String value);
    String getMsgIdType();
    void setMsgIdType(String value);
    String getMsgCatalogId();
    void setMsgCatalogId(String value);
    String getMsgCatalog();
    void setMsgCatalog(String value);
    String getMsgLocale();
    void setMsgLocale(String value);
    String getMsgCatalogType();
    void setMsgCatalogType(String value);
    EList getMsgCatalogTokens();
    void addMsgCatalogToken(MsgCatalogToken token);
}
