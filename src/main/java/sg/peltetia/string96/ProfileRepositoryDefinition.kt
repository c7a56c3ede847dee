/*
 * Koin definition that builds a ProfileRepository whose variant depends on parameters from the
 * caller, leaving construction to the service locator.
 */
package sg.peltetia.string96

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sg.peltetia.string96.repository.RepoType
import sg.peltetia.string96.repository.profile.ProfileRepository
import sg.peltetia.string96.vo.feature.TypeProfile

object ProfileRepositoryDefinition : (Scope, DefinitionParameters) -> ProfileRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileRepository {
        // Destructuring reads the first parameter as the repository type and the second as an
        // optional profile, so callers must pass them in that order.
        val (type: RepoType.Type, profile: TypeProfile?) = parameters
        val context: Context = scope.get()
        return IServiceLocator.instance(context).getProfileRepository(type, profile)
    }
}
