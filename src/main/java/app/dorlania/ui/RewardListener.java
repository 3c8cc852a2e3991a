/*
 * Single callback for a reward click, held by ClickHandler as rewardListener.
 */
package app.dorlania.ui;

public interface RewardListener {
    void onClickReward();
}
