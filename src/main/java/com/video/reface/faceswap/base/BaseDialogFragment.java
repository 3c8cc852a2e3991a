/*
 * Inflates the fragment's data-bound view, runs the subclass hooks, and on every start restyles
 * the dialog window: transparent background, full width, and a full or wrapped height. The cancel
 * rules are split: back-cancelling is fixed when the view is made, and outside-touch cancelling is
 * set each time the fragment starts.
 */
package com.video.reface.faceswap.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment whose view is the data-bound layout of getLayout(). The binding is both binding
 * and dataBinding. Subclasses override the hooks under the names they use: setupViews/initViews/
 * initView run once the view exists; isDismissible decides whether back closes it (false: only its
 * own choices do), isDialogCancelable whether a touch outside does; isFullScreen makes the window
 * fill the screen.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    public B binding;
    public B dataBinding;

    public abstract int getLayout();

    public void setupViews() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public boolean isDialogCancelable() {
        return true;
    }

    public boolean isDismissible() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to its
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        dataBinding = binding;
        // With false, back can't close the dialog, and onStart then leaves the outside-touch
        // setting alone as well.
        setCancelable(isDismissible());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        initViews();
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // Skipped for a non-dismissible dialog, because on a Dialog turning outside-touch
        // cancelling on also makes it cancelable again, which would undo setCancelable(false).
        if (dialog != null && isDismissible()) {
            dialog.setCanceledOnTouchOutside(isDialogCancelable());
        }
        // Runs on every start, once the dialog and its window exist; the width always fills, and
        // the height fills only when isFullScreen returns true.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
