/*
 * Lists effect items in a RecyclerView, each with a Glide-loaded preview, a title numbered "3D-n"
 * and a highlight on the selected row. The host activity must implement ThreeDCallback, because
 * the constructor casts it to that interface. A tap on a row's click area records the row's index,
 * redraws every row so the highlight and flip icon move, and then tells the host which item was
 * chosen.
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
import com.bramerel.mirror.frame.editor.model.ThreeDEffect;
import com.bramerel.mirror.frame.editor.utils.Constants;

import java.util.ArrayList;

public class ThreeDEffectAdapter extends RecyclerView.Adapter<ThreeDEffectAdapter.ViewHolder> {
    Activity activity;
    ThreeDCallback callback;
    ArrayList<ThreeDEffect> items;
    /**
     * Starts at "0", so the first row is highlighted before any tap. It must always parse as an
     * int, because onBindViewHolder calls parseInt on it.
     */
    String selectedPosition = "0";

    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_threed_mirror, viewGroup, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder( ThreeDEffectAdapter.ViewHolder viewHolder, int position) {
        RelativeLayout relativeLayout;
        Activity context;
        int colorRes;
        // Both branches pick the same layout and context; only the color resource differs, with
        // the selected color from Constants used for the selected row and the normal color for the
        // rest.
        if (position == Integer.parseInt(selectedPosition)) {
            relativeLayout = viewHolder.itemLayout;
            context = this.activity;
            colorRes = Constants.selectedColor;
        } else {
            relativeLayout = viewHolder.itemLayout;
            context = this.activity;
            colorRes = Constants.normalColor;
        }
        relativeLayout.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        // The flip icon appears only on the selected row.
        viewHolder.flipView.setVisibility((position == Integer.parseInt(selectedPosition)) ? View.VISIBLE : View.GONE);
        StringBuilder sb = new StringBuilder();
        sb.append("3D-");
        // Titles count from one, so position 0 reads "3D-1" and position 4 reads "3D-5".
        sb.append(position + 1);
        viewHolder.titleView.setText(sb.toString());
        // Glide loads the preview from the item's image value asynchronously.
        Glide.with(activity).load(items.get(position).getImage()).into(viewHolder.imageView);
        viewHolder.clickArea.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ThreeDEffectAdapter.this.selectedPosition = String.valueOf(position);
                ThreeDEffectAdapter.this.notifyDataSetChanged();
                ThreeDEffectAdapter.this.callback.ThreeDMethod(position);
            }
        });
    }

    public ThreeDEffectAdapter(Activity hostActivity, ArrayList<ThreeDEffect> effects) {
        activity = hostActivity;
        items = effects;
        // Throws ClassCastException if the host activity does not implement ThreeDCallback.
        callback = (ThreeDCallback) hostActivity;
    }

    public int getItemCount() {
        return items.size();
    }

    public interface ThreeDCallback {
        void ThreeDMethod(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView flipView;
        ImageView imageView;
        LinearLayout clickArea;
        RelativeLayout itemLayout;
        TextView titleView;

        public ViewHolder( View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            flipView = view.findViewById(R.id.ivFlip);
            itemLayout = view.findViewById(R.id.border1);
            clickArea = view.findViewById(R.id.border);
            titleView = view.findViewById(R.id.txtMirrorTitle);
        }
    }
}
