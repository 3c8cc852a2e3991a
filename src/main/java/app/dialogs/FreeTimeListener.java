/*
 * Implemented by DialogRewardCallback, whose onClickReward switches on its kind.
 */
package app.dialogs;

/** FreeTimeDialog's "watch an ad" choice, handled by the screen that showed the dialog. */
public interface FreeTimeListener {
    void onClickReward();
}
