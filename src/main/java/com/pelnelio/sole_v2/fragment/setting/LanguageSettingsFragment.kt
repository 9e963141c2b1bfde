/*
 * Shows a language list and applies the chosen language to the whole app. The list comes from
 * LanguageSettingsAdapter, and the save button is enabled only while that adapter reports a
 * selected locale. onCreateView keeps a single binding across view recreations. Because of that,
 * every step in initRecyclerView first checks what the binding already has, so repeating setup on
 * a reused binding adds nothing twice. On save, the selected locale is turned into a language tag
 * and handed to AppCompatDelegate.
 */
package com.pelnelio.sole_v2.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.LanguageSettingsAdapter
import com.pelnelio.sole_v2.databinding.FragmentLanguageSettingsBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.tools.UiTool
import java.util.Locale
import kotlin.jvm.JvmStatic
import timber.log.Timber

class LanguageSettingsFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): LanguageSettingsFragment {
            return LanguageSettingsFragment()
        }
    }

    private var binding: FragmentLanguageSettingsBinding? = null
    /**
     * True only when the latest onCreateView inflated a fresh binding, false when it reused the
     * kept one.
     */
    private var isCreateBinding = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept across view recreation, so detach its root from the previous parent first
        if (binding != null) {
            (binding?.root?.parent as? ViewGroup)?.let { group ->
                group.endViewTransition(binding?.root!!)
                // If the returned root still had a parent, the container's addView would throw, so
                // the old parent must release it first; ending its view transition makes the
                // removal take effect now instead of after an exit animation.
                group.removeView(binding?.root)
            }
        }

        if (binding == null) {
            // Inflated without attaching (false), because the fragment framework adds the returned
            // root to the container itself.
            binding =
                FragmentLanguageSettingsBinding.inflate(inflater,
                    container,
                    false)
            isCreateBinding = true

        } else {
            isCreateBinding = false
        }
        return binding?.root
    }

    override fun initViews() {
        // The !! throws if initViews runs before onCreateView has created the binding.
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.back?.setOnClickListener(this)
        binding?.save?.setOnClickListener(this)

        Timber.d("Locale.getDefault()=" + Locale.getDefault())

        initRecyclerView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                activity.onBackPressed()
            }

            R.id.save -> {
                val adapter = binding?.recyclerView?.adapter as? LanguageSettingsAdapter ?: return
                // With nothing selected, save does nothing at all.
                var selectLocale = adapter.getSelectLocale() ?: return

                Timber.d("selectLocale.country=" + selectLocale.country)

                // A locale without a country takes the country of the current default locale
                if (selectLocale.country.isNullOrEmpty()) {
                    selectLocale = Locale(selectLocale.language, Locale.getDefault().country)
                }
                // For example, language "en" with a default country of "US" becomes the tag
                // "en-US" in a one-entry list, and setApplicationLocales applies it to every
                // activity of the app.
                val localeList = LocaleListCompat.forLanguageTags(selectLocale.toLanguageTag())

                AppCompatDelegate.setApplicationLocales(localeList)
            }
        }
    }

    private fun initRecyclerView() {
        val context = context ?: return

        val layoutManager = binding?.recyclerView?.layoutManager
        // The manager is replaced only when it is not already a LinearLayoutManager; the
        // replacement refuses vertical scrolling, so the list itself never scrolls.
        if (layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        // Elvis binds tighter than <=, so a null recyclerView counts as 0 decorations; the check
        // stops a reused binding from getting a second divider.
        if (binding?.recyclerView?.itemDecorationCount ?: 0 <= 0) {
            val itemDecoration = MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL)
            itemDecoration.setDividerColorResource(context, R.color.white_e6e6e6)
            itemDecoration.isLastItemDecorated = true
            // A 1 dp line converted to pixels, with toInt dropping any fraction.
            itemDecoration.dividerThickness = UiTool.convertDpToPixel(1.0F, context).toInt()
            binding?.recyclerView?.addItemDecoration(itemDecoration)
        }

        // A new adapter is made only when none is present, so a reused binding keeps its adapter
        // and the selection it holds.
        if (binding?.recyclerView?.adapter !is LanguageSettingsAdapter) {
            val adapter = LanguageSettingsAdapter(this)
            binding?.recyclerView?.adapter = adapter

        }

        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations =
            false
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    /**
     * Enabled exactly when the adapter returns a selected locale; it returns without changes if
     * the adapter is not set yet.
     */
    fun checkSaveEnable() {
        val adapter = binding?.recyclerView?.adapter as? LanguageSettingsAdapter ?: return
        binding?.save?.isEnabled = adapter.getSelectLocale() != null
    }
}
