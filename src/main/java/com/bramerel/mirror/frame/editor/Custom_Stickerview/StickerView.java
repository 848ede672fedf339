/*
 * Keeps stickers in list order, which is the draw order and the reverse of the hit-test order. The
 * last one added is drawn on top and hit first. For touches over the children,
 * onInterceptTouchEvent claims the gesture on ACTION_DOWN. onTouchEvent then picks a mode and
 * snapshots the current sticker's matrix. Each move rebuilds the matrix from that snapshot through
 * transform, optionally constrained. ACTION_UP passes to finishGesture, which applies delete or
 * flip and reports to the listener. The current sticker, mode and the values captured at down are
 * shared across these steps.
 */
package com.bramerel.mirror.frame.editor.Custom_Stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A container for the photo panes (its children) that draws its stickers over them. While
 * unlocked it takes only the touches that land on a sticker or on one of the current sticker's
 * corner icons (delete top-left, flip top-right, scale and rotate bottom-right); all other touches
 * go to the children. One finger drags, two fingers scale and rotate. When locked it draws no
 * border or icons and takes no touches, so a capture of it carries no handles.
 */
public class StickerView extends FrameLayout {

    /** Set when a touch lands on a sticker or icon, cleared when it lands on empty space. */
    public static boolean isStickerTouch;

    /**
     * Callbacks fire from finishGesture at gesture end, and onStickerZoomFinished also fires when
     * a pinch finger lifts.
     */
    public interface OnStickerOperationListener {
        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    /**
     * Values of mode. DRAG and ZOOM are one-finger and two-finger gestures on a sticker's body.
     * The ICON_ values are what findIcon returns for the corner pressed.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, ICON_DELETE = 3, ICON_FLIP = 4, ICON_ZOOM = 5;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Icons are drawn 12 dp in radius, while findIcon accepts touches up to 1.5 times that, 18 dp,
     * from a corner.
     */
    private final float iconRadius;
    private final int touchSlop;
    /**
     * The sticker's matrix when the gesture or its pinch began; transform always starts from this.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * The sticker showing the border and icons and moved by gestures, or null when none is
     * selected.
     */
    private Sticker current;
    /**
     * Together with lastClickTime, remembers the last single click so that a second one can be
     * recognised as a double tap.
     */
    private Sticker lastClicked;
    private long lastClickTime;
    private boolean locked;
    private boolean constrained;
    /**
     * True once the finger passes the touch slop or a second finger joins. It decides between drag
     * and click.
     */
    private boolean moved;
    private int mode = NONE;
    /**
     * pivotX and pivotY are the point scaling and rotation turn about. oldDistance and oldRotation
     * are the span and angle at the start, the base for the scale ratio and rotation change.
     */
    private float downX, downY, pivotX, pivotY, oldDistance, oldRotation;
    private OnStickerOperationListener listener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
        iconPaint.setColor(0xFFFF4081);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setColor(Color.WHITE);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** When on, moves keep each sticker inside the view (its centre, if it is larger). */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /**
     * Adds the sticker centred at half the view's shorter side and makes it current. A sticker
     * with no size (e.g. a bitmap that failed to decode) is not added.
     */
    public StickerView addSticker(Sticker sticker) {
        if (sticker.getWidth() <= 0 || sticker.getHeight() <= 0) {
            return this;
        }
        // Without a size yet, placing waits for onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        }
        stickers.add(sticker);
        current = sticker;
        invalidate();
        return this;
    }

    /** Puts the sticker in the current sticker's place, keeping its matrix and flip. */
    public boolean replace(Sticker sticker) {
        if (current == null || sticker == null) {
            return false;
        }
        if (sticker != current) {
            sticker.setMatrix(current.getMatrix());
            sticker.setFlipped(current.isFlipped());
            // The new sticker takes the old one's list slot, so its draw order is kept.
            stickers.set(stickers.indexOf(current), sticker);
            current = sticker;
        }
        invalidate();
        return true;
    }

