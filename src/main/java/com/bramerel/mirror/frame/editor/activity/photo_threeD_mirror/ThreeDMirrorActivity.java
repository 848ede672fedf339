/*
 * Loads the image at Constants.selectedImagePath in the background and shows it mirrored across
 * two or four TouchImageViewWidget panes. A bottom tab bar opens menus for mirror effects, GPU
 * filters, symbols, sticker packs and text stickers. The loaded bitmap goes to workBitmap and to
 * the GPUImageView; a chosen filter is rendered there, stored in filteredBitmap and workBitmap,
 * and the current effect is redrawn from it. The static per-effect counters decide which side of
 * each effect shows the flipped copy, and they flip on every selection. Saving captures
 * captureLayout, scales it, writes it through ImageOperation, then opens ShareActivity either
 * directly or after a loaded interstitial ad is dismissed.
 */
package com.bramerel.mirror.frame.editor.activity.photo_threeD_mirror;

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
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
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
import com.bramerel.mirror.frame.editor.adapter.SymbolAdapter;
import com.bramerel.mirror.frame.editor.adapter.ThreeDEffectAdapter;
import com.bramerel.mirror.frame.editor.fragment_text_stickerview.Fragment_Empty;
import com.bramerel.mirror.frame.editor.fragment_text_stickerview.Fragment_Text;
import com.bramerel.mirror.frame.editor.model.FilterEffect;
import com.bramerel.mirror.frame.editor.model.StickerData;
import com.bramerel.mirror.frame.editor.model.SymbolModel;
import com.bramerel.mirror.frame.editor.model.ThreeDEffect;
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
 * Receives adapter callbacks: ThreeDMethod from the mirror-effect list, FilterMethod from the
 * filter list and SymbolClick from the symbol list, each with the tapped row's index.
 */
@SuppressLint({"MissingPermission"})
public class ThreeDMirrorActivity extends AppCompatActivity implements ThreeDEffectAdapter.ThreeDCallback, FilterAdapter.FilterCallback, SymbolAdapter.SymbolCallBack {

    // Static so the static addStickelayout can reach it; it holds whichever sticker view
    // bindControls looked up last, so it refers to the most recently created instance of this
    // activity.
    public static StickerView stickerView;
    // Per-effect toggles: each repeated selection of the same effect swaps the mirrored sides
    public static int zero = 0;
    // Like zero, each counter is read and flipped only by evensNo or oddsNo for its own effect
    // position and alternates between 0 and 1; being static, the last value survives into a new
    // instance of the activity while the process lives.
    public static int one = 0;
    public static int two = 0;
    public static int three = 0;
    public static int four = 0;
    public static int five = 0;
    public static int six = 0;
    public static int seven = 0;
    public static int eight = 0;
    public static int nine = 0;
    public static int ten = 0;
    public static int eleven = 0;
    public static int twelve = 0;
    public static int thirteen = 0;
    public static int fourteen = 0;
    public static int fifteen = 0;
    public static int sixteen = 0;
    public static int seventeen = 0;
    // submenuLayout hosts the four bottom menus and is the view that slides up and down;
    // borderLayout is looked up but not used further in this class.
    RelativeLayout submenuLayout, borderLayout;
    Animation slideUpAnimation, slideDownAnimation;
    GPUImageView gpuImageView;
    CustomViewPager textPager;
    LinearLayout textPanel;
    LinearLayout symbolLayout, topLayer;
    LinearLayout mirror3dLayout, filterLayout, stickerMenuLayout, shapeLayout;
    // Square size computed by the first global layout pass and applied to captureLayout, so the
    // saved image is square.
    LinearLayout.LayoutParams sizeLayoutParams;
    ImageView shapeImage;
    // Path returned by ImageOperation.takeScreenshot; read later by the ad dismissal callback,
    // which runs after SavePhotoToPhone has returned, so it must stay a field.
    String savedImagePath;
    // RecyclerView
    RecyclerView threeDRecycler, filterRecycler, symbolRecycler, stickerRecycler;
    LinearLayoutManager symbolLayoutManager, stickerLayoutManager;
    TouchImageViewWidget touchImage1, touchImage2, touchImage3, touchImage4;
    ThreeDEffectAdapter threeDAdapter;
    // workBitmap is the image the panes are built from; filteredBitmap is null until the first
    // filter is applied and, once set, replaces the original file as the source for every later
    // mirror effect.
    Bitmap workBitmap, filteredBitmap;
    String imagePath;
    // Second argument of the last FilterMethod call; picks whether the redraw after a filter keeps
    // the current side arrangement or flips it.
    boolean isFilterMode = false;
    boolean pendingShareFlag = false;
    Button saveButton, downloadStickerButton;
    RelativeLayout stickerPanel, downloadPanel;
    LinearLayout captureLayout;
    InputMethodManager inputMethodManager;
    // Index into threeDEffects of the effect last applied; FilterMethod redraws this effect after
    // a filter changes the image.
    int currentEffect = 0;
    // Text sticker that the next addTextSticker call edits; null means the next call creates a new
    // sticker instead.
    TextSticker selectedTextSticker = null;
    ArrayList<SymbolModel> symbolList = new ArrayList<>();
    ArrayList<String> stickerFileList = new ArrayList<>();
    ArrayList<ThreeDEffect> threeDEffects = new ArrayList<>();
    ArrayList<FilterEffect> filters = new ArrayList<>();
    // Stored once at construction; it is the same object as this activity, used where a Context or
    // Activity is needed inside anonymous classes.
    Activity activity = ThreeDMirrorActivity.this;

    FragmentPageAdapter stickerPageAdapter;
    ViewPager stickerPager;
    // Set at the start of every save attempt; once true, back exits without the unsaved-changes
    // dialog.
    boolean photoEdited = false;
    EditText textInput;
    // widthDp, heightDp, sideDp and side are set only by the first global layout pass of topLayer;
    // sideDp and side always hold the same value, the shorter of the two dp sizes.
    int widthDp;
    int heightDp;
    int sideDp;
    int side;
    SmartTabLayout bottomTabLayout;
    // Null until an ad has loaded, and null again after it is dismissed, fails to show or fails to
    // load; SavePhotoToPhone uses null as the sign to open ShareActivity directly.
    private InterstitialAd interstitialAd;
    TextSticker newTextSticker;
    // Shown for one second before the interstitial appears, then dismissed by
    // displayIntertatialAds.
    SpotsDialog adDialog ;

