// Part of the stand-in of Minecraft/NeoForge (see README): the vanilla blocks the mod and the stand-in's world name,
// registered under their minecraft: ids when this class initialises.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public final class Blocks {
    public static final Block AIR = register("air", Block::new, Properties.of().air());
    public static final Block STONE = register("stone", Block::new, Properties.of());
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, Properties.of());
    public static final Block DIRT = register("dirt", Block::new, Properties.of());
    public static final Block COBBLESTONE = register("cobblestone", Block::new, Properties.of());
    public static final Block OAK_PLANKS = register("oak_planks", Block::new, Properties.of());
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", Block::new, Properties.of());
    /**
     * Saplings here are bush blocks whose random tick does nothing, so they never grow, unlike the
     * game, where they are sapling blocks that grow into trees.
     */
    public static final Block OAK_SAPLING = register("oak_sapling", BushBlock::new, Properties.of().noCollision().randomTicks());
    public static final Block CHERRY_SAPLING = register("cherry_sapling", BushBlock::new, Properties.of().noCollision().randomTicks());
    public static final Block BEDROCK = register("bedrock", Block::new, Properties.of());
    public static final Block SAND = register("sand", p -> new SandBlock(new ColorRGBA(0xDBD3A0FF), p), Properties.of());
    public static final Block IRON_ORE = register("iron_ore", Block::new, Properties.of().requiresCorrectToolForDrops());
    public static final Block OAK_LOG = register("oak_log", RotatedPillarBlock::new, Properties.of());
    public static final Block CHERRY_LOG = register("cherry_log", RotatedPillarBlock::new, Properties.of());
    public static final Block OAK_LEAVES = register("oak_leaves",
            p -> new UntintedParticleLeavesBlock(0.01F, ParticleTypes.ASH, p), Properties.of().randomTicks().noOcclusion());
    public static final Block CHERRY_LEAVES = register("cherry_leaves",
            p -> new UntintedParticleLeavesBlock(0.1F, ParticleTypes.CHERRY_LEAVES, p), Properties.of().randomTicks().noOcclusion());
    /**
     * Dandelion and poppy are plain bush blocks here, not the game's flower blocks.
     */
    public static final Block DANDELION = register("dandelion", BushBlock::new, Properties.of().noCollision());
    public static final Block POPPY = register("poppy", BushBlock::new, Properties.of().noCollision());
    public static final Block FERN = register("fern", BushBlock::new, Properties.of().noCollision().replaceable());
    public static final Block TORCH = register("torch", p -> new TorchBlock(ParticleTypes.FLAME, p), Properties.of().noCollision().lightLevel(s -> 14));
    public static final Block WALL_TORCH = register("wall_torch",
            p -> new WallTorchBlock(ParticleTypes.FLAME, p), Properties.of().noCollision().lightLevel(s -> 14));
    /**
     * The chest is a plain block with no inventory in this stub.
     */
    public static final Block CHEST = register("chest", Block::new, Properties.of());
    public static final Block OAK_STAIRS = register("oak_stairs", p -> new StairBlock(OAK_PLANKS.defaultBlockState(), p), Properties.of());
    public static final Block DARK_OAK_STAIRS = register("dark_oak_stairs",
            p -> new StairBlock(DARK_OAK_PLANKS.defaultBlockState(), p), Properties.of());
    public static final Block FARMLAND = register("farmland", Block::new, Properties.of());
    /**
     * Wheat here has no age state and never grows, unlike the game's crop block.
     */
    public static final Block WHEAT = register("wheat", BushBlock::new, Properties.of().noCollision().randomTicks());
    public static final Block COBBLESTONE_STAIRS = register("cobblestone_stairs",
            p -> new StairBlock(COBBLESTONE.defaultBlockState(), p), Properties.of());
    public static final Block OAK_DOOR = register("oak_door", p -> new DoorBlock(BlockSetType.OAK, p), Properties.of().noOcclusion());
    public static final Block OAK_PRESSURE_PLATE = register("oak_pressure_plate",
            p -> new PressurePlateBlock(BlockSetType.OAK, p), Properties.of().noCollision());
    public static final Block OAK_BUTTON = register("oak_button", p -> new ButtonBlock(BlockSetType.OAK, 30, p), Properties.of().noCollision());
    public static final Block OAK_FENCE = register("oak_fence", FenceBlock::new, Properties.of());
    public static final Block STONE_BRICKS = register("stone_bricks", Block::new, Properties.of());
    public static final Block GLASS_PANE = register("glass_pane", Block::new, Properties.of().noOcclusion());
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", p -> new TrapDoorBlock(BlockSetType.OAK, p), Properties.of().noOcclusion());
    public static final Block OAK_FENCE_GATE = register("oak_fence_gate", p -> new FenceGateBlock(WoodType.OAK, p), Properties.of());
    public static final Block STONE_BRICK_STAIRS = register("stone_brick_stairs",
            p -> new StairBlock(STONE_BRICKS.defaultBlockState(), p), Properties.of());
    public static final Block STONE_STAIRS = register("stone_stairs", p -> new StairBlock(STONE.defaultBlockState(), p), Properties.of());
    public static final Block OAK_SLAB = register("oak_slab", SlabBlock::new, Properties.of());
    public static final Block STONE_SLAB = register("stone_slab", SlabBlock::new, Properties.of());
    public static final Block COBBLESTONE_SLAB = register("cobblestone_slab", SlabBlock::new, Properties.of());
    public static final Block LANTERN = register("lantern", Block::new, Properties.of().lightLevel(s -> 15).noOcclusion());

    private Blocks() {
    }

    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        // In this stub setId keeps nothing, while in the game a block's properties must carry its
        // id before the block is built.
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }
}
