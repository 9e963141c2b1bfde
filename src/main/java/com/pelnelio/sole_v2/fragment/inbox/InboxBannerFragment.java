/*
 * Shows one banner over the current page: a cover image, a message on a tinted background and a
 * button to the banner's link. The page closes through the close button, through the link button,
 * or after a timer of getDisplayTimeInSeconds seconds. Each path goes through close. close first
 * sends a don't-show-again request when the checkbox is ticked and member data exists, then goes
 * back.
 */
package com.pelnelio.sole_v2.fragment.inbox;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.BannerData;
import com.pelnelio.sole_v2.databinding.FragmentInboxBannerBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

/**
 * The banner popup over the home page: cover, message, link button, "don't show again"
 */
public class InboxBannerFragment extends BaseFragment {

    private FragmentInboxBannerBinding binding;
    private final BannerData.SysResponseDataBean bannerData;
    /**
     * Runs close only while the page is resumed, so an expired timer does not go back while
     * another page covers this one.
     */
    private final Runnable closeRunnable = () -> {
        if (isResumed()) close();
    };

    public InboxBannerFragment(BannerData.SysResponseDataBean bannerData) {
        this.bannerData = bannerData;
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
        // The binding survives view re-creation. A reused root is detached from its old parent
        // first, because a View that has a parent cannot be added again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_banner, container, false);
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.close.setOnClickListener(this);
        binding.btn.setOnClickListener(this);

        Glide.with(this).load(bannerData.getCoverUrl()).into(binding.bannerImg);

        binding.msg.setText(bannerData.getMessage());
        // The strip is hidden only when both the message and the button text are empty.
        binding.msgBackground.setVisibility(TextUtils.isEmpty(bannerData.getMessage()) && TextUtils.isEmpty(bannerData.getButtonText()) ? View.GONE : View.VISIBLE);
        try {
            int color = Color.parseColor(bannerData.getMessageBackgroundColor());
            // Opacity is a percentage turned into alpha with integer math: 50 gives 50*255/100 =
            // 127, and null counts as 100, giving 255. A bad or null color string throws and is
            // logged, leaving the layout's background.
            int opacity = bannerData.getMessageBackgroundOpacity() == null ? 100 : bannerData.getMessageBackgroundOpacity();
            binding.msgBackground.setBackgroundColor(Color.argb(opacity * 255 / 100, Color.red(color), Color.green(color), Color.blue(color)));
        } catch (Exception e) {
            Timber.e(e);
        }

        binding.btn.setText(bannerData.getButtonText());
        // The button needs text and an http or https link; otherwise it is hidden.
        binding.btn.setVisibility(TextUtils.isEmpty(bannerData.getButtonText()) || !URLUtil.isNetworkUrl(bannerData.getUrlLink()) ? View.GONE : View.VISIBLE);

        Integer seconds = bannerData.getDisplayTimeInSeconds();
        // Removing the callback first keeps a second initViews on a reused view from stacking two
        // timers. 1000L keeps the millisecond product in long. Null or non-positive seconds mean
        // no automatic close.
        binding.getRoot().removeCallbacks(closeRunnable);
        if (seconds != null && seconds > 0) {
            binding.getRoot().postDelayed(closeRunnable, seconds * 1000L);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.getRoot().removeCallbacks(closeRunnable);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            close();
        } else if (id == R.id.btn) {
            try {
                // If no app can open the link, the call throws and the error is logged; the banner
                // closes either way.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerData.getUrlLink())));
            } catch (Exception e) {
                Timber.e(e);
            }
            close();
        }
    }

    private void close() {
        if (binding.dontShowAgain.isChecked() && Global.getMemberData() != null && Global.getMemberData().getSys_response_data() != null) {
            Execute.getInstance().configBanner(Global.getMemberData().getSys_response_data().getGuseruuid(), bannerData.getBannerId(), true, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    Timber.e(e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    response.close();
                }
            });
        }
        activity.onBackPressed();
    }
}
