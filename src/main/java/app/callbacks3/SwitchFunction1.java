/*
 * One-argument function whose meaning depends on the integer fixed at construction. In case 0 the
 * owner is a DirectDepositHowToEnrollPresenter and the argument is form data: each form link that
 * is present starts a PDF download with its own handler, and the result is Unit. Any other value
 * wraps the argument, as a Function1, in a Flow.Step.Descriptor for the owner step and returns
 * that descriptor.
 */
package app.callbacks3;

import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositGenerateFormData;
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import workflow.Flow;

public final class SwitchFunction1 implements Function1 {
  public final int i;
  public final Object owner;

  public SwitchFunction1(Object owner, int type) {
    this.i = type;
    this.owner = owner;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object result) {
    switch (this.i) {
      case 0:
        DirectDepositGenerateFormData formData = (DirectDepositGenerateFormData) result;
        DirectDepositHowToEnrollPresenter presenter = (DirectDepositHowToEnrollPresenter) this.owner;
        // If the form data or its view form is null, the view download is skipped but the share
        // check below still runs.
        if (formData != null) {
          String viewForm = formData.getDirectDepositViewForm();
          if (viewForm != null) {
            presenter.downloadPdf(viewForm, new PdfViewHandler(presenter, 0));
          }
        }
        // The two checks are independent, so form data with both links starts two downloads, view
        // first, and form data with neither starts none.
        if (formData != null) {
          String shareForm = formData.getDirectDepositShareForm();
          if (shareForm != null) {
            presenter.downloadPdf(shareForm, new PdfShareHandler(presenter, 0));
          }
        }
        return Unit.INSTANCE;
      default:
        // The argument must be a Function1 here, and the owner must be a Flow.Step, or the casts
        // throw ClassCastException.
        Function1 function = (Function1) result;
        Flow.Step.Descriptor descriptor = new Flow.Step.Descriptor((Flow.Step) this.owner, function);
        return descriptor;
    }
  }
}
