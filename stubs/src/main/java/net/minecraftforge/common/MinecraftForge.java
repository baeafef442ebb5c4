// Stand-in for Forge 44 (see README).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game's own bus, as against each mod's bus. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
