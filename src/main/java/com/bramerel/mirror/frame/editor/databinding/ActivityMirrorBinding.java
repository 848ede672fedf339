/*
 * Gives typed access to the views of the activity_mirror layout, so callers reach each child
 * through a field rather than repeated lookups. Both inflate overloads funnel into the
 * three-argument form, which inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up every required child by ID in a fixed order, fails on the first one
 * absent, and only then casts the root and builds the binding. The private constructor only stores
 * references, and all fields are final, so a binding is fixed to one view tree once created.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.mirror.frame.editor.Custom_Stickerview.StickerView;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomViewPager;
import com.bramerel.mirror.frame.editor.widget.TouchImageViewWidget;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Instances come only from bind, because the constructor is private, so every binding that exists
 * has passed the full lookup and holds a non-null reference in each field.
 */
public final class ActivityMirrorBinding implements ViewBinding {
    /**
     * Set from the view given to bind, after it is cast to RelativeLayout there; reachable from
     * outside only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout borderRelative;

    @NonNull
    public final RelativeLayout bottomLt;

    @NonNull
    public final Button btnDownloadSticker;

    @NonNull
    public final Button btnSaveMirror;

    @NonNull
    public final LinearLayout captureLayout;

    @NonNull
    public final RelativeLayout downloadLayout;

    /**
     * Like every field here, its declared type must match the class the layout uses for that ID,
     * because bind assigns the lookup result straight into a variable of this type and a mismatch
     * fails there with a ClassCastException.
     */
    @NonNull
    public final GPUImageView gpuImageView;

    @NonNull
    public final RelativeLayout headerlayout;

    /**
     * imageView2 through imageView6 and touchimageView1 are six separate TouchImageViewWidget
     * lookups; bind resolves 2 to 6 early and touchimageView1 near the end, so a missing one is
     * reported in that order.
     */
    @NonNull
    public final TouchImageViewWidget imageView2;

    @NonNull
    public final TouchImageViewWidget imageView3;

    @NonNull
    public final TouchImageViewWidget imageView4;

    @NonNull
    public final TouchImageViewWidget imageView5;

    @NonNull
    public final TouchImageViewWidget imageView6;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final LinearLayout layoutMirror;

    @NonNull
    public final LinearLayout layoutMirrorFilter;

    @NonNull
    public final LinearLayout layoutMirrorSticker;

    @NonNull
    public final LinearLayout mainFrameLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout mainLayout1;

    @NonNull
    public final RecyclerView recyclerViewMirror;

    @NonNull
    public final RecyclerView recyclerViewMirrorFilter;

    @NonNull
    public final RecyclerView recyclerViewMirrorStickers;

    @NonNull
    public final RecyclerView recyclerViewSymbol;

    @NonNull
    public final RelativeLayout stickerLayout;

    /**
     * Declared as a plain ViewPager, unlike viewPagerBottom, which is held as CustomViewPager;
     * each must keep the type its layout entry declares.
     */
    @NonNull
    public final ViewPager stickerPager;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final RelativeLayout submenulayout;

    @NonNull
    public final LinearLayout symbollayoutmain;

    @NonNull
    public final FrameLayout tabBottom;

    @NonNull
    public final LinearLayout topLayer;

    @NonNull
    public final TouchImageViewWidget touchimageView1;

    @NonNull
    public final CustomViewPager viewPagerBottom;

