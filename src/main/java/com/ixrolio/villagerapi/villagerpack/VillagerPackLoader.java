/*
 * Reads villagerpacks/<pack>/<type>.json under a base directory into a map from each DataType to
 * the JSON object of every pack that has that file, keyed by the pack's folder name. A pack
 * without a file for a type is simply absent from that type's map.
 */
package com.ixrolio.villagerapi.villagerpack;

import com.ixrolio.villagerapi.VillagerAPI;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Loads villagerpacks/: one folder a pack, one JSON file a data type, named after it in lower case.
 */
public class VillagerPackLoader {
	public enum DataType { VILLAGER_TYPES, PROFESSIONS, WORKSTATIONS, POI_TYPES, MAP_DECORATION_TYPES, BIOME_MAPPINGS }

	private final Path packsDirectory;

	public VillagerPackLoader(Path gameDirectory) {
		this.packsDirectory = gameDirectory.resolve("villagerpacks");
	}

	public Map<DataType, Map<String, JsonObject>> loadAllPacks() {
		// Every type gets an empty TreeMap first, so callers can use get(type) without a null
		// check even when no packs load. TreeMap keeps packs sorted by name.
		Map<DataType, Map<String, JsonObject>> data = new EnumMap<>(DataType.class);
		for (DataType type : DataType.values()) {
			data.put(type, new TreeMap<>());
		}
		if (!Files.isDirectory(packsDirectory)) {
			VillagerAPI.LOGGER.info("No villager packs: {} is not a folder", packsDirectory);
			return data;
		}
		try (var packs = Files.list(packsDirectory)) {
			// Plain files in villagerpacks are ignored, and sorting fixes the load and log order.
			for (Path pack : packs.filter(Files::isDirectory).sorted().toList()) {
				for (DataType type : DataType.values()) {
					// BIOME_MAPPINGS becomes biome_mappings.json. Locale.ROOT keeps the
					// lower-casing the same in every locale.
					Path file = pack.resolve(type.name().toLowerCase(Locale.ROOT) + ".json");
					if (Files.isRegularFile(file)) {
						// Malformed JSON, or a top level that is not an object, throws a Gson
						// exception that is not caught here.
						data.get(type).put(pack.getFileName().toString(), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
						VillagerAPI.LOGGER.info("Loaded {}", file);
					}
				}
			}
		} catch (IOException e) {
			// Rethrowing unchecked keeps loadAllPacks free of checked exceptions while still
			// failing the whole load.
			throw new UncheckedIOException(e);
		}
		return data;
	}
}
