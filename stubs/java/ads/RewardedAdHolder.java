// Stand-in for Unity Ads' GMA-SCAR rewarded-ad listener (app/scar2/RewardedListener is left out: the SCAR adapter is not served):
// the reward callback it hands the earned reward to.
package ads;

public class RewardedAdHolder {
    public final RewardCallback rewardCallback;

    public RewardedAdHolder(RewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    public interface RewardCallback {
        void onUserEarnedReward();
    }
}
