package app.ai.map

import kotlin.jvm.internal.Ref

/** Called when the user earned the reward of a rewarded ad: marks [rewarded]; [kind] is the screen that showed the ad. */
class RewardListener(val rewarded: Ref.BooleanRef, val kind: Int) : () -> Unit {
    override fun invoke() {
        rewarded.element = true
    }
}
