// Stand-in for the DiscreteSlider library (its served build needs support-library classes at run
// time): a SeekBar with one step per tick mark, reporting the position it lands on.
package com.etiennelawlor.discreteslider.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class DiscreteSlider extends FrameLayout {
    public interface OnDiscreteSliderChangeListener {
        void onPositionChanged(int position);
    }

    private final SeekBar seekBar;
    private OnDiscreteSliderChangeListener listener;

    public DiscreteSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onPositionChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setTickMarkCount(int tickMarkCount) {
        seekBar.setMax(tickMarkCount - 1);
    }

    public void setPosition(int position) {
        seekBar.setProgress(position);
    }

    public void setOnDiscreteSliderChangeListener(OnDiscreteSliderChangeListener listener) {
        this.listener = listener;
    }
}
