package onboarding.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.network.response.ErrorResponse;

import app.compose.cards.SplitEligibilityState;
import app.expandable.state.ContentState;
import app.network.result.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds an optional message plus observable SwipeAndDecideEduState, which starts from
 * SwipeAndDecideEduState(0).
 */
public final class ResultStateHolder {
  @Nullable public final String message; @NotNull public final ParcelableSnapshotMutableState state;
  public ResultStateHolder() {
    // Starts with no message.
    this(null);
  }
  public ResultStateHolder(@Nullable String message) {
    this.message = message; this.state= SnapshotStateKt.mutableStateOf(new SwipeAndDecideEduState(0), SnapshotStateKt.structuralEqualityPolicy());
  }
  /**
   * Writes showDialog first and keeps the current model. A null result stops there, so only the
   * dialog flag changes.
   */
  public final void updateResult(boolean showDialog, @Nullable ContentState result) {
    MutableState state = this.state;
    SwipeAndDecideEduState value = (SwipeAndDecideEduState) state.getValue();
    SplitEligibilityState stateModel = value.stateModel;
    state.setValue(new SwipeAndDecideEduState(showDialog, stateModel));

    if (result== null) return;
    // Reads the state again after the first write, so the dialog flag just set carries into the
    // second write.
    SwipeAndDecideEduState currentValue = (SwipeAndDecideEduState) state.getValue();
    SplitEligibilityState newModel;
    if (!(result instanceof ContentState.ContentDataAvailable)) {
      // Only the two ContentState kinds are handled. Any other subtype throws
      // NoWhenBranchMatchedException, but the dialog flag was already written.
      if (!(result instanceof ContentState.ContentDataLoadError))
        throw new NoWhenBranchMatchedException();
      else {
        ApiResult.Failure<ErrorResponse> errorResponse = ((ContentState.ContentDataLoadError) result).errorResponse;
        newModel = new SplitEligibilityState.Error(errorResponse);
      }

    } else {
      ContentState.ContentDataAvailable contentState = (ContentState.ContentDataAvailable) result;
      AffirmCopy.AffirmPlainText affirmPlainText = contentState.title;
      AffirmCopy.AffirmPlainText description = contentState.description;
      List<String> list = contentState.notAllowedList;
      AffirmCopy affirmCopy = contentState.footer;
      AffirmCopy.AffirmPlainText affirmPlainText1 = contentState.disclosure;
      String cta = contentState.cta;
      // The content fields are copied into the model one to one, in the same order.
      newModel = new SplitEligibilityState.Content(affirmPlainText, description, list, affirmCopy, affirmPlainText1, cta);
    }
    state.setValue(new SwipeAndDecideEduState(currentValue.showDialog, newModel));
  }
}
