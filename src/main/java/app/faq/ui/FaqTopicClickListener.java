/*
 * Handles a tap on a FAQ question row. It toggles the adapter's single selected position,
 * announces the new state for accessibility, logs an open or close event, and asks the adapter to
 * redraw the affected rows. The expanded and position values are captured when the listener is
 * created, so they reflect the row as it was at bind time.
 */
package app.faq.ui;

import android.view.View;

import com.eldarix.mobile.faq.implementation.ContextualFAQPage;

public final class FaqTopicClickListener implements View.OnClickListener {

    public final FaqListAdapter.FaqQuestionViewHolder holder;

    public final FaqListAdapter adapter;

    public final boolean expanded;

    public final int position;

    public FaqTopicClickListener(FaqListAdapter.FaqQuestionViewHolder faqQuestionViewHolder, FaqListAdapter faqListAdapter, boolean expanded, int position) {
        this.holder = faqQuestionViewHolder;
        this.adapter = faqListAdapter;
        this.expanded = expanded;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Taps during the expand animation are dropped, because FaqExpandAnimationListener keeps
        // selected true for its whole run.
        if (!this.holder.selected) {
            boolean expanded = this.expanded;
            int position = this.position;
            Integer previousPosition = this.adapter.selectedPosition;
            // At most one row is selected at a time: collapsing clears the selection, and
            // expanding stores this row in place of any other.
            this.adapter.selectedPosition = expanded ? null : Integer.valueOf(position);

            final FaqListAdapter faqListAdapter = this.adapter;
            ContextualFAQPage contextualFAQPage = faqListAdapter.faqPage;
            if (expanded) {
                view.announceForAccessibility(view.getContext().getString(ContextualFaqStrings.accessibility_topic_collapsed_label));

                contextualFAQPage.trackFaqClosed();
            } else {
                view.announceForAccessibility(view.getContext().getString(ContextualFaqStrings.accessibility_topic_expanded_label));

                contextualFAQPage.trackFaqOpened();
            }
            faqListAdapter.notifyItemChanged(position);
            // If another row was open, for example previous 2 and tap 5, row 2 is also redrawn so
            // it collapses; tapping the open row again redraws it only once.
            if (previousPosition != null && previousPosition.intValue() != position) {
                faqListAdapter.notifyItemChanged(previousPosition.intValue());
            }
        }
    }
}
