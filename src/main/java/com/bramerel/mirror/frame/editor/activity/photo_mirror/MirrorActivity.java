/*
 * Runs a photo mirror editor: the image at Constants.selectedImagePath is decoded in the
 * background, then shown in a two-pane or four-pane layout whose panes hold the image and flipped
 * copies, and decorated with GPUImage filters, symbols, sticker packs and text stickers on one
 * shared StickerView. Bottom tabs open and close the sub-menus, and the adapter callbacks
 * MirrorMethod, FilterMethod and SymbolClick feed each choice back into the shared bitmap field
 * and the pane views. Saving renders captureLayout to a bitmap, writes it, and opens ShareActivity
 * either directly or once an interstitial ad closes.
 */
package com.bramerel.mirror.frame.editor.activity.photo_mirror;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.DrawableSticker;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.Sticker;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.StickerView;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.TextSticker;
import com.bramerel.mirror.frame.editor.GoogleMobileAdsConsentManager;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.ShareActivity;
import com.bramerel.mirror.frame.editor.StickerDownloadActivity;
import com.bramerel.mirror.frame.editor.adapter.FilterAdapter;
import com.bramerel.mirror.frame.editor.adapter.MirrorAdapter;
import com.bramerel.mirror.frame.editor.adapter.SymbolAdapter;
import com.bramerel.mirror.frame.editor.fragment_text_stickerview.Fragment_Empty;
import com.bramerel.mirror.frame.editor.fragment_text_stickerview.Fragment_Text;
import com.bramerel.mirror.frame.editor.model.FilterEffect;
import com.bramerel.mirror.frame.editor.model.Mirror;
import com.bramerel.mirror.frame.editor.model.StickerData;
import com.bramerel.mirror.frame.editor.model.SymbolModel;
import com.bramerel.mirror.frame.editor.pager.FragmentPageAdapter;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.bramerel.mirror.frame.editor.utils.ImageOperation;
import com.bramerel.mirror.frame.editor.widget.CustomViewPager;
import com.bramerel.mirror.frame.editor.widget.TouchImageViewWidget;

import dmax.dialog.SpotsDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements three adapter callback interfaces; MirrorMethod, FilterMethod and SymbolClick are
 * their overridden methods, so the mirror, filter and symbol lists report taps straight into this
 * activity.
 */
public class MirrorActivity extends AppCompatActivity implements MirrorAdapter.MirrorCallback, FilterAdapter.FilterCallback, SymbolAdapter.SymbolCallBack {
    /**
     * In changeImageMirror, touchImage1 and touchImage2 serve two-pane layouts, and touchImage3 to
     * touchImage6 serve four-pane layouts.
     */
    TouchImageViewWidget touchImage1, touchImage2, touchImage3, touchImage4, touchImage5, touchImage6;

    Button downloadButton, saveButton;
    SmartTabLayout bottomTabLayout;
    Animation slideUpAnimation, slideDownAnimation;
    LinearLayout symbolTabLayout, stickerTabLayout, filterLayout, mirrorLayout, mainFrameLayout;
    RelativeLayout borderLayout, submenuLayout, downloadPanel, stickerPanel;
    RecyclerView filterRecycler, symbolRecycler, stickerRecycler, mirrorRecycler;

    GPUImageView gpuImageView;
    LinearLayoutManager symbolLayoutManager, stickerLayoutManager;

    MirrorAdapter mirrorAdapter;
    SymbolAdapter symbolAdapter;
    StickerAdapter stickerAdapter;

    /**
     * Static so the static addStickelayout can reach it. It is assigned in bindControls, so that
     * method only works after this activity's onCreate has run.
     */
    public static StickerView stickerView;
    /**
     * mirrorIndex is the mirrorList index last chosen, which FilterMethod reuses to rebuild the
     * same layout. mirrorPosition is that entry's layout code, where 0 means a single pane and no
     * pane syncing. dimenType is 0 while the two-pane frame shows and 1 while the four-pane layout
     * shows.
     */
    int mirrorIndex = 0, tabIndex = 0, mirrorPosition = 0, dimenType = 0;
    /**
     * Set once by the global layout listener in onCreate: topLayer's size in dp, and the smaller
     * of the two sides, which is used to make captureLayout square.
     */
    int dpWidth, dpHeight, squareSize, squareSizeCopy;

    /**
     * bitmap is the working image the panes are built from, and changeImageMirror may replace it
     * with a flipped copy. filteredBitmap stays null until a filter has been rendered; from then
     * on it replaces the freshly decoded image in MirrorMethod.
     */
    Bitmap bitmap, filteredBitmap;
    /**
     * savedImagePath is the path of the last saved image. ShareActivity receives it both on the
     * direct path and from the ad callbacks.
     */
    String imagePath, savedImagePath;
    Activity hostActivity = this;
    /**
     * Set after a capture has been written; onBackPressed then finishes without asking to save.
     */
    boolean saved = false;

    ArrayList<FilterEffect> filterList = new ArrayList<>();
    ArrayList<Mirror> mirrorList = new ArrayList<>();
    ArrayList<SymbolModel> symbolList = new ArrayList<>();

    /**
     * Null until an ad loads, and null again after the ad is dismissed or fails to show.
     * SavePhotoToPhone branches on it.
     */
    private InterstitialAd interstitialAd;
    LinearLayout topLayer, captureLayout, mainLayout;

    LinearLayout.LayoutParams layoutParams;

    // Text Sticker
    LinearLayout textFullLayout;
    EditText textEditText;

    SpotsDialog loadingDialog, adsDialog;

    CustomViewPager textStickerPager;
    InputMethodManager inputMethodManager;

    // TextSticker
    TextSticker textSticker, selectedTextSticker = null;
    /**
     * Index into Constants.stickerArrayList of the pack last chosen. It is sent to
     * StickerDownloadActivity and reused when that screen returns.
     */
    int stickerPosition;
    FragmentPageAdapter stickerPageAdapter;
    ViewPager stickerPager;
    String stickerDirectoryName;
    /**
     * Files found for the chosen pack; an empty list means the pack still has to be downloaded.
     */
    ArrayList assetFiles = new ArrayList<>();
    CircleIndicator pageIndicator;

    public static void addStickelayout(Drawable drawable) {
        // Wraps the drawable as a DrawableSticker on the shared sticker view, which bindControls
        // must already have assigned.
        stickerView.addSticker(new DrawableSticker(drawable));
    }

