package terms

/** The address of the terms and conditions page. */
interface GetTermsUrlUseCase {
    /**
     * The address is built when called, so it follows environment switches.
     */
    suspend operator fun invoke(): String
}
