/*
 * Defines four Marshstick settings on one Forge config spec and copies their values into public
 * static fields whenever Forge loads or reloads the config. The entries are added to a shared
 * builder in declaration order and SPEC is built after them; callers read the plain statics, which
 * stay zero or false until the first config event.
 */
package com.talrabex.projectrift;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "projectrift", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.IntValue MARSHSTICK_NUTRITION = BUILDER
            .comment("How much hunger the Marshstick restores (4 = 2 drumsticks)")
            .defineInRange("marshstickNutrition", 4, 0, 20);

    private static final ForgeConfigSpec.DoubleValue MARSHSTICK_SATURATION = BUILDER
            .comment("Saturation modifier for the Marshstick (0.8 is Steak-level)")
            .defineInRange("marshstickSaturation", 0.4, 0.0, 2.0);

    /**
     * The default of 200 ticks is 10 seconds; 72000 ticks is one hour.
     */
    private static final ForgeConfigSpec.IntValue MARSHSTICK_SPEED_DURATION = BUILDER
            .comment("How long the Speed effect lasts in ticks (20 ticks = 1 second)")
            .defineInRange("marshstickSpeedDuration", 200, 0, 72000);

    private static final ForgeConfigSpec.BooleanValue MARSHSTICK_ALWAYS_EAT = BUILDER
            .comment("If true, you can eat the Marshstick even if your hunger bar is full")
            .define("marshstickAlwaysEat", true);

    /**
     * Static initializers run top to bottom, so build() sees all four entries; moving this above a
     * define would leave that entry out of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static int marshstickNutrition;
    public static double marshstickSaturation;
    public static int marshstickSpeedDuration;
    public static boolean marshstickAlwaysEat;

    /**
     * ModConfigEvent covers both first load and reload, so the public copies above track edits to
     * the config file.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        marshstickNutrition = MARSHSTICK_NUTRITION.get();
        marshstickSaturation = MARSHSTICK_SATURATION.get();
        marshstickSpeedDuration = MARSHSTICK_SPEED_DURATION.get();
        marshstickAlwaysEat = MARSHSTICK_ALWAYS_EAT.get();
    }
}
