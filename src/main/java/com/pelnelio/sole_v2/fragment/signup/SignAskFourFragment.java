/*
 * Signup page that edits the birthday held in the shared profile. The date picker is seeded from
 * profileData when the views are set up. The forward button writes the picked date back and moves
 * the pager to the fifth page, where SignAskFiveFragment sends it with the rest of the profile.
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
import com.pelnelio.sole_v2.databinding.FragmentSignAsk4Binding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

public class SignAskFourFragment extends BaseFragment {

    private FragmentSignAsk4Binding binding;
    private ViewPager2 viewPager2;

    private RegisterProfileData profileData;

    public SignAskFourFragment(ViewPager2 viewPager2, RegisterProfileData profileData) {
        this.viewPager2 = viewPager2;
        this.profileData = profileData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_ask4, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        binding.back.setOnClickListener(this);
        binding.imgGo.setOnClickListener(this);

        // The picker starts from the birthday the host set: the member's stored birthday, or the
        // default when no member data exists.
        binding.customSelectDate.setNowDay(profileData.getBirthday());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;

            case R.id.img_go:
                // Year, month and day are joined with hyphens exactly as the picker returns them;
                // no padding is added here, so the picker getters decide the digit form.
                String time = binding.customSelectDate.getYear() + "-" + binding.customSelectDate.getMonth() + "-" + binding.customSelectDate.getDay();
                profileData.setBirthday(time);
                // Index 4 is the fifth entry in the host's page list.
                viewPager2.setCurrentItem(4);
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
