/*
 * Loads remote images into image views, or into a bitmap callback, through the app's generated
 * Glide API. The public loaders start a request from the target view, and some pass it through the
 * private extension chain applyDefaults then applyPlaceholder, which add a loading spinner, error
 * and fallback drawables, centerInside and a cross-fade. The only shared state is a lazily built
 * cross-fade factory that every request using applyDefaults reuses. loadBitmap skips views
 * entirely and hands the decoded bitmap to a caller's lambda.
 */
package ru.tormerix.mobileapp.presentation.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.app.GlideApp
import ru.tormerix.mobileapp.app.GlideRequest
import ru.tormerix.mobileapp.presentation.common.extentions.dpToPx

object ImageLoadingUtils {

    /**
     * Cross-fade is enabled so the spinner fades out while the image fades in. The factory is
     * built on first use and then shared.
     */
    private val fadeFactory: DrawableCrossFadeFactory by lazy {
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    }

    fun loadImgIntoViewDefault(
        url: String?,
        imgView: ImageView,
        @DrawableRes placeholder: Int? = null
    ) {
        // This is the plain variant. The resource id is used only as the loading placeholder, and
        // there is no spinner, error drawable, transform or transition.
        GlideApp.with(imgView)
            .load(url)
            .placeholder(placeholder ?: R.drawable.ic_kit_no)
            .into(imgView)
    }

    //base methods
    fun loadImgIntoView(
        url: String?,
        imgView: ImageView,
        @DrawableRes placeholder: Int? = null
    ) {
        // Unlike loadImgIntoViewDefault, this shows a tinted spinner while loading and the
        // placeholder on failure or a null url. The image is fitted with centerInside and
        // cross-faded in.
        GlideApp.with(imgView)
            .load(url)
            .applyDefaults(imgView.context, placeholder)
            .into(imgView)
    }

    /**
     * The default radius of 32 is converted from dp to pixels through dpToPx before Glide
     * receives it.
     */
    fun loadRoundedImgIntoView(
        url: String?,
        imgView: ImageView,
        cornersRadius: Int = 32.dpToPx,
        @DrawableRes placeholder: Int? = null
    ) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap and stay visible. This loader applies no cross-fade.
        GlideApp.with(imgView)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(cornersRadius))
            )
            .applyPlaceholder(imgView.context, placeholder ?: R.drawable.ic_kit_no)
            .into(imgView)
    }

    /**
     * A null placeholder is replaced by ic_kit_no here, because applyPlaceholder takes a non-null
     * id.
     */
    private fun GlideRequest<Drawable>.applyDefaults(context: Context, @DrawableRes
    placeholder: Int? = null) = applyPlaceholder(context, placeholder ?: R.drawable.ic_kit_no)
        .apply(RequestOptions().centerInside())
        .transition(DrawableTransitionOptions.withCrossFade(fadeFactory))

    private fun GlideRequest<Drawable>.applyPlaceholder(
        context: Context,
        @DrawableRes placeholder: Int = R.drawable.ic_kit_no
    ): GlideRequest<Drawable> {
        // A new spinner is built for each request. Its stroke and radius come from dimension
        // resources, and it is tinted with primaryColor using SRC_IN. start() is needed, otherwise
        // it would show as a still arc.
        val circularProgressDrawable = CircularProgressDrawable(context).apply {
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.img_loading_stroke).toFloat()
            centerRadius = context.resources.getDimensionPixelSize(R.dimen.img_loading_radius).toFloat()
            colorFilter = PorterDuffColorFilter(context.getColor(R.color.primaryColor), PorterDuff.Mode.SRC_IN)
            start()
        }

        // The same drawable instance serves both roles. Glide shows fallback when the url is null
        // and error when the load fails.
        val placeholderDrawable = ContextCompat.getDrawable(context, placeholder)

        return this
            .placeholder(circularProgressDrawable)
            .error(placeholderDrawable)
            .fallback(placeholderDrawable)
    }

    fun loadBitmap(
        context: Context,
        url: String?,
        onCleared: (() -> Unit)? = null,
        onSuccess: (Bitmap) -> Unit
    ) {
        // The default CustomTarget constructor has no fixed size, so Glide decodes the bitmap at
        // its original size. Only success and clearing reach the caller.
        GlideApp
            .with(context)
            .asBitmap()
            .load(url)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        onSuccess(resource)
                    }

                    // Glide calls this when the request is cleared. After that the bitmap passed
                    // to onSuccess may be reused, so callers should drop their references to it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        onCleared?.invoke()
                    }
                }
            )
    }
}