    private ActivityMirrorBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout borderRelative, @NonNull RelativeLayout bottomLt,
                                  @NonNull Button btnDownloadSticker, @NonNull Button btnSaveMirror,
                                  @NonNull LinearLayout captureLayout, @NonNull RelativeLayout downloadLayout,
                                  @NonNull GPUImageView gpuImageView, @NonNull RelativeLayout headerlayout,
                                  @NonNull TouchImageViewWidget imageView2, @NonNull TouchImageViewWidget imageView3,
                                  @NonNull TouchImageViewWidget imageView4, @NonNull TouchImageViewWidget imageView5,
                                  @NonNull TouchImageViewWidget imageView6, @NonNull CircleIndicator indicator,
                                  @NonNull LinearLayout layoutMirror, @NonNull LinearLayout layoutMirrorFilter,
                                  @NonNull LinearLayout layoutMirrorSticker, @NonNull LinearLayout mainFrameLayout,
                                  @NonNull RelativeLayout mainLayout, @NonNull LinearLayout mainLayout1,
                                  @NonNull RecyclerView recyclerViewMirror,
                                  @NonNull RecyclerView recyclerViewMirrorFilter,
                                  @NonNull RecyclerView recyclerViewMirrorStickers,
                                  @NonNull RecyclerView recyclerViewSymbol, @NonNull RelativeLayout stickerLayout,
                                  @NonNull ViewPager stickerPager, @NonNull StickerView stickerView,
                                  @NonNull RelativeLayout submenulayout, @NonNull LinearLayout symbollayoutmain,
                                  @NonNull FrameLayout tabBottom, @NonNull LinearLayout topLayer,
                                  @NonNull TouchImageViewWidget touchimageView1,
                                  @NonNull CustomViewPager viewPagerBottom) {
        this.rootView = rootView;
        this.borderRelative = borderRelative;
        this.bottomLt = bottomLt;
        this.btnDownloadSticker = btnDownloadSticker;
        this.btnSaveMirror = btnSaveMirror;
        this.captureLayout = captureLayout;
        this.downloadLayout = downloadLayout;
        this.gpuImageView = gpuImageView;
        this.headerlayout = headerlayout;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.indicator = indicator;
        this.layoutMirror = layoutMirror;
        this.layoutMirrorFilter = layoutMirrorFilter;
        this.layoutMirrorSticker = layoutMirrorSticker;
        this.mainFrameLayout = mainFrameLayout;
        this.mainLayout = mainLayout;
        this.mainLayout1 = mainLayout1;
        this.recyclerViewMirror = recyclerViewMirror;
        this.recyclerViewMirrorFilter = recyclerViewMirrorFilter;
        this.recyclerViewMirrorStickers = recyclerViewMirrorStickers;
        this.recyclerViewSymbol = recyclerViewSymbol;
        this.stickerLayout = stickerLayout;
        this.stickerPager = stickerPager;
        this.stickerView = stickerView;
        this.submenulayout = submenulayout;
        this.symbollayoutmain = symbollayoutmain;
        this.tabBottom = tabBottom;
        this.topLayer = topLayer;
        this.touchimageView1 = touchimageView1;
        this.viewPagerBottom = viewPagerBottom;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, matching the cast done in bind, so
     * callers get the concrete root type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container and the returned view is detached; the caller must place it in a hierarchy itself.
     */
    @NonNull
    public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The returned binding's root is always the layout's own top view, never parent, whichever
     * value attachToParent has.
     */
    @NonNull
    public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false regardless of the flag, so inflate returns the inflated
        // root instead of parent; when parent is non-null it is still used to generate the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_mirror, parent, false);
        // Attachment happens by hand after inflation, and parent is dereferenced on this path, so
        // a non-null parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing child throws with the view already
        // added to parent.
        return bind(root);
    }

    /**
     * The root cast happens only after all thirty-three child lookups succeed, so a root that is
     * not a RelativeLayout surfaces as a ClassCastException only when every required child is
     * present.
     */
    @NonNull
    public static ActivityMirrorBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one not found is reported by its ID.
        int id;
        // Each break leaves this block and skips the return, landing on the error path with id
        // still holding the ID that was just looked up. Example: if borderRelative and bottomLt
        // are found but btnDownloadSticker is not, id equals R.id.btnDownloadSticker at the break
        // and the message names that resource.
        missingId: {
            id = R.id.borderRelative;
            // The lookup searches below rootView, and its generic result type is taken from the
            // local variable, so the unchecked narrowing to RelativeLayout happens at this
            // assignment.
            RelativeLayout borderRelative = ViewBindings.findChildViewById(rootView, id);
            if (borderRelative == null) {
                break missingId;
            }

            // Order of these blocks decides which ID is reported when several children are absent:
            // only the first missing one in this sequence is named.
            id = R.id.bottomLt;
            RelativeLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
            if (bottomLt == null) {
                break missingId;
            }

            id = R.id.btnDownloadSticker;
            Button btnDownloadSticker = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadSticker == null) {
                break missingId;
            }

            id = R.id.btnSaveMirror;
            Button btnSaveMirror = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveMirror == null) {
                break missingId;
            }

            id = R.id.captureLayout;
            LinearLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
            if (captureLayout == null) {
                break missingId;
            }

            id = R.id.downloadLayout;
            RelativeLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }

            id = R.id.gpuImageView;
            GPUImageView gpuImageView = ViewBindings.findChildViewById(rootView, id);
            if (gpuImageView == null) {
                break missingId;
            }

            id = R.id.headerlayout;
            RelativeLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
            if (headerlayout == null) {
                break missingId;
            }

            id = R.id.imageView2;
            TouchImageViewWidget imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            TouchImageViewWidget imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            TouchImageViewWidget imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            TouchImageViewWidget imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            TouchImageViewWidget imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // Resource names with underscores become camelCase fields, so layout_mirror is stored
            // as layoutMirror; the same holds for the filter and sticker variants below.
            id = R.id.layout_mirror;
            LinearLayout layoutMirror = ViewBindings.findChildViewById(rootView, id);
            if (layoutMirror == null) {
                break missingId;
            }

            id = R.id.layout_mirror_filter;
            LinearLayout layoutMirrorFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutMirrorFilter == null) {
                break missingId;
            }

            id = R.id.layout_mirror_sticker;
            LinearLayout layoutMirrorSticker = ViewBindings.findChildViewById(rootView, id);
            if (layoutMirrorSticker == null) {
                break missingId;
            }

            id = R.id.mainFrameLayout;
            LinearLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainFrameLayout == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mainLayout1;
            LinearLayout mainLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout1 == null) {
                break missingId;
            }

            id = R.id.recyclerViewMirror;
            RecyclerView recyclerViewMirror = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMirror == null) {
                break missingId;
            }

            id = R.id.recyclerViewMirrorFilter;
            RecyclerView recyclerViewMirrorFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMirrorFilter == null) {
                break missingId;
            }

            id = R.id.recyclerViewMirrorStickers;
            RecyclerView recyclerViewMirrorStickers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMirrorStickers == null) {
                break missingId;
            }

            // recyclerView_symbol maps to recyclerViewSymbol; a layout rename here must be matched
            // by this ID reference or lookup fails.
            id = R.id.recyclerView_symbol;
            RecyclerView recyclerViewSymbol = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSymbol == null) {
                break missingId;
            }

            id = R.id.stickerLayout;
            RelativeLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickerLayout == null) {
                break missingId;
            }

            id = R.id.stickerPager;
            ViewPager stickerPager = ViewBindings.findChildViewById(rootView, id);
            if (stickerPager == null) {
                break missingId;
            }

            // sticker_view resolves to the StickerView field stickerView; its class must be that
            // custom type for the assignment to succeed.
            id = R.id.sticker_view;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.submenulayout;
            RelativeLayout submenulayout = ViewBindings.findChildViewById(rootView, id);
            if (submenulayout == null) {
                break missingId;
            }

            id = R.id.symbollayoutmain;
            LinearLayout symbollayoutmain = ViewBindings.findChildViewById(rootView, id);
            if (symbollayoutmain == null) {
                break missingId;
            }

            id = R.id.tabBottom;
            FrameLayout tabBottom = ViewBindings.findChildViewById(rootView, id);
            if (tabBottom == null) {
                break missingId;
            }

            id = R.id.topLayer;
            LinearLayout topLayer = ViewBindings.findChildViewById(rootView, id);
            if (topLayer == null) {
                break missingId;
            }

            id = R.id.touchimageView1;
            TouchImageViewWidget touchimageView1 = ViewBindings.findChildViewById(rootView, id);
            if (touchimageView1 == null) {
                break missingId;
            }

            // Last lookup in the chain; reaching past this check means every required child was
            // found.
            id = R.id.viewPagerBottom;
            CustomViewPager viewPagerBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBottom == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; since many share a type,
            // such as the four RecyclerViews or the several LinearLayouts, a swapped pair would
            // still compile but bind the wrong views.
            return new ActivityMirrorBinding((RelativeLayout) rootView, borderRelative, bottomLt,
                    btnDownloadSticker, btnSaveMirror, captureLayout, downloadLayout, gpuImageView,
                    headerlayout, imageView2, imageView3, imageView4, imageView5, imageView6,
                    indicator, layoutMirror, layoutMirrorFilter, layoutMirrorSticker, mainFrameLayout,
                    mainLayout, mainLayout1, recyclerViewMirror, recyclerViewMirrorFilter,
                    recyclerViewMirrorStickers, recyclerViewSymbol, stickerLayout, stickerPager,
                    stickerView, submenulayout, symbollayoutmain, tabBottom, topLayer, touchimageView1,
                    viewPagerBottom);
        }
        // Only reached through a break; getResourceName turns the numeric ID into its full
        // resource name in package:type/entry form, for example an entry of id/btnSaveMirror when
        // that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no binding ever exists with a null
        // field; the message carries the resolved name from the step above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
