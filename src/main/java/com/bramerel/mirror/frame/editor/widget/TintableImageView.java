package com.bramerel.mirror.frame.editor.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.bramerel.mirror.frame.editor.R;

/**
 * An image view whose icon is tinted by its drawable state from a colour state list: the one given
 * in the layout (app:tint or android:tint), or else Footer_Selected_Color while selected, so the
 * selected tab's icon is highlighted. A state the list gives no colour (or transparent) for shows
 * the icon untinted. The tint stays when the image is changed.
 */
public class TintableImageView extends AppCompatImageView {

    private ColorStateList tint;

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tint = ImageViewCompat.getImageTintList(this);
        if (tint == null) {
            tint = new ColorStateList(new int[][]{{android.R.attr.state_selected}},
                    new int[]{ContextCompat.getColor(context, R.color.Footer_Selected_Color)});
        } else {
            ImageViewCompat.setImageTintList(this, null);
        }
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (tint == null) {
            return;
        }
        int color = tint.getColorForState(getDrawableState(), Color.TRANSPARENT);
        if (color == Color.TRANSPARENT) {
            clearColorFilter();
        } else {
            setColorFilter(color);
        }
    }
}
