package com.qualezo.splash.business

/** Makes sure the device has a stored UUID. */
interface CheckDeviceUUIDUseCase {
    suspend operator fun invoke()
}
