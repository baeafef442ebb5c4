// Stand-in for Forge 44 (see README).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The @SubscribeEvent methods of a class (static ones) or of an object (instance ones). */
    void register(Object target);

    /** A listener for the events of its parameter's type. */
    <T extends Event> void addListener(Consumer<T> listener);

    void post(Event event);
}