    // Adds the drawable as a movable sticker on the shared stickerView; it needs bindControls to
    // have run in some instance first, otherwise stickerView is still null.
    public static void addStickelayout(Drawable drawable) {
        stickerView.addSticker(new DrawableSticker(drawable));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: loadingDialog must exist before bindControls, which may start
        // AsyncLoadData whose onPreExecute shows it; bindControls must come before clickEvent and
        // bindTextStickerView, which attach listeners to views and to the stickerView it looks up;
        // bindPager sets bottomTabLayout, which the text pager listener uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_dmirror);
        loadingDialog = new SpotsDialog(this, "Please Wait...", R.style.SpotsDialogCustom);
        bindToolbar();
        bindControls();
        clickEvent();
        adDialog = new SpotsDialog(this, "Showing ADS...", R.style.SpotsDialogCustom);
        bindPager();
        // Runs after the first layout so topLayer has a measured size, then makes captureLayout a
        // square whose side is the shorter dimension. Example: 1080x1500 px at density 3 gives
        // 360x500 dp, side 360 dp, and 360 dp converts back to 1080 px for both width and height.
        // The division truncates, so 1081 px at density 3 still gives 360 dp.
        topLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so later layout changes, such as the keyboard
                // opening, do not resize the capture area.
                topLayer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                widthDp = (int) (topLayer.getMeasuredWidth() / Resources.getSystem().getDisplayMetrics().density);
                heightDp = (int) (topLayer.getMeasuredHeight() / Resources.getSystem().getDisplayMetrics().density);

                if (widthDp < heightDp) {
                    sideDp = widthDp;
                    side = widthDp;
                } else {
                    sideDp = heightDp;
                    side = heightDp;
                }

                // Both values come from the same dp count, so the LayoutParams built next are
                // square whichever argument is width and which is height.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sideDp, activity.getResources().getDisplayMetrics());
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, side, activity.getResources().getDisplayMetrics());

