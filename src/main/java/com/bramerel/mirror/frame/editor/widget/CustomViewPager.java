/*
 * Lets a screen lock swiping on a pager while still changing pages from code. One flag, on by
 * default, gates both touch entry points, so while it is off the pager neither drags nor steals
 * touches.
 */
package com.bramerel.mirror.frame.editor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; setCurrentItem keeps working either way.
 */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, this returns false without calling super, so the touch is neither
        // consumed nor scrolled.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While off, the pager never intercepts, so its page content still gets every touch.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
