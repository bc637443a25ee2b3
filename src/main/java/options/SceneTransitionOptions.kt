/*
 * Builds the platform's scene-transition options for one shared element, and wraps platform
 * options so that code taking androidx.core's type can use them.
 */
package options

import android.app.Activity
import android.app.ActivityOptions
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat

/** The platform's scene-transition options. */
object SceneTransitionOptions {
    @JvmStatic
    fun makeSceneTransitionAnimation(activity: Activity, sharedElement: View, sharedElementName: String): ActivityOptions =
        ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName)
}

/** androidx.core's options, holding the platform's. */
class ActivityOptionsHolder(private val options: ActivityOptions) : ActivityOptionsCompat() {
    /**
     * The wrapper's bundle is the platform options' own bundle, so the shared-element transition
     * carries over.
     */
    override fun toBundle(): Bundle? = options.toBundle()
}
