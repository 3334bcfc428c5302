package com.qualezo.splash.business

/** Makes sure the device has a cloud id: the stored one, or a new one from the API. */
interface CheckClientIdUseCase {
    suspend operator fun invoke(): ClientIdResult

    sealed class ClientIdResult {
        object ClientIdValid : ClientIdResult()
        object ClientIdInvalid : ClientIdResult()
    }
}
