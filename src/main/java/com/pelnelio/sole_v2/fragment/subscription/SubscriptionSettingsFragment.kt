/*
 * Shows the signed-in account's subscription state and lets the user act on it: update or remove
 * the stored card, cancel, renew, browse plans, subscribe, or email for help. The state arrives as
 * JSON in the arguments written by newInstance. onCreate parses it into apiData and a ShowType
 * chosen by getShowType, and setView turns that pair into the text, styling and visibility of
 * every row. Each action calls a server endpoint through Execute, keyed by the login account
 * number and apiData's userSubscriptionId. A reply code of "1" either reloads the plan through
 * callApiGetUserSubscriptionPlan, which replaces showType and apiData and redraws, or opens a
 * payment web page. The view binding outlives its views, so initViews and onStart can run again on
 * the same views and must leave them consistent.
 */
package com.pelnelio.sole_v2.fragment.subscription

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.RequestOptions
import com.google.common.base.Objects
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.CancelUserSubscriptionPlanApiData
import com.pelnelio.sole_v2.data.classes.DeletePaymentMathodApiData
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.data.classes.GetUpdatePaymentLinkApiData
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionPlanApiData
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionPlanApiData.ResponseData.SysResponseData
import com.pelnelio.sole_v2.data.classes.ReDoUserSubscriptionPlanApiData
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData.SysResponseMessage
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionSettingsBinding
import com.pelnelio.sole_v2.dialog.subscription.SubscriptionPlansDialog
import com.pelnelio.sole_v2.dialog.subscription.SubscriptionUpdateCardDialog
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.glideLoadSvg.GlideApp
import com.pelnelio.sole_v2.type.ApiSubscriptionMethodType
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Registers itself as the click listener for every action row and routes taps through onClick. It
 * relies on BaseFragment for activity, isFirstCreate and the initViews hook.
 */
class SubscriptionSettingsFragment : BaseFragment() {
    /**
     * Not cleared in onDestroyView, so the next onCreateView hands back the same inflated views
     * with their last text and visibility. Outside initViews every access uses ?. because it is
     * null until the first inflate.
     */
    private var binding: FragmentSubscriptionSettingsBinding? = null
    /**
     * True only when onCreateView inflated a new binding, and false when it returned the one it
     * kept.
     */
    private var isCreateBinding: Boolean = false
    /**
     * Selects the setView branch. Being lateinit, it must be assigned before setView reads it: in
     * onCreate from the arguments, or after a successful reload.
     */
    private lateinit var showType: ShowType
    /**
     * Latest subscription record, from the arguments or from the last successful reload. A null or
     * empty userSubscriptionId makes the update, cancel, remove and renew calls return without
     * sending a request.
     */
    private var apiData: GetUserSubscriptionPlanApiData.ResponseData.SysResponseData? = null
    /**
     * Internal visibility lets other code in this module assign it. cancelSubscriptionPlansDialog
     * dismisses whatever instance it holds, and nothing else here changes it.
     */
    internal var subscriptionPlansDialog: SubscriptionPlansDialog? = null
    /**
     * Dismissed by cancelSubscriptionUpdateCardDialog when it is attached to a fragment manager.
     */
    private var subscriptionUpdateCardDialog: SubscriptionUpdateCardDialog? = null

    /**
     * Rebuilds showType and apiData from the Bundle written by newInstance. When API_DATA holds
     * JSON that Gson cannot parse, the exception is logged and apiData stays null, and every
     * setView branch then falls back to its default text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val _arguments: Bundle? = arguments

        if (_arguments != null) {
            // API 33 added the class-typed getSerializable. Older releases use the untyped call
            // with a cast, and both forms assume newInstance stored KEY_SHOW_TYPE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) showType =
                _arguments.getSerializable(KEY_SHOW_TYPE, ShowType::class.java)!!
            else showType = _arguments.getSerializable(KEY_SHOW_TYPE) as ShowType

            // newInstance omits this key when it was given null data, so apiData then keeps its
            // null default.
            if (_arguments.containsKey(API_DATA)) {
                val _apiDataStr: String? = _arguments.getString(API_DATA)

                if (!_apiDataStr.isNullOrEmpty()) {
                    try {
                        apiData = Gson().fromJson(
                            _apiDataStr,
                            GetUserSubscriptionPlanApiData.ResponseData.SysResponseData::class.java
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    /**
     * Inflates the binding once and afterwards returns the same root. This keeps the screen's
     * state across back-stack round trips instead of rebuilding it from the arguments.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding != null) {
            // A reused root can still be a child of the previous container. A view can have only
            // one parent, so it must be detached before it is returned and attached again.
            val _parent: ViewGroup? = binding!!.getRoot().getParent() as? ViewGroup

            if (_parent != null) {
                // endViewTransition runs first so that a removal still animating from the earlier
                // view does not leave the root held by the old parent.
                _parent.endViewTransition(binding!!.getRoot())
                _parent.removeView(binding!!.getRoot())
            }
        }

        // The flag records whether this call inflated or reused, which is the only difference
        // between the two paths.
        if (binding == null) {
            binding = FragmentSubscriptionSettingsBinding.inflate(inflater, container, false)
            isCreateBinding = true
        } else isCreateBinding = false

        return binding?.getRoot()
    }

    /**
     * Wires the top bar and the action rows, then draws the current state. It can run again on a
     * reused binding, so each step here is safe to repeat.
     */
    override fun initViews() {
        val _binding: FragmentSubscriptionSettingsBinding = binding!!

        setStatusBarViewHeight(_binding.statusBarHeight)

        // Remove then add, for both back and help. Because the views are reused, adding without
        // removing would register the same listener again on each pass.
        binding?.back
            ?.getViewTreeObserver()
            ?.removeOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)

