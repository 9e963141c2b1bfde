/*
 * Shows a bottom sheet that lists the subscription plans handed to newInstance. The list goes into
 * the fragment arguments as a JSON string, and onCreate parses it back into dataList.
 * onViewCreated then wires the two buttons and calls initRecyclerView before
 * setDataToRecyclerView, so an adapter exists when the list is submitted. The close and gotIt
 * buttons both dismiss the sheet through the same code, and the sheet opens fully expanded.
 */
package com.pelnelio.sole_v2.dialog.subscription

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.subscription.SubscriptionPlansAdapter
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.databinding.DialogSubscriptionPlansBinding
import timber.log.Timber

class SubscriptionPlansDialog: BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Kept across onCreateView calls, so a later call returns the same view instead of inflating a
     * new one.
     */
    private var binding: DialogSubscriptionPlansBinding? = null

    companion object {
        private const val KEY_DATA_LIST: String = "KEY_DATA_LIST"

        fun newInstance(dataList: List<GetSubscriptionPlansApiData.ResponseData.SysResponseData>): SubscriptionPlansDialog {
            val f = SubscriptionPlansDialog()

            val bundle = Bundle()
            // Storing the list as a string in the arguments Bundle lets the framework restore it
            // when it recreates the fragment, because arguments are kept with the fragment.
            bundle.putString(KEY_DATA_LIST, Gson().toJson(dataList))
            f.arguments = bundle
            return f
        }
    }

    /**
     * Assigned only when the argument string is non-empty and parses without an exception.
     */
    private lateinit var dataList: List<GetSubscriptionPlansApiData.ResponseData.SysResponseData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme02)

        arguments?.getString(KEY_DATA_LIST)?.let {
            if (it.isNotEmpty()) {
                // A TypeToken subclass keeps the generic element type, which is erased at runtime,
                // so Gson can build SysResponseData items rather than plain maps.
                val type = object : TypeToken<ArrayList<GetSubscriptionPlansApiData.ResponseData.SysResponseData>>() {}.type
                try {
                    dataList = Gson().fromJson<List<GetSubscriptionPlansApiData.ResponseData.SysResponseData>>(it, type)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) binding = DialogSubscriptionPlansBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.close?.setOnClickListener(this)
        binding?.gotIt?.setOnClickListener(this)
        
        initRecyclerView()
        setDataToRecyclerView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            // Forces the full height at once instead of the collapsed peek height.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                // Calling dismiss after the state is saved throws IllegalStateException, so the
                // state-loss variant is used in that case.
                if (isStateSaved) {
                    dismissAllowingStateLoss()
                } else {
                    dismiss()
                }
            }
            // Sends the tap through the close handler so both buttons take the same dismissal
            // path.
            R.id.gotIt -> binding?.close?.performClick()
            else -> {}
        }
    }

    private fun initRecyclerView() {
        // Returns without setup when the fragment is not attached to a context.
        val context = context ?: return

        // Each check in this method skips work already done, so a reused binding keeps its layout
        // manager, divider and adapter.
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            // The list itself doesn't scroll; the bottom sheet handles scrolling
            binding?.recyclerView?.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
        }

        // Adds the divider only when none exists; without this check, repeated setup would add
        // another gap each time.
        if (binding?.recyclerView?.itemDecorationCount ?:0 <= 0) {
            binding?.recyclerView?.addItemDecoration(
                MaterialDividerItemDecoration(
                    context, MaterialDividerItemDecoration.VERTICAL
                ).apply {
                    // The divider is transparent and 16dp thick, so it works as spacing between
                    // cards; isLastItemDecorated adds the same gap after the last card.
                    setDividerColorResource(context, android.R.color.transparent)
                    isLastItemDecorated = true
                    dividerThickness = context.resources.getDimensionPixelSize(R.dimen.margin_16)
                }
            )
        }

        if (binding?.recyclerView?.adapter !is SubscriptionPlansAdapter) {
            // The adapter receives the dialog itself as its constructor argument.
            val adapter = SubscriptionPlansAdapter(this@SubscriptionPlansDialog)
            binding?.recyclerView?.adapter = adapter
        }

        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
    }

    private fun setDataToRecyclerView() {
        val adapter = binding?.recyclerView?.adapter
        // Submits the list only when the adapter is a SubscriptionPlansAdapter, which
        // initRecyclerView installs.
        if (adapter is SubscriptionPlansAdapter) {
            adapter.submitList(dataList)
        }
    }

}
