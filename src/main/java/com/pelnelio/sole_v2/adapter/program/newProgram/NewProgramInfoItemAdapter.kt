/*
 * Binds a segment's exercises into RecyclerView rows and lets the user reorder them by dragging.
 * Each bind fills in the name, the duration or repetition count and the weight. It then shows
 * either an animated preview loaded through Fresco or, for user-chosen exercises, the remove and
 * move handles. Tapping a user-chosen row calls the exercise-detail API, and on success the result
 * goes to a closure that runs once the fragment is resumed. A drag swaps items step by step,
 * submits the new list, stores it in the parent segment found through segmentAdapter and
 * segmentViewHolder, and launches an IO coroutine with it.
 */
package com.pelnelio.sole_v2.adapter.program.newProgram

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.databinding.AdapterNewProgramInfoItemBinding
import com.pelnelio.sole_v2.fragment.programs.NewProgramFragment
import com.pelnelio.sole_v2.fresco.CircleProgressBarDrawable
import com.pelnelio.sole_v2.helper.ItemTouchHelperAdapter
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.listener.OnStartDragListener
import com.pelnelio.sole_v2.tools.TimeTools
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.SrvoProgramWeightSideType
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * segmentViewHolder is mutable, and onItemMove reads its current bindingAdapterPosition on every
 * drag to pick the segment entry in segmentAdapter that receives the reordered exercise list.
 */
