/*
 * Backs the sign-up screen: requestSignUp stores the repository's bundle, and the three switchMap
 * views forward that bundle's db state, response and network state to observers.
 */
package sg.peltetia.string96.viewmodel.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import sg.peltetia.string96.param.feature.auth.SignUpParam
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.repository.RepoState
import sg.peltetia.string96.repository.auth.AuthRepository

class SignUpViewModel constructor(private val repository: AuthRepository) : ViewModel() {
    private val request = MutableLiveData<ObjectBundle<Any>>()
    /**
     * Until requestSignUp runs, these views hold no value.
     */
    val dbState: LiveData<RepoState> = Transformations.switchMap(request) { it.dbState }!!
    val responseLiveData: LiveData<Any> = Transformations.switchMap(request) { it.objectLiveData }!!
    val networkState: LiveData<RepoState> = Transformations.switchMap(request) { it.networkState }!!

    /**
     * setValue requires the main thread; a repeated call replaces the earlier bundle.
     */
    fun requestSignUp(signUpParam: SignUpParam) {
        request.value = repository.signUp(signUpParam)
    }
}
