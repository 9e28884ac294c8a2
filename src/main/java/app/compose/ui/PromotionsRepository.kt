package app.compose.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import callbacks.NoOpCallback
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import settings.ui.SettingsRunnable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import app.lookup.api.LandingPageData
import app.installment.action.InstallmentActionListener
import promotions.PromotionsState
import app.landing.service.LandingPageService
import app.landing.service.PromotionContext
import app.landing.service.UnitSupplier
import promotionsdata.LandingPagePromotionsMapper
import app.promotions.PromotionsLoader
import promotionsdata.PromotionsStateCombiner

public class PromotionsRepository(
  public val viewModelProvider: PromotionsViewModelProvider,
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
    onAction: NoOpCallback,
    onCreditInfoAction: ((AppNavigationActionV1, InstallmentInfo, String) -> Unit)?,
    onPromotionContentLoaded: Function1<Boolean, Unit>,
    showLoadingPlaceholder: Boolean,
    showCreditInfo: Boolean,
  ): ComposableLambda {
    // One view model per promotion context; its promotions are reloaded together with the credit info.
    val viewModel = viewModelsByContext.getOrPut(promotionContext) { viewModelProvider.get() }
    // Cleared so the first impression after a reload is tracked even if it is the same promotion
    // as before.
    viewModel.lastPromotionAri = null
    val loader = viewModel.promotionsLoader
    // Emits one combined state only after both the promotions and the credit info succeed. If
    // either fails, the whole Single fails.
    val promotions = Single.zip(
      loader.getPromotions(promotionContext),
      loader.creditInfoRepository.getCreditInfo(),
      PromotionsStateCombiner,
    )
    val schedulerProvider = viewModel.schedulerProvider
    // Loading runs on the io scheduler. The consumer runs on the ui scheduler because it writes
    // Compose state and calls back into the UI.
    val disposable = promotions
      .subscribeOn(schedulerProvider.io)
      .observeOn(schedulerProvider.ui())
      .doFinally(SettingsRunnable(viewModel, 2))
      .subscribe(PromotionsStateConsumer(viewModel, onPromotionContentLoaded))
    // Held by the view model, so disposing its CompositeDisposable cancels a load that is still
    // running.
    viewModel.disposables += disposable
    return composableLambdaInstance(
      123837926,
      true,
      PromotionsContent(
        this,
        promotionContext,
        viewModel,
        showCreditInfo,
        onCreditInfoAction,
        navigationActionClickHandler,
        onAction,
        showLoadingPlaceholder,
        onViewChange,
      ),
    )
  }

  override fun getLandingPagePromotions(landingPageAri: String): Single<LandingPageData> {
    // Uses this repository's loader, not any view model's loader.
    val loader = promotionsLoader
    return loader.promotionsApi.getLandingPagePromotions(landingPageAri)
      .flatMap(LandingPagePromotionsMapper(loader, landingPageAri))
  }
}
