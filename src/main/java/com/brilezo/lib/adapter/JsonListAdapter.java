/*
 * Feeds a grid from a copied list of Application models. getView inflates row_appgrid only when no
 * view is recycled, loads the icon with Glide behind a placeholder, and sets the name. It points
 * both the cell and its button at one listener that opens the app's URL with ACTION_VIEW. Item ids
 * are the positions.
 */
package com.brilezo.lib.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilezo.lib.R;
import com.brilezo.lib.models.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of promoted apps, icon and name per cell; tapping a cell or its install button opens the
 * app's URL. It keeps its own copy of the list, so a caller may trim the list it passed.
 */
public class JsonListAdapter extends BaseAdapter {
    private Activity activity;
    List<Application> apps;

    public JsonListAdapter(Activity activity, List<Application> apps) {
        this.activity = activity;
        // Because the list is copied, later changes to the caller's list never reach the grid;
        // showing new apps means building a new adapter.
        this.apps = new ArrayList<>(apps);
    }

    public int getCount() {
        return apps.size();
    }

    public Application getItem(int position) {
        return apps.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled cell keeps its old contents, so every view below is set again on each call,
        // or the previous app's data would show.
        convertView = (convertView == null) ? inflater.inflate(R.layout.row_appgrid, parent, false) : convertView;

        ImageView imgIcon = convertView.findViewById(R.id.imgIcon);
        TextView appName = convertView.findViewById(R.id.txtAppName);
        Button install = convertView.findViewById(R.id.btnInstall);

        // Glide ties the load to the activity and replaces any earlier request on the same
        // ImageView, so a recycled cell does not end up with a stale icon.
        Glide.with(activity).load(apps.get(position).getIcon()).placeholder(R.drawable.placeholder).into(imgIcon);
        appName.setText(apps.get(position).getAppName());

        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the cell is bound; each bind installs a new listener,
                // so a tap opens the app the cell shows now.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getAppUrl())));
            }
        };
        install.setOnClickListener(open);
        convertView.setOnClickListener(open);
        return convertView;
    }
}
