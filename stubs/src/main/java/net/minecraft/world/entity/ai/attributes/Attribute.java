// Stand-in for Minecraft 1.20.1 net.minecraft.world.entity.ai.attributes.Attribute (see README).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String m_22087_, double m_22082_) {
}
