/*
 * Drives the client entry point's command runner against pots and checks the exact line it prints
 * after right-clicks, picks and tint queries. play places a block in a fresh game and feeds it
 * commands, and one case calls a block's use method directly to reach a full inventory.
 */
package com.belretra.flowerpotsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.Test;

/** Right-clicks on pots, driven as the game entry point drives them. */
class InteractionTest {
    private static final String DYE_SOUND = "sound [minecraft:item.dye.use]";

    /** Places the block at 0 0 0, runs each command there, and gives what the last one printed. */
    static String play(String block, String... commands) throws Exception {
        // A new Main per call brings a new level, so nothing placed in one play call is seen by
        // another.
        Main game = new Main(ModLoader.get());
        String printed = game.run("place 0 0 0 " + block);
        for (String command : commands) {
            // Puts the coordinates after the command word, so "use red_dye 2 sneak" becomes "use 0
            // 0 0 red_dye 2 sneak ". The added space lets a lone "pick" become "pick 0 0 0 ", and
            // run trims it.
            printed = game.run((command + " ").replaceFirst(" ", " 0 0 0 "));
        }
        return printed;
    }

    @Test
    void crouchingWithADyeDyesAVanillaPot() throws Exception {
        // The result is PASS because the runner skips the block's use when crouching with an item,
        // so the dyeing and the spent dye come from the right-click event alone.
        assertEquals("used: PASS, block fpplus:red_flower_pot, held 1 minecraft:red_dye, inventory [], " + DYE_SOUND,
                play("flower_pot", "use red_dye 2 sneak"));
        assertEquals("used: PASS, block fpplus:blue_potted_allium, held 1 minecraft:blue_dye, inventory [], " + DYE_SOUND,
                play("potted_allium", "use blue_dye 2 sneak"));
        assertEquals("used: PASS, block fpplus:red_tall_potted_sunflower, held 1 minecraft:red_dye, inventory [], " + DYE_SOUND,
                play("fpplus:tall_potted_sunflower", "use red_dye 2 sneak"));
    }

    @Test
    void plantsTakesOutAndRedyesADyedPot() throws Exception {
        assertEquals("used: CONSUME, block fpplus:red_potted_poppy, held 2 minecraft:poppy, inventory [], sound none",
                play("fpplus:red_flower_pot", "use poppy 3"));
        // Using an empty hand takes the plant back into the hand and leaves the same dyed pot.
        assertEquals("used: CONSUME, block fpplus:red_flower_pot, held 1 minecraft:poppy, inventory [], sound none",
                play("fpplus:red_flower_pot", "use poppy 1", "use empty 1"));
        assertEquals("used: CONSUME, block fpplus:blue_potted_poppy, held 1 minecraft:blue_dye, inventory [], " + DYE_SOUND,
                play("fpplus:red_flower_pot", "use poppy 1", "use blue_dye 2"));
        assertEquals("used: CONSUME, block fpplus:blue_flower_pot, held 1 minecraft:blue_dye, inventory [], " + DYE_SOUND,
                play("fpplus:red_flower_pot", "use blue_dye 2"));
    }

    @Test
    void glazedPotsStayGlazed() throws Exception {
        // The pot left after taking the plant out is the glazed one, not the plain dyed pot of
        // that colour.
        assertEquals("used: CONSUME, block fpplus:red_glazed_flower_pot, held 1 minecraft:poppy, inventory [], sound none",
                play("fpplus:red_glazed_flower_pot", "use poppy 1", "use empty 1"));
        assertEquals("used: CONSUME, block fpplus:blue_glazed_potted_poppy, held 1 minecraft:blue_dye, inventory [], " + DYE_SOUND,
                play("fpplus:red_glazed_flower_pot", "use poppy 1", "use blue_dye 2"));
        assertEquals("used: CONSUME, block fpplus:blue_glazed_flower_pot, held 1 minecraft:blue_dye, inventory [], " + DYE_SOUND,
                play("fpplus:red_glazed_flower_pot", "use blue_dye 2"));
    }

