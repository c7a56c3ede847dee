package sg.peltetia.string.ext

import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

/**
 * Navigates to an action or destination id. An id the current destination does not know (for
 * example a second tap after the first one already left the screen) is logged and ignored
 * instead of crashing.
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
    try {
        navigate(resId, args)
    } catch (e: IllegalArgumentException) {
        Log.d("navigateSafe", "${currentDestination?.label}: ${e.message}")
    }
}

@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, @IdRes resId: Int, args: Bundle? = null) =
    navController.navigateSafe(resId, args)

/**
 * Shows this sheet unless one of its class is already shown in [manager], so a quick second tap
 * opens no second sheet.
 */
fun DialogFragment.showOnce(manager: FragmentManager) {
    val tag = javaClass.name
    if (manager.findFragmentByTag(tag) == null) showNow(manager, tag)
}