    //  Sticker
    private void applySticker(int pos) {
        // Opens pack pos. It lists the pack's files; if there are any, it fills stickerPager with
        // an adapter over them, links the circle indicator and shows the sticker panel, and
        // otherwise it shows the download panel. It is called from StickerAdapter taps and again
        // from onActivityResult after a successful download.
        stickerPosition = pos;
        stickerDirectoryName = Constants.stickerArrayList.get(pos).getStickerDirectoryName();

        try {
            // If listing the assets fails, the pack counts as empty, so its download panel shows.
            assetFiles = DataBinder.listStickerFiles(stickerDirectoryName, getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
            assetFiles = new ArrayList<>();
        }

        if (assetFiles.size() > 0) {
            stickerPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), assetFiles, getResources(), false);
            // Keeps up to four pages on each side of the current one alive, so swiping between
            // nearby pages does not rebuild them.
            stickerPager.setOffscreenPageLimit(4);
            stickerPager.setAdapter(stickerPageAdapter);

            pageIndicator.setViewPager(stickerPager);
            // Registers the indicator's observer so its dots follow later changes in the adapter's
            // page count.
            stickerPageAdapter.registerDataSetObserver(pageIndicator.getDataSetObserver());

            downloadPanel.setVisibility(View.GONE);
            if (stickerPanel.getVisibility() != View.VISIBLE) {
                stickerPanel.setVisibility(View.VISIBLE);
            }
        } else {
            downloadPanel.setVisibility(View.VISIBLE);
            stickerPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the views, sets up the four horizontal recyclers and the mirror adapter, and starts
     * decoding the chosen image. clickEvent, bindPager and bindTextStickerView all read fields
     * assigned here.
     */
    private void bindControls() {
        mirrorList.clear();
        // mirrorList is replaced by the fetched list, and the mirror adapter is built over that
        // same list below, so MirrorMethod indexes exactly the data the adapter shows.
        mirrorList = DataBinder.fetchMirrorData();
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        saveButton = findViewById(R.id.btnSaveMirror);
        mainFrameLayout = findViewById(R.id.mainFrameLayout);
        topLayer = findViewById(R.id.topLayer);
        captureLayout = findViewById(R.id.captureLayout);
        mainLayout = findViewById(R.id.mainLayout1);
        borderLayout = findViewById(R.id.borderRelative);

        submenuLayout = findViewById(R.id.submenulayout);
        touchImage1 = findViewById(R.id.touchimageView1);
        touchImage2 = findViewById(R.id.imageView2);
        touchImage3 = findViewById(R.id.imageView3);
        touchImage4 = findViewById(R.id.imageView4);
        touchImage5 = findViewById(R.id.imageView5);
        touchImage6 = findViewById(R.id.imageView6);

// sticker
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        // Stickers stay editable here; SavePhotoToPhone locks the view only while it captures.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        downloadButton = findViewById(R.id.btnDownloadSticker);

        stickerPager = findViewById(R.id.stickerPager);
        pageIndicator = findViewById(R.id.indicator);

        stickerPanel = findViewById(R.id.stickerLayout);
        downloadPanel = findViewById(R.id.downloadLayout);
        // The sticker panel stays hidden until applySticker finds files for a chosen pack.
        stickerPanel.setVisibility(View.GONE);

        mirrorLayout = findViewById(R.id.layout_mirror);
        filterLayout = findViewById(R.id.layout_mirror_filter);
        symbolTabLayout = findViewById(R.id.symbollayoutmain);
        stickerTabLayout = findViewById(R.id.layout_mirror_sticker);

        mirrorRecycler = findViewById(R.id.recyclerViewMirror);
        filterRecycler = findViewById(R.id.recyclerViewMirrorFilter);
        symbolRecycler = findViewById(R.id.recyclerView_symbol);
        stickerRecycler = findViewById(R.id.recyclerViewMirrorStickers);

        symbolLayoutManager = new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false);
        stickerLayoutManager = new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false);

