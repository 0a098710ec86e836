// Stand-in for Minecraft 1.20.1 net.minecraft.client.gui.GuiGraphics (see README): paints onto a BufferedImage.
package net.minecraft.client.gui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

/**
 * Draws GUI calls with Java 2D onto a BufferedImage, loading each texture once from the classpath
 * under /assets.
 */
public class GuiGraphics {
    private static final Map<ResourceLocation, BufferedImage> TEXTURES = new HashMap<>();
    private final BufferedImage image;
    private final Graphics2D graphics;
    private float alpha = 1.0F;

    public GuiGraphics(BufferedImage image) {
        this.image = image;
        this.graphics = image.createGraphics();
    }

    public int m_280182_() {
        return image.getWidth();
    }

    public int m_280206_() {
        return image.getHeight();
    }

    /**
     * Keeps only the alpha, which later textures use; Minecraft tints later drawing by all four
     * values.
     */
    public void m_280246_(float r, float g, float b, float a) {
        this.alpha = a;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        graphics.setComposite(AlphaComposite.SrcOver);
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        BufferedImage source = TEXTURES.computeIfAbsent(texture, GuiGraphics::load);
        if (source == null) {
            return;
        }
        int sx = (int) (u * source.getWidth() / texWidth);
        int sy = (int) (v * source.getHeight() / texHeight);
        int sw = width * source.getWidth() / texWidth;
        int sh = height * source.getHeight() / texHeight;
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0.0F, Math.min(1.0F, alpha))));
        graphics.drawImage(source, x, y, x + width, y + height, sx, sy, sx + sw, sy + sh, null);
    }

    private static BufferedImage load(ResourceLocation texture) {
        String path = "/assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        try (InputStream in = GuiGraphics.class.getResourceAsStream(path)) {
            if (in != null) {
                return ImageIO.read(in);
            }
        } catch (IOException ignored) {
        }
        System.out.println("[missing texture] " + texture);
        return null;
    }
}
