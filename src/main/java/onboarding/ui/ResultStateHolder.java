/*
 * Keeps a Compose snapshot state holding a SwipeAndDecideEduState and updates it from a dialog
 * flag plus an optional ContentState. updateResult writes the state up to twice: first the new
 * flag with the old model, then, only if a result is given, the model built from it. Observers may
 * see the first write before the second.
 */
package onboarding.ui;

import androidx.compose.runtime.MutableState;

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

public final class ResultStateHolder {
  @Nullable public final String message; @NotNull public final MutableState state;
  public ResultStateHolder() {
    this(null);
  }
  public ResultStateHolder(@Nullable String message) {
    // Starts with the dialog hidden and no model; with structural equality, setting a value equal
    // to the current one does not register as a change.
    this.message = message; this.state= SnapshotStateKt.mutableStateOf(new SwipeAndDecideEduState(false, null), SnapshotStateKt.structuralEqualityPolicy());
  }
  public final void updateResult(boolean showDialog, @Nullable ContentState result) {
    MutableState state = this.state;
    SwipeAndDecideEduState value = (SwipeAndDecideEduState) state.getValue();
    SplitEligibilityState stateModel = value.getStateModel();
    // Carrying the old model over means a null result changes only the dialog flag.
    state.setValue(new SwipeAndDecideEduState(showDialog, stateModel));

    if (result== null) return;
    // Re-read after the first write, so its showDialog equals the argument just stored.
    SwipeAndDecideEduState currentValue = (SwipeAndDecideEduState) state.getValue();
    SplitEligibilityState newModel;
    if (!(result instanceof ContentState.DataAvailable)) {
      // Any ContentState other than DataAvailable or DataLoadError throws
      // NoWhenBranchMatchedException, after the dialog flag has already been written.
      if (!(result instanceof ContentState.DataLoadError))
        throw new NoWhenBranchMatchedException();
      else {
        ApiResult.ApiFailure<ErrorResponse> errorResponse = ((ContentState.DataLoadError) result).getErrorResponse();
        newModel = new SplitEligibilityState.LoadError(errorResponse);
      }

    } else {
      ContentState.DataAvailable contentState = (ContentState.DataAvailable) result;
      AffirmCopy.AffirmPlainText affirmPlainText = contentState.getTitle();
      AffirmCopy.AffirmPlainText description = contentState.getDescription();
      List<String> list = contentState.getNotAllowedList();
      AffirmCopy affirmCopy = contentState.getFooter();
      AffirmCopy.AffirmPlainText affirmPlainText1 = contentState.getDisclosure();
      String cta = contentState.getCta();
      // The six DataAvailable fields go into Loaded in this order: title, description, not-allowed
      // list, footer, disclosure, cta.
      newModel = new SplitEligibilityState.Loaded(affirmPlainText, description, list, affirmCopy, affirmPlainText1, cta);
    }
    state.setValue(new SwipeAndDecideEduState(currentValue.getShowDialog(), newModel));
  }
}
