package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/personalization_quiz_question.xml. */
public final class PersonalizationQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.FrameLayout loadingContainer;

  @NonNull
  public final android.widget.ProgressBar loadingSpinner;

  @NonNull
  public final androidx.core.widget.NestedScrollView personalizationQuizScrollView;

  private PersonalizationQuizQuestionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button nextButton, @NonNull android.widget.FrameLayout loadingContainer, @NonNull android.widget.ProgressBar loadingSpinner, @NonNull androidx.core.widget.NestedScrollView personalizationQuizScrollView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.loadingContainer = loadingContainer;
    this.loadingSpinner = loadingSpinner;
    this.personalizationQuizScrollView = personalizationQuizScrollView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizationQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizationQuizQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.personalization_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizationQuizQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nextButton;
      android.widget.Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      android.widget.FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      android.widget.ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.personalizationQuizScrollView;
      androidx.core.widget.NestedScrollView personalizationQuizScrollView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationQuizScrollView == null) {
        break missingId;
      }

      return new PersonalizationQuizQuestionBinding((android.widget.LinearLayout) rootView, nextButton, loadingContainer, loadingSpinner, personalizationQuizScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
