package sg.peltetia.string96.repository.feature.authentication

import sg.peltetia.string96.repository.auth.AuthRepository

/**
 * The screens ask for the authentication repository under this name; it is the same type as
 * AuthRepository.
 */
typealias AuthenticationRepository = AuthRepository
