// Stand-in for Minecraft's StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.resources.*;

public class StructureTemplateManager {
    private final Map<Identifier, StructureTemplate> templates = new HashMap<>();

    /**
     * Only finds added templates; Minecraft loads from resources too.
     */
    public Optional<StructureTemplate> get(Identifier id) { return Optional.ofNullable(templates.get(id)); }

    public void add(Identifier id, StructureTemplate template) { templates.put(id, template); }
}
