/*
 * Binds the 3D mirror screen layout, R.layout.activity_three_dmirror, to typed fields so callers
 * can reach its 31 child views without their own ID lookups. Both inflate overloads load the
 * layout and pass the result to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only when every lookup succeeds. The first missing view aborts with a
 * NullPointerException naming that ID, so a binding never holds a null field. Every field is final
 * and set once, so a binding stays tied to the view tree it was built from.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * The constructor is private, so instances come only from bind; both inflate overloads also go
 * through bind.
 */
public final class ActivityThreeDmirrorBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree, kept private and returned by getRoot. bind casts it
   * to RelativeLayout, so the layout's top element must be one.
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

  @NonNull
  public final GPUImageView gpuImageView;

  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout layoutMirror3d;

  @NonNull
  public final LinearLayout layoutMirrorFilter;

  @NonNull
  public final LinearLayout layoutMirrorSticker;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewMirror3D;

  @NonNull
  public final RecyclerView recyclerViewMirrorFilter;

  @NonNull
  public final RecyclerView recyclerViewMirrorStickers;

  @NonNull
  public final RecyclerView recyclerViewSymbol;

  /**
   * Unlike shapeImageView1 to shapeImageView4, which are TouchImageViewWidget, this view is typed
   * as a plain ImageView, so only ImageView members are reachable through it.
   */
  @NonNull
  public final ImageView shapeImageView;

  @NonNull
  public final TouchImageViewWidget shapeImageView1;

  @NonNull
  public final TouchImageViewWidget shapeImageView2;

  @NonNull
  public final TouchImageViewWidget shapeImageView3;

  @NonNull
  public final TouchImageViewWidget shapeImageView4;

  @NonNull
  public final LinearLayout shapeLayout;

  @NonNull
  public final RelativeLayout stickerLayout;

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

  /**
   * This field is typed as CustomViewPager, while stickerPager is a plain ViewPager. Code that
   * needs CustomViewPager members must use this field.
   */
  @NonNull
  public final CustomViewPager viewPagerBottom;

  /**
   * Takes the root plus the 31 children in field-declaration order, and bind passes them by
   * position. Many arguments share a type, for example several RelativeLayout and LinearLayout
   * views, so reordering parameters without changing the call in bind still compiles but silently
   * swaps views.
   */
  private ActivityThreeDmirrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout borderRelative, @NonNull RelativeLayout bottomLt,
      @NonNull Button btnDownloadSticker, @NonNull Button btnSaveMirror,
      @NonNull LinearLayout captureLayout, @NonNull RelativeLayout downloadLayout,
      @NonNull GPUImageView gpuImageView, @NonNull RelativeLayout headerlayout,
      @NonNull CircleIndicator indicator, @NonNull LinearLayout layoutMirror3d,
      @NonNull LinearLayout layoutMirrorFilter, @NonNull LinearLayout layoutMirrorSticker,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerViewMirror3D,
      @NonNull RecyclerView recyclerViewMirrorFilter,
      @NonNull RecyclerView recyclerViewMirrorStickers, @NonNull RecyclerView recyclerViewSymbol,
      @NonNull ImageView shapeImageView, @NonNull TouchImageViewWidget shapeImageView1,
      @NonNull TouchImageViewWidget shapeImageView2, @NonNull TouchImageViewWidget shapeImageView3,
      @NonNull TouchImageViewWidget shapeImageView4, @NonNull LinearLayout shapeLayout,
      @NonNull RelativeLayout stickerLayout, @NonNull ViewPager stickerPager,
      @NonNull StickerView stickerView, @NonNull RelativeLayout submenulayout,
      @NonNull LinearLayout symbollayoutmain, @NonNull FrameLayout tabBottom,
      @NonNull LinearLayout topLayer, @NonNull CustomViewPager viewPagerBottom) {
    this.rootView = rootView;
    this.borderRelative = borderRelative;
    this.bottomLt = bottomLt;
    this.btnDownloadSticker = btnDownloadSticker;
    this.btnSaveMirror = btnSaveMirror;
    this.captureLayout = captureLayout;
    this.downloadLayout = downloadLayout;
    this.gpuImageView = gpuImageView;
    this.headerlayout = headerlayout;
    this.indicator = indicator;
    this.layoutMirror3d = layoutMirror3d;
    this.layoutMirrorFilter = layoutMirrorFilter;
    this.layoutMirrorSticker = layoutMirrorSticker;
    this.mainLayout = mainLayout;
    this.recyclerViewMirror3D = recyclerViewMirror3D;
    this.recyclerViewMirrorFilter = recyclerViewMirrorFilter;
    this.recyclerViewMirrorStickers = recyclerViewMirrorStickers;
    this.recyclerViewSymbol = recyclerViewSymbol;
    this.shapeImageView = shapeImageView;
    this.shapeImageView1 = shapeImageView1;
    this.shapeImageView2 = shapeImageView2;
    this.shapeImageView3 = shapeImageView3;
    this.shapeImageView4 = shapeImageView4;
    this.shapeLayout = shapeLayout;
    this.stickerLayout = stickerLayout;
    this.stickerPager = stickerPager;
    this.stickerView = stickerView;
    this.submenulayout = submenulayout;
    this.symbollayoutmain = symbollayoutmain;
    this.tabBottom = tabBottom;
    this.topLayer = topLayer;
    this.viewPagerBottom = viewPagerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind. When inflate was called without attaching,
    // this is the view the caller must add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityThreeDmirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityThreeDmirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. LayoutInflater
    // returns parent instead of the inflated view when it attaches, which would hand bind the
    // wrong root; attaching separately below avoids that.
    View root = inflater.inflate(R.layout.activity_three_dmirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; it never returns null. rootView must be
   * this layout's top view, because the children are searched for under it and it is cast to
   * RelativeLayout at the end.
   */
  @NonNull
  public static ActivityThreeDmirrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // A break leaves this block, skipping the return and falling through to the throw below.
    // Reaching the return means all 31 lookups passed.
    missingId: {
      id = R.id.borderRelative;
      // The result is assigned to a typed local, so a view that exists under this ID but has
      // another type fails with ClassCastException, not with the missing-view message.
      RelativeLayout borderRelative = ViewBindings.findChildViewById(rootView, id);
      if (borderRelative == null) {
        break missingId;
      }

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

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The resource is named layout_mirror_3d, not layoutMirror3d, and the failure message uses
      // the resource name; search the layout for that spelling when this check fails.
      id = R.id.layout_mirror_3d;
      LinearLayout layoutMirror3d = ViewBindings.findChildViewById(rootView, id);
      if (layoutMirror3d == null) {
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

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewMirror3D;
      RecyclerView recyclerViewMirror3D = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMirror3D == null) {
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

      // The failure message reports this view as recyclerView_symbol, its resource name.
      id = R.id.recyclerView_symbol;
      RecyclerView recyclerViewSymbol = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSymbol == null) {
        break missingId;
      }

      id = R.id.shapeImageView;
      ImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      // shapeImageView1 to shapeImageView4 are four separate required IDs, so a layout lacking any
      // one of them fails here even if the others are present.
      id = R.id.shapeImageView1;
      TouchImageViewWidget shapeImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView1 == null) {
        break missingId;
      }

      id = R.id.shapeImageView2;
      TouchImageViewWidget shapeImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView2 == null) {
        break missingId;
      }

      id = R.id.shapeImageView3;
      TouchImageViewWidget shapeImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView3 == null) {
        break missingId;
      }

      id = R.id.shapeImageView4;
      TouchImageViewWidget shapeImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView4 == null) {
        break missingId;
      }

      id = R.id.shapeLayout;
      LinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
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

      // The resource name is sticker_view, which is the name that appears in the failure message
      // for this field.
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

      id = R.id.viewPagerBottom;
      CustomViewPager viewPagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBottom == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has passed. A layout whose top element is not
      // a RelativeLayout throws ClassCastException here instead of the missing-view exception.
      return new ActivityThreeDmirrorBinding((RelativeLayout) rootView, borderRelative, bottomLt,
          btnDownloadSticker, btnSaveMirror, captureLayout, downloadLayout, gpuImageView,
          headerlayout, indicator, layoutMirror3d, layoutMirrorFilter, layoutMirrorSticker,
          mainLayout, recyclerViewMirror3D, recyclerViewMirrorFilter, recyclerViewMirrorStickers,
          recyclerViewSymbol, shapeImageView, shapeImageView1, shapeImageView2, shapeImageView3,
          shapeImageView4, shapeLayout, stickerLayout, stickerPager, stickerView, submenulayout,
          symbollayoutmain, tabBottom, topLayer, viewPagerBottom);
    }
    // Reached only through a break, with id still holding the ID that failed. Example: if
    // sticker_view is absent, the 25 lookups before it succeed, id is left as R.id.sticker_view,
    // and getResourceName returns the full name in package:id/sticker_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
