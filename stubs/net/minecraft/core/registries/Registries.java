// Stand-in for Minecraft's Registries: the tab registry's key as a plain value.
package net.minecraft.core.registries;

public final class Registries {
    public static final String f_279569_ = "minecraft:creative_mode_tab";
}
