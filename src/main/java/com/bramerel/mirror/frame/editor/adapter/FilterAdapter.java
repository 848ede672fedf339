/*
 * Lists FilterEffect thumbnails with their names and highlights the chosen one, starting with the
 * first. The host activity must implement FilterAdapter.FilterCallback. A tap on a thumbnail
 * stores its position, redraws every row so only that row shows the border, then reports the
 * position with true. setSelection moves the highlight from code without calling the callback.
 */
package com.bramerel.mirror.frame.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.model.FilterEffect;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    FilterCallback callback;
    /**
     * List passed to the constructor and read directly, not copied.
     */
    ArrayList<FilterEffect> filterList;
    Activity activity;
    /**
     * Index of the highlighted row, kept as text; it starts at row 0.
     */
    String selectedPosition = "0";

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.filterImage.setImageResource(filterList.get(position).getImgFilterID());
        viewHolder.filterName.setText(filterList.get(position).getFilterName());

        // Example: with selectedPosition "2", only row 2 shows the border. The other rows hide it
        // but keep its layout space.
        if (position == Integer.parseInt(selectedPosition)) {
            viewHolder.borderLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.borderLayout.setVisibility(View.INVISIBLE);
        }

        viewHolder.filterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = String.valueOf(position);
                // Redraws every row so the previously highlighted row hides its border too.
                notifyDataSetChanged();
                callback.FilterMethod(position,true);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_filter, viewGroup, false);
        return new ViewHolder(view);
    }

    public FilterAdapter(Activity activity, ArrayList<FilterEffect> Filter_List) {
        this.filterList = Filter_List;
        this.activity = activity;
        // Throws ClassCastException if the activity does not implement FilterCallback.
        callback = (FilterCallback) activity;
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView filterImage;
        TextView filterName;
        RelativeLayout borderLayout;

        public ViewHolder(View view) {
            super(view);
            borderLayout = view.findViewById(R.id.border);
            filterImage = view.findViewById(R.id.imgFilter);
            filterName = view.findViewById(R.id.txtName);
        }
    }

    public void setSelection(int position){
        selectedPosition = String.valueOf(position);
        notifyDataSetChanged();
    }

    public interface FilterCallback {
        void FilterMethod(int position,boolean filterSelection);
    }
}