        LinearLayoutManager mirrorLayoutManager = new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false);
        RecyclerView.LayoutManager filterLayoutManager = new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false);

        mirrorRecycler.setLayoutManager(mirrorLayoutManager);
        filterRecycler.setLayoutManager(filterLayoutManager);
        symbolRecycler.setLayoutManager(symbolLayoutManager);
        stickerRecycler.setLayoutManager(stickerLayoutManager);

        mirrorAdapter = new MirrorAdapter(hostActivity, mirrorList);
        mirrorRecycler.setAdapter(mirrorAdapter);

        // Starts in the two-pane frame, which matches dimenType 0.
        dimenType = 0;
        mainFrameLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        gpuImageView = findViewById(R.id.gpuImageView);

        imagePath = Constants.selectedImagePath;

        // Without a path no decoding starts and the panes stay empty; with a path, AsyncLoadData
        // decodes it off the main thread.
        if (imagePath != null) {
            new AsyncLoadData().execute();
        }

        // All four sub-menus start hidden, and changeVisibility also hides both sticker-pack
        // panels.
        changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
    }

    /**
     * Builds the bottom tab bar over a pager of five empty fragments with setPagingEnabled(false).
     * The pager only supplies tab positions, and all behaviour comes from the tab click listener,
     * not from page changes.
     */
    private void bindPager() {
        ViewGroup tabsViewGroup = findViewById(R.id.tabBottom);
        LayoutInflater.from(this).inflate(R.layout.custom_tab_bottom_footer, tabsViewGroup, true);

        CustomViewPager bottomViewPager = findViewById(R.id.viewPagerBottom);
        bottomTabLayout = findViewById(R.id.viewPagerBottomTab);

        bottomViewPager.setPagingEnabled(false);
        bottomTabLayout.setDividerColors(ContextCompat.getColor(hostActivity, R.color.divider_color));

        LayoutInflater inflater = LayoutInflater.from(bottomTabLayout.getContext());

        bottomTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View view = inflater.inflate(R.layout.custom_tab_bottom_single_item, container, false);
                ImageView icon = view.findViewById(R.id.img_collage);
                TextView textView = view.findViewById(R.id.textView);
                String tab_title = "";

                // Positions 0 to 4 map to mirror, symbols, filter, sticker and text. Any other
                // position throws, so the pager must not hold more than five pages.
                switch (position) {
                    case 0:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_mirror));
                        tab_title = "MIRROR";
                        break;
                    case 1:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_symbol));
                        tab_title = "SYMBOLS";
                        break;
                    case 2:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
                        tab_title = "FILTER";
                        break;
                    case 3:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sticker));
                        tab_title = "STICKER";
                        break;
                    case 4:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
                        tab_title = "TEXT";
                        break;
                    default:
                        throw new IllegalStateException("Invalid position: " + position);
                }
                textView.setText(tab_title);
                return view;
            }
        });

        // Five placeholder pages, one per tab; their count must match the cases of the tab view
        // provider above.
        FragmentPagerItems mainPages = new FragmentPagerItems(hostActivity);
        mainPages.add(FragmentPagerItem.of("Fragment_Empty", Fragment_Empty.class));
        mainPages.add(FragmentPagerItem.of("Fragment_Empty", Fragment_Empty.class));
        mainPages.add(FragmentPagerItem.of("Fragment_Empty", Fragment_Empty.class));
        mainPages.add(FragmentPagerItem.of("Fragment_Empty", Fragment_Empty.class));
        mainPages.add(FragmentPagerItem.of("Fragment_Empty", Fragment_Empty.class));

        FragmentPagerItemAdapter mainAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), mainPages);
        bottomViewPager.setAdapter(mainAdapter);
        bottomTabLayout.setViewPager(bottomViewPager);

        // Clears the selected state so no tab is highlighted at start. For tabs 0 to 3, the
        // selected state also serves as that sub-menu's open flag.
        bottomTabLayout.setSelected(false);
        bottomTabLayout.getTabAt(0).setSelected(false);

        bottomTabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // Tabs 0 to 3 toggle. A tap on an unselected tab selects it, slides the sub-menu
                // up and shows only that tab's panel; a tap on the selected tab hides the sub-menu
                // and deselects the tab.
                switch (position) {

                    //For Mirror click
                    case 0:
                        if (!bottomTabLayout.getTabAt(position).isSelected()) {
                            bottomTabLayout.getTabAt(position).setSelected(true);

                            submenuLayout.startAnimation(slideUpAnimation);
                            submenuLayout.setVisibility(View.VISIBLE);
                            tabIndex = 0;
                            changeVisibility(Constants.viewVisible, Constants.viewGone, Constants.viewGone, Constants.viewGone);

                            // Restores whichever layout the last mirror choice used, because the
                            // mirror menu can be reopened after other menus have been shown.
                            if (dimenType == 0) {
                                mainFrameLayout.setVisibility(View.VISIBLE);
                                mainLayout.setVisibility(View.GONE);
                            } else if (dimenType == 1) {
                                mainFrameLayout.setVisibility(View.GONE);
                                mainLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                            submenuLayout.setVisibility(View.GONE);
                            bottomTabLayout.getTabAt(position).setSelected(false);
                        }
                        break;

                    //For Symbol click
                    case 1:
                        if (!bottomTabLayout.getTabAt(position).isSelected()) {

                            // Symbols are fetched and their adapter attached only on the first
                            // open; an empty list means they have not been loaded yet.
                            if (symbolList.size() == 0) {
                                symbolList = DataBinder.fetchSymbol();
                                symbolAdapter = new SymbolAdapter(hostActivity, symbolList);
                                symbolRecycler.setAdapter(symbolAdapter);
                            }

                            bottomTabLayout.getTabAt(position).setSelected(true);
                            submenuLayout.startAnimation(slideUpAnimation);
                            submenuLayout.setVisibility(View.VISIBLE);

                            changeVisibility(Constants.viewGone, Constants.viewVisible, Constants.viewGone, Constants.viewGone);
                        } else {
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                            submenuLayout.setVisibility(View.GONE);
                            bottomTabLayout.getTabAt(position).setSelected(false);
                        }
                        break;

                    //For Filter click
                    case 2:
                        if (!bottomTabLayout.getTabAt(position).isSelected()) {
                            // The same lazy load for filters: the filter data and adapter are
                            // built only while filterList is still empty.
                            if (filterList.size() == 0) {
                                filterList.clear();
                                filterList = DataBinder.fetchFilterData();
                                filterRecycler.setAdapter(new FilterAdapter(hostActivity, filterList));
                            }

                            bottomTabLayout.getTabAt(position).setSelected(true);
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewVisible, Constants.viewGone);
                            submenuLayout.startAnimation(slideUpAnimation);
                            submenuLayout.setVisibility(View.VISIBLE);
                        } else {
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                            submenuLayout.setVisibility(View.GONE);
                            bottomTabLayout.getTabAt(position).setSelected(false);
                        }
                        break;

                    //For Sticker click
                    case 3:
                        if (!bottomTabLayout.getTabAt(position).isSelected()) {
                            bottomTabLayout.getTabAt(position).setSelected(true);
                            submenuLayout.startAnimation(slideUpAnimation);
                            submenuLayout.setVisibility(View.VISIBLE);
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewVisible);
                        } else {
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                            submenuLayout.setVisibility(View.GONE);
                            bottomTabLayout.getTabAt(position).setSelected(false);
                        }
                        break;

                    // The text tab does not toggle; it always opens the full-screen text editor.
                    // While StickerView.isStickerTouch is false (onCreate resets it and
                    // addTextSticker sets it), the editor is reset to defaults and the selection
                    // is dropped, so the next Done adds a new sticker.
                    case 4: //For text sticker
                        bottomTabLayout.getTabAt(position).setSelected(true);
                        textFullLayout.setVisibility(View.VISIBLE);
                        if (!StickerView.isStickerTouch) {
                            Fragment_Text.setDefaultValues(textEditText, hostActivity);
                            selectedTextSticker = null;
                        }

                        changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                        break;
                }
            }
        });
    }

    /**
     * Sets up the text editor: a five-page pager of Fragment_Text pages with icon tabs, keyboard
     * handling tied to the selected page, and the sticker view listener that reopens text stickers
     * for editing. It reads stickerView, so it must run after bindControls.
     */
    private void bindTextStickerView() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        textEditText = findViewById(R.id.addTxtEditText);
        textFullLayout = findViewById(R.id.textFullLayout);

        ViewGroup textTabsViewGroup = findViewById(R.id.tabTextSticker);

        LayoutInflater.from(this).inflate(R.layout.viewpager_text_sticker, textTabsViewGroup, true);

        SmartTabLayout textSmartTabLayout;
        textStickerPager = findViewById(R.id.viewPagerTextSticker);

        textSmartTabLayout = findViewById(R.id.viewpagertextsticker);
        textSmartTabLayout.setDividerColors(ContextCompat.getColor(hostActivity, R.color.divider_color_text));
        textStickerPager.setPagingEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(textSmartTabLayout.getContext());

        textSmartTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View view = inflater.inflate(R.layout.custom_tab_text_sticker_layout, container, false);
                ImageView imgIcon = view.findViewById(R.id.imgIcon);
                int reference = 0;

                // Each of the five editor pages gets an icon. In the page listener below, page 0
                // closes the editor and page 1 shows the keyboard.
                switch (position) {
                    case 0:
                        reference = R.drawable.ic_font_cancel;
                        break;

                    case 1:
                        reference = R.drawable.ic_font_keyboard;
                        break;

                    case 2:
                        reference = R.drawable.ic_font_style;
                        break;

                    case 3:
                        reference = R.drawable.ic_font_color;
                        break;

                    case 4:
                        reference = R.drawable.ic_font_advance;
                        break;

                    default:
                        throw new IllegalStateException("Invalid position: " + position);
                }

                imgIcon.setImageResource(reference);
                return view;
            }
        });

        FragmentPagerItems fragment = new FragmentPagerItems(hostActivity);

        fragment.add(FragmentPagerItem.of("Fragment_Text", Fragment_Text.class));
        fragment.add(FragmentPagerItem.of("Fragment_Text", Fragment_Text.class));
        fragment.add(FragmentPagerItem.of("Fragment_Text", Fragment_Text.class));
        fragment.add(FragmentPagerItem.of("Fragment_Text", Fragment_Text.class));
        fragment.add(FragmentPagerItem.of("Fragment_Text", Fragment_Text.class));

        FragmentPagerItemAdapter textAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragment);
        textStickerPager.setAdapter(textAdapter);
        textSmartTabLayout.setViewPager(textStickerPager);

        // The editor opens on page 2, and textLayout and addTextSticker return the pager to page 2
        // when the editor closes.
        textStickerPager.setCurrentItem(2, true);
        textStickerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The keyboard is shown only on page 1 and dismissed on every other page.
                if (position == 1) {
                    Fragment_Text.showSoftKeyboard(inputMethodManager, textEditText);
                } else {
                    Fragment_Text.dismissSoftKeyboard(inputMethodManager, textEditText);
                }
                // Page 0 acts as cancel: it deselects the text tab and closes the editor, which
                // moves the pager back to page 2.
                if (position == 0) {
                    bottomTabLayout.getTabAt(4).setSelected(false);
                    textLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // double tap on a text sticker opens it for editing
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // sticker clicked
                if (sticker instanceof TextSticker) {
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // sticker deleted
                if (sticker instanceof TextSticker) {
                    // Drops the selection so a deleted text sticker is not edited by the next
                    // Done.
                    selectedTextSticker = null;
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                // sticker drag finished
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                // sticker zoomed finished
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                // sticker flipped
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                // Binds the editor to the double-tapped text sticker. Its text, typeface, color
                // and alpha are copied into the edit box and the editor opens on page 2, so
                // addTextSticker updates this sticker instead of creating another.
                if (sticker instanceof TextSticker) {
                    selectedTextSticker = (TextSticker) sticker;
                    textFullLayout.setVisibility(View.VISIBLE);
                    textEditText.setText(selectedTextSticker.getText().toString());
                    textEditText.setTypeface(selectedTextSticker.getTypeface());
                    textEditText.setTextColor(selectedTextSticker.getTextColor());
                    textEditText.getPaint().setAlpha(selectedTextSticker.getAlpha());
                    textStickerPager.setCurrentItem(2, true);
                }
            }
        });
    }

    private void bindToolbar() {
        // The toolbar shows an up arrow, and onSupportNavigateUp sends it through onBackPressed.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView txtToolbarTitle = toolbar.findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText("MIRROR");
    }

    /**
     * The axis flip mirrors on: VERTICAL turns the image top to bottom, HORIZONTAL left to right.
     */
    public enum Direction {
        VERTICAL,
        HORIZONTAL
    }

    /**
     * Applies the given View visibility values in the order mirror, symbol, filter, sticker. It
     * always hides the download and sticker-pack panels, so switching menus never leaves a pack
     * panel open.
     */
    private void changeVisibility(int mirror, int symbol, int filter, int sticker) {
        mirrorLayout.setVisibility(mirror);
        symbolTabLayout.setVisibility(symbol);
        filterLayout.setVisibility(filter);
        stickerTabLayout.setVisibility(sticker);
        downloadPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
    }

    private void clickEvent() {
        // Wires the save and download buttons and the pan listeners that keep mirrored panes
        // moving together. All of these views come from bindControls.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SavePhotoToPhone();
            }
        });

        // The four-pane views move together. Panning one pane calls setGridImagePosition on the
        // other three, passing the source pane number (1 to 4 for touchImage3 to 6) and the target
        // pane number.
        touchImage3.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                touchImage4.setGridImagePosition(touchImage3, 1, 2);
                touchImage5.setGridImagePosition(touchImage3, 1, 3);
                touchImage6.setGridImagePosition(touchImage3, 1, 4);
            }
        });

        touchImage4.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                touchImage3.setGridImagePosition(touchImage4, 2, 1);
                touchImage5.setGridImagePosition(touchImage4, 2, 3);
                touchImage6.setGridImagePosition(touchImage4, 2, 4);
            }
        });

        touchImage5.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                touchImage3.setGridImagePosition(touchImage5, 3, 1);
                touchImage4.setGridImagePosition(touchImage5, 3, 2);
                touchImage6.setGridImagePosition(touchImage5, 3, 4);
            }
        });

        touchImage6.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                touchImage3.setGridImagePosition(touchImage6, 4, 1);
                touchImage4.setGridImagePosition(touchImage6, 4, 2);
                touchImage5.setGridImagePosition(touchImage6, 4, 3);
            }
        });

        touchImage1.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                // Two-pane syncing runs only while a mirror layout is active, because with
                // mirrorPosition 0 touchImage2 is hidden. The current layout code is passed along
                // with the source pane.
                if (mirrorPosition != 0) {
                    touchImage2.setImagePosition(touchImage1, mirrorPosition);
                }
            }
        });

        touchImage2.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                if (mirrorPosition != 0) {
                    touchImage1.setImagePosition(touchImage2, mirrorPosition);
                }
            }
        });

        downloadButton.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a connection. The download screen gets the pack's directory name and
                // index, and its result returns to onActivityResult under request code 262.
                if (DataBinder.checkInternet(MirrorActivity.this)) {
                    Intent downloadIntent = new Intent(MirrorActivity.this, StickerDownloadActivity.class);
                    downloadIntent.putExtra("stickerdirectoryname", stickerDirectoryName);
                    downloadIntent.putExtra("stickerDirectoryposition", stickerPosition);
                    startActivityForResult(downloadIntent, 262);
                } else {
                    Toast.makeText(MirrorActivity.this, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow uses the same layered back handling as the system back key.
        onBackPressed();
        return true;
    }

    @Override
    public void MirrorMethod(int position) {
        // Applies mirror entry position. It re-decodes the source image (or uses filteredBitmap),
        // shows or hides touchImage2, switches between the two-pane and four-pane layouts, and
        // then lets changeImageMirror fill the panes. Starting from the file or from
        // filteredBitmap matters because changeImageMirror may leave a flipped copy in bitmap, and
        // reusing that copy would pile the flips up.
        mirrorIndex = position;

        try {
            // If decoding fails, the error is recorded and bitmap keeps its previous value.
            bitmap = new Compressor(this)
                    .setQuality(0)
                    .compressToBitmap(new File(imagePath));
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (filteredBitmap != null) {
            bitmap = filteredBitmap;
        }

        // Layout code 0 is the plain image: touchImage2 is hidden, pane syncing stops and
        // touchImage1 gets the image directly.
        if (mirrorList.get(position).getPosition() != 0) {
            touchImage2.setVisibility(View.VISIBLE);
        } else {
            touchImage2.setVisibility(View.GONE);
            mirrorPosition = 0;
            touchImage1.setImageBitmap(bitmap);
            touchImage1.invalidate();
        }

        // dimen 4 selects the four-pane layout. dimen 2 selects the two-pane frame, stacked
        // vertically when orientation is 1 and side by side otherwise. Any other dimen leaves the
        // current layout, while changeImageMirror treats every type except 2 as four-pane.
        if (mirrorList.get(position).getDimen() == 4) {
            mainFrameLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            dimenType = 1;

        } else if (mirrorList.get(position).getDimen() == 2) {
            mainFrameLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            dimenType = 0;
            if (mirrorList.get(position).getOrientation() == 1) {
                mainFrameLayout.setOrientation(LinearLayout.VERTICAL);
            } else {
                mainFrameLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
        }

        // Example: an entry with position 5 and dimen 4 gives touchImage3 the image, touchImage4
        // its left-right flip, touchImage5 its top-bottom flip and touchImage6 both flips.
        changeImageMirror(mirrorList.get(position).getPosition(), mirrorList.get(position).getDimen());
    }

    @Override
    public void FilterMethod(int position, boolean isAsset) {
        // Sets the chosen GPUImage filter. After 100 ms on the main thread it reads the filtered
        // image, keeps it as filteredBitmap and rebuilds the current mirror layout from it.
        // gpuImageView was given the original image in AsyncLoadData, so a new filter replaces the
        // earlier one instead of stacking on it.
        gpuImageView.setFilter(DataBinder.applyFilter(position, hostActivity));
        new Handler().postDelayed(new Runnable() {

            public void run() {
                filteredBitmap = gpuImageView.getGPUImage().getBitmapWithFilterApplied();
                bitmap = filteredBitmap;
                MirrorMethod(mirrorIndex);
            }
        }, 100);
    }

    public static Bitmap flip(Bitmap src, MirrorActivity.Direction type) {
        // Returns a new bitmap mirrored on one axis. preScale(1, -1) flips top to bottom and
        // preScale(-1, 1) flips left to right, and createBitmap applies the matrix with filtering.
        // A null direction returns src unchanged, and src itself is never modified.
        Matrix matrix = new Matrix();
        if (type == MirrorActivity.Direction.VERTICAL) {
            matrix.preScale(1, -1);
        } else if (type == MirrorActivity.Direction.HORIZONTAL) {
            matrix.preScale(-1, 1);
        } else {
            return src;
        }

        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return src;
    }

    public void SavePhotoToPhone() {
        // Renders captureLayout, scales it, writes it through ImageOperation.takeScreenshot and
        // opens the share screen. Any exception is logged and recorded in Crashlytics instead of
        // reaching the caller. The sticker view is locked for the capture and unlocked afterwards.
        try {
            if (!stickerView.isLocked()) {
                stickerView.setLocked(true);
            }

            captureLayout.setDrawingCacheEnabled(true);
            Bitmap b = captureLayout.getDrawingCache();
            // Captures that are 1000 px wide or wider keep their size. Narrower ones are scaled so
            // the longer side becomes 1000: 720 x 960 has aspect 0.75, so height stays 1000 and
            // width becomes 750, while 800 x 600 has aspect 1.333, so width stays 1000 and height
            // becomes 750.
            float aspectRatio = b.getWidth() / (float) b.getHeight();

            int width = 1000;
            int height = 1000;

            if (b.getWidth() >= 1000) {
                width = b.getWidth();
                height = b.getHeight();
            } else {
                if (b.getWidth() < b.getHeight()) {
                    width = Math.round(height * aspectRatio);
                } else {
                    height = Math.round(width / aspectRatio);
                }
            }

            Matrix matrix = new Matrix();
            // The matrix scales each axis separately to the chosen width and height; for example,
            // a 700 px square capture becomes 1000 x 1000.
            matrix.postScale((float) width / b.getWidth(), (float) height / b.getHeight());
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);

            savedImagePath = ImageOperation.takeScreenshot(hostActivity, b, getResources().getString(R.string.save_image_name_1));
            // saved is set only after the write call returns, so an exception before this point
            // leaves saved false and back still offers to save.
            saved = true;

            // When an ad is loaded, the share screen opens only from the ad's dismiss or
            // failed-to-show callback.
            if (interstitialAd != null) {
                displayIntertatialAds();
            } else {
                try {
                    Intent intent = new Intent(hostActivity, ShareActivity.class);
                    intent.putExtra(Constants.INT_STOREPATH, savedImagePath);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // The view is unlocked as soon as the ad or share screen has been started, not when it
            // closes.
            if (stickerView.isLocked()) {
                stickerView.setLocked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void changeImageMirror(int position, int type) {
        // Fills panes from bitmap for layout code position: type 2 uses touchImage1 and
        // touchImage2, and any other type uses the four panes. Codes not listed for a type change
        // no images but still invalidate. Some cases replace bitmap with a flipped copy and flip
        // that copy again, so a pane flipped on both axes shows the image turned half a turn.
        mirrorPosition = position;
        if (type == 2) {
            // The overlay foreground is cleared first so it remains only for codes 17 and 18.
            // setForeground exists on plain views only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                touchImage2.setForeground(null);
            }
            // Code 1 gives touchImage1 the original and touchImage2 the left-right flip, and code
            // 2 swaps them. Codes 3 and 4 do the same with the top-bottom flip. Codes 9 and 10
            // show the original twice, and 11 and 12 pair the original with a both-axis flip.
            switch (position) {
                case 1:
                    touchImage1.setImageBitmap(bitmap);
                    touchImage2.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 2:
                    touchImage1.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    touchImage2.setImageBitmap(bitmap);
                    break;
                case 3:
                    touchImage1.setImageBitmap(bitmap);
                    touchImage2.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    break;
                case 4:
                    touchImage2.setImageBitmap(bitmap);
                    bitmap = flip(bitmap, MirrorActivity.Direction.VERTICAL);
                    touchImage1.setImageBitmap(bitmap);
                    break;
                case 9:
                case 10:
                    touchImage1.setImageBitmap(bitmap);
                    touchImage2.setImageBitmap(bitmap);
                    break;
                case 11:
                    touchImage1.setImageBitmap(bitmap);
                    bitmap = flip(bitmap, MirrorActivity.Direction.HORIZONTAL);
                    touchImage2.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    break;
                case 12:
                    touchImage1.setImageBitmap(bitmap);
                    bitmap = flip(bitmap, MirrorActivity.Direction.VERTICAL);
                    touchImage2.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 17:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        touchImage2.setForeground(getResources().getDrawable(R.drawable.mirror_effect_forground));
                    }
                    touchImage1.setImageBitmap(bitmap);
                    touchImage2.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    break;
                case 18:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        touchImage2.setForeground(getResources().getDrawable(R.drawable.mirror_effect_forground));
                    }
                    bitmap = flip(bitmap, MirrorActivity.Direction.HORIZONTAL);
                    touchImage1.setImageBitmap(bitmap);
                    touchImage2.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    break;
            }
            touchImage1.invalidate();
            touchImage2.invalidate();
        } else {
            // Clears the overlays on the lower two panes so they remain only for codes 19 and 20.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                touchImage5.setForeground(null);
                touchImage6.setForeground(null);
            }
            // Code 5 gives touchImage3 the original, touchImage4 the left-right flip, touchImage5
            // the top-bottom flip and touchImage6 both flips. Codes 6, 7 and 8 put the original in
            // touchImage4, touchImage5 and touchImage6 in turn, with the flips arranged around it.
            // Codes 13 to 16 use only the original and its left-right flip, two panes each. Codes
            // 19 and 20 repeat 5 and 6 with overlays.
            switch (position) {
                case 5:
                    touchImage3.setImageBitmap(bitmap);
                    touchImage4.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    bitmap = flip(bitmap, MirrorActivity.Direction.VERTICAL);
                    touchImage5.setImageBitmap(bitmap);
                    touchImage6.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 6:
                    touchImage4.setImageBitmap(bitmap);
                    touchImage6.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    bitmap = flip(bitmap, MirrorActivity.Direction.HORIZONTAL);
                    touchImage3.setImageBitmap(bitmap);
                    touchImage5.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    break;
                case 7:
                    touchImage5.setImageBitmap(bitmap);
                    touchImage6.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    bitmap = flip(bitmap, MirrorActivity.Direction.VERTICAL);
                    touchImage3.setImageBitmap(bitmap);
                    touchImage4.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 8:
                    touchImage6.setImageBitmap(bitmap);
                    touchImage4.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    bitmap = flip(bitmap, MirrorActivity.Direction.HORIZONTAL);
                    touchImage5.setImageBitmap(bitmap);
                    touchImage3.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    break;
                case 13:
                    touchImage6.setImageBitmap(bitmap);
                    touchImage4.setImageBitmap(bitmap);
                    touchImage5.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    touchImage3.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 14:
                    touchImage3.setImageBitmap(bitmap);
                    touchImage6.setImageBitmap(bitmap);
                    touchImage4.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    touchImage5.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 15:
                    touchImage4.setImageBitmap(bitmap);
                    touchImage5.setImageBitmap(bitmap);
                    touchImage3.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    touchImage6.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 16:
                    touchImage3.setImageBitmap(bitmap);
                    touchImage4.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    touchImage5.setImageBitmap(bitmap);
                    touchImage6.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 19:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        touchImage5.setForeground(getResources().getDrawable(R.drawable.mirror_effect_forground));
                        touchImage6.setForeground(getResources().getDrawable(R.drawable.mirror_effect_forground));
                    }
                    touchImage3.setImageBitmap(bitmap);
                    touchImage4.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    bitmap = flip(bitmap, MirrorActivity.Direction.VERTICAL);
                    touchImage5.setImageBitmap(bitmap);
                    touchImage6.setImageBitmap(flip(bitmap, MirrorActivity.Direction.HORIZONTAL));
                    break;
                case 20:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        touchImage5.setForeground(getResources().getDrawable(R.drawable.mirror_effect_forground));
                        touchImage6.setForeground(getResources().getDrawable(R.drawable.mirror_effect_forground));
                    }
                    touchImage4.setImageBitmap(bitmap);
                    touchImage6.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    bitmap = flip(bitmap, MirrorActivity.Direction.HORIZONTAL);
                    touchImage3.setImageBitmap(bitmap);
                    touchImage5.setImageBitmap(flip(bitmap, MirrorActivity.Direction.VERTICAL));
                    break;
            }
            touchImage3.invalidate();
            touchImage4.invalidate();
            touchImage5.invalidate();
            touchImage6.invalidate();
        }
    }

    /**
     * Decodes imagePath into bitmap on a background thread behind a loading dialog that cannot be
     * cancelled. If decoding fails, the activity shows a message and finishes. On success,
     * touchImage1 and gpuImageView both get the image, which becomes the base for every later
     * filter.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs inside execute() on the calling thread, so loadingDialog must
            // already exist when bindControls starts this task.
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                bitmap = new Compressor(hostActivity)
                        .setQuality(0)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToBitmap(new File(imagePath));
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A null bitmap means decoding failed. The dialog is closed before finish() so it is
            // not left attached to a finished activity.
            if (bitmap == null) {
                Constants.dismissWithCheck(loadingDialog);
                Toast.makeText(hostActivity, "The photo could not be opened", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Starts in single-pane view, the same as mirror code 0.
            touchImage2.setVisibility(View.GONE);
            touchImage1.setImageBitmap(bitmap);
            gpuImageView.setImage(bitmap);

            Constants.dismissWithCheck(loadingDialog);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes one layer at a time: first an open sub-menu (deselecting all five tabs),
        // then the text editor, then the download panel, then the sticker panel. Only after that
        // does it leave, directly if the image was saved and otherwise through a Yes/No/Save
        // dialog.
        if (submenuLayout.getVisibility() == View.VISIBLE) {
            bottomTabLayout.getTabAt(0).setSelected(false);
            bottomTabLayout.getTabAt(1).setSelected(false);
            bottomTabLayout.getTabAt(2).setSelected(false);
            bottomTabLayout.getTabAt(3).setSelected(false);
            bottomTabLayout.getTabAt(4).setSelected(false);
            downloadPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            submenuLayout.startAnimation(slideDownAnimation);
            submenuLayout.setVisibility(View.GONE);
        } else {
            if (textFullLayout.getVisibility() == View.VISIBLE) {
                textLayout();
                bottomTabLayout.getTabAt(4).setSelected(false);
            } else if (downloadPanel.getVisibility() == View.VISIBLE) {
                downloadPanel.setVisibility(View.GONE);
            } else if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                if (saved) {
                    finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    builder.setTitle(getResources().getString(R.string.alert_Title_text));
                    builder.setMessage(getResources().getString(R.string.alert_Supporting_text));
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Save dismisses the dialog and runs the normal save, which opens the share
                    // screen instead of finishing.
                    builder.setNeutralButton("Save", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SavePhotoToPhone();
                        }
                    });
                    // The dialog cannot be cancelled, so only one of the three buttons closes it.
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. loadingDialog must exist before bindControls, which may start the
        // loading task. bindControls must run before clickEvent, bindPager and
        // bindTextStickerView, which use the views and stickerView it finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror);

        loadingDialog = new SpotsDialog(this, "Please Wait...", R.style.SpotsDialogCustom);

        bindToolbar();
        bindControls();
        clickEvent();

        adsDialog = new SpotsDialog(this, "Showing ADS...", R.style.SpotsDialogCustom);

        bindPager();
        // Runs once after the first layout and then unregisters itself. It converts topLayer's
        // size to dp, takes the smaller side and converts it back, making captureLayout a square
        // that fits. Example: 1080 x 1500 px at density 2.625 gives 411 x 571 dp, so the square is
        // 411 dp, which is 1078 px after the int casts.
        topLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topLayer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                dpWidth = (int) (topLayer.getMeasuredWidth() / Resources.getSystem().getDisplayMetrics().density);
                dpHeight = (int) (topLayer.getMeasuredHeight() / Resources.getSystem().getDisplayMetrics().density);

                if (dpWidth < dpHeight) {
                    squareSize = dpWidth;
                    squareSizeCopy = dpWidth;
                } else {
                    squareSize = dpHeight;
                    squareSizeCopy = dpHeight;
                }

                int dpAsPixels = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, squareSize, hostActivity.getResources().getDisplayMetrics()));
                int dpAsPixelsCopy = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, squareSizeCopy, hostActivity.getResources().getDisplayMetrics()));
                layoutParams = new LinearLayout.LayoutParams(dpAsPixels, dpAsPixelsCopy);
                captureLayout.setLayoutParams(layoutParams);
            }
        });

        // Reset so the text tab starts with a fresh editor; addTextSticker sets it to true.
        StickerView.isStickerTouch = false;
        bindTextStickerView();

        // The pack list is replaced with a fresh one before the adapter is built, and applySticker
        // indexes the same Constants.stickerArrayList.
        Constants.stickerArrayList.clear();
        Constants.stickerArrayList = DataBinder.stickerIDNames();

        stickerAdapter = new StickerAdapter(hostActivity, Constants.stickerArrayList);
        stickerRecycler.setAdapter(stickerAdapter);

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this);

        // Ads load only when the consent manager allows requests; otherwise interstitialAd stays
        // null and every save goes straight to the share screen.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            loadInterstitialAd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and other results return before the super call. A
        // successful download (request 262) reruns applySticker on the same pack so its new files
        // are listed.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 262) {
            applySticker(stickerPosition);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Brings the keyboard back if the editor was left open on the typing page; onPause hides
        // it in the same state.
        if (textFullLayout.getVisibility() == View.VISIBLE && textStickerPager.getCurrentItem() == 1) {
            Fragment_Text.showSoftKeyboard(inputMethodManager, textEditText);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (textFullLayout.getVisibility() == View.VISIBLE && textStickerPager.getCurrentItem() == 1) {
            Fragment_Text.dismissSoftKeyboard(inputMethodManager, textEditText);
        }

        super.onPause();
    }

    public void addTextSticker(View view) {
        // Done action of the text editor. It turns the edit box into a TextSticker, updating
        // selectedTextSticker when one is bound or adding a new sticker otherwise, and then closes
        // the editor. With an empty box nothing is added or changed, but the editor still closes.
        // viewBG is sized to the edit box so background bitmaps match the text size, and it is
        // reset to wrap content afterwards.
        View textView = findViewById(R.id.viewBG);
        String text = "";
        Drawable drawable = null;
        int width, height;

        bottomTabLayout.getTabAt(4).setSelected(false);
        text = textEditText.getText().toString();
        width = textEditText.getMeasuredWidth();
        height = textEditText.getMeasuredHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        params.height = height;
        params.width = width;
        textView.setLayoutParams(params);
        textView.requestLayout();

        if (!textEditText.getText().toString().equals("")) {

            if (selectedTextSticker != null) {
                selectedTextSticker.setText(text);
                selectedTextSticker.setTypeface(textEditText.getTypeface());
                selectedTextSticker.setTextColor(textEditText.getCurrentTextColor());
                drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background);
                // A background is drawn only when Fragment_Text.bgStatus is set; otherwise the
                // transparent drawable is used. currentBg 0 selects a tinted stroke_rect, and any
                // other value means bgColor holds a drawable resource that is tiled as a pattern.
                if (Fragment_Text.bgStatus) {
                    if (Fragment_Text.currentBg == 0) {
                        Drawable d = hostActivity.getResources().getDrawable(R.drawable.stroke_rect);
                        // LightingColorFilter uses bgColor as both the multiply and the add color
                        // to tint the shape.
                        d.setColorFilter(new LightingColorFilter(Fragment_Text.bgColor, Fragment_Text.bgColor));

                        // A shape with no intrinsic size reports 0 or less. Clamping to 1 keeps
                        // createBitmap from rejecting the size, and the 1 x 1 result is then
                        // stretched to the edit box size.
                        int in_h = d.getIntrinsicHeight() <= 0 ? 1 : d.getIntrinsicHeight();
                        int in_w = d.getIntrinsicWidth() <= 0 ? 1 : d.getIntrinsicWidth();
                        Bitmap b = Bitmap.createBitmap(in_w, in_h, Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        d.setBounds(0, 0, c.getWidth(), c.getHeight());
                        d.draw(c);
                        drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, width, height, true));
                        // Opacity is a progress value from 0 to 100; for example, 50 gives
                        // round(0.5 x 255) = 128.
                        drawable.setAlpha(Math.round((Fragment_Text.opacityBGProgress / 100f) * 255));
                    } else {
                        // Here bgColor is used as a drawable resource ID. The pattern is tiled
                        // over viewBG, which is then drawn into a bitmap the size of the edit box.
                        Bitmap pattern = BitmapFactory.decodeResource(getResources(), Fragment_Text.bgColor);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), pattern);
                        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        textView.setBackgroundDrawable(bitmapDrawable);
                        Bitmap toTransform = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(toTransform);
                        textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
                        textView.draw(canvas);
                        drawable = new BitmapDrawable(getResources(), toTransform);
                        drawable.setAlpha(Math.round((Fragment_Text.opacityBGProgress / 100f) * 255));
                    }
                }

                // For an edited sticker, the typeface and color come from the edit box, which the
                // double-tap handler loaded from the sticker.
                selectedTextSticker.setDrawable(drawable);
                selectedTextSticker.setTextShadowColor(Fragment_Text.shadowRadius, Fragment_Text.shadowX, Fragment_Text.shadowY, Fragment_Text.shadowColor);
                selectedTextSticker.setAlpha(textEditText.getPaint().getAlpha());
                selectedTextSticker.resizeText();
            } else {
                drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background);
                if (Fragment_Text.bgStatus) {
                    if (Fragment_Text.currentBg == 0) {
                        Drawable d = hostActivity.getResources().getDrawable(R.drawable.stroke_rect);
                        d.setColorFilter(new LightingColorFilter(Fragment_Text.bgColor, Fragment_Text.bgColor));

                        int in_h = d.getIntrinsicHeight() <= 0 ? 1 : d.getIntrinsicHeight();
                        int in_w = d.getIntrinsicWidth() <= 0 ? 1 : d.getIntrinsicWidth();

                        Bitmap b = Bitmap.createBitmap(in_w, in_h, Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);

                        d.setBounds(0, 0, c.getWidth(), c.getHeight());
                        d.draw(c);

                        drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, width, height, true));
                    } else {
                        Bitmap pattern = BitmapFactory.decodeResource(getResources(), Fragment_Text.bgColor);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), pattern);
                        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        textView.setBackgroundDrawable(bitmapDrawable);
                        Bitmap toTransform = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(toTransform);
                        textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
                        textView.draw(canvas);
                        drawable = new BitmapDrawable(getResources(), toTransform);
                    }
                    // For new stickers, the alpha is applied once after either background branch;
                    // for edited stickers, each branch sets it itself.
                    drawable.setAlpha(Math.round((Fragment_Text.opacityBGProgress / 100f) * 255));
                }
                // A new sticker takes its style from Fragment_Text's shared static values: the
                // typeface only if one was chosen, and the text color only when currentColor is 0.
                textSticker = new TextSticker(getApplicationContext());
                textSticker.setDrawable(drawable);
                textSticker.setText(text);

                textSticker.resizeText();
                stickerView.addSticker(textSticker);

                // The new sticker becomes selected, so the next Done edits it unless the text tab
                // resets the selection.
                selectedTextSticker = textSticker;
                if (Fragment_Text.fontTypeface != null)
                    selectedTextSticker.setTypeface(Fragment_Text.fontTypeface);
                selectedTextSticker.setTextShadowColor(Fragment_Text.shadowRadius, Fragment_Text.shadowX, Fragment_Text.shadowY, Fragment_Text.shadowColor);
                if (Fragment_Text.currentColor == 0)
                    selectedTextSticker.setTextColor(Fragment_Text.txtColor);
                selectedTextSticker.setAlpha(Math.round((Fragment_Text.opacityTxtProgress / 100f) * 255));
            }
            stickerView.invalidate();
            // Marks that a text sticker exists, so the next text-tab click keeps the current
            // editor values and selection.
            StickerView.isStickerTouch = true;
            textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            textView.requestLayout();

        }
        // Closing hides the keyboard and puts the pager back on page 2 for the next opening.
        if (textFullLayout.getVisibility() == View.VISIBLE) {
            textFullLayout.setVisibility(View.GONE);
            Fragment_Text.dismissSoftKeyboard(inputMethodManager, textEditText);
            textStickerPager.setCurrentItem(2);
        }
    }

    public void textLayout() {
        // Closes the text editor without creating a sticker; the keyboard is hidden only when the
        // pager is on page 1.
        if (textStickerPager.getCurrentItem() == 1) {
            Fragment_Text.dismissSoftKeyboard(inputMethodManager, textEditText);
        }
        textFullLayout.setVisibility(View.GONE);
        textStickerPager.setCurrentItem(2, true);
    }

    @Override
    public void SymbolClick(int position) {
        // Decodes the tapped symbol's thumb resource into a bitmap and adds it to the sticker view
        // as a new DrawableSticker.
        Drawable drawable = ContextCompat.getDrawable(this, symbolList.get(position).getThumb());
        Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), symbolList.get(position).getThumb());
        Drawable symbolDrawable = new BitmapDrawable(this.getResources(), bitmap);
        stickerView.addSticker(new DrawableSticker(symbolDrawable));
    }

    private void loadInterstitialAd() {
        // Requests one interstitial. Once it loads, its callbacks open the share screen when the
        // ad is dismissed, and also when it fails to show, because that handler calls the dismiss
        // handler. Both clear interstitialAd, so later saves go straight to the share screen; no
        // further ad is requested here.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getResources().getString(R.string.admob_mirror_save_interstitial_ads), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                        // Uses the path stored by the save that showed the ad.
                        Intent intent = new Intent(getApplicationContext(), ShareActivity.class);
                        intent.putExtra(Constants.INT_STOREPATH, savedImagePath);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                        onAdDismissedFullScreenContent();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves interstitialAd null, so saving opens the share screen
                // directly.
                interstitialAd = null;
            }
        });
    }

    public void displayIntertatialAds() {
        // Shows adsDialog for one second, then shows the ad if it is still loaded. The share
        // screen is opened by the ad's callbacks, not by this method.
        if (interstitialAd != null) {
            adsDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Constants.dismissWithCheck(adsDialog);
                    if (interstitialAd != null) {
                        interstitialAd.show(MirrorActivity.this);
                    }
                }
            }, 1000);
        }
    }

    // sticker Adapter
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
        /**
         * Lists sticker packs with an icon and a name. Tapping an icon marks that row with a
         * border and opens the pack through applySticker.
         */
        ArrayList<StickerData> stickerList;
        Context context;
        /**
         * Index of the highlighted row, stored as text. "-1" matches no position, so no border
         * shows until the first tap.
         */
        String selectedPosition = "-1";

        public StickerAdapter(Context context, ArrayList<StickerData> items) {
            this.stickerList = items;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            return new ViewHolder(layoutInflater.inflate(R.layout.adapter_sticker, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Icons load through Glide, with a placeholder shown while they load.
            Glide.with(MirrorActivity.this)
                    .load(this.stickerList.get(position).getStickerIcon())
                    .placeholder(R.drawable.placeholder)
                    .into(holder.stickerImage);
            holder.stickerNameText.setText(this.stickerList.get(position).getStickerName());

            // The border shows only on the row whose position equals selectedPosition and is
            // hidden on the rest, so recycled rows do not keep an old border.
            if (position == Integer.parseInt(this.selectedPosition)) {
                holder.stickerBorder.setVisibility(View.VISIBLE);
            } else {
                holder.stickerBorder.setVisibility(View.INVISIBLE);
            }

            holder.stickerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = String.valueOf(position);
                    applySticker(position);
                    // Rebinds every row so the previously bordered row is cleared.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return stickerList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView stickerImage;
            RelativeLayout stickerBorder;
            TextView stickerNameText;

            public ViewHolder(View itemView) {
                super(itemView);
                stickerImage = itemView.findViewById(R.id.sticker_img);
                stickerBorder = itemView.findViewById(R.id.border);
                stickerNameText = itemView.findViewById(R.id.txtstickerName);
            }
        }
    }
}
