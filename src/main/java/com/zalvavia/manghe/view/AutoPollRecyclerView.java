/*
 * Drives the scrolling with one Runnable that posts itself again. start() sets the running flag
 * and schedules the Runnable. Each run scrolls by the current autoscrollX and notifies the
 * listener. stop() clears the flag and drops any pending post. A change to autoscrollX takes
 * effect on the next step.
 */
package com.zalvavia.manghe.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Between start() and stop(), scrolls itself sideways by autoscrollX pixels every frame (16 ms) and
 * calls the OnAutoPollListener after each step.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME_MS = 16;
    private int autoscrollX = 100;
    private boolean running;
    private OnAutoPollListener onAutoPollListener;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // A run that fires after stop() does nothing.
            if (!running) return;
            scrollBy(autoscrollX, 0);
            if (onAutoPollListener != null) onAutoPollListener.onAutoPoll();
            // This is checked again because the listener may call stop() inside onAutoPoll;
            // without the check, the loop would post itself once more.
            if (running) postDelayed(this, FRAME_MS);
        }
    };

    public interface OnAutoPollListener {
        void onAutoPoll();
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAutoscrollX() {
        return autoscrollX;
    }

    public void setAutoscrollX(int autoscrollX) {
        this.autoscrollX = autoscrollX;
    }

    public void setOnAutoPollListener(OnAutoPollListener onAutoPollListener) {
        this.onAutoPollListener = onAutoPollListener;
    }

    public void start() {
        running = true;
        // Removing before posting keeps only one run pending, so calling start() twice does not
        // double the speed.
        removeCallbacks(poll);
        postDelayed(poll, FRAME_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }
}