                sizeLayoutParams = new LinearLayout.LayoutParams(height, width);
                captureLayout.setLayoutParams(sizeLayoutParams);

            }
        });
        // Cleared so the first opening of the text tab resets the text defaults and starts a new
        // sticker; addTextSticker sets it to true again.
        StickerView.isStickerTouch = false;
        bindTextStickerView();
        // The shared sticker category list is cleared and then replaced by a fresh list from
        // DataBinder before the category adapter is built on it; applySticker indexes the same
        // list by position.
        Constants.stickerArrayList.clear();
        Constants.stickerArrayList = DataBinder.stickerIDNames();
        stickerAdapter = new StickerAdapter(activity, Constants.stickerArrayList);
        stickerRecycler.setAdapter(stickerAdapter);
        // The interstitial is requested once per onCreate and only when the consent manager allows
        // ad requests; otherwise interstitialAd stays null and saving goes straight to
        // ShareActivity.
        if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds()){
            loadInterstitialAd();
        }

    }

    // Shows the sticker pages for the category at this position, or the download panel when that
    // category has no local files. The position and directory name are kept so the download button
    // and onActivityResult can work on the same category.
    private void applySticker(int position) {
        stickerPosition = position;
        stickerDirectoryName = Constants.stickerArrayList.get(position).getStickerDirectoryName();
        // If listing throws, the exception is only printed and stickerFileList keeps whatever list
        // it held before this call.
        try {
            stickerFileList = DataBinder.listStickerFiles(stickerDirectoryName, getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (stickerFileList.size() > 0) {
            stickerPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), stickerFileList, getResources(), false);
            // Keeps up to four pages on each side of the current page alive, so nearby sticker
            // pages are not rebuilt while swiping.
            stickerPager.setOffscreenPageLimit(4);
            stickerPager.setAdapter(stickerPageAdapter);
            stickerIndicator.setViewPager(stickerPager);
            // Registers the indicator with the new adapter so its dots follow changes to the page
            // count.
            stickerPageAdapter.registerDataSetObserver(stickerIndicator.getDataSetObserver());
            downloadPanel.setVisibility(View.GONE);
            if (stickerPanel.getVisibility() != View.VISIBLE) {
                stickerPanel.setVisibility(View.VISIBLE);
            }
        } else {
            downloadPanel.setVisibility(View.VISIBLE);
            stickerPanel.setVisibility(View.GONE);
        }
    }

    // Axis for flip: HORIZONTAL mirrors left to right, VERTICAL mirrors top to bottom.
    public enum Direction {VERTICAL, HORIZONTAL}

    @Override
    public void FilterMethod(int index, boolean mode) {
        isFilterMode = mode;
        gpuImageView.setFilter(DataBinder.applyFilter(index, activity));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                filteredBitmap = gpuImageView.getGPUImage().getBitmapWithFilterApplied();
                workBitmap = filteredBitmap;

                if (isFilterMode) {
                    FilterThreeDMethod(currentEffect);
                } else {
                    ThreeDMethod(currentEffect);
                }
            }
        }, 100);
    }

    // Redraws the effect at this index of threeDEffects from the filtered image; unlike
    // ThreeDMethod it neither changes the shape overlay nor touches the per-effect toggle
    // counters.
    public void FilterThreeDMethod(int position) {
        currentEffect = position;
        if (filteredBitmap != null) {
            workBitmap = filteredBitmap;
        }
        changeImage3DFilter(threeDEffects.get(position).getPosition(), threeDEffects.get(position).getDimen());
    }

    @Override
    public void ThreeDMethod(int position) {
        currentEffect = position;
        if (filteredBitmap != null) {
            workBitmap = filteredBitmap;
        } else {
            try {
                workBitmap = new Compressor(this).setQuality(0).compressToBitmap(new File(imagePath));
            } catch (IOException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        shapeImage.setImageResource(threeDEffects.get(position).getShape());
        changeImage3D(threeDEffects.get(position).getPosition(), threeDEffects.get(position).getDimen(), threeDEffects.get(position).getWidth());
    }

    // Non-cancelable progress dialog shown while AsyncLoadData decodes the photo; created in
    // onCreate before bindControls can start that task.
    SpotsDialog loadingDialog;

    // Looks up the views and fills the mirror effect list, builds horizontal layout managers for
    // the four lists and starts the background load of the photo. Symbols and filters get their
    // adapters later, when their tabs first open; stickers get theirs in onCreate.
    private void bindControls() {
        threeDEffects.clear();
        // fetch3dData supplies the list; each entry's position, pane count (getDimen), shape and
        // width drive changeImage3D.
        threeDEffects = DataBinder.fetch3dData();

        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.bramerel.mirror.frame.editor.R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.bramerel.mirror.frame.editor.R.anim.slide_down);

        saveButton = findViewById(R.id.btnSaveMirror);

        topLayer = findViewById(R.id.topLayer);
        captureLayout = findViewById(R.id.captureLayout);
        borderLayout = findViewById(R.id.borderRelative);
        submenuLayout = findViewById(R.id.submenulayout);
        shapeLayout = findViewById(R.id.shapeLayout);
        shapeImage = findViewById(R.id.shapeImageView);
        touchImage1 = findViewById(R.id.shapeImageView1);
        touchImage2 = findViewById(R.id.shapeImageView2);
        touchImage3 = findViewById(R.id.shapeImageView3);
        touchImage4 = findViewById(R.id.shapeImageView4);

        // Layouts
        mirror3dLayout = findViewById(R.id.layout_mirror_3d);
        filterLayout = findViewById(R.id.layout_mirror_filter);
        symbolLayout = findViewById(R.id.symbollayoutmain);

        stickerMenuLayout = findViewById(R.id.layout_mirror_sticker);

        // RecyclerViews
        threeDRecycler = findViewById(R.id.recyclerViewMirror3D);
        filterRecycler = findViewById(R.id.recyclerViewMirrorFilter);
        symbolRecycler = findViewById(R.id.recyclerView_symbol);
        stickerRecycler = findViewById(R.id.recyclerViewMirrorStickers);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView.LayoutManager filterLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        symbolLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        stickerLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

        threeDRecycler.setLayoutManager(layoutManager);
        filterRecycler.setLayoutManager(filterLayoutManager);
        symbolRecycler.setLayoutManager(symbolLayoutManager);
        stickerRecycler.setLayoutManager(stickerLayoutManager);

        threeDAdapter = new ThreeDEffectAdapter(activity, threeDEffects);
        threeDRecycler.setAdapter(threeDAdapter);

        // Show 3D Mirror Menu
        shapeLayout.setVisibility(View.VISIBLE);
        shapeImage.setVisibility(View.VISIBLE);

        gpuImageView = findViewById(R.id.gpuImageView);
        imagePath = Constants.selectedImagePath;

        // With no selected path nothing is loaded and the panes stay empty; AsyncLoadData itself
        // finishes the activity only when decoding fails.
        if (imagePath != null) {
            new AsyncLoadData().execute();
        }
        // Sticker View
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        downloadStickerButton = findViewById(R.id.btnDownloadSticker);
        stickerPager = findViewById(R.id.stickerPager);
        stickerIndicator = findViewById(R.id.indicator);

        stickerPanel = findViewById(R.id.stickerLayout);
        downloadPanel = findViewById(R.id.downloadLayout);

        stickerPanel.setVisibility(View.GONE);
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // Must run after downloadPanel and stickerPanel are assigned just above, because
        // changeVisibility also hides those two panels.
        changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);

    }

    // Builds the five-tab bottom bar. Each tab is backed by an empty fragment and paging is
    // disabled, so the pager only serves as a tab source. A tab's selected state records whether
    // its menu is open: tapping an unselected tab slides the submenu up and shows that menu,
    // tapping a selected one hides it.
    private void bindPager() {
        ViewGroup bottomGroup =  findViewById(R.id.tabBottom);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.custom_tab_bottom_footer, bottomGroup, false);
        bottomGroup.addView(bottomView);
        CustomViewPager viewPager = findViewById(R.id.viewPagerBottom);
        bottomTabLayout = findViewById(R.id.viewPagerBottomTab);

        viewPager.setPagingEnabled(false);
        bottomTabLayout.setDividerColors(ContextCompat.getColor(activity,R.color.divider_color));
        LayoutInflater inflater = LayoutInflater.from(bottomTabLayout.getContext());
        bottomTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View tab = inflater.inflate(R.layout.custom_tab_bottom_single_item, container, false);
                ImageView icon = tab.findViewById(R.id.img_collage);
                TextView title = tab.findViewById(R.id.textView);

                // Tab order fixes the meaning of the positions handled in the click listener
                // below: 0 mirror, 1 symbols, 2 filter, 3 sticker, 4 text.
                switch (position) {
                    case 0:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_3d_mirror));
                        title.setText("3D MIRROR");
                        break;
                    case 1:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_symbol));
                        title.setText("SYMBOLS");
                        break;
                    case 2:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter));
                        title.setText("FILTER");
                        break;
                    case 3:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sticker));
                        title.setText("STICKER");
                        break;
                    case 4:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
                        title.setText("TEXT");
                        break;
                    default:
                        // Exactly five pager items are added below, so positions above 4 never
                        // reach this provider.
                        throw new IllegalStateException("Invalid position: " + position);
                }
                return tab;
            }
        });

        FragmentPagerItems fragmentPagerItems = new FragmentPagerItems(activity);

        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Empty",
                Fragment_Empty.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Empty",
                Fragment_Empty.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Empty",
                Fragment_Empty.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Empty",
                Fragment_Empty.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Empty",
                Fragment_Empty.class));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                fragmentPagerItems);

        viewPager.setAdapter(adapter);
        bottomTabLayout.setViewPager(viewPager);
        // All tabs start unselected so the first tap on any tab takes the opening branch.
        bottomTabLayout.setSelected(false);
        bottomTabLayout.getTabAt(0).setSelected(false);
        bottomTabLayout.getTabAt(4).setSelected(false);

        bottomTabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                switch (position) {
                    case 0:
                        if (!bottomTabLayout.getTabAt(position).isSelected()) {
                            bottomTabLayout.getTabAt(position).setSelected(true);
                            submenuLayout.startAnimation(slideUpAnimation);
                            submenuLayout.setVisibility(View.VISIBLE);
                            changeVisibility(Constants.viewVisible, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                            shapeImage.setVisibility(View.VISIBLE);
                            shapeLayout.setVisibility(View.VISIBLE);
                        } else {
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                            submenuLayout.setVisibility(View.GONE);
                            bottomTabLayout.getTabAt(position).setSelected(false);
                        }
                        break;
                    case 1:
                        if (!bottomTabLayout.getTabAt(position).isSelected()) {
                            // Symbols are fetched and their adapter built only on the first
                            // opening; later openings reuse symbolList, which SymbolClick also
                            // indexes.
                            if (symbolList.size() == 0) {
                                symbolList = DataBinder.fetchSymbol();
                                symbolAdapter = new SymbolAdapter(activity, symbolList);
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
                    case 2:
                        if (!bottomTabLayout.getTabAt(position).isSelected()) {
                            // Filters are likewise loaded once; the clear runs only on an already
                            // empty list.
                            if (filters.size() == 0) {
                                filters.clear();
                                filters = DataBinder.fetchFilterData();
                                filterRecycler.setAdapter(new FilterAdapter(activity, filters));
                            }
                            bottomTabLayout.getTabAt(position).setSelected(true);
                            submenuLayout.startAnimation(slideUpAnimation);
                            submenuLayout.setVisibility(View.VISIBLE);
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewVisible, Constants.viewGone);
                        } else {
                            changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                            submenuLayout.setVisibility(View.GONE);
                            bottomTabLayout.getTabAt(position).setSelected(false);
                        }
                        break;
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
                    case 4:
                        // The text tab never stays selected; it opens the full-screen text panel
                        // instead of a submenu. Until a text sticker has been added, each opening
                        // resets the text defaults and clears selectedTextSticker, so the next add
                        // creates a new sticker. Once isStickerTouch is true, neither happens and
                        // the next add edits the last selected sticker.
                        bottomTabLayout.getTabAt(position).setSelected(false);
                        textPanel.setVisibility(View.VISIBLE);
                        if (!StickerView.isStickerTouch) {
                            Fragment_Text.setDefaultValues(textInput,activity);
                            selectedTextSticker = null;
                        }
                        changeVisibility(Constants.viewGone, Constants.viewGone, Constants.viewGone, Constants.viewGone);
                        break;
                    default:

                        break;
                }
            }
        });

    }

    String stickerDirectoryName;
    int stickerPosition;
    StickerAdapter stickerAdapter;

    CircleIndicator stickerIndicator;

    // Arguments are View visibility values from Constants, one per menu. The sticker-pack and
    // download panels are always hidden here, so switching menus never leaves them showing.
    private void changeVisibility(int mirror, int symbol, int filter,int sticker) {
        mirror3dLayout.setVisibility(mirror);
        symbolLayout.setVisibility(symbol);
        filterLayout.setVisibility(filter);
        stickerMenuLayout.setVisibility(sticker);
        downloadPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
    }

    SymbolAdapter symbolAdapter;

    // Builds the text editing panel: a five-page pager of Fragment_Text pages whose tab icons are
    // cancel, keyboard, style, color and advance. Page 1 shows the keyboard and any other page
    // hides it; page 0 closes the panel. It also attaches the sticker listener that opens the
    // panel on a double-tapped text sticker.
    private void bindTextStickerView() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        textInput = findViewById(R.id.addTxtEditText);
        textPanel = findViewById(R.id.textFullLayout);
       ViewGroup textGroup =  findViewById(R.id.tabTextSticker);
        View textView = LayoutInflater.from(this).inflate(R.layout.viewpager_text_sticker, textGroup, false);
        textGroup.addView(textView);
        textPager = findViewById(R.id.viewPagerTextSticker);
       SmartTabLayout textTabLayout =  findViewById(R.id.viewpagertextsticker);
        textTabLayout.setDividerColors(ContextCompat.getColor(activity,R.color.divider_color_text));
        textPager.setPagingEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(textTabLayout.getContext());

        textTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View tab = inflater.inflate(R.layout.custom_tab_text_sticker_layout, container, false);
                ImageView icon = tab.findViewById(R.id.imgIcon);
                int res = 0;
                switch (position) {
                    case 0:
                        res = R.drawable.ic_font_cancel;
                        break;
                    case 1:
                        res = R.drawable.ic_font_keyboard;
                        break;
                    case 2:
                        res = R.drawable.ic_font_style;
                        break;
                    case 3:
                        res = R.drawable.ic_font_color;
                        break;
                    case 4:
                        res = R.drawable.ic_font_advance;
                        break;
                    default:
                        throw new IllegalStateException("Invalid position: " + position);
                }
                icon.setImageResource(res);
                return tab;
            }
        });

        FragmentPagerItems fragmentPagerItems = new FragmentPagerItems(activity);

        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Text",
                Fragment_Text.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Text",
                Fragment_Text.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Text",
                Fragment_Text.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Text",
                Fragment_Text.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Fragment_Text",
                Fragment_Text.class));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragmentPagerItems);

        textPager.setAdapter(adapter);
        textTabLayout.setViewPager(textPager);

        // Page 2 is the resting page: the panel opens and closes on it, so the keyboard stays
        // hidden until page 1 is chosen.
        textPager.setCurrentItem(2, true);

        textPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    Fragment_Text.showSoftKeyboard(inputMethodManager, textInput);
                } else {
                    Fragment_Text.dismissSoftKeyboard(inputMethodManager, textInput);
                }
                // Choosing page 0 closes the panel through textLayout, which moves back to page 2
                // and so fires this listener once more for page 2.
                if (position == 0) {
                    bottomTabLayout.getTabAt(4).setSelected(false);
                    textLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // StickerEvent

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                if (sticker  instanceof TextSticker) {
                    stickerView.replace(sticker);
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // Clearing the selection means the next addTextSticker creates a new sticker
                // instead of writing to the deleted one.
                if (sticker instanceof TextSticker) {
                    selectedTextSticker = null;
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                // Loads the sticker's text, typeface, color and alpha into the EditText and opens
                // the panel on page 2, so the next addTextSticker updates this sticker.
                if (sticker instanceof TextSticker) {
                    selectedTextSticker = (TextSticker) sticker;
                    textPanel.setVisibility(View.VISIBLE);
                    textInput.setText(selectedTextSticker.getText().toString());
                    textInput.setTypeface(selectedTextSticker.getTypeface());
                    textInput.setTextColor(selectedTextSticker.getTextColor());
                    textInput.getPaint().setAlpha(selectedTextSticker.getAlpha());

                    textPager.setCurrentItem(2, true);


                }
            }
        });

    }

    // Enables the up arrow, which onSupportNavigateUp routes to onBackPressed, and sets the title
    // text.
    private void bindToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView mTitle = mToolbar.findViewById(R.id.txtToolbarTitle);
        mTitle.setText("3D MIRROR");
    }

    // Lays out the panes for one effect and then fills them through evensNo or oddsNo by the
    // effect's parity. With two panes, weightSum 2 and panes 3 and 4 gone, currentPosition becomes
    // 0, which the touch listeners read as two-pane mode. Otherwise four panes show and
    // currentPosition takes the effect position. Padding is reset first because effect 4 adds top
    // padding in evensNo. Example: position 3 with dimen 2 calls oddsNo(3), which flips the
    // counter three.
    private void changeImage3D(int position, int shapeDim, int shapeWd) {
        if (shapeDim == 2) {
            currentPosition = 0;
            shapeLayout.setWeightSum(2);
            touchImage3.setVisibility(View.GONE);
            touchImage4.setVisibility(View.GONE);
            touchImage1.setPadding(0, 0, 0, 0);
            touchImage2.setPadding(0, 0, 0, 0);
            Matrix matrix = new Matrix();
            matrix.postRotate(0);
            if (position % 2 == 0) {
                evensNo(position);
            } else {
                oddsNo(position, shapeWd);
            }

            touchImage1.invalidate();
            touchImage2.invalidate();

        } else {
            currentPosition = position;
            shapeLayout.setWeightSum(4);
            touchImage3.setVisibility(View.VISIBLE);
            touchImage4.setVisibility(View.VISIBLE);
            touchImage1.setPadding(0, 0, 0, 0);
            touchImage2.setPadding(0, 0, 0, 0);
            if (position % 2 == 0) {
                evensNo(position);
            } else {
                oddsNo(position, shapeWd);
            }

            touchImage1.invalidate();
            touchImage2.invalidate();
            touchImage3.invalidate();
            touchImage4.invalidate();
        }

    }

    // Fills the panes without the toggle counters: even positions always put the flipped copy in
    // panes 1 and 3, odd positions in panes 2 and 4, so the arrangement after a filter depends
    // only on parity. Padding is not reset here, so it stays as the last changeImage3D left it.
    private void changeImage3DFilter(int pos, int dim) {
        if (dim == 2) {
            currentPosition = 0;
            shapeLayout.setWeightSum(2);
            touchImage3.setVisibility(View.GONE);
            touchImage4.setVisibility(View.GONE);
            if (pos % 2 == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));

            }
            touchImage1.invalidate();
            touchImage2.invalidate();

        } else {
            currentPosition = pos;
            shapeLayout.setWeightSum(4);
            touchImage3.setVisibility(View.VISIBLE);
            touchImage4.setVisibility(View.VISIBLE);
            if (pos % 2 == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                touchImage3.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage4.setImageBitmap(workBitmap);
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage3.setImageBitmap(workBitmap);
                touchImage4.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));

            }

            touchImage1.invalidate();
            touchImage2.invalidate();
            touchImage3.invalidate();
            touchImage4.invalidate();
        }

    }

    // 0 selects two-pane position syncing in the touch listeners; any other value selects
    // four-pane syncing.
    int currentPosition = 0;

    // Fills the panes for even effect positions 0 to 16; any other value leaves them unchanged.
    // Each position flips its own counter, so repeated selection alternates sides. Example: the
    // first call with 2 puts the flipped copy left and sets two to 1; the next call puts it right
    // and resets two to 0. Only 14 and 16 fill panes 3 and 4; for other positions those two keep
    // their previous bitmaps.
    public void evensNo(int position) {
        if (position == 0) {
            if (zero == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                zero = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                zero = 0;
            }
        }

        if (position == 2) {
            if (two == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                two = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                two = 0;
            }
        }

        if (position == 4) {
            // Effect 4 alone pushes both pane images down by 80 pixels; changeImage3D clears this
            // padding before every later effect.
            touchImage1.setPadding(0, 80, 0, 0);
            touchImage2.setPadding(0, 80, 0, 0);
            if (four == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                four = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                four = 0;
            }
        }

        if (position == 6) {
            if (six == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                six = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                six = 0;
            }
        }

        if (position == 8) {
            if (eight == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                eight = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                eight = 0;
            }

        }

        if (position == 10) {
            if (ten == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                ten = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                ten = 0;
            }
        }

        if (position == 12) {
            if (twelve == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                twelve = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                twelve = 0;
            }
        }

        if (position == 14) {
            if (fourteen == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                touchImage3.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage4.setImageBitmap(workBitmap);
                fourteen = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage3.setImageBitmap(workBitmap);
                touchImage4.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                fourteen = 0;
            }
        }

        if (position == 16) {
            if (sixteen == 0) {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                touchImage3.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage4.setImageBitmap(workBitmap);
                sixteen = 1;
            } else {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage3.setImageBitmap(workBitmap);
                touchImage4.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                sixteen = 0;
            }
        }
    }

    // Fills the panes for odd effect positions 1 to 17; any other value leaves them unchanged. Odd
    // effects start the other way round from even ones: the first call puts the original in pane 1
    // and the flipped copy in pane 2, then the counter alternates. Only 13, 15 and 17 fill panes 3
    // and 4.
    public void oddsNo(int position, int shapeWd) {
        if (position == 1) {
            if (one == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                one = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                one = 0;
            }
        }

        if (position == 3) {
            if (three == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                three = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                three = 0;
            }
        }

        if (position == 5) {
            if (five == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                five = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                five = 0;
            }
        }

        if (position == 7) {
            if (seven == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                seven = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                seven = 0;
            }
        }

        if (position == 9) {
            if (nine == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                nine = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                nine = 0;
            }
        }

        if (position == 11) {
            if (eleven == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                eleven = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                eleven = 0;
            }
        }

        if (position == 13) {
            if (thirteen == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage3.setImageBitmap(workBitmap);
                touchImage4.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                thirteen = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                touchImage3.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage4.setImageBitmap(workBitmap);
                thirteen = 0;
            }
        }

        if (position == 15) {
            if (fifteen == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage3.setImageBitmap(workBitmap);
                touchImage4.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                fifteen = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                touchImage3.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage4.setImageBitmap(workBitmap);
                fifteen = 0;
            }
        }

        if (position == 17) {
            if (seventeen == 0) {
                touchImage1.setImageBitmap(workBitmap);
                touchImage2.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage3.setImageBitmap(workBitmap);
                touchImage4.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                seventeen = 1;
            } else {
                touchImage1.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage2.setImageBitmap(workBitmap);
                touchImage3.setImageBitmap(flip(workBitmap, Direction.HORIZONTAL));
                touchImage4.setImageBitmap(workBitmap);
                seventeen = 0;
            }
        }


    }

    // Returns a new bitmap of the same size mirrored along the chosen axis: preScale(-1, 1)
    // reverses x for HORIZONTAL and (1, -1) reverses y for VERTICAL. The last argument asks for
    // filtered sampling. A null direction falls to the final branch and returns src itself. Each
    // call allocates a new bitmap, so every pane update creates fresh copies.
    public static Bitmap flip(Bitmap src, Direction type) {
        Matrix matrix = new Matrix();

        // if vertical
        if (type == Direction.VERTICAL) {
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if (type == Direction.HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);

        } else {
            return src;
        }
        Bitmap flipBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                matrix, true);

        return flipBitmap;
    }

    // Decodes the selected photo off the main thread while the loading dialog blocks input, then
    // hands the result to the GPU view and applies the first effect.
    private class AsyncLoadData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Quality 0 with JPEG yields a heavily compressed bitmap; any exception is
                // recorded and leaves workBitmap null, which onPostExecute treats as a failed
                // load.
                workBitmap = new Compressor(ThreeDMirrorActivity.this)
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
        protected void onPostExecute(Void success) {
            super.onPostExecute(success);
            // A null bitmap means decoding failed, so the activity closes with a message instead
            // of showing empty panes.
            if (workBitmap == null) {
                Constants.dismissWithCheck(loadingDialog);
                Toast.makeText(ThreeDMirrorActivity.this, "The photo could not be opened", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // The GPU view needs the image before any filter can be rendered. ThreeDMethod(0) then
            // runs with filteredBitmap still null, so it compresses the file once more on the main
            // thread before the dialog is dismissed.
            gpuImageView.setImage(workBitmap);
            ThreeDMethod(0);
            Constants.dismissWithCheck(loadingDialog);
        }
    }

    // Wires the save and sticker download buttons and keeps the panes moving together: when one
    // pane is dragged or zoomed, the others copy its position. In two-pane mode panes 1 and 2 copy
    // each other directly; in four-pane mode each other pane gets the moved pane's index and its
    // own index.
    private void clickEvent() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SavePhotoToPhone();
            }
        });

        touchImage1.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {

                if (currentPosition != 0) {
                    touchImage2.setShapeRowImagePosition(touchImage1, 1, 2);
                    touchImage3.setShapeRowImagePosition(touchImage1, 1, 3);
                    touchImage4.setShapeRowImagePosition(touchImage1, 1, 4);
                } else {
                    touchImage2.setShapeImagePosition(touchImage1);
                }
            }
        });
        touchImage2.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {

                if (currentPosition != 0) {
                    touchImage1.setShapeRowImagePosition(touchImage2, 2, 1);
                    touchImage3.setShapeRowImagePosition(touchImage2, 2, 3);
                    touchImage4.setShapeRowImagePosition(touchImage2, 2, 4);
                } else {
                    touchImage1.setShapeImagePosition(touchImage2);
                }
            }
        });
        touchImage3.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                // Panes 3 and 4 always use the four-pane form; in two-pane mode they are GONE.
                touchImage1.setShapeRowImagePosition(touchImage3, 3, 1);
                touchImage2.setShapeRowImagePosition(touchImage3, 3, 2);
                touchImage4.setShapeRowImagePosition(touchImage3, 3, 4);

            }
        });
        touchImage4.setOnTouchImageViewListener(new TouchImageViewWidget.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                touchImage1.setShapeRowImagePosition(touchImage4, 4, 1);
                touchImage2.setShapeRowImagePosition(touchImage4, 4, 2);
                touchImage3.setShapeRowImagePosition(touchImage4, 4, 3);

            }
        });
        downloadStickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request code 262 is matched in onActivityResult, which reloads the same
                // category after a successful download.
                if (DataBinder.checkInternet(ThreeDMirrorActivity.this)) {
                    Intent downloadIntent = new Intent(ThreeDMirrorActivity.this, StickerDownloadActivity.class);
                    downloadIntent.putExtra("stickerdirectoryname", stickerDirectoryName);
                    downloadIntent.putExtra("stickerDirectoryposition", stickerPosition);
                    startActivityForResult(downloadIntent, 262);
                } else {
                    Toast.makeText(ThreeDMirrorActivity.this, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    // Captures captureLayout from its drawing cache with the sticker view locked, scales the
    // result so its width reaches 1000 px, and saves it. photoEdited is set first, so back exits
    // without the dialog even if the capture fails. Any exception, including a missing cache, is
    // only recorded, and nothing is shared.
    public void SavePhotoToPhone() {
        photoEdited = true;
        Bitmap capturePhoto;

        try {
            if (!stickerView.isLocked()) {
                stickerView.setLocked(true);
            }
            captureLayout.setDrawingCacheEnabled(true);
            capturePhoto = captureLayout.getDrawingCache();

            // Example: a 600x800 capture has ratio 0.75, so it is portrait and becomes 750x1000. A
            // 900x600 capture has ratio 1.5 and becomes 1000x667. A 720x720 square takes the
            // second branch and becomes 1000x1000. Captures 1000 px wide or wider keep their size.
            float ratio = (float) capturePhoto.getWidth() / (float) capturePhoto.getHeight();

            int fixedWidth = 1000;
            int expectedHeight = 1000;
            if (capturePhoto.getWidth() >= fixedWidth) {
                // Already large enough: keep the captured size
                expectedHeight = capturePhoto.getHeight();
                fixedWidth = capturePhoto.getWidth();
            } else {
                // Scale up so the shorter side reaches the fixed size
                if (capturePhoto.getWidth() < capturePhoto.getHeight()) {
                    // Portrait
                    fixedWidth = Math.round(fixedWidth * ratio);
                } else {
                    // Landscape
                    expectedHeight = Math.round(expectedHeight / ratio);
                }
            }

            Matrix matrix = new Matrix();
            matrix.postScale((float) fixedWidth / capturePhoto.getWidth(),
                    (float) expectedHeight / capturePhoto.getHeight());
            Bitmap resizedBitmap = Bitmap.createBitmap(
                    capturePhoto, 0, 0, capturePhoto.getWidth(), capturePhoto.getHeight(), matrix, true);

            savedImagePath = ImageOperation.takeScreenshot(activity, resizedBitmap, getResources().getString(R.string.save_image_name_2));

            // With an ad loaded, ShareActivity is opened by the ad's dismissal callback, after
            // this method has returned; without one, it opens here.
            if (interstitialAd != null) {
                pendingShareFlag = true;
                displayIntertatialAds();
            } else {
                try {
                    Intent shareIntent = new Intent(activity, ShareActivity.class);
                    shareIntent.putExtra(Constants.INT_STOREPATH, savedImagePath);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            // The sticker view is unlocked again right after the file is written, before any ad
            // appears.
            if (stickerView.isLocked()) {
                stickerView.setLocked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void SymbolClick(int position) {
        Drawable drawable = ContextCompat.getDrawable(this, symbolList.get(position).getThumb());
        Bitmap b = BitmapFactory.decodeResource(getApplicationContext().getResources(), symbolList.get(position).getThumb());
        BitmapDrawable resultDrawable = new BitmapDrawable(getResources(), b);
        stickerView.addSticker(new DrawableSticker(resultDrawable));
    }

    // Creates or updates a text sticker from the EditText and the text settings in Fragment_Text,
    // then closes the text panel. viewBG is first resized to the EditText's measured size so a
    // pattern background drawn from it matches the text. With empty text no sticker changes, but
    // the panel still closes.
    public void addTextSticker(View view) {
        View textBackground = findViewById(R.id.viewBG);
        bottomTabLayout.getTabAt(4).setSelected(false);
        String text = textInput.getText().toString();
        int measuredWidth = textInput.getMeasuredWidth();
        int measuredHeight = textInput.getMeasuredHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textBackground.getLayoutParams();
        layoutParams.height = measuredHeight;
        layoutParams.width = measuredWidth;
        textBackground.setLayoutParams(layoutParams);
        textBackground.requestLayout();
        if (!textInput.getText().toString().equals("")) {
            // Editing takes typeface and color from the EditText, which the double-tap handler and
            // the text pages filled, and keeps the sticker's place on the canvas.
            if (selectedTextSticker != null) {
                // Update the sticker being edited
                selectedTextSticker.setText(text);
                selectedTextSticker.setTypeface(textInput.getTypeface());
                selectedTextSticker.setTextColor(textInput.getCurrentTextColor());
                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background);
                if (Fragment_Text.bgStatus) {
                    // Background mode 0 tints the stroke_rect drawable with bgColor as both
                    // multiply and add color. It is drawn at its intrinsic size, at least 1x1 when
                    // that size is unknown, then scaled to the EditText size. Other modes treat
                    // bgColor as a drawable resource that is tiled across viewBG and captured into
                    // a bitmap. Opacity maps a 0–100 value to 0–255: 50 gives round(127.5) = 128.
                    if (Fragment_Text.currentBg == 0) {
                        // Tinted stroke rectangle as background
                        Drawable strokeDrawable = activity.getResources().getDrawable(R.drawable.stroke_rect);
                        int bgColor = Fragment_Text.bgColor;
                        strokeDrawable.setColorFilter(new LightingColorFilter(bgColor, bgColor));
                        int intrinsicWidth = strokeDrawable.getIntrinsicWidth();
                        int intrinsicHeight = strokeDrawable.getIntrinsicHeight();
                        Bitmap strokeBitmap = Bitmap.createBitmap(intrinsicWidth <= 0 ? 1 : intrinsicWidth,
                                intrinsicHeight <= 0 ? 1 : intrinsicHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(strokeBitmap);
                        strokeDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        strokeDrawable.draw(canvas);
                        drawable = new BitmapDrawable(getResources(),
                                Bitmap.createScaledBitmap(strokeBitmap, measuredWidth, measuredHeight, true));
                        drawable.setAlpha(Math.round(Fragment_Text.opacityBGProgress / 100.0F * 255.0F));
                    } else {
                        // Tiled pattern as background
                        Bitmap patternBitmap = BitmapFactory.decodeResource(getResources(), Fragment_Text.bgColor);
                        BitmapDrawable patternDrawable = new BitmapDrawable(getResources(), patternBitmap);
                        patternDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        textBackground.setBackgroundDrawable(patternDrawable);
                        Bitmap backgroundBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(backgroundBitmap);
                        textBackground.layout(textBackground.getLeft(), textBackground.getTop(), textBackground.getRight(), textBackground.getBottom());
                        textBackground.draw(canvas);
                        drawable = new BitmapDrawable(getResources(), backgroundBitmap);
                        drawable.setAlpha(Math.round(Fragment_Text.opacityBGProgress / 100.0F * 255.0F));
                    }
                }
                selectedTextSticker.setDrawable(drawable);
                selectedTextSticker.setTextShadowColor(Fragment_Text.shadowRadius, Fragment_Text.shadowX, Fragment_Text.shadowY,
                        Fragment_Text.shadowColor);
                selectedTextSticker.setAlpha(textInput.getPaint().getAlpha());
                selectedTextSticker.resizeText();
            } else {
                // Create a new text sticker
                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background);
                if (Fragment_Text.bgStatus) {
                    if (Fragment_Text.currentBg == 0) {
                        Drawable strokeDrawable = activity.getResources().getDrawable(R.drawable.stroke_rect);
                        int bgColor = Fragment_Text.bgColor;
                        strokeDrawable.setColorFilter(new LightingColorFilter(bgColor, bgColor));
                        int intrinsicWidth = strokeDrawable.getIntrinsicWidth();
                        int intrinsicHeight = strokeDrawable.getIntrinsicHeight();
                        Bitmap strokeBitmap = Bitmap.createBitmap(intrinsicWidth <= 0 ? 1 : intrinsicWidth,
                                intrinsicHeight <= 0 ? 1 : intrinsicHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(strokeBitmap);
                        strokeDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        strokeDrawable.draw(canvas);
                        drawable = new BitmapDrawable(getResources(),
                                Bitmap.createScaledBitmap(strokeBitmap, measuredWidth, measuredHeight, true));
                    } else {
                        Bitmap patternBitmap = BitmapFactory.decodeResource(getResources(), Fragment_Text.bgColor);
                        BitmapDrawable patternDrawable = new BitmapDrawable(getResources(), patternBitmap);
                        patternDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        textBackground.setBackgroundDrawable(patternDrawable);
                        Bitmap backgroundBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(backgroundBitmap);
                        textBackground.layout(textBackground.getLeft(), textBackground.getTop(), textBackground.getRight(), textBackground.getBottom());
                        textBackground.draw(canvas);
                        drawable = new BitmapDrawable(getResources(), backgroundBitmap);
                    }
                    drawable.setAlpha(Math.round(Fragment_Text.opacityBGProgress / 100.0F * 255.0F));
                }
                newTextSticker = new TextSticker(getApplicationContext());
                newTextSticker.setDrawable(drawable);
                newTextSticker.setText(text);
                newTextSticker.resizeText();
                stickerView.addSticker(newTextSticker);
                // The new sticker becomes the selection, so later adds edit it until it is deleted
                // or the text tab resets the selection.
                selectedTextSticker = newTextSticker;
                Typeface fontTypeface = Fragment_Text.fontTypeface;
                if (fontTypeface != null) {
                    selectedTextSticker.setTypeface(fontTypeface);
                }
                selectedTextSticker.setTextShadowColor(Fragment_Text.shadowRadius, Fragment_Text.shadowX, Fragment_Text.shadowY,
                        Fragment_Text.shadowColor);
                if (Fragment_Text.currentColor == 0) {
                    selectedTextSticker.setTextColor(Fragment_Text.txtColor);
                }
                selectedTextSticker.setAlpha(Math.round(Fragment_Text.opacityTxtProgress / 100.0F * 255.0F));
            }
            stickerView.invalidate();
            // Stops later openings of the text tab from resetting defaults and clearing the
            // selection.
            StickerView.isStickerTouch = true;
            // viewBG returns to wrap-content so the next call measures afresh; this runs only when
            // text was entered.
            textBackground.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            textBackground.requestLayout();
        }
        if (textPanel.getVisibility() == View.VISIBLE) {
            textPanel.setVisibility(View.GONE);
            Fragment_Text.dismissSoftKeyboard(inputMethodManager, textInput);
            textPager.setCurrentItem(2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 262) {
            applySticker(stickerPosition);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (submenuLayout.getVisibility() == View.VISIBLE) {
            // Every tab is deselected so the next tap on any tab opens its menu instead of closing
            // it.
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
            if (textPanel.getVisibility() == View.VISIBLE) {
                textLayout();
                bottomTabLayout.getTabAt(4).setSelected(false);
            } else {
                if (downloadPanel.getVisibility() == View.VISIBLE) {
                    downloadPanel.setVisibility(View.GONE);
                } else {
                    if (stickerPanel.getVisibility() == View.VISIBLE) {
                        stickerPanel.setVisibility(View.GONE);
                    } else {
                        if (photoEdited) {
                            finish();
                        } else {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                    activity);
                            // set title
                            alertDialogBuilder.setTitle(getResources().getString(R.string.alert_Title_text));
                            // set dialog message
                            alertDialogBuilder
                                    .setMessage(getResources().getString(R.string.alert_Supporting_text))
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            finish();
                                        }
                                    });

                            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                            alertDialogBuilder.setNeutralButton("Save", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    SavePhotoToPhone();
                                }
                            });
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // Requests one interstitial. When it is dismissed, or fails to show, the reference is cleared
    // and ShareActivity opens with savedImagePath, so sharing still happens when the ad cannot
    // appear. The load runs only from onCreate, so an activity shows at most one ad; later saves
    // share directly. An ad that loads after a save is kept for the next save.
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.admob_3dmirror_save_interstitial_ads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                        interstitialAd = mInterstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                /**
                                 * Called when fullscreen content is dismissed.
                                 */
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                Intent shareIntent = new Intent(getApplicationContext(), ShareActivity.class);
                                shareIntent.putExtra(Constants.INT_STOREPATH, savedImagePath);
                                startActivity(shareIntent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                /**
                                 * Called when fullscreen content failed to show.
                                 */
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                // Reuses the dismissal path so a failed show still opens the share
                                // screen.
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                /**
                                 * Called when fullscreen content is shown.
                                 */

                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        interstitialAd = null;
                    }
                });
    }

    // Shows the ad dialog for one second and then the ad. The reference is checked again when the
    // delay ends, and nothing is shown if it has been cleared by then.
    public void displayIntertatialAds() {
        if (interstitialAd != null) {
            adDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Constants.dismissWithCheck(adDialog);
                    if (interstitialAd != null) {
                        interstitialAd.show(ThreeDMirrorActivity.this);
                    }
                }
            }, 1000);
        }
    }

    // Hides the keyboard only when it could be open (page 1), hides the text panel and returns the
    // pager to page 2, which also fires the page listener.
    public void textLayout() {

        if (textPager.getCurrentItem() == 1) {
            Fragment_Text.dismissSoftKeyboard(inputMethodManager, textInput);
        }
        textPanel.setVisibility(View.GONE);
        textPager.setCurrentItem(2, true);
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden on pause and shown again on resume only while the text panel is
        // open on page 1.
        if (textPanel.getVisibility() == View.VISIBLE && textPager.getCurrentItem() == 1)
            Fragment_Text.dismissSoftKeyboard(inputMethodManager, textInput);
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (textPanel.getVisibility() == View.VISIBLE && textPager.getCurrentItem() == 1) {
            Fragment_Text.showSoftKeyboard(inputMethodManager, textInput);
        }
        super.onResume();
    }


    // Lists sticker categories with icon, name and a border on the last tapped row. It is an inner
    // class so a tap can call the activity's applySticker directly. The selected row is kept as a
    // string starting at "-1", which matches no position, so no border shows at first.
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

        ArrayList<StickerData> stickers;
        Context context;
        String selectedPosition = "-1";

        public StickerAdapter(Context context, ArrayList<StickerData> stickers) {
            this.stickers = stickers;
            this.context = context;
        }

        @Override
        public StickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(com.bramerel.mirror.frame.editor.R.layout.adapter_sticker, parent, false);
            return new StickerAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            Glide.with(ThreeDMirrorActivity.this)
                    .load(stickers.get(position).getStickerIcon())
                    .placeholder(com.bramerel.mirror.frame.editor.R.drawable.placeholder)
                    .into(holder.stickerIcon);
            holder.stickerNameText.setText(stickers.get(position).getStickerName());
            // The string is parsed on every bind; only the row equal to the last tapped position
            // shows its border.
            if (position == Integer.parseInt(selectedPosition)) {
                holder.border.setVisibility(View.VISIBLE);
            } else {
                holder.border.setVisibility(View.INVISIBLE);
            }
            holder.stickerIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row, loads that category's pages, then rebinds every row
                    // so the old border disappears and the new one appears.
                    selectedPosition = String.valueOf(position);
                    applySticker(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView stickerIcon;
            RelativeLayout border;
            TextView stickerNameText;

            public ViewHolder(View itemView) {
                super(itemView);
                stickerIcon = itemView.findViewById(R.id.sticker_img);
                border = itemView.findViewById(R.id.border);
                stickerNameText = itemView.findViewById(R.id.txtstickerName);
            }
        }
    }


}
