package com.eldarix.loans.implementation.hometab;

import app.depositwithdraw2.NavigationActionRunner;

import app.loans.handlers.EventHandler;
import app.loans.handlers.ManagePageEventActionHandler;
import app.loans.handlers.ManagePageEventHandler;
import app.loans.handlers.ManagePageInteractionHandler;
import app.loans.handlers.ManagePageInteractionHandler2;
import app.loans.handlers.ManagePageSearchHandler;
import app.loans.handlers.ManagePageTrackingHandler;
import app.loans.handlers.ManagePageViewBinder;
import app.loans.handlers.MultiEventHandler;
import app.loans.handlers.PageActionFunction;
import app.loans.handlers.TrackingHandler;

import app.loans.ui2.HomeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Body of the manage page. It passes the presenter state, twelve page callbacks (one of them
 * optional) and the icon id to HomeScreen.Content.
 */
public final class ManagePageContentLambda implements Function2 {
    public final HomeViewState $presenter;
    public final ManagePage this$0;

    public ManagePageContentLambda(HomeViewState homeViewState, ManagePage managePage) {
        this.$presenter = homeViewState;
        this.this$0 = managePage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of i are tested. With i = 2, the body is skipped when composer.getSkipping()
        // is true; with i = 0, 1 or 3, it always runs.
        int i = ((Number) obj2).intValue();
        // Skip the group only when nothing changed and the composer allows skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            HomeViewState homeViewState = this.$presenter;
            // Each callback is remembered and only recreated when the page changes.
            composer.startReplaceGroup(-444863449);
            // Only the page is given to B, never the presenter. New instances therefore come only
            // from a page change or from z returning Composer.Companion.getEmpty().
            boolean changed = composer.changed(this.this$0);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PageActionFunction(this.this$0, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444860089);
            // The optional callback is only provided while the toggle is active.
            Function0 function03;
            // The outer N(-444860089) brackets both outcomes and is closed by the H after the if.
            // The inner N/H pair runs only when the toggle is active, so the calls stay balanced
            // either way. The toggle is read on every run, so this callback can appear or vanish
            // between runs.
            if (ManagePage.presenterFor(this.this$0).toggleSource.isActive()) {
                composer.startReplaceGroup(-444858382);
                changed = composer.changed(this.this$0);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ManagePageViewBinder(this.this$0, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                function03 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
            } else {
                // Null is passed on to HomeScreen.Content in the optional callback's position.
                function03 = null;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444853969);
            changed = composer.changed(this.this$0);
            // rememberedValue3 is reused for all remaining blocks. Each block casts it straight
            // after its own N/H pair, so earlier contents never leak into a later callback.
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new NavigationActionRunner(this.this$0, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444851489);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ManagePageEventActionHandler(this.this$0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 function2 = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444845461);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ManagePageInteractionHandler(this.this$0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 function22 = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444839233);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ManagePageInteractionHandler2(this.this$0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 function23 = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444833407);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new TrackingHandler(this.this$0, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444829468);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new MultiEventHandler(this.this$0, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444825455);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ManagePageTrackingHandler(this.this$0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 function24 = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444818834);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ManagePageSearchHandler(this.this$0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function13 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444816130);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new EventHandler(this.this$0, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function14 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-444812864);
            changed = composer.changed(this.this$0);
            rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ManagePageEventHandler(this.this$0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function15 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            // Arguments are positional. The optional callback goes second and function02 third,
            // unlike creation order. The icon id is read from the page on every run.
            HomeScreen.Content(homeViewState, function0, function03, function02, function2, function22, function23, function1, function12, function24, function13, function14, function15, this.this$0.iconConfiguration.getIconId(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
