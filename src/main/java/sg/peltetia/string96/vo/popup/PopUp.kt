package sg.peltetia.string96.vo.popup

import android.app.Dialog
import android.view.View

/**
 * A custom popup: its layout, whether it can be cancelled, and the functions (from buildPopups)
 * run on the inflated view and its dialog. StringAppEvent.notifyShowPopUp(null) asks for the
 * loading popup instead.
 */
class PopUp(
    val layoutId: Int,
    val isCancelable: Boolean = true,
    val popupBuilder: ArrayList<(view: View, popupWindow: Dialog) -> Unit>? = null
)
