package terms

import com.qualezo.environments.EnvironmentRepository

/** The terms page of the current environment's server. */
class GetTermsUrlUseCaseDefault(private val environmentManager: EnvironmentRepository) : GetTermsUrlUseCase {
    override suspend fun invoke(): String = "${environmentManager.currentEnvironment.masUri}$PATH"

    companion object {
        const val PATH = "s/terms.html"
    }
}
