/*
 * Hosts the five-step signup questionnaire in a ViewPager2. Each setup creates a fresh profile
 * object, prefills it from stored member data, and hands the same pager and profile to every page.
 * Each page therefore reads and writes one shared record, which the last page submits. Swiping is
 * turned off, so pages change only through their own buttons and through setPosition on back
 * navigation.
 */
package com.pelnelio.sole_v2.fragment.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.MyFragmentPagerAdapter;
import com.pelnelio.sole_v2.data.RegisterProfileData;
import com.pelnelio.sole_v2.databinding.FragmentSignAskBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SignAskFragment extends BaseFragment {

    private FragmentSignAskBinding binding;

    private RegisterProfileData profileData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_ask, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        List<Fragment> fragmentList = new ArrayList<>();//設定viewPager2的頁面
        // A new record is made on each initViews; nothing from an earlier pass carries over except
        // what is prefilled below.
        profileData = new RegisterProfileData();//新增變數

        // With member data, height and birthday are copied from its response data, which must then
        // be non-null; without it, only the birthday gets the "1990-01-01" default.
        if (Global.getMemberData() != null) {
            profileData.setHeight(Global.getMemberData().getSys_response_data().getHeight());
            profileData.setBirthday(Global.getMemberData().getSys_response_data().getBirthday());//自動加入上次輸入或Default值
        }else profileData.setBirthday("1990-01-01");//預設生日

        // List order fixes the pager positions the pages use, so SignAskOneFragment moves to 1 and
        // SignAskFourFragment moves to 4, the SignAskFiveFragment entry.
        fragmentList.add(new SignAskOneFragment(binding.viewPager2, profileData));
        fragmentList.add(new SignAskTwoFragment(binding.viewPager2, profileData));
        fragmentList.add(new SignAskThreeFragment(binding.viewPager2, profileData));
        fragmentList.add(new SignAskFourFragment(binding.viewPager2, profileData));
        fragmentList.add(new SignAskFiveFragment(binding.viewPager2, profileData));

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        binding.viewPager2.setAdapter(myFragmentPagerAdapter);
        binding.viewPager2.setUserInputEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Steps the pager back one page and returns false, or returns true and leaves the pager
     * untouched when already on the first page. Going back to page 0 resets the status bar icon
     * that SignAskOneFragment sets when moving on.
     */
    public boolean setPosition() {
        if (binding.viewPager2.getCurrentItem() == 0) {
            return true;
        } else {
            if (binding.viewPager2.getCurrentItem() - 1 == 0)
                activity.setStatusBarIcon(false);

            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() - 1);
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The status bar icon is reset both when this host starts and when it stops.
        activity.setStatusBarIcon(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        activity.setStatusBarIcon(false);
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
