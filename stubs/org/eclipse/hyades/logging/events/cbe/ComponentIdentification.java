/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.ecore.EObject;

/** The identity of the component that reports or causes an event. */
public interface ComponentIdentification extends EObject {
    String getApplication();
    void setApplication(String value);
    String getComponent();
    void setComponent(String value);
    String getComponentIdType();
    void setComponentIdType(String value);
    String getComponentType();
    void setComponentType(String value);
    String getExecutionEnvironment();
    void setExecutionEnvironment(String value);
    String getInstanceId();
    void setInstanceId(String value);
    String getLocation();
    void setLocation(String value);
    String getLocationType();
    void setLocationType(String value);
    String getProcessId();
    void setProcessId(String value);
    String getSubComponent();
    void setSubComponent(String value);
    String getThreadId();
    void setThreadId(String value);
}
