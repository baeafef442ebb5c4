// Stand-in for Minecraft 1.19.3's game entry point (see README): loads the mods through the
// loader, prints what was registered, then runs one command a line from standard input:
//   place X Y Z BLOCK_ID
//   use X Y Z ITEM_ID|empty COUNT [sneak] [creative]   a right-click with COUNT of the item
//   pick X Y Z                                          the clone item stack
//   tint X Y Z                                          the colour handler's colour
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Unlike the game's client entry point, which starts the game client, this main loads the mods,
 * prints what they registered, then answers text commands from standard input on one level with a
 * fixed grass colour; run also serves tests directly.
 */
public class Main {
    /** The grass colour of the world, as a plains biome's. */
    public static final int GRASS_COLOR = GrassColor.m_46415_(0.8, 0.4);
    public final Level level = new Level(false, GRASS_COLOR);
    private final ModLoader loader;

    public Main(ModLoader loader) {
        this.loader = loader;
    }

    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.get();
        System.out.println("Mods: " + loader.modBuses.keySet());
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getValues().size() + ", items: " + ForgeRegistries.ITEMS.getValues().size());
        System.out.println("Functional blocks tab: " + loader.tabContents.get(CreativeModeTabs.f_256791_).stream().map(ForgeRegistries.ITEMS::getKey).toList());
        System.out.println("Colour handlers: " + loader.colors.size() + " blocks");
        Main game = new Main(loader);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println(game.run(line));
            }
        }
    }

    /** Runs one command, and gives what it prints. */
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
            BlockState state = level.m_8055_(pos);
            return switch (words[0]) {
                case "place" -> {
                    level.m_7731_(pos, lookup(ForgeRegistries.BLOCKS, words[4]).m_49966_(), 3);
                    yield "placed " + blockAt(pos);
                }
                case "use" -> use(pos, words);
                case "pick" -> "picked " + state.m_60734_().m_7397_(level, pos, state);
                case "tint" -> tint(pos, state);
                default -> "error: unknown command " + words[0];
            };
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            return "error: malformed line: " + line;
        } catch (IllegalArgumentException e) {
            return "error: " + e.getMessage();
        }
    }

    /** A right-click as the game does it: the event, then the block's use unless crouching with an item. */
    private String use(BlockPos pos, String[] words) {
        int count = Integer.parseInt(words[5]);
        List<String> flags = List.of(words).subList(6, words.length);
        if (!List.of("sneak", "creative").containsAll(flags)) {
            throw new IllegalArgumentException("unknown flag in " + flags);
        }
        Player player = new Player(flags.contains("creative"), flags.contains("sneak"));
        player.m_21008_(InteractionHand.MAIN_HAND, words[4].equals("empty") ? ItemStack.EMPTY : new ItemStack(lookup(ForgeRegistries.ITEMS, words[4]), count));
        BlockState before = level.m_8055_(pos);
        level.sounds.clear();
        // The event's cancellation is never checked, so the block's use runs even when a handler
        // cancels it; in Forge, a cancelled RightClickBlock skips the block's use and returns its
        // cancellation result.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, level, InteractionHand.MAIN_HAND, pos));
        InteractionResult result = InteractionResult.PASS;
        // Only the main hand counts here, whereas the game also looks at the off hand before
        // skipping use while crouching.
        if (!player.m_6047_() || player.m_21120_(InteractionHand.MAIN_HAND).m_41619_()) {
            result = before.m_60734_().m_6227_(before, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        }
        return "used: " + result + ", block " + blockAt(pos) + ", held " + player.m_21120_(InteractionHand.MAIN_HAND)
                + ", inventory " + player.inventory + ", sound " + (level.sounds.isEmpty() ? "none" : level.sounds);
    }

    private String tint(BlockPos pos, BlockState state) {
        BlockColor color = loader.colors.get(state.m_60734_());
        if (color == null) {
            return "no tint for " + blockAt(pos);
        }
        return String.format("tint #%06X, with no level #%06X", color.getColor(state, level, pos, 0), color.getColor(state, null, null, 0));
    }

    private ResourceLocation blockAt(BlockPos pos) {
        return ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_());
    }

    private static <V> V lookup(ForgeRegistry<V> registry, String id) {
        V value = registry.getValue(new ResourceLocation(id));
        if (value == null) {
            throw new IllegalArgumentException("unknown id " + id);
        }
        return value;
    }
}
