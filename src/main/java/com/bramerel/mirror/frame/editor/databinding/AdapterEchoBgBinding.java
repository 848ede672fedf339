/*
 * Binds the adapter_echo_bg item layout, whose top element is a LinearLayout, to typed fields for
 * its 11 child views: images, texts, a progress bar and several layouts. Both inflate overloads
 * load the layout and pass it to bind. bind looks up each child in field order and builds the
 * binding only when every one is present. A missing view aborts with a NullPointerException
 * carrying that view's resource name, so no field is ever null.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class AdapterEchoBgBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final RelativeLayout downloadBtnLayout;

  @NonNull
  public final ImageView icondone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final RelativeLayout rlDownloadPIP;

  @NonNull
  public final TextView tvDownloadPerSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * bind passes arguments by position, and they include three ImageViews, four RelativeLayouts and
   * three TextViews. Reordering same-typed parameters here without changing the call in bind still
   * compiles but silently swaps views.
   */
  private AdapterEchoBgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout border,
      @NonNull ImageView btnDownload, @NonNull RelativeLayout downloadBtnLayout,
      @NonNull ImageView icondone, @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressBarLayout, @NonNull RelativeLayout rlDownloadPIP,
      @NonNull TextView tvDownloadPerSize, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.border = border;
    this.btnDownload = btnDownload;
    this.downloadBtnLayout = downloadBtnLayout;
    this.icondone = icondone;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.rlDownloadPIP = rlDownloadPIP;
    this.tvDownloadPerSize = tvDownloadPerSize;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEchoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEchoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the returned
    // view is the item itself. An attachToParent of true needs a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.adapter_echo_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEchoBgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.border;
      RelativeLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The resource is spelled download_Btn_Layout, so a failure here is reported under that name
      // rather than downloadBtnLayout.
      id = R.id.download_Btn_Layout;
      RelativeLayout downloadBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnLayout == null) {
        break missingId;
      }

      id = R.id.icondone;
      ImageView icondone = ViewBindings.findChildViewById(rootView, id);
      if (icondone == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view found under this ID but of another type fails with ClassCastException when
      // assigned, not with the missing-view message.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource is spelled progressBar_Layout; that spelling is what appears in the failure
      // message.
      id = R.id.progressBar_Layout;
      RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rlDownloadPIP;
      RelativeLayout rlDownloadPIP = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadPIP == null) {
        break missingId;
      }

      id = R.id.tvDownloadPerSize;
      TextView tvDownloadPerSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPerSize == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all 11 lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new AdapterEchoBgBinding((LinearLayout) rootView, border, btnDownload,
          downloadBtnLayout, icondone, ivIcon, progressBar, progressBarLayout, rlDownloadPIP,
          tvDownloadPerSize, tvName, tvStatus);
    }
    // id holds the ID whose lookup failed. Example: if only tvStatus is absent, the first ten
    // lookups succeed, id is left as R.id.tvStatus, and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
