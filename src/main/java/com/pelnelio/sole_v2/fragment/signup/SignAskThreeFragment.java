/*
 * Second sign-up step: it records the user's sex in the shared RegisterProfileData and then moves
 * the ViewPager2 that hosts the sign-up pages to the next page. The pager and the profile object
 * are passed in by the constructor, so this page and its sibling pages all fill in the same
 * profile instance.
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
import com.pelnelio.sole_v2.databinding.FragmentSignAsk3Binding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.type.SexType;

public class SignAskThreeFragment extends BaseFragment {

    private FragmentSignAsk3Binding binding;
    private ViewPager2 viewPager2;
    private RegisterProfileData profileData;

    public SignAskThreeFragment(ViewPager2 viewPager2, RegisterProfileData profileData) {
        this.viewPager2 = viewPager2;
        this.profileData = profileData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only on first creation or when no binding exists yet; otherwise
        // the view already built is returned, so a selected radio button keeps its state.
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_ask3, container, false);
        }
        return binding.getRoot();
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

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.back.setOnClickListener(this);
        binding.imgGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            activity.onBackPressed();
        } else if (id == R.id.img_go) {
            // Any state other than the male button being checked is recorded as F, including when
            // neither button is selected.
            if (binding.rdbMale.isChecked())
                profileData.setSex(SexType.M);
            else
                profileData.setSex(SexType.F);
            // Pager indices are zero-based, so index 3 is the fourth page.
            viewPager2.setCurrentItem(3);
        }
    }
}
