/*
 * Shows one web page full screen under a title bar, taking its title and URL from the arguments
 * that newInstance stores. The binding is kept across view re-creation, so the WebView keeps its
 * loaded page and history. The back button steps back through that history before leaving the
 * screen.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoWebViewBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment

/** 顯示 SRVO 說明網頁（配件、訓練模式） */
class SrvoWebViewFragment : BaseFragment() {
    companion object {
        private const val KEY_TITLE = "TITLE"
        private const val KEY_URL = "URL"

        @JvmStatic
        fun newInstance(title: String, url: String) = SrvoWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_URL, url)
            }
        }
    }

    private var binding: FragmentSrvoWebViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (binding?.root?.parent as? ViewGroup)?.let {
            // A reused root may still be attached to its old parent; ending the transition and
            // removing it lets it be returned again, since a view can have only one parent.
            it.endViewTransition(binding!!.root)
            it.removeView(binding!!.root)
        }
        // Inflates and loads the URL only once; later re-creations reuse the same WebView.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_srvo_web_view, container, false)
            // A plain WebViewClient keeps link navigation inside this WebView.
            binding!!.webView.webViewClient = WebViewClient()
            binding!!.webView.loadUrl(arguments?.getString(KEY_URL) ?: "")
        }
        return binding!!.root
    }

    override fun initViews() {
        binding?.apply {
            setStatusBarViewHeight(statusBarHeight)
            topBarTitle.text = arguments?.getString(KEY_TITLE)
            back.setOnClickListener(this@SrvoWebViewFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> if (binding?.webView?.canGoBack() == true) binding?.webView?.goBack() else activity.onBackPressed()
        }
    }

    override fun isNotAddToBackStack() = false

    override fun isNotAnimations() = false

    override fun isHaveBottomTabBar() = false
}
