/*
 * Shows a payment page from the URL in the arguments inside a WebView with JavaScript and DOM
 * storage on, and checks every address the WebView starts loading or is asked to open. The first
 * address containing purchase_completed or attach_card_completed is returned as a fragment result,
 * and the page then closes itself with a back press. The back button closes the page without any
 * result. A progress bar tracks loading and hides once a page is complete.
 */
package com.pelnelio.sole_v2.fragment.subscription

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionPayWebBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment

/**
 * 訂閱支付網頁: the payment link in a WebView; its completion page is handed back through the fragment result
 * SubscriptionPaywallFragment.REQUEST_KEY_PAY_WEB
 */
class SubscriptionPayWebFragment : BaseFragment() {

    private var binding: FragmentSubscriptionPayWebBinding? = null
    /**
     * Set by the first completion address, because shouldOverrideUrlLoading and onPageStarted can
     * both see the same address and only one result may be sent.
     */
    private var isFinished = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fresh binding is inflated each time; nothing from an earlier view is kept.
        binding = FragmentSubscriptionPayWebBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        val binding = binding ?: return
        setStatusBarViewHeight(binding.statusBarHeight)
        binding.back.setOnClickListener(this)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true for a completion address stops the WebView from loading it; other
            // addresses return false and load normally.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                checkFinished(request.url.toString())

            // Catches addresses that start loading without passing through
            // shouldOverrideUrlLoading, such as the first loadUrl.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                checkFinished(url)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides once progress reaches 100 and shows again whenever a new load
                // reports less.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // Without a URL argument nothing loads and the page stays blank.
        arguments?.getString(KEY_URL)?.let { binding.webView.loadUrl(it) }
    }

    /** A page whose address tells that the purchase or the card change is done ends this page with that address as result */
    private fun checkFinished(url: String): Boolean {
        // Example: an address containing attach_card_completed passes while isFinished is false;
        // the same address seen again afterwards returns false and sends nothing.
        if (isFinished || !(url.contains("purchase_completed") || url.contains("attach_card_completed"))) return false
        isFinished = true
        // setFragmentResult goes to the parent fragment manager, so only a listener registered
        // there under REQUEST_KEY_PAY_WEB receives the address.
        setFragmentResult(
            SubscriptionPaywallFragment.REQUEST_KEY_PAY_WEB,
            bundleOf(SubscriptionPaywallFragment.RESULT_KEY_PAY_WEB to url)
        )
        activity?.onBackPressed()
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> activity?.onBackPressed()
        }
    }

    override fun isHaveBottomTabBar(): Boolean = false
    override fun isNotAddToBackStack(): Boolean = false
    override fun isNotAnimations(): Boolean = false

    companion object {
        private const val KEY_URL = "URL"

        @JvmStatic
        fun newInstance(subscriptionPayWebUrl: String): SubscriptionPayWebFragment =
            SubscriptionPayWebFragment().apply { arguments = bundleOf(KEY_URL to subscriptionPayWebUrl) }
    }
}
