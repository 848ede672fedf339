/*
 * Holds typed references to the views of the activity_echo_mirror layout and builds them from an
 * inflated or existing view tree. Either inflate overload inflates that layout and hands the
 * resulting root to bind. bind looks up each required id beneath the root in a fixed order and
 * stops at the first one it cannot find. Only when every lookup succeeds does bind call the
 * private constructor, which stores each view in a final public field. Otherwise bind throws a
 * NullPointerException naming the missing id, so no instance with a null field is ever returned.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.mirror.frame.editor.Custom_Stickerview.StickerView;
import com.bramerel.mirror.frame.editor.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements ViewBinding, so getRoot must return the top view of the bound tree. Every field is
 * final and set once by the constructor, so an instance keeps the view objects it was built with
 * even if the tree is changed later.
 */
public final class ActivityEchoMirrorBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, kept private and exposed only through
   * getRoot. Every public field below was found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.Eight_Frame. An underscore in a resource id is dropped in the field name, so
   * Eight_Frame becomes EightFrame. The capitalised fields from here through ZoomPanLayout are all
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout EightFrame;

  @NonNull
  public final RelativeLayout FirstFrame;

  /**
   * Comes after FirstFrame because "Fir" sorts before "Fiv". Fields, constructor parameters and
   * lookups all follow the ASCII order of the field names, not any order the words in those names
   * suggest.
   */
  @NonNull
  public final RelativeLayout FiveFrame;

  @NonNull
  public final RelativeLayout FourthFrame;

  @NonNull
  public final RelativeLayout LevenFrame;

  @NonNull
  public final RelativeLayout NineFrame;

  /**
   * Bound from R.id.Second_Frame. It sorts before SevenFrame because 'c' precedes 'v'.
   */
  @NonNull
  public final RelativeLayout SecondFrame;

  @NonNull
  public final RelativeLayout SevenFrame;

  @NonNull
  public final RelativeLayout SixthFrame;

  @NonNull
  public final RelativeLayout TenFrame;

  @NonNull
  public final RelativeLayout ThirdFrame;

  @NonNull
  public final RelativeLayout ThrteenFrame;

  @NonNull
  public final RelativeLayout TwelveFrame;

  /**
   * Bound from R.id.ZoomPan_Layout. It is the last capitalised field, since every upper-case
   * letter sorts before every lower-case one in ASCII.
   */
  @NonNull
  public final RelativeLayout ZoomPanLayout;

  /**
   * An ImageView bound from R.id.background. It is distinct from the bg field just below, which
   * the code declares as a RelativeLayout.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout bg;

  /**
   * The only Button in the binding. Its id, R.id.btnDownloadSticker, has no underscore, so the
   * field name matches the id exactly.
   */
  @NonNull
  public final Button btnDownloadSticker;

  /**
   * Bound from R.id.downloadLayout, another id without underscores, so the field name is the id
   * unchanged.
   */
  @NonNull
  public final RelativeLayout downloadLayout;

  /**
   * Bound from R.id.imagef10_1. Each imagefX_Y id becomes imagefXY, so the digits on both sides of
   * the underscore run together. Check the id used in bind before relying on the digits of any
   * imagef field name.
   */
  @NonNull
  public final ImageView imagef101;

  @NonNull
  public final ImageView imagef102;

  @NonNull
  public final ImageView imagef103;

  @NonNull
  public final ImageView imagef104;

  @NonNull
  public final ImageView imagef105;

  /**
   * Bound from R.id.imagef1_1, while imagef111 below comes from imagef11_1. It sits between
   * imagef105 and imagef111 because the fields are sorted by their own text, not by the ids.
   */
  @NonNull
  public final ImageView imagef11;

  /**
   * First of the fields bound from ids imagef11_1 through imagef11_5.
   */
  @NonNull
  public final ImageView imagef111;

  @NonNull
  public final ImageView imagef112;

  @NonNull
  public final ImageView imagef113;

  @NonNull
  public final ImageView imagef114;

  @NonNull
  public final ImageView imagef115;

  /**
   * Bound from R.id.imagef1_2, not from any imagef12_ id. Those ids give imagef121 through
   * imagef128, which follow directly.
   */
  @NonNull
  public final ImageView imagef12;

  /**
   * First of the fields bound from ids imagef12_1 through imagef12_8.
   */
  @NonNull
  public final ImageView imagef121;

  @NonNull
  public final ImageView imagef122;

  @NonNull
  public final ImageView imagef123;

  @NonNull
  public final ImageView imagef124;

  @NonNull
  public final ImageView imagef125;

  @NonNull
  public final ImageView imagef126;

  @NonNull
  public final ImageView imagef127;

  @NonNull
  public final ImageView imagef128;

  /**
   * Bound from R.id.imagef1_3. It falls between imagef128 and imagef131, again by field-name
   * order.
   */
  @NonNull
  public final ImageView imagef13;

  /**
   * First of the fields bound from ids imagef13_1 through imagef13_5.
   */
  @NonNull
  public final ImageView imagef131;

  @NonNull
  public final ImageView imagef132;

  @NonNull
  public final ImageView imagef133;

  @NonNull
  public final ImageView imagef134;

  @NonNull
  public final ImageView imagef135;

  @NonNull
  public final ImageView imagef14;

  @NonNull
  public final ImageView imagef15;

  /**
   * Bound from R.id.imagef1_6, the highest imagef1_ id the binding reads.
   */
  @NonNull
  public final ImageView imagef16;

  /**
   * First of the fields bound from ids imagef2_1 through imagef2_5. From here to imagef99, the
   * part before the underscore is a single digit, so field order and id order agree.
   */
  @NonNull
  public final ImageView imagef21;

  @NonNull
  public final ImageView imagef22;

  @NonNull
  public final ImageView imagef23;

  @NonNull
  public final ImageView imagef24;

  @NonNull
  public final ImageView imagef25;

  /**
   * First of the fields bound from ids imagef3_1 through imagef3_8.
   */
  @NonNull
  public final ImageView imagef31;

  @NonNull
  public final ImageView imagef32;

  @NonNull
  public final ImageView imagef33;

  @NonNull
  public final ImageView imagef34;

  @NonNull
  public final ImageView imagef35;

  @NonNull
  public final ImageView imagef36;

  @NonNull
  public final ImageView imagef37;

  @NonNull
  public final ImageView imagef38;

  /**
   * First of the fields bound from ids imagef4_1 through imagef4_5.
   */
  @NonNull
  public final ImageView imagef41;

  @NonNull
  public final ImageView imagef42;

  @NonNull
  public final ImageView imagef43;

  @NonNull
  public final ImageView imagef44;

  @NonNull
  public final ImageView imagef45;

  /**
   * First of the fields bound from ids imagef5_1 through imagef5_9.
   */
  @NonNull
  public final ImageView imagef51;

  @NonNull
  public final ImageView imagef52;

  @NonNull
  public final ImageView imagef53;

  @NonNull
  public final ImageView imagef54;

  @NonNull
  public final ImageView imagef55;

  @NonNull
  public final ImageView imagef56;

  @NonNull
  public final ImageView imagef57;

  @NonNull
  public final ImageView imagef58;

  @NonNull
  public final ImageView imagef59;

  /**
   * First of the fields bound from ids imagef6_1 through imagef6_9.
   */
  @NonNull
  public final ImageView imagef61;

  @NonNull
  public final ImageView imagef62;

  @NonNull
  public final ImageView imagef63;

  @NonNull
  public final ImageView imagef64;

  @NonNull
  public final ImageView imagef65;

  @NonNull
  public final ImageView imagef66;

  @NonNull
  public final ImageView imagef67;

  @NonNull
  public final ImageView imagef68;

  @NonNull
  public final ImageView imagef69;

  /**
   * First of the fields bound from ids imagef7_1 through imagef7_6.
   */
  @NonNull
  public final ImageView imagef71;

  @NonNull
  public final ImageView imagef72;

  @NonNull
  public final ImageView imagef73;

  @NonNull
  public final ImageView imagef74;

  @NonNull
  public final ImageView imagef75;

  @NonNull
  public final ImageView imagef76;

  /**
   * First of the fields bound from ids imagef8_1 through imagef8_6.
   */
  @NonNull
  public final ImageView imagef81;

  @NonNull
  public final ImageView imagef82;

  @NonNull
  public final ImageView imagef83;

  @NonNull
  public final ImageView imagef84;

  @NonNull
  public final ImageView imagef85;

  @NonNull
  public final ImageView imagef86;

  /**
   * First of the fields bound from ids imagef9_1 through imagef9_9.
   */
  @NonNull
  public final ImageView imagef91;

  @NonNull
  public final ImageView imagef92;

  @NonNull
  public final ImageView imagef93;

  @NonNull
  public final ImageView imagef94;

  @NonNull
  public final ImageView imagef95;

  @NonNull
  public final ImageView imagef96;

  @NonNull
  public final ImageView imagef97;

  @NonNull
  public final ImageView imagef98;

  /**
   * Bound from R.id.imagef9_9, the last imagef field in sort order.
   */
  @NonNull
  public final ImageView imagef99;

  /**
   * Bound from R.id.img_demo1. A letter that follows a dropped underscore is capitalised, so
   * img_demo1 becomes imgDemo1.
   */
  @NonNull
  public final ImageView imgDemo1;

  /**
   * The only view from the circleindicator library. It is found by R.id.indicator like the
   * platform views, with no setup done here.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivAddframe;

  @NonNull
  public final ImageView ivAddtext;

  @NonNull
  public final ImageView ivBackImg;

  /**
   * Typed as RelativeLayout, unlike the ImageView fields around it that also start with iv. The
   * view with R.id.iv_cancel in the layout has to be a RelativeLayout or a subclass, or the lookup
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivCancel;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivStickers;

  /**
   * Bound from R.id.ll_options. It is one of only two LinearLayouts in the binding, with
   * llStickers.
   */
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llStickers;

  @NonNull
  public final RelativeLayout mirrror;

  @NonNull
  public final RelativeLayout relativeOptions;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * First of three RecyclerViews, bound from R.id.rv_stickers. No adapter or layout manager is set
   * here, so each RecyclerView is returned as the layout inflated it.
   */
  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final RecyclerView rvbg;

  @NonNull
  public final RecyclerView rvmirror;

  @NonNull
  public final RelativeLayout stickerLayout;

  /**
   * An androidx.viewpager ViewPager, the older ViewPager class rather than ViewPager2, bound from
   * R.id.stickerPager.
   */
  @NonNull
  public final ViewPager stickerPager;

  /**
   * The project's own StickerView, bound from R.id.sticker_view and cast to StickerView when bind
   * assigns it.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * First of the TextView fields, each bound from a txt_ id and listed in field-name order through
   * txtText.
   */
  @NonNull
  public final TextView txtAddframe;

  @NonNull
  public final TextView txtBackImg;

  @NonNull
  public final TextView txtEraser;

  @NonNull
  public final TextView txtFlip;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtStickers;

  @NonNull
  public final TextView txtText;

  /**
   * Private, so instances come only from bind. It stores references and checks nothing, relying on
   * bind to have found every view. Parameters follow field order, so adding a view means changing
   * the fields, this signature, the assignments and the call in bind together.
   */
  private ActivityEchoMirrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout EightFrame, @NonNull RelativeLayout FirstFrame,
      @NonNull RelativeLayout FiveFrame, @NonNull RelativeLayout FourthFrame,
      @NonNull RelativeLayout LevenFrame, @NonNull RelativeLayout NineFrame,
      @NonNull RelativeLayout SecondFrame, @NonNull RelativeLayout SevenFrame,
      @NonNull RelativeLayout SixthFrame, @NonNull RelativeLayout TenFrame,
      @NonNull RelativeLayout ThirdFrame, @NonNull RelativeLayout ThrteenFrame,
      @NonNull RelativeLayout TwelveFrame, @NonNull RelativeLayout ZoomPanLayout,
      @NonNull ImageView background, @NonNull RelativeLayout bg,
      @NonNull Button btnDownloadSticker, @NonNull RelativeLayout downloadLayout,
      @NonNull ImageView imagef101, @NonNull ImageView imagef102, @NonNull ImageView imagef103,
      @NonNull ImageView imagef104, @NonNull ImageView imagef105, @NonNull ImageView imagef11,
      @NonNull ImageView imagef111, @NonNull ImageView imagef112, @NonNull ImageView imagef113,
      @NonNull ImageView imagef114, @NonNull ImageView imagef115, @NonNull ImageView imagef12,
      @NonNull ImageView imagef121, @NonNull ImageView imagef122, @NonNull ImageView imagef123,
      @NonNull ImageView imagef124, @NonNull ImageView imagef125, @NonNull ImageView imagef126,
      @NonNull ImageView imagef127, @NonNull ImageView imagef128, @NonNull ImageView imagef13,
      @NonNull ImageView imagef131, @NonNull ImageView imagef132, @NonNull ImageView imagef133,
      @NonNull ImageView imagef134, @NonNull ImageView imagef135, @NonNull ImageView imagef14,
      @NonNull ImageView imagef15, @NonNull ImageView imagef16, @NonNull ImageView imagef21,
      @NonNull ImageView imagef22, @NonNull ImageView imagef23, @NonNull ImageView imagef24,
      @NonNull ImageView imagef25, @NonNull ImageView imagef31, @NonNull ImageView imagef32,
      @NonNull ImageView imagef33, @NonNull ImageView imagef34, @NonNull ImageView imagef35,
      @NonNull ImageView imagef36, @NonNull ImageView imagef37, @NonNull ImageView imagef38,
      @NonNull ImageView imagef41, @NonNull ImageView imagef42, @NonNull ImageView imagef43,
      @NonNull ImageView imagef44, @NonNull ImageView imagef45, @NonNull ImageView imagef51,
      @NonNull ImageView imagef52, @NonNull ImageView imagef53, @NonNull ImageView imagef54,
      @NonNull ImageView imagef55, @NonNull ImageView imagef56, @NonNull ImageView imagef57,
      @NonNull ImageView imagef58, @NonNull ImageView imagef59, @NonNull ImageView imagef61,
      @NonNull ImageView imagef62, @NonNull ImageView imagef63, @NonNull ImageView imagef64,
      @NonNull ImageView imagef65, @NonNull ImageView imagef66, @NonNull ImageView imagef67,
      @NonNull ImageView imagef68, @NonNull ImageView imagef69, @NonNull ImageView imagef71,
      @NonNull ImageView imagef72, @NonNull ImageView imagef73, @NonNull ImageView imagef74,
      @NonNull ImageView imagef75, @NonNull ImageView imagef76, @NonNull ImageView imagef81,
      @NonNull ImageView imagef82, @NonNull ImageView imagef83, @NonNull ImageView imagef84,
      @NonNull ImageView imagef85, @NonNull ImageView imagef86, @NonNull ImageView imagef91,
      @NonNull ImageView imagef92, @NonNull ImageView imagef93, @NonNull ImageView imagef94,
      @NonNull ImageView imagef95, @NonNull ImageView imagef96, @NonNull ImageView imagef97,
      @NonNull ImageView imagef98, @NonNull ImageView imagef99, @NonNull ImageView imgDemo1,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivAddframe,
      @NonNull ImageView ivAddtext, @NonNull ImageView ivBackImg,
      @NonNull RelativeLayout ivCancel, @NonNull ImageView ivEraser,
      @NonNull ImageView ivFlip, @NonNull ImageView ivGallery, @NonNull ImageView ivSave,
      @NonNull ImageView ivStickers, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llStickers, @NonNull RelativeLayout mirrror,
      @NonNull RelativeLayout relativeOptions, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvStickers, @NonNull RecyclerView rvbg,
      @NonNull RecyclerView rvmirror, @NonNull RelativeLayout stickerLayout,
      @NonNull ViewPager stickerPager, @NonNull StickerView stickerView,
      @NonNull TextView txtAddframe, @NonNull TextView txtBackImg, @NonNull TextView txtEraser,
      @NonNull TextView txtFlip, @NonNull TextView txtGallery, @NonNull TextView txtSave,
      @NonNull TextView txtStickers, @NonNull TextView txtText) {
    // bind passes the cast root view here, so this field and getRoot return the same object bind
    // received.
    this.rootView = rootView;
    this.EightFrame = EightFrame;
    this.FirstFrame = FirstFrame;
    this.FiveFrame = FiveFrame;
    this.FourthFrame = FourthFrame;
    this.LevenFrame = LevenFrame;
    this.NineFrame = NineFrame;
    this.SecondFrame = SecondFrame;
    this.SevenFrame = SevenFrame;
    this.SixthFrame = SixthFrame;
    this.TenFrame = TenFrame;
    this.ThirdFrame = ThirdFrame;
    this.ThrteenFrame = ThrteenFrame;
    this.TwelveFrame = TwelveFrame;
    this.ZoomPanLayout = ZoomPanLayout;
    this.background = background;
    this.bg = bg;
    this.btnDownloadSticker = btnDownloadSticker;
    this.downloadLayout = downloadLayout;
    // Field names are used from here on. For example, imagef101 holds the view found under
    // R.id.imagef10_1.
    this.imagef101 = imagef101;
    this.imagef102 = imagef102;
    this.imagef103 = imagef103;
    this.imagef104 = imagef104;
    this.imagef105 = imagef105;
    this.imagef11 = imagef11;
    this.imagef111 = imagef111;
    this.imagef112 = imagef112;
    this.imagef113 = imagef113;
    this.imagef114 = imagef114;
    this.imagef115 = imagef115;
    this.imagef12 = imagef12;
    this.imagef121 = imagef121;
    this.imagef122 = imagef122;
    this.imagef123 = imagef123;
    this.imagef124 = imagef124;
    this.imagef125 = imagef125;
    this.imagef126 = imagef126;
    this.imagef127 = imagef127;
    this.imagef128 = imagef128;
    this.imagef13 = imagef13;
    this.imagef131 = imagef131;
    this.imagef132 = imagef132;
    this.imagef133 = imagef133;
    this.imagef134 = imagef134;
    this.imagef135 = imagef135;
    this.imagef14 = imagef14;
    this.imagef15 = imagef15;
    this.imagef16 = imagef16;
    this.imagef21 = imagef21;
    this.imagef22 = imagef22;
    this.imagef23 = imagef23;
    this.imagef24 = imagef24;
    this.imagef25 = imagef25;
    this.imagef31 = imagef31;
    this.imagef32 = imagef32;
    this.imagef33 = imagef33;
    this.imagef34 = imagef34;
    this.imagef35 = imagef35;
    this.imagef36 = imagef36;
    this.imagef37 = imagef37;
    this.imagef38 = imagef38;
    this.imagef41 = imagef41;
    this.imagef42 = imagef42;
    this.imagef43 = imagef43;
    this.imagef44 = imagef44;
    this.imagef45 = imagef45;
    this.imagef51 = imagef51;
    this.imagef52 = imagef52;
    this.imagef53 = imagef53;
    this.imagef54 = imagef54;
    this.imagef55 = imagef55;
    this.imagef56 = imagef56;
    this.imagef57 = imagef57;
    this.imagef58 = imagef58;
    this.imagef59 = imagef59;
    this.imagef61 = imagef61;
    this.imagef62 = imagef62;
    this.imagef63 = imagef63;
    this.imagef64 = imagef64;
    this.imagef65 = imagef65;
    this.imagef66 = imagef66;
    this.imagef67 = imagef67;
    this.imagef68 = imagef68;
    this.imagef69 = imagef69;
    this.imagef71 = imagef71;
    this.imagef72 = imagef72;
    this.imagef73 = imagef73;
    this.imagef74 = imagef74;
    this.imagef75 = imagef75;
    this.imagef76 = imagef76;
    this.imagef81 = imagef81;
    this.imagef82 = imagef82;
    this.imagef83 = imagef83;
    this.imagef84 = imagef84;
    this.imagef85 = imagef85;
    this.imagef86 = imagef86;
    this.imagef91 = imagef91;
    this.imagef92 = imagef92;
    this.imagef93 = imagef93;
    this.imagef94 = imagef94;
    this.imagef95 = imagef95;
    this.imagef96 = imagef96;
    this.imagef97 = imagef97;
    this.imagef98 = imagef98;
    this.imagef99 = imagef99;
    this.imgDemo1 = imgDemo1;
    this.indicator = indicator;
    this.ivAddframe = ivAddframe;
    this.ivAddtext = ivAddtext;
    this.ivBackImg = ivBackImg;
    // Stores a RelativeLayout, matching the declared type of ivCancel.
    this.ivCancel = ivCancel;
    this.ivEraser = ivEraser;
    this.ivFlip = ivFlip;
    this.ivGallery = ivGallery;
    this.ivSave = ivSave;
    this.ivStickers = ivStickers;
    this.llOptions = llOptions;
    this.llStickers = llStickers;
    this.mirrror = mirrror;
    this.relativeOptions = relativeOptions;
    this.rlMain = rlMain;
    this.rvStickers = rvStickers;
    this.rvbg = rvbg;
    this.rvmirror = rvmirror;
    this.stickerLayout = stickerLayout;
    this.stickerPager = stickerPager;
    // Stores the project's StickerView instance found in bind, not a copy.
    this.stickerView = stickerView;
    this.txtAddframe = txtAddframe;
    this.txtBackImg = txtBackImg;
    this.txtEraser = txtEraser;
    this.txtFlip = txtFlip;
    this.txtGallery = txtGallery;
    this.txtSave = txtSave;
    this.txtStickers = txtStickers;
    this.txtText = txtText;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get the
   * layout without a cast. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent from which to build LayoutParams for
   * the layout's root element. Its layout_ attributes are therefore not applied at this point.
   */
  @NonNull
  public static ActivityEchoMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityEchoMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent. When parent is non-null, LayoutInflater still uses it to build LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_echo_mirror, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root stays the inflated view that bind needs
      // rather than the parent.
      parent.addView(root);
    }
    // bind runs after the view has been attached. If a required id is missing, the exception is
    // thrown with the inflated tree already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. The tree must contain every id looked up
   * below, and rootView must be a RelativeLayout for the cast at the end. findChildViewById
   * searches the children of rootView, so rootView itself never matches one of these ids.
   */
  @NonNull
  public static ActivityEchoMirrorBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed. Each step sets it just before its own lookup.
    int id;
    // A labelled block: every break missingId jumps past the return to the throw below. The label
    // shares its name with the String local declared after the block, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      // First lookup. Only the first failure is ever seen, so the order of these steps decides
      // which id is reported when several are absent.
      id = R.id.Eight_Frame;
      // The generic result is cast to the type of the local here. A view that has this id but is
      // not a RelativeLayout throws ClassCastException at this line, not the missing-id
      // NullPointerException.
      RelativeLayout EightFrame = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant under rootView carries this id. break then leaves the
      // block with id still equal to R.id.Eight_Frame.
      if (EightFrame == null) {
        break missingId;
      }

      id = R.id.First_Frame;
      RelativeLayout FirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (FirstFrame == null) {
        break missingId;
      }

      id = R.id.Five_Frame;
      RelativeLayout FiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (FiveFrame == null) {
        break missingId;
      }

      id = R.id.Fourth_Frame;
      RelativeLayout FourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (FourthFrame == null) {
        break missingId;
      }

      id = R.id.Leven_Frame;
      RelativeLayout LevenFrame = ViewBindings.findChildViewById(rootView, id);
      if (LevenFrame == null) {
        break missingId;
      }

      id = R.id.Nine_Frame;
      RelativeLayout NineFrame = ViewBindings.findChildViewById(rootView, id);
      if (NineFrame == null) {
        break missingId;
      }

      id = R.id.Second_Frame;
      RelativeLayout SecondFrame = ViewBindings.findChildViewById(rootView, id);
      if (SecondFrame == null) {
        break missingId;
      }

      id = R.id.Seven_Frame;
      RelativeLayout SevenFrame = ViewBindings.findChildViewById(rootView, id);
      if (SevenFrame == null) {
        break missingId;
      }

      id = R.id.Sixth_Frame;
      RelativeLayout SixthFrame = ViewBindings.findChildViewById(rootView, id);
      if (SixthFrame == null) {
        break missingId;
      }

      id = R.id.Ten_Frame;
      RelativeLayout TenFrame = ViewBindings.findChildViewById(rootView, id);
      if (TenFrame == null) {
        break missingId;
      }

      id = R.id.Third_Frame;
      RelativeLayout ThirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (ThirdFrame == null) {
        break missingId;
      }

      id = R.id.Thrteen_Frame;
      RelativeLayout ThrteenFrame = ViewBindings.findChildViewById(rootView, id);
      if (ThrteenFrame == null) {
        break missingId;
      }

      id = R.id.Twelve_Frame;
      RelativeLayout TwelveFrame = ViewBindings.findChildViewById(rootView, id);
      if (TwelveFrame == null) {
        break missingId;
      }

      id = R.id.ZoomPan_Layout;
      RelativeLayout ZoomPanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ZoomPanLayout == null) {
        break missingId;
      }

      // Lower-case field names start here, so background is looked up right after ZoomPan_Layout.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnDownloadSticker;
      Button btnDownloadSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadSticker == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      RelativeLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      // The imagef10_ ids are read before imagef1_1 because field imagef101 sorts before imagef11.
      // Lookups follow field names, not the numbers in the ids.
      id = R.id.imagef10_1;
      ImageView imagef101 = ViewBindings.findChildViewById(rootView, id);
      if (imagef101 == null) {
        break missingId;
      }

      id = R.id.imagef10_2;
      ImageView imagef102 = ViewBindings.findChildViewById(rootView, id);
      if (imagef102 == null) {
        break missingId;
      }

      id = R.id.imagef10_3;
      ImageView imagef103 = ViewBindings.findChildViewById(rootView, id);
      if (imagef103 == null) {
        break missingId;
      }

      id = R.id.imagef10_4;
      ImageView imagef104 = ViewBindings.findChildViewById(rootView, id);
      if (imagef104 == null) {
        break missingId;
      }

      id = R.id.imagef10_5;
      ImageView imagef105 = ViewBindings.findChildViewById(rootView, id);
      if (imagef105 == null) {
        break missingId;
      }

      // Read after imagef10_5 and before imagef11_1, matching the field order imagef105, imagef11,
      // imagef111.
      id = R.id.imagef1_1;
      ImageView imagef11 = ViewBindings.findChildViewById(rootView, id);
      if (imagef11 == null) {
        break missingId;
      }

      id = R.id.imagef11_1;
      ImageView imagef111 = ViewBindings.findChildViewById(rootView, id);
      if (imagef111 == null) {
        break missingId;
      }

      id = R.id.imagef11_2;
      ImageView imagef112 = ViewBindings.findChildViewById(rootView, id);
      if (imagef112 == null) {
        break missingId;
      }

      id = R.id.imagef11_3;
      ImageView imagef113 = ViewBindings.findChildViewById(rootView, id);
      if (imagef113 == null) {
        break missingId;
      }

      id = R.id.imagef11_4;
      ImageView imagef114 = ViewBindings.findChildViewById(rootView, id);
      if (imagef114 == null) {
        break missingId;
      }

      id = R.id.imagef11_5;
      ImageView imagef115 = ViewBindings.findChildViewById(rootView, id);
      if (imagef115 == null) {
        break missingId;
      }

      // For example, if both imagef1_2 and imagef12_1 are missing, the failure is reported for
      // imagef1_2, because this lookup runs first.
      id = R.id.imagef1_2;
      ImageView imagef12 = ViewBindings.findChildViewById(rootView, id);
      if (imagef12 == null) {
        break missingId;
      }

      id = R.id.imagef12_1;
      ImageView imagef121 = ViewBindings.findChildViewById(rootView, id);
      if (imagef121 == null) {
        break missingId;
      }

      id = R.id.imagef12_2;
      ImageView imagef122 = ViewBindings.findChildViewById(rootView, id);
      if (imagef122 == null) {
        break missingId;
      }

      id = R.id.imagef12_3;
      ImageView imagef123 = ViewBindings.findChildViewById(rootView, id);
      if (imagef123 == null) {
        break missingId;
      }

      id = R.id.imagef12_4;
      ImageView imagef124 = ViewBindings.findChildViewById(rootView, id);
      if (imagef124 == null) {
        break missingId;
      }

      id = R.id.imagef12_5;
      ImageView imagef125 = ViewBindings.findChildViewById(rootView, id);
      if (imagef125 == null) {
        break missingId;
      }

      id = R.id.imagef12_6;
      ImageView imagef126 = ViewBindings.findChildViewById(rootView, id);
      if (imagef126 == null) {
        break missingId;
      }

      id = R.id.imagef12_7;
      ImageView imagef127 = ViewBindings.findChildViewById(rootView, id);
      if (imagef127 == null) {
        break missingId;
      }

      id = R.id.imagef12_8;
      ImageView imagef128 = ViewBindings.findChildViewById(rootView, id);
      if (imagef128 == null) {
        break missingId;
      }

      id = R.id.imagef1_3;
      ImageView imagef13 = ViewBindings.findChildViewById(rootView, id);
      if (imagef13 == null) {
        break missingId;
      }

      id = R.id.imagef13_1;
      ImageView imagef131 = ViewBindings.findChildViewById(rootView, id);
      if (imagef131 == null) {
        break missingId;
      }

      id = R.id.imagef13_2;
      ImageView imagef132 = ViewBindings.findChildViewById(rootView, id);
      if (imagef132 == null) {
        break missingId;
      }

      id = R.id.imagef13_3;
      ImageView imagef133 = ViewBindings.findChildViewById(rootView, id);
      if (imagef133 == null) {
        break missingId;
      }

      id = R.id.imagef13_4;
      ImageView imagef134 = ViewBindings.findChildViewById(rootView, id);
      if (imagef134 == null) {
        break missingId;
      }

      id = R.id.imagef13_5;
      ImageView imagef135 = ViewBindings.findChildViewById(rootView, id);
      if (imagef135 == null) {
        break missingId;
      }

      id = R.id.imagef1_4;
      ImageView imagef14 = ViewBindings.findChildViewById(rootView, id);
      if (imagef14 == null) {
        break missingId;
      }

      id = R.id.imagef1_5;
      ImageView imagef15 = ViewBindings.findChildViewById(rootView, id);
      if (imagef15 == null) {
        break missingId;
      }

      id = R.id.imagef1_6;
      ImageView imagef16 = ViewBindings.findChildViewById(rootView, id);
      if (imagef16 == null) {
        break missingId;
      }

      // From here through imagef9_9, the ids run in plain numeric order, one group per leading
      // digit.
      id = R.id.imagef2_1;
      ImageView imagef21 = ViewBindings.findChildViewById(rootView, id);
      if (imagef21 == null) {
        break missingId;
      }

      id = R.id.imagef2_2;
      ImageView imagef22 = ViewBindings.findChildViewById(rootView, id);
      if (imagef22 == null) {
        break missingId;
      }

      id = R.id.imagef2_3;
      ImageView imagef23 = ViewBindings.findChildViewById(rootView, id);
      if (imagef23 == null) {
        break missingId;
      }

      id = R.id.imagef2_4;
      ImageView imagef24 = ViewBindings.findChildViewById(rootView, id);
      if (imagef24 == null) {
        break missingId;
      }

      id = R.id.imagef2_5;
      ImageView imagef25 = ViewBindings.findChildViewById(rootView, id);
      if (imagef25 == null) {
        break missingId;
      }

      id = R.id.imagef3_1;
      ImageView imagef31 = ViewBindings.findChildViewById(rootView, id);
      if (imagef31 == null) {
        break missingId;
      }

      id = R.id.imagef3_2;
      ImageView imagef32 = ViewBindings.findChildViewById(rootView, id);
      if (imagef32 == null) {
        break missingId;
      }

      id = R.id.imagef3_3;
      ImageView imagef33 = ViewBindings.findChildViewById(rootView, id);
      if (imagef33 == null) {
        break missingId;
      }

      id = R.id.imagef3_4;
      ImageView imagef34 = ViewBindings.findChildViewById(rootView, id);
      if (imagef34 == null) {
        break missingId;
      }

      id = R.id.imagef3_5;
      ImageView imagef35 = ViewBindings.findChildViewById(rootView, id);
      if (imagef35 == null) {
        break missingId;
      }

      id = R.id.imagef3_6;
      ImageView imagef36 = ViewBindings.findChildViewById(rootView, id);
      if (imagef36 == null) {
        break missingId;
      }

      id = R.id.imagef3_7;
      ImageView imagef37 = ViewBindings.findChildViewById(rootView, id);
      if (imagef37 == null) {
        break missingId;
      }

      id = R.id.imagef3_8;
      ImageView imagef38 = ViewBindings.findChildViewById(rootView, id);
      if (imagef38 == null) {
        break missingId;
      }

      id = R.id.imagef4_1;
      ImageView imagef41 = ViewBindings.findChildViewById(rootView, id);
      if (imagef41 == null) {
        break missingId;
      }

      id = R.id.imagef4_2;
      ImageView imagef42 = ViewBindings.findChildViewById(rootView, id);
      if (imagef42 == null) {
        break missingId;
      }

      id = R.id.imagef4_3;
      ImageView imagef43 = ViewBindings.findChildViewById(rootView, id);
      if (imagef43 == null) {
        break missingId;
      }

      id = R.id.imagef4_4;
      ImageView imagef44 = ViewBindings.findChildViewById(rootView, id);
      if (imagef44 == null) {
        break missingId;
      }

      id = R.id.imagef4_5;
      ImageView imagef45 = ViewBindings.findChildViewById(rootView, id);
      if (imagef45 == null) {
        break missingId;
      }

      id = R.id.imagef5_1;
      ImageView imagef51 = ViewBindings.findChildViewById(rootView, id);
      if (imagef51 == null) {
        break missingId;
      }

      id = R.id.imagef5_2;
      ImageView imagef52 = ViewBindings.findChildViewById(rootView, id);
      if (imagef52 == null) {
        break missingId;
      }

      id = R.id.imagef5_3;
      ImageView imagef53 = ViewBindings.findChildViewById(rootView, id);
      if (imagef53 == null) {
        break missingId;
      }

      id = R.id.imagef5_4;
      ImageView imagef54 = ViewBindings.findChildViewById(rootView, id);
      if (imagef54 == null) {
        break missingId;
      }

      id = R.id.imagef5_5;
      ImageView imagef55 = ViewBindings.findChildViewById(rootView, id);
      if (imagef55 == null) {
        break missingId;
      }

      id = R.id.imagef5_6;
      ImageView imagef56 = ViewBindings.findChildViewById(rootView, id);
      if (imagef56 == null) {
        break missingId;
      }

      id = R.id.imagef5_7;
      ImageView imagef57 = ViewBindings.findChildViewById(rootView, id);
      if (imagef57 == null) {
        break missingId;
      }

      id = R.id.imagef5_8;
      ImageView imagef58 = ViewBindings.findChildViewById(rootView, id);
      if (imagef58 == null) {
        break missingId;
      }

      id = R.id.imagef5_9;
      ImageView imagef59 = ViewBindings.findChildViewById(rootView, id);
      if (imagef59 == null) {
        break missingId;
      }

      id = R.id.imagef6_1;
      ImageView imagef61 = ViewBindings.findChildViewById(rootView, id);
      if (imagef61 == null) {
        break missingId;
      }

      id = R.id.imagef6_2;
      ImageView imagef62 = ViewBindings.findChildViewById(rootView, id);
      if (imagef62 == null) {
        break missingId;
      }

      id = R.id.imagef6_3;
      ImageView imagef63 = ViewBindings.findChildViewById(rootView, id);
      if (imagef63 == null) {
        break missingId;
      }

      id = R.id.imagef6_4;
      ImageView imagef64 = ViewBindings.findChildViewById(rootView, id);
      if (imagef64 == null) {
        break missingId;
      }

      id = R.id.imagef6_5;
      ImageView imagef65 = ViewBindings.findChildViewById(rootView, id);
      if (imagef65 == null) {
        break missingId;
      }

      id = R.id.imagef6_6;
      ImageView imagef66 = ViewBindings.findChildViewById(rootView, id);
      if (imagef66 == null) {
        break missingId;
      }

      id = R.id.imagef6_7;
      ImageView imagef67 = ViewBindings.findChildViewById(rootView, id);
      if (imagef67 == null) {
        break missingId;
      }

      id = R.id.imagef6_8;
      ImageView imagef68 = ViewBindings.findChildViewById(rootView, id);
      if (imagef68 == null) {
        break missingId;
      }

      id = R.id.imagef6_9;
      ImageView imagef69 = ViewBindings.findChildViewById(rootView, id);
      if (imagef69 == null) {
        break missingId;
      }

      id = R.id.imagef7_1;
      ImageView imagef71 = ViewBindings.findChildViewById(rootView, id);
      if (imagef71 == null) {
        break missingId;
      }

      id = R.id.imagef7_2;
      ImageView imagef72 = ViewBindings.findChildViewById(rootView, id);
      if (imagef72 == null) {
        break missingId;
      }

      id = R.id.imagef7_3;
      ImageView imagef73 = ViewBindings.findChildViewById(rootView, id);
      if (imagef73 == null) {
        break missingId;
      }

      id = R.id.imagef7_4;
      ImageView imagef74 = ViewBindings.findChildViewById(rootView, id);
      if (imagef74 == null) {
        break missingId;
      }

      id = R.id.imagef7_5;
      ImageView imagef75 = ViewBindings.findChildViewById(rootView, id);
      if (imagef75 == null) {
        break missingId;
      }

      id = R.id.imagef7_6;
      ImageView imagef76 = ViewBindings.findChildViewById(rootView, id);
      if (imagef76 == null) {
        break missingId;
      }

      id = R.id.imagef8_1;
      ImageView imagef81 = ViewBindings.findChildViewById(rootView, id);
      if (imagef81 == null) {
        break missingId;
      }

      id = R.id.imagef8_2;
      ImageView imagef82 = ViewBindings.findChildViewById(rootView, id);
      if (imagef82 == null) {
        break missingId;
      }

      id = R.id.imagef8_3;
      ImageView imagef83 = ViewBindings.findChildViewById(rootView, id);
      if (imagef83 == null) {
        break missingId;
      }

      id = R.id.imagef8_4;
      ImageView imagef84 = ViewBindings.findChildViewById(rootView, id);
      if (imagef84 == null) {
        break missingId;
      }

      id = R.id.imagef8_5;
      ImageView imagef85 = ViewBindings.findChildViewById(rootView, id);
      if (imagef85 == null) {
        break missingId;
      }

      id = R.id.imagef8_6;
      ImageView imagef86 = ViewBindings.findChildViewById(rootView, id);
      if (imagef86 == null) {
        break missingId;
      }

      id = R.id.imagef9_1;
      ImageView imagef91 = ViewBindings.findChildViewById(rootView, id);
      if (imagef91 == null) {
        break missingId;
      }

      id = R.id.imagef9_2;
      ImageView imagef92 = ViewBindings.findChildViewById(rootView, id);
      if (imagef92 == null) {
        break missingId;
      }

      id = R.id.imagef9_3;
      ImageView imagef93 = ViewBindings.findChildViewById(rootView, id);
      if (imagef93 == null) {
        break missingId;
      }

      id = R.id.imagef9_4;
      ImageView imagef94 = ViewBindings.findChildViewById(rootView, id);
      if (imagef94 == null) {
        break missingId;
      }

      id = R.id.imagef9_5;
      ImageView imagef95 = ViewBindings.findChildViewById(rootView, id);
      if (imagef95 == null) {
        break missingId;
      }

      id = R.id.imagef9_6;
      ImageView imagef96 = ViewBindings.findChildViewById(rootView, id);
      if (imagef96 == null) {
        break missingId;
      }

      id = R.id.imagef9_7;
      ImageView imagef97 = ViewBindings.findChildViewById(rootView, id);
      if (imagef97 == null) {
        break missingId;
      }

      id = R.id.imagef9_8;
      ImageView imagef98 = ViewBindings.findChildViewById(rootView, id);
      if (imagef98 == null) {
        break missingId;
      }

      id = R.id.imagef9_9;
      ImageView imagef99 = ViewBindings.findChildViewById(rootView, id);
      if (imagef99 == null) {
        break missingId;
      }

      // Reads R.id.img_demo1 into the field imgDemo1.
      id = R.id.img_demo1;
      ImageView imgDemo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDemo1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_addframe;
      ImageView ivAddframe = ViewBindings.findChildViewById(rootView, id);
      if (ivAddframe == null) {
        break missingId;
      }

      id = R.id.iv_addtext;
      ImageView ivAddtext = ViewBindings.findChildViewById(rootView, id);
      if (ivAddtext == null) {
        break missingId;
      }

      id = R.id.iv_back_img;
      ImageView ivBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackImg == null) {
        break missingId;
      }

      // Unlike its neighbouring iv_ lookups, which are ImageViews, this one is cast to
      // RelativeLayout.
      id = R.id.iv_cancel;
      RelativeLayout ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_stickers;
      ImageView ivStickers = ViewBindings.findChildViewById(rootView, id);
      if (ivStickers == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_stickers;
      LinearLayout llStickers = ViewBindings.findChildViewById(rootView, id);
      if (llStickers == null) {
        break missingId;
      }

      id = R.id.mirrror;
      RelativeLayout mirrror = ViewBindings.findChildViewById(rootView, id);
      if (mirrror == null) {
        break missingId;
      }

      id = R.id.relative_options;
      RelativeLayout relativeOptions = ViewBindings.findChildViewById(rootView, id);
      if (relativeOptions == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // rv_stickers, as field rvStickers, is read before rvbg because 'S' precedes 'b' in ASCII.
      // That is the same rule that puts every capitalised frame ahead of background.
      id = R.id.rv_stickers;
      RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
      if (rvStickers == null) {
        break missingId;
      }

      id = R.id.rvbg;
      RecyclerView rvbg = ViewBindings.findChildViewById(rootView, id);
      if (rvbg == null) {
        break missingId;
      }

      id = R.id.rvmirror;
      RecyclerView rvmirror = ViewBindings.findChildViewById(rootView, id);
      if (rvmirror == null) {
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

      // The custom StickerView is found by id like the platform views, with its cast checked at
      // this assignment.
      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.txt_addframe;
      TextView txtAddframe = ViewBindings.findChildViewById(rootView, id);
      if (txtAddframe == null) {
        break missingId;
      }

      id = R.id.txt_back_img;
      TextView txtBackImg = ViewBindings.findChildViewById(rootView, id);
      if (txtBackImg == null) {
        break missingId;
      }

      id = R.id.txt_eraser;
      TextView txtEraser = ViewBindings.findChildViewById(rootView, id);
      if (txtEraser == null) {
        break missingId;
      }

      id = R.id.txt_flip;
      TextView txtFlip = ViewBindings.findChildViewById(rootView, id);
      if (txtFlip == null) {
        break missingId;
      }

      id = R.id.txt_gallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_stickers;
      TextView txtStickers = ViewBindings.findChildViewById(rootView, id);
      if (txtStickers == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every id was found, so no argument passed to
      // the constructor below is null.
      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that holds every id but is not a
      // RelativeLayout passes all the checks above and then fails with ClassCastException. Many
      // arguments share a type, so two swapped here would still compile.
      return new ActivityEchoMirrorBinding((RelativeLayout) rootView, EightFrame, FirstFrame,
          FiveFrame, FourthFrame, LevenFrame, NineFrame, SecondFrame, SevenFrame, SixthFrame,
          TenFrame, ThirdFrame, ThrteenFrame, TwelveFrame, ZoomPanLayout, background, bg,
          btnDownloadSticker, downloadLayout, imagef101, imagef102, imagef103, imagef104,
          imagef105, imagef11, imagef111, imagef112, imagef113, imagef114, imagef115, imagef12,
          imagef121, imagef122, imagef123, imagef124, imagef125, imagef126, imagef127, imagef128,
          imagef13, imagef131, imagef132, imagef133, imagef134, imagef135, imagef14, imagef15,
          imagef16, imagef21, imagef22, imagef23, imagef24, imagef25, imagef31, imagef32, imagef33,
          imagef34, imagef35, imagef36, imagef37, imagef38, imagef41, imagef42, imagef43, imagef44,
          imagef45, imagef51, imagef52, imagef53, imagef54, imagef55, imagef56, imagef57, imagef58,
          imagef59, imagef61, imagef62, imagef63, imagef64, imagef65, imagef66, imagef67, imagef68,
          imagef69, imagef71, imagef72, imagef73, imagef74, imagef75, imagef76, imagef81, imagef82,
          imagef83, imagef84, imagef85, imagef86, imagef91, imagef92, imagef93, imagef94, imagef95,
          imagef96, imagef97, imagef98, imagef99, imgDemo1, indicator, ivAddframe, ivAddtext,
          ivBackImg, ivCancel, ivEraser, ivFlip, ivGallery, ivSave, ivStickers, llOptions,
          llStickers, mirrror, relativeOptions, rlMain, rvStickers, rvbg, rvmirror, stickerLayout,
          stickerPager, stickerView, txtAddframe, txtBackImg, txtEraser, txtFlip, txtGallery,
          txtSave, txtStickers, txtText);
    }
    // Reached only through a break. getResourceName turns the stored int into the
    // package:type/entry form, so a missing R.id.txt_save is reported as the resource package
    // followed by :id/txt_save. It throws Resources.NotFoundException if the id is not in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, so callers never receive a partly
    // bound instance. The message names the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
