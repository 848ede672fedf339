/*
 * Connects the views of one inflated row to the public fields of an EchoBGAdapter.AppViewHolder,
 * and later disconnects them. The constructor looks up each view by resource id inside the given
 * source view and assigns it to the matching field. unbind clears every field and releases the
 * holder, so it must follow the constructor and can run only once per binding.
 */
package com.bramerel.mirror.frame.editor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramerel.mirror.frame.editor.R;

public final class EchoBGAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which marks the binding as
   * released.
   */
  private EchoBGAdapter.AppViewHolder target;

  @UiThread
  public EchoBGAdapter$AppViewHolder_ViewBinding(EchoBGAdapter.AppViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a row layout missing any of these ten views cannot be bound.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", ImageView.class);
    target.tvDownloadPerSize = Utils.findRequiredViewAsType(source, R.id.tvDownloadPerSize, "field 'tvDownloadPerSize'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.downloadPIP = Utils.findRequiredViewAsType(source, R.id.rlDownloadPIP, "field 'downloadPIP'", RelativeLayout.class);
    target.download_Btn_Layout = Utils.findRequiredViewAsType(source, R.id.download_Btn_Layout, "field 'download_Btn_Layout'", RelativeLayout.class);
    target.progressBar_Layout = Utils.findRequiredViewAsType(source, R.id.progressBar_Layout, "field 'progressBar_Layout'", RelativeLayout.class);
    target.border = Utils.findRequiredViewAsType(source, R.id.border, "field 'border'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EchoBGAdapter.AppViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding counts as released, while the local
    // variable still reaches the holder for the clearing below.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.btnDownload = null;
    target.tvDownloadPerSize = null;
    target.tvStatus = null;
    target.progressBar = null;
    target.downloadPIP = null;
    target.download_Btn_Layout = null;
    target.progressBar_Layout = null;
    target.border = null;
  }
}
