/*
 * Wraps an exception for getException; the message is its cause, a colon and its message, and the
 * cause prints as null when there is none.
 */
package net.pelvonex.holograms.exceptions;

public class HolographicReflectionException extends HolographicException {

    private Exception exception;

    public HolographicReflectionException(Exception e) {
        super(e.getCause() + ":" + e.getMessage());
        exception = e;
    }

    public Exception getException() {
        return exception;
    }

}
