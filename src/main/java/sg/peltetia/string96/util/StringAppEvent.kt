package sg.peltetia.string96.util

import java.util.concurrent.CopyOnWriteArraySet
import org.jetbrains.anko.doAsync
import sg.peltetia.string96.MainApplication
import sg.peltetia.string96.db.StringDb
import sg.peltetia.string96.vo.feature.feed.AllFeed
import sg.peltetia.string96.vo.feature.feed.UpdateObject
import sg.peltetia.string96.vo.popup.PopUp
import android.view.View

object StringAppEvent {
    /**
     * += and -= replace each set with a new one, so registering or removing during a dispatch
     * leaves that iteration unchanged. Null listeners are ignored and each listener is held once.
     */
    private var userAuthListeners: Set<UserAuthListener> = CopyOnWriteArraySet<UserAuthListener>()
    private var backPressEventListeners: Set<BackPressEventListener> = CopyOnWriteArraySet<BackPressEventListener>()
    private var updateFeedListener: Set<UpdateFeedListener> = CopyOnWriteArraySet<UpdateFeedListener>()
    private var bindItineraryItemListener: Set<BindItineraryItemListener> = CopyOnWriteArraySet<BindItineraryItemListener>()
    private var popupEventListeners: Set<PopupEventListener> = CopyOnWriteArraySet<PopupEventListener>()

    fun registerUserAuthListener(listener: UserAuthListener?) {
        listener?.let {
            userAuthListeners += it
        }
    }

    fun unRegisterUserAuthListener(listener: UserAuthListener?) {
        listener?.let {
            userAuthListeners -= it
        }
    }

    fun forceSignOut() {
        // The deletes run on a background thread, so onSignOut below can run before these tables
        // are emptied.
        doAsync {
            StringDb.getDatabase(MainApplication.getInstance().applicationContext, false)?.post()?.delete()
            StringDb.getDatabase(MainApplication.getInstance().applicationContext, false)?.itinerary()?.delete()
            StringDb.getDatabase(MainApplication.getInstance().applicationContext, false)?.save()?.delete()
            StringDb.getDatabase(MainApplication.getInstance().applicationContext, false)?.user()?.delete()

        }
        // Only the first registered listener is notified
        userAuthListeners.forEach {
            it.onSignOut()
            // return leaves forceSignOut itself, not only the lambda.
            return
        }
    }

    fun addBackPressEventListener(listener: BackPressEventListener?) {
        listener?.let {
            backPressEventListeners += it
        }
    }

    fun unRegisterBackPressEventListener(listener: BackPressEventListener?) {
        listener?.let {
            backPressEventListeners -= it
        }
    }

    fun backPressed() {
        // Only the first registered listener handles the back press
        backPressEventListeners.forEach {
            it.onBackPressed()
            // return leaves backPressed itself, so later listeners never run.
            return
        }
    }

    fun registerUpdateFeedListener(listener: UpdateFeedListener?) {
        listener?.let {
            updateFeedListener += it
        }
    }

    fun unRegisterUpdateFeedListener(listener: UpdateFeedListener?) {
        listener?.let {
            updateFeedListener -= it
        }
    }

    /**
     * A null list is passed on unchanged to every listener.
     */
    fun updateFeed(listUpdate: ArrayList<UpdateObject>?) {
        updateFeedListener.forEach {
            it.onUpdate(listUpdate)
        }
    }

    fun registerBindItineraryItemListener(listener: BindItineraryItemListener?) {
        listener?.let {
            bindItineraryItemListener += it
        }
    }

    fun unRegisterBindItineraryItemListener(listener: BindItineraryItemListener?) {
        listener?.let {
            bindItineraryItemListener -= it
        }
    }

    fun bindItineraries(item : AllFeed?, itemView: View?, position: Int) {
        bindItineraryItemListener.forEach {
            it.onBindItineraries(item, itemView, position)
        }
    }

    fun addPopupEventListener(listener: PopupEventListener?) {
        listener?.let {
            popupEventListeners += it
        }
    }

    fun unRegisterPopupEventListener(listener: PopupEventListener?) {
        listener?.let {
            popupEventListeners -= it
        }
    }

    fun notifyShowPopUp(popup: PopUp?) {
        // Unlike back press, every popup listener is notified.
        popupEventListeners.forEach {
            it.onShowPopup(popup)
        }
    }

    fun notifyClosePopUp() {
        popupEventListeners.forEach {
            it.onClosePopup()
        }
    }

}
