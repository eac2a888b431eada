// Stand-in for Minecraft's FoodProperties, with Forge's effect supplier.
package net.minecraft.world.food;

import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    public int nutrition;
    public float saturation;
    public boolean alwaysEat;
    public boolean fast;
    public Supplier<MobEffectInstance> effect;
    public float chance;

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) {
            food.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturation) {
            food.saturation = saturation;
            return this;
        }

        public Builder m_38765_() {
            food.alwaysEat = true;
            return this;
        }

        public Builder m_38766_() {
            food.fast = true;
            return this;
        }

        /**
         * Keeps only the last effect and chance, unlike Minecraft, which adds each call's pair to
         * a list of effects.
         */
        public Builder effect(Supplier<MobEffectInstance> effect, float chance) {
            food.effect = effect;
            food.chance = chance;
            return this;
        }

        public FoodProperties m_38767_() {
            return food;
        }
    }
}
