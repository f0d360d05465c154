package com.ixrolio.villagerapi;

import com.ixrolio.villagerapi.villagerpack.PackInitializationOrchestrator;
import com.ixrolio.villagerapi.villagerpack.VillagerPackLoader;
import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VillagerAPI - entry point for villager customization.
 * 
 * Starts pack initialization and gives access to the loaded villager pack data.
 */
public class VillagerAPI {
	public static final String MOD_ID = "villagerapi";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Initializes the VillagerAPI system.
	 */
	public static void init() {
		// Runs only the early phase; biome mappings need a server instance and are added later by
		// registerBiomeMappingsFromPacks.
		PackInitializationOrchestrator.initializeEarly();
	}

	/**
	 * Registers biome mappings from villager packs during server startup.
	 * This method should be called during the server starting event.
	 * 
	 * @param server The Minecraft server instance
	 */
	public static void registerBiomeMappingsFromPacks(MinecraftServer server) {
		// Needs the running server instance, which is why this phase is kept apart from init.
		PackInitializationOrchestrator.onServerStarting(server);
	}

	/**
	 * Gets the pack data.
	 * Use this to access parsed villager pack data.
	 * 
	 * @return Map of data type to pack name to JSON object data
	 */
	public static Map<VillagerPackLoader.DataType, Map<String, JsonObject>> getPackData() {
		// Outer key is the data type, inner key the pack name.
		return PackInitializationOrchestrator.getPackData();
	}

	/**
	 * Gets the VillagerPackLoader instance for pack processing.
	 * 
	 * @return The VillagerPackLoader instance
	 */
	public static VillagerPackLoader getPackLoader() {
		return PackInitializationOrchestrator.getPackLoader();
	}

	/**
	 * Creates a ResourceLocation with the given namespace and path.
	 * 
	 * @deprecated Use ResourceLocation.fromNamespaceAndPath() directly instead.
	 * 
	 * @param namespace The namespace for the ResourceLocation
	 * @param path The path for the ResourceLocation
	 * @return A new ResourceLocation instance
	 */
	@Deprecated
	public static ResourceLocation getRL(String namespace, String path) {
		// Same result as calling ResourceLocation.fromNamespaceAndPath directly, including its
		// rejection of invalid characters.
		return ResourceLocation.fromNamespaceAndPath(namespace, path);
	}
}
