package com.bramerel.mirror.frame.editor.fragment_text_stickerview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramerel.mirror.frame.editor.R;

/**
 * Placeholder page of the editors' bottom tab bar; the tabs open panels, not pages.
 */
public class Fragment_Empty extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }
}
