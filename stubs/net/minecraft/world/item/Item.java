// Stand-in for Minecraft's Item, with Forge's damageItem and getFoodProperties.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Always false here, unlike Minecraft, which gives a glint whenever the stack is enchanted.
     */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    public int m_6473_() {
        return 0;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        return amount;
    }

    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) {
        return properties.food;
    }

    public static class Properties {
        public Integer stacksTo;
        public Rarity rarity = Rarity.COMMON;
        public FoodProperties food;
        public boolean fireResistant;

        public Properties m_41487_(int stacksTo) {
            this.stacksTo = stacksTo;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }
    }
}
