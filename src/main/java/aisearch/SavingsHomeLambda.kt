/*
 * Runs one of three callbacks chosen by kind. Kind 0 forwards an InstallmentInfo to a wrapped
 * function. Kind 1 handles loaded savings metadata on the savings home presenter. It stores
 * account identifiers, writes the metadata into state, fetches account settings and, unless the
 * account is closed, starts the feed, magic moment, remediation and welcome splash loads. Each
 * load subscribes on the IO scheduler, observes on the UI scheduler, sends errors to
 * IgnoreErrorHandler and is added to the composite disposable. Other kinds fill a serial
 * descriptor builder.
 */
package aisearch

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import app.account.metadata.MetadataState
import app.featureflags2.isFeatureOn
import app.landing.service.DisplayOrigin
import app.landing.service.PageContainerType
import app.landing.service.PromotionContext
import app.performance.PerformanceTracker.TrackingStatus
import app.savings9.SavingsEvents
import com.eldarix.guarantee.api.models.InstallmentInfo
import flags.MonetizationPromotionsFlag
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import savings.home.AccountSettingsHandler
import savings.home.DispatchingFunction
import savings.home.HomeEventHandler
import savings.home.IgnoreErrorHandler
import savings.home.LoadingDisposableHandler
import savings.home.LoadingStateHandler
import savings.home.LoadingVisibilityHandler
import savings.home.SavingsHomeAction
import savings.home.SavingsHomePresenter
import savings.home.WelcomeSplashHandler

class SavingsHomeLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
   override operator fun invoke(p1: Any?) {
      when (kind) {

         // The target must be a function taking InstallmentInfo, and the argument is passed
         // through unchanged.
         0 -> {
            (target as (InstallmentInfo) -> Unit).invoke(p1 as InstallmentInfo)
         }


         1 -> {
            p1 as MetadataState

            val presenter = target as SavingsHomePresenter
            // A null account ID skips the gateway update.
            p1.accountId?.let { accountId ->
               presenter.savingsGateway.updateAccountId(accountId)
            }
            // A missing reference is stored as an empty string rather than skipped.
            presenter.storedUser.setSavingsAccountReference(p1.accountReference ?: "")

            // Both loading flags are cleared here, and the refresh check below reads
            // presenter.state again after this call.
            presenter.setState(
               presenter.state.copy(
                  isLoading = false,
                  isRefreshing = false,
                  metadataStateModel = p1,
               )
            )

            val ioScheduler = presenter.ioScheduler
            val uiScheduler = presenter.uiScheduler
            val compositeDisposable = presenter.compositeDisposable

            // Account settings are fetched on every metadata update, closed accounts included.
            // Adding the subscription to the CompositeDisposable lets it be disposed together with
            // the others.
            val accountSettingsSubscription = presenter.accountSettingsUseCase.getAccountSettings()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                    onError = IgnoreErrorHandler(),
                    onSuccess = AccountSettingsHandler(presenter, 0)
                )

            compositeDisposable.plusAssign(accountSettingsSubscription)
            // A closed account skips every remaining load; only the tracking status update at the
            // end still runs.
            if (p1.accountStatus != MetadataState.AccountStatus.Closed) {
               val uiState = presenter.state
               // Keep refreshing while any of the balance values is still missing
               val isRefreshing = !uiState.isRefreshing && !uiState.isLoading && (presenter.state.metadataStateModel?.availableBalance == null || presenter.state.metadataStateModel?.balance == null || presenter.state.metadataStateModel?.availableBalanceSuffix == null || presenter.state.metadataStateModel?.interest == null)

               presenter.setState(
                  uiState.copy(
                     isRefreshing = isRefreshing,
                  )
               )

               // The monetization promotions flag picks the container: on gives Carousel, off
               // gives CardStack.
               val shouldShowError = presenter.experimentation.isFeatureOn(MonetizationPromotionsFlag.INSTANCE)
               val displayOrigin = if (shouldShowError) PageContainerType.Carousel else PageContainerType.CardStack
               val promotionContent = PromotionContext(
                  pageName = SavingsEvents.savingsHomePage.pageName(),
                  containerType = displayOrigin,
                  displayOrigin = DisplayOrigin.savings_home
               )
               // The copy starts from a fresh read of presenter.state rather than uiState.
               val promotionsState = presenter.state
               // The error banner is set exactly when the carousel container is chosen.
               val isCarousel = displayOrigin == PageContainerType.Carousel
               presenter.setState(
                  promotionsState.copy(
                     promotionsContent = presenter.promotionsPlatform.withDefaults(
                        ctx = promotionContent,
                        actionHandler = presenter.navigationActionClickHandler
                     ),
                     shouldShowErrorBanner = isCarousel,
                  )
               )

               // The doOnSubscribe handler runs when the feed subscription starts, before any
               // result arrives.
               val feedStateObservable = presenter.activitiesFeedUseCase.getActivitiesFeed()
                  .subscribeOn(ioScheduler)
                  .observeOn(uiScheduler)
                  .doOnSubscribe(LoadingDisposableHandler(presenter))

               val feedStateSubscription = feedStateObservable.subscribeBy(
                  onError = IgnoreErrorHandler(),
                  onSuccess = LoadingStateHandler(presenter)
               )

               compositeDisposable.plusAssign(feedStateSubscription)
               val plainTextDisclosure = presenter.storedUser
               // This runs only when the magic moment is unseen and remediation is known not to be
               // required. A null remediation value fails the check, since null == false is false.
               if (!plainTextDisclosure.hasSeenDirectDepositMagicMoment() && presenter.state.metadataStateModel?.userAddressRemediation?.isRequired == false) {
                  // The result waits one second on the UI scheduler before DispatchingFunction
                  // receives it.
                  val magicMomentSubscription = presenter.magicMomentUseCase.getMagicMoment()
                     .subscribeOn(ioScheduler)
                     .observeOn(uiScheduler)
                     .delay(1, TimeUnit.SECONDS, uiScheduler)
                     .subscribeBy(
                        onError = IgnoreErrorHandler(),
                        onSuccess = DispatchingFunction(presenter, 0)
                     )

                  compositeDisposable.plusAssign(magicMomentSubscription)
               }
               // This reads p1 directly, while the check above reads the model from state;
               // remediation needs an explicit true.
               if (p1.userAddressRemediation?.isRequired == true) {
                  // doFinally makes SavingsHomeAction run after success, error or disposal, and
                  // doOnSubscribe runs when the request starts.
                  val addressRemediationSubscription = presenter.addressRemediationCopyUseCase.getAddressRemediationCopy()
                     .subscribeOn(ioScheduler)
                     .observeOn(uiScheduler)
                     .doOnSubscribe(LoadingVisibilityHandler(presenter))
                     .doFinally(SavingsHomeAction(presenter, 0))
                     .subscribeBy(
                        onError = IgnoreErrorHandler(),
                        onSuccess = HomeEventHandler(presenter)
                     )

                  compositeDisposable.plusAssign(addressRemediationSubscription)
               }

               // The splash needs both the extras flag and an unseen splash; null extras skip it.
               if (p1.extras?.showWelcomeScreen == true && !plainTextDisclosure.hasSeenWelcomeSplash()) {
                  val welcomeSplashSubscription = presenter.consumerSavingsApiService.getWelcomeSplashMobile()
                     .subscribeOn(ioScheduler)
                     .observeOn(uiScheduler)
                     .delay(1, TimeUnit.SECONDS, uiScheduler)
                     .subscribeBy(
                        onError = IgnoreErrorHandler(),
                        onSuccess = WelcomeSplashHandler(presenter)
                     )

                  compositeDisposable.plusAssign(welcomeSplashSubscription)
               }
            }

            // This is reached for open and closed accounts alike, and a null pendingState skips
            // the status update.
            presenter.pendingState?.setStatus(TrackingStatus.Finished.Success)
         }


       else -> {
            // Every kind other than 0 and 1 lands here, and three element names are given in
            // order, each with a descriptor from the target serializer.
            p1 as ClassSerialDescriptorBuilder
            val builder = target as TripleSerializer
            p1.a("first", builder.a.descriptor)
            p1.a("second", builder.b.descriptor)
            p1.a("third", builder.c.descriptor)
         }
      }
   }
}
