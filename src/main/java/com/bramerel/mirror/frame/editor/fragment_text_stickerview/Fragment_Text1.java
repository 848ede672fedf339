/*
 * Builds one of three text-sticker editing pages in a tabbed pager, picked by the page index in
 * the fragment arguments: index 0 shows text colour and opacity, 1 the font grid, and 2 the shadow
 * presets and shadow colour. onCreateView inflates that page's layout, and onViewCreated then runs
 * the matching setup method on it. Each control writes straight to the static
 * EchoMirrorActivity.temp_sticker and then invalidates EchoMirrorActivity.stickerView, so that
 * sticker must exist before any control is used. The chosen values are also kept in static fields
 * shared by every instance, so one setting is carried over when another is changed.
 */
package com.bramerel.mirror.frame.editor.fragment_text_stickerview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.FontProvider;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.activity.photo_echo_mirror.EchoMirrorActivity;
import com.bramerel.mirror.frame.editor.adapter.FontsAdapter1;
import com.bramerel.mirror.frame.editor.adapter.ShadowcolorAdapter;
import com.bramerel.mirror.frame.editor.adapter.TextcolorAdapter1;
import com.bramerel.mirror.frame.editor.model.TextShadow;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.bramerel.mirror.frame.editor.utils.RecyclerItemClickListener;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives swatch picks from both colour adapters through the two callback interfaces it
 * implements.
 */
public class Fragment_Text1 extends Fragment implements ShadowcolorAdapter.ShadowCallback, TextcolorAdapter1.TextColorCallBack {
    public static Typeface fontTypeface;
    public static int opacityBGProgress=100;
    /**
     * Text opacity as a percent, kept so that ApplyTextcolor can reapply it after a colour change.
     */
    public static int opacityTxtProgress = 100;
    int pagePosition;
    /**
     * Starts as a resource id rather than a colour value; setDefaultValues swaps in the resolved
     * colour.
     */
    public static int shadowColor = R.color.colorAccent;
    /**
     * Radius and offsets of the current shadow preset; each starts at 2 until a preset is picked
     * on the shadow page.
     */
    public static int shadowRadius=2;
    public static int shadowX=2;
    public static int shadowY=2;
    EditText addTextEditText;
    public static FontsAdapter1 fontsAdapter;
    /**
     * Kept as the fallback layout when the page index is not 0, 1 or 2.
     */
    int layoutId = R.layout.fragment_empty;
    FontProvider fontProvider;
    List<String> fontNames;
    public static boolean bgStatus;
    public static int bgColor,currentColor=1,txtColor,currentBg=1;
    RecyclerView fontRecyclerView;
    LinearLayoutManager linearLayoutManager;
    ShadowcolorAdapter shadowColorAdapter;
    TextcolorAdapter1 textColorAdapter;

    /**
     * Filled by shadowPage with ten presets, read by index using the shadow seekbar's progress.
     */
    ArrayList<TextShadow> textShadows = new ArrayList<>();
    int gridSpanCount = 4;

    /**
     * Turns the field fully non-interactive before hiding the keyboard, so a tap cannot bring the
     * keyboard straight back.
     */
    public static void dismissSoftKeyboard(InputMethodManager inputmanager, EditText destination) {
        destination.setFocusable(false);
        destination.setEnabled(false);
        destination.setFocusableInTouchMode(false);
        destination.setClickable(false);
        inputmanager.hideSoftInputFromWindow(destination.getWindowToken(), 0);
        destination.clearFocus();
    }

