// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class MinecraftServer {
    private final StructureTemplateManager structureTemplateManager = new StructureTemplateManager();

    public StructureTemplateManager getStructureTemplateManager() { return structureTemplateManager; }
}
