/*
 * Forwards a view's focus changes to AddAchAccountView.showRoutingCheckImage, passing true when
 * focus is gained and false when it is lost.
 */
package app.ach.ui;

import android.view.View;

public final class AddAchFocusListenerC implements View.OnFocusChangeListener {
  public final AddAchAccountView page;

  public AddAchFocusListenerC(AddAchAccountView page) {
    this.page = page;
  }

  @Override public final void onFocusChange(View view, boolean onFocus) {
    page.showRoutingCheckImage(onFocus);
  }
}
