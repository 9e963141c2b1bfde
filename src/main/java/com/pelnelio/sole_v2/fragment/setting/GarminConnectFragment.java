/*
 * Shows the web page whose link is passed to newInstance, with a back button and a progress bar
 * that follows page loading. The link is stored in the fragment arguments, and initViews reads it
 * from there when it configures and loads the WebView. The binding is created in onCreateView, so
 * initViews must run after it. All three flag overrides return false.
 */
package com.pelnelio.sole_v2.fragment.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentGarminConnectBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

/**
 * The Garmin Connect authorization page; back returns to ServicesDevicesFragment, which reads the link state again
 */
public class GarminConnectFragment extends BaseFragment {
    private static final String KEY_URL = "URL";

    private FragmentGarminConnectBinding binding;

    public static GarminConnectFragment newInstance(String url) {
        GarminConnectFragment fragment = new GarminConnectFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);
        return fragment;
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
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_garmin_connect, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        binding.back.setOnClickListener(this);

        // The page needs its scripts and DOM web storage to work, which is why the JavaScript lint
        // warning is suppressed above.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible while loading is under 100 percent. For example, progress
                // 40 shows it and progress 100 hides it.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webView.loadUrl(requireArguments().getString(KEY_URL));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // The on-screen back button goes through the activity's normal back handling, so it
            // behaves the same as the system back key.
            activity.onBackPressed();
        }
    }
}
