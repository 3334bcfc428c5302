/*
 * Builds the CMS address by appending a fixed relative path to the base URI of the current
 * environment.
 */
package com.qualezo.home.business

import com.qualezo.environments.EnvironmentRepository

class GetCmsUrlUseCaseDefault(
    private val environmentManager: EnvironmentRepository
) : GetCmsUrlUseCase {

    /**
     * The environment is read on every call, so a change of environment takes effect at the next
     * call.
     */
    override operator fun invoke(): GetCmsUrlUseCase.Result {
        return GetCmsUrlUseCase.Result(
            "${environmentManager.currentEnvironment.masUri}$PATH"
        )
    }
    private companion object {
        /**
         * Relative to the base URL, which ends with a slash.
         */
        const val PATH = "s/appLotto/cms-lotto-lottoexpress"
    }
}
