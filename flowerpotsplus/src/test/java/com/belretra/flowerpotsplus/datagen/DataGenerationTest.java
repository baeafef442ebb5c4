/*
 * Runs the data entry point once into a shared temporary folder, then reads back the written JSON
 * to check file counts, recipe shapes, loot pools and model parents. One test runs generation
 * again into its own folder against empty resources to see it fail.
 */
package com.belretra.flowerpotsplus.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.data.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One data generation run, as the data entry point runs it, and the files it wrote. */
class DataGenerationTest {
    /**
     * Static, so JUnit gives every test in the class the same folder, the one generate fills.
     */
    @TempDir
    static Path output;

    @BeforeAll
    static void generate() throws Exception {
        Main.main(new String[] {"--output", output.toString()});
    }

    static JsonObject json(String file) throws Exception {
        return JsonParser.parseString(Files.readString(output.resolve(file))).getAsJsonObject();
    }

    static int count(String folder) {
        // A folder that was never written makes list() give null, and the test fails with
        // NullPointerException rather than a count mismatch.
        return output.resolve(folder).toFile().list().length;
    }

    @Test
    void writesEveryKindOfFile() throws Exception {
        assertEquals(48, count("data/fpplus/recipes"));
        // One loot table per mod block, 1617 as LoadingTest counts them.
        assertEquals(1617, count("data/fpplus/loot_tables/blocks"));
        assertEquals(32 + 784, count("assets/fpplus/blockstates"));
        assertEquals(32 + 784, count("assets/fpplus/models/block"));
        assertEquals(32, count("assets/fpplus/models/item"));
        JsonObject names = json("assets/fpplus/lang/en_us.json");
        assertEquals(32, names.size());
        assertEquals("Light Blue Glazed Flower Pot", names.get("block.fpplus.light_blue_glazed_flower_pot").getAsString());
    }

    @Test
    void recipesHaveTheirShapesAndIds() throws Exception {
        // Compared as one string, so key order in the written JSON matters: eight vanilla pots
        // around a red dye tag give eight red pots.
        assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"group\":\"flower_pots\",\"pattern\":[\"XXX\",\"XZX\",\"XXX\"],"
                + "\"key\":{\"X\":{\"item\":\"minecraft:flower_pot\"},\"Z\":{\"tag\":\"forge:dyes/red\"}},"
                + "\"result\":{\"item\":\"fpplus:red_flower_pot\",\"count\":8}}", json("data/fpplus/recipes/red_flower_pot_from_pot.json").toString());
        JsonObject bricks = json("data/fpplus/recipes/red_flower_pot.json");
        // The brick recipe takes three bricks with a dye in the middle of the top row and gives
        // one pot.
        assertEquals("[\"XZX\",\" X \"]", bricks.get("pattern").toString());
        assertEquals("{\"X\":{\"item\":\"minecraft:brick\"},\"Z\":{\"tag\":\"forge:dyes/red\"}}", bricks.get("key").toString());
        assertEquals("{\"item\":\"fpplus:red_flower_pot\",\"count\":1}", bricks.get("result").toString());
        JsonObject glazed = json("data/fpplus/recipes/red_glazed_flower_pot.json");
        // Glazed pots take three glazed terracotta of their colour and no dye, and give three.
        assertEquals("[\"X X\",\" X \"]", glazed.get("pattern").toString());
        assertEquals("{\"X\":{\"item\":\"minecraft:red_glazed_terracotta\"}}", glazed.get("key").toString());
        assertEquals("{\"item\":\"fpplus:red_glazed_flower_pot\",\"count\":3}", glazed.get("result").toString());
    }

    static List<String> drops(String block) throws Exception {
        List<String> drops = new ArrayList<>();
        // Takes the name of the first entry of each pool, in pool order; later entries in a pool
        // are not checked.
        for (JsonElement pool : json("data/fpplus/loot_tables/blocks/" + block + ".json").getAsJsonArray("pools")) {
            drops.add(pool.getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        }
        return drops;
    }

    @Test
    void pottedPotsDropTheirPotAndPlant() throws Exception {
        assertEquals(List.of("fpplus:red_flower_pot"), drops("red_flower_pot"));
        // A planted pot drops its own empty pot first, then the plant.
        assertEquals(List.of("fpplus:red_flower_pot", "minecraft:poppy"), drops("red_potted_poppy"));
        assertEquals(List.of("fpplus:red_glazed_flower_pot", "minecraft:poppy"), drops("red_glazed_potted_poppy"));
        assertEquals(List.of("minecraft:flower_pot", "minecraft:sunflower"), drops("tall_potted_sunflower"));
    }

    @Test
    void theModelParentFollowsThePlant() throws Exception {
        // Where the expected value has a space, it is the parent followed by the shown texture;
        // otherwise only the parent is compared.
        Map<String, String> parents = Map.of(
                "red_tall_potted_lilac", "fpplus:block/tall_flower_pot_cross",
                "red_tall_potted_sunflower", "fpplus:block/tall_sun_flower_pot_cross",
                "red_potted_grass", "minecraft:block/tinted_flower_pot_cross fpplus:block/planted_grass",
                "red_potted_nether_wart", "minecraft:block/flower_pot_cross fpplus:block/planted_nether_wart",
                "red_potted_sugar_cane", "minecraft:block/flower_pot_cross fpplus:block/planted_sugar_cane",
                "red_potted_bamboo", "minecraft:block/potted_bamboo",
                "red_potted_cactus", "minecraft:block/potted_cactus",
                "red_potted_fern", "minecraft:block/tinted_flower_pot_cross minecraft:block/fern",
                "red_potted_azalea", "fpplus:block/template_potted_azalea_bush minecraft:block/potted_azalea_bush_top",
                "red_potted_poppy", "minecraft:block/flower_pot_cross minecraft:block/poppy");
        parents.forEach((model, expected) -> {
            JsonObject json = blockModel(model);
            JsonObject textures = json.getAsJsonObject("textures");
            // The shown texture is under plant, or under top where plant is absent, as with the
            // azalea models.
            JsonElement shown = textures.has("plant") ? textures.get("plant") : textures.get("top");
            // The model name is the failure message, so a mismatch says which entry broke.
            assertEquals(expected, json.get("parent").getAsString() + (expected.contains(" ") ? " " + shown.getAsString() : ""), model);
        });
        assertEquals("minecraft:block/potted_flowering_azalea_bush_top", blockModel("red_potted_flowering_azalea").getAsJsonObject("textures").get("top").getAsString());
    }

    private static JsonObject blockModel(String model) {
        // The lambda in forEach cannot throw checked exceptions, so a read failure becomes an
        // AssertionError naming the model.
        try {
            return json("assets/fpplus/models/block/" + model + ".json");
        } catch (Exception e) {
            throw new AssertionError(model, e);
        }
    }

    @Test
    void aMissingModTextureFailsTheRun(@TempDir Path emptyResources, @TempDir Path elsewhere) {
        // An empty --existing folder replaces the mods' own resources, so no texture counts as
        // present. Writing to a separate folder leaves the shared output alone.
        IllegalArgumentException failure = assertThrows(IllegalArgumentException.class,
                () -> Main.main(new String[] {"--output", elsewhere.toString(), "--existing", emptyResources.toString()}));
        assertEquals("Texture fpplus:block/white_flower_pot does not exist in any known resource pack", failure.getMessage());
    }
}
