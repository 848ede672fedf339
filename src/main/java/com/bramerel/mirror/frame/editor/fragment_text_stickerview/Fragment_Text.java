/*
 * Keeps the text style in static fields shared by every page and by the host activity, and
 * previews each change on the host's EditText. onCreateView picks a layout from the page's
 * position in the pager, and onViewCreated finds the host EditText and wires only that page's
 * controls. Each control listener writes a static field and restyles the EditText at once.
 * setDefaultValues resets both sides before new text is typed, and setUserVisibleHint puts the
 * colour page's controls back in step with the statics whenever that page is shown again.
 */
package com.bramerel.mirror.frame.editor.fragment_text_stickerview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.SeekBar;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.mirror.frame.editor.Custom_Stickerview.FontProvider;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.adapter.FontsAdapter;
import com.bramerel.mirror.frame.editor.adapter.TextColorAdapter;
import com.bramerel.mirror.frame.editor.model.TextShadow;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.bramerel.mirror.frame.editor.utils.RecyclerItemClickListener;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;
import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The five pages of the Mirror and 3D Mirror text editor: 0 cancel and 1 keyboard are empty, 2
 * fonts, 3 text colour, opacity and background, 4 shadow. Every control changes the host's
 * EditText (read when an edited sticker is confirmed) and the static fields (read when a new
 * sticker is made). The background is a solid colour only (currentBg stays 0): no pattern list
 * exists.
 */
public class Fragment_Text extends Fragment {
    /**
     * Stays null until setDefaultValues runs or a font is picked.
     */
    public static Typeface fontTypeface;
    public static int opacityBGProgress = 100;
    public static int opacityTxtProgress = 100;
    public static int shadowColor = Color.BLACK;
    public static int shadowRadius = 8;
    public static int shadowX = 6;
    public static int shadowY = 6;
    public static boolean bgStatus;
    /**
     * The colour listeners reset currentColor and currentBg to 0, and nothing here sets any other
     * value.
     */
    public static int bgColor = Color.WHITE, currentColor = 0, txtColor = Color.WHITE, currentBg = 0;

    /**
     * Preset index of the shadow slider; index 0 (radius 0) is no shadow, 5 is the editor's
     * default shadow (8, 6, 6).
     */
    static int shadowPosition = 5;
    /**
     * Each entry is radius, dx, dy. The slider gets one tick per entry, so a slider position is
     * always a valid index.
     */
    static final TextShadow[] TEXT_SHADOWS = {
            new TextShadow(0, -20, -20), new TextShadow(8, 0, 0), new TextShadow(8, 0, -6),
            new TextShadow(8, 6, -6), new TextShadow(8, 6, 0), new TextShadow(8, 6, 6),
            new TextShadow(8, 0, 6), new TextShadow(8, -6, 6), new TextShadow(8, -6, 0),
            new TextShadow(8, -6, -6)};

    /**
     * Set once from the pager arguments; it decides both the layout and which controls are wired.
     */
    int pagePosition;
    EditText addTextEditText;
    /**
     * One list backs all three galleries, so the same position means the same colour in each.
     */
    ArrayList<Integer> colors = DataBinder.fetchTextStickerColor();

    /** The echo editor's keyboard handling serves this editor too. */
    public static void dismissSoftKeyboard(InputMethodManager inputmanager, EditText destination) {
        // Both keyboard helpers only forward to Fragment_Text1's static methods of the same name.
        Fragment_Text1.dismissSoftKeyboard(inputmanager, destination);
    }

    public static void showSoftKeyboard(InputMethodManager inputmanager, EditText toSet) {
        Fragment_Text1.showSoftKeyboard(inputmanager, toSet);
    }

