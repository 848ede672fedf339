/*
 * Supplies a list widget with one image cell per entry in a list of integers, and outlines the
 * single cell whose index was last passed to setSelection. The mode chosen at construction fixes
 * how each integer is read: in mode 1 it is a color that tints a rectangle drawable, and in any
 * other mode it is a drawable resource ID.
 */
package com.bramerel.mirror.frame.editor.adapter;

import android.app.Activity;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramerel.mirror.frame.editor.R;

import java.util.ArrayList;

public class TextColorAdapter extends BaseAdapter
{
    private Activity activity;
    ArrayList<Integer> colors;
    private int itemBackground;
    int mode;
    /**
     * Index of the outlined cell, stored as a string; the empty string means no cell is outlined.
     */
    String selectedPosition = "";

    public TextColorAdapter(Activity activity, ArrayList<Integer> arrayList, int mode) {
        this.activity = activity;
        colors = arrayList;
        this.mode = mode;
    }

    public int getCount() {
        return colors.size();
    }

    public Object getItem(int i) {
        // Returns the index itself, not the integer stored at that index.
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(activity).inflate(R.layout.adapter_text_color, null, false);
        Holder holder = new Holder();
        holder.imageView = view.findViewById(R.id.imageView);
        holder.borderView = view.findViewById(R.id.border);
        // The border shows only when the stored string equals this index in decimal, so after
        // setSelection(3) only cell 3 is outlined.
        if (this.selectedPosition.equals("") || !this.selectedPosition.equals(String.valueOf(i))) {
            holder.borderView.setVisibility(View.GONE);
        } else {
            holder.borderView.setVisibility(View.VISIBLE);
        }

        if (mode == 1) {
            Drawable drawable = this.activity.getResources().getDrawable(R.drawable.stroke_rect);
            // Using the color as both multiplier and addend pulls every channel toward that color,
            // so the rectangle takes on the entry's tint.
            drawable.setColorFilter(new LightingColorFilter(this.colors.get(i), this.colors.get(i)));
            holder.imageView.setImageDrawable(drawable);
        } else {
            holder.imageView.setImageResource(this.colors.get(i));
        }
        return view;
    }

    public void setSelection(int i) {
        selectedPosition = String.valueOf(i);
        notifyDataSetChanged();
    }

    public class Holder
    {
        ImageView imageView;

        ImageView borderView;

        public Holder() {
        }
    }
}
