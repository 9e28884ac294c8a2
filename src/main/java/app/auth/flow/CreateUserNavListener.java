/*
 * Click listener that ignores the clicked view and calls the static
 * CreateUserPage.triggerSpinnerClick with the page captured at construction.
 */
package app.auth.flow;

import android.view.View;

import com.eldarix.auth.implementation.login.CreateUserPage;

public final class CreateUserNavListener implements View.OnClickListener {
    public final CreateUserPage $page;

    public CreateUserNavListener(CreateUserPage createUserPage) {
        this.$page = createUserPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateUserPage.triggerSpinnerClick(this.$page);
    }
}
