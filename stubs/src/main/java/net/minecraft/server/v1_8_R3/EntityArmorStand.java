/* Stand-in for the Minecraft 1.8.8 server (v1_8_R3), as HologramReflection looks it up by name: an armour stand, as 1.8 has it (setGravity). */
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand extends EntityLiving {

    public boolean small;
    public boolean gravity = true;

    public EntityArmorStand(World world) {
        super(world);
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }
}
