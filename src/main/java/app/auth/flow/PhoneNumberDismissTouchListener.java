/*
 * On any touch event, calls setupLanguagePicker on the held page and returns false. The touch is
 * therefore not consumed, and the view's normal touch handling still runs.
 */
package app.auth.flow;

import android.view.MotionEvent;
import android.view.View;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;

public final class PhoneNumberDismissTouchListener implements View.OnTouchListener {
  public final ProvidePhoneNumberPage page;

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    this.page.setupLanguagePicker();
    return false;
  }

  public PhoneNumberDismissTouchListener(ProvidePhoneNumberPage page) {
    this.page = page;
  }
}
