/*
 * Holds one push notification on/off flag per kind, each false unless set, and is passed as a
 * Parcelable.
 */
package sg.peltetia.string96.param.feature.setting

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PushNotificationParam(
    val likes: Boolean = false,
    val comments: Boolean = false,
    val new_followes: Boolean = false,
    val contact_joins_string: Boolean = false,
    val near_you: Boolean = false,
    val app_update: Boolean = false,
    val post_saves: Boolean = false,
    val string: Boolean = false
) : Parcelable
