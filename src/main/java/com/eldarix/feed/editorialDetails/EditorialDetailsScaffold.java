/*
 * Composable wrapper that reads the copy configuration from the CopyLocals.LocalCopyConfig
 * composition local. It then renders an EditorialDetailsScreen inside AppTheme and passes it the
 * page and the sheet data.
 */
package com.eldarix.feed.editorialDetails;

import theme.AppTheme;

import app.copy.render.ConfigSource;
import app.lookup.api.LandingPageData;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.copy.CopyLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class EditorialDetailsScaffold implements Function2 {
  public final LandingPageData.PromotionalLandingPageBottomSheet contentData;

  public final EditorialDetailsPage page;

  public EditorialDetailsScaffold(EditorialDetailsPage editorialDetailsPage,
                                  LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
    this.contentData = promotionalLandingPageBottomSheet;
    this.page = editorialDetailsPage;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Uses the same skip rule as the content body: if the low two bits equal 2 and the composer
    // can skip, the group is left untouched.
    if ((3 & ((Number) object2).intValue()) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Reading the local here makes this group depend on it, so a change in the provided
      // configuration recomposes the wrapper.
      ConfigSource navigator = composer.consume(CopyLocals.LocalCopyConfig);
      // A new EditorialDetailsScreen is built on each run and wrapped as a tracked composable
      // lambda, and the flags 6 are passed to AppTheme.
      theme.AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -244263974, true, new EditorialDetailsScreen(navigator, this.page, this.contentData)), composer, 6);
    }
    return Unit.INSTANCE;
  }
}
