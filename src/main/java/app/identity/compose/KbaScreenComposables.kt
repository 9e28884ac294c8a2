/*
 * Renders a knowledge-based verification screen: KbaScreen shows a loading box around a scrolling
 * column with a back nav bar, header and QuestionsSection, plus a call-to-action button below it.
 * QuestionsSection lays out the body copy and one AnswerRadioButtons group per question, passing
 * each question's list position as index. The whole screen shares one SelectionState sized to the
 * question count. Each group reads its per-index flag to show errors and hands the state to
 * AddSelectionAction, while the button hands it to UpdateSelectionAction. User actions reach the
 * presenter only through the KbaEvent handler.
 */
@file:JvmName("KbaScreenComposables")

package app.identity.compose

import app.identity.KbaPageState
import events.UiEventHandler
import app.verify.Answer as AnswerOption
import app.verify.Question
import app.verify.QuestionAnswer
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.navbar.NavBarWithClick
import app.radiobutton.RadioButtonWithText
import theme.LocalColors as localColors
import affirm.theme.localCustomDimensions
import affirm.theme.DeprecatedTypography.Companion.localTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.RectangleShape
import app.lazylist.LoadingBox
import com.eldarix.identity.shared.pages.compose.KbaPresenter.Event as KbaEvent
import com.eldarix.ui.components.button.TextButton
import ui.copy.AffirmCopyText

/**
 * Stacks the body copy, a divider and then every question's radio group in list order; the
 * position passed as index selects that question's error flag and test-tag prefix.
 */
@Composable
internal fun QuestionsSection(
  state: KbaPageState,
  eventHandler: UiEventHandler<KbaEvent>,
  selectionState: SelectionState
) {
  val dimens = localCustomDimensions.current

  Column(
    modifier = Modifier.padding(
      top = dimens.screenVerticalMargin,
      bottom = dimens.screenVerticalMargin
    ),
    verticalArrangement = Arrangement.Top
  ) {
    AffirmCopyText(
      copy = state.body,
      modifier = Modifier.padding(
        start = dimens.screenHorizontalMargin,
        end = dimens.screenHorizontalMargin
      ),
      style = localTypography.current.bodyRegular
    )

    Divider(
      modifier = Modifier.padding(
        top = dimens.screenVerticalSmallMargin,
        bottom = dimens.screenVerticalSmallMargin
      )
    )
    state.questions.forEachIndexed { index, question ->
      AnswerRadioButtons(
        question = question,
        selectionState = selectionState,
        eventHandler = eventHandler,
        index = index
      )
    }
  }
}

@Composable
internal fun KbaScreen(
  state: KbaPageState,
  eventHandler: UiEventHandler<KbaEvent>
) {
  LoadingBox(
    loading = state.isLoading,
    modifier = Modifier.fillMaxSize()
  ) {
    Column(
      modifier = Modifier
        .background(color = localColors.current.background, shape = RectangleShape)
    ) {
      val scrollState = rememberScrollState()
      // Created on first composition and kept across recompositions, so its size is the question
      // count at that moment and indices 0 until questions.size map to questions.
      val selectionState = remember {
        SelectionState(state.questions.size)
      }

      val dimens = localCustomDimensions.current

      // weight(1f) gives the scrolling column all height left after the button, so the button
      // stays visible below while the questions scroll.
      Column(
        modifier = Modifier
          .verticalScroll(scrollState)
          .weight(1f)
          .padding()
      ) {
        // Remembered on eventHandler so the lambda stays the same object until the handler
        // changes; a tap sends BackButtonClicked.
        NavBarWithClick(
          onNavigationIconClick = remember(eventHandler) { { eventHandler(KbaEvent.BackButtonClicked) } }
        )

        AffirmCopyText(
          copy = state.header,
          modifier = Modifier.padding(
            start = dimens.screenHorizontalMargin,
            top = dimens.screenVerticalSmallMargin,
            end = dimens.screenHorizontalMargin,
            bottom = dimens.screenVerticalSmallMargin
          ),
          style = localTypography.current.title2SemiBold
        )

        QuestionsSection(
          state = state,
          eventHandler = eventHandler,
          selectionState = selectionState
        )
      }

      // The action is keyed only on state and eventHandler; selectionState needs no key because it
      // is remembered once above. The test tag lets UI tests find the button.
      TextButton(
        text = state.cta.value,
        onClick = remember(state, eventHandler) { UpdateSelectionAction(state, selectionState, eventHandler) },
        modifier = Modifier
          .testTag("KbaCtaButton")
          .fillMaxWidth()
          .padding(
            start = dimens.screenHorizontalLargeMargin,
            end = dimens.screenHorizontalLargeMargin,
            bottom = dimens.screenVerticalMargin
          ),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY
      )
    }
  }
}

/**
 * Draws one question's text and then its answers as radio buttons, keeping the chosen answer in
 * local state; an answer shows as selected when it equals that stored answer.
 */
@Composable
internal fun AnswerRadioButtons(
  question: Question,
  selectionState: SelectionState,
  eventHandler: UiEventHandler<KbaEvent>,
  index: Int
) {
  val dimens = localCustomDimensions.current

  Text(
    text = question.text,
    modifier = Modifier.padding(
      start = dimens.screenHorizontalMargin,
      top = dimens.cornerRadiusLarge,
      end = dimens.screenHorizontalMargin,
      bottom = dimens.cornerRadiusLarge
    ),
    style = localTypography.current.bodySemibold
  )

  // Destructures the state into its current value and its setter; with no keys the choice survives
  // recomposition but starts as null, so no answer is selected at first.
  val (selectedAnswer, onItemSelected) = remember { mutableStateOf<AnswerOption?>(null) }

  question.answers.forEachIndexed { answerIndex, answer ->
    val questionAnswer = QuestionAnswer(question.ari, answer.ari)
    // The tag joins the question and answer indices with no separator, e.g. question 1, answer 2
    // gives KbaRadioButton12.
    RadioButtonWithText(
      modifier = Modifier
        .testTag("KbaRadioButton$index$answerIndex")
        .padding(
          start = dimens.screenHorizontalSmallMargin,
          bottom = dimens.cornerRadiusLarge
        ),
      selected = selectedAnswer == answer,
      text = answer.text,
      isError = selectionState.flags.value[index],
      onClick = remember(onItemSelected, answer, eventHandler, questionAnswer, selectionState, index) {
        // Rebuilt whenever any key changes, so the action always carries the current setter,
        // answer, question and answer ari pair, and question index.
        AddSelectionAction(
          onItemSelected = onItemSelected,
          item = answer,
          handler = eventHandler,
          option = questionAnswer,
          selectionState = selectionState,
          index = index
        )
      }
    )
    // The divider after the last answer starts at size0 instead of the horizontal margin used
    // between answers, which sets the final divider's inset apart.
    if (answerIndex == question.answers.size - 1) {
      Divider(
        modifier = Modifier.padding(start = dimens.size0, bottom = dimens.screenVerticalSmallMargin)
      )
    } else {
      Divider(
        modifier = Modifier.padding(start = dimens.screenHorizontalMargin, bottom = dimens.screenVerticalSmallMargin)
      )
    }
  }
}
