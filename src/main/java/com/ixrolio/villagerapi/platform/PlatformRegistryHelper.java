/*
 * Defines the registration operations that a loader platform implementation must supply for
 * workstation blocks and items, villager types, map decoration types, professions and POI types,
 * each handed back as a Supplier of the registered value. It also gives subclasses shared helpers
 * that build namespaced ResourceLocations, check whether a block or item id resolves to something
 * other than air, and build a PoiType from a set of block states.
 */
package com.ixrolio.villagerapi.platform;

import java.nio.file.Path;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;

public abstract class PlatformRegistryHelper {
    
    public abstract Supplier<Block> registerWorkstationBlock(String modId, String name, Supplier<Block> blockSupplier);
    
    public abstract Supplier<Item> registerWorkstationItem(String modId, String name, Supplier<Item> itemSupplier);
    
    public abstract Supplier<VillagerType> registerVillagerType(String modId, String name, Supplier<VillagerType> typeSupplier);
    
    public abstract Supplier<MapDecorationType> registerMapDecorationType(String modId, String name, Supplier<MapDecorationType> typeSupplier);
    
    public abstract Supplier<VillagerProfession> registerProfession(String modId, String name, Supplier<VillagerProfession> professionSupplier);
    
    public abstract Supplier<PoiType> registerPoiType(String modId, String name, Supplier<Set<BlockState>> statesSupplier);

    public abstract boolean isModLoaded(String modId);
    
    public abstract Path getGameDirectory();
    
    protected ResourceLocation createResourceLocation(String modId, String path) {
        return ResourceLocation.fromNamespaceAndPath(modId, path);
    }

    protected boolean isValidBlock(ResourceLocation blockId) {
        Block block = BuiltInRegistries.BLOCK.get(blockId);
        // The block registry falls back to air for unknown ids, so comparing against air rejects
        // both missing ids and air itself.
        return block != null && !block.equals(BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace("air")));
    }

    protected boolean isValidItem(ResourceLocation itemId) {
        Item item = BuiltInRegistries.ITEM.get(itemId);
        return item != null && !item.equals(BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace("air")));
    }

    protected PoiType createPoiType(Set<BlockState> blockStates) {
        // Passes 1 as both the ticket count and the valid range, so one villager at a time can
        // claim a POI of this type.
        return new PoiType(blockStates, 1, 1);
    }
}