    /**
     * Empties the editor and resets both the preview and the static style, so a new sticker looks
     * like the preview: white opaque text in BILLD, no background, black shadow (8, 6, 6).
     */
    public static void setDefaultValues(EditText editText, Activity activity) {
        // Loaded from assets on every call, so each new sticker starts with a fresh default
        // typeface.
        fontTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BILLD.TTF");
        txtColor = Color.WHITE;
        currentColor = 0;
        opacityTxtProgress = 100;
        bgStatus = false;
        bgColor = Color.WHITE;
        currentBg = 0;
        opacityBGProgress = 100;
        shadowPosition = 5;
        shadowRadius = 8;
        shadowX = 6;
        shadowY = 6;
        shadowColor = Color.BLACK;
        // Setting null empties the field, and the white hint keeps the empty field readable.
        editText.setText(null);
        editText.setHintTextColor(Color.WHITE);
        editText.setTypeface(fontTypeface);
        // Alpha 255 matches opacityTxtProgress 100, set just above.
        setTextColor(editText, txtColor, 255);
        editText.setShadowLayer(shadowRadius, shadowX, shadowY, shadowColor);
        // After clearing, the length is 0, so the caret sits at the start of the empty field.
        editText.setSelection(editText.length());
        // bgStatus was just set to false, so this clears any background left from the previous
        // sticker.
        applyBackground(editText);
    }

    /**
     * Opacity goes into the colour's alpha and the paint's, so getCurrentTextColor and
     * getPaint().getAlpha() agree when an edited sticker is confirmed.
     */
    static void setTextColor(EditText editText, int color, int alpha) {
        // The alpha replaces the colour's own: white with alpha 128 becomes 0x80FFFFFF.
        editText.setTextColor(ColorUtils.setAlphaComponent(color, alpha));
        editText.getPaint().setAlpha(alpha);
    }

