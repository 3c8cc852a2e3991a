/*
 * Inflates getLayout() with data binding in onCreateView and keeps the binding in dataBinding,
 * which stays null until then; attachToRoot is false because the fragment manager attaches the
 * returned root itself.
 */
package com.video.reface.faceswap.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is the data-bound layout from getLayout(); the binding is dataBinding.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    public B dataBinding;

    public abstract int getLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return dataBinding.getRoot();
    }
}
