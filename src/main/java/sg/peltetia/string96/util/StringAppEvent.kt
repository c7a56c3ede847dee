/*
 * Acts as a process-wide event hub in which each kind of listener lives in its own set. Paired
 * register and unregister methods fill and empty each set and ignore null. Notify methods loop
 * over the current set and call each listener, except back press, where only one listener is
 * invoked. Sign-out also clears the post, itinerary, save and user tables in the background.
 */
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
    private var userAuthListeners: Set<SignOutListener> = CopyOnWriteArraySet<SignOutListener>()
    private var backPressEventListeners: Set<BackPressListener> = CopyOnWriteArraySet<BackPressListener>()
    private var updateFeedListener: Set<FeedUpdateListener> = CopyOnWriteArraySet<FeedUpdateListener>()
    private var bindItineraryItemListener: Set<ItineraryBindListener> = CopyOnWriteArraySet<ItineraryBindListener>()
    private var popupEventListeners: Set<PopupListener> = CopyOnWriteArraySet<PopupListener>()

    fun registerUserAuthListener(listener: SignOutListener?) {
        listener?.let {
            // The += builds and assigns a new set, so a listener added during a notification is
            // not called by that loop; duplicates collapse into one entry.
            userAuthListeners += it
        }
    }

    fun unRegisterUserAuthListener(listener: SignOutListener?) {
        listener?.let {
            userAuthListeners -= it
        }
    }

    fun forceSignOut() {
        // The deletes run on a background thread and are not awaited, so the listeners below may
        // run before the tables are empty; each delete fetches the database again and is skipped
        // if that returns null.
        doAsync {
            StringDb.getDatabase(MainApplication.getInstance().applicationContext, false)?.post()?.delete()
            StringDb.getDatabase(MainApplication.getInstance().applicationContext, false)?.itinerary()?.delete()
            StringDb.getDatabase(MainApplication.getInstance().applicationContext, false)?.save()?.delete()
            StringDb.getDatabase(MainApplication.getInstance().applicationContext, false)?.user()?.delete()

        }
        // Every registered listener is notified
        userAuthListeners.forEach {
            it.onSignOut()
        }
    }

    fun addBackPressEventListener(listener: BackPressListener?) {
        listener?.let {
            backPressEventListeners += it
        }
    }

    fun unRegisterBackPressEventListener(listener: BackPressListener?) {
        listener?.let {
            backPressEventListeners -= it
        }
    }

    /**
     * Nothing happens when no listener is registered.
     */
    fun backPressed() {
        // Only the first registered listener handles the back press
        backPressEventListeners.forEach {
            it.onBackPressed()
            return
        }
    }

    fun registerUpdateFeedListener(listener: FeedUpdateListener?) {
        listener?.let {
            updateFeedListener += it
        }
    }

    fun unRegisterUpdateFeedListener(listener: FeedUpdateListener?) {
        listener?.let {
            updateFeedListener -= it
        }
    }

    /**
     * Every listener receives the same list object, or null, so a change made by one listener is
     * seen by the next.
     */
    fun updateFeed(listUpdate: ArrayList<UpdateObject>?) {
        updateFeedListener.forEach {
            it.onUpdate(listUpdate)
        }
    }

    fun registerBindItineraryItemListener(listener: ItineraryBindListener?) {
        listener?.let {
            bindItineraryItemListener += it
        }
    }

    fun unRegisterBindItineraryItemListener(listener: ItineraryBindListener?) {
        listener?.let {
            bindItineraryItemListener -= it
        }
    }

    /**
     * The item, its view and its position go unchanged to every listener, and null values are
     * passed on as they are.
     */
    fun bindItineraries(item : AllFeed?, itemView: View?, position: Int) {
        bindItineraryItemListener.forEach {
            it.onBindItineraries(item, itemView, position)
        }
    }

    fun addPopupEventListener(listener: PopupListener?) {
        listener?.let {
            popupEventListeners += it
        }
    }

    fun unRegisterPopupEventListener(listener: PopupListener?) {
        listener?.let {
            popupEventListeners -= it
        }
    }

    /**
     * Each popup listener receives the same popup, which may be null; notifyClosePopUp below
     * reaches the same set of listeners.
     */
    fun notifyShowPopUp(popup: PopUp?) {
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
