package ads.reward

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Tells the rewarded-ad caller that the user has earned the reward. */
class RewardListener(private val onRewardEarned: () -> Unit) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        onRewardEarned()
    }
}
