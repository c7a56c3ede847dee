package sg.peltetia.string.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import sg.peltetia.string96.vo.popup.PopUp

/**
 * Dialog for a PopUp: inflates its layout, applies its cancelable flag and runs each of its
 * functions on the view and the dialog. A null PopUp shows the loading indicator, which only
 * hidePopUp closes.
 */
class PopupDialog : DialogFragment() {

    private var popup: PopUp? = null

    companion object {
        fun newInstance(popup: PopUp?): PopupDialog {
            return PopupDialog().apply {
                this.popup = popup
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = popup?.isCancelable ?: false
        // The PopUp and its functions are not kept across recreation, so a restored dialog
        // closes instead of showing without them.
        if (savedInstanceState != null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = popup?.layoutId ?: return ProgressBar(inflater.context)
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog ?: return
        popup?.popupBuilder?.forEach { it.invoke(view, dialog) }
    }
}
