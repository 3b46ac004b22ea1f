/*
 * Exception whose message names a hologram that does not exist.
 */
package net.pelvonex.holograms.exceptions;

public class NoSuchHologramException extends HolographicException {

    public NoSuchHologramException(String hologram) {
        super("Hologram " + hologram + " does not exist!");
    }

}
