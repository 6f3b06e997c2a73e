/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.ecore.EObject;

/** The kind-specific part of a situation. */
public interface SituationType extends EObject {
    String getReasoningScope();
    void setReasoningScope(String value);
}