        binding?.back
            ?.getViewTreeObserver()
            ?.addOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)

        binding?.help
            ?.getViewTreeObserver()
            ?.removeOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)

        binding?.help
            ?.getViewTreeObserver()
            ?.addOnGlobalLayoutListener(backAndHelpOnGlobalLayoutListener)

        // Every row gets the same listener even when hidden; setView's visibility choices decide
        // which rows the user can actually tap.
        _binding.back.setOnClickListener(this)
        _binding.help.setOnClickListener(this)
        _binding.updateCardLayout.setOnClickListener(this)
        _binding.removeCardLayout.setOnClickListener(this)
        _binding.subscribeLayout.setOnClickListener(this)
        _binding.seePlansLayout.setOnClickListener(this)
        _binding.cancelSubscriptionLayout.setOnClickListener(this)
        _binding.renewSubscriptionLayout.setOnClickListener(this)

        // Draws from whatever showType and apiData hold now. On the first pass these are the
        // values restored in onCreate.
        setView()
    }

    /**
     * Every start after the first reloads from the server, so coming back from the paywall or the
     * payment web page shows fresh state. The first start uses the data passed to newInstance.
     */
    override fun onStart() {
        super.onStart()

        if (!isFirstCreate) callApiGetUserSubscriptionPlan()
    }

    override fun onResume() {
        super.onResume()

        activity.setStatusBarIcon(true)
    }

    /**
     * Closes the plans dialog while the view goes away, so it does not outlive the screen that
     * opened it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        cancelSubscriptionPlansDialog()
    }

    /**
     * Dispatches on the tapped view's id. Ids not listed here, and a null view, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.back -> activity.onBackPressed()
            R.id.help -> {
                try {
                    // Builds a mailto: ACTION_SENDTO intent to Parameter.HELP_EMAIL. A missing
                    // context returns early.
                    val _context: Context = getContext() ?: return
                    val _intent: Intent = Intent(Intent.ACTION_SENDTO)
                    _intent.setData(Uri.parse("mailto:" + Parameter.HELP_EMAIL))

                    // startActivity throws when no app handles the intent, so the handler is
                    // looked up first and a toast is shown when none exists. Any other exception
                    // is logged.
                    if (_intent.resolveActivity(_context.getPackageManager()) != null) startActivity(_intent)
                    else Toast.makeText(_context, R.string.no_email_app, Toast.LENGTH_SHORT).show()
                } catch (e: java.lang.Exception) {
                    Timber.e(e)
                }
            }

            // Asks the server for a card-update link and opens it in SubscriptionPayWebFragment.
            R.id.updateCardLayout -> {
                val _context: Context = getContext() ?: return

                val _serialNumber: String? = Global.getLoginAccountNo()
                val _userSubscriptionId: String? = apiData?.userSubscriptionId

                // Both the account number and the subscription id must be non-empty; otherwise the
                // tap does nothing and no dialog appears.
                if (!_serialNumber.isNullOrEmpty() && !_userSubscriptionId.isNullOrEmpty()) {
                    activity.showLoadDialog()
                    val _langCode: String = _context.getString(R.string.api_lang_code)

                    val _requestBodyData: GetUpdatePaymentLinkApiData.RequestBodyData =
                        GetUpdatePaymentLinkApiData.RequestBodyData(
                        _serialNumber,
                        _langCode,
                        _userSubscriptionId
                    )

                    // The callback runs later, after the request finishes. The loading dialog
                    // opened above stays up until it fires.
                    Execute.getInstance().getUpdatePaymentLink(_requestBodyData, object :
                        Callback<GetUpdatePaymentLinkApiData.ResponseData> {
                        override fun onResponse(
                            call: Call<GetUpdatePaymentLinkApiData.ResponseData?>,
                            response: Response<GetUpdatePaymentLinkApiData.ResponseData?>
                        ) {
                            // The loading dialog closes before any branch, so every reply path
                            // ends with it gone.
                            activity.cancelLoadDialog()

                            val _responseData: GetUpdatePaymentLinkApiData.ResponseData? =
                                response.body()
                            val _updatePaymentLinkUrl: String? = _responseData
                                ?.sysResponseData
                                ?.updatePaymentLinkUrl
                            val _code: String? = response.body()?.sysResponseMessage?.code

                            if ("1" == _code && !_updatePaymentLinkUrl.isNullOrEmpty() && URLUtil.isNetworkUrl(
                                    _updatePaymentLinkUrl
                                )
                            ) {
                                // The page change is queued on the root view rather than run
                                // inside the callback. If the binding is null, nothing is posted.
                                binding?.root?.post(
                                    Runnable {
                                        activity
                                            .changeFragmentManager
                                            .changePage(
                                        SubscriptionPayWebFragment
                                            .newInstance(_updatePaymentLinkUrl)
                                    )
                                    }
                                )
                            } else if ("1504" == response.body()?.sysResponseMessage?.code) activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.transaction_error),
                                activity.getString(R.string.ok),
                                null
                            )
                            else activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.update_credit_card_failed),
                                activity.getString(R.string.ok),
                                null
                            )
                        }

                        // Covers transport failures such as no connection or a parse error; server
                        // error codes arrive in onResponse instead.
                        override fun onFailure(
                            call: Call<GetUpdatePaymentLinkApiData.ResponseData?>,
                            t: Throwable
                        ) {
                            Timber.e(t)
                            activity.cancelLoadDialog()

                            activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null
                            )
                        }
                    })
                }
            }

            // Sends the delete request at once, with no confirmation dialog.
            R.id.removeCardLayout -> deletePaymentMethod()

            // Opens the paywall page. This row is visible only in the EXPIRED state.
            R.id.subscribeLayout -> activity
                .changeFragmentManager
                .changePage(SubscriptionPaywallFragment.newInstance())

            // Fetches the plan list from the server before anything is shown.
            R.id.seePlansLayout -> showSubscriptionPlansDialog()

            // Asks for confirmation before cancelling. The message names the expiry day from
            // endTimeMillis when it is known.
            R.id.cancelSubscriptionLayout -> {
                val _expiryTimeMillis: Long? = apiData?.endTimeMillis
                val _msg: String?
                if (_expiryTimeMillis != null) {
                    // Converts the epoch millis to a calendar date in the device's zone. For
                    // example, 0 gives 1 January 1970 in UTC but 31 December 1969 in any zone west
                    // of UTC.
                    val _expiryDate: LocalDate = Instant.ofEpochMilli(_expiryTimeMillis)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                    // The month is the full localized name, such as "March" under an English
                    // locale, while year and day are plain numbers.
                    val _year: String = _expiryDate.getYear().toString()
                    val _month: String = _expiryDate.getMonth()
                        .getDisplayName(TextStyle.FULL, Locale.getDefault())
                    val _day: String = _expiryDate.getDayOfMonth().toString()
                    // The format string receives year, month and day in that order. Without an end
                    // time, the alternative message without a date is used.
                    _msg = getContext()?.getString(R.string.cancel_subscription_msg, _year, _month, _day)
                } else _msg = getContext()?.getString(R.string.cancel_subscription_msg_02)

                // Confirm runs cancelUserSubscriptionPlan. Not now gets an empty listener, so the
                // dialog just closes.
                activity.showCustomDialog(
                    getContext()?.getString(R.string.cancel_subscription_02),
                    _msg,
                    getContext()?.getString(R.string.confirm),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) = cancelUserSubscriptionPlan()
                    },
                    getContext()?.getString(R.string.not_now),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {}
                    }
                )
            }

            // Asks for confirmation before renewing, quoting the next renewal date and fee.
            R.id.renewSubscriptionLayout -> {
                val _expiryTimeMillis: Long? = apiData?.renewTimeMillis
                val _renewalFee: String? = apiData?.renewalFee

                // Both renewTimeMillis and renewalFee must be present; otherwise the tap does
                // nothing and no dialog appears.
                if (_expiryTimeMillis != null && _renewalFee != null) {
                    val _expiryDate: LocalDate = Instant.ofEpochMilli(_expiryTimeMillis)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                    val _year: String = _expiryDate.getYear().toString()
                    val _month: String = _expiryDate.getMonth()
                        .getDisplayName(TextStyle.FULL, Locale.getDefault())
                    val _day: String = _expiryDate.getDayOfMonth().toString()

                    // The message arguments are year, full month name, day and the fee string as
                    // received from the server.
                    activity.showCustomDialog(
                        getContext()?.getString(R.string.renew_subscription_02),
                        getContext()?.getString(
                            R.string.renew_subscription_msg,
                            _year,
                            _month,
                            _day,
                            _renewalFee
                        ),
                        getContext()?.getString(R.string.confirm),
                        object : DialogInterface.OnClickListener {
                            // Confirm runs callApiReDoUserSubscriptionPlan, which checks the
                            // account number and subscription id again before sending.
                            override fun onClick(dialog: DialogInterface?, which: Int) = callApiReDoUserSubscriptionPlan()
                        },
                        getContext()?.getString(R.string.not_now),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {}
                        }
                    )
                }
            }
        }
    }

    /**
     * Draws the screen for the current showType from apiData. Every branch sets the visibility of
     * all the optional rows, so switching from one state to another leaves no row from the earlier
     * state showing.
     */
    private fun setView() {
        // Runs on the main thread inside the fragment's lifecycle scope, so it is cancelled if the
        // fragment is destroyed before it runs.
        lifecycleScope.launch(Dispatchers.Main) {
            // apiData is read once when the block starts, so every branch works from the same
            // record.
            val _apiData: SysResponseData? = apiData
            // Holds msg02's layout params so each branch can adjust its top margin.
            var _layoutParams:
                    LinearLayoutCompat.LayoutParams? = null

            // The when covers all six ShowType values. Only the text and rows written in a branch
            // change; other view properties keep what they had.
            when (showType) {
                // Used for accounts whose plan type is MM or MSN with status 1.
                ShowType.EXCLUSIVE -> {
                    binding?.planTitle?.setText(R.string.current_plan)
                    binding?.type?.setVisibility(View.VISIBLE)
                    binding?.price?.setVisibility(View.VISIBLE)

                    var _title: String = ""

                    // Falls back to subscription_paywall_item_title_01 when the title is null or
                    // empty.
                    if (null != _apiData?.planTitle) {
                        _title = _apiData.planTitle ?: ""
                    }

                    if (_title.isEmpty()) binding?.type?.setText(R.string.subscription_paywall_item_title_01)
                    else binding?.type?.setText(_title)

                    var _price: String? = _apiData?.fee

                    // For example, a fee of "9.99" shows "$9.99", while "0", "", or no fee shows
                    // the free_02 text.
                    if (_price.isNullOrEmpty() || "0" == _price) binding?.price?.setText(R.string.free_02)
                    else binding?.price?.setText("$" + _price)

                    binding?.msg01?.setVisibility(View.GONE)
                    // The margin is set only when msg02 sits in a LinearLayoutCompat and a context
                    // is available. requestLayout makes the new margin take effect.
                    _layoutParams = binding?.msg02?.getLayoutParams() as? LinearLayoutCompat.LayoutParams

                    if (_layoutParams != null) {
                        getContext()?.let {
                            _layoutParams.topMargin = it.getResources().getDimensionPixelSize(R.dimen.margin_24)
                        }
                        binding?.msg02?.requestLayout()
                    }

                    // Description styling here is 14 sp gray; CANCELED and EXPIRED use 17 sp dark
                    // gray, so each branch sets size and color again.
                    binding?.msg02?.setText(_apiData?.planDescription)
                    binding?.msg02?.setTextSize(14f)
                    getContext()?.let {
                        binding?.msg02?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.gray_808080
                            )
                        )
                    }

                    binding?.activationLayout?.setVisibility(View.VISIBLE)

                    val __activation: String? = _apiData?.machineActivationDescription
                    val __apiSubscriptionMethodType: ApiSubscriptionMethodType? =
                        _apiData?.getApiSubscriptionMethodType()

                    // Activation text priority: the server's machineActivationDescription, then
                    // via_serial_number for method type MSN, then via_bluetooth for anything else,
                    // including no data.
                    if (!__activation.isNullOrEmpty()) binding?.activation?.setText(__activation)
                    else if (ApiSubscriptionMethodType.MSN == __apiSubscriptionMethodType) binding?.activation?.setText(
                        R.string.via_serial_number
                    )
                    else binding?.activation?.setText(R.string.via_bluetooth)

                    binding?.activeSinceLayout?.setVisibility(View.VISIBLE)

                    val __startTime: Long? = _apiData?.startTimeMillis

                    // Dates always use MM/dd/yyyy in English, regardless of the device locale. For
                    // example, 1 March 2024 in the device zone shows "03/01/2024". When the start
                    // time is missing, the previous text stays.
                    if (__startTime != null) {
                        try {
                            binding?.activeSince?.setText(
                                Instant.ofEpochMilli(__startTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // This state has no payment schedule, so only the expiry row can appear.
                    binding?.firstPaymentLayout?.setVisibility(View.GONE)
                    binding?.renewsOnLayout?.setVisibility(View.GONE)

                    // The expiry row appears only when endTimeMillis is present, and it is
                    // formatted the same way as the start date.
                    val __endTime: Long? = _apiData?.endTimeMillis

                    if (__endTime != null) {
                        binding?.expiresOnLayout?.setVisibility(View.VISIBLE)

                        try {
                            binding?.expiresOn?.setText(
                                Instant.ofEpochMilli(__endTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    } else binding?.expiresOnLayout?.setVisibility(View.GONE)

                    // No card rows appear in this state. Only see-plans and cancel are offered.
                    binding?.creditCardLayout?.setVisibility(View.GONE)
                    binding?.updateCardLayout?.setVisibility(View.GONE)
                    binding?.removeCardLayout?.setVisibility(View.GONE)
                    binding?.subscribeLayout?.setVisibility(View.GONE)
                    binding?.seePlansLayout?.setVisibility(View.VISIBLE)
                    binding?.cancelSubscriptionLayout?.setVisibility(View.VISIBLE)
                    binding?.renewSubscriptionLayout?.setVisibility(View.GONE)
                }

                // Used when the method type is MFT and no earlier rule in getShowType matched.
                ShowType.TRIAL_30_DAY -> {
                    binding?.planTitle?.setText(R.string.current_plan)
                    binding?.type?.setVisibility(View.VISIBLE)
                    binding?.price?.setVisibility(View.VISIBLE)
                    // The title is set as received, with no fallback text. A null title leaves the
                    // view empty.
                    binding?.type?.setText(_apiData?.planTitle)

                    var _price: String? = _apiData?.fee

                    // Same fee rule as the other paid branches: empty or "0" shows free_02, and
                    // any other value gets a "$" prefix.
                    if (_price.isNullOrEmpty() || "0" == _price) binding?.price?.setText(R.string.free_02)
                    else binding?.price?.setText("$" + _price)

                    val __planSubtitle: String? = _apiData?.planSubtitle
                    val __discountDescription: String? = _apiData?.discountDescription

                    // Subtitle and discount are joined with no separator. For example, "30 days"
                    // and "10% off" become "30 days10% off", and either one may be missing.
                    var _msgStr: String = ""

                    if (!__planSubtitle.isNullOrEmpty()) _msgStr += __planSubtitle
                    if (!__discountDescription.isNullOrEmpty()) _msgStr += __discountDescription

                    if (_msgStr.isEmpty()) binding?.msg01?.setVisibility(View.GONE)
                    else {
                        binding?.msg01?.setVisibility(View.VISIBLE)

                        // The whole line is green when any discount text exists, and red when it
                        // holds only the subtitle.
                        if (!__discountDescription.isNullOrEmpty()) getContext()?.let {
                            binding?.msg01?.setTextColor(ContextCompat.getColor(it, R.color.green_4f9e00))
                        }
                        else getContext()?.let {
                            binding?.msg01?.setTextColor(ContextCompat.getColor(it, R.color.red_9d2227))
                        }

                        binding?.msg01?.setText(_msgStr)
                    }

                    _layoutParams = binding?.msg02?.getLayoutParams() as? LinearLayoutCompat.LayoutParams

                    if (_layoutParams != null) {
                        getContext()?.let {
                            _layoutParams.topMargin = it.getResources().getDimensionPixelSize(R.dimen.margin_24)
                        }
                        binding?.msg02?.requestLayout()
                    }

                    binding?.msg02?.setText(_apiData?.planDescription)
                    binding?.msg02?.setTextSize(14f)
                    getContext()?.let {
                        binding?.msg02?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.gray_808080
                            )
                        )
                    }

                    // No activation row here; the start date and the first payment date are shown
                    // instead.
                    binding?.activationLayout?.setVisibility(View.GONE)
                    binding?.activeSinceLayout?.setVisibility(View.VISIBLE)

                    val __startTime: Long? = _apiData?.startTimeMillis

                    if (__startTime != null) {
                        try {
                            binding?.activeSince?.setText(
                                Instant.ofEpochMilli(__startTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // The first payment date comes from renewTimeMillis, the same field the
                    // monthly and yearly branches show as the renewal date.
                    binding?.firstPaymentLayout?.setVisibility(View.VISIBLE)

                    val __renewTime: Long? = _apiData?.renewTimeMillis

                    if (__renewTime != null) {
                        try {
                            binding?.firstPayment?.setText(
                                Instant.ofEpochMilli(__renewTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // The card row and the brand logo appear only when the last four digits are
                    // present.
                    val __cardLast4: String? = _apiData?.cardLast4

                    if (!__cardLast4.isNullOrEmpty()) {
                        binding?.creditCardLayout?.setVisibility(View.VISIBLE)
                        setCreditCardNumber(_apiData?.cardLast4)

                        // Glide's clear cancels any earlier load into this ImageView before the
                        // new one starts. The payment_universal placeholder shows until the logo
                        // arrives, and a thrown exception is logged.
                        binding?.creditCardImg?.apply {
                            try {
                                GlideApp.with(this)
                                    .clear(this)

                                GlideApp.with(this)
                                    .load(_apiData?.cardBrandLogoUrl)
                                    .apply(
                                        RequestOptions.placeholderOf(R.drawable.payment_universal)
                                    )
                                    .into(this)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    } else binding?.creditCardLayout?.setVisibility(View.GONE)

                    // Updating the card is offered only when a card is on file.
                    val ___cardLast4: String? = _apiData?.cardLast4

                    if (!___cardLast4.isNullOrEmpty()) binding?.updateCardLayout?.setVisibility(
                        View.VISIBLE
                    )
                    else binding?.updateCardLayout?.setVisibility(View.GONE)

                    // Remove card stays hidden in the active states; it appears only in CANCELED
                    // and EXPIRED.
                    binding?.renewsOnLayout?.setVisibility(View.GONE)
                    binding?.expiresOnLayout?.setVisibility(View.GONE)
                    binding?.removeCardLayout?.setVisibility(View.GONE)
                    binding?.subscribeLayout?.setVisibility(View.GONE)
                    binding?.seePlansLayout?.setVisibility(View.VISIBLE)
                    binding?.cancelSubscriptionLayout?.setVisibility(View.VISIBLE)
                    binding?.renewSubscriptionLayout?.setVisibility(View.GONE)
                }

                // Used for status 1 with method type PY.
                ShowType.YEARLY -> {
                    binding?.planTitle?.setText(R.string.current_plan)
                    binding?.type?.setVisibility(View.VISIBLE)
                    binding?.price?.setVisibility(View.VISIBLE)

                    val ___planTitle: String? = _apiData?.planTitle

                    // Falls back to subscription_paywall_item_title_03 when the title is null or
                    // empty.
                    if (!___planTitle.isNullOrEmpty()) binding?.type?.setText(___planTitle)
                    else binding?.type?.setText(R.string.subscription_paywall_item_title_03)

                    val ___price: String? = _apiData?.fee

                    // The price is written only for a non-empty fee. Any fee, including "0", gets
                    // the "$" prefix, so "0" shows "$0", and an empty fee leaves the price text as
                    // it was.
                    if (!___price.isNullOrEmpty()) binding?.price?.setText("$" + ___price)

                    val __planSubtitle: String? = _apiData?.planSubtitle
                    val __discountDescription: String? = _apiData?.discountDescription

                    var _msgStr: String = ""

                    if (!__planSubtitle.isNullOrEmpty()) _msgStr += __planSubtitle
                    if (!__discountDescription.isNullOrEmpty()) _msgStr += __discountDescription

                    if (_msgStr.isEmpty()) binding?.msg01?.setVisibility(View.GONE)
                    else {
                        binding?.msg01?.setVisibility(View.VISIBLE)

                        if (!__discountDescription.isNullOrEmpty()) getContext()?.let {
                            binding?.msg01?.setTextColor(ContextCompat.getColor(it, R.color.green_4f9e00))
                        }
                        else getContext()?.let {
                            binding?.msg01?.setTextColor(ContextCompat.getColor(it, R.color.red_9d2227))
                        }

                        binding?.msg01?.setText(_msgStr)
                    }

                    _layoutParams = binding?.msg02?.getLayoutParams() as? LinearLayoutCompat.LayoutParams

                    if (_layoutParams != null) {
                        getContext()?.let {
                            _layoutParams.topMargin = it.getResources().getDimensionPixelSize(R.dimen.margin_24)
                        }
                        binding?.msg02?.requestLayout()
                    }

                    binding?.msg02?.setText(_apiData?.planDescription)
                    binding?.msg02?.setTextSize(14f)
                    getContext()?.let {
                        binding?.msg02?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.gray_808080
                            )
                        )
                    }

                    binding?.activationLayout?.setVisibility(View.GONE)
                    binding?.activeSinceLayout?.setVisibility(View.VISIBLE)

                    val __startTime: Long? = _apiData?.startTimeMillis

                    if (__startTime != null) {
                        try {
                            binding?.activeSince?.setText(
                                Instant.ofEpochMilli(__startTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // Shows the renewal date row instead of first payment or expiry.
                    binding?.firstPaymentLayout?.setVisibility(View.GONE)
                    binding?.renewsOnLayout?.setVisibility(View.VISIBLE)

                    val __renewTime: Long? = _apiData?.renewTimeMillis

                    if (__renewTime != null) {
                        try {
                            binding?.renewsOn?.setText(
                                Instant.ofEpochMilli(__renewTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    binding?.expiresOnLayout?.setVisibility(View.GONE)

                    val __cardLast4: String? = _apiData?.cardLast4

                    if (!__cardLast4.isNullOrEmpty()) {
                        binding?.creditCardLayout?.setVisibility(View.VISIBLE)
                        setCreditCardNumber(_apiData?.cardLast4)

                        binding?.creditCardImg?.apply {
                            try {
                                GlideApp.with(this)
                                    .clear(this)

                                GlideApp.with(this)
                                    .load(_apiData?.cardBrandLogoUrl)
                                    .apply(
                                        RequestOptions.placeholderOf(R.drawable.payment_universal)
                                    )
                                    .into(this)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    } else binding?.creditCardLayout?.setVisibility(View.GONE)

                    val ___cardLast4: String? = _apiData?.cardLast4

                    if (!___cardLast4.isNullOrEmpty()) binding?.updateCardLayout?.setVisibility(
                        View.VISIBLE
                    )
                    else binding?.updateCardLayout?.setVisibility(View.GONE)

                    binding?.removeCardLayout?.setVisibility(View.GONE)
                    binding?.subscribeLayout?.setVisibility(View.GONE)
                    binding?.seePlansLayout?.setVisibility(View.VISIBLE)
                    binding?.cancelSubscriptionLayout?.setVisibility(View.VISIBLE)
                    binding?.renewSubscriptionLayout?.setVisibility(View.GONE)
                }

                // Used for status 1 with method type PM.
                ShowType.MONTHLY -> {
                    binding?.planTitle?.setText(R.string.current_plan)
                    binding?.type?.setVisibility(View.VISIBLE)
                    binding?.price?.setVisibility(View.VISIBLE)

                    val ___planTitle: String? = _apiData?.planTitle

                    // Falls back to subscription_paywall_item_title_02 when the title is null or
                    // empty.
                    if (!___planTitle.isNullOrEmpty()) binding?.type?.setText(___planTitle)
                    else binding?.type?.setText(R.string.subscription_paywall_item_title_02)

                    val ___price: String? = _apiData?.fee

                    // Same fee rule as EXCLUSIVE: empty or "0" shows free_02, and any other value
                    // gets a "$" prefix.
                    if (___price.isNullOrEmpty() || "0" == ___price) binding?.price?.setText(R.string.free_02)
                    else binding?.price?.setText("$" + ___price)

                    // Unlike YEARLY and TRIAL_30_DAY, no subtitle or discount line is shown here.
                    binding?.msg01?.setVisibility(View.GONE)
                    _layoutParams = binding?.msg02?.getLayoutParams() as? LinearLayoutCompat.LayoutParams

                    if (_layoutParams != null) {
                        getContext()?.let {
                            _layoutParams.topMargin = it.getResources().getDimensionPixelSize(R.dimen.margin_24)
                        }
                        binding?.msg02?.requestLayout()
                    }

                    binding?.msg02?.setText(_apiData?.planDescription)
                    binding?.msg02?.setTextSize(14f)
                    getContext()?.let {
                        binding?.msg02?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.gray_808080
                            )
                        )
                    }

                    binding?.activationLayout?.setVisibility(View.GONE)
                    binding?.activeSinceLayout?.setVisibility(View.VISIBLE)

                    val __startTime: Long? = _apiData?.startTimeMillis

                    if (__startTime != null) {
                        try {
                            binding?.activeSince?.setText(
                                Instant.ofEpochMilli(__startTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    binding?.firstPaymentLayout?.setVisibility(View.GONE)
                    binding?.renewsOnLayout?.setVisibility(View.VISIBLE)

                    var __renewTime: Long? = _apiData?.renewTimeMillis

                    if (__renewTime != null) {
                        try {
                            binding?.renewsOn?.setText(
                                Instant.ofEpochMilli(__renewTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    binding?.expiresOnLayout?.setVisibility(View.GONE)

                    val __cardLast4: String? = _apiData?.cardLast4

                    if (!__cardLast4.isNullOrEmpty()) {
                        binding?.creditCardLayout?.setVisibility(View.VISIBLE)
                        setCreditCardNumber(_apiData?.cardLast4)

                        binding?.creditCardImg?.apply {
                            try {
                                GlideApp.with(this)
                                    .clear(this)

                                GlideApp.with(this)
                                    .load(_apiData?.cardBrandLogoUrl)
                                    .apply(
                                        RequestOptions.placeholderOf(R.drawable.payment_universal)
                                    )
                                    .into(this)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    } else binding?.creditCardLayout?.setVisibility(View.GONE)

                    val ___cardLast4: String? = _apiData?.cardLast4

                    if (!___cardLast4.isNullOrEmpty()) binding?.updateCardLayout?.setVisibility(
                        View.VISIBLE
                    )
                    else binding?.updateCardLayout?.setVisibility(View.GONE)

                    binding?.removeCardLayout?.setVisibility(View.GONE)
                    binding?.subscribeLayout?.setVisibility(View.GONE)
                    binding?.seePlansLayout?.setVisibility(View.VISIBLE)
                    binding?.cancelSubscriptionLayout?.setVisibility(View.VISIBLE)
                    binding?.renewSubscriptionLayout?.setVisibility(View.GONE)
                }

                // Used for status 0 with method type PM, PY or MFT while the end time is still in
                // the future.
                ShowType.CANCELED -> {
                    binding?.planTitle?.setText(R.string.current_plan)
                    // Type and price are hidden, so only the description under the plan title
                    // remains.
                    binding?.type?.setVisibility(View.GONE)
                    binding?.price?.setVisibility(View.GONE)
                    binding?.msg01?.setVisibility(View.GONE)
                    // A smaller top margin than the plan states, because the type and price rows
                    // above it are gone.
                    _layoutParams = binding?.msg02?.getLayoutParams() as? LinearLayoutCompat.LayoutParams

                    if (_layoutParams != null) {
                        getContext()?.let {
                            _layoutParams.topMargin = it.getResources().getDimensionPixelSize(R.dimen.margin_4)
                        }
                        binding?.msg02?.requestLayout()
                    }

                    // Falls back to the subscription_msg09 text when the server gives no
                    // description.
                    val __planDescription: String? = _apiData?.planDescription

                    if (!__planDescription.isNullOrEmpty()) binding?.msg02?.setText(__planDescription)
                    else binding?.msg02?.setText(R.string.subscription_msg09)

                    // Larger and darker than in the active states, since it is now the main line.
                    binding?.msg02?.setTextSize(17f)
                    getContext()?.let {
                        binding?.msg02?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.dark_grey_2f3031
                            )
                        )
                    }

                    binding?.activationLayout?.setVisibility(View.GONE)
                    binding?.activeSinceLayout?.setVisibility(View.VISIBLE)

                    val __startTime: Long? = _apiData?.startTimeMillis

                    if (__startTime != null) {
                        try {
                            binding?.activeSince?.setText(
                                Instant.ofEpochMilli(__startTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    binding?.firstPaymentLayout?.setVisibility(View.GONE)
                    binding?.renewsOnLayout?.setVisibility(View.GONE)
                    // The expiry row is always visible here, but it gets a date only when
                    // endTimeMillis is present.
                    binding?.expiresOnLayout?.setVisibility(View.VISIBLE)

                    val __endTime: Long? = _apiData?.endTimeMillis

                    if (__endTime != null) {
                        try {
                            binding?.expiresOn?.setText(
                                Instant.ofEpochMilli(__endTime)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "MM/dd/yyyy",
                                            Locale.ENGLISH
                                        )
                                    )
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    val ___cardLast4: String? = _apiData?.cardLast4

                    if (!___cardLast4.isNullOrEmpty()) {
                        binding?.creditCardLayout?.setVisibility(View.VISIBLE)
                        setCreditCardNumber(_apiData?.cardLast4)

                        binding?.creditCardImg?.apply {
                            try {
                                GlideApp.with(this)
                                    .clear(this)

                                GlideApp.with(this)
                                    .load(_apiData?.cardBrandLogoUrl)
                                    .apply(
                                        RequestOptions.placeholderOf(R.drawable.payment_universal)
                                    )
                                    .into(this)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    } else binding?.creditCardLayout?.setVisibility(View.GONE)

                    // In this state a stored card can be removed but not updated.
                    binding?.updateCardLayout?.setVisibility(View.GONE)

                    val ____cardLast4: String? = _apiData?.cardLast4

                    if (!____cardLast4.isNullOrEmpty()) binding?.removeCardLayout?.setVisibility(
                        View.VISIBLE
                    )
                    else binding?.removeCardLayout?.setVisibility(View.GONE)

                    binding?.subscribeLayout?.setVisibility(View.GONE)
                    binding?.seePlansLayout?.setVisibility(View.VISIBLE)
                    // Cancel is hidden. Renew is offered only when a card is on file, which gives
                    // the renew request a card to charge.
                    binding?.cancelSubscriptionLayout?.setVisibility(View.GONE)

                    val _cardLast4: String? = _apiData?.cardLast4

                    if (!_cardLast4.isNullOrEmpty()) binding?.renewSubscriptionLayout?.setVisibility(
                        View.VISIBLE
                    )
                    else binding?.renewSubscriptionLayout?.setVisibility(View.GONE)
                }

                // Used whenever getShowType finds no active, cancelled-but-running, exclusive or
                // trial state, including when the data is null.
                ShowType.EXPIRED -> {
                    binding?.planTitle?.setText(R.string.no_active_plan)
                    binding?.type?.setVisibility(View.GONE)
                    binding?.price?.setVisibility(View.GONE)
                    binding?.msg01?.setVisibility(View.GONE)
                    _layoutParams = binding?.msg02?.getLayoutParams() as? LinearLayoutCompat.LayoutParams

                    if (_layoutParams != null) {
                        getContext()?.let {
                            _layoutParams.topMargin = it.getResources().getDimensionPixelSize(R.dimen.margin_4)
                        }
                        binding?.msg02?.requestLayout()
                    }

                    // A fixed not_subscribed_msg is used; the server's description is ignored
                    // here.
                    binding?.msg02?.setText(R.string.not_subscribed_msg)
                    binding?.msg02?.setTextSize(17f)
                    getContext()?.let {
                        binding?.msg02?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.dark_grey_2f3031
                            )
                        )
                    }

                    // No date rows appear in this state.
                    binding?.activationLayout?.setVisibility(View.GONE)
                    binding?.activeSinceLayout?.setVisibility(View.GONE)
                    binding?.firstPaymentLayout?.setVisibility(View.GONE)
                    binding?.renewsOnLayout?.setVisibility(View.GONE)
                    binding?.expiresOnLayout?.setVisibility(View.GONE)

                    val ___cardLast4: String? = _apiData?.cardLast4

                    if (!___cardLast4.isNullOrEmpty()) {
                        binding?.creditCardLayout?.setVisibility(View.VISIBLE)
                        setCreditCardNumber(_apiData?.cardLast4)

                        binding?.creditCardImg?.apply {
                            try {
                                GlideApp.with(this)
                                    .clear(this)

                                GlideApp.with(this)
                                    .load(_apiData?.cardBrandLogoUrl)
                                    .apply(
                                        RequestOptions.placeholderOf(R.drawable.payment_universal)
                                    )
                                    .into(this)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    } else binding?.creditCardLayout?.setVisibility(View.GONE)

                    binding?.updateCardLayout?.setVisibility(View.GONE)

                    val __cardLast4: String? = _apiData?.cardLast4

                    if (!__cardLast4.isNullOrEmpty()) binding?.removeCardLayout?.setVisibility(
                        View.VISIBLE
                    )
                    else binding?.removeCardLayout?.setVisibility(View.GONE)

                    // Subscribe to the paywall replaces see-plans, and cancel and renew are both
                    // hidden.
                    binding?.subscribeLayout?.setVisibility(View.VISIBLE)
                    binding?.seePlansLayout?.setVisibility(View.GONE)
                    binding?.cancelSubscriptionLayout?.setVisibility(View.GONE)
                    binding?.renewSubscriptionLayout?.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Shows the last-four string exactly as received.
     */
    private fun setCreditCardNumber(cardLast4Str: String?) {
        binding?.creditCard?.setText(cardLast4Str)
    }

    // Pads the title on both sides so it stays centered between the back and help views.
    private val backAndHelpOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Reads both margins and measured widths on each layout pass, so the padding follows
            // later size changes of back or help.
            override fun onGlobalLayout() {
                val _backMarginStart: Int = ((binding?.back?.getLayoutParams() as? ConstraintLayout.LayoutParams)?.marginStart) ?: 0
                val _backWidth: Int = binding?.back?.getMeasuredWidth() ?: 0
                val _helpMarginEnd: Int = ((binding?.help?.getLayoutParams() as? ConstraintLayout.LayoutParams)?.marginEnd) ?: 0
                val _helpWidth: Int = binding?.help?.getMeasuredWidth() ?: 0

                // Before the first measure the widths are 0, and margins that cannot be read count
                // as 0. Any zero or negative value skips this pass rather than padding with
                // partial numbers.
                if (_backMarginStart <= 0) return
                if (_backWidth <= 0) return
                if (_helpMarginEnd <= 0) return
                if (_helpWidth <= 0) return

                // The larger side wins and is applied to both sides to keep the title centered.
                // For example, back margin 16 and width 40 give 56, help margin 12 and width 48
                // give 60, so both paddings become 60.
                val _padding: Int = max((_backMarginStart + _backWidth), (_helpMarginEnd + _helpWidth))

                binding?.title?.setPadding(_padding, 0, _padding, 0)
            }
        }

    /**
     * Fetches the plan list, then launches a main-thread block with the list and this fragment. A
     * missing context or an empty account number returns before the loading dialog appears.
     */
    private fun showSubscriptionPlansDialog() {
        // Any earlier plans dialog is dismissed first, so repeated taps do not stack dialogs.
        cancelSubscriptionPlansDialog()
        val _context: Context = getContext() ?: return
        val serialNumber: String = Global.getLoginAccountNo() ?: return

        if (serialNumber.isEmpty()) return

        val _langCode: String = _context.getString(R.string.api_lang_code)

        val _requestBodyData: GetSubscriptionPlansApiData.RequestBodyData =
            GetSubscriptionPlansApiData.RequestBodyData(serialNumber, _langCode)

        // The loading dialog stays up until onResponse or onFailure closes it.
        activity?.showLoadDialog()

        Execute.getInstance().getSubscriptionPlans(_requestBodyData, object :
            Callback<GetSubscriptionPlansApiData.ResponseData> {
            override fun onResponse(
                call: Call<GetSubscriptionPlansApiData.ResponseData?>,
                response: Response<GetSubscriptionPlansApiData.ResponseData?>
            ) {
                activity?.cancelLoadDialog()

                val _sysResponseData = response.body()
                    ?.sysResponseData
                val _code: String? = response.body()?.sysResponseMessage?.code

                // Needs both code "1" and a non-empty plan list. A success code with an empty list
                // falls to the failure dialog.
                if ("1" == _code && !_sysResponseData.isNullOrEmpty()) {
                    // The block runs in the fragment's lifecycle scope, so it is dropped if the
                    // fragment is destroyed first.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = SubscriptionSettingsFragmentShowSubscriptionPlansDialogOnResponseClosure1x1(
                            _sysResponseData,
                            this@SubscriptionSettingsFragment
                        )
                    )
                } else {
                    // One failure message covers every non-success case here, with no separate
                    // handling of "1504" or other codes.
                    activity.showBaseDialog(
                        _context.getString(R.string.get_subscription_plans_failed),
                        _context.getString(R.string.confirm),
                        null
                    )
                }
            }

            // Logs the error, closes the loading dialog and shows the network error dialog, as
            // every request in this screen does.
            override fun onFailure(
                call: Call<GetSubscriptionPlansApiData.ResponseData?>,
                t: Throwable
            ) {
                Timber.e(t)
                activity?.cancelLoadDialog()

                activity.showCustomOneBtnDialog(
                    null,
                    activity.getString(R.string.network_exception),
                    activity.getString(R.string.confirm),
                    null
                )
            }
        })
    }

    /**
     * Does nothing unless the dialog is currently attached.
     */
    private fun cancelSubscriptionPlansDialog() {
        val _dialog: SubscriptionPlansDialog? = subscriptionPlansDialog

        if (_dialog != null && _dialog.isAdded()) {
            // After onSaveInstanceState a plain dismiss throws, so the dialog is dismissed
            // allowing state loss instead.
            if (_dialog.isStateSaved()) _dialog.dismissAllowingStateLoss()
            else _dialog.dismiss()
        }
    }

    /**
     * Reloads the account's subscription record and redraws the screen. It runs on each later
     * onStart and after successful cancel, remove and renew calls.
     */
    private fun callApiGetUserSubscriptionPlan() {
        val _context: Context = getContext() ?: return
        val _serialNumber: String? = Global.getLoginAccountNo()

        // Without an account number nothing is sent and the screen keeps its current state.
        if (!_serialNumber.isNullOrEmpty()) {
            val _langCode: String = _context.getString(R.string.api_lang_code)

            val _requestBodyData: GetUserSubscriptionPlanApiData.RequestBodyData =
                GetUserSubscriptionPlanApiData.RequestBodyData(
                _serialNumber,
                _langCode
            )

            // The loading dialog blocks other actions until the reply or failure callback closes
            // it.
            activity.showLoadDialog()

            Execute.getInstance().getUserSubscriptionPlan(_requestBodyData, object :
                Callback<GetUserSubscriptionPlanApiData.ResponseData> {
                override fun onResponse(
                    call: Call<GetUserSubscriptionPlanApiData.ResponseData?>,
                    response: Response<GetUserSubscriptionPlanApiData.ResponseData?>
                ) {
                    activity.cancelLoadDialog()

                    val _responseData: GetUserSubscriptionPlanApiData.ResponseData? = response.body()
                    val _sysResponseData: SysResponseData? = _responseData?.sysResponseData
                    val _code: String? = _responseData?.sysResponseMessage?.code

                    // TextUtils.equals accepts a null code, so a missing body falls to the failure
                    // dialog.
                    if (TextUtils.equals(_code, "1")) {
                        // showType and apiData are both replaced before setView reads them. A
                        // success reply with no record yields EXPIRED and a null apiData.
                        showType = getShowType(_sysResponseData)
                        apiData = _sysResponseData
                        setView()
                    } else activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.get_subscription_failed),
                        activity.getString(R.string.confirm),
                        null
                    )
                }

                // On a transport failure the previous showType and apiData remain, so the screen
                // keeps showing the old state.
                override fun onFailure(
                    call: Call<GetUserSubscriptionPlanApiData.ResponseData?>,
                    t: Throwable
                ) {
                    Timber.e(t)
                    activity.cancelLoadDialog()

                    activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.network_exception),
                        activity.getString(R.string.confirm),
                        null
                    )
                }
            })
        }
    }

    /**
     * Cancels the subscription named by apiData's userSubscriptionId, then redraws on success.
     */
    private fun cancelUserSubscriptionPlan() {
        val _context: Context = getContext() ?: return

        val _serialNumber: String? = Global.getLoginAccountNo()
        val _userSubscriptionId: String? = apiData?.userSubscriptionId

        // Returns silently when either id is missing, before the loading dialog appears.
        if (!_serialNumber.isNullOrEmpty() && !_userSubscriptionId.isNullOrEmpty()) {
            val _langCode: String = _context.getString(R.string.api_lang_code)

            val _requestBodyData: CancelUserSubscriptionPlanApiData.RequestBodyData =
                CancelUserSubscriptionPlanApiData.RequestBodyData(
                _serialNumber,
                _langCode,
                _userSubscriptionId
            )

            activity.showLoadDialog()

            Execute.getInstance().cancelUserSubscriptionPlan(_requestBodyData, object :
                Callback<CancelUserSubscriptionPlanApiData.ResponseData> {
                override fun onResponse(
                    call: Call<CancelUserSubscriptionPlanApiData.ResponseData?>,
                    response: Response<CancelUserSubscriptionPlanApiData.ResponseData?>
                ) {
                    activity.cancelLoadDialog()

                    val _responseData: CancelUserSubscriptionPlanApiData.ResponseData? = response.body()
                    val _sysResponseMessage: SysResponseMessage? =
                        _responseData?.sysResponseMessage
                    val _code: String? = _sysResponseMessage?.code

                    // Success reloads the record rather than patching apiData, so showType is
                    // computed again by getShowType. Code "1504" shows transaction_error, and any
                    // other code shows cancel_subscription_failed.
                    if ("1" == _code) {
                        callApiGetUserSubscriptionPlan()
                    } else if ("1504" == response.body()?.sysResponseMessage?.code) activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.transaction_error),
                        activity.getString(R.string.ok),
                        null
                    )
                    else activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.cancel_subscription_failed),
                        activity.getString(R.string.ok),
                        null
                    )
                }

                override fun onFailure(
                    call: Call<CancelUserSubscriptionPlanApiData.ResponseData?>,
                    t: Throwable
                ) {
                    Timber.e(t)
                    activity.cancelLoadDialog()

                    activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.network_exception),
                        activity.getString(R.string.confirm),
                        null
                    )
                }
            })
        }
    }

    /**
     * Removes the stored payment method for the current subscription with no confirmation step.
     */
    private fun deletePaymentMethod() {
        val _context: Context = getContext() ?: return

        val _serialNumber: String? = Global.getLoginAccountNo()
        val _userSubscriptionId: String? = apiData?.userSubscriptionId

        if (!_serialNumber.isNullOrEmpty() && !_userSubscriptionId.isNullOrEmpty()) {
            val _langCode: String = _context.getString(R.string.api_lang_code)

            val _requestBodyData: DeletePaymentMathodApiData.RequestBodyData =
                DeletePaymentMathodApiData.RequestBodyData(
                _serialNumber,
                _langCode,
                _userSubscriptionId
            )

            activity.showLoadDialog()

            Execute.getInstance().deletePaymentMathod(_requestBodyData, object :
                Callback<DeletePaymentMathodApiData.ResponseData> {
                override fun onResponse(
                    call: Call<DeletePaymentMathodApiData.ResponseData?>,
                    response: Response<DeletePaymentMathodApiData.ResponseData?>
                ) {
                    activity.cancelLoadDialog()

                    val _responseData: DeletePaymentMathodApiData.ResponseData? = response.body()
                    val _sysResponseMessage: SysResponseMessage? =
                        _responseData?.sysResponseMessage
                    val _code: String? = _sysResponseMessage?.code

                    // Success reloads the record. Code "1504" shows transaction_error, code "1508"
                    // shows the message that unsubscribing must come first, and anything else
                    // shows remove_card_failed.
                    if ("1" == _code) {
                        callApiGetUserSubscriptionPlan()
                    } else if ("1504" == response.body()?.sysResponseMessage?.code) activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.transaction_error),
                        activity.getString(R.string.ok),
                        null
                    )
                    else if ("1508" == response.body()?.sysResponseMessage?.code) activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.unsubscription_should_be_done_before_the_action),
                        activity.getString(R.string.ok),
                        null
                    )
                    else activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.remove_card_failed),
                        activity.getString(R.string.ok),
                        null
                    )
                }

                override fun onFailure(
                    call: Call<DeletePaymentMathodApiData.ResponseData?>,
                    t: Throwable
                ) {
                    Timber.e(t)
                    activity.cancelLoadDialog()

                    activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.network_exception),
                        activity.getString(R.string.confirm),
                        null
                    )
                }
            })
        }
    }

    /**
     * Follows the same dismiss rules as cancelSubscriptionPlansDialog, for the card-update dialog.
     */
    private fun cancelSubscriptionUpdateCardDialog() {
        val _dialog: SubscriptionUpdateCardDialog? = subscriptionUpdateCardDialog

        if (_dialog != null && _dialog.isAdded()) {
            if (_dialog.isStateSaved()) _dialog.dismissAllowingStateLoss()
            else _dialog.dismiss()
        }
    }

    /**
     * Renews the current subscription. The server either renews it directly or answers with a
     * payment link to open.
     */
    private fun callApiReDoUserSubscriptionPlan() {
        val _context: Context = getContext() ?: return

        val _serialNumber: String? = Global.getLoginAccountNo()
        val _userSubscriptionId: String? = apiData?.userSubscriptionId

        if (!_serialNumber.isNullOrEmpty() && !_userSubscriptionId.isNullOrEmpty()) {
            val _langCode: String = _context.getString(R.string.api_lang_code)

            val _requestBodyData: ReDoUserSubscriptionPlanApiData.RequestBodyData =
                ReDoUserSubscriptionPlanApiData.RequestBodyData(
                _serialNumber,
                _langCode,
                _userSubscriptionId
            )

            activity.showLoadDialog()

            Execute.getInstance().reDoUserSubscriptionPlan(_requestBodyData, object :
                Callback<ReDoUserSubscriptionPlanApiData.ResponseData> {
                override fun onResponse(
                    call: Call<ReDoUserSubscriptionPlanApiData.ResponseData?>,
                    response: Response<ReDoUserSubscriptionPlanApiData.ResponseData?>
                ) {
                    activity.cancelLoadDialog()

                    val _responseData: ReDoUserSubscriptionPlanApiData.ResponseData? = response.body()
                    val _code: String? = _responseData?.sysResponseMessage?.code
                    val _paymentLink: String? =
                        _responseData?.sysResponseData?.paymentLinkUrl

                    // Checked in order. Code "1" with isCanRenew true reloads the record.
                    // Otherwise code "1" with an http or https paymentLinkUrl opens the pay page,
                    // and code "1" with neither falls through to renew_subscription_failed.
                    if ("1" == _code && _responseData?.sysResponseData?.isCanRenew == true) {
                        callApiGetUserSubscriptionPlan()
                    } else if ("1" == _code && URLUtil.isNetworkUrl(_paymentLink) && !_paymentLink.isNullOrEmpty()) {
                        // As with the card update, the page change is queued on the root view and
                        // skipped when the binding is null.
                        binding?.root?.post(Runnable {
                            activity
                                .changeFragmentManager
                                .changePage(SubscriptionPayWebFragment.newInstance(_paymentLink))
                        })
                    } else if ("1504" == response.body()?.sysResponseMessage?.code) activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.transaction_error),
                        activity.getString(R.string.ok),
                        null
                    )
                    else if ("1508" == response.body()?.sysResponseMessage?.code) activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.unsubscription_should_be_done_before_the_action),
                        activity.getString(R.string.ok),
                        null
                    )
                    else if ("1509" == _responseData?.sysResponseMessage?.code) activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.no_credit_card_found),
                        activity.getString(R.string.ok),
                        null
                    )
                    else activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.renew_subscription_failed),
                        activity.getString(R.string.ok),
                        null
                    )
                }

                override fun onFailure(
                    call: Call<ReDoUserSubscriptionPlanApiData.ResponseData?>,
                    t: Throwable
                ) {
                    Timber.e(t)
                    activity.cancelLoadDialog()

                    activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.network_exception),
                        activity.getString(R.string.confirm),
                        null
                    )
                }
            })
        }
    }

    /**
     * All three overrides answer the base class's queries with false for this screen.
     */
    override fun isNotAddToBackStack(): Boolean = false

    override fun isHaveBottomTabBar(): Boolean = false

    override fun isNotAnimations(): Boolean = false

    /**
     * The six display states getShowType can return. Each maps to exactly one branch of setView.
     */
    enum class ShowType {
        EXCLUSIVE,
        TRIAL_30_DAY,
        YEARLY,
        MONTHLY,
        CANCELED,
        EXPIRED
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val API_DATA: String = "API_DATA"
        private const val KEY_SHOW_TYPE: String = "SHOW_TYPE"

        /**
         * Stores the computed ShowType and, when the record is not null, its Gson JSON. onCreate
         * parses these back, so the record must round-trip through Gson.
         */
        @JvmStatic
        fun newInstance(apiData: SysResponseData?): SubscriptionSettingsFragment {
            val _fragment = SubscriptionSettingsFragment()
            val _args = Bundle()
            // The show type is computed once here from the given record; only a successful reload
            // computes it again.
            _args.putSerializable(KEY_SHOW_TYPE, getShowType(apiData))
            if (apiData != null) _args.putString(API_DATA, Gson().toJson(apiData))
            _fragment.setArguments(_args)
            return _fragment
        }

        /**
         * Maps a subscription record to a display state. The rules are tried in order and the
         * first match wins.
         */
        @JvmStatic
        @Synchronized
        fun getShowType(sysResponseData: SysResponseData?): ShowType {
            // Default when no rule matches, for example a record with a null status and a null
            // method type.
            var _showType: ShowType = ShowType.EXPIRED
            val _subscriptionStatus: Int? = sysResponseData?.subscriptionStatus
            val _apiSubscriptionMethodType: ApiSubscriptionMethodType? =
                sysResponseData?.getApiSubscriptionMethodType()
            val _endTimeMillis: Long? = sysResponseData?.endTimeMillis

            // Traces: status 1 with PM gives MONTHLY, and status 1 with PY gives YEARLY. Status 0
            // with PM, PY or MFT and a future endTimeMillis gives CANCELED; the same with a past
            // or null end time gives EXPIRED. Status -1 or 2, or null data, gives EXPIRED. Status
            // 1 with MM or MSN gives EXCLUSIVE. Any remaining record with method MFT, such as
            // status 1 or status 3, gives TRIAL_30_DAY.
            if (Objects.equal(_subscriptionStatus, 1) && Objects.equal(
                    _apiSubscriptionMethodType,
                    ApiSubscriptionMethodType.PM
                )
            ) _showType = ShowType.MONTHLY
            else if (Objects.equal(_subscriptionStatus, 1) && Objects.equal(
                    _apiSubscriptionMethodType,
                    ApiSubscriptionMethodType.PY
                )
            ) _showType = ShowType.YEARLY
            else if (Objects.equal(_subscriptionStatus, 0) && (Objects.equal(
                    _apiSubscriptionMethodType,
                    ApiSubscriptionMethodType.PM
                ) || Objects.equal(_apiSubscriptionMethodType, ApiSubscriptionMethodType.PY) || Objects.equal(
                    _apiSubscriptionMethodType,
                    ApiSubscriptionMethodType.MFT
                )) && _endTimeMillis != null && System.currentTimeMillis() < _endTimeMillis
            ) _showType = ShowType.CANCELED
            else if (Objects.equal(_subscriptionStatus, 0)) _showType = ShowType.EXPIRED
            else if (Objects.equal(_subscriptionStatus, -1)) _showType = ShowType.EXPIRED
            else if (null == sysResponseData) _showType = ShowType.EXPIRED
            else if (Objects.equal(_subscriptionStatus, 2)) _showType = ShowType.EXPIRED
            else if ((Objects.equal(_apiSubscriptionMethodType, ApiSubscriptionMethodType.MM) || Objects.equal(
                    _apiSubscriptionMethodType,
                    ApiSubscriptionMethodType.MSN
                )) && Objects.equal(_subscriptionStatus, 1)
            ) _showType = ShowType.EXCLUSIVE
            else if (Objects.equal(
                    _apiSubscriptionMethodType,
                    ApiSubscriptionMethodType.MFT
                )
            ) _showType = ShowType.TRIAL_30_DAY

            // Never null: every path leaves one of the six values.
            return _showType
        }
    }
}
