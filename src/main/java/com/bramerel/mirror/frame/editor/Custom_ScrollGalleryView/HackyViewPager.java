package com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that survives the IllegalArgumentException ("pointerIndex out of range") which
 * ViewPager throws while a zoomable page handles a multitouch gesture.
 */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The pinch goes on in the page; the pager just does not take over this event.
            return false;
        }
    }
}
