/*
 * Each time an observer becomes active, runs the function in the background and posts its result
 * from the UI thread.
 */
package sg.peltetia.string96.util

import androidx.lifecycle.LiveData
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AsyncLiveData<T>(val func: () -> T) : LiveData<T>() {

    override fun onActive() {
        doAsync {
            val result = func()
            uiThread {
                postValue(result)
            }
        }
    }

}
