@file:JvmName("CreateCardPage2")

package com.eldarix.card.implementation.createcard

import analytics.CreateCardAnalytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.sp
import cardresources.R as CardR
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.superapp.api.models.DeclineCtaStyle
import com.eldarix.superapp.api.models.GuaranteeCopiesData
import com.eldarix.ui.components.button.Button
import commonresources.R as CommonR
import app.ui.button.ButtonEmphasis
import app.createcard.CreateCardLoadingState
import app.createcard.CreateCardPageState
import app.createcard.CreateCardPageStateLoaded
import app.createcard.StateHolder
import designresources.R as DesignR
import icons.iconPainter
import app.lazylist.LoadingBox
import theme.LocalColors as LocalAffirmColors
import theme.LocalSpacing as LocalAffirmSpacing
import theme.TextStyleLocal as LocalAffirmTypography
import theme.getColors as affirmColors
import events.UiEventHandler

/**
 * Text followed by an underlined, clickable "learn more" link.
 */
@Composable
@JvmName("showLearnMoreLink")
public fun showLearnMoreLink(
  modifier: Modifier,
  text: String,
  textAlign: TextAlign,
  onClick: () -> Unit,
) {
  val annotatedText = buildAnnotatedString {
    append(text)
    append(" ")
    val linkStyle = SpanStyle(
      color = LocalAffirmColors.current.text.link,
      fontSize = dimensionResource(DesignR.dimen.subheadTextSize).value.sp,
      fontFamily = FontFamily(Font(DesignR.font.calibre_medium)),
      textDecoration = TextDecoration.Underline,
    )
    withLink(
      LinkAnnotation.Clickable(
        tag = "clickable_link",
        styles = TextLinkStyles(style = linkStyle),
        linkInteractionListener = { onClick() },
      ),
    ) {
      append(stringResource(CommonR.string.learn_more))
    }
  }
  Text(
    text = annotatedText,
    modifier = modifier,
    style = LocalAffirmTypography.current.bodyRegular.copy(textAlign = textAlign),
  )
}

/**
 * Content composable used for both the accepted and the declined page flows. While the page is
 * loading a loading indicator is shown; once the state is loaded the hero section is shown.
 */
@Composable
public fun CreateCardContent(
  pageState: CreateCardPageState,
  eventHandler: UiEventHandler<CreateCardPresenter.Event>,
) {
  val loadedState = pageState as? CreateCardPageStateLoaded
  LoadingBox(
    loadedState != null && loadedState.isLoading || pageState is CreateCardLoadingState,
    Modifier.fillMaxSize(),
  ) {
    when (pageState) {
      is CreateCardLoadingState -> Unit
      is CreateCardPageStateLoaded -> Column(
        modifier = Modifier
          .background(LocalAffirmColors.current.background)
          .fillMaxSize(),
      ) {
        showHeroSection(pageState, eventHandler)
      }
    }
  }
}

/** The create-card page's content, drawn from the state holder's current state. */
@Composable
public fun CreateCardScaffold(
  stateHolder: StateHolder,
  page: CreateCardPage,
) {
  CreateCardContent(stateHolder.state.value, page.eventHandler)
}

/**
 * Header composable that houses the page title and a description with a "learn more" link.
 */
@Composable
public fun showHeader(
  eventHandler: UiEventHandler<CreateCardPresenter.Event>,
) {
  Column {
    // Screen title text
    Text(
      text = stringResource(CardR.string.create_card_page_title_text),
      modifier = Modifier
        .align(Alignment.Start)
        .padding(
          top = LocalAffirmSpacing.current.titleTopPadding,
          bottom = LocalAffirmSpacing.current.titleBottomPadding,
        ),
      color = LocalAffirmColors.current.text.primary,
      style = LocalAffirmTypography.current.headlineSemibold,
    )

    // Body text
    showLearnMoreLink(
      modifier = Modifier
        .align(Alignment.Start)
        .padding(bottom = LocalAffirmSpacing.current.contentPadding),
      text = stringResource(CardR.string.create_card_page_description_text),
      textAlign = TextAlign.Left,
      onClick = { eventHandler.onEvent(CreateCardPresenter.Event.LearnMoreClicked) },
    )
  }
}

/**
 * Hero image followed by either the decline content or the header and action section.
 */
