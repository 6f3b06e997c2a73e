/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;

/** The model class of ComponentIdentification. */
public class ComponentIdentificationImpl extends CbeObject implements ComponentIdentification {

    public ComponentIdentificationImpl(EClass eClass) {
        super(eClass);
    }

    public String getApplication() {
        return (String) get("application");
    }

    public void setApplication(String value) {
        set("application", value);
    }

    public String getComponent() {
        return (String) get("component");
    }

    public void setComponent(String value) {
        set("component", value);
    }

    public String getComponentIdType() {
        return (String) get("componentIdType");
    }

    public void setComponentIdType(String value) {
        set("componentIdType", value);
    }

    public String getComponentType() {
        return (String) get("componentType");
    }

    public void setComponentType(String value) {
        set("componentType", value);
    }

    public String getExecutionEnvironment() {
        return (String) get("executionEnvironment");
    }

    public void setExecutionEnvironment(String value) {
        set("executionEnvironment", value);
    }

    public String getInstanceId() {
        return (String) get("instanceId");
    }

    public void setInstanceId(String value) {
        set("instanceId", value);
    }

    public String getLocation() {
        return (String) get("location");
    }

    public void setLocation(String value) {
        set("location", value);
    }

    public String getLocationType() {
        return (String) get("locationType");
    }

    public void setLocationType(String value) {
        set("locationType", value);
    }

    public String getProcessId() {
        return (String) get("processId");
    }

    public void setProcessId(String value) {
        set("processId", value);
    }

    public String getSubComponent() {
        return (String) get("subComponent");
    }

    public void setSubComponent(String value) {
        set("subComponent", value);
    }

    public String getThreadId() {
        return (String) get("threadId");
    }

    public void setThreadId(String value) {
        set("threadId", value);
    }
}
