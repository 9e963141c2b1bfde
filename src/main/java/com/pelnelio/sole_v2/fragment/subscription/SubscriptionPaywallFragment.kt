/*
 * Shows a list of subscription plans and, for the selected plan, starts either a Bluetooth flow
 * (plan has no price ID) or a web payment (plan has a price ID). Plans are fetched in onStart
 * whenever the paywall adapter is empty, and the first plan is marked selected before the list is
 * passed on. For web plans a payment link is requested and opened in SubscriptionPayWebFragment. A
 * result posted under REQUEST_KEY_PAY_WEB then triggers checkPay, which polls the subscription
 * status up to three times, one second apart. The binding outlives the view, so a recreated view
 * reuses the same hierarchy and listeners are removed before being added again.
 */
package com.pelnelio.sole_v2.fragment.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.MainActivity
import com.pelnelio.sole_v2.adapter.subscription.SubscriptionPaywallAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.GetPaymentLinkApiData
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionStatusApiData
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionPaywallBinding
import com.pelnelio.sole_v2.dialog.subscription.SubscriptionPayDialog
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.tools.CheckTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * 訂閱牆 Fragment
 */
class SubscriptionPaywallFragment : BaseFragment() {

    // private---------------------------------------------------------------------------------------
    var binding: FragmentSubscriptionPaywallBinding? = null // Binding 用來採用 Binding Layout
        /**
         * Other code can read the binding, but only this fragment can replace it.
         */
        private set // 設定 getter 符合別規則的存取子可以取得這個元件，但不被允許設定
    /**
     * True only when the current onCreateView call inflated a new binding; false when the retained
     * binding was reused.
     */
    private var isCreateBinding = false
    /**
     * Keeps the last pay dialog so it can be dismissed before a new one is shown, after a
     * successful purchase, and in onDestroy.
     */
    private var subscriptionPayDialog: SubscriptionPayDialog? = null

    // override -------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onCreateView, so there is one listener per fragment
        // instance and it survives view recreation; onDestroy clears it.
        setFragmentResultListener(REQUEST_KEY_PAY_WEB) { requestKey: String, bundle: Bundle ->
            if (requestKey != REQUEST_KEY_PAY_WEB) {
                return@setFragmentResultListener
            }

            // A missing result becomes an empty string, which matches neither branch, so nothing
            // happens.
            val result = bundle.getString(RESULT_KEY_PAY_WEB) ?: ""
            // Both completion markers lead to the same status check, and matching uses contains,
            // so "x_purchase_completed_y" also triggers it; any other text is ignored.
            when {
                result.contains("purchase_completed") -> {
                    checkPay()
                }
                result.contains("attach_card_completed") -> {
                    checkPay()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a retained binding, the old root may still be attached to its previous parent.
        // Returning it unchanged would throw "child already has a parent", so it is detached
        // first. endViewTransition clears a pending disappearing transition so that removeView
        // really removes the view.
        binding?.let {
            (it.root.parent as? ViewGroup)?.apply {
                endViewTransition(it.root)
                removeView(it.root)
            }
        }

        if (binding == null) {
            // Not attached to the container, because the fragment manager adds the returned view
            // itself.
            binding = FragmentSubscriptionPaywallBinding.inflate(inflater, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }

        return binding?.root
    }

    override fun initViews() {
        // Requires the binding to exist; the !! throws if this runs before onCreateView.
        setStatusBarViewHeight(binding!!.statusBarHeight)

        // Removing before adding keeps exactly one registration of the same listener on each view,
        // even when initViews runs again on a reused binding.
        binding?.back?.viewTreeObserver?.removeOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)
        binding?.back?.viewTreeObserver?.addOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)
        binding?.help?.viewTreeObserver?.removeOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)
        binding?.help?.viewTreeObserver?.addOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)

        // The fragment itself handles these clicks; onClick dispatches them by view id.
        binding?.back?.setOnClickListener(this)
        binding?.help?.setOnClickListener(this)
        binding?.activate?.setOnClickListener(this)

