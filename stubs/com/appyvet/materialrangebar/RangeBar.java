/*
 * Stand-in for MaterialRangeBar by appyvet (com.appyvet:materialrangebar), which no registry here
 * serves: a bar of ticks with two pins (range mode, after setRangePinsByValue) or one pin whose
 * left end stays at the first tick (seek mode, after setSeekPinByValue). The ticks run from 0 in
 * steps of 1 up to 5 or the largest value a pin has been set to, whichever is more; it reads no
 * XML attributes. Dragging moves the nearest pin. The listener hears onTouchStarted, then
 * onRangeChangeListener with the pins' tick indices and values on every change (also on the set
 * calls), then onTouchEnded.
 */
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two tick indices, leftIndex and rightIndex, hold all pin state, read by onDraw and changed only
 * through setPins, which redraws and then tells the listener. The set calls reach setPins
 * directly; touches reach it through movePin, which skips unchanged positions and keeps the moving
 * pin from crossing the other. In seek mode leftIndex stays 0 and only the right pin moves.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {

        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    private static final float TICK_START = 0f;
    private static final float TICK_INTERVAL = 1f;

    private int tickCount = 6;
    private boolean rangeMode = true;
    private int leftIndex = 0;
    private int rightIndex = 5;
    private OnRangeBarChangeListener listener;
    private boolean draggingLeft;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(2 * density);
        activePaint.setColor(Color.rgb(0, 150, 136));
        activePaint.setStrokeWidth(4 * density);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Seek mode: one pin at this value. */
    public void setSeekPinByValue(float value) {
        rangeMode = false;
        int index = indexFor(value);
        setPins(0, index);
    }

    /** Range mode: two pins at these values. */
    public void setRangePinsByValue(float leftValue, float rightValue) {
        rangeMode = true;
        int left = indexFor(leftValue);
        int right = indexFor(rightValue);
        setPins(Math.min(left, right), Math.max(left, right));
    }

    private int indexFor(float value) {
        int index = Math.max(0, Math.round((value - TICK_START) / TICK_INTERVAL));
        // A value past the last tick adds ticks here. The real RangeBar instead rejects a pin
        // value outside its tick range with an IllegalArgumentException.
        if (index + 1 > tickCount) {
            tickCount = index + 1;
        }
        return index;
    }

    private void setPins(int left, int right) {
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, valueText(leftIndex), valueText(rightIndex));
        }
    }

    private static String valueText(int index) {
        float value = TICK_START + index * TICK_INTERVAL;
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    private float pinRadius() {
        return 8 * density;
    }

    private float xFor(int index) {
        float start = getPaddingLeft() + pinRadius();
        float width = getWidth() - getPaddingRight() - pinRadius() - start;
        return tickCount < 2 ? start : start + width * index / (tickCount - 1);
    }

    private int indexAt(float x) {
        float start = getPaddingLeft() + pinRadius();
        float width = getWidth() - getPaddingRight() - pinRadius() - start;
        if (width <= 0 || tickCount < 2) {
            return 0;
        }
        int index = Math.round((x - start) / width * (tickCount - 1));
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = Math.round(48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(xFor(0), y, xFor(tickCount - 1), y, barPaint);
        canvas.drawLine(xFor(leftIndex), y, xFor(rightIndex), y, activePaint);
        if (rangeMode) {
            canvas.drawCircle(xFor(leftIndex), y, pinRadius(), activePaint);
        }
        canvas.drawCircle(xFor(rightIndex), y, pinRadius(), activePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int index = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                draggingLeft = rangeMode
                        && Math.abs(event.getX() - xFor(leftIndex)) < Math.abs(event.getX() - xFor(rightIndex));
                if (listener != null) {
                    listener.onTouchStarted(this);
                }
                movePin(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                movePin(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    movePin(index);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onTouchEnded(this);
                }
                return true;
            default:
                return true;
        }
    }

    private void movePin(int index) {
        if (draggingLeft) {
            index = Math.min(index, rightIndex);
            if (index != leftIndex) {
                setPins(index, rightIndex);
            }
        } else {
            index = Math.max(index, rangeMode ? leftIndex : 0);
            if (index != rightIndex) {
                setPins(leftIndex, index);
            }
        }
    }
}
