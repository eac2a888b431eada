// Stand-in for Forge's RegistryObject: holds its entry once the register event has filled it.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public final class RegistryObject<T> {
    private final String id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(String id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    void fill() {
        value = supplier.get();
    }

    public String getId() {
        return id;
    }

    public T get() {
        // Throws IllegalStateException here; Forge throws NullPointerException.
        if (value == null) {
            throw new IllegalStateException("Registry Object not present: " + id);
        }
        return value;
    }
}
