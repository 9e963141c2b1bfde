package com.pelnelio.sole_v2.glideLoadSvg

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide 的進入點; SVG 的載入由 [SvgModule] 在 Glide 初始化時註冊
 */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
