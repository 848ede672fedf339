/*
 * Gives typed access to the twenty-two named views of the activity_crop_acitivity layout, plus its
 * LinearLayout root. Both inflate paths end in bind, which looks up each view by ID in a fixed
 * order, stops at the first one it cannot find and throws with that ID's resource name. Only when
 * every lookup succeeds does it call the private constructor. Field names are the IDs with
 * underscores removed and the words joined, so tab_bar becomes tabBar and button16_9 becomes
 * button169.
 */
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

public final class ActivityCropAcitivityBinding implements ViewBinding {
    /**
     * Every public field is final and set once in the constructor; bind passes only non-null
     * views, so no field is ever null once a binding exists.
     */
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
    /**
     * Typed as the library's CropImageView, so the view under this ID in the layout must be that
     * class or a subclass for the typed assignment in bind to succeed.
     */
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
    /**
     * Private and exposed only through getRoot; it is the same view that was passed to bind, cast
     * to LinearLayout.
     */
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
    /**
     * Declared as a plain View, so any widget type under the view1 ID is accepted.
     */
    @NonNull
    public final View view1;

    /**
     * Inflates with no parent and does not attach, which leaves the caller to place the root.
     */
    @NonNull
    public static ActivityCropAcitivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCropAcitivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,  boolean attachToParent) {
        // Always inflates detached, passing the parent only for layout parameters, so the returned
        // view is the layout root that bind expects.
        View root = layoutInflater.inflate(R.layout.activity_crop_acitivity, viewGroup, false);
        // A true attachToParent with a null parent throws NullPointerException here, before bind
        // runs.
        if (attachToParent)  viewGroup.addView(root);
        return bind(root);
    }

    /**
     * Covariant override of the ViewBinding method, so callers get the LinearLayout without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after every lookup has returned non-null. The argument order is
     * rootView first, then the fields in their declared order with rootView skipped.
     */
    private ActivityCropAcitivityBinding( LinearLayout rootView,  RelativeLayout bottomlayout,  Button button11, Button button169,  Button button34,  Button button43,  Button button916,  Button buttonFitImage,  Button buttonFree,  ImageButton buttonRotateLeft,  ImageButton buttonRotateRight,  RelativeLayout controls,  CropImageView cropImageView,  ImageButton imgflipH,  ImageButton imgflipV,  LinearLayout llAlbumName,  RelativeLayout rlToolbar,  HorizontalScrollView tabBar,  LinearLayout tabLayout,  Toolbar toolbar,  Button txtCrop,  TextView txtToolbarTitle,  View view1) {
        this.rootView = rootView;
        this.bottomlayout = bottomlayout;
        this.button11 = button11;
        this.button169 = button169;
        this.button34 = button34;
        this.button43 = button43;
        this.button916 = button916;
        this.buttonFitImage = buttonFitImage;
        this.buttonFree = buttonFree;
        this.buttonRotateLeft = buttonRotateLeft;
        this.buttonRotateRight = buttonRotateRight;
        this.controls = controls;
        this.cropImageView = cropImageView;
        this.imgflipH = imgflipH;
        this.imgflipV = imgflipV;
        this.llAlbumName = llAlbumName;
        this.rlToolbar = rlToolbar;
        this.tabBar = tabBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.txtCrop = txtCrop;
        this.txtToolbarTitle = txtToolbarTitle;
        this.view1 = view1;
    }

    @NonNull
    public static ActivityCropAcitivityBinding bind(@NonNull View view) {
        // i is reassigned before each lookup and read only in the final throw, so it always holds
        // the ID whose search failed.
        int i = R.id.bottomlayout;
        RelativeLayout bottomlayout = ViewBindings.findChildViewById(view, i);
        if (bottomlayout != null) {
            // IDs that contain underscores, such as button1_1, map to fields without them, in this
            // case button11.
            i = R.id.button1_1;
            Button button11 = ViewBindings.findChildViewById(view, i);
            if (button11 != null) {
                i = R.id.button16_9;
                Button button169 = ViewBindings.findChildViewById(view, i);
                if (button169 != null) {
                    i = R.id.button3_4;
                    Button button34 = ViewBindings.findChildViewById(view, i);
                    if (button34 != null) {
                        i = R.id.button4_3;
                        Button button43 = ViewBindings.findChildViewById(view, i);
                        if (button43 != null) {
                            i = R.id.button9_16;
                            Button button916 = ViewBindings.findChildViewById(view, i);
                            if (button916 != null) {
                                // Each check nests inside the previous one, so a later view is
                                // searched for only when all the earlier ones were found.
                                i = R.id.buttonFitImage;
                                Button buttonFitImage = ViewBindings.findChildViewById(view, i);
                                if (buttonFitImage != null) {
                                    i = R.id.buttonFree;
                                    Button buttonFree = ViewBindings.findChildViewById(view, i);
                                    if (buttonFree != null) {
                                        // The rotate and flip controls are typed as ImageButton,
                                        // not Button; if the layout gives them another type, the
                                        // typed assignment throws ClassCastException.
                                        i = R.id.buttonRotateLeft;
                                        ImageButton buttonRotateLeft = ViewBindings.findChildViewById(view, i);
                                        if (buttonRotateLeft != null) {
                                            i = R.id.buttonRotateRight;
                                            ImageButton buttonRotateRight = ViewBindings.findChildViewById(view, i);
                                            if (buttonRotateRight != null) {
                                                i = R.id.controls;
                                                RelativeLayout controls = ViewBindings.findChildViewById(view, i);
                                                if (controls != null) {
                                                    // ViewBindings.findChildViewById searches the
                                                    // descendants of view for the ID, so these views can
                                                    // sit at any depth under the root.
                                                    i = R.id.cropImageView;
                                                    CropImageView cropImageView = ViewBindings.findChildViewById(view, i);
                                                    if (cropImageView != null) {
                                                        i = R.id.imgflipH;
                                                        ImageButton imgflipH = ViewBindings.findChildViewById(view, i);
                                                        if (imgflipH != null) {
                                                            i = R.id.imgflipV;
                                                            ImageButton imgflipV = ViewBindings.findChildViewById(view, i);
                                                            if (imgflipV != null) {
                                                                // The lookups follow the alphabetical order of the
                                                                // field names, so when several views are missing the
                                                                // one reported is the first of them alphabetically,
                                                                // for example rlToolbar before toolbar.
                                                                i = R.id.llAlbumName;
                                                                LinearLayout llAlbumName = ViewBindings.findChildViewById(view, i);
                                                                if (llAlbumName != null) {
                                                                    i = R.id.rlToolbar;
                                                                    RelativeLayout rlToolbar = ViewBindings.findChildViewById(view, i);
                                                                    if (rlToolbar != null) {
                                                                        // tab_bar and tab_layout use underscores in the
                                                                        // layout, so an error message for either would show
                                                                        // the underscored name, not the field name.
                                                                        i = R.id.tab_bar;
                                                                        HorizontalScrollView tabBar = ViewBindings.findChildViewById(view, i);
                                                                        if (tabBar != null) {
                                                                            i = R.id.tab_layout;
                                                                            LinearLayout tabLayout = ViewBindings.findChildViewById(view, i);
                                                                            if (tabLayout != null) {
                                                                                // R.id.toolbar is the same ID that the about
                                                                                // screen's binding looks up; each binding searches
                                                                                // only under its own root.
                                                                                i = R.id.toolbar;
                                                                                Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                                                                                if (toolbar != null) {
                                                                                    i = R.id.txtCrop;
                                                                                    // The view under this ID must be a Button or a
                                                                                    // subclass of Button.
                                                                                    Button txtCrop = ViewBindings.findChildViewById(view, i);
                                                                                    if (txtCrop != null) {
                                                                                        i = R.id.txtToolbarTitle;
                                                                                        TextView txtToolbarTitle = ViewBindings.findChildViewById(view, i);
                                                                                        if (txtToolbarTitle != null) {
                                                                                            // view1 is the last lookup; reaching the inner
                                                                                            // return means all twenty-two views were found.
                                                                                            i = R.id.view1;
                                                                                            View view1 = ViewBindings.findChildViewById(view, i);
                                                                                            if (view1 != null) {
                                                                                                // The root is cast to LinearLayout here, so a layout
                                                                                                // whose root is another type fails with
                                                                                                // ClassCastException instead of the missing-view
                                                                                                // message.
                                                                                                return new ActivityCropAcitivityBinding((LinearLayout) view, bottomlayout, button11, button169, button34, button43, button916, buttonFitImage, buttonFree, buttonRotateLeft, buttonRotateRight, controls, cropImageView, imgflipH, imgflipV, llAlbumName, rlToolbar, tabBar, tabLayout, toolbar, txtCrop, txtToolbarTitle, view1);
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
        // Reached when any lookup returned null. getResourceName turns i into the full resource
        // name, so if bottomlayout is missing the message ends with "id/bottomlayout".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
