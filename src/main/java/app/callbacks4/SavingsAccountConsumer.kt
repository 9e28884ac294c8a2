package app.callbacks4

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import com.eldarix.savings.v2.api.models.SavingsAccountState
import com.eldarix.savings.v2.api.models.SavingsAccountStatus
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional

// kind 0 applies the savings account lookup to the onboarding state; any other kind shows the Ixsafen page loading.
class SavingsAccountConsumer(
    val owner: Any,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Unchecked cast: the Optional's element type is not verified at runtime.
                val savingsAccountState = t as Optional<SavingsAccountState>
                // Only a present, ACTIVE account clears affirmMoneyFlow. Both branches end with
                // ending the loading.
                if (savingsAccountState.isPresent && savingsAccountState.get().accountStatus == SavingsAccountStatus.ACTIVE) {
                    val presenter = owner as OnboardingIntroPresenter
                    val viewModel = presenter.viewModel
                    viewModel.setState(viewModel.state.copy(affirmMoneyFlow = false))
                    presenter.viewModel.setViewLoading(false)
                } else {
                    (owner as OnboardingIntroPresenter).viewModel.setViewLoading(false)
                }
            }
            else -> {
                // Other kinds receive the subscription Disposable, cast only as a type check, then
                // the Ixsafen page shows loading.
                t as Disposable
                (owner as IxsafenCoordinator).page.setLoading(true)
            }
        }
    }
}
