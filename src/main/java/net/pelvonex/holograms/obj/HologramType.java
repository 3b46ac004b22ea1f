/*
 * Kinds of hologram, as returned by each hologram's getType.
 */
package net.pelvonex.holograms.obj;

public enum HologramType {

    STRING, ANIMATED;

}
