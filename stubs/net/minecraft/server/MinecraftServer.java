// Stand-in for Minecraft's server: main does the host's part of a start, no more.
package net.minecraft.server;

import com.ixrolio.villagerapi.VillagerAPI;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerType;

public class MinecraftServer {
	public static void main(String[] args) {
		for (String type : new String[] {"desert", "jungle", "plains", "savanna", "snow", "swamp", "taiga"}) {
			Registry.register(BuiltInRegistries.VILLAGER_TYPE, ResourceLocation.withDefaultNamespace(type), new VillagerType());
		}
		VillagerAPI.init();
		VillagerAPI.registerBiomeMappingsFromPacks(new MinecraftServer());
	}
}
