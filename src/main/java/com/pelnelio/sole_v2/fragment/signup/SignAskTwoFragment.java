/*
 * Name-entry sign-up step: it reads the text of the username field, stores the trimmed value in
 * the shared RegisterProfileData and advances the ViewPager2 passed in by the constructor. On
 * every click the soft keyboard is hidden first, and only then is the back or forward action run.
 */
package com.pelnelio.sole_v2.fragment.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.RegisterProfileData;
import com.pelnelio.sole_v2.databinding.FragmentSignAsk2Binding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.tools.KeyboardHideTool;

import java.util.Objects;

public class SignAskTwoFragment extends BaseFragment {

    private FragmentSignAsk2Binding binding;
    private ViewPager2 viewPager2;
    private RegisterProfileData profileData;

    public SignAskTwoFragment(ViewPager2 viewPager2, RegisterProfileData profileData) {
        this.viewPager2 = viewPager2;
        this.profileData = profileData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_ask2, container, false);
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
        binding.imgGo.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        // Touching the field asks for focus, and the listener returns false so the EditText's own
        // touch handling, such as placing the cursor, still happens.
        binding.edtUsername.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.edtUsername.requestFocus();
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        KeyboardHideTool.hideSoftInput(activity);

        int id = v.getId();
        if (id == R.id.back) {
            activity.onBackPressed();
        } else if (id == R.id.img_go) {
            // Blank or whitespace-only input leaves any earlier name unchanged, yet the page still
            // advances. A null Editable would throw a NullPointerException here.
            if (Objects.requireNonNull(binding.edtUsername.getText()).toString().trim().length() > 0) {
                profileData.setName(binding.edtUsername.getText().toString().trim());
            }
            // Index 2 is the third page, the step that records the user's sex.
            viewPager2.setCurrentItem(2);
        }

    }


}
