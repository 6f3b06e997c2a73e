/*
 * Stand-in for the outside Common Base Event library, which no registry serves. Written from
 * this project's callers only; see README.md.
 */
package org.eclipse.hyades.logging.events.cbe;

/** An event could not be read from or written to XML. */
public class FormattingException extends Exception {

    private static final long serialVersionUID = 1L;

    public FormattingException(String message) {
        super(message);
    }
}
