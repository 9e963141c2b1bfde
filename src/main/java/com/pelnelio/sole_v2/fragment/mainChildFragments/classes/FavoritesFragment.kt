/*
 * Shows the signed-in user's favorites as a paged list. initViews sets up the RecyclerView and
 * requests page 1, and stopping at the bottom of the list requests the next page. Each successful
 * response either replaces the adapter's list (first load) or is appended to it, and then page
 * advances, while apiGetFavoritesCall prevents overlapping list requests. Tapping a row opens a
 * collection or a class screen depending on its objectType, and a "delete" action calls the delete
 * API. hideItem and addFavorite update rows in place, matching them by objectId.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.classes.FavoritesAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.DeleteFavoriteApiData
import com.pelnelio.sole_v2.data.classes.FavoriteClassesData
import com.pelnelio.sole_v2.data.classes.GetFavoritesApiData
import com.pelnelio.sole_v2.data.classes.PostFavoriteApiData
import com.pelnelio.sole_v2.databinding.FragmentFavoritesBinding
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class FavoritesFragment : ChildBaseFragment() {

    companion object {
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }

    /**
     * Kept across view recreation, so the same view tree and adapter are reused when this
     * fragment's view is created again.
     */
    private var binding: FragmentFavoritesBinding? = null

    private var isCreateBinding: Boolean = false

    /**
     * The list request in flight. While it is non-null, getYourFavorite returns early, and both
     * callbacks reset it to null.
     */
    private var apiGetFavoritesCall: Call<GetFavoritesApiData.ResponseData>? = null

    /**
     * The next page to request, starting at 1. It is incremented only after a successful response,
     * so a failed page is requested again on the next attempt.
     */
    private var page: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A reused root can still be attached to its old parent. Ending any pending transition and
        // removing it first lets it be added again without the "child already has a parent" error.
        if (binding != null) {
            (binding?.root?.parent as? ViewGroup)?.run {
                endViewTransition(binding!!.root)
                removeView(binding!!.root)
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false)
            isCreateBinding = true
        } else
            isCreateBinding = false


        return binding!!.root
    }

    override fun initViews() {
        setStatusBarViewHeight(binding!!.statusBarHeight)
        MixpanelHelper.trackMixpanelEvent(activity,"Click", "tag_1.12")
        binding?.back?.setOnClickListener(this)

        // Runs only on first creation; a reused view keeps its loaded list and scroll position.
        // Resetting the pending call and the page here makes loading restart cleanly from page 1.
        if (isFirstCreate) {
            initRecyclerView()
            apiGetFavoritesCall = null
            page = 1
            getYourFavorite(true)
        }
    }

    override fun onStart() {
        super.onStart()
        activity.setStatusBarIcon(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.back -> {
                activity.onBackPressed()
            }

        }
    }

    private fun initRecyclerView() {

        // These type checks keep an existing layout manager or adapter from being replaced.
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        }

        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false


        // When scrolling stops and the list cannot move further down (canScrollVertically(1) is
        // false), the next page is requested. Repeats while a request is pending are dropped by
        // getYourFavorite.
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (binding?.recyclerView?.canScrollVertically(1) == false)
                        getYourFavorite(false)
                }

            }
        })

        if (binding?.recyclerView?.adapter !is FavoritesAdapter) {
            binding?.recyclerView?.adapter = FavoritesAdapter(this, object : OnItemClickListener {
                override fun onClick(pos: Int) {

                    val favoritesAdapter = binding?.recyclerView?.adapter
                    if (favoritesAdapter is FavoritesAdapter) {

                        // pos indexes the adapter's current list. A row without an objectId does
                        // nothing.
                        val favoriteClassesData = favoritesAdapter.currentList[pos]

                        val objectId = favoriteClassesData.objectId ?: return
                        val objectType = favoriteClassesData.objectType

                        // "CL" in any letter case opens the collection screen; every other type,
                        // including null, opens the class screen.
                        when (objectType?.uppercase()) {

                            "CL" -> {
                                activity.changeFragmentManager.changePage(CollectionContentFragment.newInstance(objectId, CollectionContentFragment.ComeInType.Favorite.toString()))
                            }

                            else -> {
                                activity.changeFragmentManager.changePage(ClassesContentFragment.newInstance(objectId, null, ClassesContentFragment.ComeInType.Favorite.toString()))
                            }
                        }

                    }
                }

                override fun onClick(pos: Int, string: String?) {

                    // Only the "delete" action is handled, and it needs both a favoriteId and an
                    // objectId.
                    if (string == "delete") {

                        val favoritesAdapter = binding?.recyclerView?.adapter
                        if (favoritesAdapter is FavoritesAdapter) {

                            val favoriteClassesData = favoritesAdapter.currentList[pos]

                            val objectId = favoriteClassesData.objectId ?: return
                            val favoriteId = favoriteClassesData.favoriteId ?: return

                            deleteFavorite(favoriteId, objectId)
                        }
                    }
                }
            })
        }
    }

    private fun setRecycleView(data : List<FavoriteClassesData>, isInit : Boolean)
    {
        // withCreated delays the submit until the lifecycle has reached at least CREATED.
        lifecycleScope.launch {

            if (binding?.recyclerView?.adapter is FavoritesAdapter) {
                val favoritesAdapter = binding?.recyclerView?.adapter as FavoritesAdapter

                if (isInit) {
                    //網路回傳
                    withCreated {
                        favoritesAdapter.submitList(data)
                    }

                }
                else {

                    // Append mode builds a new list from a copy of the current items plus the new
                    // page. For example, 10 shown rows plus 10 received rows submit a 20-item
                    // list.
                    val handelList = favoritesAdapter.currentList.toMutableList()
                    handelList.addAll(data)
                    //網路回傳
                    withCreated {
                        favoritesAdapter.submitList(handelList)
                    }
                }
            }
        }
    }

    /** 取得使用者 favorite 資料 */
    private fun getYourFavorite(isInit: Boolean) {

        // Stops when the fragment has no context, is hidden, detached or being removed, so no
        // request is started for a view that is going away.
        if (context == null)
            return

        if (!isVisible)
            return

        if (isDetached)
            return

        if (isRemoving)
            return


        // A missing or empty account number means there is nothing to load.
        val userId = Global.getLoginAccountNo() ?: return
        if (userId.isEmpty())
            return

        val langCode = getString(R.string.api_lang_code)
        val requestBodyData = GetFavoritesApiData.RequestBodyData(userId, langCode).apply {
            this.page = this@FavoritesFragment.page
        }

        // Allows only one list request at a time; a scroll during loading is ignored.
        if (apiGetFavoritesCall != null)
            return

        // The loading dialog appears only for the first page; later pages load silently.
        if (isInit)
            activity?.showLoadDialog()
        apiGetFavoritesCall = Execute.getInstance().getFavorites(requestBodyData, object : Callback<GetFavoritesApiData.ResponseData> {
            override fun onResponse(
                call: Call<GetFavoritesApiData.ResponseData>,
                response: Response<GetFavoritesApiData.ResponseData>
            ) {
                apiGetFavoritesCall = null

                activity?.cancelLoadDialog()
                val favoriteList: List<FavoriteClassesData>? = response.body()?.sysResponseData
                val resCode: String? = response.body()?.sysResponseMessage?.code

                // Success needs code "1" and a non-null list. An empty list still counts and
                // advances page, so after page 1 loads, the next request asks for page 2.
                if (resCode == "1" && favoriteList != null) {
                    setRecycleView(favoriteList, isInit)
                    page += 1
                } else {
                    // Any other code, or a missing body, shows the network error dialog and leaves
                    // page unchanged.
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
                }
            }

            override fun onFailure(call: Call<GetFavoritesApiData.ResponseData>, t: Throwable) {
                apiGetFavoritesCall = null

                Timber.e(t)

                activity?.cancelLoadDialog()
                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
            }
        })
    }

    /**
     * Asks the server to remove favoriteId. On code "1", it launches
     * FavoritesFragmentDeleteFavoriteOnResponseClosure1x1x1 on the main dispatcher with this
     * fragment and objectID; this method does not change the list itself.
     */
    fun deleteFavorite(favoriteId: String, objectID: String)
    {
        val userId = Global.getLoginAccountNo() ?: return
        if (userId.isEmpty())
            return

        if (context == null)
            return

        // The loading dialog is closed in both callbacks.
        activity?.showLoadDialog()

        val langCode = getString(R.string.api_lang_code)

        val requestBodyData = DeleteFavoriteApiData.RequestBodyData(userId, langCode, favoriteId)
        Execute.getInstance().deleteFavorite(requestBodyData, object : Callback<DeleteFavoriteApiData.ResponseData> {
            override fun onResponse(call: Call<DeleteFavoriteApiData.ResponseData>, response: Response<DeleteFavoriteApiData.ResponseData>) {
                activity?.cancelLoadDialog()
                val resCode: String? = response.body()?.sysResponseMessage?.code
                if (resCode == "1")
                    lifecycleScope.launch(Dispatchers.Main, block = FavoritesFragmentDeleteFavoriteOnResponseClosure1x1x1(this@FavoritesFragment, objectID))
                else
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)

            }

            override fun onFailure(call: Call<DeleteFavoriteApiData.ResponseData>, t: Throwable) {
                Timber.e(t)

                activity?.cancelLoadDialog()
                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
            }
        })
    }

    /**
     * Keeps the row but clears its favoriteId, then redraws only that row. For example, with rows
     * [A, B, C], hideItem(B) clears B and notifies index 1. If no row matches, nothing happens.
     */
    fun hideItem(objectId: String) {

        val favoritesAdapter = binding?.recyclerView?.adapter
        if (favoritesAdapter is FavoritesAdapter) {

            val dataList = favoritesAdapter.currentList
            var updateIndex = -1
            // The labeled run lets return@loop stop forEachIndexed at the first match.
            run loop@{
                dataList.forEachIndexed { index, data ->
                    if (data.objectId == objectId) {
                        updateIndex = index
                        data.favoriteId = null
                        return@loop
                    }
                }
            }
            if (updateIndex != -1)
                favoritesAdapter.notifyItemChanged(updateIndex)
        }
    }


    /**
     * If a row with the same objectId exists, its favoriteId is restored and that row is redrawn.
     * Otherwise the data becomes a new row at the top, so [A, B] plus C gives [C, A, B].
     */
    fun addFavorite(data: PostFavoriteApiData.PostFavoriteData) {

        val favoritesAdapter = binding?.recyclerView?.adapter
        if (favoritesAdapter is FavoritesAdapter) {
            val dataList = favoritesAdapter.currentList

            var updateIndex = -1

            run loop@{
                dataList.forEachIndexed { index, favoriteClassesData ->
                    if (favoriteClassesData.objectId == data.objectId) {
                        favoriteClassesData.favoriteId = data.favoriteId
                        updateIndex = index
                        return@loop
                    }
                }
            }

            if (updateIndex != -1) {
                favoritesAdapter.notifyItemChanged(updateIndex)

            } else {

                try {

                    // Converts through JSON, so fields are matched by their serialized names, and
                    // fields with no counterpart are left unset.
                    val jsonString = Gson().toJson(data)
                    val favoriteClassesData = Gson().fromJson(jsonString, FavoriteClassesData::class.java)

                    val handelList = dataList.toMutableList()
                    handelList.add(0, favoriteClassesData)
                    favoritesAdapter.submitList(handelList)


                } catch (e: Exception) {
                    // A failed conversion is only logged, and the list stays as it was.
                    Timber.e(e)
                }
            }
        }

    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
       return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

}
