/*
 * Contract that produces the CMS address wrapped in a Result.
 */
package com.qualezo.home.business

interface GetCmsUrlUseCase {
    operator fun invoke(): Result

    data class Result(val url: String)
}
