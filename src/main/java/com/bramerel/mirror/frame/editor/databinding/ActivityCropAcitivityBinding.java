package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;
import com.bramerel.mirror.frame.editor.R;

/**
 * View binding for the crop screen: aspect ratio buttons, rotate and flip buttons, the crop view
 * and the toolbar.
 */
public final class ActivityCropAcitivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bottomlayout;
    @NonNull
    public final Button button11;
    @NonNull
    public final Button button169;
    @NonNull
    public final Button button34;
    @NonNull
    public final Button button43;
    @NonNull
    public final Button button916;
    @NonNull
    public final Button buttonFitImage;
    @NonNull
    public final Button buttonFree;
    @NonNull
    public final ImageButton buttonRotateLeft;
    @NonNull
    public final ImageButton buttonRotateRight;
    @NonNull
    public final RelativeLayout controls;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final ImageButton imgflipH;
    @NonNull
    public final ImageButton imgflipV;
    @NonNull
    public final LinearLayout llAlbumName;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final HorizontalScrollView tabBar;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button txtCrop;
    @NonNull
    public final TextView txtToolbarTitle;
    @NonNull
    public final View view1;

    @NonNull
    public static ActivityCropAcitivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCropAcitivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,  boolean attachToParent) {
        // Inflated without attaching so the parent supplies layout params only; attaching happens
        // separately when requested.
        View root = layoutInflater.inflate(R.layout.activity_crop_acitivity, viewGroup, false);
        // A true attach flag with a null parent makes addView throw NullPointerException.
        if (attachToParent)  viewGroup.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Argument order must match the order the views are found in bind, since several share the
     * same type and a swap would bind a view to the wrong field.
     */
    private ActivityCropAcitivityBinding( LinearLayout linearLayout,  RelativeLayout relativeLayout,  Button button, Button button2,  Button button3,  Button button4,  Button button5,  Button button6,  Button button7,  ImageButton imageButton,  ImageButton imageButton2,  RelativeLayout relativeLayout2,  CropImageView cropImageView2,  ImageButton imageButton3,  ImageButton imageButton4,  LinearLayout linearLayout2,  RelativeLayout relativeLayout3,  HorizontalScrollView horizontalScrollView,  LinearLayout linearLayout3,  Toolbar toolbar2,  Button button8,  TextView textView,  View view) {
        rootView = linearLayout;
        bottomlayout = relativeLayout;
        button11 = button;
        button169 = button2;
        button34 = button3;
        button43 = button4;
        button916 = button5;
        buttonFitImage = button6;
        buttonFree = button7;
        buttonRotateLeft = imageButton;
        buttonRotateRight = imageButton2;
        controls = relativeLayout2;
        cropImageView = cropImageView2;
        imgflipH = imageButton3;
        imgflipV = imageButton4;
        llAlbumName = linearLayout2;
        rlToolbar = relativeLayout3;
        tabBar = horizontalScrollView;
        tabLayout = linearLayout3;
        toolbar = toolbar2;
        txtCrop = button8;
        txtToolbarTitle = textView;
        view1 = view;
    }

    /**
     * Finds each required child by id in a fixed order and builds the binding only when all of
     * them exist.
     */
    @NonNull
    public static ActivityCropAcitivityBinding bind(@NonNull View view) {
        // i tracks the id of the lookup in progress, so on failure it names the first view that
        // was missing and none after it.
        int i = R.id.bottomlayout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            // The ratio button ids use underscores, for example button1_1, while the fields drop
            // them, for example button11.
            i = R.id.button1_1;
            Button button = ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.button16_9;
                Button button2 = ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    i = R.id.button3_4;
                    Button button3 = ViewBindings.findChildViewById(view, i);
                    if (button3 != null) {
                        i = R.id.button4_3;
                        Button button4 = ViewBindings.findChildViewById(view, i);
                        if (button4 != null) {
                            i = R.id.button9_16;
                            Button button5 = ViewBindings.findChildViewById(view, i);
                            if (button5 != null) {
                                i = R.id.buttonFitImage;
                                Button button6 = ViewBindings.findChildViewById(view, i);
                                if (button6 != null) {
                                    i = R.id.buttonFree;
                                    Button button7 = ViewBindings.findChildViewById(view, i);
                                    if (button7 != null) {
                                        i = R.id.buttonRotateLeft;
                                        ImageButton imageButton = ViewBindings.findChildViewById(view, i);
                                        if (imageButton != null) {
                                            i = R.id.buttonRotateRight;
                                            ImageButton imageButton2 = ViewBindings.findChildViewById(view, i);
                                            if (imageButton2 != null) {
                                                i = R.id.controls;
                                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.cropImageView;
                                                    CropImageView cropImageView2 = ViewBindings.findChildViewById(view, i);
                                                    if (cropImageView2 != null) {
                                                        i = R.id.imgflipH;
                                                        ImageButton imageButton3 = ViewBindings.findChildViewById(view, i);
                                                        if (imageButton3 != null) {
                                                            i = R.id.imgflipV;
                                                            ImageButton imageButton4 = ViewBindings.findChildViewById(view, i);
                                                            if (imageButton4 != null) {
                                                                i = R.id.llAlbumName;
                                                                LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout != null) {
                                                                    i = R.id.rlToolbar;
                                                                    RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, i);
                                                                    if (relativeLayout3 != null) {
                                                                        // Layout ids tab_bar and tab_layout map to the
                                                                        // fields tabBar and tabLayout.
                                                                        i = R.id.tab_bar;
                                                                        HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(view, i);
                                                                        if (horizontalScrollView != null) {
                                                                            i = R.id.tab_layout;
                                                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout2 != null) {
                                                                                i = R.id.toolbar;
                                                                                Toolbar toolbar2 = ViewBindings.findChildViewById(view, i);
                                                                                if (toolbar2 != null) {
                                                                                    i = R.id.txtCrop;
                                                                                    Button button8 = ViewBindings.findChildViewById(view, i);
                                                                                    if (button8 != null) {
                                                                                        i = R.id.txtToolbarTitle;
                                                                                        TextView textView = ViewBindings.findChildViewById(view, i);
                                                                                        if (textView != null) {
                                                                                            i = R.id.view1;
                                                                                            // view1 is kept as a plain View, so any view type in
                                                                                            // the layout satisfies this lookup.
                                                                                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                                                            if (findChildViewById != null) {
                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                // top element must be a LinearLayout.
                                                                                                return new ActivityCropAcitivityBinding((LinearLayout) view, relativeLayout, button, button2, button3, button4, button5, button6, button7, imageButton, imageButton2, relativeLayout2, cropImageView2, imageButton3, imageButton4, linearLayout, relativeLayout3, horizontalScrollView, linearLayout2, toolbar2, button8, textView, findChildViewById);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
