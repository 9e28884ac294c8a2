/*
 * Composable body that draws the promotional bottom sheet as a ModalSheet. It reads the content
 * copy, disclosure text, CTA copy and image URL from the sheet data. It also builds four callbacks
 * tied to the page and the sheet: a ConditionalAction, an interaction tracker, a dismiss tracker
 * and a URL click handler that also uses the copy configuration.
 */
package com.eldarix.feed.editorialDetails;

import app.addincome.ConditionalAction;
import app.copy.render.ConfigSource;
import app.editorial.TrackInteractionAction;
import app.editorial.TrackInteractionDismissAction;
import app.editorial.UrlClickHandler;
import app.affirm.sheet.ModalSheetViews;
import app.lookup.api.LandingPageData;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class EditorialDetailsContent implements Function2 {
  public final LandingPageData.PromotionalLandingPageBottomSheet contentData;

  public final EditorialDetailsPage page;

  public final ConfigSource navigator;

  public EditorialDetailsContent(ConfigSource configSource,
                                 EditorialDetailsPage editorialDetailsPage,
                                 LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
    this.navigator = configSource;
    this.page = editorialDetailsPage;
    this.contentData = promotionalLandingPageBottomSheet;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Skips the body when the low two bits of the changed flags equal 2 and the composer allows
    // skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while 7 gives 3 and always runs
    // the body.
    if ((3 & ((Number) object2).intValue()) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet = this.contentData;
      AffirmCopy contentCopy = promotionalLandingPageBottomSheet.contentCopy;
      // Each callback is remembered and only recreated when the page or sheet data changes.
      composer.startReplaceGroup(1072334429);
      final EditorialDetailsPage editorialDetailsPage = this.page;
      // The non-short-circuit | runs both changedInstance checks every time, so the composer
      // records both current instances even when the first check already reports a change.
      boolean changed = composer.changedInstance(editorialDetailsPage) | composer.changedInstance(promotionalLandingPageBottomSheet);
      Object remembered = composer.rememberedValue();
      // EMPTY marks a slot that has nothing stored yet, as on first composition, so the callback
      // is created then even if nothing changed.
      if (changed || remembered == Composer.ComposerEmpty.EMPTY) {
        remembered = new ConditionalAction(1, editorialDetailsPage, promotionalLandingPageBottomSheet);
        composer.updateRememberedValue(remembered);
      }
      Function0 conditionalAction = (Function0) remembered;
      composer.endReplaceGroup();
      // Each remembered callback sits in its own replace group, so each of the four lookups reads
      // only its own slot.
      composer.startReplaceGroup(1072339391);
      boolean changed2 = composer.changedInstance(editorialDetailsPage) | composer.changedInstance(promotionalLandingPageBottomSheet);
      Object remembered2 = composer.rememberedValue();
      if (changed2 || remembered2 == Composer.ComposerEmpty.EMPTY) {
        remembered2 = new TrackInteractionAction(editorialDetailsPage, promotionalLandingPageBottomSheet);
        composer.updateRememberedValue(remembered2);
      }
      Function0 trackInteraction = (Function0) remembered2;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1072351486);
      boolean changed3 = composer.changedInstance(editorialDetailsPage) | composer.changedInstance(promotionalLandingPageBottomSheet);
      Object remembered3 = composer.rememberedValue();
      if (changed3 || remembered3 == Composer.ComposerEmpty.EMPTY) {
        remembered3 = new TrackInteractionDismissAction(editorialDetailsPage, promotionalLandingPageBottomSheet);
        composer.updateRememberedValue(remembered3);
      }
      Function0 trackDismiss = (Function0) remembered3;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1072363556);
      boolean changed4 = composer.changedInstance(editorialDetailsPage) | composer.changedInstance(promotionalLandingPageBottomSheet);
      final ConfigSource configSource = this.navigator;
      // The URL handler also depends on the copy configuration, so a new ConfigSource instance
      // alone is enough to recreate it.
      boolean changed5 = changed4 | composer.changedInstance(configSource);
      Object remembered4 = composer.rememberedValue();
      if (changed5 || remembered4 == Composer.ComposerEmpty.EMPTY) {
        remembered4 = new UrlClickHandler(configSource, editorialDetailsPage, promotionalLandingPageBottomSheet);
        composer.updateRememberedValue(remembered4);
      }
      Function1 onUrlClick = (Function1) remembered4;
      composer.endReplaceGroup();
      String imageUrl = promotionalLandingPageBottomSheet.imageUrl;
      // The sheet takes copy, disclosure, CTA copy and image URL, then the four callbacks in the
      // order they were built, then the composer.
      ModalSheetViews.ModalSheet(null, contentCopy, promotionalLandingPageBottomSheet.disclosureText, promotionalLandingPageBottomSheet.ctaCopy, imageUrl, conditionalAction, trackInteraction, trackDismiss, onUrlClick, composer, 0);
    }
    // Returns Unit because the Kotlin Function2 contract requires a return value.
    return Unit.INSTANCE;
  }
}
