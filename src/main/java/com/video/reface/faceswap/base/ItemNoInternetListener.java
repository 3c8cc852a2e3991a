/*
 * An abstract class rather than an interface, so a retry action is supplied as a subclass that
 * overrides onClickTryAgain.
 */
package com.video.reface.faceswap.base;

/**
 * Retry callback of the "no internet" dialog (BaseActivity.showDialogNoInternet): the try-again
 * button calls onClickTryAgain().
 */
public abstract class ItemNoInternetListener {
    public abstract void onClickTryAgain();
}
