/*
 * Holds one object and runs the action that kind selects, casting the object to the type that
 * branch needs. Kind 2 returns a TableCellGroupBindings built from four required child cells of a
 * SettingsLegalPage. It throws NullPointerException naming the first cell it cannot find; every
 * other branch returns Unit.
 */
package app.depositwithdraw2;

import android.view.View;

import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter;
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2;
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState;
import com.eldarix.settings.SettingsLegalPage;
import com.eldarix.ui.widget.TableCellView;
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter;

import app.account.metadata.MetadataState;
import app.resources7.IdResources;
import ui.settings.bindings.TableCellGroupBindings;

import events.UiEventHandler;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionRunner implements Function0 {
  public final Object action;
  public final int kind;

  public ViewActionRunner(Object object, int n) {
    this.kind = n;
    this.action = object;
  }

  // kind picks the action: 0 edit amount, 1 update the savings home metadata, 2 bind the legal page,
  // 3 call the takeover presenter, any other kind runs a callback
  @Override
  public final Object invoke() {
    var n = this.kind;
    Object object = this.action;
    switch (n) {
      default: {
        ((kotlin.jvm.functions.Function0)object).invoke();
        return Unit.INSTANCE;
      }
      case 3: {
        ((FullScreenTakeoverPresenter)object).showMileZaEdu();
        return Unit.INSTANCE;
      }
      case 2: {
        int stable = SettingsLegalPage.$stable;
        int n2 = IdResources.settingsDoNotSellMyInfo;
        View view = (SettingsLegalPage)object;
        // Cells are looked up in a fixed order, each only after the previous one was found, and n2
        // always holds the ID of the current lookup.
        TableCellView doNotSellCell = (TableCellView)ViewFinder.findChildViewById(n2, view);
        if (doNotSellCell != null) {
          n2 = IdResources.settingsOpenSource;
          TableCellView openSourceCell = (TableCellView)ViewFinder.findChildViewById(n2, view);
          if (openSourceCell != null) {
            n2 = IdResources.settingsPrivacyPolicy;
            TableCellView privacyPolicyCell = (TableCellView)ViewFinder.findChildViewById(n2, view);
            if (privacyPolicyCell != null) {
              n2 = IdResources.settingsTerms;
              TableCellView termsCell = (TableCellView)ViewFinder.findChildViewById(n2, view);
              if (termsCell != null) {
                return new TableCellGroupBindings(view, doNotSellCell, openSourceCell, privacyPolicyCell, termsCell);
              }
            }
          }
        }
        // This is reached only when a lookup returned null, so n2 names that cell. For example, if
        // the do-not-sell and open-source cells are found but privacy policy is missing, the
        // message reports settingsPrivacyPolicy's resource name.
        String resourceName = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
        SavingsHomePageV2 page = (SavingsHomePageV2)object;
        // Reads metadata from the presenter's current state. If it is null, the copy below keeps
        // it null; otherwise MetadataState.copyWith(metadataState, false) replaces it.
        MetadataState metadataState = SavingsHomePageV2.presenterOf(page).currentState().metadata;
        // The presenter's state is read twice, once for metadata and once as the copy source. The
        // result is written back through updateState.
        SavingsHomePageV2.presenterOf(page).updateState(SavingsHomeUiState.copy(SavingsHomePageV2.presenterOf(page).currentState(), false, false, metadataState != null ? MetadataState.copyWith(metadataState, false) : null, null, null, null, null, false, null, 2039));
        return Unit.INSTANCE;
      }
      // Case 0 has no body and falls through to the EditAmount send below.
      case 0: 
    }
    DepositWithdrawFormPresenter.UiEvent.EditAmount event = DepositWithdrawFormPresenter.UiEvent.EditAmount.INSTANCE;
    ((UiEventHandler)object).send(event);
    return Unit.INSTANCE;
  }
}
