// Stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.event.RegistryEvent;

/**
 * A class here where Forge has an interface, and post returns nothing where Forge's reports
 * cancellation.
 */
public class IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	// subscribes each @SubscribeEvent method by its event type, a registry event also by its type argument
	public void register(Object target) {
		// Only the object's public methods are scanned; a Class argument is not read as static
		// listeners as in Forge.
		for (Method method : target.getClass().getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class))
				continue;
			Type parameter = method.getGenericParameterTypes()[0];
			Type argument = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			Type registryType = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
			listeners.add(event -> {
				if (method.getParameterTypes()[0].isInstance(event)
						&& (registryType == null || registryType == ((RegistryEvent.Register<?>) event).getRegistry().type)) {
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			});
		}
	}

	public void post(Object event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
