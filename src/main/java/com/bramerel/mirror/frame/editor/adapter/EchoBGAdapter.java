/*
 * Shows a list of EchoBG background items, each with a thumbnail, a selection border, and a
 * download overlay with a percentage and a progress bar. The host activity must implement
 * EchoBGAdapter.EchoBGCallback: the constructor casts it, and a tap on a downloaded row reports
 * that item and its position through it. A separate OnItemClickListener, set through
 * setOnItemClickListener, receives taps on the download button when the internet check passes.
 * Rows come from setData and the highlighted row from selection; neither calls a notify method, so
 * the caller must refresh the list afterward.
 */
package com.bramerel.mirror.frame.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.model.EchoBG;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.bramerel.mirror.frame.editor.utils.OnItemClickListener;

import java.util.ArrayList;

public class EchoBGAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mListener;
    Activity activity;
    /**
     * Index of the selected row, kept as text; the empty string means nothing is highlighted, and
     * bindData checks for it before parsing.
     */
    String selectedPosition = "";
    /**
     * The adapter owns this list; setData replaces its contents instead of keeping the caller's
     * list.
     */
    private ArrayList<EchoBG> echoBGArrayList = new ArrayList<>();

    EchoBGCallback callback;

    public EchoBGAdapter(Activity activity) {
        this.activity = activity;
        // Throws ClassCastException at construction if the activity does not implement
        // EchoBGCallback.
        callback = (EchoBGCallback) activity;
    }

    private void bindData(final AppViewHolder holder, final int position) {
        final EchoBG echoBG = this.echoBGArrayList.get(position);
        // Example: after selection(3), row 3 shows the border and every other row hides it.
        // INVISIBLE still keeps the border's layout space, so rows do not change size.
        if (!selectedPosition.equals("") && position == Integer.parseInt(selectedPosition)) {
            holder.border.setVisibility(View.VISIBLE);
        } else {
            holder.border.setVisibility(View.INVISIBLE);
        }

        // Downloaded items hide the download overlay entirely; all other items show it with the
        // current progress set below.
        if (echoBG.isDownloaded()) {
            holder.downloadPIP.setVisibility(View.GONE);
        } else {
            holder.downloadPIP.setVisibility(View.VISIBLE);
        }
        // Progress is shown twice, as text such as 40% and as the level of the bar.
        holder.tvDownloadPerSize.setText(echoBG.getProgress() + "%");
        holder.progressBar.setProgress(echoBG.getProgress());

        Glide.with(holder.itemView.getContext())
                .load(echoBG.getThumb())
                .into(holder.ivIcon);
        // Marks the holder as not reusable, so RecyclerView does not hand it to another position
        // while the listeners below hold this position and item.
        holder.setIsRecyclable(false);
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, only a toast appears and the row layout is left unchanged.
                if (DataBinder.checkInternet(activity)) {
                    if (mListener != null) {
                        // The button area is swapped for the progress area before the listener
                        // runs. If no listener has been set, the tap does nothing at all.
                        holder.download_Btn_Layout.setVisibility(View.INVISIBLE);
                        holder.progressBar_Layout.setVisibility(View.VISIBLE);
                        mListener.onItemClick(v, position, echoBG);
                    }
                } else {
                    Toast.makeText(activity, "Check internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only downloaded items are passed to the activity callback; a tap on any other
                // item just shows a toast.
                if (echoBG.isDownloaded()) {
                    callback.echobgmethod(echoBG,position);
                } else {
                    Toast.makeText(v.getContext(), "First Download this Image", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.echoBGArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns an AppViewHolder, so this cast holds.
        bindData((AppViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.adapter_echo_bg, parent, false);
        return new AppViewHolder(view);
    }

    public void selection(int position) {
        // Stored as text so that the empty-string default can stand for no selection.
        selectedPosition = String.valueOf(position);
    }

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.btnDownload)
        public ImageView btnDownload;
        @BindView(R.id.tvDownloadPerSize)
        public TextView tvDownloadPerSize;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.rlDownloadPIP)
        public RelativeLayout downloadPIP;
        @BindView(R.id.download_Btn_Layout)
        public RelativeLayout download_Btn_Layout;
        @BindView(R.id.progressBar_Layout)
        public RelativeLayout progressBar_Layout;
        @BindView(R.id.border)
        public RelativeLayout border;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields with views from itemView through the library's binding
            // for this holder class.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(ArrayList<EchoBG> data) {
        // Clears and then copies the items, so later changes to the caller's list do not change
        // the rows shown.
        this.echoBGArrayList.clear();
        this.echoBGArrayList.addAll(data);
    }

    public interface EchoBGCallback {
        void echobgmethod(EchoBG echoBG,int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

}
