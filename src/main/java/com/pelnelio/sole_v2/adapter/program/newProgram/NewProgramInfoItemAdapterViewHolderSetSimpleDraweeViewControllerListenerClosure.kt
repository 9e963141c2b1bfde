/*
 * A Fresco controller listener that removes the loading indicator from the holder's
 * SimpleDraweeView once the final image is set; any other callbacks keep the base class's empty
 * behaviour.
 */
package com.pelnelio.sole_v2.adapter.program.newProgram

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

class NewProgramInfoItemAdapterViewHolderSetSimpleDraweeViewControllerListenerClosure internal constructor(
    private val holder: NewProgramInfoItemAdapter.ViewHolder,
) : BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        holder.binding.simpleDraweeView.hierarchy.setProgressBarImage(null)
    }
}
