// Stand-in for Forge 44 (see README).
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {
    /** Fills one tab; the tab keeps what it accepted. */
    public static class BuildContents extends CreativeModeTabEvent {
        private final CreativeModeTab tab;
        private final List<Item> contents = new ArrayList<>();

        public BuildContents(CreativeModeTab tab) {
            this.tab = tab;
        }

        public CreativeModeTab getTab() {
            return tab;
        }

        /** accept */
        public void m_246326_(ItemLike item) {
            // Keeps the item alone, where the game's output adds a one-item stack.
            contents.add(item.m_5456_());
        }

        public List<Item> getContents() {
            return contents;
        }
    }
}
