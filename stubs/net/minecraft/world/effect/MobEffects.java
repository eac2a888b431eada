// Stand-in for Minecraft's MobEffects: Speed as a plain value.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final String f_19596_ = "minecraft:speed";
}
