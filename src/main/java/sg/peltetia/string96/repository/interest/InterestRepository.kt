/*
 * Nests two interfaces in an otherwise empty class. One pages interest categories and the other
 * submits the selected category ids.
 */
package sg.peltetia.string96.repository.interest

import sg.peltetia.string96.repository.ListingBundle
import sg.peltetia.string96.repository.ObjectBundle
import sg.peltetia.string96.response.ListObjectResponse
import sg.peltetia.string96.vo.feature.interest.InterestCategories

class InterestRepository {
    interface InterestCategoriesApi {
        /**
         * handleResponseFunc is required, and both its input and its output are nullable, unlike
         * the optional mappers in other repositories.
         */
        fun getInterestCategoriesList(
            page: Int, pageSize: Int,
            handleResponseFunc: (ListObjectResponse<InterestCategories>?) -> List<Any>?
        ): ListingBundle<Any>
    }

    interface InterestSelectApi {
        fun selectInterestCategory(interestIdList: List<Int>?): ObjectBundle<Any>
    }
}
