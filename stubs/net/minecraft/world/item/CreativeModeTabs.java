// Stand-in for Minecraft's CreativeModeTabs: the combat tab's key as a plain value.
package net.minecraft.world.item;

public final class CreativeModeTabs {
    public static final String f_256797_ = "minecraft:combat";
}
