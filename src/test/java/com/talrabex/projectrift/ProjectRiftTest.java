/*
 * Runs the projectrift mod through ExampleHost and checks what it registers: the item count, the
 * creative tab's title, placement, icon and item order, each item's rarity, stacking, fire
 * resistance, glint, damage, enchantment value and tooltips, that every translation key it uses
 * has English text, and how the Marshstick's food follows its TOML config. Each test first calls
 * ExampleHost.load on its own temporary folder, which builds the mod, fires registration and loads
 * the config. Config tests write or edit the file there before loading, or call loadConfigs to
 * reload it.
 */
package com.talrabex.projectrift;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectRiftTest {
    /**
     * JUnit injects a new empty directory for each test, so no config file written by one test is
     * seen by another.
     */
    @TempDir
    Path dir;

    /**
     * Matches the full id "projectrift:<name>" and throws NoSuchElementException when nothing
     * matches; get then throws if the register event has not filled the entry yet.
     */
    private static Item item(String name) {
        return projectrift.ITEMS.getEntries().stream().filter(e -> e.getId().equals("projectrift:" + name)).findFirst().orElseThrow().get();
    }

    /**
     * The expected values come from the config, while fast eating and the 0.75 effect chance are
     * fixed, so those two are checked as constants.
     */
    private static void assertFood(int nutrition, float saturation, int duration, boolean alwaysEat) {
        FoodProperties food = projectrift.MARSH_STICK.get().getFoodProperties(null, null);
        // Lists compare boxed values with equals, so each expected value must have the field's
        // exact type: saturation must come in as a float such as 0.4f, because Float 0.4 never
        // equals Double 0.4.
        assertEquals(List.of(nutrition, saturation, alwaysEat, true, 0.75f), List.of(food.nutrition, food.saturation, food.alwaysEat, food.fast, food.chance));
        // The effect must be Speed at amplifier 1, lasting the configured duration in ticks.
        assertEquals(new MobEffectInstance("minecraft:speed", duration, 1), food.effect.get());
    }

    @Test
    void loadingRegistersTheItemsAndTheTab() {
        ExampleHost.load(dir);
        // Twenty registered entries must carry the mod's prefix, the same twenty the tab lists
        // below.
        assertEquals(20, projectrift.ITEMS.getEntries().stream().filter(e -> e.getId().startsWith("projectrift:") && e.get() != null).count());
        assertEquals("projectrift:example_tab", projectrift.EXAMPLE_TAB.getId());
    }

    @Test
    void tabListsTheItemsInTheWrittenOrder() {
        ExampleHost.load(dir);
        CreativeModeTab tab = projectrift.EXAMPLE_TAB.get();
        // The tab must show the cosmetics title key, sit after the combat tab and use the Rift
        // Coin as its icon.
        assertEquals(List.of("creativetab.projectrift.cosmetics", "minecraft:combat", item("riftcoin")), List.of(tab.title.key(), tab.after, tab.icon.get().item()));
        // Order matters: displayItems collects items in the order the generator adds them, and
        // substring(12) drops the twelve characters of "projectrift:", so "projectrift:watersword"
        // becomes "watersword".
        assertEquals(List.of("watersword", "riftcoin", "shopdeed", "marshstick", "flamehands", "arenatoken",
                "netheritestar", "ultimateeye", "idolofoffense", "idolofmusic", "idolofdefense", "idolofmagic",
                "idolofutility", "idolofnutrition", "ultimatefishingrod", "ultimatepickaxe", "ultimateaxe",
                "ultimateshovel", "ultimatehoe", "souloftherift"),
                tab.displayItems().stream().map(i -> ExampleHost.idOf(i).substring(12)).toList());
    }

    @Test
    void itemsBehaveAsTheirPropertiesAndOverridesSay() {
        ExampleHost.load(dir);
        Item sword = item("watersword");
        Item eye = item("ultimateeye");
        Item hoe = item("ultimatehoe");
        // Expected: the Water Sword is rare, stacks to 1 and is not fire resistant; the Ultimate
        // Eye is epic and stacks to 16; the Ultimate Hoe is fire resistant.
        assertEquals(List.of(Rarity.RARE, 1, false, Rarity.EPIC, 16, true), List.of(sword.properties.rarity, sword.properties.stacksTo,
                sword.properties.fireResistant, eye.properties.rarity, eye.properties.stacksTo, hoe.properties.fireResistant));
        assertEquals(List.of(true, true, true, false), List.of(eye.m_5812_(null), item("idolofmusic").m_5812_(null), hoe.m_5812_(null), sword.m_5812_(null)));
        // Ten points of damage cost the hoe nothing, while the sword keeps the default that passes
        // the full 10 through.
        assertEquals(List.of(0, 10), List.of(hoe.damageItem(null, 10, null, null), sword.damageItem(null, 10, null, null)));
        assertEquals(1, item("ultimatefishingrod").m_6473_());
        // Each of these items must give exactly one gold tooltip line; the Soul of the Rift uses
        // the fargoscredit key, not one named after itself.
        assertEquals(List.of(List.of(new Component("tooltip.projectrift.riftcoin", ChatFormatting.GOLD)), List.of(new Component("tooltip.projectrift.fargoscredit",
                ChatFormatting.GOLD))), List.of(ExampleHost.tooltipOf(item("riftcoin")), ExampleHost.tooltipOf(item("souloftherift"))));
    }

    @Test
    void everyKeyTheModUsesHasAText() {
        ExampleHost.load(dir);
        projectrift.ITEMS.getEntries().forEach(e -> {
            // Builds the item's name key, so "projectrift:riftcoin" becomes
            // "item.projectrift.riftcoin"; translate returns a missing key unchanged, so an
            // unequal result proves the text exists.
            String name = "item." + e.getId().replace(':', '.');
            assertNotEquals(name, ExampleHost.translate(name));
            ExampleHost.tooltipOf(e.get()).forEach(line -> assertNotEquals(line.key(), ExampleHost.translate(line.key())));
        });
        assertNotEquals("creativetab.projectrift.cosmetics", ExampleHost.translate(projectrift.EXAMPLE_TAB.get().title.key()));
    }

    @Test
    void firstLoadWritesTheDefaultsAndTheMarshstickGivesThem() throws IOException {
        // The config subfolder does not exist yet, so loading must create it and write every
        // default into a new file.
        ExampleHost.load(dir.resolve("config"));
        assertFood(4, 0.4f, 200, true);
        String file = Files.readString(dir.resolve("config/projectrift-common.toml"));
        // Checks that both a value's comment and a default value were written into the file.
        assertTrue(file.contains("#If true, you can eat the Marshstick") && file.contains("marshstickSaturation = 0.4"));
    }

    @Test
    void theMarshstickFollowsTheFileOnLoadAndOnReload() throws IOException {
        Path file = dir.resolve("projectrift-common.toml");
        // Writes values that differ from every default, so each field's check shows the file was
        // read.
        Files.writeString(file, "marshstickNutrition = 6\nmarshstickSaturation = 1.5\nmarshstickSpeedDuration = 400\nmarshstickAlwaysEat = false\n");
        ExampleHost host = ExampleHost.load(dir);
        assertFood(6, 1.5f, 400, false);
        // Changes nutrition from 6 to 9 and alwaysEat from false to true in the saved file,
        // leaving saturation and duration as they were.
        Files.writeString(file, Files.readString(file).replace("= 6", "= 9").replace("false", "true"));
        // Reloading re-reads the edited file and posts the config event again, so the Marshstick
        // picks up the new values without a fresh load.
        host.loadConfigs();
        assertFood(9, 1.5f, 400, true);
    }

    @Test
    void badValuesFallBackToTheirDefaults() throws IOException {
        // 21 and -1 are expected to fall outside their ranges, "high" is a string where a number
        // is needed, and alwaysEat is absent; each must reset to its default.
        Files.writeString(dir.resolve("projectrift-common.toml"), "marshstickNutrition = 21\nmarshstickSaturation = \"high\"\nmarshstickSpeedDuration = -1\n");
        ExampleHost.load(dir);
        assertFood(4, 0.4f, 200, true);
    }
}
