/*
 * Pairs one observed object with optional network and database load states.
 */
package sg.peltetia.string96.repository

import androidx.lifecycle.LiveData

data class ObjectBundle<T>(
    val objectLiveData: LiveData<T>,
    val networkState: LiveData<RepoState>? = null,
    val dbState: LiveData<RepoState>? = null
)
