package app

import app.collections.filterNotEmptyScopes
import app.config.DetectorOptions
import app.config.Request
import app.config.RequestBuilder
import app.config.Settings
import app.config.SettingsList
import app.config.TrackingParams
import app.collections.plus
import app.instantiator.NoArgInstantiator
import app.reflect.valueclass.getUnderlyingClass
import app.viewmodel.CopiedExtras
import app.viewmodel.ViewModelFactory
import androidx.lifecycle.ViewModel
import barcode.Record
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import java.io.ByteArrayOutputStream
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import io.mockk.proxy.MockKAgentLogFactory
import io.mockk.proxy.MockKInvocationHandler
import io.mockk.proxy.common.transformation.InlineInstrumentation
import io.mockk.proxy.common.transformation.TransformationRequest
import io.mockk.proxy.common.transformation.TransformationType
import io.mockk.proxy.jvm.JvmInstrumenter
import io.mockk.proxy.jvm.JvmProxyRegistry
import io.mockk.proxy.jvm.ProxyFactory
import io.mockk.proxy.jvm.advice.jvm.MockHandlerMap
import io.mockk.proxy.jvm.SubclassCreator
import io.mockk.proxy.jvm.SubclassNamer
import net.bytebuddy.ByteBuddy
import app.locale.JavaLocaleAdapter
import app.locale.LocaleWrapper
import app.mapiter.MapBuilder
import app.mapiter.MapEntryIterator
import app.tls.BouncyCastleSocketAdapter
import app.tls.ConscryptSocketAdapter
import app.tls.DelegatingSocketAdapter
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
import org.conscrypt.Conscrypt
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** The library pieces the app's build carried, through their public calls. */
class FragmentsTest {
    /**
     * Null managers make the context use the provider's default key and trust managers.
     */
    private fun bouncyCastleSocket(): SSLSocket = SSLContext.getInstance("TLS", BouncyCastleJsseProvider())
        .apply { init(null, null, java.security.SecureRandom()) }.socketFactory.createSocket() as SSLSocket

    @Test
    fun theTlsAdaptersMatchTheirSocketsAndSetTheirProtocols() {
        val conscryptSocket = SSLContext.getInstance("TLS", Conscrypt.newProvider())
            .apply { init(null, null, java.security.SecureRandom()) }.socketFactory.createSocket() as SSLSocket
        val bouncyCastleProtocols = { socket: SSLSocket -> (socket as BCSSLSocket).parameters.applicationProtocols.toList() }
        val conscryptProtocols = { socket: SSLSocket -> Conscrypt.getApplicationProtocols(socket).toList() }
        for ((factory, socket, protocols) in listOf(
            Triple(BouncyCastleSocketAdapter.factory, bouncyCastleSocket(), bouncyCastleProtocols),
            Triple(ConscryptSocketAdapter.factory, conscryptSocket, conscryptProtocols),
        )) {
            val adapter = DelegatingSocketAdapter(factory)
            assertTrue(adapter.matchesSocket(socket))
            // The platform default socket belongs to neither provider, so no adapter claims it.
            assertFalse(adapter.matchesSocket(SSLContext.getDefault().socketFactory.createSocket() as SSLSocket))
            // The host name is null. The protocols go on in the order given, as their ALPN names.
            adapter.configureTlsExtensions(socket, null, listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            assertEquals(listOf("h2", "http/1.1"), protocols(socket))
            // nothing negotiated yet
            assertEquals(null, adapter.getSelectedProtocol(socket))
        }
    }

    /**
     * A private constructor, so creating one is possible only by reaching past visibility.
     */
    private class Hidden private constructor() {
        val made = true
    }

    @Test
    fun theInstantiatorCallsEvenAPrivateConstructor() {
        assertTrue((NoArgInstantiator(Hidden::class.java).newInstance() as Hidden).made)
    }

    @Test
    fun localesAreEqualByTheirLanguageTag() {
        val canadianFrench = LocaleWrapper(JavaLocaleAdapter(Locale.CANADA_FRENCH))
        // CANADA_FRENCH and the tag "fr-CA" are the same locale. Plain FRENCH is "fr", so it
        // differs.
        assertEquals(canadianFrench, LocaleWrapper(JavaLocaleAdapter(Locale.forLanguageTag("fr-CA"))))
        assertEquals("fr-CA", canadianFrench.toString())
        assertFalse(canadianFrench == LocaleWrapper(JavaLocaleAdapter(Locale.FRENCH)))
    }

    @Test
    fun theEntriesIteratorReadsKeysAndValuesInTurn() {
        // The buffer alternates key and value, so four slots give two entries.
        val entries = MapEntryIterator(MapBuilder<String, Int>()).apply { buffer = arrayOf("a", 1, "b", 2) }
        assertEquals("a" to 1, entries.next().let { it.key to it.value })
        assertEquals("b" to 2, entries.next().let { it.key to it.value })
        assertFalse(entries.hasNext())
    }

    @Test
    fun scopesAreJoinedWithoutDuplicatesAndEmptyOnesDropped() {
        val set = linkedSetOf("a")
        // The receiver set itself is returned, not a new set.
        assertTrue(set.plus(listOf("a", "b")) === set)
        // "b" appears once, and first-seen order is kept. The result is nullable, hence "!!".
        assertEquals(listOf("a", "b", "c"), listOf("a", "b").plus(listOf("b", "c"))!!.toList())
        // Both the null scope and the empty scope are dropped, which leaves nothing.
        assertEquals(emptyList<MemberScope?>(), filterNotEmptyScopes(arrayListOf(null, MemberScope.Empty.INSTANCE)))
    }

    @Test
    fun aProxySubclassIsMadeAndNamedOutsideJavaPackages() {
        // The JVM refuses to define classes in java.* packages, so the namer moves the subclass
        // under io.mockk.renamed.
        val subclass = SubclassCreator(ProxyFactory(ByteBuddy().with(SubclassNamer())), ArrayList::class.java, javaClass.classLoader).call() as Class<*>
        assertTrue(subclass.name, subclass.name.startsWith("io.mockk.renamed.java.util.ArrayList\$Subclass"))
        assertTrue(ArrayList::class.java.isAssignableFrom(subclass))
    }

    @Test
    fun staticAndConstructorProxiesHoldTheirHandlerUntilCancelled() {
        val requests = mutableListOf<TransformationRequest>()
        val undone = mutableListOf<TransformationRequest>()
        val log = MockKAgentLogFactory.simpleConsoleLogFactory.logger(javaClass)
        val handlers = MockHandlerMap.create(false)
        val handler = object : MockKInvocationHandler {
            override fun invocation(self: Any, method: java.lang.reflect.Method?, originalCall: java.util.concurrent.Callable<*>?, args: Array<Any?>) = null
        }
        val instrumentation = object : InlineInstrumentation {
            // Each request is recorded when run, and its undo records it again when cancelled.
            override fun execute(request: TransformationRequest): () -> Unit = { undone += request }.also { requests += request }
        }
        val static = JvmInstrumenter(log, instrumentation, handlers).staticProxy(Locale::class.java, handler)
        val constructor = JvmProxyRegistry(log, instrumentation, handlers).constructorProxy(ArrayList::class.java, handler)
        // One transformation per proxy, in the order the proxies were made.
        assertEquals(listOf(TransformationType.STATIC, TransformationType.CONSTRUCTOR), requests.map { it.type })
        assertEquals(mapOf(Locale::class.java to handler, ArrayList::class.java to handler), handlers.toMap())
        // Cancelling removes only that proxy's class from the handler map.
        static.cancel()
        assertEquals(setOf(ArrayList::class.java), handlers.keys)
        constructor.cancel()
        assertTrue(handlers.isEmpty())
        // Every cancel ran its undo, in the same order the requests were made.
        assertEquals(requests, undone)
    }

    private fun bytes(write: CodedOutputStream.() -> Unit): ByteArray = ByteArrayOutputStream().also {
        CodedOutputStream.newInstance(it).apply(write).flush()
    }.toByteArray()

    @Test
    fun anEngineRecordIsParsedWithItsItemsAndWrittenBackUnchangedButAnItemWithoutItsValueIsRefused() {
        val item = bytes { writeString(1, "0123456789") }
        // Field 1 holds the item, then an enum, a string and two raw bytes.
        val data = bytes { writeByteArray(1, item); writeEnum(2, 2); writeString(3, "ticket"); writeBytes(4, ByteString.copyFrom(byteArrayOf(7, 9))) }
        val record = Record.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry())
        assertEquals(1, record.items.size)
        // Written back, the record gives identical bytes, so no field is dropped or reordered.
        assertArrayEquals(data, record.toByteArray())
        // An empty item lacks its field 1 value, so the whole record is refused.
        val incomplete = bytes { writeByteArray(1, ByteArray(0)) }
        assertThrows(InvalidProtocolBufferException::class.java) { Record.parseFrom(incomplete, ExtensionRegistryLite.getEmptyRegistry()) }
    }

