// Stand-in for the auto-scroll view pager library's AutoScrollViewPager, which is not served here:
// an androidx ViewPager that moves to the next page every interval while nobody touches it.
package com.github.demono;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            int item = getCurrentItem() + 1;
            if (item < count) {
                setCurrentItem(item);
            } else if (cycle && count > 0) {
                setCurrentItem(0);
            }
            handler.postDelayed(this, slideInterval);
        }
    };
    private int slideInterval = 3000;
    private boolean cycle;
    private boolean running;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves on after {@code delayMs}, then every slide interval. */
    public void startAutoScroll(int delayMs) {
        running = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayMs);
    }

    /** Whether the last page is followed by the first. */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setSlideInterval(int slideInterval) {
        this.slideInterval = slideInterval;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(next);
        } else if (running && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            resume();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void resume() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, slideInterval);
    }
}
