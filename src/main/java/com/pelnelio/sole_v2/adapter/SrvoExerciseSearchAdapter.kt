/*
 * Shows exercise search results as a RecyclerView list, where each row has a Fresco thumbnail, the
 * exercise name and one chip per muscle group, with chips in the current selection highlighted.
 * Rows are filled by ViewHolder.setBind when bound and emptied by setRecycled when recycled or
 * when no item exists at the position. Tapping a row calls getExercisesDetail only if the host
 * fragment is a SrvoExerciseSearchFragment. That method shows a loading dialog, calls the detail
 * API, and passes a successful result to showExerciseDetail or shows an error dialog.
 * callApiSetClickSRTraining is a separate fire-and-forget call that records a click.
 */
package com.pelnelio.sole_v2.adapter

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.SrvoExerciseSearchAdapterData
import com.pelnelio.sole_v2.data.retrofit.SetClickSRTrainingApiData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.databinding.AdapterSrvoExerciseSearchBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo.SrvoExerciseSearchFragment
import com.pelnelio.sole_v2.fresco.CircleProgressBarDrawable
import com.pelnelio.sole_v2.tools.UiTool
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Both callbacks compare with equals, so an item whose fields change counts as a different item
 * and is animated as a removal plus an insertion, not as an in-place change.
 */
