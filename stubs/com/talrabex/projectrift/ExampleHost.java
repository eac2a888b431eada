// ExampleHost, the start: does Forge's part of loading projectrift and prints what a player would find.
package com.talrabex.projectrift;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

public final class ExampleHost {
    private static final Map<?, ?> LANG = new Gson().fromJson(new InputStreamReader(
            ExampleHost.class.getResourceAsStream("/assets/projectrift/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);

    private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(projectrift.class.getAnnotation(Mod.class).value());
    private Path configDir;

    public static ExampleHost load(Path configDir) {
        ExampleHost host = new ExampleHost();
        host.configDir = configDir;
        new projectrift(host.context);
        host.context.getModEventBus().register(Config.class);
        host.context.getModEventBus().post(new RegisterEvent());
        host.loadConfigs();
        return host;
    }

    /** Loads, or after an edit reloads, each config that the mod registered. */
    public void loadConfigs() {
        for (ModConfig config : context.getConfigs()) {
            // Reloading happens only when loadConfigs is called again, while Forge watches the
            // config file and reloads it on change.
            config.spec().load(configDir.resolve(config.fileName()));
            // Posts the same event on first load and on reload, where Forge posts separate loading
            // and reloading events.
            context.getModEventBus().post(new ModConfigEvent());
        }
    }

    /** A missing key shows raw. */
    public static String translate(String key) {
        return String.valueOf(LANG.containsKey(key) ? LANG.get(key) : key);
    }

    public static String idOf(Item item) {
        return projectrift.ITEMS.getEntries().stream().filter(entry -> entry.get() == item)
                .map(RegistryObject::getId).findFirst().orElseThrow();
    }

    public static List<Component> tooltipOf(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), null, lines, null);
        return lines;
    }

    public static void main(String[] args) {
        load(Path.of(args.length > 0 ? args[0] : "run/config"));
        CreativeModeTab tab = projectrift.EXAMPLE_TAB.get();
        System.out.println("Tab " + translate(tab.title.key()) + ", after " + tab.after + ", icon " + idOf(tab.icon.get().item()));
        for (Item item : tab.displayItems()) {
            ItemStack stack = new ItemStack(item);
            Item.Properties properties = item.properties;
            System.out.println(idOf(item) + " \"" + translate("item." + idOf(item).replace(':', '.')) + "\" " + properties.rarity
                    + (properties.stacksTo != null ? ", stacks to " + properties.stacksTo : "")
                    + (properties.fireResistant ? ", fire resistant" : "") + (item.m_5812_(stack) ? ", glint" : "")
                    + (item.m_6473_() > 0 ? ", enchantment value " + item.m_6473_() : "")
                    + ", 10 damage costs " + item.damageItem(stack, 10, null, broken -> { }));
            for (Component line : tooltipOf(item)) {
                System.out.println("    " + line.style() + ": " + translate(line.key()));
            }
            FoodProperties food = item.getFoodProperties(stack, null);
            if (food != null) {
                System.out.println("    eaten: nutrition " + food.nutrition + ", saturation " + food.saturation
                        + (food.alwaysEat ? ", always edible" : "") + (food.fast ? ", fast" : "")
                        + ", " + food.effect.get() + " at chance " + food.chance);
            }
        }
    }
}
