/*
 * Edits one photo as a repeated-image collage: the image path from the launching intent is
 * decoded, cut by cropBitmap1 and painted by SetImage into every ImageView of thirteen frame
 * layouts, of which ThemeMethod keeps one visible. Footer icons toggle exclusive panels for
 * frames, downloadable backgrounds, asset stickers and text stickers, and launch the eraser and
 * sticker-download screens, whose results return through onActivityResult. DownloadCallback writes
 * download progress into the EchoBG model and any visible row. Text styling comes from static
 * fields of Fragment_Text1. onCreate must run InitilizeViews before ClickEvent and
 * bindTextSticker, since both use the views it finds.
 */
package com.bramerel.mirror.frame.editor.activity.photo_echo_mirror;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.DrawableSticker;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.StickerView;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.TextSticker;
import com.bramerel.mirror.frame.editor.Multithreaded.CallBack;
import com.bramerel.mirror.frame.editor.Multithreaded.DownloadException;
import com.bramerel.mirror.frame.editor.Multithreaded.DownloadManager;
import com.bramerel.mirror.frame.editor.Multithreaded.DownloadRequest;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.ShareActivity;
import com.bramerel.mirror.frame.editor.StickerDownloadActivity;
import com.bramerel.mirror.frame.editor.adapter.EchoBGAdapter;
import com.bramerel.mirror.frame.editor.adapter.MirrormagicAdapter;
import com.bramerel.mirror.frame.editor.fragment_text_stickerview.Fragment_Text1;
import com.bramerel.mirror.frame.editor.model.EchoBG;
import com.bramerel.mirror.frame.editor.model.EchoMirror;
import com.bramerel.mirror.frame.editor.model.StickerData;
import com.bramerel.mirror.frame.editor.pager.FragmentPageAdapter;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DBHelper;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.bramerel.mirror.frame.editor.utils.ImageOperation;
import com.bramerel.mirror.frame.editor.utils.OnItemClickListener;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;
import com.bramerel.mirror.frame.editor.widget.CustomViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements the callback interfaces of MirrormagicAdapter (ThemeMethod) and EchoBGAdapter
 * (echobgmethod), and onCreate registers it as the background adapter's item-click listener
 * (onItemClick). Most state lives in plain fields shared by the click listeners, the inner
 * adapter, the touch listener and the download callbacks, which all reach it through
 * EchoMirrorActivity.this or a stored reference.
 */
public class EchoMirrorActivity extends AppCompatActivity implements MirrormagicAdapter.ThemeCallback, EchoBGAdapter.EchoBGCallback, OnItemClickListener<EchoBG> {
    public static int Request_Code = 200;
    /**
     * Formats megabyte figures with two decimal places for getDownloadPerSize, e.g. 1.5 becomes
     * 1.50.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");
    /**
     * Typeface preferred for newly created text stickers in addTextSticker; when it is null the
     * typeface of addTxtEditText is used instead. Being static, a value set once persists across
     * activity instances.
     */
    public static Typeface fontTypeface;
    /**
     * Canvas holding the drawable and text stickers; static so addStickerlayout and the touch
     * listener can reach it without an activity reference. It is assigned in InitilizeViews, so
     * adding a sticker before onCreate has run meets a null field. SavePhotoToPhone locks it
     * during capture and the touch listener unlocks it on finger up.
     */
    public static StickerView stickerView;
    /**
     * Text sticker currently being edited: addTextSticker restyles it in place when non-null and
     * otherwise creates a new TextSticker and stores it here. The add-text button sets it back to
     * null so the next confirm creates a fresh sticker instead of rewriting the last one.
     */
    public static TextSticker temp_sticker;
    Activity activity = this;
    /**
     * croppedBitmap is the image SetImage paints into every frame cell; flipBitmap is a
     * horizontally mirrored copy made after each decode, and the flip button mirrors both so they
     * stay mirror images of each other.
     */
    Bitmap croppedBitmap, flipBitmap;
    /**
     * Background drawable last applied by echobgmethod.
     */
    Drawable bitDraw;
    private RelativeLayout Eight_Frame;
    LinearLayoutManager mirrorLayoutManager;
    private RelativeLayout Five_Frame;
    private RelativeLayout First_Frame;
    private RelativeLayout Fourth_Frame;
    /**
     * Directory named echobg inside the app files directory; onItemClick sets it before a download
     * starts and DownloadCallback.onCompleted reads it again to find the finished file.
     */
    File echoBgFolder;
    LinearLayoutManager bgLayoutManager;
    /**
     * Adapter for the background strip; echobgmethod moves its selection and DownloadCallback
     * looks up its rows to show progress.
     */
    EchoBGAdapter echoBgAdapter;
    /**
     * Adapter for the frame strip; ThemeMethod tells it which position to highlight.
     */
    MirrormagicAdapter frameMagicAdapter;
    private RelativeLayout Leven_Frame;
    private RelativeLayout Nine_Frame;
    private RelativeLayout Second_Frame;
    private RelativeLayout Seven_Frame;
    private RelativeLayout Sixth_Frame;
    ImageView bottom_close;
    EditText addTxtEditText;
    InputMethodManager inputMethodManager;
    ImageView done;
    TextSticker textSticker;
    private RelativeLayout Ten_Frame;

    /**
     * Frame entries; onCreate clears this initial list and replaces it with the list from
     * DataBinder.fetchEchoMirrorData, which the frame adapter then receives.
     */
    public List<EchoMirror> themeList = new ArrayList<>();
    private RelativeLayout Third_Frame;
    private RelativeLayout Thrteen_Frame;
    private RelativeLayout Twelve_Frame;
    /**
     * Raw list of EchoBG rows loaded from DBHelper in onCreate; onItemClick indexes it by adapter
     * position, so it must stay in the same order as the adapter data.
     */
    ArrayList<EchoBG> echoBgList = new ArrayList<>();

    /**
     * Background RecyclerView; InitilizeViews also assigns it with findViewById.
     */
    @BindView(R.id.rvbg)
    RecyclerView rvbg;

    public RecyclerView rvmirror;
    private ImageView imagef10_1;
    private ImageView imagef10_2;
    private ImageView imagef10_3;
    private ImageView imagef10_4;
    private ImageView imagef10_5;
    private ImageView imagef11_1;
    private ImageView imagef11_2;
    private ImageView imagef11_3;
    private ImageView imagef11_4;
    private ImageView imagef11_5;
    private ImageView imagef12_1;
    private ImageView imagef12_2;
    private ImageView imagef12_3;
    private ImageView imagef12_4;
    private ImageView imagef12_5;
    private ImageView imagef12_6;
    private ImageView imagef12_7;
    private ImageView imagef12_8;
    private ImageView imagef13_1;
    private ImageView imagef13_2;
    private ImageView imagef13_3;
    private ImageView imagef13_4;
    private ImageView imagef13_5;
    private ImageView imagef1_1;
    private ImageView imagef1_2;
    private ImageView imagef1_3;
    private ImageView imagef1_4;
    private ImageView imagef1_5;
    private ImageView imagef1_6;
    private ImageView imagef2_1;
    private ImageView imagef2_2;
    private ImageView imagef2_3;
    private ImageView imagef2_4;
    private ImageView imagef2_5;
    private ImageView imagef3_1;
    private ImageView imagef3_2;
    private ImageView imagef3_3;
    private ImageView imagef3_4;
    private ImageView imagef3_5;
    private ImageView imagef3_6;
    private ImageView imagef3_7;
    private ImageView imagef3_8;
    private ImageView imagef4_1;
    private ImageView imagef4_2;
    private ImageView imagef4_3;
    private ImageView imagef4_4;
    private ImageView imagef4_5;
    private ImageView imagef5_1;
    private ImageView imagef5_2;
    private ImageView imagef5_3;
    private ImageView imagef5_4;
    private ImageView imagef5_5;
    private ImageView imagef5_6;
    private ImageView imagef5_7;
    private ImageView imagef5_8;
    private ImageView imagef5_9;
    private ImageView imagef6_1;
    private ImageView imagef6_2;
    private ImageView imagef6_3;
    private ImageView imagef6_4;
    private ImageView imagef6_5;
    private ImageView imagef6_6;
    private ImageView imagef6_7;
    private ImageView imagef6_8;
    private ImageView imagef6_9;
    private ImageView imagef7_1;
    private ImageView imagef7_2;
    private ImageView imagef7_3;
    private ImageView imagef7_4;
    private ImageView imagef7_5;
    private ImageView imagef7_6;
    private ImageView imagef8_1;
    private ImageView imagef8_2;
    private ImageView imagef8_3;
    private ImageView imagef8_4;
    private ImageView imagef8_5;
    private ImageView imagef8_6;
    private ImageView imagef9_1;
    private ImageView imagef9_2;
    private ImageView imagef9_3;
    private ImageView imagef9_4;
    private ImageView imagef9_5;
    private ImageView imagef9_6;
    private ImageView imagef9_7;
    private ImageView imagef9_8;
    private ImageView imagef9_9;
    /**
     * Gesture state kept for the zoom listener: 0 idle, 1 a one-finger drag set on ACTION_DOWN, 2
     * a pinch set on a second finger only when the fingers are more than 10 px apart;
     * ACTION_POINTER_UP drops it back to 0.
     */
    private int mode = 0;
    /**
     * Angle in degrees of the two-finger line at the latest move, taken from rotation().
     */
    private float newRot = 0.0f;
    int screenHeight, screenWidth;
    /**
     * Finger spacing at the moment the second finger went down; pinch scale is measured as a ratio
     * against it.
     */
    private float oldDist = 1.0f;
    String savedImagePath;
    /**
     * Flag that the Scroll listener clears once the background list reports scroll state 0.
     */
    private boolean selectFlag;
    /**
     * Angle of the two-finger line at ACTION_POINTER_DOWN; move events rotate by the difference
     * from it.
     */
    private float startRotation = 0.0f;
    /**
     * Last pinch scale the zoom listener accepted, always above 0.6.
     */
    float scaleFactor;
    /**
     * Index into Constants.stickerArrayList of the last chosen sticker category; kept so the
     * sticker-download result (request 262) can run applySticker again for the same category.
     */
    int selectedStickerPosition;
    RecyclerView stickerRecycler;
    LinearLayoutManager stickerLayoutManager;
    StickerAdapter stickerAdapter;
    /**
     * Asset file names of the selected category, filled by applySticker and handed to the sticker
     * pager adapter.
     */
    ArrayList stickerImages = new ArrayList();
    /**
     * Pager adapter rebuilt by applySticker for each category; textTabLayout is the text panel's
     * tab strip found in InitilizeViews.
     */
    FragmentPageAdapter stickerPageAdapter;SmartTabLayout textTabLayout;
    ViewPager stickerPager;
    /**
     * Asset directory of the chosen category, also passed to StickerDownloadActivity.
     */
    String stickerDirectoryName;
    CircleIndicator stickerIndicator;
    RelativeLayout stickerLayout;
    RelativeLayout downloadLayout;
    /**
     * Sticker category strip panel that the stickers icon toggles.
     */
    LinearLayout stickersPanel;
    Button downloadStickerButton;
    /**
     * Slide animations loaded once in InitilizeViews; applySticker plays slideUpAnim only when
     * stickerLayout goes from hidden to shown.
     */
    Animation slideUpAnim, slideDownAnim;