@Composable
public fun showHeroSection(
  uiState: CreateCardPageStateLoaded,
  eventHandler: UiEventHandler<CreateCardPresenter.Event>,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
  ) {
    // Column that holds both the hero image and the text below it.
    Column(
      modifier = Modifier
        .padding(
          start = LocalAffirmSpacing.current.pagePadding,
          top = LocalAffirmSpacing.current.heroTopPadding,
          end = LocalAffirmSpacing.current.pagePadding,
          bottom = LocalAffirmSpacing.current.heroBottomPadding,
        )
        .weight(1f),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Hero image
      Image(
        painter = painterResource(CardR.drawable.hero_card),
        contentDescription = stringResource(CardR.string.accessibility_virtual_card_image),
        modifier = Modifier
          .shadow(
            elevation = LocalAffirmSpacing.current.heroElevation,
            shape = RoundedCornerShape(LocalAffirmSpacing.current.gutter),
            ambientColor = LocalAffirmColors.current.shadow,
          )
          .align(Alignment.CenterHorizontally),
      )

      if (uiState.showDeclineUi) {
        showDeclineCopy(
          declineCopy = uiState.declineCopy,
          eventHandler = eventHandler,
        )
        eventHandler.onEvent(CreateCardPresenter.Event.TrackImpression("aa_card_tab_declined"))
        eventHandler.onEvent(
          CreateCardPresenter.Event.TrackStateChange(CreateCardAnalytics.DECLINED_PAGE_NAME),
        )
      } else {
        showHeader(eventHandler = eventHandler)
        showActionSection(
          eventHandler = eventHandler,
          uiState = uiState,
        )
      }
    }
  }
}

/**
 * Decline content built from the decline copy; falls back to the generic decline when there is
 * no copy.
 */
@Composable
public fun showDeclineCopy(
  declineCopy: GuaranteeCopiesData.DeclineCopy?,
  eventHandler: UiEventHandler<CreateCardPresenter.Event>,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
  ) {
    if (declineCopy == null) {
      showGenericDecline(eventHandler)
    } else {
      eventHandler.onEvent(CreateCardPresenter.Event.TrackImpression(declineCopy.impressionName))

      // Title
      Text(
        text = declineCopy.header.value,
        modifier = Modifier
          .fillMaxWidth()
          .align(Alignment.Start)
          .padding(
            top = LocalAffirmSpacing.current.titleTopPadding,
            bottom = LocalAffirmSpacing.current.titleBottomPadding,
          ),
        color = LocalAffirmColors.current.text.primary,
        style = LocalAffirmTypography.current.headlineSemibold,
      )

      // Body
      declineCopy.body.forEach {
        Text(
          text = it.content.value,
          modifier = Modifier
            .align(Alignment.Start)
            .padding(bottom = LocalAffirmSpacing.current.contentPadding),
          color = LocalAffirmColors.current.text.primary,
          style = LocalAffirmTypography.current.bodyRegular,
        )
      }

      declineCopy.ctas.forEach {
        Button(
          text = it.copy,
          onClick = { eventHandler.onEvent(CreateCardPresenter.Event.DeclineCtaClicked(it)) },
          modifier = Modifier
            .testTag(stringResource(CardR.string.create_card_page_button_text))
            .fillMaxWidth()
            .padding(bottom = LocalAffirmSpacing.current.contentPadding),
          // Primary style maps to primary emphasis, anything else to secondary
          emphasis = if (it.style == DeclineCtaStyle.PRIMARY) {
            ButtonEmphasis.PRIMARY
          } else {
            ButtonEmphasis.SECONDARY
          },
        )
      }
    }
  }
}

/**
 * Shown for a decline when no decline copy is available.
 */
@Composable
public fun showGenericDecline(
  eventHandler: UiEventHandler<CreateCardPresenter.Event>,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
  ) {
    eventHandler.onEvent(CreateCardPresenter.Event.TrackImpression("guarantee_generic_aa"))

    // Title
    Text(
      text = stringResource(CardR.string.create_card_page_generic_decline_title),
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.Start)
        .padding(
          top = LocalAffirmSpacing.current.titleTopPadding,
          bottom = LocalAffirmSpacing.current.titleBottomPadding,
        ),
      color = LocalAffirmColors.current.text.primary,
      style = LocalAffirmTypography.current.headlineSemibold,
    )

    // Body
    Text(
      text = stringResource(CardR.string.create_card_page_generic_decline_body),
      modifier = Modifier
        .align(Alignment.Start)
        .padding(bottom = LocalAffirmSpacing.current.contentPadding),
      color = LocalAffirmColors.current.text.primary,
      style = LocalAffirmTypography.current.bodyRegular,
    )

    // Primary CTA
    Button(
      text = stringResource(CardR.string.create_card_page_generic_decline_cta_1),
      onClick = { eventHandler.onEvent(CreateCardPresenter.Event.GenericDeclinePrimaryClicked) },
      modifier = Modifier
        .testTag(stringResource(CardR.string.create_card_page_button_text))
        .fillMaxWidth()
        .padding(bottom = LocalAffirmSpacing.current.contentPadding),
      emphasis = ButtonEmphasis.PRIMARY,
    )

    // Secondary CTA
    Button(
      text = stringResource(CardR.string.create_card_page_generic_decline_cta_2),
      onClick = { eventHandler.onEvent(CreateCardPresenter.Event.GenericDeclineSecondaryClicked) },
      modifier = Modifier
        .testTag(stringResource(CardR.string.create_card_page_button_text))
        .fillMaxWidth()
        .padding(bottom = LocalAffirmSpacing.current.contentPadding),
      emphasis = ButtonEmphasis.SECONDARY,
    )
  }
}

