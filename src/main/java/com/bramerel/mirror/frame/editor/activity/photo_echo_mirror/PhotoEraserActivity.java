/*
 * Runs the eraser screen. It takes the bitmap in Constants.cropbitmap, scales it to fit the area
 * left between a 110dp header and a 60dp footer, and hands it to a HoverView, which draws and
 * edits it. Footer buttons set SELECTED_MODE, and that field drives both the highlight in
 * setSelectedButton and the option panel shown by changeVisibility. Sub-buttons and seek bars pass
 * mode, offset, spacing and threshold settings to the HoverView. The undo and redo buttons follow
 * its checkUndoEnable and checkRedoEnable results, and Next passes the value of hoverView.save()
 * on as "imagePath".
 */
package com.bramerel.mirror.frame.editor.activity.photo_echo_mirror;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.HoverView;

/**
 * onCreate must build hoverView before initButton runs, because initButton and every listener it
 * installs call into hoverView. All view fields are filled during onCreate, so no other method
 * here can run before it finishes.
 */
public class PhotoEraserActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout mainLayout;
    HoverView hoverView;
    private Bitmap mBitmap;
    /**
     * Holds the footer mode, one of the M_ codes below. It is separate from the HoverView's own
     * mode, which the sub-buttons change without touching this field.
     */
    private int SELECTED_MODE;
    /**
     * Footer mode codes compared with SELECTED_MODE. They must stay distinct, or changeVisibility
     * and setSelectedButton would take the wrong branch.
     */
    private int M_MAGIC = 0;
    private int M_ERASE = 1;
    private int M_FLIP = 2;
    private int M_ZOOM = 3;
    /**
     * Pixel sizes set in onCreate: the header and footer from dp times density, canvasHeight as
     * the screen height left between them, and bitmapWidth and bitmapHeight as the fitted image
     * size.
     */
    int headerHeight;
    int footerHeight;
    int screenWidth;
    int canvasHeight;
    int bitmapWidth;
    int bitmapHeight;
    /**
     * Both aspects are height divided by width, so a larger value means a taller shape.
     */
    double bitmapAspect;
    double canvasAspect;
    LinearLayout eraserLayout;
    LinearLayout magicLayout;
    Button nextButton;
    ImageButton eraseButton;
    ImageButton magicButton;
    ImageButton flipButton;
    ImageButton zoomButton;
    TextView magicLabel;
    TextView eraseLabel;
    TextView flipLabel;
    TextView zoomLabel;
    TextView undoLabel;
    TextView redoLabel;

    ImageView eraseSubButton;
    ImageView uneraseButton;
    SeekBar offsetSeekBar;
    SeekBar magicOffsetSeekBar;
    SeekBar eraseSeekBar;
    SeekBar magicEraseSeekBar;
    ImageView magicRemoveButton;
    ImageView magicRestoreButton;

    /**
     * Read from the launching intent, defaulting to false. It decides whether Next returns a
     * result to the caller or opens EchoMirrorActivity.
     */
    boolean secondTimeEraser;

    /**
     * Makes the layout's toolbar the action bar and shows the up arrow, whose tap reaches
     * onOptionsItemSelected as android.R.id.home. The built-in title is blanked, and
     * txtToolbarTitle shows the heading instead.
     */
    private void bindToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        TextView txtTitle = findViewById(R.id.txtToolbarTitle);
        txtTitle.setText("ERASER");
    }

    /**
     * Shows at most one option panel: magic shows llMagic, erase shows llEraser, and flip and zoom
     * hide both. Any other SELECTED_MODE value leaves the panels unchanged.
     */
    private void changeVisibility() {
        if (SELECTED_MODE == M_MAGIC) {
            magicLayout.setVisibility(View.VISIBLE);
            eraserLayout.setVisibility(View.GONE);
        } else if (SELECTED_MODE == M_ERASE) {
            magicLayout.setVisibility(View.GONE);
            eraserLayout.setVisibility(View.VISIBLE);
        } else if (SELECTED_MODE == M_FLIP || SELECTED_MODE == M_ZOOM) {
            magicLayout.setVisibility(View.GONE);
            eraserLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up the footer, sub-button and seek-bar views and makes this activity their click
     * listener, then puts the screen into magic mode. It reads hoverView and nextButton, so both
     * must already be assigned.
     */
    public void initButton() {
        magicLabel = findViewById(R.id.txtMagic);
        eraseLabel = findViewById(R.id.txtErager);
        flipLabel = findViewById(R.id.txtFlip);
        zoomLabel = findViewById(R.id.txtZoom);


        eraseButton = findViewById(R.id.btnErage);
        eraseButton.setOnClickListener(this);
        magicButton = findViewById(R.id.btnMagic);
        magicButton.setActivated(false);
        magicButton.setOnClickListener(this);
        flipButton = findViewById(R.id.btnFlip);
        flipButton.setOnClickListener(this);
        zoomButton = findViewById(R.id.btnZoom);
        zoomButton.setOnClickListener(this);

        eraseSubButton = findViewById(R.id.erase_sub_button);
        eraseSubButton.setOnClickListener(this);
        uneraseButton = findViewById(R.id.unerase_sub_button);
        uneraseButton.setOnClickListener(this);
        redoLabel = findViewById(R.id.txtRedo);
        undoLabel = findViewById(R.id.txtUndo);

        btnUndo = findViewById(R.id.btnUndo);
        btnUndo.setOnClickListener(this);
        btnRedo = findViewById(R.id.btnRedo);
        btnRedo.setOnClickListener(this);
        magicEraseSeekBar = findViewById(R.id.magic_eraseseekBar);
        // Maps steps 0 to 4 to an erase offset of 40 + 20 × step; for example, step 3 gives 100.
        // Any other progress still resets the path but leaves the offset unchanged. The eraser bar
        // below makes the same setEraseOffset call, so whichever bar moved last decides the value.
        magicEraseSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hoverView.resetPath();
                if (seekBar.getProgress() == 0) {
                    hoverView.setEraseOffset(40);
                } else if (seekBar.getProgress() == 1) {
                    hoverView.setEraseOffset(60);
                } else if (seekBar.getProgress() == 2) {
                    hoverView.setEraseOffset(80);
                } else if (seekBar.getProgress() == 3) {
                    hoverView.setEraseOffset(100);
                } else if (seekBar.getProgress() == 4) {
                    hoverView.setEraseOffset(120);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        eraseSeekBar = findViewById(R.id.eraseseekBar);
        // Uses the same 40-to-120 step mapping as the magic erase bar above.
        eraseSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hoverView.resetPath();
                if (seekBar.getProgress() == 0) {
                    hoverView.setEraseOffset(40);
                } else if (seekBar.getProgress() == 1) {
                    hoverView.setEraseOffset(60);
                } else if (seekBar.getProgress() == 2) {
                    hoverView.setEraseOffset(80);
                } else if (seekBar.getProgress() == 3) {
                    hoverView.setEraseOffset(100);
                } else if (seekBar.getProgress() == 4) {
                    hoverView.setEraseOffset(120);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        magicRemoveButton = findViewById(R.id.magic_remove_button);
        magicRemoveButton.setOnClickListener(this);
        magicRestoreButton = findViewById(R.id.magic_restore_button);
        magicRestoreButton.setOnClickListener(this);
        eraserLayout = findViewById(R.id.llEraser);
        magicLayout = findViewById(R.id.llMagic);
        eraseButton.setSelected(true);
        colorButton = findViewById(R.id.colorButton);
        colorButton.setOnClickListener(this);
        // Starting state: the footer is in magic mode, the HoverView is in MAGIC_MODE, and the
        // magic panel is shown with remove chosen over restore.
        SELECTED_MODE = M_MAGIC;
        hoverView.switchMode(HoverView.MAGIC_MODE);
        setSelectedButton();
        changeVisibility();
        magicRemoveButton.setSelected(true);
        magicRestoreButton.setSelected(false);

        // hoverView.save() runs only when Next is tapped, and its return value travels under the
        // "imagePath" key on either path.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // When secondTimeEraser is set, this screen returns RESULT_OK with the path and
               // closes. Otherwise it starts EchoMirrorActivity and stays on the back stack
               // beneath it.
               if (secondTimeEraser){
                   Intent i = new Intent();
                   i.putExtra("imagePath", hoverView.save());
                   setResult(Activity.RESULT_OK,i);
                   finish();
               }else {
                   Intent i = new Intent(getApplicationContext(), EchoMirrorActivity.class);
                   i.putExtra("imagePath", hoverView.save());
                   startActivity(i);
               }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Undo and redo availability is refreshed on every click, before the case runs. The undo
        // and redo cases read the HoverView state again after acting.
        updateUndoButton();
        updateRedoButton();
        switch (v.getId()) {
            case R.id.btnErage: {

                SELECTED_MODE = M_ERASE;
                setSelectedButton();
                hoverView.switchMode(HoverView.ERASE_MODE);
                changeVisibility();
                eraseSubButton.setSelected(true);
                uneraseButton.setSelected(false);
            }
            break;
            case R.id.btnMagic: {
                SELECTED_MODE = M_MAGIC;
                setSelectedButton();
                changeVisibility();
                hoverView.switchMode(HoverView.MAGIC_MODE);
                magicRemoveButton.setSelected(true);
                magicRestoreButton.setSelected(false);
            }
            break;
            // Flip is a one-shot action, not a drawing mode. The HoverView mode stays as it was,
            // the footer highlight moves to flip, both panels hide, and the image is mirrored once
            // per tap.
            case R.id.btnFlip: {
                SELECTED_MODE = M_FLIP;
                setSelectedButton();
                changeVisibility();
                hoverView.mirrorImage();
            }
            break;
            // Puts the HoverView in MOVING_MODE. While it is in that mode, the offset seek bars
            // skip setCircleSpace.
            case R.id.btnZoom: {
                hoverView.switchMode(HoverView.MOVING_MODE);
                SELECTED_MODE = M_ZOOM;
                setSelectedButton();
                changeVisibility();
            }
            break;
            // Hides both option panels without changing SELECTED_MODE, so tapping the current
            // footer button shows its panel again. After the undo, this case sets only the enabled
            // flag on btnUndo; the button's alpha changes at the next updateUndoButton call.
            case R.id.btnUndo: {
                findViewById(R.id.llEraser).setVisibility(View.GONE);
                findViewById(R.id.llMagic).setVisibility(View.GONE);
                hoverView.undo();
                if (hoverView.checkUndoEnable()) {
                    btnUndo.setEnabled(true);
                    updateRedoButton();
                } else {
                    btnUndo.setEnabled(false);

                    updateRedoButton();
                }
            }
            break;
            // Hides the panels as undo does, then refreshes both buttons from the HoverView after
            // the redo.
            case R.id.btnRedo: {
                findViewById(R.id.llEraser).setVisibility(View.GONE);
                findViewById(R.id.llMagic).setVisibility(View.GONE);
                hoverView.redo();
                updateUndoButton();
                updateRedoButton();
            }
            break;
            // The four sub-buttons change only the HoverView mode and the selected state of their
            // pair. SELECTED_MODE and panel visibility stay as they are.
            case R.id.erase_sub_button: {
                hoverView.switchMode(HoverView.ERASE_MODE);
                eraseSubButton.setSelected(true);
                uneraseButton.setSelected(false);
            }
            break;
            case R.id.unerase_sub_button: {
                hoverView.switchMode(HoverView.UNERASE_MODE);
                eraseSubButton.setSelected(false);
                uneraseButton.setSelected(true);
            }
            break;
            case R.id.magic_remove_button: {
                hoverView.switchMode(HoverView.MAGIC_MODE);
                magicRemoveButton.setSelected(true);
                magicRestoreButton.setSelected(false);
            }
            break;
            case R.id.magic_restore_button: {
                hoverView.switchMode(HoverView.MAGIC_MODE_RESTORE);
                magicRemoveButton.setSelected(false);
                magicRestoreButton.setSelected(true);
            }
            break;
            // Cycles the background through indices 0, 1 and 2. For example, at 2 the next index
            // is (2 + 1) % 3 = 0.
            case R.id.colorButton: {
                setBackGroundColor((backgroundIndex + 1) % 3);
            }
            break;
        }
    }


    private ImageButton btnRedo;
    private ImageButton btnUndo;
    double density;
    SeekBar magicSeekBar;

    ImageView colorButton;
    /**
     * Loads the layout and sets up the magic threshold and offset seek bars. It then fits the
     * cropped bitmap to the canvas, adds the HoverView, and calls initButton and the undo/redo
     * refresh in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_eraser);
        magicSeekBar = findViewById(R.id.magic_seekbar);
        nextButton = findViewById(R.id.btnNext);
        // The progress is set while the max is still the default 100, then the max is cut to 20.
        // Because 10 fits both ranges, the starting value survives.
        magicSeekBar.setProgress(10);
        magicSeekBar.setMax(20);
        magicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The threshold reaches the HoverView only when the finger lifts, not at each step
                // of a drag.
                hoverView.setMagicThreshold(seekBar.getProgress());
            }
        });

        magicOffsetSeekBar = findViewById(R.id.magic_offsetseekBar);
        // Spacing runs from 0 to 200 and starts at 50. The listener below passes the raw progress
        // through unchanged.
        magicOffsetSeekBar.setMax(200);
        magicOffsetSeekBar.setProgress(50);
        magicOffsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hoverView.resetPath();
                // In MAGIC_MODE, UNERASE_MODE, ERASE_MODE and MAGIC_MODE_RESTORE, the raw progress
                // becomes the circle spacing. In any other mode, such as MOVING_MODE, only
                // resetPath and invalidate run.
                if (HoverView.MAGIC_MODE == hoverView.getMode() || HoverView.UNERASE_MODE == hoverView.getMode() || HoverView.ERASE_MODE == hoverView.getMode()) {
                    hoverView.setCircleSpace(progress);
                } else if (HoverView.MAGIC_MODE_RESTORE == hoverView.getMode()) {
                    hoverView.setCircleSpace(progress);

                }

                // Requests a redraw so the new spacing shows during the drag, not only after the
                // next touch.
                hoverView.invalidate();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

        offsetSeekBar = findViewById(R.id.offsetseekBar);
        offsetSeekBar.setMax(200);
        offsetSeekBar.setProgress(50);
        offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hoverView.resetPath();
                // Applies the same mode check and raw-progress spacing as the magic offset bar.
                if (HoverView.MAGIC_MODE == hoverView.getMode() || HoverView.UNERASE_MODE == hoverView.getMode() || HoverView.ERASE_MODE == hoverView.getMode()) {
                    hoverView.setCircleSpace(progress);
                } else if (HoverView.MAGIC_MODE_RESTORE == hoverView.getMode()) {
                    hoverView.setCircleSpace(progress);
                }

                hoverView.invalidate();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        bindToolbar();

        // Both the key and the default come from the intent contract. A plain launch with no extra
        // takes the forward path to EchoMirrorActivity.
        secondTimeEraser =getIntent().getBooleanExtra(Constants.secondtimeEraser,false);
        // Constants.cropbitmap must be non-null and have a positive width and height, because the
        // aspect maths and createScaledBitmap below depend on both.
        mBitmap = Constants.cropbitmap;

        mainLayout = findViewById(R.id.mainLayout);

        density = getResources().getDisplayMetrics().density;

        // Converts dp to pixels. For example, at density 2.0 the header is 220 px and the footer
        // 120 px, so a 1920 px tall screen leaves a canvasHeight of 1580.
        headerHeight = (int) (110 * density);
        footerHeight = (int) (60 * density);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        canvasHeight = getResources().getDisplayMetrics().heightPixels - headerHeight - footerHeight;
        canvasAspect = (double) canvasHeight / screenWidth;

        bitmapAspect = (double) mBitmap.getHeight() / mBitmap.getWidth();

        // Fits the bitmap inside the canvas while keeping its shape. With a 1080×1580 canvas
        // (aspect ≈ 1.463), a 1000×1000 bitmap (aspect 1.0) fills the width at 1080×1080. A
        // 1000×2000 bitmap (aspect 2.0) fills the height at 790×1580.
        if (bitmapAspect < canvasAspect) {

            bitmapWidth = screenWidth;
            bitmapHeight = (int) (bitmapWidth * ((double) mBitmap.getHeight() / mBitmap.getWidth()));

        } else {
            bitmapHeight = canvasHeight;
            bitmapWidth = (int) (bitmapHeight * ((double) mBitmap.getWidth() / mBitmap.getHeight()));

        }

        // With filter set to false, the scale uses no bilinear filtering, so edges stay hard. The
        // fitted bitmap replaces mBitmap.
        mBitmap = Bitmap.createScaledBitmap(mBitmap, bitmapWidth, bitmapHeight, false);

        // The view spans the whole canvas area even when the fitted bitmap is narrower or shorter.
        // The HoverView receives both sizes.
        hoverView = new HoverView(this, mBitmap, bitmapWidth, bitmapHeight, screenWidth, canvasHeight);
        hoverView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, canvasHeight));

        mainLayout.addView(hoverView);
        // Must follow the HoverView creation, because initButton calls switchMode on it right
        // away.
        initButton();

        // Runs after initButton, which assigns btnUndo, btnRedo and their labels that these
        // refreshes read.
        updateRedoButton();
        updateUndoButton();
    }

    /**
     * The toolbar's up arrow goes through onBackPressed and counts as handled. Any other item
     * returns false, leaving it to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * Returns both erase-offset bars to step 0, which sets offset 40 through their listeners. If a
     * bar is already at 0, its listener does not fire. The magic threshold is set to 0 directly,
     * and magicSeekBar itself is not moved.
     */
    public void resetSeekBar() {
        magicEraseSeekBar.setProgress(0);
        eraseSeekBar.setProgress(0);
        hoverView.setMagicThreshold(0);
    }

    /**
     * Starts at 0, but setBackGroundColor is not called during start-up, so the layout keeps its
     * XML background until the first colorButton tap moves to index 1.
     */
    int backgroundIndex = 0;
    /**
     * Each index pairs a mainLayout background with a colorButton background: 0 uses the bg
     * drawable, 1 white, and 2 black. An index outside 0 to 2 changes no view but is still stored.
     */
    public void setBackGroundColor(int index){

        if (index == 0) {
            mainLayout.setBackgroundResource(R.drawable.bg);
            colorButton.setBackgroundResource(R.drawable.white_drawable);
        } else if (index == 1){
            mainLayout.setBackgroundColor(Color.WHITE);
            colorButton.setBackgroundResource(R.drawable.black_drawable);
        }else if (index == 2){
            mainLayout.setBackgroundColor(Color.BLACK);
            colorButton.setBackgroundResource(R.drawable.transparent_drawable);
        }

        backgroundIndex = index;
    }
    /**
     * Tints the active footer icon and its label with Footer_Selected_Color and the other three
     * with Footer_Normal_Color. SRC_ATOP paints the colour only over the icon's opaque pixels, so
     * each icon keeps its outline. An unknown SELECTED_MODE leaves every tint unchanged.
     */
    public void setSelectedButton() {
        if (SELECTED_MODE == M_MAGIC) {
            this.magicButton.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color), PorterDuff.Mode.SRC_ATOP);
            this.magicLabel.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
            this.eraseButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.eraseLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.flipButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.flipLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.zoomButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.zoomLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        } else if (SELECTED_MODE == M_ERASE) {
            this.magicButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.magicLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.eraseButton.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color), PorterDuff.Mode.SRC_ATOP);
            this.eraseLabel.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
            this.flipButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.flipLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.zoomButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.zoomLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        } else if (SELECTED_MODE == M_FLIP) {
            this.magicButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.magicLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.eraseButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.eraseLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.flipButton.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color), PorterDuff.Mode.SRC_ATOP);
            this.flipLabel.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
            this.zoomButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.zoomLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
        } else if (SELECTED_MODE == M_ZOOM) {
            this.magicButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.magicLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.eraseButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.eraseLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.flipButton.setColorFilter(getResources().getColor(R.color.Footer_Normal_Color), PorterDuff.Mode.SRC_ATOP);
            this.flipLabel.setTextColor(getResources().getColor(R.color.Footer_Normal_Color));
            this.zoomButton.setColorFilter(getResources().getColor(R.color.Footer_Selected_Color), PorterDuff.Mode.SRC_ATOP);
            this.zoomLabel.setTextColor(getResources().getColor(R.color.Footer_Selected_Color));
        }
    }

    /**
     * Mirrors checkRedoEnable. When redo is unavailable, the button is disabled and it and its
     * label drop to 30% opacity; otherwise both are fully opaque.
     */
    public void updateRedoButton() {
        if (hoverView.checkRedoEnable()) {
            this.btnRedo.setEnabled(true);
            this.btnRedo.setAlpha(1.0f);
            redoLabel.setAlpha(1.0f);
        } else {
            this.btnRedo.setEnabled(false);
            this.btnRedo.setAlpha(0.3f);
            redoLabel.setAlpha(0.3f);
        }
    }

    /**
     * Does the same as updateRedoButton for undo, using checkUndoEnable to set btnUndo and
     * undoLabel.
     */
    public void updateUndoButton() {
        if (hoverView.checkUndoEnable()) {
            this.btnUndo.setEnabled(true);
            this.btnUndo.setAlpha(1.0f);
            undoLabel.setAlpha(1.0f);
        } else {
            this.btnUndo.setEnabled(false);
            this.btnUndo.setAlpha(0.3f);
            undoLabel.setAlpha(0.3f);
        }
    }
}
