/*
 * Callback with one method, onClickReward; RemoveWatermarkDialog holds one as listener.
 */
package app.dialogs;

public interface RewardListener {

    void onClickReward();
}
