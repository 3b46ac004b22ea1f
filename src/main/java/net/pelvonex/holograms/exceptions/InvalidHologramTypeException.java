/*
 * Exception with a fixed message for an unsupported hologram type.
 */
package net.pelvonex.holograms.exceptions;

public class InvalidHologramTypeException extends HolographicException {

    public InvalidHologramTypeException() {
        super("This hologram type is unsupported!");
    }

}