    /**
     * textEditLayout is the text style panel holding the tab pager; statusTextLayout is the text
     * entry bar shown by the add-text button.
     */
    LinearLayout textEditLayout, statusTextLayout;
    CustomViewPager textViewPager;
    /**
     * Database helper that supplies the background list and stores the path of each finished
     * download.
     */
    DBHelper dbHelper;
    /**
     * Pixel size of originalBitmap, recorded after each decode; cropBitmap1 derives both its
     * output size and its draw rectangle from them.
     */
    int imageHeight, imageWidth;
    /**
     * Set by SavePhotoToPhone; when true, onBackPressed finishes without asking to save.
     */
    boolean imageSaved = false;
    ImageView background;
    /**
     * Layout that the zoom listener moves by margins and scales and rotates with two-finger
     * gestures.
     */
    private RelativeLayout ZoomPan_Layout;
    /**
     * Full decoded photo; cropBitmap1 reads it and the eraser button passes it on through
     * Constants.cropbitmap.
     */
    Bitmap originalBitmap;

    /**
     * mainLayout is the view captured as the saved image; bgPanel and mirrorPanel are the
     * background and frame pickers that the footer toggles.
     */
    RelativeLayout mainLayout, bgPanel, mirrorPanel;
    TextView txtBack, txtGallery, txtAddFrame, txtFlip, txtEraser, txtStickers, txtText, txtSave;
    ImageView backButtonIcon, frameButtonIcon, galleryButtonIcon, flipButtonIcon, eraserButtonIcon, stickersButtonIcon, saveButtonIcon, addTextButtonIcon;
    LinearLayout optionsLayout;
    /**
     * Close control shown together with the frame or background panel; tapping it hides all picker
     * panels.
     */
    RelativeLayout cancelLayout;
    LinearLayout.LayoutParams defaultParams;

    /**
     * Scroll listener added to the background list in onCreate; it clears selectFlag when
     * scrolling stops and tracks the vertical offset.
     */
    class Scroll extends RecyclerView.OnScrollListener {

        /**
         * Vertical scroll offset the list reported after the latest scroll step.
         */
        private int offset = 0;

        Scroll() {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a change to state 0 clears the flag; every other state change leaves it as it
            // is.
            if (EchoMirrorActivity.this.selectFlag && newState == RecyclerView.SCROLL_STATE_IDLE) {
                EchoMirrorActivity.this.selectFlag = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            this.offset = recyclerView.computeVerticalScrollOffset();
        }
    }


    /**
     * Gives the tapped item a file name built from the id of the entry at the same position in
     * echoBgList, e.g. id 7 gives echo_7_bgimg.png, sets its download URL to a fixed base followed
     * by that same name, makes sure the echobg folder exists and starts the download. The passed
     * item itself is changed, not a copy of it.
     */
    @Override
    public void onItemClick(View view, int position, EchoBG item) {
        item.setName("echo_" + this.echoBgList.get(position).getId() + "_bgimg.png");
        item.setUrl(Constants.SERVER_BASE_URL + "app/echobg/echo_" + this.echoBgList.get(position).getId() + "_bgimg.png");
        // The folder sits directly in the app files directory, so mkdir only has to create this
        // last level.
        echoBgFolder = new File(getFilesDir() + "", "echobg");
        if (!echoBgFolder.exists()) {
            echoBgFolder.mkdir();
        }
        // The position travels with the request so the callback can find the row to update.
        download(position, item.getUrl(), item);
    }

    /**
     * Static entry for adding an image sticker from outside the activity; it wraps the drawable in
     * a DrawableSticker and relies on stickerView having been set by InitilizeViews.
     */
    public static void addStickerlayout(Drawable drawable) {
        stickerView.addSticker(new DrawableSticker(drawable));
    }

