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
      dirty = dirty or if (composer.changedInstance(modifier)) 0x4 else 0x2
    }

    // The skip path is tried only when bit 0x2 and bit 0x10 are set and bit 0x1 is clear.
    if ((dirty and 0x13) == 0x12 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1966677443)
      // The disposable effect is rebuilt when the repository or the context changes, or when
      // nothing is stored yet.
      val effectChanged = composer.changed(repository) or composer.changed(promotionContext)
      var effect = composer.rememberedValue()
      if (effectChanged || effect === Composer.Empty) {
        effect = PromotionsDisposableEffect(repository, promotionContext)
        composer.updateRememberedValue(effect)
      }
      composer.endReplaceGroup()
      T_2.c(Unit, effect as Function1<*, *>, composer)

      val promotionsState = viewModel.promotionsState.value
      // Error renders nothing, only an empty group.
      if (promotionsState == PromotionsState.Error) {
        composer.startReplaceGroup(1966682912)
        composer.endReplaceGroup()
      } else if (promotionsState == PromotionsState.Loading) {
        composer.startReplaceGroup(837661300)
        // During Loading the placeholder is drawn only if the context asks for it; otherwise
        // nothing is drawn.
        if (promotionContext.showLoadingPlaceholder) {
          ContainerTypeLayout(modifier, promotionContext.containerType, showCreditInfo, composer, dirty and 0xe)
        }
        composer.endReplaceGroup()
      } else {
        // Any state other than Error, Loading or Loaded throws.
        if (promotionsState !is PromotionsState.Loaded) {
          throw ComposeGroups.unexpectedState(composer, 1966683498)
        }
        composer.startReplaceGroup(838045824)
        val promotionsPlatformResponse = promotionsState.promotionsPlatformResponse
        // With an empty promotions list no handlers are built and nothing is drawn.
        if (promotionsPlatformResponse.promotions.isNotEmpty()) {
          composer.startReplaceGroup(1966705753)
          // Each handler below is recreated only when one of its inputs changed or nothing is
          // stored yet (Composer.Empty). Otherwise the earlier instance is reused.
          val promotionTrackerChanged = composer.changed(viewModel)
          var promotionTracker = composer.rememberedValue()
          if (promotionTrackerChanged || promotionTracker === Composer.Empty) {
            promotionTracker = PromotionImpressionTracker(viewModel)
            composer.updateRememberedValue(promotionTracker)
          }
          composer.endReplaceGroup()

          composer.startReplaceGroup(1966709338)
          // promotionsState is an input, so each new Loaded state gives a click handler that holds
          // that state's creditInfo.
          val clickHandlerChanged = composer.changedInstance(onCreditInfoAction) or composer.changed(promotionsState) or
            composer.changed(viewModel) or composer.changed(navigationActionClickHandler) or composer.changed(promotionContext) or
            composer.changedInstance(onAction)
          var clickHandler = composer.rememberedValue()
          if (clickHandlerChanged || clickHandler === Composer.Empty) {
            clickHandler = PromotionClickHandler(onCreditInfoAction, promotionsState, viewModel, navigationActionClickHandler, promotionContext, onAction)
            composer.updateRememberedValue(clickHandler)
          }
          composer.endReplaceGroup()

          composer.startReplaceGroup(1966733778)
          val swipeHandlerChanged = composer.changed(promotionContext) or composer.changed(viewModel) or composer.changedInstance(onViewChange)
          var swipeHandler = composer.rememberedValue()
          if (swipeHandlerChanged || swipeHandler === Composer.Empty) {
            swipeHandler = PromotionSwipeHandler(promotionContext, viewModel, onViewChange)
            composer.updateRememberedValue(swipeHandler)
          }
          composer.endReplaceGroup()

          composer.startReplaceGroup(1966756288)
          val promotionDismissHandlerChanged = composer.changed(viewModel)
          var promotionDismissHandler = composer.rememberedValue()
          if (promotionDismissHandlerChanged || promotionDismissHandler === Composer.Empty) {
            promotionDismissHandler = PromotionDismissHandler(viewModel, 1)
            composer.updateRememberedValue(promotionDismissHandler)
          }
          composer.endReplaceGroup()

          composer.startReplaceGroup(1966760582)
          val errorHandlerChanged = composer.changed(viewModel)
          var errorHandler = composer.rememberedValue()
          if (errorHandlerChanged || errorHandler === Composer.Empty) {
            errorHandler = SmsLinkResultHandler(viewModel, 2)
            composer.updateRememberedValue(errorHandler)
          }
          composer.endReplaceGroup()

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
        composer.endReplaceGroup()
      }
    }
  }
}
