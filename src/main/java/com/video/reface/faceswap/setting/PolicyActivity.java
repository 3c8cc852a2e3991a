/*
 * Shows the privacy policy page inside a web view, under a white toolbar that carries the privacy
 * policy title and a back button.
 */
package com.video.reface.faceswap.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.ui.binding.ActivityPolicyBinding;

import app.bottomsheet.ActionClickListener;

import com.video.reface.faceswap.base.BaseActivity;

import settings.PolicyWebViewClient;

import v89.galberio.facechanger.aiheadshot.R;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    public static final int DEFAULT_INT = 0;

    @Override
    public final int getLayout() {
        return R.layout.activity_policy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.toolbar.btnBack.setOnClickListener(new ActionClickListener(this, 15));
        dataBinding.toolbar.tvTitle.setText(R.string.privacy_policy);
        dataBinding.toolbar.layoutToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        Intent intent = getIntent();
        // When the activity was started without an intent, setup stops here and the web view loads
        // nothing.
        if (intent == null) return;
        // The result is not used; the policy link is loaded for every type
        TextUtils.equals("policy", intent.getStringExtra("policy_type"));

        // JavaScript is turned on and the custom client is set before loadUrl, so the client is in
        // place for the first page load; the address comes from the link_policy string resource.
        dataBinding.webView.getSettings().setJavaScriptEnabled(true);
        dataBinding.webView.setWebViewClient(new PolicyWebViewClient());
        dataBinding.webView.loadUrl(getString(R.string.link_policy));

    }

}
