/*
 * Calls setupRegionPicker on the held page for every touch event, including moves and releases,
 * then returns false so the event is left unconsumed.
 */
package app.auth.flow;

import android.view.MotionEvent;
import android.view.View;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;

public final class PhoneNumberFocusTouchListener implements View.OnTouchListener {
  public final ProvidePhoneNumberPage page;

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    this.page.setupRegionPicker();
    return false;
  }

  public PhoneNumberFocusTouchListener(ProvidePhoneNumberPage page) {
    this.page = page;
  }
}
