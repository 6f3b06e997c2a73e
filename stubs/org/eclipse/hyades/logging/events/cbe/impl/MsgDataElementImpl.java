/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;

/** The model class of MsgDataElement. */
public class MsgDataElementImpl extends CbeObject implements MsgDataElement {

    public MsgDataElementImpl(EClass eClass) {
        super(eClass);
    }

    public String getMsgId() {
        return (String) get("msgId");
    }

    public void setMsgId(String value) {
        set("msgId", value);
    }

    public String getMsgIdType() {
        return (String) get("msgIdType");
    }

    public void setMsgIdType(String value) {
        set("msgIdType", value);
    }

    public String getMsgCatalogId() {
        return (String) get("msgCatalogId");
    }

    public void setMsgCatalogId(String value) {
        set("msgCatalogId", value);
    }

    public String getMsgCatalog() {
        return (String) get("msgCatalog");
    }

    public void setMsgCatalog(String value) {
        set("msgCatalog", value);
    }

    public String getMsgLocale() {
        return (String) get("msgLocale");
    }

    public void setMsgLocale(String value) {
        set("msgLocale", value);
    }

    public String getMsgCatalogType() {
        return (String) get("msgCatalogType");
    }

    public void setMsgCatalogType(String value) {
        set("msgCatalogType", value);
    }

    public EList getMsgCatalogTokens() {
        return list("msgCatalogTokens");
    }

    public void addMsgCatalogToken(MsgCatalogToken token) {
        getMsgCatalogTokens().add(token);
    }
}