        initRecyclerView()
    }

    override fun onStart() {
        super.onStart()

        // Loads only when the adapter is a SubscriptionPaywallAdapter with no items. A missing
        // adapter or one of another type yields false, so no request is made.
        if (binding?.recyclerView?.adapter.let { if (it is SubscriptionPaywallAdapter) it.itemCount <= 0 else false }) {
            callApiToRecyclerView()
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity).setStatusBarIcon(isLightStatusBarIcon = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Mirrors the registration in initViews, so the retained views stop calling the padding
        // listener once this view is gone.
        binding?.back?.viewTreeObserver?.removeOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)
        binding?.help?.viewTreeObserver?.removeOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)

        // Detaching the adapter lets RecyclerView release its view holders. initRecyclerView then
        // creates a new, empty adapter, so onStart fetches the plans again.
        binding?.recyclerView?.adapter = null // recyclerView 優化 (記憶體回收)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Done only when the fragment instance itself ends, matching the registration in onCreate.
        cancelSubscriptionPayDialog()
        clearFragmentResultListener(REQUEST_KEY_PAY_WEB)
    }

    /**
     * 點擊監聽
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> {
                (activity as MainActivity).onBackPressed()
            }

            R.id.help -> {
                try {
                    val context = context ?: return
                    // An ACTION_SENDTO intent with a mailto: URI restricts the target to email
                    // apps.
                    val intent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:${Parameter.HELP_EMAIL}") }
                    // When no activity resolves, a toast is shown instead of letting startActivity
                    // fail; any other exception is only logged.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        startActivity(intent)
                    } else {
                        Toast.makeText(context, R.string.no_email_app, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            R.id.activate -> {
                // Leaves onClick when the list has no paywall adapter.
                val adapter = binding?.recyclerView?.adapter.let { if (it is SubscriptionPaywallAdapter) it else return }

                // The first component of the selection is the chosen plan; with no selection the
                // click does nothing.
                val data = adapter.getSelectData()?.first ?: return
                // A null or empty priceId sends the user to the Bluetooth flow; any other value
                // goes to the web payment link.
                when (data.priceId.isNullOrEmpty()) {
                    // 藍牙
                    true -> {
                        (activity as MainActivity).changeFragmentManager.changePage(
                            to = SubscriptionBluetoothFragment.newInstance(
                                subscriptionPlansApiData = data
                            )
                        )
                    }
                    // 網頁
                    false -> {
                        callApiGoSubscriptionPayWebFragment(
                            data = data
                        )
                    }
                }
            }
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        // A detached fragment has no context, so setup is skipped.
        val context = context ?: return

        binding?.recyclerView?.let {
            // LayoutManager
            val layoutManager = it.layoutManager
            // Replaced only when the manager is not already linear, so a reused RecyclerView keeps
            // its manager and scroll position.
            if (layoutManager !is LinearLayoutManager) {
                it.layoutManager = SubscriptionPaywallFragmentInitRecyclerViewClosure(context)
            }

            // ItemDecoration (因為 ItemDecoration 的間格是疊加上去的，所以需要限制重複設定)
            if (it.itemDecorationCount <= 0) {
                // A transparent divider acts purely as vertical spacing of margin_16 between rows,
                // and also below the last row.
                it.addItemDecoration(MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).apply {
                    setDividerColorResource(context, android.R.color.transparent)
                    isLastItemDecorated = true
                    dividerThickness = context.resources.getDimensionPixelSize(R.dimen.margin_16)
                })
            }

            // Adapter
            val adapter = it.adapter
            // A new adapter is created only when none is set; after onDestroyView clears it, this
            // branch runs again.
            if (adapter !is SubscriptionPaywallAdapter) {
                it.adapter = SubscriptionPaywallAdapter(listener = this)
            }

            // Disable Blink Items
            val animator = it.itemAnimator as DefaultItemAnimator?
            animator?.supportsChangeAnimations = false
        }

        // Aligns the activate button with whatever selection exists right after setup.
        checkActivateEnable()
    }

    /**
     * Call API To RecyclerView
     */
    private fun callApiToRecyclerView() {
        val context = context ?: return
        // A null or empty account number means no request and no loading dialog.
        val accountNo = Global.getLoginAccountNo() ?: return
        if (accountNo.isEmpty()) { return }

        val getSubscriptionPlansApiData = GetSubscriptionPlansApiData.RequestBodyData(
            accountNo = accountNo,
            lang = context.getString(R.string.api_lang_code)
        )

        // The loading dialog is shown before the request, and each callback dismisses it first.
        activity?.showLoadDialog()
        Execute.getInstance().getSubscriptionPlans(
            getSubscriptionPlansApiData,
            object : Callback<GetSubscriptionPlansApiData.ResponseData> {
                override fun onResponse(call: Call<GetSubscriptionPlansApiData.ResponseData?>, response: Response<GetSubscriptionPlansApiData.ResponseData?>) {
                    activity?.cancelLoadDialog()

                    val data = response.body()?.sysResponseData
                    // Marks the first plan as selected in the response list itself, so the list
                    // starts with a default choice and activate works without a tap.
                    data?.firstOrNull()?.isSelect = true

                    // Only code "1" with a non-empty list continues. Any other code, a null body
                    // or an empty list falls through to the failure dialog.
                    when (response.body()?.sysResponseMessage?.code) {
                        "1" -> {
                            if (!data.isNullOrEmpty()) {
                                // The work runs in lifecycleScope, so it is cancelled with the
                                // fragment; the return skips the failure dialog.
                                lifecycleScope.launch(
                                    block = SubscriptionPaywallFragmentCallApiToRecyclerViewOnResponseClosure1x1(
                                        this@SubscriptionPaywallFragment,
                                        data
                                    )
                                )

                                return
                            }
                        }
                    }

                    (activity as MainActivity).showBaseDialog(
                        message = context.getString(R.string.get_subscription_plans_failed),
                        confirmBtnText = context.getString(R.string.confirm),
                        confirmBtnListener = null
                    )
                }
                // Reached on transport errors such as no connection or a timeout, not on server
                // error codes.
                override fun onFailure(call: Call<GetSubscriptionPlansApiData.ResponseData?>, t: Throwable) {
                    Timber.e(t)

                    activity?.cancelLoadDialog()
                    (activity as MainActivity).showCustomOneBtnDialog(
                        title = null,
                        message = (activity as MainActivity).getString(R.string.network_exception),
                        btnText = (activity as MainActivity).getString(R.string.confirm),
                        listener = null
                    )
                }
            }
        )
    }

    /**
     * 檢查訂閱按紐是否開啟
     */
    fun checkActivateEnable() {
        // 背景執行緒
        lifecycleScope.launch(Dispatchers.IO) {
            // The selection is read on Dispatchers.IO, and the result, which may be null, is
            // handed to a block run on Dispatchers.Main. Without a paywall adapter the coroutine
            // ends with no change.
            binding?.recyclerView?.adapter.let { if (it is SubscriptionPaywallAdapter) it else return@launch }.getSelectData().also {
                // 主要執行緒
                withContext(
                    Dispatchers.Main,
                    SubscriptionPaywallFragmentCheckActivateEnableClosure1x1(this@SubscriptionPaywallFragment, it)
                )
            }
        }
    }

    /**
     * 顯示訂閱支付方式對話框
     */
    fun showSubscriptionPayDialog(data: GetSubscriptionPlansApiData.ResponseData.SysResponseData) {
        // Any earlier dialog is dismissed first, so only one pay dialog is tracked at a time.
        cancelSubscriptionPayDialog()

        val accountNo = Global.getLoginAccountNo() ?: return
        if (accountNo.isEmpty()) { return }

        // Only plans with a price ID get a status lookup; for others the method returns without
        // showing anything.
        if (!data.priceId.isNullOrEmpty()) {
            val getUserSubscriptionStatusApiData = GetUserSubscriptionStatusApiData.RequestBodyData(
                accountNo = accountNo,
                lang = getString(R.string.api_lang_code)
            )

            Execute.getInstance().getUserSubscriptionStatus(
                getUserSubscriptionStatusApiData,
                object : Callback<GetUserSubscriptionStatusApiData.ResponseData> {
                    override fun onResponse(call: Call<GetUserSubscriptionStatusApiData.ResponseData?>, response: Response<GetUserSubscriptionStatusApiData.ResponseData?>) {
                        activity?.cancelLoadDialog()

                        val sysResponseData = response.body()?.sysResponseData
                        val code = response.body()?.sysResponseMessage?.code
                        when (code) {
                            "1" -> {
                                if (sysResponseData != null) {
                                    // A missing status is passed to the dialog as -1.
                                    val subscriptionStatus = sysResponseData.subscriptionStatus ?: -1

                                    // Posted to the root view's queue. If the binding is null
                                    // nothing is shown, but the return below still suppresses the
                                    // error dialog.
                                    binding?.root?.post {
                                        val dialog = SubscriptionPayDialog.newInstance(
                                            data = data,
                                            subscriptionStatus = subscriptionStatus
                                        ).apply { listener = SubscriptionPaywallFragmentShowSubscriptionPayDialogOnResponseClosure1x1x1(this@SubscriptionPaywallFragment, data) }
                                        // The tag names the dialog in the child fragment manager,
                                        // and the stored reference lets
                                        // cancelSubscriptionPayDialog find it later.
                                        dialog.show(childFragmentManager, "SubscriptionPayDialog")
                                        subscriptionPayDialog = dialog
                                    }
                                    // Returns right after scheduling, so the failure dialog is not
                                    // shown.
                                    return
                                }
                            }
                        }

                        (activity as MainActivity).showCustomOneBtnDialog(
                            title = null,
                            message = (activity as MainActivity).getString(R.string.get_subscription_failed),
                            btnText = (activity as MainActivity).getString(R.string.confirm),
                            listener = null
                        )
                    }
                    override fun onFailure(call: Call<GetUserSubscriptionStatusApiData.ResponseData?>, t: Throwable) {
                        activity?.cancelLoadDialog()
                        (activity as MainActivity).showCustomOneBtnDialog(
                            title = null,
                            message = (activity as MainActivity).getString(R.string.network_exception),
                            btnText = (activity as MainActivity).getString(R.string.confirm),
                            listener = null
                        )
                    }
                }
            )
        }
    }

    /**
     * 取消訂閱支付方式對話框
     */
    fun cancelSubscriptionPayDialog() {
        // Does nothing unless the dialog is added. After the state has been saved, dismiss() would
        // throw IllegalStateException, so dismissAllowingStateLoss is used in that case.
        subscriptionPayDialog?.apply {
            if (isAdded) {
                if (isStateSaved) {
                    dismissAllowingStateLoss()
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * 前往訂閱支付 Fragment
     */
    internal fun callApiGoSubscriptionPayWebFragment(data: GetSubscriptionPlansApiData.ResponseData.SysResponseData) {
        val context = context ?: return

        val memberData = Global.getMemberData()
        // Without member data the account is an empty string; that fails every social and email
        // check, and the email is taken from the later branches.
        val account = memberData?.sys_response_data?.account ?: ""

        val accountNo = Global.getLoginAccountNo() ?: return
        if (accountNo.isEmpty()) { return }

        if (!data.priceId.isNullOrEmpty()) {
            // 透過判斷 account 內容確認登入方式
            val email = when {
                // FACEBOOK, GOOGLE, APPLE 類別
                account.contains("@${"FACEBOOK".lowercase()}") -> null
                account.contains("@${"GOOGLE".lowercase()}") -> null
                account.contains("@${"APPLE".lowercase()}") -> null

                // EMAIL 類別
                Global.getMemberData()?.sys_response_data?.regist_type == "APPLE".lowercase() -> null
                // Prefers the account when it is a valid address; otherwise falls back to the
                // stored member email, and otherwise null.
                CheckTools.isEmail(account) -> account
                CheckTools.isEmail(Global.getMemberData()?.sys_response_data?.email) -> Global.getMemberData()?.sys_response_data?.email

                else -> null
            }

            // The email field is null for social and Apple logins and when no valid address is
            // found.
            val getPaymentLinkApiData = GetPaymentLinkApiData.RequestBodyData(
                accountNo = accountNo, // 會員帳號編號
                priceId = data.priceId ?: return, // 方案 ID
                email = email,
                lang = context.getString(R.string.api_lang_code)
            )

            (activity as MainActivity).showLoadDialog()
            Execute.getInstance().getPaymentLink(
                getPaymentLinkApiData,
                object : Callback<GetPaymentLinkApiData.ResponseData?> {
                    override fun onResponse(call: Call<GetPaymentLinkApiData.ResponseData?>, response: Response<GetPaymentLinkApiData.ResponseData?>) {
                        (activity as MainActivity).cancelLoadDialog()

                        // This data is the response body and shadows the plan parameter of the
                        // same name.
                        val data = response.body()
                        val sysResponseData = data?.sysResponseData
                        val paymentLinkUrl = sysResponseData?.paymentLinkUrl
                        val code = data?.sysResponseMessage?.code
                        if (code == "1" && !paymentLinkUrl.isNullOrEmpty()) {
                            if (URLUtil.isNetworkUrl(paymentLinkUrl)) {
                                binding?.root?.post {
                                    (activity as MainActivity).changeFragmentManager.changePage(
                                        to = SubscriptionPayWebFragment.newInstance(
                                            subscriptionPayWebUrl = paymentLinkUrl
                                        )
                                    )
                                }
                                return
                            }
                        }

                        (activity as MainActivity).showBaseDialog(
                            message = context.getString(R.string.error) + " (${response.body()?.sysResponseMessage?.code})",
                            confirmBtnText = context.getString(R.string.confirm),
                            confirmBtnListener = null
                        )
                    }
                    override fun onFailure(call: Call<GetPaymentLinkApiData.ResponseData?>, t: Throwable) {
                        (activity as MainActivity).cancelLoadDialog()

                        // Retrofit failures such as a dropped connection are logged and reported
                        // with the network exception message.
                        Timber.e(t)
                        (activity as MainActivity).showCustomOneBtnDialog(
                            title = null,
                            message = (activity as MainActivity).getString(R.string.network_exception),
                            btnText = (activity as MainActivity).getString(R.string.confirm),
                            listener = null
                        )
                    }
                }
            )
        }
    }

    /**
     * 檢查付款是否完成的流程
     */
    private fun checkPay() {
        // A null or empty account number skips the status polling entirely.
        val accountNo = Global.getLoginAccountNo() ?: return
        if (accountNo.isEmpty()) { return }

        val getUserSubscriptionStatusApiData = GetUserSubscriptionStatusApiData.RequestBodyData(
            accountNo = accountNo,
            lang = getString(R.string.api_lang_code)
        )

        (activity as MainActivity).showLoadDialog()
        // IO 執行緒
        lifecycleScope.launch(Dispatchers.IO) {
            (activity as MainActivity).showLoadDialog()

            // Set when any attempt threw or returned null. After all attempts it chooses the
            // network message over the subscription failure message.
            var isNetworkBusy = false
            // 0..2 is inclusive, so there are three attempts. Each unsuccessful attempt is
            // followed by a one-second delay, so giving up takes about three seconds plus request
            // time.
            for (count in 0 .. 2) {
                val failOrResponse = try {
                    // A blocking request, made on Dispatchers.IO. Exceptions are caught per
                    // attempt, so one failure does not end the loop.
                    Execute.getInstance().getUserSubscriptionStatusByNoCallback(
                        getUserSubscriptionStatusApiData
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }

                // A response that arrives but lacks a status does not set the flag. For example,
                // attempt one throws and attempts two and three return status 0: the network
                // message is shown.
                if (failOrResponse == null) { isNetworkBusy = true }
                val subscriptionStatus = failOrResponse?.body()?.sysResponseData?.subscriptionStatus
                when (subscriptionStatus) {
                    // Statuses 1 and 3 end polling as a success; any other value, including null,
                    // leads to another attempt.
                    1,
                    3 -> {
                        (activity as MainActivity).cancelLoadDialog()

                        // The coroutine runs on Dispatchers.IO, so navigation and dialog dismissal
                        // are posted to the view's thread.
                        binding?.root?.post {
                            // 轉換頁面
                            (activity as MainActivity).changeFragmentManager.changePage(
                                to = SubscriptionBluetoothSuccessFragment.newInstance<androidx.fragment.app.Fragment>(
                                    showType = SubscriptionBluetoothSuccessFragment.ShowType.PURCHASE
                                )
                            )

                            // 取消 Pay 對話框
                            cancelSubscriptionPayDialog()
                        }
                        // Ends the coroutine, skipping the remaining attempts and both failure
                        // dialogs.
                        return@launch
                    }
                }

                delay(1000L) // 每次訪問延遲 1 秒
            }

            (activity as MainActivity).cancelLoadDialog()
            when (isNetworkBusy) {
                true -> {
                    (activity as MainActivity).showCustomOneBtnDialog(
                        title = null,
                        message = (activity as MainActivity).getString(R.string.network_exception),
                        btnText = (activity as MainActivity).getString(R.string.confirm),
                        listener = null
                    )
                }
                false -> {
                    (activity as MainActivity).showCustomOneBtnDialog(
                        title = null,
                        message = (activity as MainActivity).getString(R.string.subscription_failed),
                        btnText = (activity as MainActivity).getString(R.string.confirm),
                        listener = null
                    )
                }
            }
        }
    }

    // 設定 ---------------------------------------------------------------------------------------
    override fun isHaveBottomTabBar(): Boolean = false
    override fun isNotAddToBackStack(): Boolean = false
    override fun isNotAnimations(): Boolean = false

    // listener -------------------------------------------------------------------------------------
    private val backAndHelpOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Gives the title equal padding on both sides, equal to the wider side control plus its
        // margin, so it stays centred. For example, back 16+40=56 and help 16+72=88 give 88 of
        // padding on each side. It runs on every global layout of either button.
        override fun onGlobalLayout() {
            val backMarginStart = (binding?.back?.layoutParams as? ConstraintLayout.LayoutParams?)?.marginStart ?: 0
            val backWidth = binding?.back?.measuredWidth ?: 0
            val helpMarginEnd = (binding?.help?.layoutParams as? ConstraintLayout.LayoutParams?)?.marginEnd ?: 0
            val helpWidth = binding?.help?.measuredWidth ?: 0
            // A zero means a control is not yet measured or has no margin. The update is skipped
            // rather than applying partial padding.
            if (backMarginStart <= 0) { return }
            if (backWidth <= 0) { return }
            if (helpMarginEnd <= 0) { return }
            if (helpWidth <= 0) { return }
            val maxSideSize = maxOf(backMarginStart + backWidth, helpMarginEnd + helpWidth)
            binding?.title?.setPadding(maxSideSize, 0, maxSideSize, 0)
        }
    }

    /**
     * 供外部呼叫的 Instance 物件
     */
    companion object {
        /**
         * The payment page must post its result under this request key; the result key holds the
         * status text checked in onCreate.
         */
        const val REQUEST_KEY_PAY_WEB = "REQUEST_KEY_PAY_WEB"
        const val RESULT_KEY_PAY_WEB = "RESULT_KEY_PAY_WEB"

        /**
         * 取得預設物件
         *
         * @return 預設物件 A Default Object
         */
        @JvmStatic
        fun newInstance(): SubscriptionPaywallFragment {
            // Takes no arguments, so nothing is stored in the fragment's arguments bundle.
            return SubscriptionPaywallFragment()
        }
    }
}
