// Stand-in for Minecraft's VillagerType.
package net.minecraft.world.entity.npc;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class VillagerType {
	/**
	 * Empty here. Minecraft's map is private, prefilled and keyed by ResourceKey<Biome>.
	 */
	public static final Map<ResourceLocation, VillagerType> BY_BIOME = new HashMap<>();
}
