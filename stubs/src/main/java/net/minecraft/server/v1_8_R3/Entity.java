/* Stand-in for the Minecraft 1.8.8 server (v1_8_R3), as HologramReflection looks it up by name: an entity, with an id from a counter. */
package net.minecraft.server.v1_8_R3;

public class Entity {

    private static int entityCount;

    private final int id = ++entityCount;
    public World world;
    public double locX;
    public double locY;
    public double locZ;
    public String customName = "";
    public boolean customNameVisible;
    public boolean invisible;

    public Entity(World world) {
        this.world = world;
    }

    public int getId() {
        return id;
    }

    /**
     * Yaw and pitch are dropped here. The server's Entity stores them.
     */
    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        locX = x;
        locY = y;
        locZ = z;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }
}
