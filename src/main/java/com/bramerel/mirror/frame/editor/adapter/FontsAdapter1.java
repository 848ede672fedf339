/*
 * Lists font names in their own typefaces from the FontProvider and highlights one by text color,
 * using the adapter_font1 row layout. Rows stay in the normal color until setSelection stores an
 * index and redraws all rows. The adapter has no click handling or callback, so the selection is
 * driven from outside.
 */
package com.bramerel.mirror.frame.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.mirror.frame.editor.Custom_Stickerview.FontProvider;
import com.bramerel.mirror.frame.editor.R;

import java.util.List;

public class FontsAdapter1 extends RecyclerView.Adapter<FontsAdapter1.ViewHolder> {

    List<String> fontNames;
    LayoutInflater inflater;
    FontProvider fontProvider;
    Activity activity;
    /**
     * Empty text stands for no selection, so every row is drawn in the normal color.
     */
    String selectedPosition = "";
    /**
     * Color resource ids, turned into color values through ContextCompat at bind time.
     */
    int selectedColor = R.color.Text_Selected_Color;
    int normalColor = R.color.Text_Normal_Color;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (selectedPosition.equals("")) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(this.activity, normalColor));
        } else if (i == Integer.parseInt(selectedPosition)) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(this.activity, selectedColor));
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(this.activity, normalColor));
        }

        // Each name is passed to the provider to look up its typeface.
        viewHolder.textView.setTypeface(fontProvider.getTypeface(this.fontNames.get(i)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_font1, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }

    public FontsAdapter1(Activity activity, List<String> fontNames, FontProvider fontProvider) {
        this.inflater = LayoutInflater.from(activity);
        this.fontProvider = fontProvider;
        this.activity = activity;
        // Held by reference; getItemCount reads its current size.
        this.fontNames = fontNames;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
        }
    }

    public void setSelection(int position) {
        selectedPosition = String.valueOf(position);
        notifyDataSetChanged();
    }

}
