package com.bramerel.mirror.frame.editor.Custom_Stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A sticker whose box is its background drawable's intrinsic size, with the text laid out centred
 * inside it at the largest size that fits. Text colour (with alpha), typeface and shadow live in
 * the text paint. The layout is refitted at draw time whenever text, typeface or box changed, so
 * setters may come in any order around resizeText().
 */
public class TextSticker extends Sticker {

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private StaticLayout layout;
    private boolean dirty = true;

    public TextSticker(Context context) {
        textPaint.setColor(Color.WHITE);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        dirty = true;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        dirty = true;
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        dirty = true;
    }

    /** Full ARGB colour; its alpha becomes the text alpha. */
    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /** The text colour including the current alpha. */
    public int getTextColor() {
        return textPaint.getColor();
    }

    /** Text alpha 0..255; the colour's RGB stays. */
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    public int getAlpha() {
        return textPaint.getAlpha();
    }

    /** A radius of 0 or less turns the shadow off. */
    public void setTextShadowColor(int radius, int dx, int dy, int color) {
        if (radius > 0) {
            textPaint.setShadowLayer(radius, dx, dy, color);
        } else {
            textPaint.clearShadowLayer();
        }
    }

    /** Lays the text out at the largest whole pixel size whose lines fit inside the box margin. */
    public void resizeText() {
        dirty = false;
        int inset = Math.min(getWidth(), getHeight()) / 10;
        int innerWidth = getWidth() - 2 * inset;
        int innerHeight = getHeight() - 2 * inset;
        if (innerWidth <= 0 || innerHeight <= 0) {
            layout = null;
            return;
        }
        int low = 1, high = innerHeight;
        while (low < high) {
            int size = (low + high + 1) / 2;
            if (makeLayout(size, innerWidth).getHeight() <= innerHeight) {
                low = size;
            } else {
                high = size - 1;
            }
        }
        layout = makeLayout(low, innerWidth);
    }

    @SuppressWarnings("deprecation")
    private StaticLayout makeLayout(int size, int width) {
        textPaint.setTextSize(size);
        return new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            resizeText();
        }
        enterBox(canvas);
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        if (layout != null) {
            canvas.translate((getWidth() - layout.getWidth()) / 2f, (getHeight() - layout.getHeight()) / 2f);
            layout.draw(canvas);
        }
        canvas.restore();
    }
}
