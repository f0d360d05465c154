/*
 * Writes a coastal pack into the working directory and runs the stub server start, which registers
 * seven minecraft villager types before calling VillagerAPI. Then checks the stored pack data, a
 * reload and which biomes got mapped. Also covers a missing packs folder and VillagerAPI.getRL.
 */
package com.ixrolio.villagerapi;

import static org.junit.Assert.*;

import com.ixrolio.villagerapi.villagerpack.VillagerPackLoader;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.VillagerType;

import org.junit.Test;

public class VillagerAPITest {
	@Test
	public void startLoadsPacksAndMapsBiomesToKnownTypesOnly() throws Exception {
		Path pack = Files.createDirectories(Path.of("villagerpacks", "coastal"));
		// "swamp" parses to minecraft:swamp, which the stub start registers, so beach is mapped.
		// coastal:fisher is never registered, so cherry_grove is skipped.
		Files.writeString(pack.resolve("biome_mappings.json"), "{\"beach\": \"swamp\", \"cherry_grove\": \"coastal:fisher\"}");
		MinecraftServer.main(new String[0]);

		assertEquals("swamp", VillagerAPI.getPackData().get(VillagerPackLoader.DataType.BIOME_MAPPINGS).get("coastal").get("beach").getAsString());
		// Reloading gives equal maps because TreeMap and JsonObject compare by content.
		assertEquals(VillagerAPI.getPackData(), VillagerAPI.getPackLoader().loadAllPacks());
		assertSame(BuiltInRegistries.VILLAGER_TYPE.get(ResourceLocation.parse("swamp")), VillagerType.BY_BIOME.get(ResourceLocation.parse("beach")));
		assertFalse(VillagerType.BY_BIOME.containsKey(ResourceLocation.parse("cherry_grove")));
	}

	@Test
	public void missingPacksFolderGivesEveryDataTypeNoPacks() {
		// no_game has no villagerpacks folder, so the early return gives empty maps.
		assertTrue(new VillagerPackLoader(Path.of("no_game")).loadAllPacks().get(VillagerPackLoader.DataType.BIOME_MAPPINGS).isEmpty());
	}

	@Test
	public void getRLMatchesFromNamespaceAndPathAndRejectsInvalidCharacters() {
		assertEquals(ResourceLocation.fromNamespaceAndPath("coastal", "fisher/hut"), VillagerAPI.getRL("coastal", "fisher/hut"));
		// An uppercase letter is not allowed in a namespace.
		assertThrows(IllegalArgumentException.class, () -> VillagerAPI.getRL("Coastal", "fisher"));
	}
}