    @Test
    fun aDetectorRequestSurvivesARoundTripThroughItsBytes() {
        // The messages are built empty and filled afterwards through static setters.
        val settings = Settings.newBuilder().build()
        Settings.setSampleCount(settings, 3)
        Settings.addScores(settings, 0.5f)
        Settings.addWeights(settings, 2f)
        val list = SettingsList.newBuilder().build()
        SettingsList.addSettings(list, settings)
        val options = DetectorOptions.newBuilder().build()
        DetectorOptions.setSettingsList(options, list)
        DetectorOptions.setModelData(options, ByteString.copyFromUtf8("model"))
        val tracking = TrackingParams.newBuilder().build()
        TrackingParams.setSecondaryData(tracking, ByteString.copyFromUtf8("blob"))
        val request = Request.newBuilder().build()
        Request.setDetectorOptions(request, options)
        Request.setTrackingParams(request, tracking)
        val data = request.toByteArray()
        // Parsed back through the builder, the request must be equal in value and in bytes.
        val parsed = RequestBuilder().mergeFrom(data).build()
        assertEquals(request, parsed)
        assertArrayEquals(data, parsed.toByteArray())
    }

    private class Counter : ViewModel()

    @Test
    fun theFactoryBuildsTheViewModelItHasAnInitializerFor() {
        val key = object : CreationExtras.Key<String> {}
        /**
         * The value set before copying must be readable from the copy.
         */
        val extras = CopiedExtras(MutableCreationExtras().apply { set(key, "copied") })
        assertEquals("copied", extras[key])
        val factory = ViewModelFactory(ViewModelInitializer(Counter::class.java) { Counter() })
        assertTrue(factory.create(Counter::class.java, extras) is Counter)
        /**
         * There is no initializer for the base ViewModel class, so the factory refuses it.
         */
        assertThrows(IllegalArgumentException::class.java) { factory.create(ViewModel::class.java, extras) }
    }

    @JvmInline
    value class Cents(val amount: Long)

    @Test
    fun aValueClassUnboxesToItsUnderlyingClass() {
        /**
         * A value class reports the class it wraps. Any other class reports itself.
         */
        assertEquals(Long::class, Cents::class.getUnderlyingClass())
        assertEquals(String::class, String::class.getUnderlyingClass())
    }
}
