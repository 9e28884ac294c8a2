/*
 * Maps each emitted User to a new Single<PfResult>. It ignores the User and runs the repository's
 * completePfFlow on the page data's resend email URL.
 */
package app.identity

import com.eldarix.auth.network.api.models.User
import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter
import app.onboarding.state.PfResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ResendEmailMapper(
    private val holder: UpdateEmailPresenter,
) : Function<User, Single<PfResult>> {
    override fun apply(t: User): Single<PfResult> {
        return holder.pageData.emailLinkCoordinator.completePfFlow(
            holder.pageData.resendEmailUrl,
        )
    }
}
