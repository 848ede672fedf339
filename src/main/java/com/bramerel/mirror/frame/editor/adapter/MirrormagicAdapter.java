/*
 * Shows EchoMirror images with a border on the current choice, which is row 0 at first. The host
 * activity must implement ThemeCallback, which receives the index of a tapped image. A tap does
 * not move the border here. The caller moves it with setSelection, which does not redraw either,
 * so the list must be refreshed afterward for the border to change.
 */
package com.bramerel.mirror.frame.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.model.EchoMirror;

import java.util.List;

public class MirrormagicAdapter extends RecyclerView.Adapter<MirrormagicAdapter.MyViewHolder> {

    Activity activity;
    ThemeCallback callback;
    /**
     * Index of the bordered row, kept as text; it starts at row 0.
     */
    String selectedPosition = "0";
    private List<EchoMirror> themeList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView themeimg;
        public RelativeLayout border;

        public MyViewHolder(View view) {
            super(view);
            themeimg = view.findViewById(R.id.themeimg);
            border = view.findViewById(R.id.border);
        }
    }

    public MirrormagicAdapter(Activity activity, List<EchoMirror> themeList) {
        this.themeList = themeList;
        this.activity = activity;
        // Throws ClassCastException if the activity does not implement ThemeCallback.
        callback = (ThemeCallback) activity;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_echo_mirror, parent, false));
    }

    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Example: after setSelection(1) and a refresh, only row 1 shows the border. The other
        // rows hide it but keep its layout space.
        if (position == Integer.parseInt(selectedPosition)) {
            holder.border.setVisibility(View.VISIBLE);
        } else {
            holder.border.setVisibility(View.INVISIBLE);
        }
        Glide.with(activity).load(themeList.get(position).getImage()).into(holder.themeimg);
        holder.themeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the index; selectedPosition is left as it was.
                callback.ThemeMethod(position);
            }
        });
    }


    public int getItemCount() {
        return themeList.size();
    }

    public void setSelection(int position){
        // Stores the index only; no notify call follows, so the rows shown stay as they are until
        // the list is refreshed.
        selectedPosition = String.valueOf(position);
    }

    public interface ThemeCallback {
        void ThemeMethod(int index);
    }
}
