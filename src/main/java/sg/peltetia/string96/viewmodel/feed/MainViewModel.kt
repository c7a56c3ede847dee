/*
 * Holds two Boolean LiveData flags that screens sharing this ViewModel set and observe.
 */
package sg.peltetia.string96.viewmodel.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    val response = MutableLiveData<Boolean>()
    val responseWanderlust = MutableLiveData<Boolean>()
}
