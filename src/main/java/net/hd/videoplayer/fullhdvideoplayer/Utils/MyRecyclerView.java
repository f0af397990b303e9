/*
 * RecyclerView subclass whose only change in behavior is damping vertical fling speed before the
 * normal fling runs.
 */
package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {

    /**
     * Set only by the one-argument constructor; the XML constructors leave it null.
     */
    Context context;

    public MyRecyclerView(final Context context) {
        super(context);
        this.context=context;
    }

    public MyRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    public MyRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // slow vertical flings down to 90% of their velocity
        velocityY *=.9;
        // The compound assignment casts back to int and truncates: 1000 becomes 900, and 15
        // becomes 13.
        return super.fling(velocityX, velocityY);
    }


}
