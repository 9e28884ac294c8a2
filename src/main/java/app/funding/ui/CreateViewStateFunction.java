/*
 * Yields a value for a Kotlin no-argument callback, with caseIndex choosing how owner is used.
 * Case 0 builds a prompt state holder from the presenter's flow copy. Case 1 passes the
 * GuaranteeFeatureModule singleton to the owner function and returns Unit. Other values ask the
 * page container's presenter factory for a presenter wired to its UI events.
 */
package app.funding.ui;

import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter;
import com.eldarix.guarantee.network.response.GuaranteePfJaldelinApplicationPromptResponseData;
import com.eldarix.savings.v2.implementation.scheduled.transfers.ui.PelsaRioPageContainer;

import app.guarantee.di.GuaranteeFeatureModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The type of owner depends on caseIndex: 0 a JaldelinPresenter, 1 a Function1, and anything else a
 * PelsaRioPageContainer.
 */
public final class CreateViewStateFunction implements Function0 {
  public final int caseIndex;
  public final Object owner;

  public CreateViewStateFunction(Object owner, int caseIndex) {

    this.caseIndex = caseIndex;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (caseIndex) {
      case 0:

        GuaranteePfJaldelinApplicationPromptResponseData.JaldelinApplicationPromptCopy flowCopy = ((JaldelinPresenter) owner).getJaldelinData().getPfResponse().getData().getFlowCopy();
        // The five copy values are passed in this order: header, amount text, body, check-now
        // button, maybe-later button.
        return new JaldelinApplicationPromptStateHolder(flowCopy.getHeader(), flowCopy.getAmountText(), flowCopy.getBody(), flowCopy.getCheckNowButton(), flowCopy.getMaybeLaterButton());
      case 1:

        GuaranteeFeatureModule guaranteeFeatureModule = GuaranteeFeatureModule.INSTANCE;
        ((Function1) owner).invoke(guaranteeFeatureModule);
        return Unit.INSTANCE;

      default:

        return ((PelsaRioPageContainer) owner).getPresenterFactory().create(((PelsaRioPageContainer) owner).getUiEvents());

    }
  }
}