    @Test
    void pickGivesThePlantOrThePot() throws Exception {
        // A planted pot picks as its plant, and an empty pot as itself.
        assertEquals("picked 1 minecraft:poppy", play("fpplus:red_potted_poppy", "pick"));
        assertEquals("picked 1 fpplus:red_glazed_flower_pot", play("fpplus:red_glazed_flower_pot", "pick"));
    }

    @Test
    void fernAndGrassTakeTheGrassColour() throws Exception {
        // With a level, the colour is the world's grass colour; with none, it falls back to the
        // fixed 0x68A840.
        String tint = String.format("tint #%06X, with no level #%06X", Main.GRASS_COLOR, 0x68A840);
        assertEquals(tint, play("fpplus:red_potted_fern", "tint"));
        assertEquals(tint, play("fpplus:red_glazed_potted_fern", "tint"));
        assertEquals(tint, play("fpplus:potted_grass", "tint"));
        assertEquals("no tint for fpplus:red_potted_poppy", play("fpplus:red_potted_poppy", "tint"));
    }

    @Test
    void theDyeIsKeptWhenNothingChanges() throws Exception {
        // Without crouching, a vanilla pot is not dyed and the dye is kept.
        assertEquals("used: PASS, block minecraft:flower_pot, held 2 minecraft:red_dye, inventory [], sound none",
                play("flower_pot", "use red_dye 2"));
        // A dye of the pot's own colour spends nothing and plays no sound, though the block's use
        // still reports CONSUME.
        assertEquals("used: CONSUME, block fpplus:red_flower_pot, held 2 minecraft:red_dye, inventory [], sound none",
                play("fpplus:red_flower_pot", "use red_dye 2"));
        // A dyed pot is not redyed while crouching; compare the uncrouched blue dye above.
        assertEquals("used: PASS, block fpplus:red_flower_pot, held 2 minecraft:blue_dye, inventory [], sound none",
                play("fpplus:red_flower_pot", "use blue_dye 2 sneak"));
    }

    @Test
    void creativePlayersKeepWhatTheyUse() throws Exception {
        assertEquals("used: PASS, block fpplus:red_flower_pot, held 2 minecraft:red_dye, inventory [], " + DYE_SOUND,
                play("flower_pot", "use red_dye 2 sneak creative"));
        assertEquals("used: CONSUME, block fpplus:blue_flower_pot, held 2 minecraft:blue_dye, inventory [], " + DYE_SOUND,
                play("fpplus:red_flower_pot", "use blue_dye 2 creative"));
        assertEquals("used: CONSUME, block fpplus:red_potted_poppy, held 1 minecraft:poppy, inventory [], sound none",
                play("fpplus:red_flower_pot", "use poppy 1 creative"));
    }

    @Test
    void aTakenOutPlantGoesToTheHandElseTheInventoryElseTheGround() throws Exception {
        // The hand still holds the bricks, so the taken-out poppy lands in the inventory.
        assertEquals("used: CONSUME, block fpplus:red_flower_pot, held 4 minecraft:brick, inventory [1 minecraft:poppy], sound none",
                play("fpplus:red_potted_poppy", "use brick 4"));
        Player player = new Player(false, false);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42460_));
        while (player.m_36356_(new ItemStack(Items.f_42460_))) {
            // fills the inventory
        }
        BlockState potted = LoadingTest.dyed("red_potted_poppy").m_49966_();
        // Calls the block's use directly, with no event, so a full hand and full inventory leave
        // the plant nowhere to go but the ground.
        potted.m_60734_().m_6227_(potted, new Main(ModLoader.get()).level, new BlockPos(0, 0, 0), player, InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 0, 0)));
        // The one dropped stack must be the plant's item.
        assertEquals(List.of(Blocks.f_50112_.m_5456_()), player.dropped.stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void nothingIsPlantedWithoutAPottedVariant() throws Exception {
        // A flower pot item has no potted variant, so the pot stays empty and the held pot is not
        // spent.
        assertEquals("used: CONSUME, block fpplus:red_flower_pot, held 1 minecraft:flower_pot, inventory [], sound none",
                play("fpplus:red_flower_pot", "use flower_pot 1"));
        assertEquals("used: CONSUME, block fpplus:red_potted_poppy, held 1 minecraft:dandelion, inventory [], sound none",
                play("fpplus:red_potted_poppy", "use dandelion 1"));
    }
}
