/*
 * Looks up a scanned ticket by control number and turns the reply into a TicketInquiryResult. It
 * builds a map-based request whose type depends on the current environment, then sends it through
 * JsonRequestExecutor. A Gson with custom action-message and prize deserializers parses the reply.
 * Nullable API fields get defaults, and the header goes through MasHeaderMapper. Transport
 * outcomes map to Success, Idle or Failure.
 */
package com.qualezo.scan.results.data

import com.qualezo.datastore.AppPreferences
import com.qualezo.network.JsonRequestExecutor
import com.qualezo.network.MasApiRequest
import com.qualezo.network.MasApiResult
import com.qualezo.scan.results.data.deserializers.ScanActionMessageOptionsDeserializer
import com.qualezo.scan.results.data.deserializers.ScanPrizeDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.first

class ScanResultsRepositoryDefault(
    private val api: JsonRequestExecutor,
    private val appPreferences: AppPreferences,
    private val errorMapper: MasHeaderMapper,
    private val masTypeProvider: ScanResultsMasTypeProvider,
    private val gson: Gson
) : ScanResultsRepository {

    override suspend fun getScanResults(
        ticketControlNumber: String
    ): TicketInquiryResult {
        val request = createMasRequest(ticketControlNumber)
        // A new Gson is built on every call, and both custom deserializers receive the injected
        // gson.
        val customGson = GsonBuilder()
            .registerTypeAdapter(
                MasActionMessageApiResponse::class.java,
                ScanActionMessageOptionsDeserializer(gson)
            )
            .registerTypeAdapter(
                PrizesApi::class.java,
                ScanPrizeDeserializer(gson)
            )
            .create()
        val result = api.executeRequest(request, TicketInquiryApiJson::class.java, customGson)
        return when (result) {
            is MasApiResult.Success -> {
                // A body of any other type is treated like a missing response.
                val response = result.body as? TicketInquiryApiJson
                val header = response?.response?.header
                val commonError = errorMapper.map(header)
                val body = response?.response?.body

                // With no body, the call still succeeds only when the header maps to a non-null
                // error; the body response is then empty.
                if (body == null) return if (commonError != null) TicketInquiryResult.Success(
                    commonError,
                    TicketInquiryBodyResponse(null, null)
                ) else TicketInquiryResult.Failure

                // A body holding neither a ticket result nor errors follows the same header-only
                // rule.
                if (body.ticketResult == null && body.errors == null) {
                    return if (commonError != null) TicketInquiryResult.Success(
                        commonError,
                        TicketInquiryBodyResponse(null, null)
                    ) else TicketInquiryResult.Failure
                }

                // Missing fields default to an empty string, 0 or false. Prizes keep only non-null
                // descriptions, so descriptions "A" and null give ["A"].
                val successResponse = body.ticketResult?.let { ticketResultApi ->
                    TicketInquirySuccessBodyResponse(
                        firstDrawDate = ticketResultApi.firstDrawDate ?: "",
                        ticketControlNumber = ticketResultApi.ticketControlNumber ?: "",
                        statusDescription = ticketResultApi.statusDescription ?: "",
                        statusSubDescription = ticketResultApi.statusSubDescription ?: "",
                        productId = ticketResultApi.productId ?: 0,
                        ticketType = ticketResultApi.ticketType ?: "",
                        prizes = ticketResultApi.prize?.prizes?.mapNotNull { it.description } ?: emptyList(),
                        productName = ticketResultApi.productName ?: "",
                        status = ticketResultApi.status ?: 0,
                        drawsRemainingFlag = ticketResultApi.drawsRemainingFlag ?: false
                    )
                }
                // The error sits under errors.error; when it is absent, errorResponse is null, and
                // both responses can be non-null together.
                val errorResponse = body.errors?.error?.let { errorApi ->
                    TicketInquiryErrorBodyResponse(
                        content = errorApi.content ?: "",
                        code = errorApi.code ?: 0,
                        subCode = errorApi.subCode ?: 0
                    )
                }
                // Here the header error may be null, and one body part may be null, but the check
                // above ensures they are not both null.
                return TicketInquiryResult.Success(
                    errorMapper.map(header),
                    TicketInquiryBodyResponse(successResponse, errorResponse)
                )
            }
            // A network error yields Idle rather than Failure, while an ApiFailure yields Failure.
            MasApiResult.NetworkError -> TicketInquiryResult.Idle
            MasApiResult.ApiFailure -> TicketInquiryResult.Failure
        }
    }

    private suspend fun createInquiryMasRequestBody(ticketControlNumber: String): Map<String, Any> {
        // Environment names starting with "QA" in any case, such as "qa2", take their type from
        // masTypeProvider; any other name, such as "PROD", uses "BCLC-bclc-ma".
        val type = if (masTypeProvider.environmentManager.getCurrentEnvironment().name.startsWith("QA", ignoreCase = true)) {
            masTypeProvider.getTypeForQAEnvironment()
        } else {
            "BCLC-bclc-ma"
        }
        // If no device UUID is stored, deviceId is sent as an empty string.
        val deviceId = appPreferences.deviceUUID.first() ?: ""
        val inquiry = mapOf(
            "accountType" to "4",
            "ticketControlNumber" to ticketControlNumber,
            "jurisdiction" to "bc",
            "deliveryMethod" to "5",
            "deviceId" to deviceId
        )
        // The envelope pairs the type and a fixed version string with the inquiry map.
        return mapOf(
            "type" to type,
            "version" to "0.1.0.0",
            "inquiry" to inquiry
        )
    }

    private suspend fun createMasRequest(ticketControlNumber: String): MasApiRequest {
        val body = createInquiryMasRequestBody(ticketControlNumber)
        // The method name "inquiry" goes with the map built above.
        return MasApiRequest(method = "inquiry", body = body)
    }
}
