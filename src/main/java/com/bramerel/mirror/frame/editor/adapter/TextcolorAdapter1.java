/*
 * Shows a RecyclerView row of color swatches from a list of color ints, outlining the chosen one
 * and reporting taps through the callback given at construction. A tap stores the index, redraws
 * every row so the outline moves, and then passes the index to the callback. setSelection does the
 * same but skips the callback.
 */
package com.bramerel.mirror.frame.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.mirror.frame.editor.R;

import java.util.ArrayList;

public class TextcolorAdapter1 extends RecyclerView.Adapter<TextcolorAdapter1.ViewHolder> {
    Activity activity;
    TextColorCallBack callBack;
    ArrayList<Integer> colors;
    LayoutInflater inflater;

    int type;
    /**
     * Selected index, stored as a string; the empty string means nothing is selected.
     */
    String selectedPosition = "";

    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_color, viewGroup, false);
        return new ViewHolder(view);
    }

    public TextcolorAdapter1(Activity activity, ArrayList<Integer> arrayList, int type, TextColorCallBack textColorCallBack) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        colors = arrayList;
        this.type = type;
        callBack = textColorCallBack;
    }

    /**
     * Implemented by the caller to react when a swatch is tapped; it receives the index of that
     * swatch.
     */
    public interface TextColorCallBack {
        void ApplyTextcolor(int position);
    }

    public int getItemCount() {
        return colors.size();
    }

    public void onBindViewHolder(TextcolorAdapter1.ViewHolder viewHolder,  int i) {
        // The empty check runs first so parseInt never sees an empty string. The border also stays
        // hidden while the stored value is "0", so index 0 never shows it.
        viewHolder.borderView.setVisibility((selectedPosition.equals("") || selectedPosition.equals("0") || i != Integer.parseInt(selectedPosition)) ? View.GONE : View.VISIBLE);
        // Tints the swatch image with the color at this index.
        viewHolder.colorView.setColorFilter(colors.get(i));
        viewHolder.colorView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextcolorAdapter1.this.selectedPosition = String.valueOf(i);
                TextcolorAdapter1.this.notifyDataSetChanged();
                TextcolorAdapter1.this.callBack.ApplyTextcolor(i);
            }
        });
    }

    public void setSelection(int i) {
        selectedPosition = String.valueOf(i);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView colorView;

        RelativeLayout borderView;

        public ViewHolder( View view) {
            super(view);
            colorView = view.findViewById(R.id.colorLayout);
            borderView = view.findViewById(R.id.border);
        }
    }
}
