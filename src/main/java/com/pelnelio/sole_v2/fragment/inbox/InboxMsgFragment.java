/*
 * Opens one inbox message: its category label, its publish time shifted from UTC to the device
 * zone, and its page in a WebView with a progress bar. While the WebView has no URL yet, initViews
 * loads the URL and calls readMessage, which marks the message read on the server. When the server
 * answers with code "1", the message id is posted on the main thread to the parent fragment
 * manager under InboxFragment's result keys.
 */
package com.pelnelio.sole_v2.fragment.inbox;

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

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.databinding.FragmentInboxMsgBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

/**
 * 通知內文: the message page on its URL; marks the message read and tells the inbox list
 */
public class InboxMsgFragment extends BaseFragment {
    private static final String KEY_MESSAGE_ID = "MESSAGE_ID";
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_PUBLISH_DATE = "PUBLISH_DATE";
    private static final String KEY_URL = "URL";

    public FragmentInboxMsgBinding binding;

    /**
     * Any of the four values may be null, and each reader below handles null.
     */
    public static InboxMsgFragment newInstance(String messageId, String category, String publishDate, String url) {
        InboxMsgFragment fragment = new InboxMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESSAGE_ID, messageId);
        bundle.putString(KEY_CATEGORY, category);
        bundle.putString(KEY_PUBLISH_DATE, publishDate);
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
        // Reusing the binding keeps the WebView and its loaded page when the view is re-created; a
        // reused root leaves its old parent first.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_msg, container, false);
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        binding.back.setOnClickListener(this);

        // requireArguments throws IllegalStateException when no bundle was set, so the page must
        // come from newInstance.
        Bundle args = requireArguments();
        binding.messageCategory.setText(categoryText(args.getString(KEY_CATEGORY)));
        try {
            // the publish date comes in UTC
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm");
            // The date is parsed and printed with the same MM/dd/yyyy HH:mm pattern, so 14:30 UTC
            // shows as 22:30 in a UTC+8 zone. A missing or malformed value throws and is logged,
            // and the date view keeps its layout text.
            binding.date.setText(LocalDateTime.parse(args.getString(KEY_PUBLISH_DATE), formatter)
                    .atZone(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault()).format(formatter));
        } catch (Exception e) {
            Timber.e(e);
        }

        // getUrl stays null until the first loadUrl. Once a URL has loaded, a reused WebView is
        // not set up or loaded again, and the read request is not sent twice.
        if (binding.webView.getUrl() == null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    binding.progressBar.setProgress(newProgress);
                    // The bar stays visible below 100 percent and disappears at 100.
                    binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
            String url = args.getString(KEY_URL);
            if (url != null) {
                binding.webView.loadUrl(url);
            }
            readMessage(args.getString(KEY_MESSAGE_ID));
        }
    }

    /**
     * Maps the category code to a string resource: "2" gives events, and null or an unknown code
     * gives other.
     */
    private int categoryText(String category) {
        if (category == null) return R.string.other;
        switch (category) {
            case "0":
                return R.string.promos;
            case "1":
                return R.string.products;
            case "2":
                return R.string.events;
            case "3":
                return R.string.system;
            case "4":
                return R.string.training;
            default:
                return R.string.other;
        }
    }

    private void readMessage(String messageId) {
        // Skips the request when there is no message id or no member data holding
        // sys_response_data.
        if (messageId == null || Global.getMemberData() == null || Global.getMemberData().getSys_response_data() == null) {
            return;
        }
        Execute.getInstance().readStatusMessage(Global.getMemberData().getSys_response_data().getGuseruuid(), messageId, true, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.e(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // string() reads and closes the body. A null body, a missing response message
                    // or a parse failure lands in the catch and posts nothing.
                    BasicData basicData = BasicData.objectFromData(response.body().string());
                    if ("1".equals(basicData.getSys_response_message().getCode()) && activity != null) {
                        Bundle result = new Bundle();
                        result.putString(InboxFragment.KEY_RESULT_BUNDLE_MSG_READ_ID, messageId);
                        // The callback may run off the main thread, so the result is posted
                        // through runOnUiThread. isAdded drops it if the page was removed while
                        // the request ran.
                        activity.runOnUiThread(() -> {
                            if (isAdded()) {
                                getParentFragmentManager().setFragmentResult(InboxFragment.KEY_RESULT_MSG_READ, result);
                            }
                        });
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            activity.onBackPressed();
        }
    }
}
