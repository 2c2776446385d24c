/*
 * Stand-in for the ShimmerRecyclerView library, which no registry serves: a RecyclerView that can
 * show grey placeholder rows while its real rows are on their way. Only the members the app calls.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 10;
    private final PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter();
    private Adapter<?> actualAdapter;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows placeholder rows in place of the adapter set before. */
    public void showShimmerAdapter() {
        if (getAdapter() != placeholderAdapter) {
            actualAdapter = getAdapter();
            super.setAdapter(placeholderAdapter);
        }
    }

    /** Puts back the adapter that the placeholders stood in for. */
    public void hideShimmerAdapter() {
        if (getAdapter() == placeholderAdapter) {
            super.setAdapter(actualAdapter);
        }
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int height = (int) (72 * parent.getResources().getDisplayMetrics().density);
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(16, 16, 16, 16);
            row.setLayoutParams(new RecyclerView.LayoutParams(params));
            row.setBackgroundColor(Color.rgb(224, 224, 224));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
