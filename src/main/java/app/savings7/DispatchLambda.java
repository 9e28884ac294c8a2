/*
 * Composable Function2 that serves two screens through one class: variant 0 renders a copyable
 * detail, and any other value renders the date picker section. Both paths cast the first argument
 * to Composer, unbox the second as an Integer without using it, and pass updateChangedFlags(1)
 * with the two stored strings and the stored action.
 */
package app.savings7;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.savings.compose.SavingsDatePicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Invokes one of two composables with the stored texts and callback, selected by {@code variant}.
 */
public final class DispatchLambda implements Function2 {
  public final String first;
  public final String second;
  public final Function action;
  public final int variant;

  public DispatchLambda(String first, String second, Function action, int defaultMask, int discriminator) {
    // The discriminator decides which cast invoke applies to action, so it must match the action's
    // arity: Function2 for 0, Function1 otherwise.
    this.variant = discriminator;
    this.first = first;
    this.second = second;
    this.action = action;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0:
        Composer detailsComposer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int composeFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        String detailsLabel = this.first;
        String detailsValue = this.second;
        Function2 detailsCopy = (Function2) this.action;
        SavingsAccountDetailsKt.showCopyableDetail(
            detailsLabel, detailsValue, detailsCopy, detailsComposer, composeFlags);
        return Unit.INSTANCE;
      default:
        Composer pickerComposer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int pickerComposeFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        String pickerTitle = this.first;
        String pickerSubtitle = this.second;
        // An action that is not a Function1 fails this cast with ClassCastException.
        Function1 pickerCallback = (Function1) this.action;
        SavingsDatePicker.DatePickerSection(
            pickerTitle, pickerSubtitle, pickerCallback, pickerComposer, pickerComposeFlags);
        return Unit.INSTANCE;
    }
  }
}
