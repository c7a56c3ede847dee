/*
 * Declares user, tagging, typed and combined-feed searches, each returning a ListingBundle.
 */
package sg.peltetia.string96.repository.place

import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.TypeFragmentSearch
import sg.peltetia.string96.vo.feature.auth.User
import sg.peltetia.string96.vo.feature.feed.AllFeed

interface SearchSource {
  /**
   * The optional mapper defaults to null and turns a User response into list items.
   */
  fun searchUsers(keyWord: String?, page: Int,
      pageSize: Int,
      handleResponseFunc: ((response: ListObjectResponse<User>) -> List<Any>)? = null
  ): ListingBundle<Any>

  /**
   * Unlike searchUsers, this takes no page or pageSize.
   */
  fun searchUsersTagging(keyWord: String?,
      handleResponseFunc: ((response: ListObjectResponse<User>) -> List<Any>)? = null
  ): ListingBundle<Any>
  /**
   * This is the only search here that takes cityName, and searchType picks the kind of result; it
   * accepts no mapper.
   */
  fun searchBase(keyWord:String?,cityName: String?, lat:Double?,lng:Double?, page: Int, pageSize: Int, searchType:TypeFragmentSearch): ListingBundle<Any>
  /**
   * Its mapper receives AllFeed responses.
   */
  fun searchAll(keyWord:String?,lat:Double?,lng:Double?, page: Int, pageSize: Int, handleResponseFunc:((response: ListObjectResponse<AllFeed>) -> List<Any>)? = null): ListingBundle<Any>
}
