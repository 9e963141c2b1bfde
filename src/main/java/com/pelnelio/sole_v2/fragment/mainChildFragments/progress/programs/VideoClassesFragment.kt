/*
 * Shows a list of video classes fetched from the server, grouped by class time. onCreateView keeps
 * one binding for the fragment's whole life and detaches its old root before returning it again.
 * initViews then wires the back button and pull-to-refresh, sets up the RecyclerView and makes the
 * first request. callApi shows a loading dialog; on a success code it passes the data to
 * setRecyclerViewData, which groups and sorts on an IO coroutine and submits the result to the
 * adapter. Any other outcome stops the refresh spinner and shows a network error dialog.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.videoClasses.VideoClassesAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.VideoClassesAdapterData
import com.pelnelio.sole_v2.data.videoClass.GetVideoClassSummaryApiData
import com.pelnelio.sole_v2.data.videoClass.VideoClassesData
import com.pelnelio.sole_v2.databinding.FragmentVideoClassesBinding
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/*
    影音教室
    顯示影音教室課表清單
* */
class VideoClassesFragment : ChildBaseFragment() {
	companion object {
		@JvmStatic
		fun newInstance() = VideoClassesFragment()
	}

	/**
	 * Never cleared here, so a recreated view reuses the same inflated layout and its adapter
	 * contents.
	 */
	var binding: FragmentVideoClassesBinding? = null


	/**
	 * 檢查是否為第一次建立 Binding
 	* */
	var isCreateBinding = false
		private set


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// A reused root may still be attached to the previous container, and adding a view that
		// already has a parent throws. So any pending transition is ended and the root is removed
		// before it is returned.
		binding?.let { binding ->
			val parent = if (binding.root.parent != null && binding.root.parent is ViewGroup) {
				binding.root.parent as ViewGroup
			} else {
				null
			}
			parent?.let {
				it.endViewTransition(this.binding!!.root)
				it.removeView(this.binding!!.root)
			}
		}

		if (binding == null) {
			binding = FragmentVideoClassesBinding.inflate(inflater, container!!, false)
			// True only on the call that actually inflated; a reused binding sets it back to
			// false.
			isCreateBinding = true
		} else {
			isCreateBinding = false
		}

		return binding!!.root
	}

	override fun initViews() {
		setStatusBarViewHeight(binding!!.statusBarHeight)

		binding?.back?.setOnClickListener(this)

		/* 下拉更新事件 */
		binding?.swipeRefreshLayout?.setOnRefreshListener {
			callApi()
		}

		initRecyclerView()
		callApi() // 一開始就需要 call api，並且是 下拉更新那邊跟 第一次載入這裡會使用到
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.back -> {
				activity.onBackPressed()
			}
		}
	}

	private fun initRecyclerView() {
		// Without a context, neither the layout manager nor the adapter can be set up, so the list
		// stays unconfigured.
		val context = this.context ?: return

		/* 檢查 LayoutManager */
		val layoutManager = binding?.recyclerView?.layoutManager

		// With a reused binding, these checks keep an existing manager and adapter, so the list
		// already shown is not replaced.
		if (layoutManager !is LinearLayoutManager) {
			binding?.recyclerView?.layoutManager = LinearLayoutManager(
				context,
				RecyclerView.VERTICAL,
				false
			)
		}

		/* 檢查 Adapter */
		val adapter = binding?.recyclerView?.adapter
		if (adapter !is VideoClassesAdapter) {
			binding?.recyclerView?.adapter = VideoClassesAdapter(this)
		}

		/* 關閉項目更新時的動畫 */
		(binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
	}

	/**
	 * 檢查是否有 BottomTabBar
 	* */
	override fun isHaveBottomTabBar(): Boolean {
		return false
	}

	/**
	 * 不需加入 FragmentStack 則回傳 true
 	* */
	override fun isNotAddToBackStack(): Boolean {
		return false
	}

	/**
	 * 是否不播放動畫
 	* */
	override fun isNotAnimations(): Boolean {
		return false
	}

	private fun callApi() {
		this.activity.showLoadDialog()

		Execute.getInstance().getVideoClassSummary(
			GetVideoClassSummaryApiData.RequestBodyData(),
			object : Callback<GetVideoClassSummaryApiData.ResponseData> {
				override fun onResponse(
					call: Call<GetVideoClassSummaryApiData.ResponseData>,
					response: Response<GetVideoClassSummaryApiData.ResponseData>
				) {
					// Only code "1" counts as success; a null body or missing message goes to the
					// error branch. A null data list becomes an empty list, which clears the
					// adapter.
					if (response.body()?.sysResponseMessage?.code == "1") {
						setRecyclerViewData(response.body()?.sysResponseData ?: emptyList())
					} else {
						this@VideoClassesFragment.binding?.swipeRefreshLayout?.isRefreshing = false
						this@VideoClassesFragment.activity.showCustomOneBtnDialog(
							title = null,
							message = this@VideoClassesFragment.activity.getString(R.string.network_exception),
							btnText = this@VideoClassesFragment.activity.getString(R.string.confirm),
							listener = null
						)
					}

					// Runs after both branches, so the loading dialog closes whatever the code.
					this@VideoClassesFragment.activity.cancelLoadDialog()
				}

				override fun onFailure(
					call: Call<GetVideoClassSummaryApiData.ResponseData>,
					t: Throwable
				) {
					Timber.e(t)

					this@VideoClassesFragment.binding?.swipeRefreshLayout?.isRefreshing = false

					this@VideoClassesFragment.activity.cancelLoadDialog()
					this@VideoClassesFragment.activity.showCustomOneBtnDialog(
						title = null,
						message = this@VideoClassesFragment.activity.getString(R.string.network_exception),
						btnText = this@VideoClassesFragment.activity.getString(R.string.confirm),
						listener = null
					)
				}
			}
		)
	}

	/**
	 * 依 classTime 分組排序後送入 Adapter
 	* */
	private fun setRecyclerViewData(list: List<VideoClassesData>) {

		lifecycleScope.launch(Dispatchers.IO) {
			val mainList = arrayListOf<VideoClassesAdapterData>()

			// Example: classTimes B, A, B, null give groups B(2 items) and A(1); the null group is
			// dropped, and sorting yields A then B.
			list.groupBy { it.classTime }.forEach {
				val key = it.key

				if (key != null) {
					mainList.add(
						VideoClassesAdapterData(
							classTime = key,
							list = it.value
						)
					)
				}
			}

			if (mainList.size > 1) {
				mainList.sortBy { it.classTime }
			}

			// Suspends until the lifecycle is at least CREATED and runs the block on the main
			// thread, where the adapter may be touched.
			whenCreated {
				val adapter = binding?.recyclerView?.adapter
				if (adapter !is VideoClassesAdapter) {
					return@whenCreated
				}

				// On success, the spinner is turned off only in this commit callback, after the
				// new list has been diffed and applied.
				adapter.submitList(mainList) {
					if (this@VideoClassesFragment.binding?.swipeRefreshLayout?.isRefreshing == true) {
						this@VideoClassesFragment.binding?.swipeRefreshLayout?.isRefreshing = false
					}
				}
			}
		}
	}
}
