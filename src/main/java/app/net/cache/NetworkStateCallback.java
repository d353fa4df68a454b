/*
 * Adapts ConnectivityManager network callbacks to three kinds of target, picked by mode at
 * construction. Mode 0 passes availability and loss to HandlerHolder.updateNetworkState. Mode 1
 * re-reads the NetworkStateTracker state on capability changes and on loss. Mode 2 posts a
 * NetworkChangeRunnable to the MainLooperHolder handler on availability and on loss. Other events
 * go to the base class, except onLost, which posts a runnable for every mode other than 0 and 1.
 */
package app.net.cache;

import looper.MainLooperHolder;

import app.layout.HandlerHolder;

import common.NetworkStateTracker;

import shared.NetworkChangeRunnable;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Objects;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int mode;
    /**
     * Its runtime type must match mode, HandlerHolder for 0 and NetworkStateTracker for 1, or the
     * cast throws ClassCastException on the first handled event; mode 2 never reads it.
     */
    public final Object target;

    public NetworkStateCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.mode) {
            case 0:
                HandlerHolder.updateNetworkState((HandlerHolder) this.target, network, true);
                break;
            case 2:
                // The runnable receives this callback and true, and runs later on the handler
                // instead of inside the connectivity callback.
                NetworkChangeRunnable runnable = new NetworkChangeRunnable(this, true);
                MainLooperHolder.getHandler().post(runnable);
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.mode) {
            case 1:
                androidx.work.case__2 logger = androidx.work.case__2.package__3();
                int tagId = NetworkStateTracker.TAG_ID;
                Objects.toString(networkCapabilities);
                logger.return__3();
                // Re-read the current network state and publish it.
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                tracker.setState(tracker.readState());
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                HandlerHolder.updateNetworkState((HandlerHolder) target, network, false);
                break;
            case 1:
                androidx.work.case__2 logger = androidx.work.case__2.package__3();
                int tagId = NetworkStateTracker.TAG_ID;
                logger.return__3();
                NetworkStateTracker tracker = (NetworkStateTracker) target;
                tracker.setState(tracker.readState());
                break;
            default:
                // Mode 2 and any mode other than 0 or 1 end up here, posting false to report the
                // loss.
                NetworkChangeRunnable runnable = new NetworkChangeRunnable(this, false);
                MainLooperHolder.getHandler().post(runnable);
                break;
        }
    }
}
