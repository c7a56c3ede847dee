/*
 * Registers the app's Glide module so Glide's annotation processor generates its API.
 */
package sg.peltetia.string

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class StringAppGlideModule : AppGlideModule()