    private void place(Sticker sticker) {
        // Fits the sticker's longer side to half the view's shorter side. For example, in a 1000 x
        // 800 view a 200 x 100 sticker gets scale 400 / 200 = 2. It is then moved to ((1000 - 400)
        // / 2, (800 - 200) / 2) = (300, 300).
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        sticker.setMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stickers added before the first layout are placed once the view has a size.
        if (oldw == 0 || oldh == 0) {
            // Only the first real size places stickers; later resizes leave every matrix as it is.
            for (Sticker sticker : stickers) {
                place(sticker);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the stickers appear over the photo panes.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || current == null) {
            return;
        }
        float[] c = current.getCorners();
        // Wrapping the index modulo 8 joins the last corner back to the first. For example, i = 6
        // draws from (c[6], c[7]) to (c[0], c[1]).
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
        }
        // Each icon mark reaches r = iconRadius / 2.5 either side of its icon's centre.
        float r = iconRadius / 2.5f;
        // Top-left corner: a cross for delete.
        canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
        canvas.drawLine(c[0] - r, c[1] - r, c[0] + r, c[1] + r, markPaint);
        canvas.drawLine(c[0] - r, c[1] + r, c[0] + r, c[1] - r, markPaint);
        // Top-right corner: a two-headed horizontal arrow for flip.
        canvas.drawCircle(c[2], c[3], iconRadius, iconPaint);
        canvas.drawLine(c[2] - r, c[3], c[2] + r, c[3], markPaint);
        canvas.drawLine(c[2] - r, c[3], c[2] - r / 2, c[3] - r / 2, markPaint);
        canvas.drawLine(c[2] - r, c[3], c[2] - r / 2, c[3] + r / 2, markPaint);
        canvas.drawLine(c[2] + r, c[3], c[2] + r / 2, c[3] - r / 2, markPaint);
        canvas.drawLine(c[2] + r, c[3], c[2] + r / 2, c[3] + r / 2, markPaint);
        // Bottom-right corner: a diagonal arrow for scale and rotate.
        canvas.drawCircle(c[4], c[5], iconRadius, iconPaint);
        canvas.drawLine(c[4] - r, c[5] - r, c[4] + r, c[5] + r, markPaint);
        canvas.drawLine(c[4] + r, c[5] + r, c[4], c[5] + r, markPaint);
        canvas.drawLine(c[4] + r, c[5] + r, c[4] + r, c[5], markPaint);
    }

    /** Which corner icon of the current sticker lies under (x, y), or NONE. */
    private int findIcon(float x, float y) {
        if (current == null) {
            return NONE;
        }
        float[] c = current.getCorners();
        int[] icons = {ICON_DELETE, ICON_FLIP, ICON_ZOOM};
        for (int i = 0; i < 3; i++) {
            // Corners are checked in the order delete, flip, zoom, so where icons overlap on a
            // tiny sticker the earlier one wins.
            if (Math.hypot(x - c[2 * i], y - c[2 * i + 1]) <= iconRadius * 1.5f) {
                return icons[i];
            }
        }
        return NONE;
    }

