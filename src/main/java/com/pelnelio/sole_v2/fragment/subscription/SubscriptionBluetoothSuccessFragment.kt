/*
 * Confirmation page shown after a subscription succeeds. newInstance stores a ShowType and,
 * optionally, a target fragment class in the arguments, and onCreate reads them back. onCreateView
 * reuses a binding kept from an earlier view. initViews sets the title and message for the
 * ShowType, then schedules a return 2000 ms later. The return goes to the given class if it is a
 * Fragment subclass. Otherwise it goes to the first of ClassesContentFragment,
 * SubscriptionSettingsFragment or SettingFragment found by tag. If none is found, the page stays
 * open.
 */
package com.pelnelio.sole_v2.fragment.subscription

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionBluetoothSuccessBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import com.pelnelio.sole_v2.fragment.setting.SettingFragment

class SubscriptionBluetoothSuccessFragment : BaseFragment() {

    /**
     * Stored in the Bundle as a Serializable. The three FREE values share a title and differ only
     * in message, while PURCHASE hides the message.
     */
    enum class ShowType {
        SERIAL_NUMBER_FREE,
        LINKED_PROFILES_FREE,
        CONNECTED_FREE,
        PURCHASE
    }

    companion object {
        private const val KET_SHOW_TYPE: String = "SHOW_TYPE"
        private const val KET_FRAGMENT_CLASS: String = "FRAGMENT_CLASS"

        /**
         * When fragmentClass is null, its key is left out entirely; onCreate checks for the key
         * with containsKey.
         */
        fun <T : Fragment> newInstance(showType: ShowType, fragmentClass: Class<T>? = null): SubscriptionBluetoothSuccessFragment =
            SubscriptionBluetoothSuccessFragment ().apply {
                arguments = Bundle ().apply {
                    putSerializable(KET_SHOW_TYPE, showType)
                    fragmentClass?.let { putSerializable(KET_FRAGMENT_CLASS, it) }
                }
            }
    }

    /**
     * The instance must be built through newInstance. Without arguments this stays uninitialized
     * and initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var showType: ShowType
    private var fragmentClass: Class<*>? = null

    /**
     * Kept after the view is destroyed so that onCreateView can return the same root again instead
     * of inflating a new one.
     */
    var binding: FragmentSubscriptionBluetoothSuccessBinding? = null

    private var isCreateBinding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            // On API 33 and later the type-checked getSerializable is used, and !! throws if the
            // key is missing. Older versions fall back to the unchecked cast.
            showType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KET_SHOW_TYPE, ShowType::class.java)!!
            } else {
                it.getSerializable(KET_SHOW_TYPE) as ShowType
            }

            // The safe cast drops a stored value that is not a Class, which leaves fragmentClass
            // null.
            if (it.containsKey(KET_FRAGMENT_CLASS))
                (it.getSerializable(KET_FRAGMENT_CLASS) as? Class<*>)?.let { fragmentClass = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A reused root may still be attached to its previous container, for example during an
        // exit transition. Adding a view that already has a parent throws IllegalStateException,
        // so the transition is ended and the view is detached first.
        binding?.root?.parent?.let {
            val parent = it as? ViewGroup
            parent?.endViewTransition(binding!!.root)
            parent?.removeView(binding!!.root)
        }

        // isCreateBinding is true only when this call inflated a new binding.
        if (binding == null) {
            isCreateBinding = true
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_bluetooth_success, container, false)
        } else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun initViews() {
        when (showType) {
            ShowType.SERIAL_NUMBER_FREE -> {
                binding?.title?.setText(R.string.subscription_msg04)
                binding?.msg?.setText(R.string.subscription_msg08)
                binding?.msg?.visibility = View.VISIBLE
            }
            ShowType.LINKED_PROFILES_FREE -> {
                binding?.title?.setText(R.string.subscription_msg04)
                binding?.msg?.setText(R.string.subscription_msg07)
                binding?.msg?.visibility = View.VISIBLE
            }
            ShowType.CONNECTED_FREE -> {
                binding?.title?.setText(R.string.subscription_msg04)
                binding?.msg?.setText(R.string.subscription_msg05)
                binding?.msg?.visibility = View.VISIBLE
            }
            ShowType.PURCHASE -> {
                binding?.title?.setText(R.string.purchase_successfull)
                // PURCHASE clears the text and uses GONE, so the message takes no space in the
                // layout.
                binding?.msg?.setText("")
                binding?.msg?.visibility = View.GONE
            }
        }

        val fragmentClass = this.fragmentClass
        // The stored class came back from the Bundle as Class<*>, so it is checked again before
        // the unchecked cast. For example, SettingFragment::class.java passes this check and is
        // closed to directly.
        if (fragmentClass != null && Fragment::class.java.isAssignableFrom(fragmentClass)) {
            binding?.root?.postDelayed({
                @Suppress("UNCHECKED_CAST")
                activity.changeFragmentManager.closePageTo(fragmentClass as Class<Fragment>)
            }, 2000)
        } else {
            // These lookups use the simple class name as the tag, so they only find fragments that
            // were added under that tag.
            val fragmentForClassesContent: Fragment? = activity.changeFragmentManager.fragmentManager
                .findFragmentByTag(ClassesContentFragment::class.simpleName)
            val fragmentForSetting: Fragment? = activity.changeFragmentManager.fragmentManager
                .findFragmentByTag(SettingFragment::class.simpleName)
            val fragmentForSubscriptionSettings: Fragment? = activity.changeFragmentManager.fragmentManager
                .findFragmentByTag(SubscriptionSettingsFragment::class.simpleName)

            // Order sets priority. If both ClassesContentFragment and SettingFragment are present,
            // the page returns to ClassesContentFragment.
            if (fragmentForClassesContent is ClassesContentFragment) {
                binding?.root?.postDelayed({
                    activity.changeFragmentManager.closePageTo(ClassesContentFragment::class.java)
                }, 2000)
            } else if (fragmentForSubscriptionSettings is SubscriptionSettingsFragment) {
                binding?.root?.postDelayed({
                    activity.changeFragmentManager.closePageTo(SubscriptionSettingsFragment::class.java)
                }, 2000)
            } else if (fragmentForSetting is SettingFragment) {
                binding?.root?.postDelayed({
                    activity.changeFragmentManager.closePageTo(SettingFragment::class.java)
                }, 2000)
            }
        }
    }

    /**
     * The page has no clickable views that need handling.
     */
    override fun onClick(v: View?) {
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    /**
     * Returning false means this page is added to the back stack.
     */
    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    /**
     * Returning false means this page uses transition animations.
     */
    override fun isNotAnimations(): Boolean {
        return false
    }

}
