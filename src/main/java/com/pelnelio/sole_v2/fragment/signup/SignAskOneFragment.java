/*
 * Intro page of the signup flow that lets the user skip or continue. Skipping replaces the flow
 * with MainFragment without touching the shared profile; continuing switches the status bar icon
 * and moves the pager to the second page.
 */
package com.pelnelio.sole_v2.fragment.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.RegisterProfileData;
import com.pelnelio.sole_v2.databinding.FragmentSignAsk1Binding;
import com.pelnelio.sole_v2.fragment.MainFragment;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

public class SignAskOneFragment extends BaseFragment {

    private FragmentSignAsk1Binding binding;

    private ViewPager2 viewPager2;
    private RegisterProfileData profileData;

    public SignAskOneFragment(ViewPager2 viewPager2, RegisterProfileData profileData) {
        this.viewPager2 = viewPager2;
        this.profileData = profileData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when there is no binding yet or on first creation, so returning to this
        // page reuses the same views.
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_ask1, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.btnAnothertime.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_anothertime:

                // Nothing is submitted on this path; only the last page sends the profile.
                activity.changeFragmentManager.changePage(new MainFragment());

                break;

            case R.id.btn_continue:
                // SignAskFragment resets the icon set here when back navigation reaches page 0, or
                // when the host starts or stops.
                activity.setStatusBarIcon(true);
                viewPager2.setCurrentItem(1);
                break;
        }
    }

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

}
