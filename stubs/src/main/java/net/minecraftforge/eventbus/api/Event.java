// Stand-in for Forge 44 (see README): the base of all events.
package net.minecraftforge.eventbus.api;

public class Event {
}