    /** The topmost sticker under (x, y), or null. */
    private Sticker findSticker(float x, float y) {
        // Walks backwards because later stickers are drawn on top.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN decides. Once this returns true, the rest of the gesture goes to
        // onTouchEvent.
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        boolean hit = findIcon(ev.getX(), ev.getY()) != NONE || findSticker(ev.getX(), ev.getY()) != null;
        isStickerTouch = hit;
        // A press on empty space deselects the current sticker, hides its border and icons, and
        // leaves the touch to the children.
        if (!hit && current != null) {
            current = null;
            invalidate();
        }
        return hit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        }
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The current sticker's icons are tested before any sticker body, so an icon over
                // another sticker wins.
                mode = findIcon(x, y);
                if (mode == NONE) {
                    Sticker hit = findSticker(x, y);
                    if (hit == null) {
                        // Returning false here means this view gets no further events from this
                        // gesture.
                        return false;
                    }
                    current = hit;
                    mode = DRAG;
                }
                isStickerTouch = true;
                downX = x;
                downY = y;
                moved = false;
                // Every later move is computed from this snapshot, not from the previous move.
                downMatrix.set(current.getMatrix());
                // Icon zoom pivots on the sticker's centre, with the centre-to-finger distance and
                // angle as its base.
                if (mode == ICON_ZOOM) {
                    float[] center = current.getCenter();
                    pivotX = center[0];
                    pivotY = center[1];
                    oldDistance = distance(pivotX, pivotY, x, y);
                    oldRotation = angle(pivotX, pivotY, x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns a drag into a pinch, while icon gestures ignore it. The
                // base restarts from the first two pointers, and moved is set so the lift is not
                // taken as a click.
                if (current != null && (mode == DRAG || mode == ZOOM) && ev.getPointerCount() >= 2) {
                    mode = ZOOM;
                    moved = true;
                    downX = (ev.getX(0) + ev.getX(1)) / 2;
                    downY = (ev.getY(0) + ev.getY(1)) / 2;
                    pivotX = downX;
                    pivotY = downY;
                    oldDistance = distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
                    oldRotation = angle(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
                    downMatrix.set(current.getMatrix());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return true;
                }
                if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                }
                if (mode == DRAG && moved) {
                    // Drag uses scale 1 and no rotation, offset by the finger's travel since the
                    // press.
                    transform(1, 0, x - downX, y - downY);
                } else if (mode == ZOOM && ev.getPointerCount() >= 2) {
                    // Pinch example: fingers 100 px apart at the start and 150 px now give scale
                    // 1.5 about the starting midpoint. The midpoint's travel moves the sticker
                    // too.
                    transform(distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)) / oldDistance,
                            angle(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)) - oldRotation,
                            (ev.getX(0) + ev.getX(1)) / 2 - downX, (ev.getY(0) + ev.getY(1)) / 2 - downY);
                } else if (mode == ICON_ZOOM) {
                    // For example, a finger moving from 50 to 100 px away from the centre doubles
                    // the size. Turning it 30 degrees around the centre rotates the sticker 30
                    // degrees.
                    transform(distance(pivotX, pivotY, x, y) / oldDistance, angle(pivotX, pivotY, x, y) - oldRotation, 0, 0);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting a pinch finger ends the pinch. With mode NONE, later moves do nothing,
                // and the final ACTION_UP finds no case in finishGesture.
                if (mode == ZOOM && current != null) {
                    mode = NONE;
                    if (listener != null) {
                        listener.onStickerZoomFinished(current);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // finishGesture reads mode, so it has to run before mode is reset.
                finishGesture(ev);
                mode = NONE;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel resets mode without telling the listener.
                mode = NONE;
                return true;
        }
        return true;
    }

    private void finishGesture(MotionEvent ev) {
        Sticker sticker = current;
        if (sticker == null) {
            return;
        }
        switch (mode) {
            case DRAG:
                if (listener == null) {
                    break;
                }
                // A drag past the slop is reported as a drag, never as a click.
                if (moved) {
                    listener.onStickerDragFinished(sticker);
                    return;
                }
                listener.onStickerClicked(sticker);
                // It is a double tap when the second click on the same sticker starts within the
                // double-tap timeout of the first click's release.
                if (sticker == lastClicked && ev.getDownTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    // Cleared so that a third quick tap starts a new pair instead of a second
                    // double tap.
                    lastClicked = null;
                    listener.onStickerDoubleTapped(sticker);
                } else {
                    lastClicked = sticker;
                    lastClickTime = ev.getEventTime();
                }
                break;
            case ICON_DELETE:
                // Delete and flip act only if the finger lifts still on the same icon, so sliding
                // off drops them.
                if (findIcon(ev.getX(), ev.getY()) == ICON_DELETE) {
                    stickers.remove(sticker);
                    current = null;
                    if (listener != null) {
                        listener.onStickerDeleted(sticker);
                    }
                }
                break;
            case ICON_FLIP:
                if (findIcon(ev.getX(), ev.getY()) == ICON_FLIP) {
                    sticker.setFlipped(!sticker.isFlipped());
                    if (listener != null) {
                        listener.onStickerFlipped(sticker);
                    }
                }
                break;
            case ICON_ZOOM:
                if (listener != null) {
                    listener.onStickerZoomFinished(sticker);
                }
                break;
        }
    }

    /** Current matrix = matrix at gesture start, scaled and rotated about the pivot, then moved. */
    private void transform(float scale, float rotation, float dx, float dy) {
        // Skips a zero base distance, where the fingers or finger and centre met at one point.
        // That makes the ratio infinite or NaN. A zero scale is skipped as well.
        if (Float.isNaN(scale) || Float.isInfinite(scale) || scale <= 0) {
            return;
        }
        Matrix matrix = new Matrix(downMatrix);
        // Scale and rotation share the pivot, and the translation comes after, so the pivot itself
        // moves by (dx, dy).
        matrix.postScale(scale, scale, pivotX, pivotY);
        matrix.postRotate(rotation, pivotX, pivotY);
        matrix.postTranslate(dx, dy);
        current.setMatrix(matrix);
        if (constrained) {
            constrain(current);
        }
        invalidate();
    }

    /** Moves the sticker back inside the view, or its centre if it is larger than the view. */
    private void constrain(Sticker sticker) {
        // Uses the axis-aligned bounds of the possibly rotated corners.
        float[] c = sticker.getCorners();
        float left = Math.min(Math.min(c[0], c[2]), Math.min(c[4], c[6]));
        float right = Math.max(Math.max(c[0], c[2]), Math.max(c[4], c[6]));
        float top = Math.min(Math.min(c[1], c[3]), Math.min(c[5], c[7]));
        float bottom = Math.max(Math.max(c[1], c[3]), Math.max(c[5], c[7]));
        sticker.getMatrix().postTranslate(shift(left, right, getWidth()), shift(top, bottom, getHeight()));
    }

    private static float shift(float start, float end, int size) {
        // When the sticker is wider than the view on an axis, only its centre is pulled in;
        // otherwise the overhanging edge is. In a 1000-wide view, bounds -50..200 shift by 50.
        // Bounds -600..700 have centre 50, which is inside, so they do not shift.
        if (end - start > size) {
            float center = (start + end) / 2;
            return center < 0 ? -center : center > size ? size - center : 0;
        }
        return start < 0 ? -start : end > size ? size - end : 0;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // Degrees of the vector from the first point to the second, from -180 to 180, the unit
        // postRotate takes.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
