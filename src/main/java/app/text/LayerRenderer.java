/*
 * Paints a multi-paragraph text layout onto a drawing surface, stacking each paragraph below the
 * one before it.
 */
package app.text;

import brush.TextDecoration;

import drawing.AdState;

import graphics.Brush;
import graphics.DrawSurface;
import graphics.Shadow;

import paragraph.CounterField;
import paragraph.ParagraphEntry;

import java.util.ArrayList;

public abstract class LayerRenderer {
    public static final void drawLayers(CounterField layout, DrawSurface surface, Brush brush, float alpha, Shadow shadow,
                                     TextDecoration decoration, AdState drawStyle) {
        ArrayList entries = layout.entries;
        // The size is read once before the loop, and entries are painted in list order, top to
        // bottom.
        for (int index = 0, size = entries.size(); index < size; index++) {
            ParagraphEntry entry = (ParagraphEntry) entries.get(index);
            entry.paragraph.paint(surface, brush, alpha, shadow, decoration, drawStyle);
            // Shifts the surface down by this paragraph's height so the next one paints beneath
            // it; the shifts add up and are not undone here, so afterwards the surface is offset
            // by the total height.
            surface.translate(0.0f, entry.paragraph.getHeight());
        }
    }
}
