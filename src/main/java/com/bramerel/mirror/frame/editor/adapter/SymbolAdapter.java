/*
 * Shows symbol thumbnails loaded with Glide and marks the chosen symbol with a border image. The
 * host activity must implement SymbolCallBack. A tap on a row's main layout stores its index,
 * redraws all rows and reports the index. No symbol is selected at first.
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
import com.bramerel.mirror.frame.editor.model.SymbolModel;

import java.util.ArrayList;

public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.ViewHolder> {

    SymbolCallBack callback;
    /**
     * -1 matches no row, so no border shows until a symbol is tapped; unlike an empty string, it
     * still parses as an integer.
     */
    String selectedPosition = "-1";
    ArrayList<SymbolModel> symbolList;
    Activity activity;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_symbol, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Example: after a tap on row 5, only row 5 shows the border. The other rows use GONE, so
        // the border takes no space there.
        if (position == Integer.parseInt(selectedPosition)) {
            holder.borderImage.setVisibility(View.VISIBLE);
        } else {
            holder.borderImage.setVisibility(View.GONE);
        }
        // Marks the holder as not reusable, so it stays tied to the position its click listener
        // holds.
        holder.setIsRecyclable(false);
        Glide.with(activity).load(symbolList.get(position).getThumb()).into(holder.symbolImage);
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = String.valueOf(position);
                notifyDataSetChanged();
                callback.SymbolClick(position);
            }
        });
    }

    public SymbolAdapter(Activity activity, ArrayList<SymbolModel> data) {
        this.activity = activity;
        this.symbolList = data;
        // Throws ClassCastException if the activity does not implement SymbolCallBack.
        callback = (SymbolCallBack) activity;
    }

    public int getItemCount() {
        return symbolList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView symbolImage;
        ImageView borderImage;
        RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            symbolImage = itemView.findViewById(R.id.imageView);
            borderImage = itemView.findViewById(R.id.border);
            mainLayout = itemView.findViewById(R.id.mainLayout);
        }
    }

    public interface SymbolCallBack {
        void SymbolClick(int selectedIndex);
    }
}
