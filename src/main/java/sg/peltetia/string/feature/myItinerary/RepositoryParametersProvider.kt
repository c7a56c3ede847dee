/*
 * Produces Koin definition parameters holding the single value RepoType.Type.IN_MEMORY_BY_OBJECT,
 * built anew on each invocation.
 */
package sg.peltetia.string.feature.myItinerary

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

import sg.peltetia.string96.repository.RepoType

object RepositoryParametersProvider : kotlin.jvm.functions.Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parametersOf(RepoType.Type.IN_MEMORY_BY_OBJECT)
    }
}
