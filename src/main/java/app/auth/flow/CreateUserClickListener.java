/*
 * Click listener bound to one CreateUserPage. Every click runs the page's country validation,
 * whichever view was clicked.
 */
package app.auth.flow;

import android.view.View;

import com.eldarix.auth.implementation.login.CreateUserPage;

public final class CreateUserClickListener implements View.OnClickListener {
    public final CreateUserPage page;

    public CreateUserClickListener(CreateUserPage createUserPage) {
        this.page = createUserPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CreateUserPage.$stable;
        this.page.validateForCountry();
    }
}
