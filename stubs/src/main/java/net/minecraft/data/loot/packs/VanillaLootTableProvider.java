// Stand-in for Minecraft 1.19.3 (see README): vanilla's own tables are not made here.
package net.minecraft.data.loot.packs;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;

public class VanillaLootTableProvider {
    /** create */
    public static LootTableProvider m_247452_(PackOutput output) {
        // No table ids are required here, where vanilla requires every built-in table id.
        return new LootTableProvider(output, Set.of(), List.of());
    }
}
