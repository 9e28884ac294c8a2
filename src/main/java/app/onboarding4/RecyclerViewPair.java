/*
 * Holds two RecyclerView references, fixed at construction.
 */
package app.onboarding4;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPair {

    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    public RecyclerViewPair(RecyclerView first, RecyclerView second) {
        this.firstRecyclerView = first;
        this.secondRecyclerView = second;
    }
}