/**
 * Clickable pill with a bolt icon, a title and a chevron.
 */
@Composable
public fun showPrequalifiedPill(
  eventHandler: UiEventHandler<CreateCardPresenter.Event>,
) {
  Box(
    modifier = Modifier
      .clip(RoundedCornerShape(50))
      .background(affirmColors().backgroundNeutralSubtle)
      .border(
        width = LocalAffirmSpacing.current.borderWidth,
        color = affirmColors().borderNeutralSubtle,
        shape = RoundedCornerShape(50),
      )
      .clickable { eventHandler.onEvent(CreateCardPresenter.Event.PillClicked) },
  ) {
    Row(
      modifier = Modifier
        .background(affirmColors().backgroundNeutralSubtle)
        .padding(vertical = LocalAffirmSpacing.current.pillVerticalPadding),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
        painter = iconPainter(DesignR.drawable.icon_bolt),
        contentDescription = null,
        modifier = Modifier
          .padding(start = LocalAffirmSpacing.current.gutter, end = LocalAffirmSpacing.current.iconSpacing)
          .size(LocalAffirmSpacing.current.iconSize),
        tint = affirmColors().icon.accent,
      )
      // pill text
      Text(
        text = stringResource(CardR.string.create_card_page_pill_title),
        color = affirmColors().text.primary,
        style = LocalAffirmTypography.current.footnoteSemiBold.copy(textAlign = TextAlign.Center),
      )
      // chevron suffix
      Icon(
        painter = iconPainter(DesignR.drawable.icon_single_chevron_right),
        contentDescription = null,
        modifier = Modifier
          .padding(end = LocalAffirmSpacing.current.gutter)
          .size(LocalAffirmSpacing.current.iconSize),
        tint = affirmColors().icon.accent,
      )
    }
  }
}

/**
 * Card with the pill, the purchasing power amount and the main CTA.
 */
@Composable
public fun showActionSection(
  eventHandler: UiEventHandler<CreateCardPresenter.Event>,
  uiState: CreateCardPageStateLoaded,
) {
  if (uiState.showGetPrequalifiedUi) {
    eventHandler.onEvent(CreateCardPresenter.Event.TrackImpression("guarantee_unknown_aa"))
  } else {
    eventHandler.onEvent(CreateCardPresenter.Event.TrackImpression("guarantee_approved_aa"))
  }

  val formattedAmount = uiState.formattedPrequalifiedAmount
    ?: stringResource(CardR.string.create_card_page_purchasing_power_placeholder)

  Column(
    modifier = Modifier
      .clip(RoundedCornerShape(LocalAffirmSpacing.current.cardCornerRadius))
      .background(LocalAffirmColors.current.backgroundNeutralSubtle)
      .padding(
        horizontal = LocalAffirmSpacing.current.pagePadding,
        vertical = LocalAffirmSpacing.current.contentPadding,
      )
      .fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Pill button
    showPrequalifiedPill(eventHandler = eventHandler)

    // Text containing the user's purchasing power amount.
    Text(
      text = formattedAmount,
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          top = LocalAffirmSpacing.current.amountTopPadding,
          bottom = LocalAffirmSpacing.current.contentPadding,
        ),
      color = LocalAffirmColors.current.text.primary,
      style = LocalAffirmTypography.current.displayNumber.copy(textAlign = TextAlign.Center),
    )

    val createAccountMultiStep = if (uiState.showIsPrequalifiedUi) {
      Triple(
        stringResource(CardR.string.create_card_page_button_text),
        CreateCardPresenter.Event.CreateCardClicked,
        UserInteractsElement.UiElementName("guarantee_approved_aa_cta_tapped"),
      )
    } else {
      Triple(
        stringResource(CardR.string.create_card_page_get_prequalified_text_purchasing),
        CreateCardPresenter.Event.GetPrequalifiedClicked,
        UserInteractsElement.UiElementName("guarantee_unknown_aa_cta_tapped"),
      )
    }

    val (buttonLabel, clickEvent, uiElementName) = createAccountMultiStep
    val elementName = uiElementName.name

    Button(
      text = buttonLabel,
      onClick = {
        eventHandler.onEvent(CreateCardPresenter.Event.TrackInteraction(elementName))
        eventHandler.onEvent(clickEvent)
      },
      modifier = Modifier
        .testTag(stringResource(CardR.string.create_card_page_button_text))
        .fillMaxWidth()
        .padding(horizontal = LocalAffirmSpacing.current.buttonHorizontalPadding),
    )
  }
}
