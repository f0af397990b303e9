// Stub: the shrunk name of the support library's RecyclerView, handing each call on to it.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ba extends RecyclerView {

    public ba(Context context) {
        super(context);
    }

    public ba(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ba(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** RecyclerView's own fling goes through b, so that subclasses that override b see it. */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        return b(velocityX, velocityY);
    }

    public boolean b(int velocityX, int velocityY) {
        return super.fling(velocityX, velocityY);
    }

    /** RecyclerView.Adapter. */
    public abstract static class a extends RecyclerView.Adapter<w> {

        public abstract int a();

        public abstract w b(ViewGroup parent, int viewType);

        public abstract void a(w holder, int position);

        public void a(w holder) {
            super.onViewRecycled(holder);
        }

        public final void e() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return a();
        }

        @Override
        public w onCreateViewHolder(ViewGroup parent, int viewType) {
            return b(parent, viewType);
        }

        @Override
        public void onBindViewHolder(w holder, int position) {
            a(holder, position);
        }

        @Override
        public void onViewRecycled(w holder) {
            a(holder);
        }
    }

    /** RecyclerView.ViewHolder. */
    public abstract static class w extends RecyclerView.ViewHolder {

        public w(View itemView) {
            super(itemView);
        }
    }
}
