package app

import app.collections.filterNotEmptyScopes
import app.collections.plus
import app.instantiator.NoArgInstantiator
import app.reflect.valueclass.getUnderlyingClass
import app.viewmodel.CopiedExtras
import app.viewmodel.ViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import io.mockk.proxy.jvm.ProxyFactory
import io.mockk.proxy.jvm.SubclassCreator
import io.mockk.proxy.jvm.SubclassNamer
import net.bytebuddy.ByteBuddy
import app.locale.JavaLocaleAdapter
import app.locale.LocaleWrapper
import app.mapiter.MapBuilder
import app.mapiter.MapEntryIterator
import app.tls.BouncyCastleSocketAdapter
import app.tls.DelegatingSocketAdapter
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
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
    private fun bouncyCastleSocket(): SSLSocket = SSLContext.getInstance("TLS", BouncyCastleJsseProvider())
        .apply { init(null, null, java.security.SecureRandom()) }.socketFactory.createSocket() as SSLSocket

    @Test
    fun theTlsAdapterMatchesItsSocketsAndSetsTheirProtocols() {
        val socket = bouncyCastleSocket()
        val adapter = DelegatingSocketAdapter(BouncyCastleSocketAdapter.factory)
        assertTrue(adapter.matchesSocket(socket))
        assertFalse(adapter.matchesSocket(SSLContext.getDefault().socketFactory.createSocket() as SSLSocket))
        adapter.configureTlsExtensions(socket, null, listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
        assertEquals(listOf("h2", "http/1.1"), (socket as BCSSLSocket).parameters.applicationProtocols.toList())
        // nothing negotiated yet
        assertEquals(null, adapter.getSelectedProtocol(socket))
    }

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
        assertEquals(canadianFrench, LocaleWrapper(JavaLocaleAdapter(Locale.forLanguageTag("fr-CA"))))
        assertEquals("fr-CA", canadianFrench.toString())
        assertFalse(canadianFrench == LocaleWrapper(JavaLocaleAdapter(Locale.FRENCH)))
    }

    @Test
    fun theEntriesIteratorReadsKeysAndValuesInTurn() {
        val entries = MapEntryIterator(MapBuilder<String, Int>()).apply { buffer = arrayOf("a", 1, "b", 2) }
        assertEquals("a" to 1, entries.next().let { it.key to it.value })
        assertEquals("b" to 2, entries.next().let { it.key to it.value })
        assertFalse(entries.hasNext())
    }

    @Test
    fun scopesAreJoinedWithoutDuplicatesAndEmptyOnesDropped() {
        val set = linkedSetOf("a")
        assertTrue(set.plus(listOf("a", "b")) === set)
        assertEquals(listOf("a", "b", "c"), listOf("a", "b").plus(listOf("b", "c"))!!.toList())
        assertEquals(emptyList<MemberScope?>(), filterNotEmptyScopes(arrayListOf(null, MemberScope.Empty.INSTANCE)))
    }

    @Test
    fun aProxySubclassIsMadeAndNamedOutsideJavaPackages() {
        val subclass = SubclassCreator(ProxyFactory(ByteBuddy().with(SubclassNamer())), ArrayList::class.java, javaClass.classLoader).call() as Class<*>
        assertTrue(subclass.name, subclass.name.startsWith("io.mockk.renamed.java.util.ArrayList\$Subclass"))
        assertTrue(ArrayList::class.java.isAssignableFrom(subclass))
    }

    private class Counter : ViewModel()

    @Test
    fun theFactoryBuildsTheViewModelItHasAnInitializerFor() {
        val key = object : CreationExtras.Key<String> {}
        val extras = CopiedExtras(MutableCreationExtras().apply { set(key, "copied") })
        assertEquals("copied", extras[key])
        val factory = ViewModelFactory(ViewModelInitializer(Counter::class.java) { Counter() })
        assertTrue(factory.create(Counter::class.java, extras) is Counter)
        assertThrows(IllegalArgumentException::class.java) { factory.create(ViewModel::class.java, extras) }
    }

    @JvmInline
    value class Cents(val amount: Long)

    @Test
    fun aValueClassUnboxesToItsUnderlyingClass() {
        assertEquals(Long::class, Cents::class.getUnderlyingClass())
        assertEquals(String::class, String::class.getUnderlyingClass())
    }
}
