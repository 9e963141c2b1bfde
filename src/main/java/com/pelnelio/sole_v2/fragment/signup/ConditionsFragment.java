/*
 * Shows the terms page either before signup or as a standalone agreement step. Agree closes this
 * page, then opens SignupFragment by default, or runs a caller-supplied Runnable once
 * setSignup(false) has been called. Cancel also closes the page and runs that Runnable, but only
 * in non-signup mode. Both buttons reset the mode to signup and drop the Runnable, so a caller
 * must set both again before each showing. The two link rows open their URLs with an ACTION_VIEW
 * intent.
 */
package com.pelnelio.sole_v2.fragment.signup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentConditionsBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

public class ConditionsFragment extends BaseFragment {
    FragmentConditionsBinding binding;
    private boolean isSignup = true;
    private Runnable noSignupBtnAgreeRunnable = null;

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated once per fragment instance and reused whenever the view is
        // recreated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conditions, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.txtCancle.setOnClickListener(this);
        binding.btnAgree.setOnClickListener(this);
        binding.LLTermOfUse.setOnClickListener(this);
        binding.LLPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_agree:
                // This page is closed before the next step, so the signup page or Runnable starts
                // after it is gone.
                activity.onBackPressed();
                if (isSignup) {
                    activity.changeFragmentManager.changePage(new SignupFragment());
                } else if (noSignupBtnAgreeRunnable != null) {
                    activity.runOnUiThread(noSignupBtnAgreeRunnable);
                }
                // The reset makes the next use default to signup mode with no Runnable.
                isSignup = true;
                noSignupBtnAgreeRunnable = null;
                break;
            case R.id.txt_cancle:
                activity.onBackPressed();
                // In non-signup mode cancel runs the same Runnable as agree, so the caller is
                // called back whichever button is pressed.
                if (!isSignup && noSignupBtnAgreeRunnable != null) {
                    activity.runOnUiThread(noSignupBtnAgreeRunnable);
                }
                isSignup = true;
                noSignupBtnAgreeRunnable = null;
                break;
            case R.id.LLTermOfUse:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The URL comes from a string resource and opens in whatever app handles
                // ACTION_VIEW for it.
                intent.setData(Uri.parse(getString(R.string.termof_use_url)));
                startActivity(intent);
                break;
            case R.id.LLPrivacyPolicy:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(intent);
                break;
        }
    }

    public boolean isSignup() {
        return isSignup;
    }

    public void setSignup(boolean signup) {
        isSignup = signup;
    }

    /**
     * This Runnable is used only while isSignup is false, and it is cleared after either button
     * runs it once.
     */
    public void setNoSignupBtnAgreeRunnable(Runnable noSignupBtnAgreeRunnable) {
        this.noSignupBtnAgreeRunnable = noSignupBtnAgreeRunnable;
    }
}
