/*
 * Supplies default bodies for profile operations, so a subclass overrides only the calls it
 * serves. Each default ignores its arguments and returns a bundle around a fresh, empty
 * MutableLiveData. getProfileBase builds a ListingBundle over a PagedList, and the others build an
 * ObjectBundle. A caller observing a method that was not overridden therefore waits on data that
 * nothing here ever sets.
 */
package sg.peltetia.string96.repository.profile

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import sg.peltetia.string96.param.feature.auth.ChangeProfileParam
import sg.peltetia.string96.param.feature.setting.PushNotificationParam
import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.vo.feature.TypeProfile

/**
 * The class is abstract but has no abstract members, so a subclass compiles without overriding
 * anything.
 */
abstract class ProfileRepository {

  open fun changeProfile(param: ChangeProfileParam): ObjectBundle<Any> {
    // The fallback wraps a new MutableLiveData that this class keeps no reference to and never writes to.
    val nullProfileLive: MutableLiveData<Any> = MutableLiveData()
    return ObjectBundle(nullProfileLive)
  }

  /**
   * This default also drops its email and gender arguments unchecked.
   */
  open fun updateAccountDetails(email: String, gender: String): ObjectBundle<Any> {
    val nullProfileLive: MutableLiveData<Any> = MutableLiveData()
    return ObjectBundle(nullProfileLive)
  }

  open fun updatePushNotification(pushNotificationParam : PushNotificationParam): ObjectBundle<Any> {
    val nullProfileLive: MutableLiveData<Any> = MutableLiveData()
    return ObjectBundle(nullProfileLive)
  }

  /**
   * Both profile lookups accept a null id or name, and the default body does not check either one.
   */
  open fun getUsersProfile(usersId: String?): ObjectBundle<Any> {
    val nullProfileLive: MutableLiveData<Any> = MutableLiveData()
    return ObjectBundle(nullProfileLive)
  }

  open fun getUsersProfileByName(userName: String?): ObjectBundle<Any> {
    val nullProfileLive: MutableLiveData<Any> = MutableLiveData()
    return ObjectBundle(nullProfileLive)
  }

  /**
   * isWanderlust defaults to true, yet the default body ignores both arguments.
   */
  open fun postUserWanderlust(location: String?, isWanderlust: Boolean? = true): ObjectBundle<Any> {
    val nullProfileLive: MutableLiveData<Any> = MutableLiveData()
    return ObjectBundle(nullProfileLive)
  }

  open fun getProfileBase(userId : String?, profileType: TypeProfile): ListingBundle<Any> {
    // This is the same fallback, but the MutableLiveData is wrapped in a ListingBundle instead of an
    // ObjectBundle.
    val nullProfileLive: MutableLiveData<PagedList<Any>> = MutableLiveData()
    return ListingBundle(nullProfileLive)
  }

}
