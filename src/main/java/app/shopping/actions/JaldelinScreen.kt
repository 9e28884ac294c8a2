/*
 * Builds the Compose success page for an approved jaldelin from a JaldelinSuccessPageState. The
 * page has a close icon, then a scrolling body with a header, a title, two body paragraphs and the
 * action buttons. The same UiEventHandler is passed from CoreJaldelinSuccessScreen through
 * CoreJaldelinSuccessContent down to ActionButtons, so every tap reaches the presenter as a
 * CoreJaldelinSuccessPresenter event. The only state these composables hold is the scroll position
 * and the remembered click lambdas.
 */
package app.shopping.actions

import theme.LocalColors
import theme.LocalTypography
import theme.colors
import theme.dimensions
import theme.typography
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.ui.components.button.Button
import app.ui.button.ButtonEmphasis
import events.UiEventHandler
import app.renvelor.GuaranteeDrawableIds
import app.renvelor.JaldelinStringIds
import app.jalrara.JaldelinSuccessPageState
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import icons.iconPainter
import navigation3.AccessibilityStrings
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders one or two merchant buttons from the actions list, each reporting HandleActionClicked with
 * that action and the merchant name. When the list doesn't hold exactly two, actions[0] is
 * read, so it must hold at least one element. If its type matches neither branch, no button is
 * shown.
 */
@Composable
fun ActionButtons(
  actions: ImmutableList<Action>,
  merchantName: String,
  onEvent: UiEventHandler<CoreJaldelinSuccessPresenter.Event>,
) {
  // With exactly two actions, labels follow list position rather than each action's type. For
  // example, [POS_IN_STORE, VCN_AND_BROWSER] gets the shop-online label on the POS action.
  if (actions.size == 2) {
    // Each onClick is remembered with onEvent, actions and merchantName as keys. The lambda is
    // rebuilt only when one of these changes, so the Button gets the same instance across
    // recompositions.
    Button(
      text = stringResource(JaldelinStringIds.core_jaldelin_approved_button_text_shop_online),
      onClick =
        remember(onEvent, actions, merchantName) {
          {
            onEvent(
              CoreJaldelinSuccessPresenter.Event.HandleActionClicked(actions[0], merchantName),
            )
          }
        },
      modifier =
        Modifier
          .testTag("core_jaldelin_button_1_tag")
          .padding(top = dimensions.screenVerticalMargin)
          .fillMaxWidth(),
      emphasis = ButtonEmphasis.PRIMARY,
    )
    // Reading actions[1] cannot go out of range here, because this branch runs only when size is
    // exactly 2.
    Button(
      text = stringResource(JaldelinStringIds.core_jaldelin_approved_button_text_shop_in_store),
      onClick =
        remember(onEvent, actions, merchantName) {
          {
            onEvent(
              CoreJaldelinSuccessPresenter.Event.HandleActionClicked(actions[1], merchantName),
            )
          }
        },
      modifier =
        Modifier
          .testTag("core_jaldelin_button_2_tag")
          .padding(top = dimensions.screenVerticalMargin)
          .fillMaxWidth(),
      emphasis = ButtonEmphasis.SECONDARY,
    )
  } else if (actions[0].type == Action.ShopActionType.VCN_AND_BROWSER.value) {
    // The single-action cases differ only in label and test tag; both report actions[0].
    Button(
      text = stringResource(JaldelinStringIds.core_jaldelin_continue_online),
      onClick =
        remember(onEvent, actions, merchantName) {
          {
            // The check above compares the action's type with the enum entry's value, not with the
            // entry itself.
            onEvent(
              CoreJaldelinSuccessPresenter.Event.HandleActionClicked(
                actions[0],
                merchantName,
              ),
            )
          }
        },
      modifier =
        Modifier
          .testTag("core_jaldelin_continue_in_online_tag")
          .padding(top = dimensions.screenVerticalMargin)
          .fillMaxWidth(),
      emphasis = ButtonEmphasis.PRIMARY,
    )
  } else if (actions[0].type == Action.ShopActionType.POS_IN_STORE.value) {
    // A list of three or more actions also falls through to these single-action branches. In that
    // case only actions[0] is labelled and reported, and the remaining actions are ignored.
    Button(
      text = stringResource(JaldelinStringIds.core_jaldelin_continue_in_store),
      onClick =
        remember(onEvent, actions, merchantName) {
          {
            onEvent(
              CoreJaldelinSuccessPresenter.Event.HandleActionClicked(
                actions[0],
                merchantName,
              ),
            )
          }
        },
      modifier =
        Modifier
          .testTag("core_jaldelin_continue_in_store_tag")
          .padding(top = dimensions.screenVerticalMargin)
          .fillMaxWidth(),
      emphasis = ButtonEmphasis.PRIMARY,
    )
  }
}

/**
 * Shared style for each body paragraph: gray90, bodyRegular, with extra-small top padding. The
 * caller supplies the test tag so tests can find each paragraph on its own.
 */
@Composable
fun BodyText(
  body: String,
  testTag: String,
) {
  Text(
    text = body,
    modifier =
      Modifier
        .testTag(testTag)
        .padding(top = dimensions.screenVerticalXSmallMargin),
    color = LocalColors.current.gray90,
    style = LocalTypography.current.bodyRegular,
  )
}

/**
 * Full-screen page: a close icon fixed above a scrollable body. The close icon sends Event.ClosePageClicked;
 * the body's buttons send HandleActionClicked.
 */
