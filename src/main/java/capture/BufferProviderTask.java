/*
 * Runs one of two actions chosen by the type field, using target and payload cast to whatever that
 * action needs. Type 0 passes a command queue and a command array to CommandQueue.a. Any other
 * type treats the target as presenter state and the payload as a result completer. It then either
 * acquires a buffer slot from the provider or fails the completer, depending on the source state.
 */
package capture;

import futures.AppStrings;

import buffer.BufferSource;

import completer.ResultCompleter;

import provider.BufferSlot;
import provider.CreditStateProvider;
import provider.ButtonClickAdapter;
import provider.OnboardingDataCacheLoader;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixsafen.android.sdk.capture.internal.navigation.CommandQueue;
import com.ixsafen.android.sdk.capture.internal.navigation.NavigationCommand;

import exec.ExecutorSource;

/**
 * The constructor stores all three fields unchanged, so a mismatch between type and object kinds
 * only shows up in run as a ClassCastException.
 */
public final class BufferProviderTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public BufferProviderTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Type 0 selects the command queue path, and every other value falls into the default
        // branch.
        switch(this.type) {
            case 0:
                CommandQueue.a((CommandQueue)this.target, (NavigationCommand[])this.payload);
                break;
            default:
                // Hands out a buffer only while the source is active, otherwise fails the completer
                CreditStateProvider.PresenterState presenterState = (CreditStateProvider.PresenterState)this.target;
                BufferSource.State state = presenterState.state;
                BufferSource.State active = BufferSource.State.ACTIVE;
                ResultCompleter.Callback completer = (ResultCompleter.Callback)this.payload;
                if (state == active) {
                    CreditStateProvider provider = presenterState.provider;
                    // A new slot future is requested only in the ACTIVE state, and it is then
                    // wired to the completer, the pending list and a listener.
                    ListenableFuture<BufferSlot> future = provider.acquire();
                    AppStrings.propagate(true, future, completer, ExecutorSource.get());
                    completer.addListener(new ButtonClickAdapter(future), ExecutorSource.get());
                    // The future joins pending before its listener is registered on the provider's
                    // executor, so it is already in the list when that listener can first run.
                    presenterState.pending.add(future);
                    future.addListener(new OnboardingDataCacheLoader(presenterState, future), provider.executor);
                } else if (state == BufferSource.State.INACTIVE) {
                    completer.fail(new IllegalStateException("BufferProvider is not active."));
                } else {
                    // Reached for any state other than ACTIVE or INACTIVE, and the message
                    // includes that state.
                    completer.fail(new IllegalStateException("Unknown state: " + presenterState.state));
                }
        }

    }
}
