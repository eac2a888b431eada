// Stand-in for Forge's DeferredRegister: queues suppliers and calls them, in order, on the register event.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    private final String modid;

    private DeferredRegister(String modid) {
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(String registry, String modid) {
        // Ignores the registry key, unlike Forge.
        return new DeferredRegister<>(modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(modid + ":" + name, supplier);
        // Accepts duplicate names, unlike Forge, which throws.
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    void onRegister(RegisterEvent event) {
        entries.forEach(RegistryObject::fill);
    }

    public List<RegistryObject<? extends T>> getEntries() {
        return entries;
    }
}