@Composable
fun CoreJaldelinSuccessScreen(
  state: JaldelinSuccessPageState,
  eventHandler: UiEventHandler<CoreJaldelinSuccessPresenter.Event>,
) {
  Column(
    modifier =
      Modifier
        .background(LocalColors.current.backgroundPrimary)
        .fillMaxSize(),
  ) {
    // The click lambda is remembered with eventHandler as its only key, so every tap sends the
    // same ClosePageClicked object.
    Image(
      painter = iconPainter(DrawableResources.icon_close),
      contentDescription = stringResource(AccessibilityStrings.accessibility_close_navigation_action),
      modifier =
        Modifier
          .padding(
            top = dimensions.screenVerticalLargeMargin,
            start = dimensions.screenHorizontalMargin,
          )
          .clickable(
            onClick =
              remember(eventHandler) {
                { eventHandler(CoreJaldelinSuccessPresenter.Event.ClosePageClicked) }
              },
          ),
    )
    // Because CoreJaldelinSuccessContent is a ColumnScope extension, it can only be called inside
    // this Column. Its weight gives it the height left below the close icon.
    CoreJaldelinSuccessContent(state, eventHandler)
  }
}

@Composable
private fun ColumnScope.CoreJaldelinSuccessContent(
  state: JaldelinSuccessPageState,
  eventHandler: UiEventHandler<CoreJaldelinSuccessPresenter.Event>,
) {
  // weight(1f, fill = true) bounds the scroll viewport to the remaining height. The padding comes
  // after verticalScroll in the chain, so it is applied inside the scrolled content and moves with
  // it.
  Column(
    modifier =
      Modifier
        .verticalScroll(rememberScrollState())
        .weight(1f, fill = true)
        .padding(dimensions.screenHorizontalMargin),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The header comes first, so the approval circle and amount sit above the title text.
    JaldelinSuccessHeader(state)
    Text(
      text = state.title,
      modifier =
        Modifier.padding(
          top = dimensions.screenVerticalMediumMargin,
          bottom = dimensions.screenVerticalSmallMargin,
        ),
      color = LocalColors.current.gray90,
      style = LocalTypography.current.headingMedium,
    )
    BodyText(state.body1, "core_jaldelin_body1_tag")
    BodyText(state.body2, "core_jaldelin_body2_tag")
    // Pushes the action buttons to the bottom of the content.
    Spacer(
      modifier =
        Modifier
          .fillMaxWidth()
          .weight(1f)
          .background(LocalColors.current.backgroundSecondary),
    )
    // state.actions must not be empty. When the list does not hold exactly two actions,
    // ActionButtons indexes actions[0].
    ActionButtons(state.actions.toImmutableList(), state.merchantName, eventHandler)
  }
}

/**
 * Lays out the approval circle with the headline, amount and merchant line, all centred on the
 * circle's horizontal span. Each text links both its start and end to the image, so it is centred
 * on the circle rather than on the parent.
 */
@Composable
fun JaldelinSuccessHeader(state: JaldelinSuccessPageState) {
  ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
    // There is one reference per child, and each constrainAs call below uses a different
    // reference.
    val (image, headline, amount, merchant) = createRefs()

    val imageTopMargin = dimensions.screenVerticalLargeMargin
    Image(
      painter = painterResource(GuaranteeDrawableIds.guarantee_approved_circle),
      contentDescription = null,
      modifier =
        Modifier.constrainAs(image) {
          // Linking both start and end to the parent centres the circle horizontally. Its top sits
          // a large margin below the top of the layout.
          top.linkTo(parent.top, imageTopMargin)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        },
    )

    val headlineBottomMargin = dimensions.screenVerticalSmallMargin
    Text(
      text = state.jaldelinTitle,
      modifier =
        Modifier.constrainAs(headline) {
          // The headline is placed from the amount, not the image: its bottom sits a small margin
          // above the amount's top. If the amount moves, the headline moves with it.
          bottom.linkTo(amount.top, headlineBottomMargin)
          start.linkTo(image.start)
          end.linkTo(image.end)
        },
      color = colors.gray90,
      style = typography.bodyRegular,
    )

    // The amount is drawn on top of the approval circle.
    val amountTopMargin = dimensions.screenVerticalMediumMargin
    Text(
      text = state.jaldelinAmount,
      modifier =
        Modifier
          .testTag("core_jaldelin_amount_tag")
          .constrainAs(amount) {
            start.linkTo(image.start)
            end.linkTo(image.end)
            // The amount is linked at both top and bottom, so with the default bias it is centred
            // between image.top plus the medium margin and image.bottom. This shifts it down by
            // half the medium margin from the circle's true centre.
            top.linkTo(image.top, amountTopMargin)
            bottom.linkTo(image.bottom)
          },
      color = colors.gray90,
      style = typography.displayLarge,
    )

    val merchantTopMargin = dimensions.screenVerticalSmallMargin
    Text(
      text = stringResource(JaldelinStringIds.core_jaldelin_approved_at_merchant, state.merchantName),
      modifier =
        Modifier
          .testTag("core_jaldelin_merchant_name_tag")
          .constrainAs(merchant) {
            start.linkTo(image.start)
            end.linkTo(image.end)
            // The merchant line hangs off the amount's bottom, not the image's. Its text fills the
            // merchant name into a formatted string resource.
            top.linkTo(amount.bottom, merchantTopMargin)
          },
      color = colors.gray90,
      style = typography.bodyRegular,
    )
  }
}
