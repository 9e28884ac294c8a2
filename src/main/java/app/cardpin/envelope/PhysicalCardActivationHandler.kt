/*
 * Turns a PhysicalCardActivationAction into a flow action that opens the physical card activation
 * envelope. isEligible accepts only that action type. createFlowAction queries
 * GetCardPinCodeRequiredUseCase, maps each result to a pin flag, and asks the injected
 * EnvelopeNavigator2 for the path. It always returns Right, and it never reads creditInfo,
 * shopOriginInfo or trackerV3.
 */
package app.cardpin.envelope

import affirm.state.CardPinCodeStatus
import app.cardpin.GetCardPinCodeRequiredUseCase
import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.PhysicalCardActivationAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class PhysicalCardActivationHandler
  constructor(
    val activatePhysicalCardPathProvider: EnvelopeNavigator2,
    val getCardPinCodeRequiredUseCase: GetCardPinCodeRequiredUseCase,
  ) : InstallmentFlowActions {
    override fun isEligible(
      action: AppNavigationActionV1,
      creditInfo: InstallmentInfo,
    ): Boolean {
      return action is PhysicalCardActivationAction
    }

    override fun createFlowAction(
      action: AppNavigationActionV1,
      creditInfo: InstallmentInfo,
      shopOriginInfo: ShopOriginInfo,
      trackerV3: TrackerV3?,
    ): Either<PageOptions, FlowAction?> {
      // Each state from the use case is mapped to a path. EnvelopePath must be a PageOptions for
      // this typed map to compile.
      val envelopePathStream =
        getCardPinCodeRequiredUseCase(
          false,
          true,
        ).map<PageOptions> { cardPinCodeState ->
          // Any state other than a resolved pin code state is treated as requiring a pin
          val pinExists = cardPinCodeState !is CardPinCodeStatus.CardPinCodeState || cardPinCodeState.isCardPinRequired
          // Example: a CardPinCodeState with isCardPinRequired false gives false, while the same
          // state with true, or any other status, gives true. The close callback is empty, so
          // closing triggers no refresh.
          activatePhysicalCardPathProvider.open(pinExists) {}
        }
      return Either.Right(
        FlowAction.PhysicalCardActivationFlowAction(
          envelopePathStream,
        ),
      )
    }
  }
