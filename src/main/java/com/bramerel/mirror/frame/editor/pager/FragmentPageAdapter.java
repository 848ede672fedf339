package com.bramerel.mirror.frame.editor.pager;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bramerel.mirror.frame.editor.R;

import java.util.ArrayList;

/**
 * Pages of a sticker pack: each page is a grid of PER_PAGE stickers (two rows of the layouts'
 * five columns) through GridImageAdapter.
 * A state adapter is used because the editors set a new adapter on the same pager for each pack,
 * and a plain FragmentPagerAdapter would hand back the previous pack's page fragments.
 */
public class FragmentPageAdapter extends FragmentStatePagerAdapter {
    static final int PER_PAGE = 10;
    ArrayList<String> files;
    boolean echoGrid;

    /**
     * echoGrid picks the gridview1 layout (Echo) instead of gridview (Mirror and 3D Mirror).
     */
    public FragmentPageAdapter(FragmentManager fm, ArrayList<String> files, Resources resources, boolean echoGrid) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.files = files;
        this.echoGrid = echoGrid;
    }

    @Override
    public int getCount() {
        return (files.size() + PER_PAGE - 1) / PER_PAGE;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putStringArrayList("files", files);
        args.putInt("offset", position * PER_PAGE);
        args.putBoolean("echoGrid", echoGrid);
        GridFragment fragment = new GridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static class GridFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Bundle args = getArguments();
            View view = inflater.inflate(args.getBoolean("echoGrid") ? R.layout.gridview1 : R.layout.gridview, container, false);
            GridView gridView = view.findViewById(R.id.gridView);
            // The hosting activity, not the application, because GridImageAdapter routes taps by
            // the activity's class.
            gridView.setAdapter(new GridImageAdapter(getActivity(), args.getStringArrayList("files"), args.getInt("offset"), PER_PAGE));
            return view;
        }
    }
}
