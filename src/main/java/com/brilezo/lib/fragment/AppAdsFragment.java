/*
 * Loads the applications of one category through a Retrofit call and shows them as a promotion
 * screen. The first result fills a banner with its name, image and link, and the rest go to a grid
 * and a list. newInstance puts the category id into the arguments. onCreateView binds every view
 * field and only then starts the request, because the asynchronous callback writes to those
 * fields. Each tap on the banner, the install button, a row or a row's button opens the app URL
 * with an ACTION_VIEW intent, but only when that URL is not empty.
 */
package com.brilezo.lib.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.brilezo.lib.R;
import com.brilezo.lib.models.Application;
import com.brilezo.lib.models.ApplicationList;
import com.brilezo.lib.models.Category;
import com.brilezo.lib.utils.ApiClient;
import com.brilezo.lib.utils.ApiInterface;
import com.brilezo.lib.utils.DWIConst;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppAdsFragment extends Fragment {

    ListView appListView;
    GridView appGrid;
    ImageView bannerImage;
    TextView appNameText;
    LinearLayout bannerLayout;
    Button installButton;

    /**
     * Starts empty so banner taps do nothing until a response sets it. The banner listeners read
     * this field when tapped, not when they are registered, so they always open the latest value.
     */
    String appUrl = "";

    /**
     * On a 200 reply whose status equals DWIConst.SUCEESS, splits the result into banner, grid and
     * list. A failed call, another code or another status leaves the screen as it was. Any
     * exception thrown while handling the reply is caught and only printed.
     */
    private void getApplicationList(String categoryId) {
        ApiInterface apiInterface = ApiClient.getSkylightClient().create(ApiInterface.class);
        Call<ApplicationList> call = apiInterface.getAppListByCatId(categoryId, DWIConst.STR_ACC_DREAMPHOTLAB);
        call.enqueue(new Callback<ApplicationList>() {
            @Override
            public void onResponse(Call<ApplicationList> call, Response<ApplicationList> response) {
                try {
                    // The code is checked first, and && stops at a non-200 reply, so the body is
                    // read only after a 200.
                    if(response.code() == 200 && response.body().getStatus().equals(DWIConst.SUCEESS)){
                        List<Application> topApps = new ArrayList<>();
                        List<Application> moreApps = new ArrayList<>();

                        // With more than seven results, item 0 fills the banner, items 1 to 6 (six
                        // apps) go to the grid, and item 7 onward go to the list. For example, 10
                        // results give banner 0, grid 1 to 6 and list 7 to 9.
                        if(response.body().getResult().size() > 7) {

                            appNameText.setText(response.body().getResult().get(0).getAppName());
                            Glide.with(getActivity())
                                    .load(response.body().getResult().get(0).getBanner())
                                    .centerCrop()
                                    .placeholder(R.drawable.placeholder)
                                    .skipMemoryCache(true)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(bannerImage);

                            appUrl = response.body().getResult().get(0).getAppUrl();

                            bannerLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(!appUrl.equals("")) {
                                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                                        startActivity(browse);
                                    }
                                }
                            });

                            installButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(!appUrl.equals("")) {
                                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                                        startActivity(browse);
                                    }
                                }
                            });

                            // Starts at 1 because index 0 is already shown in the banner.
                            for (int i = 1; i < response.body().getResult().size(); i++) {
                                if (i < 7) {
                                    topApps.add(response.body().getResult().get(i));
                                } else {
                                    moreApps.add(response.body().getResult().get(i));
                                }
                            }

                            TopNewAdapter topNewAdapter = new TopNewAdapter(getActivity(), topApps);
                            appGrid.setAdapter(topNewAdapter);
                            // Runs after setAdapter, so the helper gets the grid with its new
                            // adapter in place; the same order holds for the list below.
                            DWIConst.setListViewHeightBasedOnItemsGrid(appGrid);

                            AppAdapter appAdapter = new AppAdapter(getActivity(), moreApps);
                            appListView.setAdapter(appAdapter);
                            DWIConst.setListViewHeightBasedOnItems(appListView, getActivity());
                        }else{
                            // With one to seven results, the grid is hidden and every item after
                            // the first goes to the list. With exactly one result, the list is
                            // empty. With zero results, nothing on the screen changes.
                            if (response.body().getResult().size() > 0) {
                                topApps.addAll(response.body().getResult());
                                // Index 0 is removed from the copy, not from the response list, so
                                // get(0) below still returns the banner entry.
                                topApps.remove(0);

                                appNameText.setText(response.body().getResult().get(0).getAppName());
                                Glide.with(getActivity())
                                        .load(response.body().getResult().get(0).getBanner())
                                        .centerCrop()
                                        .placeholder(R.drawable.placeholder)
                                        .skipMemoryCache(true)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .into(bannerImage);

                                appUrl = response.body().getResult().get(0).getAppUrl();

                                bannerLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(!appUrl.equals("")) {
                                            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                                            startActivity(browse);
                                        }
                                    }
                                });

                                installButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(!appUrl.equals("")) {
                                            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                                            startActivity(browse);
                                        }
                                    }
                                });

                                // Nothing in this fragment sets the grid visible again.
                                appGrid.setVisibility(View.GONE);

                                AppAdapter appAdapter = new AppAdapter(getActivity(), topApps);
                                appListView.setAdapter(appAdapter);
                                DWIConst.setListViewHeightBasedOnItems(appListView, getActivity());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApplicationList> call, Throwable t) {

            }
        });
    }

    /**
     * Stores the category id under "cat_id" and the name under "name". Only "cat_id" is read, in
     * onCreateView. The 1 passed to Bundle is a capacity hint, and the bundle grows to hold both
     * entries.
     */
    public static final AppAdsFragment newInstance(Category category) {
        AppAdsFragment fragment = new AppAdsFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("cat_id", category.getAppCatId());
        bundle.putString("name", category.getCategoryName());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_appads, container, false);
        appListView = view.findViewById(R.id.listApps);
        appGrid = view.findViewById(R.id.moreAppGrid);
        bannerImage = view.findViewById(R.id.imgBanner);
        appNameText = view.findViewById(R.id.txtAppName);
        bannerLayout = view.findViewById(R.id.llBanenr);
        installButton = view.findViewById(R.id.btnInstall);

        // Runs after all view fields are assigned, since the callback sets their text, image,
        // adapters and listeners. Needs arguments holding "cat_id", which newInstance provides.
        getApplicationList(getArguments().getString("cat_id"));

        return view;
    }

    /**
     * Builds rows from row_applist with an icon, name, description and install button. It backs
     * the list in both branches of the response handling.
     */
    public class AppAdapter extends BaseAdapter {
        private Context mContext;
        List<Application> apps;

        public AppAdapter(Context context, List<Application> apps) {
            this.mContext = context;
            this.apps = apps;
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

        /**
         * Inflates a new row only when convertView is null and otherwise reuses it. The child
         * views are looked up and their listeners replaced on every call, so a recycled row shows
         * and opens the app at the current position. The position is final so the click listeners
         * can capture it.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (convertView == null) ? inflater.inflate(R.layout.row_applist, parent, false) : convertView;

            ImageView imgIcon = convertView.findViewById(R.id.imgIcon);
            TextView appName = convertView.findViewById(R.id.txtAppName);
            TextView descriptionText = convertView.findViewById(R.id.txtDescription);
            Button install = convertView.findViewById(R.id.btnInstall);

            // skipMemoryCache(true) makes Glide skip its in-memory cache for this icon, so each
            // bind loads it through the other sources.
            Glide.with(getActivity())
                    .load(apps.get(position).getIcon())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgIcon);

            // The name and description are set on every bind and overwrite what a recycled row
            // showed before.
            appName.setText(apps.get(position).getAppName());
            descriptionText.setText(apps.get(position).getDescription());

            install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the banner, an empty URL makes a tap do nothing.
                    if(!apps.get(position).getAppUrl().equals("")) {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getAppUrl()));
                        startActivity(browse);
                    }
                }
            });

            // A tap anywhere on the row does the same as the install button, opening the URL of
            // the app at this position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!apps.get(position).getAppUrl().equals("")) {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getAppUrl()));
                        startActivity(browse);
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Grid version of the row adapter, built from row_appgrid with an icon, name and install
     * button and no description. It is used only when there are more than seven results, and then
     * holds exactly six apps.
     */
    public class TopNewAdapter extends BaseAdapter {
        private Context mContext;
        List<Application> apps;

        public TopNewAdapter(Context context, List<Application> apps) {
            this.mContext = context;
            this.apps = apps;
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

        /**
         * Recycles cells in the same way as AppAdapter.getView: it reuses convertView when given
         * and rebinds the views and listeners every time.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (convertView == null) ? inflater.inflate(R.layout.row_appgrid, parent, false) : convertView;

            ImageView imgIcon = convertView.findViewById(R.id.imgIcon);
            TextView appName = convertView.findViewById(R.id.txtAppName);
            Button install = convertView.findViewById(R.id.btnInstall);

            Glide.with(getActivity())
                    .load(apps.get(position).getIcon())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .skipMemoryCache(true)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgIcon);

            appName.setText(apps.get(position).getAppName());

            install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!apps.get(position).getAppUrl().equals("")) {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getAppUrl()));
                        startActivity(browse);
                    }
                }
            });

            // The whole cell opens the same URL as its install button, and an empty URL makes a
            // tap do nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!apps.get(position).getAppUrl().equals("")) {
                        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getAppUrl()));
                        startActivity(browse);
                    }
                }
            });

            return convertView;
        }
    }

}