class SrvoExerciseSearchAdapter(val fragment: BaseFragment) : ListAdapter<SrvoExerciseSearchAdapterData, SrvoExerciseSearchAdapter.ViewHolder>(object : DiffUtil.ItemCallback<SrvoExerciseSearchAdapterData>() {
    override fun areItemsTheSame(oldItem: SrvoExerciseSearchAdapterData, newItem: SrvoExerciseSearchAdapterData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SrvoExerciseSearchAdapterData, newItem: SrvoExerciseSearchAdapterData): Boolean {
        return oldItem == newItem
    }
}) {
    // Inner, so it can reach the adapter's getItem and the private getExercisesDetail.
    inner class ViewHolder(val binding: AdapterSrvoExerciseSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            Timber.d("setBind position=$position")

            // getItem throws for a position outside the current list, so a failed lookup clears
            // the row through setRecycled instead of crashing the bind.
            val dataInner = try {
                this@SrvoExerciseSearchAdapter.getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            }
            if (dataInner == null) {
                setRecycled()
                return
            }

            //region 圖片
            val controllerListener = object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
                    binding.img.hierarchy.setProgressBarImage(null)
                }
            }
            try {
                // Both sides of the resize come from img_size_64, so the decoded thumbnail stays
                // near the view's size. Any exception while building the request or the controller
                // is only logged and leaves the image unset.
                val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(dataInner.resultData.videoUrl)).setResizeOptions(ResizeOptions(binding.root.resources.getDimensionPixelSize(R.dimen.img_size_64), binding.root.resources.getDimensionPixelSize(R.dimen.img_size_64))).setLocalThumbnailPreviewsEnabled(true).setCacheChoice(ImageRequest.CacheChoice.DEFAULT).setProgressiveRenderingEnabled(true).build()
                // The disk-cache lookup is asynchronous, and its subscriber runs on the UI thread
                // executor, so it can safely change the drawee hierarchy.
                val dataSource = Fresco.getImagePipeline().isInDiskCache(imageRequest)
                dataSource.subscribe(object : BaseDataSubscriber<Boolean>() {
                    override fun onNewResultImpl(dataSource: DataSource<Boolean?>) {
                        // Intermediate results are ignored. With a finished result of true the
                        // spinner is cleared. With false or null a spinner is shown, and the same
                        // happens when the lookup fails.
                        if (!dataSource.isFinished) return
                        val isInCache = dataSource.result
                        //skip progress加這個判斷
                        if (isInCache == null || !isInCache) setImgProgressBar() else binding.img.hierarchy.setProgressBarImage(null)
                    }

                    override fun onFailureImpl(dataSource: DataSource<Boolean?>) {
                        setImgProgressBar()
                    }

                }, UiThreadImmediateExecutorService.getInstance())
                // Passing the old controller lets Fresco reuse the existing one when this holder
                // is rebound to another item.
                val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(binding.img.controller)
                    .setAutoPlayAnimations(true)

                    .build()
                binding.img.controller = controller
            } catch (e: Exception) {
                Timber.e(e)
            }
            //endregion

            //region 標題
            binding.text.text = dataInner.resultData.name
            //endregion

            //region 身體部位
            //搜尋結果的所有身體部位
            val muscleGroupTypeList = dataInner.resultData.getMuscleGroupTypeList()
            //選中的身體部位
            val selectMuscleGroupTypeList = dataInner.selectMuscleGroupTypeList

            // 顯示動作可執行的身體部位
            binding.bodyParts.removeAllViews()
            // The chips are removed first because holders are reused, and otherwise chips from an
            // earlier item would pile up. For example, with groups [A, B] and a selection of [B],
            // chip A is drawn gray and chip B red.
            muscleGroupTypeList.forEach {
                val isSelect = selectMuscleGroupTypeList.any { type -> type == it }

                val textView = AppCompatTextView(binding.root.context)
                textView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                textView.setPadding(
                    binding.root.resources.getDimensionPixelSize(R.dimen.padding_6),
                    binding.root.resources.getDimensionPixelSize(R.dimen.padding_2),
                    binding.root.resources.getDimensionPixelSize(R.dimen.padding_6),
                    binding.root.resources.getDimensionPixelSize(R.dimen.padding_2),
                )
                textView.typeface = binding.root.resources.getFont(R.font.roboto_bold)
                textView.maxLines = 1
                textView.setText(it.stringId)
                if (isSelect) {
                    textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_9d2227))
                    textView.setBackgroundResource(R.drawable.bg_corner30_269d2227)
                } else {
                    textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray_808080))
                    textView.setBackgroundResource(R.drawable.bg_corner30_1a808080)
                }

                binding.bodyParts.addView(textView)
            }
            //endregion

            // 點選動作，取得動作明細
            binding.root.setOnClickListener {
                // 如果畫面不是動作搜尋頁
                if ((fragment is SrvoExerciseSearchFragment).not()) return@setOnClickListener

                // 取得項目資料
                val clickData = try {
                    // Reads the position at click time rather than the bind-time position, because
                    // the list may have changed since binding. If the holder is no longer bound,
                    // getItem throws, and the click is ignored.
                    this@SrvoExerciseSearchAdapter.getItem(bindingAdapterPosition)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                if (clickData == null) return@setOnClickListener

                // 取得動作代號
                val exerciseId = clickData.resultData.exerciseId ?: return@setOnClickListener

                //region 如果是由 SrvoWorkoutFragment 轉跳進來的，就不能選到 warmUp
                if ((fragment as SrvoExerciseSearchFragment).isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment) {
                    // Such clicks are dropped without any dialog or feedback.
                    if (clickData.resultData.getMuscleGroupTypeList().any { it == SrvoMuscleGroupType.WARM_UP }) return@setOnClickListener
                }
                //endregion

                // 跳頁：顯示動作明細
                getExercisesDetail(exerciseId, dataInner.resultData.videoUrl ?: "")
            }
        }

        // 設置圖片載入進度
        internal fun setImgProgressBar() {
            // Builds a circular spinner that is img_size_24 in size, with a bar 6dp wide converted
            // to pixels, drawn red on a light gray background.
            val circleProgressBarDrawable = CircleProgressBarDrawable()
            circleProgressBarDrawable.setCircleSize(binding.root.resources.getDimensionPixelSize(R.dimen.img_size_24))
            circleProgressBarDrawable.setColor(ContextCompat.getColor(binding.root.context, R.color.red_9d2227))
            circleProgressBarDrawable.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white_e6e6e6))
            circleProgressBarDrawable.setBarWidth(UiTool.convertDpToPixel(6f, binding.root.context).toInt())
            binding.img.hierarchy.setProgressBarImage(circleProgressBarDrawable)
        }

        /**
         * Stops any running animated image, then clears the image, the title and the chips, so a
         * reused holder shows nothing from its last item.
         */
        fun setRecycled() {
            (binding.img.controller?.animatable as Animatable?)?.stop()
            binding.img.setImageURI(null as String?)

            binding.text.text = ""

            binding.bodyParts.removeAllViews()
        }
    }


    // Inflates with attachToParent set to false because RecyclerView attaches the row view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_srvo_exercise_search, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    // Clears the row as it leaves the screen, which also stops any animation still running on it.
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }

    // 取得動作明細
    private fun getExercisesDetail(exerciseId: String, smallVideoUrl: String) {
        // A failure to read member data is only logged. A missing or empty uuid returns before any
        // dialog is shown, so the tap has no visible effect.
        var memberUuid: String? = null
        try {
            memberUuid = Global.getMemberData()?.sys_response_data?.guseruuid
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (memberUuid.isNullOrEmpty()) return

        // api參數
        val requestBodyData = SrTrainingGetExercisesDetailApiData.RequestBodyData(
            homeUserId = memberUuid,
            exerciseId = exerciseId,
            lang = fragment.context?.getString(R.string.api_lang_code) ?: "",
        )

        // 顯示讀取中
        fragment.activity.showLoadDialog()
        // Both callbacks cancel the loading dialog first, so it is dismissed whatever the outcome.
        Execute.getInstance().getExercisesDetail(requestBodyData, object : Callback<SrTrainingGetExercisesDetailApiData.ResponseData> {
            override fun onResponse(call: Call<SrTrainingGetExercisesDetailApiData.ResponseData?>, response: Response<SrTrainingGetExercisesDetailApiData.ResponseData?>) {
                fragment.activity.cancelLoadDialog()

                // 資料
                val resultData = response.body()?.sysResponseData

                // Success needs a response code of "1" and non-null data. A null body, any other
                // code or missing data shows the generic one-button error dialog.
                if (response.body()?.sysResponseMessage?.code == "1" && resultData != null) {
                    // Runs inside the fragment's lifecycleScope, so the work is tied to the
                    // fragment's lifecycle rather than to the adapter.
                    fragment.lifecycleScope.launch {
                        showExerciseDetail(this@SrvoExerciseSearchAdapter, resultData, smallVideoUrl)
                    }
                } else {
                    // 顯示一個按鈕的對話框
                    fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.something_went_wrong), fragment.activity.getString(R.string.confirm), null)
                }
            }

            // A transport failure shows a network error message that differs from the server-error
            // message above.
            override fun onFailure(call: Call<SrTrainingGetExercisesDetailApiData.ResponseData?>, t: Throwable) {
                Timber.e(t.fillInStackTrace())
                fragment.activity.cancelLoadDialog()

                // 顯示一個按鈕的對話框
                fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.network_exception), fragment.activity.getString(R.string.confirm), null)
            }
        })
    }

    // 記錄 "Srvo Exercise Search" 的點選
    fun callApiSetClickSRTraining(objectId: String?) {
        // Uses the same uuid guard as getExercisesDetail, so nothing is sent when no member is
        // known.
        var memberUuid: String? = null
        try {
            memberUuid = Global.getMemberData()?.sys_response_data?.guseruuid
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (memberUuid.isNullOrEmpty()) return

        // api參數
        val requestBodyData = SetClickSRTrainingApiData.RequestBodyData(
            homeUserId = memberUuid,
            objectId = objectId,
            trainingCategory = "E"
        )

        // call api
        Execute.getInstance().setClickSRTraining(requestBodyData, object : Callback<SetClickSRTrainingApiData.ResponseData> {
            // Failures are only logged, and no dialog is shown.
            override fun onFailure(call: Call<SetClickSRTrainingApiData.ResponseData?>, t: Throwable) {
                Timber.e(t)
            }

            // The response is ignored, so the caller gets no feedback about whether the click was
            // recorded.
            override fun onResponse(call: Call<SetClickSRTrainingApiData.ResponseData?>, response: Response<SetClickSRTrainingApiData.ResponseData?>) {}
        })
    }
}
