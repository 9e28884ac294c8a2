/*
 * Runs the branch kind selects on one held object. Each binding branch looks up its required
 * children one at a time. It throws NullPointerException with the resource name of the first ID
 * that comes back null.
 */
package app.depositwithdraw2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.mobile.faq.implementation.ContextualFAQPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.settings.SettingsEditEmailPage;
import com.eldarix.ui.widget.AutoTextInputLayout;
import com.eldarix.validator.NonEmptyValidatedEditText;

import app.faq.FaqPageViews;
import app.faq.ui.ContextualFaqIds;
import app.resources7.IdResources;
import ui.settings.bindings.LayoutButtonBindings;

import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewBinderRunner implements Function0 {
  public final Object action;
  public final int kind;

  public ViewBinderRunner(Object action, int n) {
    this.kind = n;
    this.action = action;
  }

  // kind 0 runs a callback, 1 binds the contextual FAQ page, any other kind binds the edit email page
  @Override
  public final Object invoke() {
    var n = this.kind;
    Object object = this.action;
    switch (n) {
      default: {
        int stable = SettingsEditEmailPage.$stable;
        int editEmailInclude = IdResources.editEmailInclude;
        // The edit-email children are searched inside this included view, not the page itself. The
        // include is later cast to LinearLayout for the bindings.
        View view = ((SettingsEditEmailPage)object).findViewById(editEmailInclude);
        int n2 = IdResources.editEmailBody;
        // Five children must exist, but only the button and the edit text are kept in the
        // bindings. The body, layout and navbar are checked for presence only.
        if ((TextView)ViewFinder.findChildViewById(n2, view) != null) {
          n2 = IdResources.editEmailConfirmButton;
          Button button = (Button)ViewFinder.findChildViewById(n2, view);
          if (button != null) {
            n2 = IdResources.editEmailText;
            NonEmptyValidatedEditText editText = (NonEmptyValidatedEditText)ViewFinder.findChildViewById(n2, view);
            if (editText != null) {
              n2 = IdResources.editEmailTextLayout;
              if ((AutoTextInputLayout)ViewFinder.findChildViewById(n2, view) != null) {
                n2 = IdResources.navbarView;
                if ((NavBar)ViewFinder.findChildViewById(n2, view) != null) {
                  return new LayoutButtonBindings((LinearLayout)view, button, editText);
                }
              }
            }
          }
        }
        // n2 holds the ID that failed. For example, if the body and button are present but the
        // edit text is missing, the message reports editEmailText's resource name.
        String resourceName = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
        int stable = ContextualFAQPage.$stable;
        int n2 = ContextualFaqIds.contextualFaqNav;
        ContextualFAQPage page = (ContextualFAQPage)object;
        // The navbar is checked first, then the FAQ list; either one being null leads to the throw
        // below, naming that ID.
        NavBar navBar = (NavBar)ViewFinder.findChildViewById(n2, page);
        if (navBar != null) {
          n2 = ContextualFaqIds.faqList;
          RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(n2, page);
          if (recyclerView != null) {
            return new FaqPageViews(page, navBar, recyclerView);
          }
        }
        String resourceName = page.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // Case 0 has no body and falls through to the callback invoke below.
      case 0:
    }
    ((kotlin.jvm.functions.Function0)object).invoke();
    return Unit.INSTANCE;
  }
}
