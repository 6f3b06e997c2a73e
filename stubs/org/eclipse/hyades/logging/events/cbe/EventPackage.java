/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

import org.eclipse.emf.ecore.EPackage;

/** The model package of the Common Base Event types. */
public interface EventPackage extends EPackage {
}
