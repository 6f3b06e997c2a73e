/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

/** Completes events (for example from a template) before they are used. */
public interface ContentHandler {
    void completeEvent(CommonBaseEvent event) throws CompletionException;
}
