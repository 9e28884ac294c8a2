/*
 * Follows one icon-rotation animation on a FAQ question row. It marks the row's holder as busy
 * while the animation runs, and when it ends it fixes the icon at its final angle.
 * FaqTopicClickListener ignores clicks while the holder is marked, so a tap during the animation
 * does nothing.
 */
package app.faq.ui;

import android.view.animation.Animation;

public final class FaqExpandAnimationListener implements Animation.AnimationListener {

    public final FaqListAdapter.FaqQuestionViewHolder holder;

    public final boolean expandedTarget;

    public FaqExpandAnimationListener(FaqListAdapter.FaqQuestionViewHolder faqQuestionViewHolder, boolean expandedTarget) {
        this.holder = faqQuestionViewHolder;
        this.expandedTarget = expandedTarget;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        FaqListAdapter.FaqQuestionViewHolder faqQuestionViewHolder = this.holder;
        // The animation is cleared first, and then the end angle is set directly: 90 degrees for
        // an expanded row, 0 for a collapsed one.
        faqQuestionViewHolder.binding.iconView.clearAnimation();
        faqQuestionViewHolder.binding.iconView.setRotation(this.expandedTarget ? 90.0f : 0.0f);

        // Releases the click lock that onAnimationStart set.
        faqQuestionViewHolder.selected = false;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        this.holder.selected = true;
    }
}
