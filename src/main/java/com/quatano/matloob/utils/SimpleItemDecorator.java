/*
 * Converts the gap to pixels once at construction, then applies it as a bottom offset each time
 * RecyclerView asks for a child's offsets.
 */
package com.quatano.matloob.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves an 8dp gap below every item of a list except the last one.
 */
public class SimpleItemDecorator extends RecyclerView.ItemDecoration {
    private final int space;

    public SimpleItemDecorator(Context context) {
        // Example: at density 2.0 the gap is 16 pixels, and at 1.5 it rounds to 12.
        space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views without an adapter position, such as one being removed. The
        // last index, itemCount minus 1, gets no gap: with 5 items, only positions 0 to 3 get one.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1)
            outRect.bottom = space;
    }
}
