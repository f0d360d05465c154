/*
 * Reads every pack's JSON once through a VillagerPackLoader and keeps the result in static fields,
 * then, at server start, copies each pack's biome-to-villager-type pairs into
 * VillagerType.BY_BIOME. initializeEarly must run before onServerStarting, which reads packData
 * and would throw a NullPointerException on null. Both getters return the shared static state and
 * give null before initializeEarly.
 */
package com.ixrolio.villagerapi.villagerpack;

import com.ixrolio.villagerapi.VillagerAPI;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.VillagerType;

/**
 * Loads the packs at mod start and applies their biome mappings at server start.
 */
public final class PackInitializationOrchestrator {
	private static VillagerPackLoader packLoader;
	private static Map<VillagerPackLoader.DataType, Map<String, JsonObject>> packData;

	public static void initializeEarly() {
		// The game runs in its game directory.
		packLoader = new VillagerPackLoader(Path.of(""));
		packData = packLoader.loadAllPacks();
	}

	public static void onServerStarting(MinecraftServer server) {
		// The loader puts a map for every DataType, so this get never yields null. Packs come in
		// name order, so a later pack's mapping for the same biome overwrites an earlier one.
		for (var pack : packData.get(VillagerPackLoader.DataType.BIOME_MAPPINGS).entrySet()) {
			for (var mapping : pack.getValue().entrySet()) {
				// A key without a colon, such as "beach", becomes minecraft:beach. An invalid id
				// throws, which ends the remaining mappings.
				ResourceLocation biome = ResourceLocation.parse(mapping.getKey());
				ResourceLocation typeId = ResourceLocation.parse(mapping.getValue().getAsString());
				VillagerType type = BuiltInRegistries.VILLAGER_TYPE.get(typeId);
				// An id that is not registered, such as coastal:fisher, gives null here, and only
				// that pair is skipped.
				if (type == null) {
					VillagerAPI.LOGGER.warn("Pack {}: unknown villager type {} for biome {}, skipped", pack.getKey(), typeId, biome);
				} else {
					VillagerType.BY_BIOME.put(biome, type);
					VillagerAPI.LOGGER.info("Pack {}: biome {} mapped to villager type {}", pack.getKey(), biome, typeId);
				}
			}
		}
	}

	public static Map<VillagerPackLoader.DataType, Map<String, JsonObject>> getPackData() {
		return packData;
	}

	public static VillagerPackLoader getPackLoader() {
		return packLoader;
	}
}
