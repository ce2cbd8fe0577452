// Stand-in for StfalconImageViewer (imageviewer.ImageViewer), which is not served: shows the given
// images full screen in a dialog, one at a time; a tap moves to the next image or closes it.
package imageviewer

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

class ImageViewer private constructor() {
    class Builder<T>(
        private val context: Context?,
        private val images: Array<T>,
        private val imageLoader: (ImageView, T) -> Unit,
    ) {
        private var backgroundColorRes = android.R.color.black
        private var hiddenStatusBar = true

        fun withBackgroundColorResource(colorRes: Int) = apply { backgroundColorRes = colorRes }

        fun withHiddenStatusBar(hidden: Boolean) = apply { hiddenStatusBar = hidden }

        /** This stand-in shows images at their fitted size, without zooming. */
        fun allowZooming(allow: Boolean) = this

        /** This stand-in closes on a tap after the last image, not on a swipe. */
        fun allowSwipeToDismiss(allow: Boolean) = this

        /** This stand-in opens without a transition. */
        fun withTransitionFrom(view: ImageView?) = this

        /**
         * Gives the dialog, or null with no context or no images, while the library's show returns
         * its viewer object.
         */
        fun show(): Dialog? {
            val ctx = context ?: return null
            if (images.isEmpty()) return null
            val dialog = Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            var index = 0
            val view = ImageView(ctx).apply {
                setBackgroundResource(backgroundColorRes)
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setOnClickListener {
                    if (++index < images.size) imageLoader(this, images[index]) else dialog.dismiss()
                }
            }
            imageLoader(view, images[index])
            dialog.setContentView(view)
            if (!hiddenStatusBar) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog.show()
            return dialog
        }
    }
}
