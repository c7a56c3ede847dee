/*
 * Declares two callbacks: onShowPopup takes a nullable PopUp, and onClosePopup takes no arguments.
 */
package sg.peltetia.string96.util

import sg.peltetia.string96.vo.popup.PopUp

interface PopupListener {
    fun onShowPopup(popup: PopUp?)
    fun onClosePopup()
}
