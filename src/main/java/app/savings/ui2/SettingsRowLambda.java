/*
 * Compose callback that replays OblaViaSheetKt.editBankAccountsSheet with the nine values captured
 * at construction, in the order the constructor received them, followed by the composer and a
 * change value. The incoming change value is checked to be an Integer and then dropped. The call
 * always uses updateChangedFlags(2359297), so it does not follow the caller's flags.
 */
package app.savings.ui2;

import events.UiEventHandler;
import kotlinx.collections.immutable.ImmutableList;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.savings.v2.network.bank_linking.EditBankAccountsMenuItem;
import com.eldarix.savings.v2.network.bank_linking.SymeDorCTA;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsRowLambda implements Function2 {
  public final String title;
  public final String subtitle;
  public final ImmutableList items;
  public final SymeDorCTA cta;
  public final EditBankAccountsMenuItem menuItem;
  public final UiEventHandler onEvent;
  public final ModalBottomSheetState sheetState;
  public final boolean enabled;
  public final AffirmCopy copy;

  /**
   * Constructor order matches the sheet's parameter order. A new field must go in at the same
   * position in both places, or same-typed arguments such as title and subtitle could be swapped
   * silently.
   */
  public SettingsRowLambda(String title, String subtitle, ImmutableList items, SymeDorCTA cta,
      EditBankAccountsMenuItem menuItem, UiEventHandler onEvent, ModalBottomSheetState sheetState, boolean enabled,
      AffirmCopy copy, int flags) {
    this.title = title;
    this.subtitle = subtitle;
    this.items = items;
    this.cta = cta;
    this.menuItem = menuItem;
    this.onEvent = onEvent;
    this.sheetState = sheetState;
    this.enabled = enabled;
    this.copy = copy;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    ((Integer) changedArg).getClass();
    int changed = RecomposeScopeImplKt.updateChangedFlags(2359297);
    boolean enabled = this.enabled;
    AffirmCopy copy = this.copy;
    OblaViaSheetKt.editBankAccountsSheet(title, subtitle, items, cta, menuItem, onEvent, sheetState,
        enabled, copy, composer, changed);
    return Unit.INSTANCE;
  }
}
