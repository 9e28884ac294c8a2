package app.compose.ui

import androidx.compose.runtime.internal.ComposableLambda
import app.savings.ui.NoOpCallback2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import app.lookup.api.LandingPageData
import app.installment.action.InstallmentActionListener
import promotions.PromotionsState
import app.landing.service.LandingPageService
import app.landing.service.PromotionContext
import app.landing.service.UnitSupplier
import app.promotions.LandingPageMapper
import app.promotions.PromotionsLoader
import app.promotions.PromotionsCreditCombiner

public class PromotionsRepository(
  public val viewModelProvider: OwnerProvider,
  public val promotionsLoader: PromotionsLoader,
) : LandingPageService {
  /**
   * Entries are only ever added here, so a context keeps the same view model across controller
   * creations.
   */
  public val viewModelsByContext: MutableMap<PromotionContext, PromotionsViewModel> = mutableMapOf()

  override fun loadLandingPage(promotionContext: PromotionContext): Single<PromotionsState> =
    promotionsLoader.getPromotions(promotionContext)

  override fun createLandingPageController(
    promotionContext: PromotionContext,
    navigationActionClickHandler: InstallmentActionListener,
    onViewChange: UnitSupplier,
    onAction: NoOpCallback2,
    onCreditInfoAction: Function3<*, *, *, *>?,
    onPromotionContentLoaded: Function1<*, *>,
    showLoadingPlaceholder: Boolean,
    showCreditInfo: Boolean,
  ): ComposableLambda {
    @Suppress("UNCHECKED_CAST")
    val onCreditInfoAction = onCreditInfoAction as ((AppNavigationActionV1, InstallmentInfo, String) -> Unit)?
    @Suppress("UNCHECKED_CAST")
    val onPromotionContentLoaded = onPromotionContentLoaded as (Boolean) -> Unit
    // One view model per promotion context; its promotions are reloaded together with the credit info.
    val viewModel = viewModelsByContext.getOrPut(promotionContext) { viewModelProvider.get() as PromotionsViewModel }
    // Cleared so the first impression after a reload is tracked even if it is the same promotion
    // as before.
    viewModel.lastPromotionAri = null
    val loader = viewModel.promotionsLoader
    // Emits one combined state only after both the promotions and the credit info succeed. If
    // either fails, the whole Single fails.
    val promotions = Single.zip(
      loader.getPromotions(promotionContext),
      loader.fetchFinancialCreditInfoUseCase.fetchCreditInfo(),
      PromotionsCreditCombiner,
    )
    val schedulerProvider = viewModel.schedulerProvider
    // Loading runs on the io scheduler. The consumer runs on the ui scheduler because it writes
    // Compose state and calls back into the UI. A failed load ends in Error, as a failed promotions
    // call does, so no placeholder is left waiting.
    val disposable = promotions
      .subscribeOn(schedulerProvider.io)
      .observeOn(schedulerProvider.main)
      .subscribe(PromotionsStateConsumer(viewModel, onPromotionContentLoaded)) {
        viewModel.promotionsState.value = PromotionsState.Error
        onPromotionContentLoaded(false)
      }
    // Held by the view model, so disposing its CompositeDisposable cancels a load that is still
    // running. Earlier loads for this context are cleared first, since this one replaces them.
    viewModel.disposables.clear()
    viewModel.disposables += disposable
    val content = PromotionsContent(
        this,
        promotionContext,
        viewModel,
        showCreditInfo,
        onCreditInfoAction,
        navigationActionClickHandler,
        onAction,
        showLoadingPlaceholder,
        onViewChange,
      )
    // The compiler makes this composable lambda a ComposableLambda; wrapped again, the outer one
    // would call it as a plain three-argument function, which a ComposableLambda is not.
    val block: @Composable (Modifier) -> Unit = { modifier -> content.Content(modifier) }
    return block as ComposableLambda
  }

  override fun getLandingPagePromotions(landingPageAri: String): Single<LandingPageData> {
    // Uses this repository's loader, not any view model's loader.
    val loader = promotionsLoader
    return loader.promotionsPlatformGateway.getLandingPagePromotions(landingPageAri)
      .flatMap(LandingPageMapper(loader, landingPageAri))
  }
}
