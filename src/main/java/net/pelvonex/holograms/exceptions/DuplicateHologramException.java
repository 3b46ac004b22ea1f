/*
 * Signals that a hologram id already exists, and keeps that id for getId.
 */
package net.pelvonex.holograms.exceptions;

public class DuplicateHologramException extends HolographicException {

    private String id;

    public DuplicateHologramException(String id) {
        super("Hologram " + id + " already exists!");
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
