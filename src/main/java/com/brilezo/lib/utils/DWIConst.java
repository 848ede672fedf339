package com.brilezo.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Promo API constants (accounts, category ids, the success status) and the helpers that grow a
 * ListView or GridView to the height of all its rows, so it can sit inside a scrolling parent.
 */
public class DWIConst {

    public static final String SUCEESS = "success";

    public static final String STR_ACC_DREAMPHOTLAB = "dreamphotlab";
    public static final String STR_ACC_SIGNITIVESOFTINC = "signitivesoftinc";

    public static final String CAT_HOME_SCREEN = "1";
    public static final String CAT_SHARE_SCREEN = "2";
    // The one category the more apps screen shows.
    public static final String CAT_MORE_APPS = "3";
    public static final String CAT_MORE_APPS_NAME = "More Apps";

    /**
     * Measures every row at the list's width (the screen width before the first layout).
     */
    public static void setListViewHeightBasedOnItems(ListView listView, Context context) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = listView.getWidth() > 0 ? listView.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        totalHeight += listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        setHeight(listView, totalHeight + listView.getPaddingTop() + listView.getPaddingBottom());
    }

    /**
     * Measures the grid once to learn its column count and width, then adds up the height of the
     * first cell of every row.
     */
    public static void setListViewHeightBasedOnItemsGrid(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = gridView.getWidth() > 0 ? gridView.getWidth() : gridView.getResources().getDisplayMetrics().widthPixels;
        gridView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int columns = Math.max(gridView.getNumColumns(), 1);
        int rows = (adapter.getCount() + columns - 1) / columns;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(gridView.getColumnWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        for (int i = 0; i < rows; i++) {
            View item = adapter.getView(i * columns, null, gridView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        totalHeight += gridView.getVerticalSpacing() * Math.max(rows - 1, 0);
        setHeight(gridView, totalHeight + gridView.getPaddingTop() + gridView.getPaddingBottom());
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
