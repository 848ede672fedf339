/*
 * Shows previews of mirror layouts titled M-1, M-2 and so on, and colors the frame of the chosen
 * one, starting with the first. The host activity must implement MirrorAdapter.MirrorCallback. A
 * tap on a row's outer layout stores its index, redraws all rows and passes the index to the
 * callback. The selected and normal frame colors come from Constants as color resource ids.
 */
package com.bramerel.mirror.frame.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.model.Mirror;
import com.bramerel.mirror.frame.editor.utils.Constants;

import java.util.ArrayList;

public class MirrorAdapter extends RecyclerView.Adapter<MirrorAdapter.ViewHolder> {

    MirrorCallback callback;
    /**
     * Index of the highlighted row, kept as text; it starts at row 0.
     */
    String selectedPosition = "0";
    ArrayList<Mirror> mirrorList;
    Activity activity;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Selection changes only the background color of the inner frame; no row is ever hidden.
        if (position == Integer.parseInt(selectedPosition)) {
            holder.border1Layout.setBackgroundColor(ContextCompat.getColor(activity, Constants.selectedColor));
        } else {
            holder.border1Layout.setBackgroundColor(ContextCompat.getColor(activity, Constants.normalColor));
        }
        Glide.with(activity).load(mirrorList.get(position).getImage()).into(holder.imageView);
        // Titles count from one, so position 0 reads M-1.
        holder.titleText.setText("M-" + (position + 1));
        holder.borderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = String.valueOf(position);
                // Redraws every row so the old frame goes back to the normal color.
                notifyDataSetChanged();
                callback.MirrorMethod(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_mirror, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mirrorList.size();
    }

    public MirrorAdapter(Activity activity, ArrayList<Mirror> Mirror_List) {
        this.activity = activity;
        this.mirrorList = Mirror_List;
        // Throws ClassCastException if the activity does not implement MirrorCallback.
        callback = (MirrorCallback) activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout borderLayout;
        RelativeLayout border1Layout;
        ImageView imageView;
        TextView titleText;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            border1Layout = view.findViewById(R.id.border1);
            titleText = view.findViewById(R.id.txtMirrorTitle);
            borderLayout = view.findViewById(R.id.border);
        }
    }

    public interface MirrorCallback {
        void MirrorMethod(int position);
    }
}
