// Stand-in for Forge's event bus: calls each @SubscribeEvent method with every posted event it accepts.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /** A class subscribes its static methods, an object its instance ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                Class<?> accepted = method.getParameterTypes()[0];
                listeners.add(event -> {
                    if (accepted.isInstance(event)) {
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }

    public void post(Object event) {
        // Calls listeners in registration order, whereas Forge first orders them by each
        // subscriber's priority.
        listeners.forEach(listener -> listener.accept(event));
    }
}