    /**
     * Shows the sticker category at position in Constants.stickerArrayList: its asset directory is
     * listed through DataBinder, and if that yields at least one file a new FragmentPageAdapter
     * pages through them and the sticker layout is shown; otherwise the download layout is shown
     * instead. For example a category whose directory lists no files shows only the download
     * button.
     */
    private void applySticker(int position) {
        this.selectedStickerPosition = position;
        this.stickerDirectoryName = Constants.stickerArrayList.get(position).getStickerDirectoryName();
        try {
            // An IOException is only printed, leaving stickerImages as it was for the previous
            // category.
            this.stickerImages = DataBinder.listStickerFiles(this.stickerDirectoryName, getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.stickerImages.size() > 0) {
            this.stickerPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), this.stickerImages, getResources(), true);
            // Keeps four pages on each side alive so swiping does not rebuild nearby sticker
            // pages.
            this.stickerPager.setOffscreenPageLimit(4);
            this.stickerPager.setAdapter(this.stickerPageAdapter);
            // The indicator is bound to the pager and also observes the adapter, so its dots
            // follow any change in page count.
            this.stickerIndicator.setViewPager(this.stickerPager);
            this.stickerPageAdapter.registerDataSetObserver(this.stickerIndicator.getDataSetObserver());
            this.downloadLayout.setVisibility(View.GONE);
            // The slide-up animation runs only when the layout was hidden, so picking another
            // category while it is showing does not replay it.
            if (this.stickerLayout.getVisibility() != View.VISIBLE) {
                this.stickerLayout.startAnimation(this.slideUpAnim);
            }
            this.stickerLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.downloadLayout.setVisibility(View.VISIBLE);
        this.stickerLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the text style pager: viewpager_text_sticker is inflated into tabTextSticker, the
     * SmartTabLayout gets an icon-and-label tab view, three pages are filled with Fragment_Text1,
     * swiping is disabled so only tab taps switch pages, and the pager opens on the middle tab. It
     * looks up views by id, so it must run after setContentView, and its tab provider only knows
     * positions 0 to 2.
     */
    private void bindTextSticker() {
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        this.textEditLayout = findViewById(R.id.textlayoutforedit);
        ViewGroup view = findViewById(R.id.tabTextSticker);
        // Inflated with attachToRoot false and then added explicitly, so the pager is a child of
        // tabTextSticker before the lookups below.
        view.addView(LayoutInflater.from(this).inflate(R.layout.viewpager_text_sticker, view, false));
        this.textViewPager = findViewById(R.id.viewPagerTextSticker);
        SmartTabLayout smartTabLayout = findViewById(R.id.viewpagertextsticker);
        // With paging off, swipes inside the text panel do not change the style page; only tab
        // clicks do.
        this.textViewPager.setPagingEnabled(false);
        smartTabLayout.setDividerColors(ContextCompat.getColor(this.activity, R.color.transparent));
        final LayoutInflater inflater = LayoutInflater.from(smartTabLayout.getContext());
        // Each tab gets an icon and a label by position: 0 Color, 1 Style, 2 Shadow. Any other
        // position throws IllegalStateException, so a page added below without a matching branch
        // crashes when tabs are created.
        smartTabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View tab = inflater.inflate(R.layout.custom_tab_text_echo_layout, container, false);
                ImageView icon = tab.findViewById(R.id.imgIcon);
                CustomTextView title = tab.findViewById(R.id.tabtext);
                String label;
                if (position == 0) {
                    icon.setImageResource(R.drawable.ic_font_color);
                    label = "Color";
                } else if (position == 1) {
                    icon.setImageResource(R.drawable.ic_font_style);
                    label = "Style";
                } else if (position == 2) {
                    icon.setImageResource(R.drawable.ic_font_advance);
                    label = "Shadow";
                } else {
                    throw new IllegalStateException("Invalid position: " + position);
                }
                title.setText(label);
                return tab;
            }
        });
        // All three pages use the same Fragment_Text1 class and the same title; the visible labels
        // come only from the tab provider above.
        FragmentPagerItems pages = new FragmentPagerItems(this.activity);
        pages.add(FragmentPagerItem.of("Fragment_Text1", Fragment_Text1.class));
        pages.add(FragmentPagerItem.of("Fragment_Text1", Fragment_Text1.class));
        pages.add(FragmentPagerItem.of("Fragment_Text1", Fragment_Text1.class));
        this.textViewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages));
        // setViewPager runs after the adapter is set, so the tab strip is built from the three
        // pages.
        smartTabLayout.setViewPager(this.textViewPager);
        // Opens on page 1, the Style tab, with a smooth scroll.
        this.textViewPager.setCurrentItem(1, true);
        smartTabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // Tabs 1 and 2 hide the soft keyboard; tab 0 leaves it as it is.
                if (position == 1 || position == 2) {
                    Fragment_Text1.dismissSoftKeyboard(EchoMirrorActivity.this.inputMethodManager, EchoMirrorActivity.this.addTxtEditText);
                }
            }
        });
    }

    /**
     * Returns a new ARGB bitmap 0.8 of the photo's width and 0.7 of its height, onto which all of
     * originalBitmap is drawn scaled into a rectangle 0.9 of each side from the top-left corner;
     * anything past the bitmap's edges is clipped. A 1000 x 800 photo gives an 800 x 560 result
     * showing the top-left 800 x 560 of the photo shrunk to 900 x 720. imageWidth and imageHeight
     * must already describe the same originalBitmap.
     */
    private Bitmap cropBitmap1() {
        System.out.println();
        // Each product is cast to int, which truncates, e.g. 0.7 x 333 = 233.1 gives 233; a photo
        // one pixel wide or tall gives a zero size, which createBitmap rejects.
        Bitmap resultBitmap = Bitmap.createBitmap((int) (this.imageWidth * 0.8d), (int) (this.imageHeight * 0.7d), Bitmap.Config.ARGB_8888);
        new Canvas(resultBitmap).drawBitmap(this.originalBitmap, null, new Rect(0, 0, (int) (this.imageWidth * 0.9d), (int) (this.imageHeight * 0.9d)), new Paint());
        return resultBitmap;
    }

    /**
     * Builds a DownloadRequest that saves under the item's name into echoBgFolder and hands it to
     * the shared DownloadManager with a DownloadCallback tied to this row position and item.
     * echoBgFolder must already be set, as onItemClick does first. An exception while building or
     * starting the request is logged and the download does not start.
     */
    private void download(int position, String downloadUri, EchoBG echoBG) {
        try {
            DownloadRequest downloadRequest = new DownloadRequest.Builder().setName(echoBG.getName()).setUri(echoBG.getUrl()).setFolder(echoBgFolder).build();
            DownloadManager.getInstance().download(downloadRequest, downloadUri, new DownloadCallback(position, echoBG));
        } catch (Exception e) {
            Log.d("msg", e.getMessage());
        }
    }

    /**
     * Converts both byte counts to megabytes by dividing by 1048576, that is 1024 x 1024, and
     * joins them as done/total, e.g. 5242880 of 10485760 bytes gives 5.00M/10.00M. The float
     * divisor keeps the fractional part.
     */
    private String getDownloadPerSize(long downloadedLength, long length) {
        return DF.format(downloadedLength / 1048576.0f) + "M" + "/" + DF.format(length / 1048576.0f) + "M";
    }

    /**
     * Looks up the background row currently laid out at position and casts it to
     * EchoBGAdapter.AppViewHolder; RecyclerView returns null when no holder is bound there, which
     * is why callers check isCurrentListViewItemVisible first.
     */
    private EchoBGAdapter.AppViewHolder getViewHolder(int position) {
        return (EchoBGAdapter.AppViewHolder) this.rvbg.findViewHolderForLayoutPosition(position);
    }

    /**
     * Tells whether position lies between the first and last visible rows of the background list,
     * both ends included; with rows 2 to 5 on screen, 5 is visible and 6 is not. The list's layout
     * manager must be a LinearLayoutManager, as onCreate sets.
     */
    private boolean isCurrentListViewItemVisible(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) this.rvbg.getLayoutManager();
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();
        if (firstPos <= position && position <= lastPos) {
            return true;
        }
        return false;
    }

    /**
     * Angle in degrees of the line from the second pointer to the first, from atan2 of the y and x
     * differences, so it lies between -180 and 180; a first pointer at (100, 100) and a second at
     * (0, 0) give 45. The event must carry at least two pointers.
     */
    private float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    /**
     * Straight-line distance in pixels between the first two pointers, e.g. offsets of 30 and 40
     * give 50; the event must carry two pointers.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }


    /**
     * Wires every footer and panel control. Most footer handlers follow one pattern: highlight
     * their own icon, hide the panels of the other tools, then either toggle their own panel or
     * run their action. It uses the fields set by InitilizeViews, so it must run after it.
     */
    public void ClickEvent() {
        this.bottom_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the text style panel without touching the sticker or the keyboard.
                EchoMirrorActivity.this.textEditLayout.setVisibility(View.GONE);
            }
        });
        // Starts StickerDownloadActivity for the current category only when DataBinder reports a
        // connection; request code 262 is matched in onActivityResult, which reloads the category
        // when that screen returns with result code -1.
        this.downloadStickerButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (DataBinder.checkInternet(EchoMirrorActivity.this)) {
                    Intent intent = new Intent(EchoMirrorActivity.this, StickerDownloadActivity.class);
                    intent.putExtra("stickerdirectoryname", EchoMirrorActivity.this.stickerDirectoryName);
                    intent.putExtra("stickerDirectoryposition", EchoMirrorActivity.this.selectedStickerPosition);
                    EchoMirrorActivity.this.startActivityForResult(intent, 262);
                    return;
                }
                Toast.makeText(EchoMirrorActivity.this, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
            }
        });
        // The back icon takes the highlight and then goes through onBackPressed, so it closes open
        // panels one at a time before leaving.
        this.backButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.changeBackButtonHoverColor();
                EchoMirrorActivity.this.onBackPressed();
            }
        });
        // Opening the background panel first hides the sticker views and the frame panel; a second
        // tap on the same icon closes it and resets every footer highlight.
        this.galleryButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.changeBGButtonHoverColor();
                EchoMirrorActivity.this.stickersPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.stickerLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.downloadLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.mirrorPanel.setVisibility(View.GONE);
                if (EchoMirrorActivity.this.bgPanel.getVisibility() == View.GONE) {
                    EchoMirrorActivity.this.bgPanel.setVisibility(View.VISIBLE);
                    EchoMirrorActivity.this.cancelLayout.setVisibility(View.VISIBLE);
                    return;
                }
                EchoMirrorActivity.this.changeButtonHoverColor();
                EchoMirrorActivity.this.bgPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.cancelLayout.setVisibility(View.GONE);
            }
        });
        // Same toggle as the background icon, but for the frame panel, which it shows together
        // with the cancel control.
        this.frameButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.changeFrameButtonHoverColor();
                EchoMirrorActivity.this.stickersPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.stickerLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.downloadLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.bgPanel.setVisibility(View.GONE);
                if (EchoMirrorActivity.this.mirrorPanel.getVisibility() == View.GONE) {
                    EchoMirrorActivity.this.mirrorPanel.setVisibility(View.VISIBLE);
                    EchoMirrorActivity.this.cancelLayout.setVisibility(View.VISIBLE);
                    return;
                }
                EchoMirrorActivity.this.changeButtonHoverColor();
                EchoMirrorActivity.this.mirrorPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.cancelLayout.setVisibility(View.GONE);
            }
        });
        // Hides every panel, then replaces both bitmaps with mirrored copies and repaints all
        // cells, so a second press restores the first orientation. Each press allocates two new
        // bitmaps.
        this.flipButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.stickersPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.stickerLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.downloadLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.bgPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.mirrorPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.cancelLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.changeFlipButtonHoverColor();
                EchoMirrorActivity.this.croppedBitmap = EchoMirrorActivity.this.flip(EchoMirrorActivity.this.croppedBitmap);
                EchoMirrorActivity.this.flipBitmap = EchoMirrorActivity.this.flip(EchoMirrorActivity.this.flipBitmap);
                EchoMirrorActivity.this.SetImage();
            }
        });
        // Hides every panel and hands originalBitmap to PhotoEraserActivity through the static
        // Constants.cropbitmap rather than the intent, with the secondtimeEraser extra set;
        // request code 260 routes its result to onActivityResult, which decodes the returned path
        // and repaints.
        this.eraserButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.stickersPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.stickerLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.downloadLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.bgPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.mirrorPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.cancelLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.changeEraserButtonHoverColor();
                Constants.cropbitmap = EchoMirrorActivity.this.originalBitmap;
                Intent intent = new Intent(EchoMirrorActivity.this.getApplicationContext(), PhotoEraserActivity.class);
                intent.putExtra(Constants.secondtimeEraser, true);
                EchoMirrorActivity.this.startActivityForResult(intent, 260);
            }
        });
        // Hides the frame and background panels and toggles the sticker category panel; closing it
        // also resets the footer highlight.
        this.stickersButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.changeStickerButtonHoverColor();
                EchoMirrorActivity.this.mirrorPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.bgPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.cancelLayout.setVisibility(View.GONE);
                if (EchoMirrorActivity.this.stickersPanel.getVisibility() == View.GONE) {
                    EchoMirrorActivity.this.stickersPanel.setVisibility(View.VISIBLE);
                    return;
                }
                EchoMirrorActivity.this.stickersPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.changeButtonHoverColor();
            }
        });
        // Hides the style panel and shows the text entry bar, brings up the keyboard with default
        // style values, and clears temp_sticker so the next confirm in addTextSticker creates a
        // new sticker.
        this.addTextButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.changeTextButtonHoverColor();
                EchoMirrorActivity.this.textEditLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.stickersPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.statusTextLayout.setVisibility(View.VISIBLE);
                Fragment_Text1.showSoftKeyboard(EchoMirrorActivity.this.inputMethodManager, EchoMirrorActivity.this.addTxtEditText);
                Fragment_Text1.setDefaultValues(EchoMirrorActivity.this.addTxtEditText, EchoMirrorActivity.this.activity);
                EchoMirrorActivity.temp_sticker = null;
            }
        });
        this.saveButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.SavePhotoToPhone();
            }
        });
        // Hides the frame, background and sticker panels along with itself and resets the footer
        // highlight.
        this.cancelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EchoMirrorActivity.this.mirrorPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.bgPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.stickersPanel.setVisibility(View.GONE);
                EchoMirrorActivity.this.cancelLayout.setVisibility(View.GONE);
                EchoMirrorActivity.this.changeButtonHoverColor();
            }
        });
    }

    /**
     * Looks up every view the activity uses and sets its starting state: only the first frame is
     * visible, matching ThemeMethod(0), the text entry bar and sticker layout are hidden, and the
     * sticker canvas is white, unlocked and constrained. It must run after setContentView and
     * before any method that touches these fields.
     */
    public void InitilizeViews() {

        this.First_Frame = findViewById(R.id.First_Frame);
        this.Second_Frame = findViewById(R.id.Second_Frame);
        this.Third_Frame = findViewById(R.id.Third_Frame);
        this.Fourth_Frame = findViewById(R.id.Fourth_Frame);
        this.Five_Frame = findViewById(R.id.Five_Frame);
        this.Sixth_Frame = findViewById(R.id.Sixth_Frame);
        this.Seven_Frame = findViewById(R.id.Seven_Frame);
        this.Eight_Frame = findViewById(R.id.Eight_Frame);
        this.Nine_Frame = findViewById(R.id.Nine_Frame);
        this.Ten_Frame = findViewById(R.id.Ten_Frame);
        this.Leven_Frame = findViewById(R.id.Leven_Frame);
        this.Twelve_Frame = findViewById(R.id.Twelve_Frame);
        this.Thrteen_Frame = findViewById(R.id.Thrteen_Frame);

        // Exactly one frame layout is visible at a time; ThemeMethod keeps that rule when another
        // frame is picked.
        this.First_Frame.setVisibility(View.VISIBLE);
        this.Second_Frame.setVisibility(View.GONE);
        this.Third_Frame.setVisibility(View.GONE);
        this.Fourth_Frame.setVisibility(View.GONE);
        this.Five_Frame.setVisibility(View.GONE);
        this.Sixth_Frame.setVisibility(View.GONE);
        this.Seven_Frame.setVisibility(View.GONE);
        this.Eight_Frame.setVisibility(View.GONE);
        this.Nine_Frame.setVisibility(View.GONE);
        this.Ten_Frame.setVisibility(View.GONE);
        this.Leven_Frame.setVisibility(View.GONE);
        this.Twelve_Frame.setVisibility(View.GONE);
        this.Thrteen_Frame.setVisibility(View.GONE);

        // One field per cell, named by frame number and then cell number; SetImage paints all of
        // them.
        this.imagef1_1 = findViewById(R.id.imagef1_1);
        this.imagef1_2 = findViewById(R.id.imagef1_2);
        this.imagef1_3 = findViewById(R.id.imagef1_3);
        this.imagef1_4 = findViewById(R.id.imagef1_4);
        this.imagef1_5 = findViewById(R.id.imagef1_5);
        this.imagef1_6 = findViewById(R.id.imagef1_6);


        this.imagef2_1 = findViewById(R.id.imagef2_1);
        this.imagef2_2 = findViewById(R.id.imagef2_2);
        this.imagef2_3 = findViewById(R.id.imagef2_3);
        this.imagef2_4 = findViewById(R.id.imagef2_4);
        this.imagef2_5 = findViewById(R.id.imagef2_5);


        this.imagef3_1 = findViewById(R.id.imagef3_1);
        this.imagef3_2 = findViewById(R.id.imagef3_2);
        this.imagef3_3 = findViewById(R.id.imagef3_3);
        this.imagef3_4 = findViewById(R.id.imagef3_4);
        this.imagef3_5 = findViewById(R.id.imagef3_5);
        this.imagef3_6 = findViewById(R.id.imagef3_6);
        this.imagef3_7 = findViewById(R.id.imagef3_7);
        this.imagef3_8 = findViewById(R.id.imagef3_8);


        this.imagef4_1 = findViewById(R.id.imagef4_1);
        this.imagef4_2 = findViewById(R.id.imagef4_2);
        this.imagef4_3 = findViewById(R.id.imagef4_3);
        this.imagef4_4 = findViewById(R.id.imagef4_4);
        this.imagef4_5 = findViewById(R.id.imagef4_5);


        this.imagef5_1 = findViewById(R.id.imagef5_1);
        this.imagef5_2 = findViewById(R.id.imagef5_2);
        this.imagef5_3 = findViewById(R.id.imagef5_3);
        this.imagef5_4 = findViewById(R.id.imagef5_4);
        this.imagef5_5 = findViewById(R.id.imagef5_5);
        this.imagef5_6 = findViewById(R.id.imagef5_6);
        this.imagef5_7 = findViewById(R.id.imagef5_7);
        this.imagef5_8 = findViewById(R.id.imagef5_8);
        this.imagef5_9 = findViewById(R.id.imagef5_9);


        this.imagef6_1 = findViewById(R.id.imagef6_1);
        this.imagef6_2 = findViewById(R.id.imagef6_2);
        this.imagef6_3 = findViewById(R.id.imagef6_3);
        this.imagef6_4 = findViewById(R.id.imagef6_4);
        this.imagef6_5 = findViewById(R.id.imagef6_5);
        this.imagef6_6 = findViewById(R.id.imagef6_6);
        this.imagef6_7 = findViewById(R.id.imagef6_7);
        this.imagef6_8 = findViewById(R.id.imagef6_8);
        this.imagef6_9 = findViewById(R.id.imagef6_9);


        this.imagef7_1 = findViewById(R.id.imagef7_1);
        this.imagef7_2 = findViewById(R.id.imagef7_2);
        this.imagef7_3 = findViewById(R.id.imagef7_3);
        this.imagef7_4 = findViewById(R.id.imagef7_4);
        this.imagef7_5 = findViewById(R.id.imagef7_5);
        this.imagef7_6 = findViewById(R.id.imagef7_6);


        this.imagef8_1 = findViewById(R.id.imagef8_1);
        this.imagef8_2 = findViewById(R.id.imagef8_2);
        this.imagef8_3 = findViewById(R.id.imagef8_3);
        this.imagef8_4 = findViewById(R.id.imagef8_4);
        this.imagef8_5 = findViewById(R.id.imagef8_5);
        this.imagef8_6 = findViewById(R.id.imagef8_6);


        this.imagef9_1 = findViewById(R.id.imagef9_1);
        this.imagef9_2 = findViewById(R.id.imagef9_2);
        this.imagef9_3 = findViewById(R.id.imagef9_3);
        this.imagef9_4 = findViewById(R.id.imagef9_4);
        this.imagef9_5 = findViewById(R.id.imagef9_5);
        this.imagef9_6 = findViewById(R.id.imagef9_6);
        this.imagef9_7 = findViewById(R.id.imagef9_7);
        this.imagef9_8 = findViewById(R.id.imagef9_8);
        this.imagef9_9 = findViewById(R.id.imagef9_9);


        this.imagef10_1 = findViewById(R.id.imagef10_1);
        this.imagef10_2 = findViewById(R.id.imagef10_2);
        this.imagef10_3 = findViewById(R.id.imagef10_3);
        this.imagef10_4 = findViewById(R.id.imagef10_4);
        this.imagef10_5 = findViewById(R.id.imagef10_5);


        this.imagef11_1 = findViewById(R.id.imagef11_1);
        this.imagef11_2 = findViewById(R.id.imagef11_2);
        this.imagef11_3 = findViewById(R.id.imagef11_3);
        this.imagef11_4 = findViewById(R.id.imagef11_4);
        this.imagef11_5 = findViewById(R.id.imagef11_5);


        this.imagef12_1 = findViewById(R.id.imagef12_1);
        this.imagef12_2 = findViewById(R.id.imagef12_2);
        this.imagef12_3 = findViewById(R.id.imagef12_3);
        this.imagef12_4 = findViewById(R.id.imagef12_4);
        this.imagef12_5 = findViewById(R.id.imagef12_5);
        this.imagef12_6 = findViewById(R.id.imagef12_6);
        this.imagef12_7 = findViewById(R.id.imagef12_7);
        this.imagef12_8 = findViewById(R.id.imagef12_8);


        this.imagef13_1 = findViewById(R.id.imagef13_1);
        this.imagef13_2 = findViewById(R.id.imagef13_2);
        this.imagef13_3 = findViewById(R.id.imagef13_3);
        this.imagef13_4 = findViewById(R.id.imagef13_4);
        this.imagef13_5 = findViewById(R.id.imagef13_5);

        rvmirror = findViewById(R.id.rvmirror);
        this.mirrorPanel = findViewById(R.id.mirrror);

        rvbg = findViewById(R.id.rvbg);
        this.bgPanel = findViewById(R.id.bg);
        this.background = findViewById(R.id.background);


        this.txtBack = findViewById(R.id.txt_back_img);
        this.txtGallery = findViewById(R.id.txt_gallery);
        this.txtAddFrame = findViewById(R.id.txt_addframe);
        this.txtFlip = findViewById(R.id.txt_flip);
        this.txtEraser = findViewById(R.id.txt_eraser);
        this.txtStickers = findViewById(R.id.txt_stickers);
        this.txtText = findViewById(R.id.txt_text);
        this.txtSave = findViewById(R.id.txt_save);

        this.backButtonIcon = findViewById(R.id.iv_back_img);
        this.frameButtonIcon = findViewById(R.id.iv_addframe);
        this.galleryButtonIcon = findViewById(R.id.iv_gallery);
        this.flipButtonIcon = findViewById(R.id.iv_flip);
        this.saveButtonIcon = findViewById(R.id.iv_save);
        this.addTextButtonIcon = findViewById(R.id.iv_addtext);
        this.eraserButtonIcon = findViewById(R.id.iv_eraser);
        this.stickersButtonIcon = findViewById(R.id.iv_stickers);
        this.cancelLayout = findViewById(R.id.iv_cancel);


        this.mainLayout = findViewById(R.id.rl_main);
        this.ZoomPan_Layout = findViewById(R.id.ZoomPan_Layout);
        this.optionsLayout = findViewById(R.id.ll_options);

        done = findViewById(R.id.icondone);
        addTxtEditText = findViewById(R.id.addTxtEditText);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        textEditLayout = findViewById(R.id.textlayoutforedit);
        // The text entry bar starts hidden and is shown by the add-text button.
        statusTextLayout = findViewById(R.id.statustextLayout);statusTextLayout.setVisibility(View.GONE);
        textTabLayout = findViewById(R.id.viewpagertextsticker);
        downloadStickerButton = findViewById(R.id.btnDownloadSticker);
        stickerPager = findViewById(R.id.stickerPager);
        stickerIndicator = findViewById(R.id.indicator);
        stickerLayout = findViewById(R.id.stickerLayout);
        downloadLayout = findViewById(R.id.downloadLayout);
        // Horizontal layout manager for the sticker category strip; its adapter is attached later
        // in onCreate.
        stickerLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        stickerRecycler = findViewById(R.id.rv_stickers);
        stickerRecycler.setLayoutManager(stickerLayoutManager);
        stickerLayout.setVisibility(View.GONE);
        // Published through the static field so addStickerlayout and the touch listener can reach
        // it.
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickersPanel = findViewById(R.id.ll_stickers);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        bottom_close = findViewById(R.id.bottomclose);
    }

    /**
     * Captures mainLayout through its drawing cache, rescales the capture, stores it with
     * ImageOperation.takeScreenshot and opens ShareActivity with the returned path. The sticker
     * canvas is locked for the capture and unlocked after ShareActivity is started. imageSaved is
     * set before the attempt, so onBackPressed no longer prompts afterwards. Exceptions are
     * printed and reported to Crashlytics.
     */
    public void SavePhotoToPhone() {
        changeSaveButtonHoverColor();
        this.imageSaved = true;
        try {
            if (!stickerView.isLocked()) {
                stickerView.setLocked(true);
            }
            // With the drawing cache on, getDrawingCache returns a bitmap of the layout as
            // currently drawn.
            this.mainLayout.setDrawingCacheEnabled(true);
            Bitmap capturedBitmap  = this.mainLayout.getDrawingCache();
            float capturedBitmapRatio = ((float) capturedBitmap.getWidth()) / ((float) capturedBitmap.getHeight());

            // Upscale small captures so the shorter side reaches 1000 px
            int nWidth = 1000;
            int nHeight = 1000;
            // Captures 1000 px wide or wider keep their size. Narrower ones are scaled so the
            // longer side becomes 1000 px with the aspect ratio kept: 600 x 800 becomes 750 x
            // 1000, 900 x 600 becomes 1000 x 667, and 720 x 1280 shrinks to 563 x 1000.
            if (capturedBitmap.getWidth() >= 1000) {
                nWidth = capturedBitmap.getWidth();
                nHeight = capturedBitmap.getHeight();
            } else if(capturedBitmap.getWidth() < capturedBitmap.getHeight()){
                nWidth = Math.round(1000 * capturedBitmapRatio);
            } else {
                nHeight = Math.round(1000 / capturedBitmapRatio);
            }

            Matrix m = new Matrix();
            // The matrix scales each axis by target over source size, so createBitmap returns
            // nWidth x nHeight up to rounding, with filtering on to smooth the resampling.
            m.postScale(((float) nWidth) / ((float) capturedBitmap.getWidth()), ((float) nHeight) / ((float) capturedBitmap.getHeight()));
            Bitmap newCapturedBitmap = Bitmap.createBitmap(capturedBitmap, 0, 0, capturedBitmap.getWidth(), capturedBitmap.getHeight(), m, true);

            // The file name comes from the save_image_name_3 string resource; the returned path is
            // kept in savedImagePath.
            this.savedImagePath = ImageOperation.takeScreenshot(this.activity, newCapturedBitmap, getResources().getString(R.string.save_image_name_3));
            try {
                // A failure to open the share screen is reported but does not stop the sticker
                // canvas from being unlocked below.
                Intent intent = new Intent(this.activity, ShareActivity.class);
                intent.putExtra(Constants.INT_STOREPATH, this.savedImagePath);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (stickerView.isLocked()) {
                stickerView.setLocked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Paints croppedBitmap into every cell of all thirteen frames, hidden ones included, so
     * ThemeMethod can switch frames without repainting. It must be called after each change to
     * croppedBitmap, as onCreate, the flip button and the eraser result do; every cell receives
     * the same bitmap object.
     */
    public void SetImage() {
        this.imagef1_1.setImageBitmap(this.croppedBitmap);
        this.imagef1_2.setImageBitmap(this.croppedBitmap);
        this.imagef1_3.setImageBitmap(this.croppedBitmap);
        this.imagef1_4.setImageBitmap(this.croppedBitmap);
        this.imagef1_5.setImageBitmap(this.croppedBitmap);
        this.imagef1_6.setImageBitmap(this.croppedBitmap);

        this.imagef2_1.setImageBitmap(this.croppedBitmap);
        this.imagef2_2.setImageBitmap(this.croppedBitmap);
        this.imagef2_3.setImageBitmap(this.croppedBitmap);
        this.imagef2_4.setImageBitmap(this.croppedBitmap);
        this.imagef2_5.setImageBitmap(this.croppedBitmap);

        this.imagef3_1.setImageBitmap(this.croppedBitmap);
        this.imagef3_2.setImageBitmap(this.croppedBitmap);
        this.imagef3_3.setImageBitmap(this.croppedBitmap);
        this.imagef3_4.setImageBitmap(this.croppedBitmap);
        this.imagef3_5.setImageBitmap(this.croppedBitmap);
        this.imagef3_6.setImageBitmap(this.croppedBitmap);
        this.imagef3_7.setImageBitmap(this.croppedBitmap);
        this.imagef3_8.setImageBitmap(this.croppedBitmap);

        this.imagef4_1.setImageBitmap(this.croppedBitmap);
        this.imagef4_2.setImageBitmap(this.croppedBitmap);
        this.imagef4_3.setImageBitmap(this.croppedBitmap);
        this.imagef4_4.setImageBitmap(this.croppedBitmap);
        this.imagef4_5.setImageBitmap(this.croppedBitmap);

        this.imagef5_1.setImageBitmap(this.croppedBitmap);
        this.imagef5_2.setImageBitmap(this.croppedBitmap);
        this.imagef5_3.setImageBitmap(this.croppedBitmap);
        this.imagef5_4.setImageBitmap(this.croppedBitmap);
        this.imagef5_5.setImageBitmap(this.croppedBitmap);
        this.imagef5_6.setImageBitmap(this.croppedBitmap);
        this.imagef5_7.setImageBitmap(this.croppedBitmap);
        this.imagef5_8.setImageBitmap(this.croppedBitmap);
        this.imagef5_9.setImageBitmap(this.croppedBitmap);

        this.imagef6_1.setImageBitmap(this.croppedBitmap);
        this.imagef6_2.setImageBitmap(this.croppedBitmap);
        this.imagef6_3.setImageBitmap(this.croppedBitmap);
        this.imagef6_4.setImageBitmap(this.croppedBitmap);
        this.imagef6_5.setImageBitmap(this.croppedBitmap);
        this.imagef6_6.setImageBitmap(this.croppedBitmap);
        this.imagef6_7.setImageBitmap(this.croppedBitmap);
        this.imagef6_8.setImageBitmap(this.croppedBitmap);
        this.imagef6_9.setImageBitmap(this.croppedBitmap);

        this.imagef7_1.setImageBitmap(this.croppedBitmap);
        this.imagef7_2.setImageBitmap(this.croppedBitmap);
        this.imagef7_3.setImageBitmap(this.croppedBitmap);
        this.imagef7_4.setImageBitmap(this.croppedBitmap);
        this.imagef7_5.setImageBitmap(this.croppedBitmap);
        this.imagef7_6.setImageBitmap(this.croppedBitmap);

        this.imagef8_1.setImageBitmap(this.croppedBitmap);
        this.imagef8_2.setImageBitmap(this.croppedBitmap);
        this.imagef8_3.setImageBitmap(this.croppedBitmap);
        this.imagef8_4.setImageBitmap(this.croppedBitmap);
        this.imagef8_5.setImageBitmap(this.croppedBitmap);
        this.imagef8_6.setImageBitmap(this.croppedBitmap);

        this.imagef9_1.setImageBitmap(this.croppedBitmap);
        this.imagef9_2.setImageBitmap(this.croppedBitmap);
        this.imagef9_3.setImageBitmap(this.croppedBitmap);
        this.imagef9_4.setImageBitmap(this.croppedBitmap);
        this.imagef9_5.setImageBitmap(this.croppedBitmap);
        this.imagef9_6.setImageBitmap(this.croppedBitmap);
        this.imagef9_7.setImageBitmap(this.croppedBitmap);
        this.imagef9_8.setImageBitmap(this.croppedBitmap);
        this.imagef9_9.setImageBitmap(this.croppedBitmap);

        this.imagef10_1.setImageBitmap(this.croppedBitmap);
        this.imagef10_2.setImageBitmap(this.croppedBitmap);
        this.imagef10_3.setImageBitmap(this.croppedBitmap);
        this.imagef10_4.setImageBitmap(this.croppedBitmap);
        this.imagef10_5.setImageBitmap(this.croppedBitmap);

        this.imagef11_1.setImageBitmap(this.croppedBitmap);
        this.imagef11_2.setImageBitmap(this.croppedBitmap);
        this.imagef11_3.setImageBitmap(this.croppedBitmap);
        this.imagef11_4.setImageBitmap(this.croppedBitmap);
        this.imagef11_5.setImageBitmap(this.croppedBitmap);

        this.imagef12_1.setImageBitmap(this.croppedBitmap);
        this.imagef12_2.setImageBitmap(this.croppedBitmap);
        this.imagef12_3.setImageBitmap(this.croppedBitmap);
        this.imagef12_4.setImageBitmap(this.croppedBitmap);
        this.imagef12_5.setImageBitmap(this.croppedBitmap);
        this.imagef12_6.setImageBitmap(this.croppedBitmap);
        this.imagef12_7.setImageBitmap(this.croppedBitmap);
        this.imagef12_8.setImageBitmap(this.croppedBitmap);

        this.imagef13_5.setImageBitmap(this.croppedBitmap);
        this.imagef13_4.setImageBitmap(this.croppedBitmap);
        this.imagef13_3.setImageBitmap(this.croppedBitmap);
        this.imagef13_2.setImageBitmap(this.croppedBitmap);
        this.imagef13_1.setImageBitmap(this.croppedBitmap);
    }

    /**
     * Frame picker callback: positions 0 to 12 show the matching frame layout and hide the other
     * twelve. Any other position changes no visibility but is still passed to the adapter as the
     * selection, and the adapter is then refreshed so its highlight moves.
     */
    @Override
    public void ThemeMethod(int position) {
        switch (position) {

            case 0:
                First_Frame.setVisibility(View.VISIBLE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;

            case 1:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.VISIBLE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;

            case 2:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.VISIBLE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;

            case 3:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.VISIBLE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;
            case 4:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.VISIBLE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;
            case 5:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.VISIBLE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;
            case 6:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.VISIBLE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;
            case 7:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.VISIBLE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;

            case 8:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.VISIBLE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;
            case 9:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.VISIBLE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;
            case 10:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.VISIBLE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;

            case 11:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.VISIBLE);
                Thrteen_Frame.setVisibility(View.GONE);
                break;

            case 12:
                First_Frame.setVisibility(View.GONE);
                Second_Frame.setVisibility(View.GONE);
                Third_Frame.setVisibility(View.GONE);
                Fourth_Frame.setVisibility(View.GONE);
                Five_Frame.setVisibility(View.GONE);
                Sixth_Frame.setVisibility(View.GONE);
                Seven_Frame.setVisibility(View.GONE);
                Eight_Frame.setVisibility(View.GONE);
                Nine_Frame.setVisibility(View.GONE);
                Ten_Frame.setVisibility(View.GONE);
                Leven_Frame.setVisibility(View.GONE);
                Twelve_Frame.setVisibility(View.GONE);
                Thrteen_Frame.setVisibility(View.VISIBLE);
                break;

            // Positions outside 0 to 12 leave the current frame showing.
            default:
                break;
        }

        this.frameMagicAdapter.setSelection(position);
        this.frameMagicAdapter.notifyDataSetChanged();
    }

    /**
     * Confirms the text entry: viewBG is sized to the measured edit box and used to render the
     * text background, then non-empty text either restyles temp_sticker or creates a TextSticker,
     * adds it to stickerView and makes it temp_sticker. Styling comes from the edit box and the
     * static Fragment_Text1 fields. Empty text skips the sticker step but still hides the keyboard
     * and the entry bar.
     */
    public void addTextSticker(View view) {
        int width, height;
        final View contentBG = findViewById(R.id.viewBG);
        final String TextContent = addTxtEditText.getText().toString();
        // Width and height are the edit box's last measured size; the background bitmaps below are
        // made at this size, so a box measured at zero makes bitmap creation throw.
        width = addTxtEditText.getMeasuredWidth();
        height = addTxtEditText.getMeasuredHeight();
        final LayoutParams rl = (LayoutParams) contentBG.getLayoutParams();
        rl.height = height;
        rl.width = width;
        contentBG.setLayoutParams(rl);
        contentBG.requestLayout();
        // The text is compared as it is, so whitespace-only text still counts as content.
        if (!addTxtEditText.getText().toString().equals("")) {
            // Update path: the existing sticker takes the box's current text, typeface and text
            // colour.
            if (temp_sticker != null) {
                temp_sticker.setText(TextContent);
                temp_sticker.setTypeface(addTxtEditText.getTypeface());
                temp_sticker.setTextColor(addTxtEditText.getCurrentTextColor());
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.transparent_background);
                // bgStatus turns the text background on; when it is off the sticker keeps the
                // transparent_background drawable.
                if (Fragment_Text1.bgStatus) {
                    // currentBg 0 selects a tinted stroke_rect; any other value is handled below
                    // by decoding bgColor as a drawable resource id.
                    if (Fragment_Text1.currentBg == 0) {
                        Drawable strokeDrawable = activity.getResources().getDrawable(R.drawable.stroke_rect);
                        // LightingColorFilter multiplies each channel by bgColor and then adds
                        // bgColor, tinting the outline toward that colour.
                        strokeDrawable.setColorFilter(new LightingColorFilter(Fragment_Text1.bgColor, Fragment_Text1.bgColor));
                        // A shape drawable can report an intrinsic size of 0 or -1; each side is
                        // clamped to at least 1 pixel so createBitmap accepts it before the bitmap
                        // is scaled to the box size.
                        Bitmap bitmap = Bitmap.createBitmap(strokeDrawable.getIntrinsicWidth() <= 0 ? 1 : strokeDrawable.getIntrinsicWidth(), strokeDrawable.getIntrinsicHeight() <= 0 ? 1 : strokeDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        strokeDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        strokeDrawable.draw(canvas);
                        drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
                        // Opacity is a percentage mapped to 0..255 alpha, e.g. 40 gives round(0.4
                        // x 255) = 102.
                        drawable.setAlpha(Math.round((Fragment_Text1.opacityBGProgress / 100.0f) * 255.0f));
                    } else {
                        // Here bgColor holds a drawable resource id; the decoded image is tiled
                        // across viewBG, and viewBG is then drawn into a bitmap the size of the
                        // edit box.
                        Bitmap bit = BitmapFactory.decodeResource(getResources(), Fragment_Text1.bgColor);
                        BitmapDrawable tileDrawable = new BitmapDrawable(getResources(), bit);
                        tileDrawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
                        contentBG.setBackgroundDrawable(tileDrawable);
                        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        // Re-applies viewBG's current bounds before it is drawn into the canvas.
                        contentBG.layout(contentBG.getLeft(), contentBG.getTop(), contentBG.getRight(), contentBG.getBottom());
                        contentBG.draw(c);
                        drawable = new BitmapDrawable(getResources(), b);
                        drawable.setAlpha(Math.round((Fragment_Text1.opacityBGProgress / 100.0f) * 255.0f));
                    }
                }
                temp_sticker.setDrawable(drawable);
                temp_sticker.setTextShadowColor(Fragment_Text1.shadowRadius, Fragment_Text1.shadowX, Fragment_Text1.shadowY, Fragment_Text1.shadowColor);
                // In this path the text alpha follows the edit box paint; the create path below
                // uses opacityTxtProgress instead.
                temp_sticker.setAlpha(addTxtEditText.getPaint().getAlpha());
                // Recomputes the sticker's text size after the changes above.
                temp_sticker.resizeText();
            } else {
                // Create path: builds the same background as the update path, with the alpha set
                // once after either branch.
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.transparent_background);
                if (Fragment_Text1.bgStatus) {
                    if (Fragment_Text1.currentBg == 0) {
                        Drawable strokeDrawable = activity.getResources().getDrawable(R.drawable.stroke_rect);
                        strokeDrawable.setColorFilter(new LightingColorFilter(Fragment_Text1.bgColor, Fragment_Text1.bgColor));
                        Bitmap bitmap = Bitmap.createBitmap(strokeDrawable.getIntrinsicWidth() <= 0 ? 1 : strokeDrawable.getIntrinsicWidth(), strokeDrawable.getIntrinsicHeight() <= 0 ? 1 : strokeDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        strokeDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        strokeDrawable.draw(canvas);
                        drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
                    } else {
                        Bitmap bit = BitmapFactory.decodeResource(getResources(), Fragment_Text1.bgColor);
                        BitmapDrawable tileDrawable = new BitmapDrawable(getResources(), bit);
                        tileDrawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
                        contentBG.setBackgroundDrawable(tileDrawable);
                        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        contentBG.layout(contentBG.getLeft(), contentBG.getTop(), contentBG.getRight(), contentBG.getBottom());
                        contentBG.draw(c);
                        drawable = new BitmapDrawable(getResources(), b);

                    }
                    drawable.setAlpha(Math.round((Fragment_Text1.opacityBGProgress / 100.0f) * 255.0f));
                }
                textSticker = new TextSticker(activity);
                textSticker.setDrawable(drawable);
                textSticker.setText(TextContent);
                textSticker.resizeText();
                // The sticker is added before its typeface, shadow and colours are set;
                // stickerView.invalidate below redraws it with them.
                stickerView.addSticker(textSticker);
                temp_sticker = textSticker;
                // fontTypeface, when set, wins over the edit box typeface for new stickers only;
                // the update path always uses the box typeface.
                temp_sticker.setTypeface(fontTypeface != null ? fontTypeface : addTxtEditText.getTypeface());
                temp_sticker.setTextShadowColor(Fragment_Text1.shadowRadius, Fragment_Text1.shadowX, Fragment_Text1.shadowY, Fragment_Text1.shadowColor);
                // currentColor 0 takes the colour from Fragment_Text1.txtColor; any other value
                // uses the edit box's hint colour.
                if (Fragment_Text1.currentColor == 0) {
                    temp_sticker.setTextColor(Fragment_Text1.txtColor);
                } else {
                    temp_sticker.setTextColor(addTxtEditText.getCurrentHintTextColor());
                }
                // Same percentage mapping as the background, e.g. opacityTxtProgress 100 gives
                // 255.
                temp_sticker.setAlpha(Math.round((Fragment_Text1.opacityTxtProgress / 100.0f) * 255.0f));
            }
            stickerView.invalidate();
            // Sets the shared StickerView.isStickerTouch flag, as the touch listener also does on
            // finger up.
            StickerView.isStickerTouch = true;
            // viewBG returns to wrap_content after rendering so its temporary box size does not
            // persist.
            contentBG.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            contentBG.requestLayout();
        }
        Fragment_Text1.dismissSoftKeyboard(inputMethodManager, addTxtEditText);
        if (statusTextLayout.getVisibility() == View.VISIBLE){
            statusTextLayout.setVisibility(View.GONE);
        }
        // After a confirm the style panel replaces the entry bar so the text can be styled
        // further.
        if (textEditLayout.getVisibility() == View.GONE) {
            textEditLayout.setVisibility(View.VISIBLE);
        }
        // With no sticker to style, for instance when the first confirm had empty text, the style
        // panel is hidden again.
        if(temp_sticker == null){
            textEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the background icon and label and sets the seven other footer items to the normal
     * colour. Every change...HoverColor method recolours all eight items, so exactly one stays
     * highlighted whatever was highlighted before.
     */
    public void changeBGButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
    }

    /**
     * Highlights the back icon and label; all other footer items take the normal colour.
     */
    public void changeBackButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
    }

    /**
     * Puts all eight footer items in the normal colour; used whenever a panel closes, by
     * onBackPressed and on every resume.
     */
    public void changeButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
    }

    /**
     * Highlights the eraser icon and label, called just before the eraser screen is launched.
     */
    public void changeEraserButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
    }

    /**
     * Highlights the flip icon and label; called after the panels are hidden and before the
     * bitmaps are mirrored.
     */
    public void changeFlipButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
    }

    /**
     * Highlights the frame icon and label when the frame panel is toggled.
     */
    public void changeFrameButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
    }

    /**
     * Highlights the save icon and label at the start of SavePhotoToPhone.
     */
    public void changeSaveButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
    }

    /**
     * Highlights the sticker icon and label when the sticker category panel is toggled.
     */
    public void changeStickerButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
    }

    /**
     * Highlights the text icon and label when the add-text button is tapped.
     */
    public void changeTextButtonHoverColor() {
        backButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtBack.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        galleryButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtGallery.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        frameButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtAddFrame.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        flipButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtFlip.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        eraserButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtEraser.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        stickersButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtStickers.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        addTextButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color));
        txtText.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
        saveButtonIcon.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color));
        txtSave.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
    }

    /**
     * Applies a background: the image at the EchoBG's stored path, such as the path
     * DownloadCallback.onCompleted sets, is decoded as ARGB_8888, wrapped in a drawable, set on
     * the background view and kept in bitDraw; the adapter then moves its selection to position
     * and refreshes.
     */
    @Override
    public void echobgmethod(EchoBG bg, int position) {
        Options options = new Options();
        options.inPreferredConfig = Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(bg.getImage(), options);
        this.bitDraw = new BitmapDrawable(getResources(), bitmap);
        this.background.setBackground(this.bitDraw);
        this.echoBgAdapter.selection(position);
        this.echoBgAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new horizontally mirrored copy of src, drawn through a matrix with x scale -1,
     * leaving src untouched. Filtering is off because an exact mirror needs no resampling, and the
     * copy's density is fixed at 160.
     */
    public Bitmap flip(Bitmap src) {
        Matrix m = new Matrix();
        m.preScale(-1.0f, 1.0f);
        Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, false);
        dst.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return dst;
    }

    /**
     * Acts only on result code -1. For the eraser (260) it decodes the file at the returned
     * imagePath, records the new sizes, crops, mirrors and repaints all frames, repeating
     * onCreate's loading steps; for the sticker download (262) it reloads the saved sticker
     * category so newly fetched files appear.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 260:
                    // The eraser screen returns its output as a file path in the imagePath extra.
                    String imagePath = data.getStringExtra("imagePath");
                    try {
                        File file = new File(imagePath);
                        Options options = new Options();
                        options.inSampleSize = 10;
                        options.inMutable = true;
                        try (FileInputStream in = new FileInputStream(file)) {
                            this.originalBitmap = BitmapFactory.decodeStream(in);
                        }
                        this.imageWidth = this.originalBitmap.getWidth();
                        this.imageHeight = this.originalBitmap.getHeight();
                        DisplayMetrics dm = getResources().getDisplayMetrics();
                        this.screenWidth = dm.widthPixels;
                        this.screenHeight = dm.heightPixels;
                        // A failure in this try block is printed and leaves croppedBitmap as it
                        // was.
                        this.croppedBitmap = cropBitmap1();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // flipBitmap is re-derived from whatever croppedBitmap now holds.
                    this.flipBitmap = flip(this.croppedBitmap);
                    SetImage();
                    return;
                case 262:
                    applySticker(this.selectedStickerPosition);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Closes one layer per press in a fixed order: entry bar, style panel, frame panel, background
     * panel, download layout, sticker layout, sticker category panel. With nothing open it
     * finishes directly once an image has been saved and otherwise asks first.
     */
    @Override
    public void onBackPressed() {
        if (this.statusTextLayout.getVisibility() == View.VISIBLE) {
            this.statusTextLayout.setVisibility(View.GONE);
            changeButtonHoverColor();
        } else if (this.textEditLayout.getVisibility() == View.VISIBLE) {
            this.textEditLayout.setVisibility(View.GONE);
            changeButtonHoverColor();
        } else if (this.mirrorPanel.getVisibility() == View.VISIBLE) {
            changeButtonHoverColor();
            this.mirrorPanel.setVisibility(View.GONE);
            this.cancelLayout.setVisibility(View.GONE);
        } else if (this.bgPanel.getVisibility() == View.VISIBLE) {
            changeButtonHoverColor();
            this.bgPanel.setVisibility(View.GONE);
            this.cancelLayout.setVisibility(View.GONE);
        } else if (this.downloadLayout.getVisibility() == View.VISIBLE) {
            this.downloadLayout.setVisibility(View.GONE);
        } else if (this.stickerLayout.getVisibility() == View.VISIBLE) {
            this.stickerLayout.setVisibility(View.GONE);
        } else if (this.stickersPanel.getVisibility() == View.VISIBLE) {
            this.stickersPanel.setVisibility(View.GONE);
            changeButtonHoverColor();
        } else if (this.imageSaved) {
            finish();
        } else {
            // The dialog cannot be dismissed by tapping outside; Yes finishes, No stays, and Save
            // runs SavePhotoToPhone, which opens the share screen but leaves this activity open.
            AlertDialog.Builder msg = new AlertDialog.Builder(this.activity);
            msg.setTitle(getResources().getString(R.string.alert_Title_text));
            msg.setMessage(getResources().getString(R.string.alert_Supporting_text));
            msg.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EchoMirrorActivity.this.finish();
                }
            });
            msg.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            msg.setNeutralButton("Save", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    EchoMirrorActivity.this.SavePhotoToPhone();
                }
            });
            msg.setCancelable(false);
            msg.show();
        }
    }

    /**
     * Setup order: content view, views, listeners and the text panel first, then the sticker,
     * frame and background lists, then decoding the photo from the imagePath extra, cropping,
     * mirroring and painting, and last the drag and pinch listener on ZoomPan_Layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these two calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_echo_mirror);
        this.dbHelper = new DBHelper(this.activity);
        InitilizeViews();
        ClickEvent();
        bindTextSticker();
        // clear empties the list object that other code may still hold before the field is pointed
        // at a fresh list from DataBinder.
        Constants.stickerArrayList.clear();

        Constants.stickerArrayList = DataBinder.stickerIDNames();
        // The sticker adapter receives the new list, so it has to be created after the assignment
        // above.
        this.stickerAdapter = new StickerAdapter(this.activity, Constants.stickerArrayList);
        this.stickerRecycler.setAdapter(this.stickerAdapter);

        this.themeList.clear();
        this.themeList = DataBinder.fetchEchoMirrorData();
        this.frameMagicAdapter = new MirrormagicAdapter(this.activity, this.themeList);
        this.rvmirror.setAdapter(this.frameMagicAdapter);
        this.mirrorLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        this.rvmirror.setLayoutManager(this.mirrorLayoutManager);


        this.bgLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        this.rvbg.setLayoutManager(this.bgLayoutManager);
        this.echoBgAdapter = new EchoBGAdapter(this.activity);
        // Taps on background rows arrive in onItemClick.
        this.echoBgAdapter.setOnItemClickListener(this);
        this.echoBgList = this.dbHelper.getEchoBgData();
        this.echoBgAdapter.setData(this.echoBgList);
        this.rvbg.setAdapter(this.echoBgAdapter);
        // Lets the Scroll listener clear selectFlag when the background list stops.
        this.rvbg.addOnScrollListener(new Scroll());


        Intent intent = getIntent();
        // The photo path comes in the imagePath extra of the launching intent.
        String imagePath = intent.getStringExtra("imagePath");

        try {
            File file = new File(imagePath);
            Options options = new Options();
            options.inSampleSize = 10;
            options.inMutable = true;
            try (FileInputStream in = new FileInputStream(file)) {
                this.originalBitmap = BitmapFactory.decodeStream(in);
            }
            this.imageWidth = this.originalBitmap.getWidth();
            this.imageHeight = this.originalBitmap.getHeight();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            this.screenWidth = dm.widthPixels;
            this.screenHeight = dm.heightPixels;
            this.croppedBitmap = cropBitmap1();
        } catch (Exception e) {
            // Failures while decoding are only printed.
            e.printStackTrace();
        }

        this.flipBitmap = flip(this.croppedBitmap);
        SetImage();

        // The zoom listener gets the activity so it can move ZoomPan_Layout and keep gesture state
        // in the activity fields.
        this.ZoomPan_Layout.setOnTouchListener(new ZoomListener(this));
        this.defaultParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);


    }

    /**
     * Pauses every download in the shared DownloadManager when the activity leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        DownloadManager.getInstance().pauseAll();
    }

    /**
     * Resets all footer highlights each time the activity comes back, e.g. from the eraser or
     * share screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        changeButtonHoverColor();
    }

    /**
     * Lists the sticker categories in the horizontal strip with each category's icon and name. A
     * tap records the position as the selected id, calls applySticker for it and refreshes the
     * whole list so the border moves to the new selection.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
        Context context;
        /**
         * Selected category position kept as a string and parsed on every bind; -1 matches no
         * position, so no border shows until the first tap.
         */
        String selectedId = "-1";
        ArrayList<StickerData> stickers;

        /**
         * Holds the icon, name and selection border of one category row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout borderLayout;
            ImageView stickerImage;
            TextView stickerNameText;

            public ViewHolder(View view) {
                super(view);
                this.stickerImage = view.findViewById(R.id.sticker_img);
                this.borderLayout = view.findViewById(R.id.border);
                this.stickerNameText = view.findViewById(R.id.txtstickerName);
            }
        }

        /**
         * The list is kept by reference, so the adapter shows whatever that same list object
         * holds.
         */
        public StickerAdapter(Context context, ArrayList<StickerData> listStickerData) {
            this.stickers = listStickerData;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_sticker, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            Glide.with(EchoMirrorActivity.this).load(this.stickers.get(position).getStickerIcon()).placeholder(R.drawable.placeholder).into(holder.stickerImage);
            holder.stickerNameText.setText(this.stickers.get(position).getStickerName());
            // Only the selected row shows its border; others use INVISIBLE, so every row keeps the
            // same size.
            if (position == Integer.parseInt(this.selectedId)) {
                holder.borderLayout.setVisibility(View.VISIBLE);
            } else {
                holder.borderLayout.setVisibility(View.INVISIBLE);
            }
            holder.stickerImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the position captured when this row was bound.
                    StickerAdapter.this.selectedId = String.valueOf(position);
                    EchoMirrorActivity.this.applySticker(position);
                    EchoMirrorActivity.this.stickerAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.stickers.size();
        }
    }

    /**
     * Touch listener on ZoomPan_Layout: one finger drags it by rewriting its margins, and two
     * fingers more than 10 px apart scale and rotate it. Gesture state sits in the activity's
     * mode, oldDist, startRotation, newRot and scaleFactor fields; the listener keeps the drag
     * offset, the layout's scale and rotation at pointer-down and the latest rotation delta.
     */
    class ZoomListener implements OnTouchListener {

        RelativeLayout.LayoutParams savedParams;
        int savedWidth;
        int savedHeight;
        float startX = 0.0f;
        float startY = 0.0f;
        float startAngle = 0.0f;
        float startScale = 0.0f;
        float rotation = 0.0f;
        /**
         * The owning activity, through which the listener reaches ZoomPan_Layout and the shared
         * gesture fields.
         */
        final EchoMirrorActivity activity;

        ZoomListener(EchoMirrorActivity echoMirrorActivity) {
            this.activity = echoMirrorActivity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Raw screen coordinates are used because the view moves under the finger, which would
            // shift view-relative coordinates.
            int X = (int) event.getRawX();
            int Y = (int) event.getRawY();

            // Masking drops the pointer index bits, so second-finger events match
            // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) this.activity.ZoomPan_Layout
                            .getLayoutParams();
                    this.savedParams = parms;
                    this.savedWidth = parms.width;
                    this.savedHeight = parms.height;
                    // The offset between finger and margins is kept so the layout follows without
                    // jumping: a finger at x 300 with left margin 100 gives startX 200, and moving
                    // the finger to 350 sets the margin to 150.
                    this.startX = X - parms.leftMargin;
                    this.startY = Y - parms.topMargin;
                    this.activity.mode = 1;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    this.activity.oldDist = this.activity.spacing(event);
                    // Fingers 10 px apart or closer do not start a pinch, which keeps the scale
                    // ratio away from tiny or zero divisors.
                    if (activity.oldDist > 10f){
                        this.activity.mode = 2;
                    }

                    // Baseline angle, scale and rotation for the pinch.
                    this.activity.startRotation = this.activity.rotation(event);
                    this.startScale = this.activity.ZoomPan_Layout.getScaleX();
                    this.startAngle = this.activity.ZoomPan_Layout.getRotation();
                    break;

                case MotionEvent.ACTION_UP:
                    // Lifting the last finger unlocks the sticker canvas if it was locked and sets
                    // the shared isStickerTouch flag.
                    if (stickerView.isLocked()) {
                        stickerView.setLocked(false);

                        StickerView.isStickerTouch = true;

                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting one of two fingers ends the gesture; the remaining finger does not
                    // drag again until a new ACTION_DOWN.
                    this.activity.mode = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.activity.mode == 1) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.ZoomPan_Layout.getLayoutParams();
                        // Centering rules are removed so the margins alone decide the position;
                        // right and bottom margins get the negated offsets.
                        layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                        layoutParams.leftMargin = (int) (X - this.startX);
                        layoutParams.topMargin = (int) (Y - this.startY);
                        layoutParams.rightMargin = (int) (this.startX - X);
                        layoutParams.bottomMargin = (int) (this.startY - Y);
                        activity.ZoomPan_Layout.setLayoutParams(layoutParams);

                    } else if (this.activity.mode == 2) {
                        this.activity.newRot = activity.rotation(event);
                        // The rotation applied is the difference between the current angle and the
                        // angle at pointer-down.
                        this.rotation = this.activity.newRot - this.activity.startRotation;
                        float newDist = this.activity.spacing(event);
                        if (newDist > 10f) {

                            // Scale is the current spacing over the spacing at pointer-down,
                            // multiplied by the layout's scale at pointer-down; spacing 200 at
                            // pointer-down, 300 now and scale 1 then give 1.5.
                            float scale = (newDist / this.activity.oldDist) * this.startScale;

                            // Scales of 0.6 or less are ignored: spacing falling from 200 to 100
                            // at scale 1 gives 0.5, which leaves the scale unchanged.
                            if (scale > 0.6) {
                               this.activity.scaleFactor = scale;
                                this.activity.ZoomPan_Layout.setScaleX(scale);
                               this.activity.ZoomPan_Layout.setScaleY(scale);
                            }
                        }
                        // With zero duration the view turns at once to its rotation at
                        // pointer-down plus the angle difference.
                        activity.ZoomPan_Layout.animate()
                                .rotation(this.startAngle + this.rotation)
                                .setDuration(0)
                                .setInterpolator(new LinearInterpolator())
                                .start();


                    }
                    break;
            }
            // Returning true consumes every event, so later move and up events keep arriving here.
            return true;
        }
    }

    /**
     * Receives DownloadManager events for one background download, bound to its list position and
     * the EchoBG being fetched. Each event sets the model's numeric status and, only when that row
     * is on screen, touches its view holder.
     */
    class DownloadCallback implements CallBack {

        private EchoBG mEchoBG;
        private int mPosition;

        /**
         * Position and item are fixed at creation, so every event reports against the row that
         * started the download.
         */
        public DownloadCallback(int nPosition, EchoBG echoBG) {
            this.mEchoBG = echoBG;
            this.mPosition = nPosition;
        }

        @Override
        public void onStarted() {

        }

        /**
         * Stores status 1; the visible-row branch only looks the holder up.
         */
        @Override
        public void onConnecting() {
            this.mEchoBG.setStatus(1);
            if (EchoMirrorActivity.this.isCurrentListViewItemVisible(this.mPosition)) {
                EchoMirrorActivity.this.getViewHolder(this.mPosition);
            }
        }

        /**
         * Stores status 3, the same value onProgress uses.
         */
        @Override
        public void onConnected(long total, boolean isRangeSupport) {
            this.mEchoBG.setStatus(3);
            if (EchoMirrorActivity.this.isCurrentListViewItemVisible(this.mPosition)) {
                EchoMirrorActivity.this.getViewHolder(this.mPosition);
            }
        }

        /**
         * The formatted size text is stored in the model, while a visible row shows the integer
         * percent and moves its progress bar.
         */
        @Override
        public void onProgress(long finished, long total, int progress) {

            String strDownloadPerSize = EchoMirrorActivity.this.getDownloadPerSize(finished, total);

            this.mEchoBG.setProgress(progress);
            this.mEchoBG.setDownloadPerSize(strDownloadPerSize);
            this.mEchoBG.setStatus(3);
            if (EchoMirrorActivity.this.isCurrentListViewItemVisible(this.mPosition)) {
                EchoBGAdapter.AppViewHolder appViewHolder = EchoMirrorActivity.this.getViewHolder(this.mPosition);
                appViewHolder.tvDownloadPerSize.setText(progress + "%");
                appViewHolder.progressBar.setProgress(progress);
            }
        }

        /**
         * Sets status 6, then records the file path in the database only if a file exists in
         * echoBgFolder under the item's name.
         */
        @Override
        public void onCompleted() {
            this.mEchoBG.setStatus(6);

            File file = new File(echoBgFolder, this.mEchoBG.getName());

            if (file.isFile() && file.exists()) {

                EchoMirrorActivity.this.dbHelper.updateEchoBG(mEchoBG.getId(), file.getAbsolutePath());
            }

            // The model is marked downloaded with its image path, on screen or not; for a visible
            // row the bar also goes to 100 and the progress layout and download badge are hidden.
            this.mEchoBG.setDownloaded(true);
            this.mEchoBG.setImage(file.getAbsolutePath());
            if (EchoMirrorActivity.this.isCurrentListViewItemVisible(this.mPosition)) {
                EchoBGAdapter.AppViewHolder appViewHolder = EchoMirrorActivity.this.getViewHolder(this.mPosition);
                appViewHolder.tvDownloadPerSize.setText("100%");
                appViewHolder.progressBar.setProgress(100);
                appViewHolder.progressBar_Layout.setVisibility(View.GONE);
                appViewHolder.downloadPIP.setVisibility(View.GONE);
            }


        }

        /**
         * Stores status 4; the visible-row branch only looks the holder up.
         */
        @Override
        public void onDownloadPaused() {
            this.mEchoBG.setStatus(4);
            if (EchoMirrorActivity.this.isCurrentListViewItemVisible(this.mPosition)) {
                EchoMirrorActivity.this.getViewHolder(this.mPosition);
            }
        }

        /**
         * Stores status 0 and clears the size text in the model and in a visible row.
         */
        @Override
        public void onDownloadCanceled() {
            this.mEchoBG.setStatus(0);
            this.mEchoBG.setDownloadPerSize("");
            if (EchoMirrorActivity.this.isCurrentListViewItemVisible(this.mPosition)) {
                EchoBGAdapter.AppViewHolder appViewHolder = EchoMirrorActivity.this.getViewHolder(this.mPosition);
                appViewHolder.tvDownloadPerSize.setText("");
            }
        }

        /**
         * Stores status 5, clears the size text in the model and a visible row, and prints the
         * exception's stack trace.
         */
        @Override
        public void onFailed(DownloadException e) {
            this.mEchoBG.setStatus(5);
            this.mEchoBG.setDownloadPerSize("");
            if (EchoMirrorActivity.this.isCurrentListViewItemVisible(this.mPosition)) {
                EchoBGAdapter.AppViewHolder appViewHolder = EchoMirrorActivity.this.getViewHolder(this.mPosition);
                appViewHolder.tvDownloadPerSize.setText("");
            }
            e.printStackTrace();
        }
    }
}
