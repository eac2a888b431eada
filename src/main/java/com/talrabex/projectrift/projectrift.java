/*
 * Declares the mod's items and one creative tab as static RegistryObject fields on deferred
 * registers keyed by MODID, then hooks those registers and a common config into Forge when the mod
 * is constructed. Each item supplier runs only when Forge fires the matching registry event, so
 * the fields fill lazily and the tab's item list reads them back through get(). MARSH_STICK and
 * the tab read shared static state, the Config fields and the other item fields, at use time
 * rather than at class load.
 */
package com.talrabex.projectrift;

import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

@Mod(projectrift.MODID)
public class projectrift {
    public static final String MODID = "projectrift";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Deferred registers only collect suppliers, and nothing is built until each register is
     * attached to the mod event bus in the constructor and Forge fires its registry event.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * Holds EXAMPLE_TAB and is attached to the mod bus alongside the item register.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);



    // COSMETICS
    public static final RegistryObject<Item> WATER_SWORD = ITEMS.register("watersword",
            () -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    /**
     * RegistryObject.get() on this or any field below throws if called before the item registry
     * event has run, so read these only from code that runs after registration, like the tab's
     * item list.
     */
    public static final RegistryObject<Item> RIFT_COIN = ITEMS.register("riftcoin",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                // Adds one gold line, built from the riftcoin tooltip key, to the tooltip list the
                // game passes in, without reading the level or the advanced flag.
                @Override
                public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    pTooltipComponents.add(Component.m_237115_("tooltip.projectrift.riftcoin").m_130940_(ChatFormatting.GOLD));
                }
            });
    public static final RegistryObject<Item> SHOP_DEED = ITEMS.register("shopdeed",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> MARSH_STICK = ITEMS.register("marshstick",
            () -> new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41489_(new FoodProperties.Builder().m_38765_().m_38760_(4).m_38758_(0.4f).effect(() -> new MobEffectInstance(MobEffects.f_19596_, 200, 1), 0.75F).m_38766_().m_38767_())) {
                // Eaten, it gives the food that Config holds; the defaults above make it edible.
                @Override
                public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
                    // A new builder is made on every call, so changes to Config's nutrition,
                    // saturation and speed duration take effect the next time the game asks,
                    // without re-registering the item; the effect keeps amplifier 1 and a 0.75
                    // chance as in the registration defaults.
                    FoodProperties.Builder food = new FoodProperties.Builder().m_38760_(Config.marshstickNutrition).m_38758_((float) Config.marshstickSaturation).effect(() -> new MobEffectInstance(MobEffects.f_19596_, Config.marshstickSpeedDuration, 1), 0.75F).m_38766_();
                    // m_38765_ is added only when marshstickAlwaysEat is true, so with the flag
                    // off the result lacks that call even though the registration defaults include
                    // it. Example: Config values 4, 0.4 and 200 with the flag on rebuild the same
                    // calls the registration defaults make.
                    return (Config.marshstickAlwaysEat ? food.m_38765_() : food).m_38767_();
                }
            });
    public static final RegistryObject<Item> FLAME_HANDS = ITEMS.register("flamehands",
            () -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> ARENA_TOKEN = ITEMS.register("arenatoken",
            () -> new Item(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE)));

    // MATERIALS
    public static final RegistryObject<Item> NETHERITE_STAR = ITEMS.register("netheritestar",
            () -> new Item(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)) {
                // Returns true for every stack regardless of its contents; every item from here to
                // the hoe except SOUL_OF_THE_RIFT repeats this override.
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    public static final RegistryObject<Item> ULTIMATE_EYE = ITEMS.register("ultimateeye",
            () -> new Item(new Item.Properties().m_41487_(16).m_41497_(Rarity.EPIC)) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    public static final RegistryObject<Item> IDOL_OF_OFFENSE = ITEMS.register("idolofoffense",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    public static final RegistryObject<Item> IDOL_OF_DEFENSE = ITEMS.register("idolofdefense",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    public static final RegistryObject<Item> IDOL_OF_MAGIC = ITEMS.register("idolofmagic",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    public static final RegistryObject<Item> IDOL_OF_UTILITY = ITEMS.register("idolofutility",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    public static final RegistryObject<Item> IDOL_OF_NUTRITION = ITEMS.register("idolofnutrition",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    public static final RegistryObject<Item> IDOL_OF_MUSIC = ITEMS.register("idolofmusic",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    public static final RegistryObject<Item> SOUL_OF_THE_RIFT = ITEMS.register("souloftherift",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC)) {
                @Override
                public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
                    // Same pattern as RIFT_COIN's tooltip with its own key; unlike the items
                    // around it, this one has no m_5812_ override.
                    pTooltipComponents.add(Component.m_237115_("tooltip.projectrift.fargoscredit").m_130940_(ChatFormatting.GOLD));
                }
            });

    // Ultimate tools
    public static final RegistryObject<Item> ULTIMATE_FISHING_ROD = ITEMS.register("ultimatefishingrod",
            () -> new FishingRodItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }

                @Override
                public int m_6473_() {
                    // A constant 1, independent of any stack or state.
                    return 1;
                }

                // Forge applies the returned amount as durability damage, so returning 0 cancels
                // every hit whatever amount was requested, and onBroken is never called from here;
                // the pickaxe, axe, shovel and hoe below do the same.
                @Override
                public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
                    return 0;
                }
            });
    /**
     * Netherite tier with 1 and -2.8 as the pickaxe's attack damage and attack speed modifiers;
     * the axe, shovel and hoe pass 6.0/-3.0, 1.5/-3.0 and -4/0.0 to the same constructor shape.
     */
    public static final RegistryObject<Item> ULTIMATE_PICKAXE = ITEMS.register("ultimatepickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8f, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }

                @Override
                public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
                    return 0;
                }
            });
    public static final RegistryObject<Item> ULTIMATE_AXE = ITEMS.register("ultimateaxe",
            () -> new AxeItem(Tiers.NETHERITE, 6.0F, -3.0F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }

                @Override
                public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
                    return 0;
                }
            });
    public static final RegistryObject<Item> ULTIMATE_SHOVEL = ITEMS.register("ultimateshovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }

                @Override
                public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
                    return 0;
                }
            });
    public static final RegistryObject<Item> ULTIMATE_HOE = ITEMS.register("ultimatehoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }

                @Override
                public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
                    return 0;
                }
            });

    // CREATIVE TAB
    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder().withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257941_(Component.m_237115_("creativetab.projectrift.cosmetics"))
            .m_257737_(() -> RIFT_COIN.get().m_7968_())
            .m_257501_((parameters, output) -> {
                // The display generator runs when the tab's contents are built, after
                // registration, so each get() finds its item. Items appear in call order, not
                // declaration order: IDOL_OF_MUSIC comes right after the offense idol, and
                // SOUL_OF_THE_RIFT is last though declared before the tools. An item left out of
                // this list is still registered but does not show in this tab.
                output.m_246326_(WATER_SWORD.get());
                output.m_246326_(RIFT_COIN.get());
                output.m_246326_(SHOP_DEED.get());
                output.m_246326_(MARSH_STICK.get());
                output.m_246326_(FLAME_HANDS.get());
                output.m_246326_(ARENA_TOKEN.get());

                output.m_246326_(NETHERITE_STAR.get());
                output.m_246326_(ULTIMATE_EYE.get());
                output.m_246326_(IDOL_OF_OFFENSE.get());
                output.m_246326_(IDOL_OF_MUSIC.get());
                output.m_246326_(IDOL_OF_DEFENSE.get());
                output.m_246326_(IDOL_OF_MAGIC.get());
                output.m_246326_(IDOL_OF_UTILITY.get());
                output.m_246326_(IDOL_OF_NUTRITION.get());

                output.m_246326_(ULTIMATE_FISHING_ROD.get());
                output.m_246326_(ULTIMATE_PICKAXE.get());
                output.m_246326_(ULTIMATE_AXE.get());
                output.m_246326_(ULTIMATE_SHOVEL.get());
                output.m_246326_(ULTIMATE_HOE.get());

                output.m_246326_(SOUL_OF_THE_RIFT.get());
            })
            .m_257652_());

    /**
     * Forge builds the mod through this constructor and passes in its loading context; the three
     * deferred registers have to be attached here, during construction, or their registry events
     * fire without them and every get() above fails.
     */
    public projectrift(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        // Config.SPEC is registered as a COMMON config, and MARSH_STICK reads Config's static
        // fields each time its food is requested.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Subscribes this instance to the game-wide Forge bus, which is separate from the mod bus
        // used for registration above.
        MinecraftForge.EVENT_BUS.register(this);
    }
}
