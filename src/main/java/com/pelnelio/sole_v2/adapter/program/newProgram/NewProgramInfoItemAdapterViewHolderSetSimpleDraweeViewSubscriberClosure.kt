/*
 * A Fresco subscriber for a Boolean data source that controls the holder's image progress bar. A
 * true final result clears the progress bar, while a false or null result, or a failure, calls
 * setSimpleDraweeViewProgressBar on the holder.
 */
package com.pelnelio.sole_v2.adapter.program.newProgram

import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource

class NewProgramInfoItemAdapterViewHolderSetSimpleDraweeViewSubscriberClosure internal constructor(
    private val holder: NewProgramInfoItemAdapter.ViewHolder,
) : BaseDataSubscriber<Boolean>() {

    override fun onNewResultImpl(dataSource: DataSource<Boolean>) {
        // onNewResultImpl can also fire for intermediate results, so the code acts only once the
        // source has finished.
        if (!dataSource.isFinished) {
            return
        }
        val result = dataSource.result
        // A missing result is handled like false, so the progress bar is set up again rather than
        // cleared.
        if (result == null || !result) {
            holder.setSimpleDraweeViewProgressBar()
        } else {
            holder.binding.simpleDraweeView.hierarchy?.setProgressBarImage(null)
        }
    }

    override fun onFailureImpl(dataSource: DataSource<Boolean>) {
        holder.setSimpleDraweeViewProgressBar()
    }
}
