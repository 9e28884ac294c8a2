/*
 * Declares one method that shows a tab with two click callbacks. Defaults.show lets callers pass
 * only a tab and fills in a ConstantOrUnitLambda built with 1 and a NoOpAction.
 */
package app.chatbot.exit;

import app.chatbot3.EnvelopeTab;
import app.loans.ui2.ConstantOrUnitLambda;

import org.jetbrains.annotations.NotNull;

public interface DialogHost {
  void showTab(@NotNull EnvelopeTab tab, @NotNull ConstantOrUnitLambda onBodyClick, @NotNull NoOpAction onTabClick);

  public static final class Defaults {
    public static void show(DialogHost $self, EnvelopeTab tab) {
      $self.showTab(tab, new ConstantOrUnitLambda(1), new NoOpAction());
    }
  }
}
