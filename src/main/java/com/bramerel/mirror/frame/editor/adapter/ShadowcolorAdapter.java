/*
 * Shows a row of color swatches, each an image tinted with one entry of colorList, and outlines
 * the chosen swatch. The ShadowCallback is passed in by the constructor instead of being cast from
 * the activity. A tap stores the index, redraws all rows and reports the index. setSelection only
 * stores the index and redraws, without calling the callback.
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

public class ShadowcolorAdapter extends RecyclerView.Adapter<ShadowcolorAdapter.ViewHolder> {

    int shadowStyle;
    /**
     * Selected index kept as text; the empty string means no selection.
     */
    String selectedPosition = "";
    ArrayList<Integer> colorList;
    Activity activity;
    LayoutInflater inflater;
    ShadowCallback callback;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // No selection and index 0 both hide every border, so the first swatch never shows an
        // outline. Example: "3" shows the border on row 3 only, and "0" shows none. Hidden borders
        // use GONE and take no layout space.
        if (selectedPosition.equals("") || selectedPosition.equals("0")) {
            viewHolder.borderLayout.setVisibility(View.GONE);
        } else if (position == Integer.parseInt(selectedPosition)) {
            viewHolder.borderLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.borderLayout.setVisibility(View.GONE);
        }
        // The list entry is used as the color value for the tint filter on the swatch image.
        viewHolder.colorLayout.setColorFilter(this.colorList.get(position));
        viewHolder.colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = String.valueOf(position);
                notifyDataSetChanged();
                // The index is reported after the redraw request, so the outline moves even if the
                // callback changes other state.
                callback.Applyshadowcolor(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_color, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    public ShadowcolorAdapter(Activity activity, ArrayList<Integer> colorlist, int shadowstyle, ShadowCallback callback) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.colorList = colorlist;
        this.shadowStyle = shadowstyle;
        // The caller provides the callback, so any object can receive the taps, not only the
        // activity.
        this.callback = callback;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView colorLayout;
        RelativeLayout borderLayout;

        public ViewHolder(View view) {
            super(view);
            colorLayout = view.findViewById(R.id.colorLayout);
            borderLayout = view.findViewById(R.id.border);
        }
    }

    public void setSelection(int position){
        selectedPosition = String.valueOf(position);
        notifyDataSetChanged();
    }

    public interface ShadowCallback {
        void Applyshadowcolor(int position);
    }
}