class NewProgramInfoItemAdapter(
    val fragment: NewProgramFragment,
    val segmentAdapter: NewProgramInfoAdapter,
    var segmentViewHolder: NewProgramInfoAdapter.ViewHolder,
    val onItemClickListener: OnItemClickListener,
    val dragStartListener: OnStartDragListener
) : ListAdapter<SrvoProgramData.Segment.Exercise, NewProgramInfoItemAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SrvoProgramData.Segment.Exercise>() {
        override fun areItemsTheSame(
            oldItem: SrvoProgramData.Segment.Exercise,
            newItem: SrvoProgramData.Segment.Exercise
        ): Boolean {
            // Row identity is customEditUuid alone, so two exercises sharing that value are
            // treated as the same row when DiffUtil matches old and new lists.
            return (oldItem.customEditUuid == newItem.customEditUuid)
        }

        override fun areContentsTheSame(
            oldItem: SrvoProgramData.Segment.Exercise,
            newItem: SrvoProgramData.Segment.Exercise
        ): Boolean {
            // Always false, so every item that DiffUtil matches is reported as changed and rebound
            // on each submitList, including the list submitted after every drag step.
            return false
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the inflated row to the parent itself.
        val binding = DataBindingUtil.inflate<AdapterNewProgramInfoItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_new_program_info_item, parent,
            false
        )
        return ViewHolder(binding)
    }


    // 當holder滑出螢幕外會呼叫該方法，用來釋放資源，替換的資料
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Stops any running preview animation and resets the row to placeholders, so a reused
        // holder never shows the previous exercise while it waits to be rebound.
        holder.setRecycled()
    }

    /**********************************************************************************************
     * Name: onBindViewHolder
     * Description: 運動&時間
     **********************************************************************************************/
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All binding work lives in ViewHolder.setBind, which also installs the click, remove and
        // drag listeners for this row.
        holder.setBind(position)
    }

    /**********************************************************************************************
     * Name: getExercisesDetail
     * Description: getExercisesDetail動作說明
     **********************************************************************************************/
    private fun getExercisesDetail(
        exerciseId: String,
        smallVideoUrl: String,
        exercise: SrvoProgramData.Segment.Exercise,
        bindingAdapterPosition: Int
    ) {
        // gUserUuid
        val gUserUuid = Global.getMemberData()?.sys_response_data?.guseruuid
        // Without a member uuid the method returns before the load dialog is shown, so the tap has
        // no visible effect.
        if (gUserUuid.isNullOrEmpty()) {
            return
        }

        // api_lang_code
        val apiLangCode = fragment.context?.getString(R.string.api_lang_code) ?: ""

        // create requestBody
        val requestBodyData = SrTrainingGetExercisesDetailApiData.RequestBodyData(
            homeUserId = gUserUuid,
            exerciseId = exerciseId,
            lang = apiLangCode
        )

        // API
        fragment.activity.showLoadDialog()
        // The load dialog shown just above is dismissed in both onResponse and onFailure, so every
        // request path closes it.
        Execute.getInstance().getExercisesDetail(requestBodyData, object : Callback<SrTrainingGetExercisesDetailApiData.ResponseData>{
            override fun onResponse(
                call: Call<SrTrainingGetExercisesDetailApiData.ResponseData>,
                response: Response<SrTrainingGetExercisesDetailApiData.ResponseData>
            ) {
                fragment.activity.cancelLoadDialog()

                val sysResponseData = response.body()?.sysResponseData
                val code = response.body()?.sysResponseMessage?.code

                // Only a body with code "1" and non-null data counts as success; any other code,
                // or an HTTP error with no body, just closes the dialog with no message.
                if(code == "1" && sysResponseData != null){
                    // launchWhenResumed holds the closure until the fragment is at least resumed,
                    // so a reply that arrives while it is paused is applied on return. The closure
                    // receives the adapter, the response data, and the preview URL, exercise and
                    // position captured at tap time.
                    fragment.lifecycleScope.launchWhenResumed(
                        NewProgramInfoItemAdapterGetExercisesDetailOnResponseClosure1x1(
                            this@NewProgramInfoItemAdapter,
                            sysResponseData,
                            smallVideoUrl,
                            exercise,
                            bindingAdapterPosition
                        )
                    )
                }
            }

            override fun onFailure(
                call: Call<SrTrainingGetExercisesDetailApiData.ResponseData>,
                t: Throwable
            ) {
                // On a transport failure the error is logged, the dialog is closed and a
                // one-button network error dialog is shown, all on the callback thread Retrofit
                // uses.
                Timber.e(t.fillInStackTrace())
                fragment.activity.cancelLoadDialog()
                fragment.activity.showCustomOneBtnDialog(
                    null,
                    fragment.activity.getString(R.string.network_exception),
                    fragment.activity.getString(R.string.confirm),
                    null
                )
            }
        })
    }

    /**********************************************************************************************
     * Name: ViewHolder
     **********************************************************************************************/
    inner class ViewHolder(val binding: AdapterNewProgramInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /******************************************************************************************
         * Name: setBind
         * Description: setBind
         ******************************************************************************************/
        fun setBind(position: Int) {
            // 先接收 item
            val item: SrvoProgramData.Segment.Exercise? = try {
                // getItem throws when position is outside currentList, for example when the list
                // shrinks before a pending bind runs; the exception is logged and treated as a
                // missing item.
                getItem(position)
            } catch (exception: Exception) {
                Timber.e(exception.fillInStackTrace())
                null
            }
            // item == null 回收資料
            if (item == null) {
                setRecycled()
                return
            }

            // 動作名稱
            binding.exerciseName.text = item.exerciseName

            // 自訂訓練
            when (item.isCustomUserSelected) {
                // User-chosen exercises show the remove and move handles and hide the preview; any
                // GIF still playing from an earlier binding of this holder is stopped first.
                true -> {
                    // 自訂訓練
                    binding.remove.visibility = View.VISIBLE
                    // 確認是否 SimpleDraweeView 正在執行播放gif
                    when (binding.simpleDraweeView.controller != null && binding.simpleDraweeView.controller!!.animatable != null && binding.simpleDraweeView.controller!!.animatable.isRunning) {
                        true -> {
                            // 清空
                            binding.simpleDraweeView.controller?.animatable?.stop()
                        }
                        else -> {}
                    }
                    binding.move.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the preview's space, so text columns line
                    // up with rows that do show a preview.
                    binding.simpleDraweeView.visibility = View.INVISIBLE
                }
                else -> {
                    // 非自訂訓練
                    binding.remove.visibility = View.GONE
                    // The preview request is started before the view is made visible, replacing
                    // whatever the recycled holder displayed.
                    setSimpleDraweeView(item)
                    binding.move.visibility = View.INVISIBLE
                    binding.simpleDraweeView.visibility = View.VISIBLE
                }
            }

            // 時間類型
            val timeType = item.setValueUnitType.apiValue
            // 未設定時依類型給預設值
            val setValue = item.setValue ?: when (timeType) {
                // The defaults apply only when setValue is null: type 1 gives 60, type 2 gives 1,
                // and type 3 or any other type gives 10.
                1 -> 60
                2 -> 1
                3 -> 10
                else -> 10
            }

            // 運動時間
            when (timeType) {
                // Type 1 is passed as seconds, type 2 is multiplied by 60 (a value of 2 becomes
                // secToTime(120)), and type 3 is shown as a count such as "× 10". Any other type
                // leaves the text as it was last set.
                1 -> {
                    binding.setValue.text = TimeTools.secToTime(setValue)
                }
                2 -> {
                    binding.setValue.text = TimeTools.secToTime(setValue * 60)
                }
                3 -> {
                    binding.setValue.text = "× $setValue"
                }
            }

            // 重量 & 框
            when {
                // Warm-up rows blank the weight, unit and side labels, since these views would
                // otherwise keep text from a previously bound exercise.
                item.isWarmUp -> {
                    // 運動 重量 warm up
                    // 數字
                    binding.weight.text = ""
                    // 單位名稱
                    binding.unit.text = ""
                    // 方式
                    binding.weightSide.text = ""
                }
                else -> {
                    // 重量
                    val weight = item.weight

                    // 單位名稱
                    when (Global.getUnitType()) {
                        // 英制 lb
                        true -> {
                            // When the global unit flag is true, the weight is converted to
                            // pounds, rounded up with no decimals. A null weight shows the literal
                            // 4.0.
                            binding.weight.text = "${weight?.let { UnitConversion.getLbCeiling(it, decimal = 0) } ?: 4.0}"
                            binding.unit.text = binding.root.context.getString(R.string.lb)
                        }
                        // 公制 kg
                        else -> {
                            // In metric mode the weight goes through getSrvoFilterWeightKg, and a
                            // null weight shows the literal 1.5.
                            binding.weight.text = "${weight?.let { UnitConversion.getSrvoFilterWeightKg(it) } ?: 1.5}"
                            binding.unit.text = binding.root.context.getString(R.string.kg)
                        }
                    }

                    // 方式
                    when (item.weightSideType) {
                        // The label depends only on the side type; the weight number above is
                        // shown unchanged for both per-side and total.
                        SrvoProgramWeightSideType.PER_SIDE -> {
                            // 每邊
                            binding.weightSide.text = binding.root.context.getString(R.string.per_side)
                        }
                        SrvoProgramWeightSideType.TOTAL -> {
                            // 總和
                            binding.weightSide.text = binding.root.context.getString(R.string.total02)
                        }
                        else -> {
                            // A null or unrecognised side type falls back to the per-side label.
                            binding.weightSide.text = binding.root.context.getString(R.string.per_side)
                        }
                    }
                }
            }

            // 通知訓練動作點擊
            binding.LLExercise.setOnClickListener {
                // 先接收 item
                val item: SrvoProgramData.Segment.Exercise? = try {
                    // The listener re-reads the item at the position captured when the row was
                    // bound, while getExercisesDetail below receives the holder's current
                    // bindingAdapterPosition.
                    getItem(position)
                } catch (exception: Exception) {
                    Timber.e(exception.fillInStackTrace())
                    null
                }
                // item == null return
                val mItem01 = item ?: return@setOnClickListener

                // Only user-chosen exercises open the detail request. A missing exerciseId ignores
                // the tap, and a missing preview URL is passed on as an empty string.
                if (mItem01.isCustomUserSelected) {
                    // exercise_id
                    val exerciseId = mItem01.exerciseId ?: return@setOnClickListener

                    // small_video_url
                    val smallVideoUrl = mItem01.smallVideoUrl ?: ""

                    getExercisesDetail(exerciseId, smallVideoUrl, mItem01, bindingAdapterPosition)
                }
            }

            // 通知刪除
            binding.remove.setOnClickListener {
                // The position is read at click time, so it reflects drags made since binding;
                // what removal means is decided by the listener.
                onItemClickListener.onClick(bindingAdapterPosition)
            }

            // 給上層判斷開始拖拉
            binding.move.setOnClickListener {
                // A short tap on the move handle behaves like a tap on the row itself.
                binding.LLExercise.performClick()
            }
            binding.move.setOnLongClickListener {
                // Lifts the row by 5dp while it is being dragged; onItemClear resets it to 0.
                // Returning true consumes the long press, so no click fires afterwards.
                binding.CL.translationZ = UiTool.convertDpToPixel(5.0f, binding.CL.context)
                dragStartListener.onStartDrag(this)
                return@setOnLongClickListener true
            }
        }

        /******************************************************************************************
         * Name: setRecycled
         ******************************************************************************************/
        fun setRecycled() {
            // 清空 SimpleDraweeView 動畫
            binding.simpleDraweeView.controller?.animatable?.stop()
            // 清空 SimpleDraweeView
            binding.simpleDraweeView.setImageURI(null as String?)
            // 刪除鈕不顯示
            binding.remove.visibility = View.GONE
            // 運動名稱
            binding.exerciseName.text = "-"
            // 運動時間
            binding.setValue.text = "-"
            // 重量
            binding.weight.text = "-"
            // 移動
            binding.move.visibility = View.INVISIBLE
        }

        /******************************************************************************************
         * Name: setSimpleDraweeView
         * Description: setSimpleDraweeView
         * @param exercise Exercise
         ******************************************************************************************/
        private fun setSimpleDraweeView(exercise: SrvoProgramData.Segment.Exercise) {
            // 清空 SimpleDraweeView 動畫，並重新設定動畫
            if (binding.simpleDraweeView.controller != null && binding.simpleDraweeView.controller!!.animatable != null && binding.simpleDraweeView.controller!!.animatable.isRunning)
                // A running animation from the previous binding is stopped before the new request
                // replaces the controller.
                binding.simpleDraweeView.controller?.animatable?.stop()

            // 設置圖片監聽器
            NewProgramInfoItemAdapterViewHolderSetSimpleDraweeViewControllerListenerClosure(this)

            // 用 fresco 開始執行圖片資源
            try {
                // 圖片資源
                val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(exercise.smallVideoUrl))
                    .setResizeOptions(
                        ResizeOptions(
                            binding.root.resources.getDimensionPixelSize(R.dimen.img_size_40),
                            binding.root.resources.getDimensionPixelSize(R.dimen.img_size_40),
                        )
                    )
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                    .setProgressiveRenderingEnabled(true)
                    .build()

                // 判斷是否有快取
                val dataSource = Fresco.getImagePipeline().isInDiskCache(request)

                // 用 subscribe 傳值
                dataSource.subscribe(NewProgramInfoItemAdapterViewHolderSetSimpleDraweeViewSubscriberClosure(this), UiThreadImmediateExecutorService.getInstance())

                // 動畫控制器
                val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(binding.simpleDraweeView.controller)
                    .setAutoPlayAnimations(true)
                    .build()
                // The request above decodes at an img_size_40 square with progressive rendering,
                // and the disk-cache check reports to its subscriber on the UI thread.
                // setOldController reuses the existing controller, and auto-play starts animated
                // content as soon as it is decoded.
                binding.simpleDraweeView.controller = controller
            } catch (exception: Exception) {
                // Any exception while building the request or controller is logged, and the view
                // keeps its previous controller and image.
                Timber.e(exception)
            }
        }

        /******************************************************************************************
         * Name: setSimpleDraweeViewProgressBar
         * Description: 設置 ProgressBar
         ******************************************************************************************/
        fun setSimpleDraweeViewProgressBar() {
            // Builds the circular progress drawable that the drawee hierarchy shows while an image
            // loads; it is public and is not called within this adapter.
            val progressBar = CircleProgressBarDrawable()
            progressBar.circleSize = binding.root.resources.getDimensionPixelSize(R.dimen.img_size_16)
            progressBar.color = ContextCompat.getColor(binding.root.context, R.color.red_9d2227)
            progressBar.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white_e6e6e6))
            // The bar width is 6dp converted to pixels and truncated to an integer.
            progressBar.barWidth = UiTool.convertDpToPixel(6.0f, binding.root.context).toInt()
            binding.simpleDraweeView.hierarchy.setProgressBarImage(progressBar)
        }
    }

    /**********************************************************************************************
     * Class: ItemTouchHelperAdapter 移動
     **********************************************************************************************/
    val itemTouchHelperAdapter = object : ItemTouchHelperAdapter {
        /******************************************************************************************
         * Name: onItemMove
         * Description: 互相交換
         ******************************************************************************************/
        override fun onItemMove(
            recyclerView: RecyclerView,
            fromViewHolder: RecyclerView.ViewHolder,
            toViewHolder: RecyclerView.ViewHolder
        ): Boolean {
            // Reorders by adjacent swaps on a copy, then pushes the copy to this adapter, to the
            // parent segment and to a background coroutine.
            Timber.d("onItemMove")
            // A fresh mutable copy is needed because currentList is read-only, and ListAdapter
            // ignores a submitList call that passes the same list instance.
            val exercise: MutableList<SrvoProgramData.Segment.Exercise> = currentList.toMutableList()
            Timber.d("onItemMove fromViewHolder.bindingAdapterPosition=${fromViewHolder.bindingAdapterPosition} | toViewHolder.bindingAdapterPosition=${toViewHolder.bindingAdapterPosition}")
            // 由下而上
            if (fromViewHolder.bindingAdapterPosition > toViewHolder.bindingAdapterPosition) {
                // Moving up from 4 to 1 swaps (4,3), (3,2) and (2,1): the dragged item lands at
                // index 1 and items 1 to 3 each shift down by one.
                for (i in fromViewHolder.bindingAdapterPosition downTo toViewHolder.bindingAdapterPosition + 1) {
                    Collections.swap(exercise, i, i - 1)
                }
            } else {
                // Moving down from 1 to 3 swaps (1,2) and (2,3): the dragged item lands at index 3
                // and items 2 and 3 each shift up by one.
                for (i in fromViewHolder.bindingAdapterPosition until toViewHolder.bindingAdapterPosition) {
                    Collections.swap(exercise, i, i + 1)
                }
            }
            // 取代原本的資料
            submitList(exercise)
            // 同步更新 segment 的 List
            segmentAdapter.currentList[segmentViewHolder.bindingAdapterPosition].exerciseList = exercise
            // 保存 List
            fragment.lifecycleScope.launch(
                Dispatchers.IO,
                block = NewProgramInfoItemAdapterItemTouchHelperAdapterOnItemMoveClosure1x1(
                    this@NewProgramInfoItemAdapter,
                    exercise
                )
            )
            // Returning true tells the touch helper the move was applied, so it keeps tracking the
            // drag from the new position.
            return true
        }

        // The position-only overload does nothing and returns false; reordering happens only
        // through the view-holder variant above.
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            return false
        }

        override fun onItemDismiss(position: Int) {
            // Swipe dismissal only logs, so no item is removed here.
            Timber.d("onItemDismiss position=$position")
        }

        /******************************************************************************************
         * Name: onItemClear
         ******************************************************************************************/
        override fun onItemClear(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as? ViewHolder)?.let {
                // Drops the elevation raised by the move handle's long press once the drag or
                // swipe ends.
                it.binding.CL.translationZ = 0.0F
            }
        }
    }
}
