/*
 * Lists font names, each drawn in its own typeface from the FontProvider, and colors the selected
 * name differently. No row is selected until setSelection is called, which stores the index and
 * redraws all rows. The adapter has no click handling and no callback, so the caller decides when
 * the selection changes.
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

public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ViewHolder> {

    List<String> fontNames;
    LayoutInflater inflater;
    FontProvider fontProvider;
    Activity activity;
    /**
     * Empty text means no selection, and then every row gets the normal color.
     */
    String selectedPosition = "";
    /**
     * Color resource ids, turned into color values through ContextCompat each time a row is bound.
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
        // The name at this position is the key passed to the provider to get the typeface.
        viewHolder.textView.setTypeface(fontProvider.getTypeface(this.fontNames.get(i)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_font, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return fontNames.size();
    }

    public FontsAdapter(Activity activity, List<String> fontNames, FontProvider fontProvider) {
        this.inflater = LayoutInflater.from(activity);
        this.fontProvider = fontProvider;
        this.activity = activity;
        // Kept by reference, so the list's current size sets the row count each time it is asked.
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
