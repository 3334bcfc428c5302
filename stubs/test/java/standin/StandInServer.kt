package standin

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.UUID

/**
 * Stand-in for the lottery's mobile API and content server, which cannot be had here: an HTTP
 * server in this JVM on 127.0.0.1, port `stub.server.port` (default 3001, the address the
 * environment files name), under the path `/rest/v1/`.
 *
 * - `POST /rest/v1/mobile-api/api` dispatches on the body's `request.method`. `generateClientId`
 *   makes a fresh id per call; any other method answers from the data file `<method>.json`: a list
 *   of `{"match": {field: value, ...}, "response": {...}}` records, and the first record whose
 *   fields all equal the request's fields (`game`, `id`, `inquiry.ticketControlNumber` ...; null: absent) is the answer. No
 *   data file or no matching record answers 404 with an error body.
 * - `GET /rest/v1/<path>` answers the file `<path>` (a page or an image) or the data file `<path>.json`,
 *   or 404.
 *
 * The data folder is `stub.server.data` (default `stubs/data`).
 */
object StandInServer {
    const val BASE_PATH = "/rest/v1/"
    private var server: MockWebServer? = null

    val data: File get() = File(System.getProperty("stub.server.data", "stubs/data"))

    /** Starts the server once per JVM; later calls return the running one. */
    @Synchronized
    fun start(): MockWebServer = server ?: MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        it.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("stub.server.port", 3001))
        server = it
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty()
        if (!path.startsWith(BASE_PATH)) return notFound("no such path $path")
        val relative = path.removePrefix(BASE_PATH)
        return when {
            request.method == "POST" && relative == "mobile-api/api" -> {
                val body = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull()
                    ?: return error(400, "the body is not a JSON object")
                val fields = body.getAsJsonObject("request") ?: return error(400, "no request")
                val method = fields.get("method")?.asString ?: return error(400, "no method")
                if (method == "generateClientId") {
                    json("""{"response":{"type":"generateClientId","body":{"mcloudId":"${UUID.randomUUID()}"}}}""")
                } else {
                    record(method, fields)?.let { json(it.toString()) } ?: notFound("no $method record for $fields")
                }
            }
            request.method == "GET" -> File(data, relative).takeIf { it.isFile }?.let { file(it) }
                ?: File(data, "$relative.json").takeIf { it.isFile }?.let { json(it.readText()) }
                ?: notFound("no page $relative")
            else -> notFound("no such path $path")
        }
    }

    private fun record(method: String, fields: JsonObject): JsonElement? {
        val file = File(data, "$method.json").takeIf { it.isFile } ?: return null
        return JsonParser.parseString(file.readText()).asJsonArray.map { it.asJsonObject }.firstOrNull { entry ->
            entry.getAsJsonObject("match")?.entrySet().orEmpty().all { (key, value) -> field(fields, key) == value }
        }?.get("response")
    }

    /** The request's field [path], dots going into nested objects (`inquiry.ticketControlNumber`). */
    private fun field(fields: JsonObject, path: String): JsonElement = path.split(".").fold(fields as JsonElement?) { element, key ->
        (element as? JsonObject)?.get(key)
    } ?: JsonNull.INSTANCE

    private fun file(file: File): MockResponse = when (file.extension) {
        "png" -> MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(file.readBytes()))
        "json" -> json(file.readText())
        else -> MockResponse().setHeader("Content-Type", "text/html").setBody(file.readText())
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun notFound(message: String) = error(404, message)

    private fun error(code: Int, message: String) =
        json("""{"errors":{"code":$code,"content":${com.google.gson.Gson().toJson(message)}}}""").setResponseCode(code)
}
