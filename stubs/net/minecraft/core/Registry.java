// Stand-in for Minecraft's registry, with a default entry for unknown ids.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> entries = new HashMap<>();
	private final T defaultEntry;

	public Registry(T defaultEntry) {
		this.defaultEntry = defaultEntry;
	}

	/**
	 * Overwrites a repeated id, where Minecraft rejects duplicate keys.
	 */
	public static <T> void register(Registry<T> registry, ResourceLocation id, T entry) {
		registry.entries.put(id, entry);
	}

	public T get(ResourceLocation id) {
		return entries.getOrDefault(id, defaultEntry);
	}
}
