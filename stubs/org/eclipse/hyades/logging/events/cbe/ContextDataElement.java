/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.ecore.EObject;

/** A context (for example an event trail id) that relates events to each other. */
public interface ContextDataElement extends EObject {
}
