// Stand-in for Minecraft's built-in registries: unknown ids give air, or no villager type.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>(new Block());
	public static final Registry<Item> ITEM = new Registry<>(new Item());
	/**
	 * Unknown ids give null here; Minecraft's villager type registry falls back to plains.
	 */
	public static final Registry<VillagerType> VILLAGER_TYPE = new Registry<>(null);
}