    /**
     * Previews the background on the EditText itself, which always has the text's size (viewBG
     * is sized to it only when the sticker is made).
     */
    static void applyBackground(EditText editText) {
        // The percent becomes an alpha: progress 50 gives round(0.5 × 255) = round(127.5) = 128.
        // With bgStatus false, the colour and opacity are kept but the field is made transparent.
        editText.setBackgroundColor(bgStatus ? ColorUtils.setAlphaComponent(bgColor, Math.round((opacityBGProgress / 100f) * 255)) : Color.TRANSPARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The index comes from the arguments that FragmentPagerItem stored when the pager created
        // this page.
        pagePosition = FragmentPagerItem.getPosition(getArguments());
        // Positions 0 and 1, and any unexpected position, fall through to the empty layout.
        int layoutId = R.layout.fragment_empty;
        if (pagePosition == 2) {
            layoutId = R.layout.fragment_text1;
        } else if (pagePosition == 3) {
            layoutId = R.layout.fragment_text2;
        } else if (pagePosition == 4) {
            layoutId = R.layout.fragment_text3;
        }
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The EditText belongs to the activity's layout, not this page's, so it is looked up on
        // the activity. If the host lacks it, the listeners below will fail on null.
        addTextEditText = getActivity().findViewById(R.id.addTxtEditText);
        if (pagePosition == 2) {
            fontPage(view);
        } else if (pagePosition == 3) {
            colorPage(view);
        } else if (pagePosition == 4) {
            shadowPage(view);
        }
    }

    void fontPage(View view) {
        final FontProvider fontProvider = new FontProvider(getResources());
        final List<String> fontNames = fontProvider.getFontNames();
        final FontsAdapter fontsAdapter = new FontsAdapter(getActivity(), fontNames, fontProvider);
        RecyclerView recyclerViewFont = view.findViewById(R.id.recyclerViewFont);
        recyclerViewFont.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerViewFont.setAdapter(fontsAdapter);
        recyclerViewFont.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen typeface is stored for the next new sticker and applied to the
                // preview at once.
                fontTypeface = fontProvider.getTypeface(fontNames.get(position));
                addTextEditText.setTypeface(fontTypeface);
                fontsAdapter.setSelection(position);
            }
        }));
    }

    void colorPage(View view) {
        final CustomTextView txtOpacity = view.findViewById(R.id.txtOpacity);
        final CustomTextView bgOpacity = view.findViewById(R.id.bgOpacity);
        SeekBar textOpacitySeekbar = view.findViewById(R.id.textOpacitySeekbar);
        SeekBar textOpacityBGSeekbar = view.findViewById(R.id.textOpacityBGSeekbar);
        ToggleButton toggleButton = view.findViewById(R.id.toggleButton);
        Gallery txtColorGallery = view.findViewById(R.id.recyclerViewTxtColor);
        Gallery bgColorGallery = view.findViewById(R.id.recyclerViewTxtBGColor);
        final TextColorAdapter txtColorAdapter = new TextColorAdapter(getActivity(), colors, 1);
        final TextColorAdapter bgColorAdapter = new TextColorAdapter(getActivity(), colors, 1);
        txtColorGallery.setAdapter(txtColorAdapter);
        bgColorGallery.setAdapter(bgColorAdapter);

        // Runs before any listener is attached, so setting the seekbars here does not push values
        // back into the EditText.
        showColorState(view);

        txtColorGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtColor = colors.get(position);
                currentColor = 0;
                // The current alpha is read back from the EditText, so picking a colour keeps the
                // opacity already chosen.
                setTextColor(addTextEditText, txtColor, Color.alpha(addTextEditText.getCurrentTextColor()));
                txtColorAdapter.setSelection(position);
            }
        });
        bgColorGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bgColor = colors.get(position);
                currentBg = 0;
                applyBackground(addTextEditText);
                bgColorAdapter.setSelection(position);
            }
        });
        textOpacitySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                opacityTxtProgress = progress;
                txtOpacity.setText(String.valueOf(progress));
                // The current colour's RGB is kept and only its alpha changes: progress 40 gives
                // round(0.4 × 255) = 102.
                setTextColor(addTextEditText, addTextEditText.getCurrentTextColor(), Math.round((progress / 100f) * 255));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        textOpacityBGSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                opacityBGProgress = progress;
                bgOpacity.setText(String.valueOf(progress));
                // applyBackground reads the static fields, so updating opacityBGProgress first is
                // what makes the new opacity show.
                applyBackground(addTextEditText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Turning the toggle off only hides the background; bgColor and opacityBGProgress
                // are kept for when it is turned back on.
                bgStatus = on;
                applyBackground(addTextEditText);
            }
        });
    }

    /**
     * The pager keeps its pages, so the colour page's controls show the static state each time
     * it is shown, not only when it is built.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be called before the view exists, when getView is null, and for pages other than
        // colour, whose layouts lack these controls.
        if (isVisibleToUser && pagePosition == 3 && getView() != null) {
            showColorState(getView());
        }
    }

    void showColorState(View view) {
        ((SeekBar) view.findViewById(R.id.textOpacitySeekbar)).setProgress(opacityTxtProgress);
        ((CustomTextView) view.findViewById(R.id.txtOpacity)).setText(String.valueOf(opacityTxtProgress));
        ((SeekBar) view.findViewById(R.id.textOpacityBGSeekbar)).setProgress(opacityBGProgress);
        ((CustomTextView) view.findViewById(R.id.bgOpacity)).setText(String.valueOf(opacityBGProgress));
        ToggleButton toggleButton = view.findViewById(R.id.toggleButton);
        // The toggle's position is set to match bgStatus, so a reset done by setDefaultValues
        // shows here too.
        if (bgStatus) {
            toggleButton.setToggleOn();
        } else {
            toggleButton.setToggleOff();
        }
    }

    void shadowPage(View view) {
        DiscreteSlider discreteSlider = view.findViewById(R.id.discreteSlider);
        Gallery shadowColorGallery = view.findViewById(R.id.recyclerViewTxtShadow);
        final TextColorAdapter shadowColorAdapter = new TextColorAdapter(getActivity(), colors, 1);
        shadowColorGallery.setAdapter(shadowColorAdapter);
        // One tick per preset keeps every slider position in the bounds of TEXT_SHADOWS.
        discreteSlider.setTickMarkCount(TEXT_SHADOWS.length);
        // Restores the last chosen preset, which setDefaultValues sets back to 5.
        discreteSlider.setPosition(shadowPosition);
        discreteSlider.setOnDiscreteSliderChangeListener(new DiscreteSlider.OnDiscreteSliderChangeListener() {
            @Override
            public void onPositionChanged(int position) {
                shadowPosition = position;
                shadowRadius = TEXT_SHADOWS[position].getRadius();
                shadowX = TEXT_SHADOWS[position].getDx();
                shadowY = TEXT_SHADOWS[position].getDy();
                // Only the geometry changes; the chosen shadow colour is kept.
                addTextEditText.setShadowLayer(shadowRadius, shadowX, shadowY, shadowColor);
            }
        });
        shadowColorGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shadowColor = colors.get(position);
                // The preset's offsets are kept. At preset 0 the radius is 0, so a new colour has
                // no visible effect until another preset is chosen.
                addTextEditText.setShadowLayer(shadowRadius, shadowX, shadowY, shadowColor);
                shadowColorAdapter.setSelection(position);
            }
        });
    }
}
