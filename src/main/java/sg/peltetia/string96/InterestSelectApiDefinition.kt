/*
 * Koin definition that supplies the interest selection API, which is the service locator's
 * select-interest-category repository.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.interest.InterestRepository

object InterestSelectApiDefinition : (Scope, DefinitionParameters) -> InterestRepository.InterestSelectApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InterestRepository.InterestSelectApi {
        // The Context is resolved from the Koin scope, and any definition parameters are ignored.
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getSelectInterestCategoryRepository()
    }
}
