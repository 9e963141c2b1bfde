/*
 * Lets Glide turn a byte stream holding SVG into a PictureDrawable. registerComponents adds
 * SvgDecoder, which parses the stream with AndroidSVG and sizes the document to the request. It
 * also adds SvgDrawableTranscoder, which renders the parsed SVG into a Picture. Glide chains the
 * two when a PictureDrawable is requested from a stream source.
 */
package com.pelnelio.sole_v2.glideLoadSvg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * App 的 Glide 模組: 讓 Glide 能載入 SVG 圖片 (AndroidSVG 解析, 轉成 PictureDrawable)
 */
@GlideModule
class SvgModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // register adds the SVG-to-PictureDrawable transcoder, and append adds the decoder after
        // those already set for InputStream. A stream needs both to reach a PictureDrawable.
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}

/** InputStream -> SVG; 其他格式的圖片由 Glide 內建的 decoder 先處理 */
private class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    /**
     * Claims every stream; content that is not SVG is rejected only when decode fails to parse it.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)
            // SIZE_ORIGINAL keeps the size given by the SVG itself. Otherwise the requested pixels
            // replace it: a 200 by 100 target sets documentWidth 200 and documentHeight 100.
            if (width != Target.SIZE_ORIGINAL) svg.documentWidth = width.toFloat()
            if (height != Target.SIZE_ORIGINAL) svg.documentHeight = height.toFloat()
            return SimpleResource(svg)
        } catch (e: SVGParseException) {
            // Rewrapped as IOException, the parse failure reaches Glide as a failed load of this
            // source.
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}

/** SVG -> PictureDrawable */
private class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    /**
     * The Picture is recorded at the document size set in decode, so that size becomes the
     * drawable's size.
     */
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> =
        SimpleResource(PictureDrawable(toTranscode.get().renderToPicture()))
}
