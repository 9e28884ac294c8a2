package app.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.NoOpCallback
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.InstallmentInfo
import composeutil.ComposeGroups
import handlers.PromotionDismissHandler
import app.identity.listeners.SmsLinkResultHandler
import app.installment.action.InstallmentActionListener
import promotions.PromotionsResponse.PromotionImageDataModel
import promotions.PromotionsState
import app.landing.service.PromotionContext
import app.landing.service.UnitSupplier
import z0.T_2

public class PromotionsContent(
  private val repository: PromotionsRepository,
  private val promotionContext: PromotionContext,
  private val viewModel: PromotionsViewModel,
  private val showCreditInfo: Boolean,
  private val onCreditInfoAction: ((AppNavigationActionV1, InstallmentInfo, String) -> Unit)?,
  private val navigationActionClickHandler: InstallmentActionListener,
  private val onAction: NoOpCallback,
  private val showLandingPageLink: Boolean,
  private val onViewChange: UnitSupplier,
) : (Modifier, Composer, Int) -> Unit {
  override fun invoke(
    modifier: Modifier,
    composer: Composer,
    changed: Int,
  ) {
    var dirty = changed
    // Records in bits 0x2/0x4 whether the modifier changed since the last composition.
    if ((changed and 0x6) == 0) {
      dirty = dirty or if (composer.M(modifier)) 0x4 else 0x2
    }

    // The skip path is tried only when bit 0x2 and bit 0x10 are set and bit 0x1 is clear.
    if ((dirty and 0x13) == 0x12 && composer.i()) {
      composer.G()
    } else {
      composer.N(1966677443)
      // The disposable effect is rebuilt when the repository or the context changes, or when
      // nothing is stored yet.
      val effectChanged = composer.B(repository) or composer.B(promotionContext)
      var effect = composer.z()
      if (effectChanged || effect === Composer.Empty) {
        effect = PromotionsDisposableEffect(repository, promotionContext)
        composer.q(effect)
      }
      composer.H()
      T_2.c(Unit, effect as Function1<*, *>, composer)

      val promotionsState = viewModel.promotionsState.value
      // Error renders nothing, only an empty group.
      if (promotionsState == PromotionsState.Error) {
        composer.N(1966682912)
        composer.H()
      } else if (promotionsState == PromotionsState.Loading) {
        composer.N(837661300)
        // During Loading the placeholder is drawn only if the context asks for it; otherwise
        // nothing is drawn.
        if (promotionContext.showLoadingPlaceholder) {
          ContainerTypeLayout(modifier, promotionContext.containerType, showCreditInfo, composer, dirty and 0xe)
        }
        composer.H()
      } else {
        // Any state other than Error, Loading or Loaded throws.
        if (promotionsState !is PromotionsState.Loaded) {
          throw ComposeGroups.unexpectedState(composer, 1966683498)
        }
        composer.N(838045824)
        val promotionsPlatformResponse = promotionsState.promotionsPlatformResponse
        // With an empty promotions list no handlers are built and nothing is drawn.
        if (promotionsPlatformResponse.promotions.isNotEmpty()) {
          composer.N(1966705753)
          // Each handler below is recreated only when one of its inputs changed or nothing is
          // stored yet (Composer.Empty). Otherwise the earlier instance is reused.
          val promotionTrackerChanged = composer.B(viewModel)
          var promotionTracker = composer.z()
          if (promotionTrackerChanged || promotionTracker === Composer.Empty) {
            promotionTracker = PromotionImpressionTracker(viewModel)
            composer.q(promotionTracker)
          }
          composer.H()

          composer.N(1966709338)
          // promotionsState is an input, so each new Loaded state gives a click handler that holds
          // that state's creditInfo.
          val clickHandlerChanged = composer.M(onCreditInfoAction) or composer.B(promotionsState) or
            composer.B(viewModel) or composer.B(navigationActionClickHandler) or composer.B(promotionContext) or
            composer.M(onAction)
          var clickHandler = composer.z()
          if (clickHandlerChanged || clickHandler === Composer.Empty) {
            clickHandler = PromotionClickHandler(onCreditInfoAction, promotionsState, viewModel, navigationActionClickHandler, promotionContext, onAction)
            composer.q(clickHandler)
          }
          composer.H()

          composer.N(1966733778)
          val swipeHandlerChanged = composer.B(promotionContext) or composer.B(viewModel) or composer.M(onViewChange)
          var swipeHandler = composer.z()
          if (swipeHandlerChanged || swipeHandler === Composer.Empty) {
            swipeHandler = PromotionSwipeHandler(promotionContext, viewModel, onViewChange)
            composer.q(swipeHandler)
          }
          composer.H()

          composer.N(1966756288)
          val promotionDismissHandlerChanged = composer.B(viewModel)
          var promotionDismissHandler = composer.z()
          if (promotionDismissHandlerChanged || promotionDismissHandler === Composer.Empty) {
            promotionDismissHandler = PromotionDismissHandler(viewModel, 1)
            composer.q(promotionDismissHandler)
          }
          composer.H()

          composer.N(1966760582)
          val errorHandlerChanged = composer.B(viewModel)
          var errorHandler = composer.z()
          if (errorHandlerChanged || errorHandler === Composer.Empty) {
            errorHandler = SmsLinkResultHandler(viewModel, 2)
            composer.q(errorHandler)
          }
          composer.H()

          // The modifier's change bits move into the fourth parameter's slot. For example, dirty
          // 0x4 shifted left by 9 gives 0x800.
          PromotionsPlatformContainer(
            promotionsPlatformResponse,
            promotionTracker as (Int, PromotionImageDataModel) -> Unit,
            clickHandler as (PromotionImageDataModel) -> Unit,
            modifier,
            showLandingPageLink,
            swipeHandler as (Int, Int, PromotionImageDataModel, PromotionImageDataModel) -> Unit,
            promotionDismissHandler as Function1<*, *>,
            errorHandler as Function1<*, *>,
            composer,
            8 or ((dirty shl 9) and 0x1c00),
          )
        }
        composer.H()
      }
    }
  }
}
