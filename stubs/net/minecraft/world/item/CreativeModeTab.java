// Stand-in for Minecraft's CreativeModeTab, with Forge's withTabsBefore.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public Component title;
    public Supplier<ItemStack> icon;
    public String after;
    private DisplayItemsGenerator generator;

    public static Builder builder() {
        return new Builder();
    }

    public List<Item> displayItems() {
        List<Item> items = new ArrayList<>();
        // Passes null parameters and collects Items, where Minecraft passes display parameters and
        // collects ItemStacks.
        generator.accept(null, items::add);
        return items;
    }

    public interface Output {
        void m_246326_(Item item);
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder withTabsBefore(String key) {
            tab.after = key;
            return this;
        }

        public Builder m_257941_(Component title) {
            tab.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            tab.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return tab;
        }
    }
}
