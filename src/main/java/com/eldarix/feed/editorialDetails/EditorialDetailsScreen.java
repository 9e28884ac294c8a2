/*
 * Composable step between the scaffold and the content: inside a second AppTheme it renders
 * EditorialDetailsContent with the configuration, page and sheet data it received.
 */
package com.eldarix.feed.editorialDetails;

import theme.AppTheme;

import app.copy.render.ConfigSource;
import app.lookup.api.LandingPageData;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class EditorialDetailsScreen implements Function2 {
  public final LandingPageData.PromotionalLandingPageBottomSheet contentData;

  public final EditorialDetailsPage page;

  public final ConfigSource navigator;

  public EditorialDetailsScreen(ConfigSource configSource,
                                EditorialDetailsPage editorialDetailsPage,
                                LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
    this.navigator = configSource;
    this.page = editorialDetailsPage;
    this.contentData = promotionalLandingPageBottomSheet;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Skips when the low two bits of the flags equal 2 and the composer may skip; for example,
    // flags 2 give 2 & 3 = 2.
    if ((3 & ((Number) object2).intValue()) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The content is built again from the three stored values on each run, so it always gets the
      // values this screen was created with.
      theme.AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 1268217971, true, new EditorialDetailsContent(this.navigator, this.page, this.contentData)), composer, 6);
    }
    return Unit.INSTANCE;
  }
}
