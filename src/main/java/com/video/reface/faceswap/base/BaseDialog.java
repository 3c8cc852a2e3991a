/*
 * Builds a title-less dialog from a data-bound layout, gives it a transparent full-width window,
 * then runs the subclass hooks once the binding exists. onCreate is the only place the binding is
 * made, so binding and dataBinding stay null until the dialog is first created.
 */
package com.video.reface.faceswap.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog whose content is the data-bound layout of getLayout()/getLayoutId(). The binding is
 * both binding and dataBinding. Subclasses override the hooks under the names they use:
 * setupViews/bindViews/initView run once the binding exists; isCancelable/isDismissible decide
 * whether back and outside touches close the dialog.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    public B binding;
    public B dataBinding;

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * The default 0 names no layout, so a subclass must override getLayout or getLayoutId or
     * onCreate has nothing to inflate.
     */
    public int getLayout() {
        return 0;
    }

    public int getLayoutId() {
        return getLayout();
    }

    public void setupViews() {
    }

    public void bindViews() {
    }

    public void initView() {
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean isDismissible() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        dataBinding = binding;
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width with the height taken from the content; the transparent background
            // lets the layout's own shape show.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Both hooks must allow it: if either returns false, back and outside touches both leave
        // the dialog open.
        boolean cancelable = isCancelable() && isDismissible();
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        // The hooks run in this fixed order, after the content is set, so each one can use the
        // binding.
        setupViews();
        bindViews();
        initView();
    }
}
