/*
 * Click listener whose onClick ignores every click it receives.
 */
package app.form.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
