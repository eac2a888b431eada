// Stand-in for Forge's ForgeRegistries: registry keys as plain values.
package net.minecraftforge.registries;

public final class ForgeRegistries {
    public static final String BLOCKS = "minecraft:block";
    public static final String ITEMS = "minecraft:item";
}
