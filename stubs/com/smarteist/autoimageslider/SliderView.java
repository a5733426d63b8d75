/*
 * Stand-in for AutoImageSlider by smarteist (com.github.smarteist:autoimageslider), which no
 * registry here serves: a view that shows one page of its SliderViewAdapter at a time, with dots
 * for the pages at the bottom. A horizontal swipe moves to the next or previous page (past either
 * end only while the infinite adapter is enabled); startAutoCycle moves on every scrollTimeInSec
 * seconds while the view is attached, back to the first page after the last. The indicator style and animation duration are kept only (pages change
 * without animation). It reads no XML attributes.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Binds one reused holder to the current page index, which showPage keeps within the adapter
 * count. Swipes, the auto-cycle runnable and adapter notifications all go through showPage and
 * then redraw the dots.
 */
public class SliderView extends FrameLayout {

    private SliderViewAdapter<?> adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int currentPagePosition;
    private boolean infiniteAdapterEnabled = true;
    private int sliderAnimationDuration = 250;
    private int scrollTimeInSec = 2;
    private IndicatorAnimationType indicatorAnimation;
    private boolean autoCycle;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showPage(currentPagePosition + 1);
            scheduleCycle();
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) {
            adapter.setObserver(null);
        }
        removeAllViews();
        holder = null;
        adapter = sliderAdapter;
        if (adapter != null) {
            adapter.setObserver(this::refresh);
        }
        currentPagePosition = 0;
        refresh();
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        this.indicatorAnimation = animation;
    }

    public int getCurrentPagePosition() {
        return currentPagePosition;
    }

    public void setCurrentPagePosition(int position) {
        showPage(position);
    }

    public boolean isInfiniteAdapterEnabled() {
        return infiniteAdapterEnabled;
    }

    public void setInfiniteAdapterEnabled(boolean enabled) {
        this.infiniteAdapterEnabled = enabled;
    }

    public int getSliderAnimationDuration() {
        return sliderAnimationDuration;
    }

    public void setSliderAnimationDuration(int duration) {
        this.sliderAnimationDuration = duration;
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
        if (autoCycle) {
            scheduleCycle();
        }
    }

    public void startAutoCycle() {
        autoCycle = true;
        scheduleCycle();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Shows the page at this position, wrapping around at either end. */
    private void showPage(int position) {
        int count = count();
        currentPagePosition = count == 0 ? 0 : ((position % count) + count) % count;
        bindCurrent(count);
    }

    private void refresh() {
        showPage(currentPagePosition);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindCurrent(int count) {
        if (adapter == null || count == 0) {
            if (holder != null) {
                holder.itemView.setVisibility(View.GONE);
            }
            invalidate();
            return;
        }
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        holder.itemView.setVisibility(View.VISIBLE);
        ((SliderViewAdapter) adapter).onBindViewHolder(holder, currentPagePosition);
        invalidate();
    }

    private void scheduleCycle() {
        removeCallbacks(cycle);
        if (autoCycle && isAttachedToWindow() && scrollTimeInSec > 0) {
            postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                int target = currentPagePosition + (dx < 0 ? 1 : -1);
                // The page does not follow the finger and fling speed is ignored, unlike the
                // library's ViewPager-based slider. Only the horizontal distance between
                // touch-down and lift-off counts, and a gesture moves at most one page.
                if (Math.abs(dx) > touchSlop && (infiniteAdapterEnabled || (target >= 0 && target < count()))) {
                    showPage(target);
                    scheduleCycle();
                }
                swiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = count();
        if (count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 10 * density;
        float startX = getWidth() / 2f - gap * (count - 1) / 2f;
        float y = getHeight() - 10 * density;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == currentPagePosition ? Color.WHITE : Color.argb(128, 255, 255, 255));
            canvas.drawCircle(startX + i * gap, y, radius, dotPaint);
        }
    }
}