    @RequiresApi(api = VERSION_CODES.JELLY_BEAN)
    public static void setDefaultValues(EditText editText, Activity activity) {
        // The equality test resolves the resource id only while shadowColor still holds that id;
        // later calls keep whatever colour is stored.
        if (shadowColor == R.color.colorAccent) shadowColor = activity.getResources().getColor(R.color.colorAccent);
        // Clears the text, so the selection on the next lines after it lands at position 0.
        editText.setText(null);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.WHITE);
        // Radius 8 with offset (6, 6), the same values as shadow preset 5.
        editText.setShadowLayer(8.0f, 6.0f, 6.0f, Color.BLACK);
        editText.setSelection(editText.length());
        editText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/BILLD.TTF"));
    }

    public static void showSoftKeyboard(InputMethodManager inputmanager, EditText toSet) {
        toSet.setFocusable(true);
        toSet.setEnabled(true);
        toSet.setFocusableInTouchMode(true);
        toSet.setClickable(true);
        // Focus is requested after the field is re-enabled, since a disabled field cannot take
        // focus.
        inputmanager.toggleSoftInputFromWindow(toSet.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        toSet.requestFocus();
    }

    public void fontPage(View view) {

        // Resets the current typeface to the bundled asset font each time the font page is built,
        // before any pick.
        fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BILLD.TTF");
        fontRecyclerView = view.findViewById(R.id.recyclerViewFont);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        fontRecyclerView.setLayoutManager(linearLayoutManager);
        fontProvider = new FontProvider(getActivity().getResources());
        fontNames = fontProvider.getFontNames();

        StaggeredGridLayoutManager staggredgridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        fontsAdapter = new FontsAdapter1(getActivity(), fontNames, fontProvider);
        fontRecyclerView.setAdapter(fontsAdapter);
        // The staggered grid replaces the linear manager set above, so the fonts lay out in two
        // rows that scroll sideways.
        fontRecyclerView.setLayoutManager(staggredgridLayoutManager);

        fontRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int position) {
                // The position indexes fontNames, the same list handed to the adapter, so the
                // tapped cell and the looked-up font match.
                fontTypeface = fontProvider.getTypeface(fontNames.get(position));
                fontsAdapter.setSelection(position);
                EchoMirrorActivity.temp_sticker.setTypeface(fontTypeface);
                EchoMirrorActivity.stickerView.invalidate();

            }
        }));

    }

    public void colorPage(View view) {
        final CustomTextView txtOpacity = view.findViewById(R.id.txtOpacity);
        SeekBar txtOpacitySeekbar = view.findViewById(R.id.textOpacitySeekbar);
        txtOpacitySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                txtOpacity.setText(String.valueOf(progress));
                opacityTxtProgress = progress;
                // Progress is read as a percent and scaled to 0–255, e.g. 50 gives round(0.5 ×
                // 255) = round(127.5) = 128.
                EchoMirrorActivity.temp_sticker.setAlpha(Math.round((((float) progress) / 100.0f) * 255.0f));
                EchoMirrorActivity.stickerView.invalidate();
            }
        });

        // This fragment is handed in as the callback, so colour picks arrive in ApplyTextcolor.
        textColorAdapter = new TextcolorAdapter1(getActivity(), DataBinder.fetchTextStickerColor(),1, this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewTxtColor);
        recyclerView.setAdapter(textColorAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    public void shadowPage(View view) {
        // Preset 0 has radius 0 and offset (-20, -20); presets 1 to 9 use radius 8, with one
        // centred and eight offset by 6 around it.
        textShadows.add(new TextShadow(0, -20, -20));
        textShadows.add(new TextShadow(8, 0, 0));
        textShadows.add(new TextShadow(8, 0, -6));
        textShadows.add(new TextShadow(8, 6, -6));
        textShadows.add(new TextShadow(8, 6, 0));
        textShadows.add(new TextShadow(8, 6, 6));
        textShadows.add(new TextShadow(8, 0, 6));
        textShadows.add(new TextShadow(8, -6, 6));
        textShadows.add(new TextShadow(8, -6, 0));
        textShadows.add(new TextShadow(8, -6, -6));
        final SeekBar txtshadowseekbar = view.findViewById(R.id.txtshadowseekbar);
        final CustomTextView txtshadow = view.findViewById(R.id.txtshadow);
        txtshadowseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps the index within the ten presets; e.g. progress 5 reads (8, 6, 6), giving
                // radius 8 and offsets dx 6, dy 6.
                if (progress < 10) {
                    shadowRadius = textShadows.get(progress).getRadius();
                    shadowX = textShadows.get(progress).getDx();
                    shadowY = textShadows.get(progress).getDy();
                    txtshadow.setText(String.valueOf(progress));
                    // Passes the stored shadowColor along, so moving to another preset keeps the
                    // chosen colour.
                    EchoMirrorActivity.temp_sticker.setTextShadowColor(shadowRadius, shadowX, shadowY, shadowColor);
                    EchoMirrorActivity.stickerView.invalidate();
                }
            }

        });


        // This fragment is handed in as the callback, so shadow colour picks arrive in
        // Applyshadowcolor.
        shadowColorAdapter = new ShadowcolorAdapter(getActivity(), DataBinder.fetchTextStickerColor(), 1, this);
        RecyclerView recyclerViewTxtShadow = view.findViewById(R.id.recyclerViewTxtShadow);
        recyclerViewTxtShadow.setAdapter(shadowColorAdapter);
        recyclerViewTxtShadow.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the page index stored in this fragment's arguments; onViewCreated uses it again to
        // choose a setup method.
        pagePosition = FragmentPagerItem.getPosition(getArguments());
        switch (pagePosition) {
            // The layout names are not in index order: index 0 uses fragment_text1_3, 1 uses
            // fragment_text1_1, and 2 uses fragment_text1_2.
            case 0:
                this.layoutId = R.layout.fragment_text1_3;
                break;
            case 1:
                this.layoutId = R.layout.fragment_text1_1;
                break;
            case 2:
                this.layoutId = R.layout.fragment_text1_2;
                break;

        }

        return inflater.inflate(this.layoutId, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up in the host activity, not in this page's view; addTextEditText stays null if
        // no view is found or it is not an EditText.
        View editText = getActivity().findViewById(R.id.addTxtEditText);
        if (editText instanceof EditText) {
            this.addTextEditText = (EditText) editText;
        }
        // Uses the same index-to-page mapping as onCreateView, so each setup method finds the
        // views of the layout inflated for it.
        if (pagePosition == 0) {
            colorPage(view);
        }
        if (pagePosition == 1) {
            fontPage(view);
        }
        if (pagePosition == 2) {
            shadowPage(view);
        }
    }

    @Override
    public void ApplyTextcolor(int position) {
        // position is an index into the shared colour list, not a colour value; the alpha is
        // reapplied afterwards because changing the colour could otherwise drop the chosen
        // opacity.
        EchoMirrorActivity.temp_sticker.setTextColor(DataBinder.fetchTextStickerColor().get(position));
        EchoMirrorActivity.temp_sticker.setAlpha(Math.round((((float) opacityTxtProgress) / 100f) * 255f));
        EchoMirrorActivity.stickerView.invalidate();
        textColorAdapter.setSelection(position);
    }

    @Override
    public void Applyshadowcolor(int position) {
        // Kept in the static field so that later preset changes on the shadow seekbar reuse this
        // colour.
        shadowColor= DataBinder.fetchTextStickerColor().get(position);
        // Reapplies the current preset's radius and offsets together with the new colour, so only
        // the colour changes.
        EchoMirrorActivity.temp_sticker.setTextShadowColor(shadowRadius,shadowX,shadowY,shadowColor);
        EchoMirrorActivity.stickerView.invalidate();
        shadowColorAdapter.setSelection(position);
    }
}
