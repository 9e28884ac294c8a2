/*
 * Exposes the review factory's product as ReviewDeciderImpl by casting it. Any other product type
 * fails with ClassCastException.
 */
package app.di2

import app.review.ReviewPromptPolicyImpl as ReviewDeciderImpl
import app.review.ReviewDialogProvider as ReviewDeciderImplFactory

internal class ReviewDeciderProvider(
    private val reviewDeciderFactory: ReviewDeciderImplFactory,
) : dagger.internal.Factory<ReviewDeciderImpl> {

    override fun get(): ReviewDeciderImpl = reviewDeciderFactory.get() as ReviewDeciderImpl
}
