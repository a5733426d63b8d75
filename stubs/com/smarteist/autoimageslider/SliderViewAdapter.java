/*
 * Stand-in for AutoImageSlider by smarteist (com.github.smarteist:autoimageslider), which no
 * registry here serves: the pages of a SliderView. The view asks for the count, creates one
 * holder and binds it to the page it shows; notifyDataSetChanged makes it ask again.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    private Runnable observer;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    /**
     * The holder is never null. This parameter alone is marked so, because a Kotlin adapter
     * declared over a nullable holder type overrides it with a non-null holder.
     */
    public abstract void onBindViewHolder(@NonNull VH viewHolder, int position);

    /** Tells the SliderView showing this adapter to count and bind its page again. */
    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    void setObserver(Runnable observer) {
        this.observer = observer;
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
