/*
 * Builds the classes home screen: several horizontal lists (favorites, top picks, class types,
 * latest uploads, collections and two fixed class-type groups), each filled by its own server
 * request and each opening a detail, collection or category page on tap. The binding is created
 * once and reattached on every onCreateView, so each init method installs a layout manager or
 * adapter only when one isn't already there, and loaded lists survive view recreation. initViews
 * must install the adapters before any set*List method runs, because each setter finds its adapter
 * by type and drops the data if it is missing. Collections are requested only after the
 * training-history request returns a catalog string. The settings icon is swapped on the main
 * thread from the unread-message count, which is fetched again on every onStart.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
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
import com.pelnelio.sole_v2.adapter.classes.ClassesTypeAdapter
import com.pelnelio.sole_v2.adapter.classes.CollectionsAdapter
import com.pelnelio.sole_v2.adapter.classes.GearFreeFitnessAdapter
import com.pelnelio.sole_v2.adapter.classes.LatestUploadsAdapter
import com.pelnelio.sole_v2.adapter.classes.RestoreRechargeAdapter
import com.pelnelio.sole_v2.adapter.classes.TopPicksForYouAdapter
import com.pelnelio.sole_v2.adapter.classes.YourFavoriteAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.data.classes.CollectionData
import com.pelnelio.sole_v2.data.classes.FavoriteClassesData
import com.pelnelio.sole_v2.data.classes.GetClassListApiData
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.data.classes.GetCollectionsApiData
import com.pelnelio.sole_v2.data.classes.GetFavoritesApiData
import com.pelnelio.sole_v2.data.classes.GetLatestUploadsListApiData
import com.pelnelio.sole_v2.data.classes.GetTopPicksForYouListApiData
import com.pelnelio.sole_v2.data.classes.MixedSummaryInfoClassesData
import com.pelnelio.sole_v2.data.json.TainingHistMonthSearchData
import com.pelnelio.sole_v2.data.json.UnreadMessageCountData
import com.pelnelio.sole_v2.databinding.FragmentClassesBinding
import com.pelnelio.sole_v2.fragment.BluetoothFragment
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import com.pelnelio.sole_v2.fragment.setting.SettingFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassesType
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.Locale

class ClassesFragment : ChildBaseFragment() {

    /**
     * Created on the first onCreateView and reused by every later one, so its RecyclerViews keep
     * their adapters and submitted lists after the old view is gone. Most access uses ?. and
     * quietly does nothing when it is null; the binding!! uses in onCreateView, initViews and
     * setSettingsIcon throw instead.
     */
    var binding: FragmentClassesBinding? = null

    override fun isNotAnimations(): Boolean = false

    override fun isNotAddToBackStack(): Boolean = true

    override fun isHaveBottomTabBar(): Boolean = false

    /**
     * Comma-separated class type codes sent as the classTypes of one class-list request; the same
     * string is also handed, together with this fragment, to the handler for that request's
     * response.
     */
    val gearFreeFitness: String = "S,BX"

    /**
     * Second class-type group, loaded by its own class-list request that runs alongside the
     * gearFreeFitness one.
     */
    val restoreRecharge: String = "YO,ST,M"

    /**
     * True only when the latest onCreateView inflated a new binding, and false when it reattached
     * the kept one.
     */
    var isCreateBinding: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Removed from parent first when it exists.
        if (null != binding) {
            (binding!!.root.parent as? ViewGroup)?.run {
                // A root kept from an earlier view can still be attached to its old container.
                // endViewTransition releases a child that a parent is still holding for a removal
                // transition, so the removeView that follows actually detaches it.
                endViewTransition(binding!!.root)
                // A View can have only one parent, so the root is detached here before it is
                // returned; the fragment manager could not add a root that still has a parent.
                removeView(binding!!.root)
            }
        }

        // If first init, then use DataBindingUtil.inflate()
        isCreateBinding = if (null == binding) {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classes, container, false)
            true
        } else {
            false
        }
        // Non-null here on both branches: either it was just inflated or it was kept from an
        // earlier call.
        return binding!!.root
    }

    override fun initViews() {
        // binding!! throws if initViews runs before onCreateView has created the binding.
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.imgSetting?.setOnClickListener(this)
        binding?.imgBluetooth?.setOnClickListener(this)
        binding?.bleMachine?.setOnClickListener(this)
        binding?.favoritesAll?.setOnClickListener(this)
        binding?.collectionsAll?.setOnClickListener(this)

        // All adapters are installed before any request starts. Each set*List method checks its
        // adapter type and skips the data when the check fails, so a reply that arrived before
        // this step would be lost.
        initYourFavoriteRecyclerView()
        initTopPicksForYouRecyclerView()
        initCLassesTypeRecyclerView()
        initLatestUploadsRecyclerView()
        initCollectionsRecyclerView()
        initGearFreeFitnessRecyclerView()
        initRestoreRechargeRecyclerView()

        // These requests are independent and asynchronous, so they can complete in any order, and
        // each one fills only its own list.
        getClassesType()
        getYourFavorite()
        getTopPicksForYou()
        getLatestUploads()
        // Collections are loaded inside this request's callback rather than here, because their
        // machine type comes from the catalog string it returns.
        getTainingHistMonthSearch()

        // These two calls use the same endpoint with different type strings, and their replies can
        // arrive in either order.
        getClassesList(gearFreeFitness)
        getClassesList(restoreRecharge)
    }

    /**
     * Runs on every start, not only on the first creation, so the unread badge is refreshed each
     * time the screen comes back.
     */
    override fun onStart() {
        super.onStart()
        activity.setStatusBarIcon(true)

        // The count request needs member data; without it, the icon keeps whatever image it last
        // had.
        getUnreadMessageCount()
    }

    /**
     * Settings and Bluetooth pages go through the activity's page manager. The two "all" links go
     * through the child manager, which is nullable, so those taps do nothing when it is absent.
     * imgBluetooth and bleMachine both open the same page.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_setting -> activity.changeFragmentManager.changePage(SettingFragment())

            R.id.imgBluetooth, R.id.bleMachine -> activity.changeFragmentManager.changePage(BluetoothFragment())

            R.id.favoritesAll -> changeChildFragmentManager?.changePage(FavoritesFragment.newInstance())

            R.id.collectionsAll -> changeChildFragmentManager?.changePage(CollectionsFragment.newInstance())
        }
    }

    /**
     * Class-type chips. A tap records a tracking tag for the type, then opens a category page
     * built from the tapped item serialized to JSON.
     */
    private fun initCLassesTypeRecyclerView() {
        // setLayoutManager
        if (binding?.classesTypeList?.layoutManager !is LinearLayoutManager) {
            // The type check makes repeat calls keep the existing manager. This matters because
            // the binding, and so this RecyclerView, is reused across view recreations.
            binding?.classesTypeList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // DefaultItemAnimator
        (binding?.classesTypeList?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // setAdapter
        if (binding?.classesTypeList?.adapter !is ClassesTypeAdapter) {
            // Only installed when absent, so a reused binding keeps its adapter and the list
            // already submitted to it.
            binding?.classesTypeList?.adapter = ClassesTypeAdapter(
                this@ClassesFragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        // NO USE
                    }

                    override fun onClick(pos: Int, classType: String) {
                        // Each of the eleven known types gets its own tag, from tag_1.1 to
                        // tag_1.11. A type that matches none of them sends no event but still
                        // opens its category page below.
                        when {
                            classType == ClassesType.T.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.1")
                            classType == ClassesType.SV.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.2")
                            classType == ClassesType.ELP.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.3")
                            classType == ClassesType.CY.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.4")
                            classType == ClassesType.RW.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.5")
                            classType == ClassesType.FS.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.6")
                            classType == ClassesType.BX.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.7")
                            classType == ClassesType.S.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.8")
                            classType == ClassesType.ST.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.9")
                            classType == ClassesType.YO.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.10")
                            classType == ClassesType.M.getApiValue() -> MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.11")
                        }

                        // The listener reads the adapter back from the view rather than capturing
                        // it, so it always uses the adapter currently installed.
                        val adapter = binding?.classesTypeList?.adapter as? ClassesTypeAdapter ?: return

                        // pos can fall outside currentList, for example -1 or an index left over
                        // after the list changed. The index exception is logged and the tap
                        // ignored, and a null item is ignored the same way.
                        val itemData = try {
                            adapter.currentList[pos]
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        } ?: return

                        // CategoryFragment receives the whole type item as a JSON string, not just
                        // its code.
                        val itemString = Gson().toJson(itemData)

                        changeChildFragmentManager?.changePage(CategoryFragment.newInstance(itemString))
                    }
                }
            )
        }
    }

    /**
     * Favorites list. A tap opens the collection page when the item's objectType is CL, and the
     * class page otherwise. Items without an objectId are ignored, and this list sends no tracking
     * event.
     */
    private fun initYourFavoriteRecyclerView() {
        // setLayoutManager
        if (binding?.yourFavoriteList?.layoutManager !is LinearLayoutManager) {
            binding?.yourFavoriteList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // DefaultItemAnimator
        (binding?.yourFavoriteList?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // setAdapter
        if (binding?.yourFavoriteList?.adapter !is YourFavoriteAdapter) {
            binding?.yourFavoriteList?.adapter = YourFavoriteAdapter(
                this@ClassesFragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        val adapter = binding?.yourFavoriteList?.adapter as? YourFavoriteAdapter ?: return

                        val itemData = try {
                            adapter.currentList[pos]
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        } ?: return

                        // An item without an id cannot be opened, so the tap is dropped.
                        val objectId = itemData.objectId ?: return
                        // Uppercasing with Locale.ROOT makes "cl" and "Cl" match as well, without
                        // locale-specific case rules. A null type never equals "CL", so it falls
                        // through to the class page.
                        val objectType = itemData.objectType?.uppercase(Locale.ROOT)

                        // Collections open through the child page manager, while classes open
                        // through the activity's page manager.
                        if (objectType == "CL") {
                            changeChildFragmentManager?.changePage(CollectionContentFragment.newInstance(
                                objectId, CollectionContentFragment.ComeInType.Init.toString()
                            ))
                        } else {
                            activity.changeFragmentManager.changePage(ClassesContentFragment.newInstance(
                                objectId, null, ClassesContentFragment.ComeInType.Init.toString()
                            ))
                        }
                    }

                    override fun onClick(pos: Int, string: String) {
                        // NO USE
                    }
                }
            )
        }
    }

    /**
     * Top picks list. It routes taps the same way as favorites, but also sends tag_1.13.
     */
    private fun initTopPicksForYouRecyclerView() {
        // setLayoutManager
        if (binding?.topPickForYouList?.layoutManager !is LinearLayoutManager) {
            binding?.topPickForYouList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // DefaultItemAnimator
        (binding?.topPickForYouList?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // setAdapter
        if (binding?.topPickForYouList?.adapter !is TopPicksForYouAdapter) {
            binding?.topPickForYouList?.adapter = TopPicksForYouAdapter(
                this@ClassesFragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        val adapter = binding?.topPickForYouList?.adapter as? TopPicksForYouAdapter ?: return

                        val itemData = try {
                            adapter.currentList[pos]
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        } ?: return

                        val objectId = itemData.objectId ?: return

                        // The event is sent only after an objectId is found, so taps on items
                        // without an id are not tracked.
                        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.13")

                        val objectType = itemData.objectType?.uppercase(Locale.ROOT)

                        if (objectType == "CL") {
                            changeChildFragmentManager?.changePage(CollectionContentFragment.newInstance(
                                objectId, CollectionContentFragment.ComeInType.Init.toString()))
                        } else {
                            activity.changeFragmentManager.changePage(ClassesContentFragment.newInstance(
                                objectId, null, ClassesContentFragment.ComeInType.Init.toString()))
                        }
                    }

                    override fun onClick(pos: Int, string: String) {
                        // NO USE
                    }
                }
            )
        }
    }

    /**
     * Latest uploads list. It uses the same CL-or-class routing as top picks, and sends tag_1.14
     * for taps on items that have an objectId.
     */
    private fun initLatestUploadsRecyclerView() {
        // setLayoutManager
        if (binding?.latestUploadsList?.layoutManager !is LinearLayoutManager) {
            binding?.latestUploadsList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // DefaultItemAnimator
        (binding?.latestUploadsList?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // setAdapter
        if (binding?.latestUploadsList?.adapter !is LatestUploadsAdapter) {
            binding?.latestUploadsList?.adapter = LatestUploadsAdapter(
                this@ClassesFragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        val adapter = binding?.latestUploadsList?.adapter as? LatestUploadsAdapter ?: return

                        val itemData = try {
                            adapter.currentList[pos]
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        } ?: return

                        val objectId = itemData.objectId ?: return

                        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.14")

                        val objectType = itemData.objectType?.uppercase(Locale.ROOT)

                        if (objectType == "CL") {
                            changeChildFragmentManager?.changePage(CollectionContentFragment.newInstance(
                                objectId, CollectionContentFragment.ComeInType.Init.toString()))
                        } else {
                            activity.changeFragmentManager.changePage(ClassesContentFragment.newInstance(
                                objectId, null, ClassesContentFragment.ComeInType.Init.toString()))
                        }
                    }

                    override fun onClick(pos: Int, string: String) {
                        // NO USE
                    }
                }
            )
        }
    }

    /**
     * Collections list. Every tap opens the collection page for the item's collectionId, and sends
     * no tracking event.
     */
    private fun initCollectionsRecyclerView() {
        // setLayoutManager
        if (binding?.collectionsList?.layoutManager !is LinearLayoutManager) {
            binding?.collectionsList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // DefaultItemAnimator
        (binding?.collectionsList?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // setAdapter
        if (binding?.collectionsList?.adapter !is CollectionsAdapter) {
            binding?.collectionsList?.adapter = CollectionsAdapter(
                this@ClassesFragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        val adapter = binding?.collectionsList?.adapter as? CollectionsAdapter ?: return

                        val itemData = try {
                            adapter.currentList[pos]
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        } ?: return

                        // Collection items are keyed by collectionId rather than objectId, and an
                        // item without one is ignored.
                        val collectionId = itemData.collectionId ?: return

                        changeChildFragmentManager?.changePage(CollectionContentFragment.newInstance(
                            collectionId, CollectionContentFragment.ComeInType.Init.toString()))
                    }

                    override fun onClick(pos: Int, string: String) {
                        // NO USE
                    }
                }
            )
        }
    }

    /**
     * Gear-free fitness list. Every item opens the class page. Unlike the mixed lists, there is no
     * CL branch and no early return when the id is missing.
     */
    private fun initGearFreeFitnessRecyclerView() {
        // setLayoutManager
        if (binding?.gearFreeFitnessList?.layoutManager !is LinearLayoutManager) {
            binding?.gearFreeFitnessList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // DefaultItemAnimator
        (binding?.gearFreeFitnessList?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // setAdapter
        if (binding?.gearFreeFitnessList?.adapter !is GearFreeFitnessAdapter) {
            binding?.gearFreeFitnessList?.adapter = GearFreeFitnessAdapter(
                this@ClassesFragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        val adapter = binding?.gearFreeFitnessList?.adapter as? GearFreeFitnessAdapter ?: return

                        val itemData = try {
                            adapter.currentList[pos]
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        } ?: return

                        // Tracked before the classId is read, so every in-range tap sends
                        // tag_1.16, even on items that have no classId.
                        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.16")

                        val classId = itemData.classId ?: ""

                        activity.changeFragmentManager.changePage(ClassesContentFragment.newInstance(
                            classId, null, ClassesContentFragment.ComeInType.Init.toString()))
                    }

                    override fun onClick(pos: Int, string: String) {
                        // NO USE
                    }
                }
            )
        }
    }

    /**
     * Restore-and-recharge list. It behaves like the gear-free list but sends tag_1.17.
     */
    private fun initRestoreRechargeRecyclerView() {
        // setLayoutManager
        if (binding?.restoreRechargeList?.layoutManager !is LinearLayoutManager) {
            binding?.restoreRechargeList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // DefaultItemAnimator
        (binding?.restoreRechargeList?.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        // setAdapter
        if (binding?.restoreRechargeList?.adapter !is RestoreRechargeAdapter) {
            binding?.restoreRechargeList?.adapter = RestoreRechargeAdapter(
                this@ClassesFragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        val adapter = binding?.restoreRechargeList?.adapter as? RestoreRechargeAdapter ?: return

                        val itemData = try {
                            adapter.currentList[pos]
                        } catch (e: Exception) {
                            Timber.e(e)
                            null
                        } ?: return

                        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.17")

                        val classId = itemData.classId ?: ""

                        activity.changeFragmentManager.changePage(ClassesContentFragment.newInstance(
                            classId, null, ClassesContentFragment.ComeInType.Init.toString()))
                    }

                    override fun onClick(pos: Int, string: String) {
                        // NO USE
                    }
                }
            )
        }
    }

    /**
     * Unlike the other setters, this one never hides a section and only takes a non-null list.
     * getClassesType passes it only after a successful reply.
     */
    private fun setClassTypeList(data: List<GetClassTypeListApiData.ClassTypeListData>) {
        (binding?.classesTypeList?.adapter as? ClassesTypeAdapter)?.submitList(data)
    }

    /**
     * Hides the whole favorites section when the list is null or empty, then submits the list.
     * With ListAdapter, submitting null clears the rows.
     */
    private fun setYourFavoriteList(data: List<FavoriteClassesData>?) {
        val adapter = binding?.yourFavoriteList?.adapter

        if (!data.isNullOrEmpty()) {
            binding?.LLYourFavorite?.visibility = View.VISIBLE
        } else {
            binding?.LLYourFavorite?.visibility = View.GONE
        }

        if (adapter is YourFavoriteAdapter) {
            // The callback runs once the diff has been applied, so the scroll to the first item
            // uses the new contents. This is the only list that scrolls back to the start on an
            // update.
            adapter.submitList(data) {
                binding?.yourFavoriteList?.scrollToPosition(0)
            }
        }
    }

    /**
     * Shows the top-picks section only when there is at least one item; an empty list hides it and
     * leaves the adapter empty.
     */
    private fun setTopPickForYouList(data: List<MixedSummaryInfoClassesData>?) {
        val adapter = binding?.topPickForYouList?.adapter

        if (!data.isNullOrEmpty()) {
            binding?.LLTopPickForYou?.visibility = View.VISIBLE
        } else {
            binding?.LLTopPickForYou?.visibility = View.GONE
        }

        if (adapter is TopPicksForYouAdapter) {
            adapter.submitList(data)
        }
    }

    /**
     * Same rule for latest uploads: it is visible for one or more items and gone for null or
     * empty.
     */
    private fun setLatestUploadsList(data: List<MixedSummaryInfoClassesData>?) {
        val adapter = binding?.latestUploadsList?.adapter

        if (!data.isNullOrEmpty()) {
            binding?.LLLastUploads?.visibility = View.VISIBLE
        } else {
            binding?.LLLastUploads?.visibility = View.GONE
        }

        if (adapter is LatestUploadsAdapter) {
            adapter.submitList(data)
        }
    }

    /**
     * Here the RecyclerView itself is shown or hidden, not a wrapping section, so any header
     * around the collections list stays visible.
     */
    private fun setCollectionsList(data: List<CollectionData>?) {
        val adapter = binding?.collectionsList?.adapter

        if (!data.isNullOrEmpty()) {
            binding?.collectionsList?.visibility = View.VISIBLE
        } else {
            binding?.collectionsList?.visibility = View.GONE
        }

        if (adapter is CollectionsAdapter) {
            adapter.submitList(data)
        }
    }

    /**
     * Internal rather than private, so code elsewhere in the module, such as the class-list
     * response handler, can call it. Null or empty hides the section.
     */
    internal fun setGearFreeFitnessList(data: List<ClassesData>?) {
        val adapter = binding?.gearFreeFitnessList?.adapter

        if (!data.isNullOrEmpty()) {
            binding?.LLGearFreeFitness?.visibility = View.VISIBLE
        } else {
            binding?.LLGearFreeFitness?.visibility = View.GONE
        }

        if (adapter is GearFreeFitnessAdapter) {
            adapter.submitList(data)
        }
    }

    /**
     * Internal for the same reason as setGearFreeFitnessList, and it follows the same rule: null
     * or empty hides the section.
     */
    internal fun setRestoreRechargeList(data: List<ClassesData>?) {
        val adapter = binding?.restoreRechargeList?.adapter

        if (!data.isNullOrEmpty()) {
            binding?.LLRestoreRecharge?.visibility = View.VISIBLE
        } else {
            binding?.LLRestoreRecharge?.visibility = View.GONE
        }

        if (adapter is RestoreRechargeAdapter) {
            adapter.submitList(data)
        }
    }

    /**
     * Fetches the class-type chips. A missing or empty login account skips the request silently,
     * with no dialog.
     */
    private fun getClassesType() {
        // 取得當前登入帳號
        val guseruuid = Global.getLoginAccountNo() ?: return

        // 判斷登入帳號
        if (guseruuid.isEmpty()) return

        // getString needs the fragment to be attached to a context, so a detached fragment sends
        // nothing.
        if (context != null) {
            val lang = getString(R.string.api_lang_code)

            val requestBody = GetClassTypeListApiData.RequestBodyData(guseruuid, lang)

            Execute.getInstance().getClassTypeList(
                requestBody, object : Callback<GetClassTypeListApiData.ResponseData> {
                    override fun onResponse(
                        call: Call<GetClassTypeListApiData.ResponseData>,
                        response: Response<GetClassTypeListApiData.ResponseData>
                    ) {
                        // For an HTTP error status, body() is null, so both values below are null
                        // and the error dialog is shown.
                        val listData = response.body()?.sysResponseData

                        val code = response.body()?.sysResponseMessage?.code

                        // Success needs both code "1" and a data list. A code-1 reply without data
                        // still counts as a failure.
                        if (code == "1" && listData != null) {
                            setClassTypeList(listData)
                        } else {
                            // Failures are not retried here; the user only gets a one-button
                            // network error dialog.
                            activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null)
                        }
                    }

                    // Transport failures, such as no connection or a timeout, are logged and shown
                    // with the same dialog as a bad reply.
                    override fun onFailure(call: Call<GetClassTypeListApiData.ResponseData>, t: Throwable) {
                        Timber.e(t)
                        activity.showCustomOneBtnDialog(
                            null,
                            activity.getString(R.string.network_exception),
                            activity.getString(R.string.confirm),
                            null)
                    }
                }
            )
        }
    }

    /**
     * Fetches favorites. It uses the same account check, the same success rule (code "1" plus a
     * list) and the same error dialog as getClassesType.
     */
    private fun getYourFavorite() {
        // 取得當前登入帳號
        val guseruuid = Global.getLoginAccountNo() ?: return

        // 判斷登入帳號
        if (guseruuid.isEmpty()) return

        if (context != null) {
            val lang = getString(R.string.api_lang_code)

            val requestBody = GetFavoritesApiData.RequestBodyData(guseruuid, lang)

            Execute.getInstance().getFavorites(
                requestBody, object : Callback<GetFavoritesApiData.ResponseData> {
                    override fun onResponse(
                        call: Call<GetFavoritesApiData.ResponseData>,
                        response: Response<GetFavoritesApiData.ResponseData>
                    ) {
                        // An empty but non-null list still counts as success and hides the
                        // favorites section.
                        val listData: List<FavoriteClassesData>? = response.body()?.sysResponseData

                        val code = response.body()?.sysResponseMessage?.code

                        if (code == "1" && listData != null) {
                            setYourFavoriteList(listData)
                        } else {
                            activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null)
                        }
                    }

                    override fun onFailure(call: Call<GetFavoritesApiData.ResponseData>, t: Throwable) {
                        Timber.e(t)
                        activity.showCustomOneBtnDialog(
                            null,
                            activity.getString(R.string.network_exception),
                            activity.getString(R.string.confirm),
                            null)
                    }
                }
            )
        }
    }

    /**
     * Fetches top picks, with the same request and error pattern as favorites.
     */
    private fun getTopPicksForYou() {
        // 取得當前登入帳號
        val guseruuid = Global.getLoginAccountNo() ?: return

        // 判斷登入帳號
        if (guseruuid.isEmpty()) return

        if (context != null) {
            val lang = getString(R.string.api_lang_code)

            val requestBody = GetTopPicksForYouListApiData.RequestBodyData(guseruuid, lang)

            Execute.getInstance().getTopPicksForYouList(
                requestBody, object : Callback<GetTopPicksForYouListApiData.ResponseData> {
                    override fun onResponse(
                        call: Call<GetTopPicksForYouListApiData.ResponseData>,
                        response: Response<GetTopPicksForYouListApiData.ResponseData>
                    ) {
                        val listData: List<MixedSummaryInfoClassesData>? = response.body()?.sysResponseData

                        val code = response.body()?.sysResponseMessage?.code

                        if (code == "1" && listData != null) {
                            setTopPickForYouList(listData)
                        } else {
                            activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null)
                        }
                    }

                    override fun onFailure(call: Call<GetTopPicksForYouListApiData.ResponseData>, t: Throwable) {
                        Timber.e(t)
                        activity.showCustomOneBtnDialog(
                            null,
                            activity.getString(R.string.network_exception),
                            activity.getString(R.string.confirm),
                            null)
                    }
                }
            )
        }
    }

    /**
     * Fetches latest uploads, with the same request and error pattern as favorites.
     */
    private fun getLatestUploads() {
        // 取得當前登入帳號
        val guseruuid = Global.getLoginAccountNo() ?: return

        // 判斷登入帳號
        if (guseruuid.isEmpty()) return

        if (context != null) {
            val lang = getString(R.string.api_lang_code)

            val requestBody = GetLatestUploadsListApiData.RequestBodyData(guseruuid, lang)

            Execute.getInstance().getLatestUploadsList(
                requestBody, object : Callback<GetLatestUploadsListApiData.ResponseData> {
                    override fun onResponse(
                        call: Call<GetLatestUploadsListApiData.ResponseData>,
                        response: Response<GetLatestUploadsListApiData.ResponseData>
                    ) {
                        val listData: List<MixedSummaryInfoClassesData>? = response.body()?.sysResponseData

                        val code = response.body()?.sysResponseMessage?.code

                        if (code == "1" && listData != null) {
                            setLatestUploadsList(listData)
                        } else {
                            activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null
                            )
                        }
                    }

                    override fun onFailure(call: Call<GetLatestUploadsListApiData.ResponseData>, t: Throwable) {
                        Timber.e(t)
                        activity.showCustomOneBtnDialog(
                            null,
                            activity.getString(R.string.network_exception),
                            activity.getString(R.string.confirm),
                            null)
                    }
                }
            )
        }
    }

    /**
     * Uses OkHttp directly instead of Retrofit. Its only visible job here is to supply the catalog
     * string that getCollections needs. The account id comes from member data rather than the
     * login account.
     */
    private fun getTainingHistMonthSearch() {
        // 取得當前GUserUUID
        val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid ?: return

        // If member data or its guseruuid is missing, the method returns above, and neither this
        // request nor the collections request is made.
        Execute.getInstance().getTainingHistMonthSearch(guseruuid, null,
            "process", object : okhttp3.Callback {
                // OkHttp runs this callback on a background thread, so getCollections is also
                // called off the main thread.
                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    try {
                        // A null body throws here, and the catch below handles it, so collections
                        // are then never requested.
                        val responseData = response.body!!.string()
                        val data = TainingHistMonthSearchData.objectFromData(responseData)

                        // lstCatalog may be null, in which case getCollections sends the request
                        // without setting machine_type.
                        getCollections(data.sys_response_data?.lstCatalog)
                    } catch (e: Exception) {
                        // Parse and body errors are only logged, with no dialog, so the
                        // collections list simply stays empty.
                        Timber.d(e.fillInStackTrace())
                    }
                }

                // On a network failure the error is only logged, with no dialog, so the
                // collections list stays empty.
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    Timber.d(e.fillInStackTrace())
                }
            })
    }


    /**
     * Requests collections, narrowing them by a machine type taken from the first catalog entry.
     * It is reached only from the training-history callback.
     */
    private fun getCollections(lstCatalog: String?) {
        // 取得當前登入帳號
        val guseruuid = Global.getLoginAccountNo() ?: return

        // 判斷登入帳號
        if (guseruuid.isEmpty()) return

        if (context != null) {
            val lang = getString(R.string.api_lang_code)

            val requestBody = GetCollectionsApiData.RequestBodyData(guseruuid, lang)

            // A null or empty catalog leaves machine_type at whatever RequestBodyData sets by
            // default.
            if (!lstCatalog.isNullOrEmpty()) {
                try {
                    // Only the whole string is trimmed. For example, " 2,0 " becomes "2,0", then
                    // ["2","0"], and the first entry "2" sets machine_type "2". With "1 ,2", the
                    // first entry is "1 ", which matches nothing.
                    val machine_ids = lstCatalog.trim().split(",")
                    if (machine_ids.isNotEmpty()) {
                        val id = machine_ids[0]
                        // Only the values 0 to 4 are copied; any other first entry, such as "7",
                        // leaves machine_type unchanged.
                        when {
                            id == "0" -> requestBody.machine_type = "0"
                            id == "1" -> requestBody.machine_type = "1"
                            id == "2" -> requestBody.machine_type = "2"
                            id == "3" -> requestBody.machine_type = "3"
                            id == "4" -> requestBody.machine_type = "4"
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Timber.e(e)
                }
            }

            Execute.getInstance().getCollections(
                requestBody, object : Callback<GetCollectionsApiData.ResponseData> {
                    override fun onResponse(
                        call: Call<GetCollectionsApiData.ResponseData>,
                        response: Response<GetCollectionsApiData.ResponseData>
                    ) {
                        val listData = response.body()?.sysResponseData

                        val code = response.body()?.sysResponseMessage?.code

                        if (code == "1" && listData != null) {
                            // The collections sit one level deeper, in listData.data. If that is
                            // null, setCollectionsList hides the list.
                            setCollectionsList(listData.data)
                        } else {
                            activity.showCustomOneBtnDialog(
                                null,
                                activity.getString(R.string.network_exception),
                                activity.getString(R.string.confirm),
                                null)
                        }
                    }

                    override fun onFailure(call: Call<GetCollectionsApiData.ResponseData>, t: Throwable) {
                        Timber.e(t)
                        activity.showCustomOneBtnDialog(
                            null,
                            activity.getString(R.string.network_exception),
                            activity.getString(R.string.confirm),
                            null)
                    }
                }
            )
        }
    }

    /**
     * Loads one class-type group. The reply is handled by ClassesFragmentGetClassesListClosure1x1,
     * which is given the type string and this fragment.
     */
    private fun getClassesList(classTypes: String) {
        // 取得當前登入帳號
        val guseruuid = Global.getLoginAccountNo() ?: return

        // 判斷登入帳號
        if (guseruuid.isEmpty()) return

        if (context != null) {
            val lang = getString(R.string.api_lang_code)

            val requestBody = GetClassListApiData.RequestBodyData(guseruuid, classTypes, lang)

            // Each call builds its own handler with its own classTypes, so the two concurrent
            // calls from initViews each know which request they answer.
            Execute.getInstance().getClassList(requestBody, ClassesFragmentGetClassesListClosure1x1(classTypes, this))
        }
    }

    /**
     * Public entry for opening the SV category page from outside this fragment. It relies on the
     * class-type list having already loaded; if no SV item is there, nothing happens.
     */
    fun gotToClassesSrvoPage() {
        lifecycleScope.launch {
            // withCreated waits until the lifecycle is at least CREATED before running the block,
            // and lifecycleScope cancels the wait if the fragment is destroyed first.
            withCreated {
                val adapter = binding?.classesTypeList?.adapter

                if (adapter is ClassesTypeAdapter) {
                    val list = adapter.currentList

                    // This matches on the raw code "SV", whereas the chip click handler compares
                    // against ClassesType.SV.getApiValue().
                    val svData: GetClassTypeListApiData.ClassTypeListData? = list.firstOrNull { it.code == "SV" }

                    if (svData != null) {
                        // The item is passed to CategoryFragment as JSON, the same way a chip tap
                        // does it, so both paths open the same page.
                        val itemString = Gson().toJson(svData)

                        changeChildFragmentManager?.changePage(CategoryFragment.newInstance(itemString))
                    }
                }
            }
        }
    }

    /**
     * Fetches the unread-message count for the settings icon. It is skipped when member data or
     * its guseruuid is missing.
     */
    private fun getUnreadMessageCount() {
        val guseruuid: String = Global.getMemberData()?.sys_response_data?.guseruuid ?: return

        // OkHttp calls back on a background thread, which is why setSettingsIcon moves the view
        // update to the main thread.
        Execute.getInstance().getUnreadMessageCount(guseruuid, object : okhttp3.Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                var unreadCount: Int? = null

                try {
                    val responseData = response.body!!.string()
                    val data = UnreadMessageCountData.objectFromData(responseData)

                    // The count is used only when the reply code is "1". Any other code leaves
                    // unreadCount null, which shows the plain icon.
                    if (TextUtils.equals(data.sysResponseMessage.code, "1")) {
                        unreadCount = data.sysResponseData?.unreadCount
                    }
                } catch (e: Exception) {
                    Timber.e(e.fillInStackTrace())
                } finally {
                    // Runs in finally, so even a failed parse resets the icon, with null meaning
                    // the plain icon.
                    setSettingsIcon(unreadCount)
                }
            }

            // A transport failure does not call setSettingsIcon, so the icon keeps its previous
            // state.
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                Timber.e(e.fillInStackTrace())
            }
        })
    }

    /**
     * Picks the dotted settings icon for a positive count and the plain one otherwise. For
     * example, 3 gives the dotted icon, while 0, -1 or null give the plain one.
     */
    private fun setSettingsIcon(unreadCount: Int?) {
        val runnable = Runnable {
            if (null != unreadCount && 0 < unreadCount) {
                binding!!.imgSetting.setImageResource(R.drawable.ic_settings_point)
            } else {
                binding!!.imgSetting.setImageResource(R.drawable.ic_settings)
            }
        }
        // Views may only be changed on the main thread. Callers already on it run the update
        // directly, and others post it to the root view's queue. If the binding is null, the post
        // is skipped.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run()
        else binding?.root?.post(runnable)
    }

}
