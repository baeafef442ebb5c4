// Stand-in for the Forge 44 mod loader (see README), the start of the game, the data run and the
// tests: it finds each mod through META-INF/mods.toml on the classpath, scans that mod's classes,
// constructs its @Mod class with a fresh mod bus, registers its @Mod.EventBusSubscriber classes
// on the bus they name (this stand-in is a client), then posts the registry events (blocks, then
// items), the creative tab contents and the colour handlers. Mods load once per JVM.
package net.minecraftforge.fml.javafmlmod;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static ModLoader loaded;
    public final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    /** The folder that holds each mod's classes and resources. */
    public final List<Path> modRoots = new ArrayList<>();
    public final Map<CreativeModeTab, List<Item>> tabContents = new LinkedHashMap<>();
    public final Map<Block, BlockColor> colors = new LinkedHashMap<>();

    public static synchronized ModLoader get() throws Exception {
        if (loaded == null) {
            loaded = new ModLoader();
            loaded.load();
        }
        return loaded;
    }

    private void load() throws Exception {
        Class.forName(Items.class.getName()); // registers the vanilla blocks and items
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        for (URL toml : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            modRoots.add(root);
            Matcher modId = MOD_ID.matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            while (modId.find()) {
                construct(modId.group(1), scan(root, classLoader));
            }
        }
        post(new RegisterEvent(ForgeRegistries.BLOCKS));
        post(new RegisterEvent(ForgeRegistries.ITEMS));
        for (CreativeModeTab tab : CreativeModeTabs.TABS) {
            CreativeModeTabEvent.BuildContents contents = new CreativeModeTabEvent.BuildContents(tab);
            post(contents);
            tabContents.put(tab, contents.getContents());
        }
        RegisterColorHandlersEvent.Block blockColors = new RegisterColorHandlersEvent.Block();
        post(blockColors);
        colors.putAll(blockColors.getColors());
    }

    /** Posts an event on every mod bus. */
    public void post(Event event) {
        modBuses.values().forEach(bus -> bus.post(event));
    }

    private static List<Class<?>> scan(Path root, ClassLoader classLoader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
            }
        }
        return classes;
    }

    private void construct(String modId, List<Class<?>> classes) throws Exception {
        IEventBus modBus = new EventBus();
        modBuses.put(modId, modBus);
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber is registered only when its modid names this mod; Forge also registers
            // one that leaves modid out, taking the id of the mod it belongs to.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        FMLJavaModLoadingContext.current = null;
    }
}
