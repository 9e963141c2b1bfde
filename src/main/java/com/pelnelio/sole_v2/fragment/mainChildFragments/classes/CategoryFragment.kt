/*
 * Shows one class category as a header plus a paged list of its classes, and loads further pages
 * as the user scrolls. onCreate parses the category JSON from the arguments and takes its code as
 * classesTypeNow. onCreateView reuses the existing binding. initViews then wires clicks and
 * scrolling, fills the header, prepares the RecyclerView and requests page 1. getClassesList posts
 * one request at a time, using apiGetClassListCall as an in-flight lock. On success it passes the
 * items to setRecycleView and advances page, and a scroll to the bottom requests the next page.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.classes.CategoryAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.data.classes.GetClassListApiData
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.databinding.FragmentCategoryBinding
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesFilterFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

public class CategoryFragment: ChildBaseFragment(), View.OnClickListener{

    companion object {
        const val KEY_JSON_STRING = "KEY_JSON_STRING"
        /**
         * The JSON string is stored under KEY_JSON_STRING so that onCreate can read it back from
         * arguments after the fragment is re-created.
         */
        fun newInstance(jsonString: String): CategoryFragment {
            val fragment = CategoryFragment()
            val bundle = Bundle()
            bundle.putString(KEY_JSON_STRING, jsonString)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * True only when onCreateView inflated a fresh binding, and false when it returned the
     * retained one.
     */
    private var isCreateBinding: Boolean = false
    //UI
    private var binding: FragmentCategoryBinding? = null
    //Date
    private var classTypeListData: GetClassTypeListApiData.ClassTypeListData? = null

    /**
     * Non-null while a class-list request is pending, so repeated bottom-of-scroll events cannot
     * stack requests; both callbacks reset it to null.
     */
    private var apiGetClassListCall: Call<GetClassListApiData.ResponseData>? = null
    //目前分類代碼
    private var classesTypeNow = "T"

    //頁數 首次默認選第一頁
    private var page = 1

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            val string = bundle.getString(KEY_JSON_STRING)
            if (string != null && string.isNotEmpty()) {
                try {
                    // If parsing throws, the exception is logged and classTypeListData stays null,
                    // so the header texts are set to null.
                    classTypeListData = Gson().fromJson(string, GetClassTypeListApiData.ClassTypeListData::class.java)
                    // classesTypeNow keeps its default "T" unless the parsed category carries a
                    // non-null code.
                    classTypeListData!!.code?.let { classesTypeNow = it }
                } catch (tr: Exception) {
                    Timber.e(tr)
                }
            }
        }
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //創建Binding之前 先確認舊Binding是否已創建
        if (binding != null) {
            //舊Binding已創建的情況下 要先把舊Binding往上歸還給parentView
            var vp: ViewParent? = null
            var vg: ViewGroup? = null
            // The binding outlives the view, so its root may still be attached to the previous
            // container; it must be detached first, or adding it to a new parent fails because a
            // view can have only one parent.
            if (binding!!.root.parent != null) {
                if (binding!!.root.parent is ViewGroup) {
                    vp = binding!!.root.parent
                    vg = vp as ViewGroup
                }
            }

            if (vp != null) {
                // Ending any pending transition on the old parent lets removeView detach the root
                // immediately.
                vg!!.endViewTransition(binding!!.root)
                vg.removeView(binding!!.root)
            }
        }

        if (binding == null) {
            // attachToRoot is false because the fragment system attaches the returned root itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override
    fun onStart() {
        super.onStart()

        // Starts in the same icon state the scroll listener uses when the page is at the top.
        activity.setStatusBarIcon(false)
    }

    override
    fun onResume() {
        super.onResume()

    }

    override
    fun onDestroy() {
        super.onDestroy()

    }

    override
    fun initViews() {
        //設置狀態列高度
        setStatusBarViewHeight(binding!!.statusBarHeight)
        setStatusBarViewHeight(binding!!.statusBarHeight02)
        // Everything below runs only when isFirstCreate is set, so a reused binding keeps its
        // listeners, list contents and page.
        if (isFirstCreate) {
            //初始化點擊監聽
            binding?.back?.setOnClickListener(this)
            binding?.back02?.setOnClickListener(this)
            binding?.LLFilters?.setOnClickListener(this)
            //初始化滑動監聽
            binding?.scrollView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                //如果 Y軸 是處於最頂端
                if (scrollY == 0) {
                    //回復透明模式
                    activity.setStatusBarIcon(false)
                    //隱藏 上方假效果
                    binding?.tobBar?.visibility = View.GONE
                    //隱藏 狀態列假白底
                    binding?.statusBarHeight?.visibility = View.GONE

                } else {
                    //狀態列icon改黑色
                    activity.setStatusBarIcon(true)
                    //顯示 上方假效果
                    binding?.tobBar?.visibility = View.VISIBLE
                    //顯示 狀態列假白底
                    binding?.statusBarHeight?.visibility = View.VISIBLE
                    //判斷是否滑動到最底部拉 去讀取下一頁
                    if (binding?.scrollView?.canScrollVertically(1) == false) {
                        // Reached only when scrollY is non-zero and the view cannot scroll further
                        // down. isInit is false, so no load dialog is shown, and a duplicate
                        // trigger is dropped by the apiGetClassListCall guard.
                        getClassesList(classesTypeNow, false)
                    }
                }
            }

            initTopImgAndText()

            initRecyclerView()

            //清空之前的資料 重新讀取第一頁
            page = 1
            // An empty list is submitted so that items from an earlier load are cleared before
            // page 1 arrives.
            setRecycleView(listOf(),true)
            //讀取目前分類
            apiGetClassListCall = null
            // The lock is cleared first so that the guard in getClassesList cannot block this
            // initial request.
            getClassesList(classesTypeNow, true)
        }
    }


    private fun initTopImgAndText() {
        //初始化 Top 圖片文字描述
        binding?.let { binding ->
            binding.title.text = classTypeListData?.name
            binding.categoryTitle.text = classTypeListData?.name

            try {
                // Image-loading errors are caught and logged so the subtitle below is still filled
                // in.
                Glide
                    .with(binding.bg)
                    .load(classTypeListData?.backgroundUrl)
                    .into(binding.bg)
            } catch (tr: Exception) {
                Timber.e(tr)
            }

            binding.categorySubTitle.text = classTypeListData?.description
        }
    }

    private fun initRecyclerView() {
        binding?.let { binding ->
            val layoutManager = binding.recyclerView.layoutManager
            // A layout manager that is already a LinearLayoutManager is kept, and a new one is
            // created only otherwise.
            if (layoutManager !is LinearLayoutManager) {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }

            // With change animations off, items whose content changes are rebound in place without
            // the default cross-fade.
            val defaultItemAnimator = binding.recyclerView.itemAnimator as DefaultItemAnimator?
            defaultItemAnimator?.supportsChangeAnimations = false

            val adapter = binding.recyclerView.adapter
            // The adapter is created only once; a reused binding keeps the existing adapter and
            // its list.
            if (adapter !is CategoryAdapter) {
                binding.recyclerView.adapter = CategoryAdapter(this@CategoryFragment, object : OnItemClickListener {
                    override
                    fun onClick(pos: Int) {
                        val adapter1 = this@CategoryFragment.binding?.recyclerView?.adapter
                        if (adapter1 is CategoryAdapter) {
                            // The clicked item is read from currentList at the given position and
                            // serialised to JSON for ClassesContentFragment; items without a
                            // classId do not open a page.
                            val classDataStruct = adapter1.currentList[pos]
                            val jsonClassDataStruct = Gson().toJson(classDataStruct)
                            if (classDataStruct.classId != null) {
                                activity.changeFragmentManager.changePage(ClassesContentFragment.newInstance(
                                    classDataStruct.classId!!,
                                    jsonClassDataStruct,
                                    ClassesContentFragment.ComeInType.Init.toString())
                                )
                            }
                        }
                    }

                    override
                    // The two-argument click callback does nothing here.
                    fun onClick(pos: Int, string: String) {

                    }
                })
            }
        }
    }

    private fun setRecycleView(data: List<ClassesData>, isInit: Boolean) {
        // Without a RecyclerView adapter there is nothing to update, so the method returns.
        val adapter = binding?.recyclerView?.adapter ?: return
        if (isInit) {
            if (adapter is CategoryAdapter) {
                lifecycleScope.launch {
                    // withCreated runs the submission once the lifecycle is at least CREATED.
                    lifecycle.withCreated {
                        adapter.submitList(data)
                    }
                }
            }
        } else {
            // Later pages are handed, together with the adapter and this fragment, to
            // CategoryFragmentSetRecycleViewClosure2 inside lifecycleScope.
            lifecycleScope.launch(block = CategoryFragmentSetRecycleViewClosure2(adapter, data, this))
        }
    }

    override
    fun onClick(v: View?) {
        when (v?.id) {

            R.id.back, R.id.back02 -> {
                activity.onBackPressed()
            }

            R.id.LLFilters -> {
                // Opens the filter page with the current type code and the parsed category.
                activity?.changeFragmentManager?.changePage(ClassesFilterFragment.newInstance(classesTypeNow, null, classTypeListData))
            }
        }
    }


    /**
     * Returns without a request if there is no context or the fragment is hidden, detached or
     * being removed. It also returns if the login account number is null or empty, or if a call is
     * already pending. On success it increments page, so the first load sends page 1 and the next
     * bottom scroll sends page 2.
     */
    private fun getClassesList(classTypes: String, isInit: Boolean) {
        //判斷 context
        if (context == null) {
            return
        }
        //判斷 fragment是否正在顯示
        if (!isVisible) {
            return
        }
        //判斷 fragment是否已分離
        if (isDetached) {
            return
        }
        //判斷 fragment是否正在移除
        if (isRemoving) {
            return
        }

        //可進行api請求 拿到 loginAccountNo
        val loginAccountNo = Global.getLoginAccountNo() ?: return
        if (loginAccountNo.isEmpty()) {
            return
        }

        val apiLangCode = getString(R.string.api_lang_code)
        // The request is built before the pending-call check, so a skipped call only discards this
        // object.
        val reqBody = GetClassListApiData.RequestBodyData(loginAccountNo, classTypes, apiLangCode)
        //選擇 page
        reqBody.page = page

        // Only one request may be in flight, and every later call is dropped until a callback
        // clears the lock.
        if (apiGetClassListCall != null) return

        //首次載入時 blockUI, 讀取下一頁時不 blockUI
        if (isInit) {
            // Only the first load blocks the UI; next-page loads run silently.
            activity?.showLoadDialog()
        }

        apiGetClassListCall = Execute.getInstance().getClassList(reqBody, object: Callback<GetClassListApiData.ResponseData> {
            override
            fun onResponse(call: Call<GetClassListApiData.ResponseData>, response: Response<GetClassListApiData.ResponseData>) {
                // The lock is released before anything else so a later scroll can request again,
                // whatever the outcome.
                apiGetClassListCall = null
                activity?.cancelLoadDialog()

                val classesData = response.body()?.sysResponseData?.data
                val code = response.body()?.sysResponseMessage?.code
                // Success requires code "1" and non-null data. page advances only then, so a
                // failed page is requested again on the next scroll to the bottom.
                if (code == "1" && classesData != null) {
                    setRecycleView(classesData, isInit)
                    page++
                } else {
                    //顯示網路異常提示
                    activity.showCustomOneBtnDialog(
                        null,
                        activity.getString(R.string.network_exception),
                        activity.getString(R.string.confirm),
                        null
                    )
                }
            }

            override
            fun onFailure(call: Call<GetClassListApiData.ResponseData>, t: Throwable) {
                apiGetClassListCall = null
                Timber.e(t)
                //取消load圈圈
                activity?.cancelLoadDialog()
                // Failures are logged and reported with the same network-error dialog used for an
                // unsuccessful response.
                activity.showCustomOneBtnDialog(
                    null,
                    activity.getString(R.string.network_exception),
                    activity.getString(R.string.confirm),
                    null
                )
            }
        })
    }
    override
    /**
     * This page is shown without the bottom tab bar.
     */
    fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override
    /**
     * Returning false means the page is added to the back stack, so the back buttons return to the
     * previous page.
     */
    fun isNotAddToBackStack(): Boolean {
        return false
    }

    override
    /**
     * Page-change animations stay enabled for this fragment.
     */
    fun isNotAnimations(): Boolean {
        return false
    }





}
