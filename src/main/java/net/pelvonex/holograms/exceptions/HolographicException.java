/*
 * Base checked exception here, which returns a message held in its own field.
 */
package net.pelvonex.holograms.exceptions;

public class HolographicException extends Exception {

    private String message;

    public HolographicException(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
