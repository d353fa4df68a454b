/*
 * Reports the end of one full-screen ad to its owner and then runs onComplete. kind 0 means the
 * owner is an InterstitialAdCache, and any other kind means a RewardedAdManager. A dismissal
 * stamps the owner with the current time, a failure to show resets that stamp to 0, and both paths
 * then call onComplete.
 */
package ads.interstitial

import app.ads3.RewardedAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    val owner: Any,
    val onComplete: () -> Unit,
    val kind: Int,
) : FullScreenContentCallback(){


    private fun onAdClickedNoOp(){
        return
    }

    private fun onAdShowedNoOp(){
        return
    }
    private fun onAdImpressionNoOp(){
        return
    }

    override fun onAdClicked() {
        // With kind 1 the base callback is skipped, and every other kind defers to
        // FullScreenContentCallback's default.
        if(kind != 1){ super.onAdClicked()}
    }

    override fun onAdDismissedFullScreenContent() {
        val now = System.currentTimeMillis()
        // The cast follows kind, so a kind that does not match the owner's type throws
        // ClassCastException.
        if (kind == 0) {
            (owner as InterstitialAdCache).lastDismissTime = now
        } else {
            (owner as RewardedAdManager).loadTimestamp = now
        }
        onComplete()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // For kind 0, zeroing lastDismissTime lets the 15-second gap in InterstitialAdCache.showAd
        // pass at once, since no ad was seen.
        if (kind == 0) {
            (owner as InterstitialAdCache).lastDismissTime = 0L
        } else {
            (owner as RewardedAdManager).loadTimestamp = 0L
        }
        onComplete()
    }

    override fun onAdImpression() {
        if(kind != 1){ super.onAdImpression()}
    }

    override fun onAdShowedFullScreenContent() {
        if(kind != 1){ super.onAdShowedFullScreenContent()}
    }
}
