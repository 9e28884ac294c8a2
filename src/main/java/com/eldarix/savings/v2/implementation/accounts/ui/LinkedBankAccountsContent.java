package com.eldarix.savings.v2.implementation.accounts.ui;

import androidx.compose.runtime.Composer;
import app.accounts.plaid.LinkedBankAccountsState;
import app.savings.ui2.OblaViaSheetKt;
import app.sheet.SheetStateHolder;
import app.util.CollectionsBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the edit bank accounts sheet. It is invoked with the Composer and the
 * changed flags.
 */
public final class LinkedBankAccountsContent implements Function2 {

  public final LinkedBankAccountsState accountsState;
  public final LinkedBankAccountsPageContainer pageContainer;
  public final SheetStateHolder theme;

  public LinkedBankAccountsContent(LinkedBankAccountsState linkedBankAccountsState,
      LinkedBankAccountsPageContainer linkedBankAccountsPageContainer, SheetStateHolder sheetState) {
    this.accountsState = linkedBankAccountsState;
    this.pageContainer = linkedBankAccountsPageContainer;
    this.theme = sheetState;
  }

  @Override public Object invoke(Object o, Object o2) {
    Composer composer = (Composer) o;
    // Skip recomposition when nothing changed.
    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // linkedAccounts goes through CollectionsBridge.toImmutableList on every redraw that is not
      // skipped. The trailing integer is a fixed argument passed unchanged.
      OblaViaSheetKt.editBankAccountsSheet(
          accountsState.title,
          accountsState.limitCounter,
          CollectionsBridge.toImmutableList((Iterable) accountsState.linkedAccounts),
          accountsState.linkNewAccountCta,
          accountsState.editBankAccounts,
          pageContainer.uiEvents,
          theme,
          accountsState.isLoading,
          accountsState.maxWarningMenuItem,
          composer,
          2359296);
    }
    // A Kotlin Function2 standing for a Unit lambda must still return the Unit instance.
    return Unit.INSTANCE;
  }
}
