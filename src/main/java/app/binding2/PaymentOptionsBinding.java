/*
 * Groups a logo with two cashback item holders, so callers reach both options' buttons, icons and
 * texts through optionOne and optionTwo.
 */
package app.binding2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaymentOptionsBinding {

    @NonNull
    public final ImageView logo;

    @NonNull
    public final CashbackItemBinding optionOne, optionTwo;

    public PaymentOptionsBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView logo,
            @NonNull CashbackItemBinding optionOne,
            @NonNull CashbackItemBinding optionTwo
    ) {
        this.logo = logo;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
    }

}
