/*
 * Reports a tapped view with its list position and typed item.
 */
package com.bramerel.mirror.frame.editor.utils;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
