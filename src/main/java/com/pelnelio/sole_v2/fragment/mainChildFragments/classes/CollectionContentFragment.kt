/*
 * Shows the detail screen of one collection and lets the user favorite it or clear its done marks.
 * initViews wires the click and scroll listeners, sets up the class list and calls
 * getCollectionById. A successful response is stored in collectionData, and setView fills the
 * header, the collapsible description, the subtitle, the instructor avatars, the done counter and
 * the list. The favorite buttons and the undo button call the API through callbacks, then update
 * the icons or reload the screen. Favorite changes are also passed to a sibling fragment that is
 * chosen by comeInType.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.classes.collections.CollectionContentAdapter
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.data.classes.CollectionDetailData
import com.pelnelio.sole_v2.data.classes.DeleteCollectionDoneMarkApiData
import com.pelnelio.sole_v2.data.classes.DeleteFavoriteApiData
import com.pelnelio.sole_v2.data.classes.GetCollectionByIdApiData
import com.pelnelio.sole_v2.data.classes.PostFavoriteApiData
import com.pelnelio.sole_v2.databinding.FragmentCollectionContentBinding
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.type.ClassesType
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CollectionContentFragment : ChildBaseFragment() {

    /**
     * Records which screen opened this one. It decides which sibling fragment hears about favorite
     * changes and which ClassesContentFragment.ComeInType is passed on when a class is tapped.
     */
    enum class ComeInType {
        Init,
        Favorite
    }

    companion object {

        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val KEY_COLLECTION_ID = "KEY_COLLECTION_ID"
        const val KEY_COME_IN_TYPE = "KEY_COME_IN_TYPE"

        /**
         * comeInTypeString must be a ComeInType constant name such as "Favorite", because onCreate
         * parses it with valueOf, which throws IllegalArgumentException on any other non-empty
         * string.
         */
        fun newInstance(collectionId: String, comeInTypeString: String): CollectionContentFragment {
            val args = Bundle()
            args.putString(KEY_COLLECTION_ID, collectionId)
            args.putString(KEY_COME_IN_TYPE, comeInTypeString)
            val fragment = CollectionContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Kept across view recreation: onCreateView reuses an existing binding instead of inflating
     * again, so the views and their adapter survive.
     */
    var binding: FragmentCollectionContentBinding? = null

    /**
     * The full description, set only when the text runs past maxLine lines, so a tap on the
     * collapsed text can restore it.
     */
    private var notElipseString: SpannableString? = null
    /**
     * The truncated description with its coloured, bold read-more suffix, built together with
     * notElipseString.
     */
    private var elipseString: SpannableString? = null

    /**
     * Number of lines the description may show before it is cut by getLastIndexForLimit.
     */
    private val maxLine = 3

    /**
     * True only when the latest onCreateView call inflated a fresh binding, and false when it
     * reused the old one.
     */
    var isCreateBinding = false

    /**
     * Falls back to an empty string when the argument is missing. getCollectionById and
     * postFavorite send it as is.
     */
    var collectionId = ""

    private var comeInType = ComeInType.Init

    /**
     * Null until getCollectionById succeeds, so favorite taps are ignored before the first load
     * completes.
     */
    var collectionData: CollectionDetailData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get arguments and set default collectionId
        arguments?.let {
            collectionId = it.getString(KEY_COLLECTION_ID, "")
            val comeInTypeStr = it.getString(KEY_COME_IN_TYPE)
            // A missing or empty value leaves comeInType at Init.
            if (!comeInTypeStr.isNullOrEmpty()) {
                comeInType = ComeInType.valueOf(comeInTypeStr)
            }
        }
    }

    // init life cycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // if binding not null, detach its root from the old parent first
        binding?.let { mBinding ->
            val parent = binding?.root?.parent
            if (parent != null) {
                val p = binding?.root?.parent
                if (p is ViewGroup) {
                    val vg = p
                    vg.endViewTransition(mBinding.root)
                    vg.removeView(mBinding.root)
                }
            }
        }
        if (binding == null) {
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_content, container, false)
            this.isCreateBinding = true
        } else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Passes the same value the scroll listener uses at scrollY == 0, when the second top bar
        // is hidden.
        activity.setStatusBarIcon(false)
    }

    /**
     * initRecyclerView runs before getCollectionById because setList silently does nothing unless
     * the CollectionContentAdapter is already installed.
     */
    override fun initViews() {

        setStatusBarViewHeight(binding!!.statusBarHeight)
        setStatusBarViewHeight(binding!!.statusBarHeight02)

        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_1.15.2")

        binding?.back?.setOnClickListener(this)
        binding?.back02?.setOnClickListener(this)

        binding?.imgFavorite?.setOnClickListener(this)
        binding?.imgFavorite02?.setOnClickListener(this)
        binding?.makeAllUndo?.setOnClickListener(this)

        // The scroll listener is registered only when isFirstCreate is true, so a reused binding
        // keeps the listener it already has.
        if (isFirstCreate) {
            // At the very top of the scroll, the extra top bar and its status-bar spacer are
            // hidden. Any other offset shows them, so the bar appears once the header scrolls
            // away.
            binding?.scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY == 0) {
                    activity.setStatusBarIcon(false)
                    binding?.tobBar?.visibility = View.GONE
                    binding?.statusBarHeight?.visibility = View.GONE
                } else {
                    activity.setStatusBarIcon(true)
                    binding?.tobBar?.visibility = View.VISIBLE
                    binding?.statusBarHeight?.visibility = View.VISIBLE
                }
            })
        }
        initRecyclerView()
        getCollectionById()
    }

    // init RecyclerView
    private fun initRecyclerView(){

        // The type checks keep an existing layout manager and adapter, along with its list, when
        // initViews runs again on a reused binding.
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        //防止Item瞬間閃爍
        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false

        if (binding?.recyclerView?.adapter !is CollectionContentAdapter) {
            // The listener reads the adapter's list at click time, so the position always refers
            // to the list most recently submitted.
            binding?.recyclerView?.adapter = CollectionContentAdapter(this, object :
                OnItemClickListener {
                override fun onClick(pos: Int) {

                    val adapter = binding?.recyclerView?.adapter
                    if (adapter !is CollectionContentAdapter) {
                        return
                    }

                    val currentList = adapter.currentList

                    // An out-of-range position is logged and the click is ignored, instead of
                    // crashing.
                    val data = try {
                        currentList[pos]
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }

                    if (data == null) {
                        return
                    }

                    // Translates this screen's mode into the class screen's own enum, so a class
                    // opened from the favorites flow is opened in Favorite mode as well.
                    val comeInTypeStr = if (comeInType == ComeInType.Init) {
                        ClassesContentFragment.ComeInType.Init.toString()
                    } else {
                        ClassesContentFragment.ComeInType.Favorite.toString()
                    }

                    // A null classId becomes an empty string, and the second argument is passed as
                    // null.
                    activity.changeFragmentManager.changePage(
                        ClassesContentFragment.newInstance(data.classId ?: "", null, comeInTypeStr)
                    )
                }

                override fun onClick(pos: Int, status: String) {
                }
            })
        }
    }

    /**
     * Has no effect unless the adapter is a CollectionContentAdapter.
     */
    private fun setList(data:List<ClassesData>){
        if (binding?.recyclerView?.adapter is CollectionContentAdapter) {
            val adapter = binding?.recyclerView?.adapter as CollectionContentAdapter?
            adapter?.submitList(data)
        }
    }

    override fun onClick(v: View?) {

        when(v?.id) {

            R.id.back -> {
                activity.onBackPressed()
            }

            R.id.back02 -> {
                activity.onBackPressed()
            }

            R.id.makeAllUndo -> {
                deleteCollectionDoneMark()
            }

            // Does nothing until collectionData is loaded. An isFavorite of null counts as not
            // favorite, so the tap adds the collection.
            R.id.imgFavorite -> {
                collectionData?.let {
                    if (it.isFavorite == true) {
                        deleteFavorite()
                    } else {
                        postFavorite()
                    }
                }
            }

            // The second favorite button, in the scroll-revealed top bar, behaves exactly like
            // imgFavorite.
            R.id.imgFavorite02 -> {
                collectionData?.let {
                    if (it.isFavorite == true) {
                        deleteFavorite()
                    } else {
                        postFavorite()
                    }
                }
            }

            // This listener is attached only when the description was truncated, and isSelected
            // marks the collapsed state. After expanding, isSelected is false, so later taps leave
            // the full text in place.
            R.id.txtDescription -> {

                if (v.isSelected) {
                    binding?.txtDescription?.text = notElipseString
                    binding?.txtDescription?.isSelected = false
                }
            }
        }
    }

    private fun setView(data: CollectionDetailData) {

        // Running on Dispatchers.Main keeps all view work on the UI thread whatever thread calls
        // setView, and lifecycleScope drops the work once the fragment's lifecycle ends.
        lifecycleScope.launch (Dispatchers.Main) {

            // Stops quietly if the fragment is no longer attached, because Glide and getString
            // need a context.
            val context = this@CollectionContentFragment.context ?: return@launch

            binding?.txtDescription?.let {
                getLastIndexForLimit(
                    it,
                    maxLine,
                    data.collectionDescription ?: ""
                )
            }

            // A failure to load the background image is logged and does not stop the rest of the
            // view from being filled.
            try {
                Glide.with(context)
                    .load(data.backgroundUrl)
                    .into(binding!!.bg)
            } catch (e: Exception) {
                Timber.e(e)
            }

            // The two favorite buttons use different drawables for the off state: v1 for
            // imgFavorite and v2 for imgFavorite02.
            if (data.isFavorite == true) {
                Glide.with(context)
                    .load(R.drawable.favorite_on)
                    .into(binding!!.imgFavorite)

                Glide.with(context)
                    .load(R.drawable.favorite_on)
                    .into(binding!!.imgFavorite02)
            } else {
                Glide.with(context)
                    .load(R.drawable.favorite_off_v1)
                    .into(binding!!.imgFavorite)

                Glide.with(context)
                    .load(R.drawable.favorite_off_v2)
                    .into(binding!!.imgFavorite02)
            }

            binding?.title?.text = data.collectionName
            binding?.collectionTitle?.text = data.collectionName

            // Nulls are dropped first. One entry matching a ClassesType apiValue shows that type's
            // string, and one unmatched entry or an empty list shows "-". Two or more entries,
            // even duplicates such as ["X","X"], show mixed_training.
            val classTypeList = data.classTypes?.filterNotNull() ?: emptyList()

            val classTypeText = if (classTypeList.isNotEmpty()) {
                if (classTypeList.size == 1) {
                    val type = ClassesType.values().find {
                        it.apiValue == classTypeList[0]
                    }
                    if (type == null) {
                        "-"
                    } else {
                        getString(type.stringKey)
                    }
                } else {
                    getString(R.string.mixed_training)
                }
            } else {
                "-"
            }

            // Durations arrive as "HH:mm:ss" and are shown as whole minutes with the seconds
            // dropped. For example, "01:05:30" gives 65. When min and max differ, both are shown
            // as a range, such as "20 — 45" followed by the min string.
            val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
            var durationStr = ""
            if (data.durationMin == data.durationMax) {
                val time = LocalTime.parse(data.durationMin, formatter)
                durationStr = "${time.hour * 60 + time.minute}${getString(R.string.min)}"
            } else {
                val timeMin = LocalTime.parse(data.durationMin, formatter)
                val timeMax = LocalTime.parse(data.durationMax, formatter)
                durationStr = "${timeMin.hour * 60 + timeMin.minute} — ${timeMax.hour * 60 + timeMax.minute}${getString(R.string.min)}"
            }

            // If formatting the workout count throws, "-" is shown instead.
            val workoutAmount = try {
                getString(R.string.n_workouts, data.workoutAmount)
            } catch (e: Exception) {
                Timber.e(e)
                "-"
            }

            // The first line joins the class type and the duration with a bullet, and the workout
            // count goes on a second line.
            binding?.collectionSubTitle?.text = "$classTypeText • $durationStr \n$workoutAmount"

            val instructors = data.instructors

            // A single instructor gets the first avatar slot and a name label. Several instructors
            // fill up to five circular avatar slots, revealing slots two to five as they are used.
            if (!instructors.isNullOrEmpty()) {
                if (instructors.size == 1) {
                    Glide.with(context)
                        .load(instructors[0].avatarUrl)
                        .apply(RequestOptions().circleCrop())
                        .into(binding!!.imgInstructor01)
                    binding?.txtInstructor?.text = instructors[0].name
                } else {
                    // Counts only the instructors beyond the five shown avatars. For example,
                    // seven instructors show five avatars and n_instructors02 with 2, while three
                    // instructors show three avatars and an empty label.
                    val otherInstructor = instructors.size - 5
                    if (otherInstructor > 0) {
                        binding?.txtInstructor?.text = getString(R.string.n_instructors02, otherInstructor)
                    } else {
                        binding?.txtInstructor?.text = ""
                    }
                    for (index in 0 until instructors.size) {
                        when (index) {
                            0 -> {
                                Glide.with(context)
                                    .load(instructors[index].avatarUrl)
                                    .apply(RequestOptions().circleCrop())
                                    .into(binding!!.imgInstructor01)
                            }
                            1 -> {
                                binding?.imgInstructor02?.visibility = View.VISIBLE
                                Glide.with(context)
                                    .load(instructors[index].avatarUrl)
                                    .apply(RequestOptions().circleCrop())
                                    .into(binding!!.imgInstructor02)
                            }
                            2 -> {
                                binding?.imgInstructor03?.visibility = View.VISIBLE
                                Glide.with(context)
                                    .load(instructors[index].avatarUrl)
                                    .apply(RequestOptions().circleCrop())
                                    .into(binding!!.imgInstructor03)
                            }
                            3 -> {
                                binding?.imgInstructor04?.visibility = View.VISIBLE
                                Glide.with(context)
                                    .load(instructors[index].avatarUrl)
                                    .apply(RequestOptions().circleCrop())
                                    .into(binding!!.imgInstructor04)
                            }
                            4 -> {
                                binding?.imgInstructor05?.visibility = View.VISIBLE
                                Glide.with(context)
                                    .load(instructors[index].avatarUrl)
                                    .apply(RequestOptions().circleCrop())
                                    .into(binding!!.imgInstructor05)
                            }
                            else -> {
                                // Stops the loop at index 5, since there are only five avatar
                                // views.
                                break
                            }
                        }
                    }
                }
            } else {
                // With no instructors, the whole instructor block is removed from the layout.
                binding?.CLInstructor?.visibility = View.GONE
            }

            val classes = data.classes ?: emptyList()

            // With no classes, the undo button is hidden, and neither the done counter nor the
            // list is updated.
            if (classes.isEmpty()) {
                binding?.makeAllUndo?.visibility = View.INVISIBLE
            } else {
                // For example, four classes with one marked done pass (1, 4) to n_n_done and show
                // the undo button. With zero done, the button is INVISIBLE, so it keeps its layout
                // space.
                val totalClassAmount = classes.size
                val doneClassAmount = classes.count {
                    it.isDone == true
                }
                binding?.doneClass?.text = getString(R.string.n_n_done, doneClassAmount, totalClassAmount)
                if (doneClassAmount > 0) {
                    binding?.makeAllUndo?.visibility = View.VISIBLE
                } else {
                    binding?.makeAllUndo?.visibility = View.INVISIBLE
                }
                setList(classes)
            }
        }
    }

    /**
     * Loads the collection and renders it. It is called from initViews and again after done marks
     * are cleared. Any missing context or login account makes it return without showing a dialog.
     */
    fun getCollectionById() {

        if (context == null) {
            return
        }

        val accountId = Global.getLoginAccountNo() ?: return

        if (accountId.isEmpty()) {
            return
        }

        // Every path after this point cancels the load dialog in the callback, on both success and
        // failure.
        activity?.showLoadDialog()

        // The request language comes from a string resource, so it follows the app's current
        // locale.
        val apiLang = getString(R.string.api_lang_code)

        val requestData =
            GetCollectionByIdApiData.RequestBodyData(
                accountId,
                apiLang,
                collectionId
            )

        Execute.getInstance().getCollectionById(requestData, object : Callback<GetCollectionByIdApiData.ResponseData>{
            override fun onResponse(
                call: Call<GetCollectionByIdApiData.ResponseData>,
                response: Response<GetCollectionByIdApiData.ResponseData>
            ) {
                activity?.cancelLoadDialog()

                val data = response.body()?.sysResponseData

                // Success requires code "1" and a non-null payload. Anything else, including a
                // null body, shows the generic network_exception dialog.
                if (response.body()?.sysResponseMessage?.code == "1" && data != null) {
                    collectionData = data
                    setView(data)
                } else {
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)

                }
            }

            override fun onFailure(call: Call<GetCollectionByIdApiData.ResponseData>, t: Throwable) {
                Timber.e(t)
                activity?.cancelLoadDialog()

                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
            }
        })
    }

    /**
     * Adds this collection to favorites. ctx is captured up front because the callback later needs
     * it for Glide, even if the fragment's context has changed by then.
     */
    fun postFavorite() {

        val ctx = context ?: return

        val accountId = Global.getLoginAccountNo() ?: return

        if (accountId.isEmpty()) {
            return
        }

        activity?.showLoadDialog()

        val apiLang = getString(R.string.api_lang_code)

        // Sends the screen's collectionId together with a fixed item type string.
        val requestData =
            PostFavoriteApiData.RequestBodyData(
                accountId,
                apiLang,
                collectionId,
                "CL"
            )

        Execute.getInstance().postFavorite(requestData, object : Callback<PostFavoriteApiData.ResponseData>{
            override fun onResponse(
                call: Call<PostFavoriteApiData.ResponseData>,
                response: Response<PostFavoriteApiData.ResponseData>
            ) {
                activity?.cancelLoadDialog()

                val data = response.body()?.sysResponseData

                if (response.body()?.sysResponseMessage?.code == "1" && data != null) {
                    // The returned favoriteId is stored because deleteFavorite sends it to remove
                    // the favorite later. Flipping isFavorite makes the next tap call
                    // deleteFavorite.
                    collectionData?.favoriteId = data.favoriteId
                    collectionData?.isFavorite = true
                    // The icon updates are posted to the root view's queue. They are skipped when
                    // the binding is null.
                    binding?.root?.post {
                        Glide.with(ctx)
                            .load(R.drawable.favorite_on)
                            .into(binding!!.imgFavorite)

                        Glide.with(ctx)
                            .load(R.drawable.favorite_on)
                            .into(binding!!.imgFavorite02)
                    }

                    // Favorite mode passes the whole response to FavoritesFragment, while Init
                    // mode passes only the id to CollectionsFragment. Both are looked up by tag
                    // under MainFragment, and nothing happens if either lookup fails.
                    if (comeInType == ComeInType.Favorite) {
                        val fragment = activity.changeFragmentManager.fragmentManager.findFragmentByTag("MainFragment")
                        fragment?.childFragmentManager?.findFragmentByTag("FavoritesFragment")?.let {
                            if (it is FavoritesFragment) {
                                it.addFavorite(data)
                            }
                        }
                    } else if (comeInType == ComeInType.Init){
                        val fragment = activity.changeFragmentManager.fragmentManager.findFragmentByTag("MainFragment")
                        fragment?.childFragmentManager?.findFragmentByTag("CollectionsFragment")?.let {
                            if (it is CollectionsFragment) {
                                it.addFavorite(collectionId)
                            }
                        }
                    }
                } else {
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
                }
            }

            override fun onFailure(call: Call<PostFavoriteApiData.ResponseData>, t: Throwable) {
                Timber.e(t)
                activity?.cancelLoadDialog()

                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
            }
        })
    }

    /**
     * Removes the favorite by the favoriteId held in collectionData, sending an empty string when
     * there is none. Unlike postFavorite, success needs only code "1" and no payload.
     */
    fun deleteFavorite() {

        val ctx = context ?: return

        val accountId = Global.getLoginAccountNo() ?: return

        if (accountId.isEmpty()) {
            return
        }

        activity?.showLoadDialog()

        val apiLang = getString(R.string.api_lang_code)

        val requestData =
            DeleteFavoriteApiData.RequestBodyData(
                accountId,
                apiLang,
                collectionData?.favoriteId ?: ""
            )

        Execute.getInstance().deleteFavorite(requestData, object : Callback<DeleteFavoriteApiData.ResponseData>{
            override fun onResponse(
                call: Call<DeleteFavoriteApiData.ResponseData>,
                response: Response<DeleteFavoriteApiData.ResponseData>
            ) {
                activity?.cancelLoadDialog()

                if (response.body()?.sysResponseMessage?.code == "1") {
                    collectionData?.isFavorite = false
                    binding?.root?.post {
                        Glide.with(ctx)
                            .load(R.drawable.favorite_off_v1)
                            .into(binding!!.imgFavorite)

                        Glide.with(ctx)
                            .load(R.drawable.favorite_off_v2)
                            .into(binding!!.imgFavorite02)
                    }

                    // Favorite mode asks FavoritesFragment to hide the item, and Init mode asks
                    // CollectionsFragment to drop the id, using the same tag lookups as
                    // postFavorite.
                    if (comeInType == ComeInType.Favorite) {
                        val fragment = activity.changeFragmentManager.fragmentManager.findFragmentByTag("MainFragment")
                        fragment?.childFragmentManager?.findFragmentByTag("FavoritesFragment")?.let {
                            if (it is FavoritesFragment) {
                                it.hideItem(collectionId)
                            }
                        }
                    } else if (comeInType == ComeInType.Init){
                        val fragment = activity.changeFragmentManager.fragmentManager.findFragmentByTag("MainFragment")
                        fragment?.childFragmentManager?.findFragmentByTag("CollectionsFragment")?.let {
                            if (it is CollectionsFragment) {
                                it.removeFavorite(collectionId)
                            }
                        }
                    }
                } else {
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
                }
            }

            override fun onFailure(call: Call<DeleteFavoriteApiData.ResponseData>, t: Throwable) {
                Timber.e(t)
                activity?.cancelLoadDialog()

                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
            }
        })
    }

    /**
     * Clears the done marks of every class in the collection. It sends collectionData's own
     * collectionId, so nothing useful is sent before the first load.
     */
    fun deleteCollectionDoneMark() {

        if (context == null) {
            return
        }

        val accountId = Global.getLoginAccountNo() ?: return

        if (accountId.isEmpty()) {
            return
        }

        activity?.showLoadDialog()

        val apiLang = getString(R.string.api_lang_code)

        val requestData =
            DeleteCollectionDoneMarkApiData.RequestBodyData(
                accountId,
                apiLang,
                collectionData?.collectionId ?: ""
            )

        Execute.getInstance().deleteCollectionDoneMark(requestData, object : Callback <DeleteCollectionDoneMarkApiData.ResponseData>{
            override fun onResponse(
                call: Call <DeleteCollectionDoneMarkApiData.ResponseData>,
                response: Response <DeleteCollectionDoneMarkApiData.ResponseData>
            ) {
                activity?.cancelLoadDialog()

                if (response.body()?.sysResponseMessage?.code == "1") {
                    // A full reload redraws the screen, so the done counter, the undo button and
                    // the list reflect the cleared marks. The load dialog closes here and reopens
                    // for the reload.
                    getCollectionById()
                } else {
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
                }
            }

            override fun onFailure(call: Call <DeleteCollectionDoneMarkApiData.ResponseData>, t: Throwable) {
                Timber.e(t)
                activity?.cancelLoadDialog()

                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null)
            }
        })
    }

    /**
     * Measures the description with the TextView's paint at the screen width minus 34dp on each
     * side, so the cut point is correct only if that margin matches the real layout width.
     */
    private fun getLastIndexForLimit(tv: TextView, maxLine: Int, content:String) {
        val layout = StaticLayout(
            content,
            tv.paint,
            resources.displayMetrics.widthPixels - UiTool.convertDpToPixel(34f * 2, context).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )

        // Over the limit, the text is cut so that its first maxLine lines end with "..." plus
        // read_more.
        if (layout.lineCount > maxLine) { //如果行數大於限制行數
            notElipseString = SpannableString(content)
            // The index of the last character on line maxLine. For example, if the fourth line
            // starts at offset 120, this gives 119, and with a nine-character read_more the text
            // is cut at 107, so the result is 119 characters long.
            val lastCharShown = layout.getLineStart(maxLine)-1
            val readMoreText = getString(R.string.read_more)

            val string = (content.substring(0, lastCharShown-("..." + readMoreText).length)) + "..." + readMoreText
            elipseString = SpannableString(string)
            // The colour and bold spans cover only the read_more suffix, not the ellipsis.
            elipseString!!.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.red_9d2227)),
                string.length - readMoreText.length,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val bss = StyleSpan(Typeface.BOLD)

            elipseString!!.setSpan(
                bss,
                string.length - readMoreText.length,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv!!.text = elipseString
            // The click listener together with isSelected lets onClick expand the text on tap.
            tv.setOnClickListener(this)
            tv.isSelected = true
        } else {
            // Short text is shown whole and made non-clickable, so a listener from an earlier
            // longer description does not stay attached.
            tv!!.text = content
            tv.setOnClickListener(null)
        }
    }

    /**
     * This screen answers false to each of the three base-class flags below.
     */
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
