// Stand-in.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;

// The program's start: loads the mod from its classes to its registry events, as the loader does.
public class StandInLoader {
	/**
	 * Only these three registries get Register events, in this order; Forge fires one for every
	 * registry, sound events included.
	 */
	private static final List<ForgeRegistry<?>> registries = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES);
	public static String namespace = "minecraft";

	public static void main(String[] args) throws Exception {
		load();
		registries.forEach(registry -> registry.getKeys().forEach(System.out::println));
	}

	public static void load() throws Exception {
		ClassLoader loader = StandInLoader.class.getClassLoader();
		Path root = Paths.get(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		List<String> names = Files.walk(root).map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class"))
				.map(name -> name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), ".")).collect(Collectors.toList());
		List<Class<?>> classes = new ArrayList<>();
		Class<?> modClass = null;
		for (String name : names) {
			Class<?> type = Class.forName(name, false, loader);
			classes.add(type);
			for (Annotation annotation : type.getDeclaredAnnotations())
				ModList.get().scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type)));
			if (type.isAnnotationPresent(Mod.class))
				modClass = type;
		}
		namespace = modClass.getAnnotation(Mod.class).value();
		modClass.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ForgeRegistry<?> registry : registries) {
			bus.post(new RegistryEvent.Register<>(registry));
			for (Class<?> type : classes)
				for (Field field : type.getDeclaredFields())
					if (field.isAnnotationPresent(ObjectHolder.class) && registry.type.isAssignableFrom(field.getType())) {
						Class.forName(type.getName(), true, loader);
						putStatic(field, registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
					}
		}
		// Posted on every run here; Forge posts it on the client only.
		bus.post(new ModelRegistryEvent());
	}

	// a holder is static final, so it is written through Unsafe
	private static void putStatic(Field field, Object value) throws Exception {
		Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeType.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		Object offset = unsafeType.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeType.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}
