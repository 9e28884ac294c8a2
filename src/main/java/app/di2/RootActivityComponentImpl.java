package app.di2;

import android.app.Activity;

import com.eldarix.central.RootActivity;

import app.cards.CardModule;
import app.compose.ComposeModule;
import app.flow.FlowModule;
import app.inappmessaging.InAppMessagingModule;
import app.loans.LoansModule;
import app.navigation.NavigationModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * The root activity's component. RootActivity builds a new one each time it initializes its
 * dependencies, so activity-scoped bindings are shared only within one activity instance; the
 * application-scoped ones come from appComponent.
 */
public final class RootActivityComponentImpl {

    @NotNull
    public final AppComponentImpl appComponent;
    public final RootActivityModule activityModule;
    public final FlowModule flowModule;
    public final ComposeModule composeModule;
    public final NavigationModule navigationModule;
    public final InAppMessagingModule inAppMessagingModule;
    public final LoansModule loansModule;
    public final CardModule cardModule;

    public final Provider<RootActivity> rootActivityProvider;
    public final Provider<Activity> activityProvider;

    public RootActivityComponentImpl(@NotNull AppComponentImpl appComponent, @NotNull RootActivityModule activityModule,
            @NotNull FlowModule flowModule, @NotNull ComposeModule composeModule,
            @NotNull NavigationModule navigationModule, @NotNull InAppMessagingModule inAppMessagingModule,
            @NotNull LoansModule loansModule, @NotNull CardModule cardModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.flowModule = flowModule;
        this.composeModule = composeModule;
        this.navigationModule = navigationModule;
        this.inAppMessagingModule = inAppMessagingModule;
        this.loansModule = loansModule;
        this.cardModule = cardModule;

        RootActivityProvider fromModule = new RootActivityProvider(activityModule);
        rootActivityProvider = DoubleCheck.provider((Provider<RootActivity>) () -> (RootActivity) fromModule.get());
        activityProvider = rootActivityProvider::get;
    }
}
