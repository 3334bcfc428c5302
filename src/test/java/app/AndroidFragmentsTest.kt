package app

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.logging.LogBridge
import app.logging.LoggingConfig
import coil.size.Dimension
import coil.size.Size
import coil.size.ViewSizeResolver
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInAccountCreator
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.dynatrace.android.agent.Event
import com.dynatrace.android.agent.EventAgent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library fragments that need Android: coil's view size resolver, the sign-in parcel reader and the log bridge. */
@RunWith(RobolectricTestRunner::class)
class AndroidFragmentsTest {
    private fun view(width: Int, height: Int) = View(ApplicationProvider.getApplicationContext()).apply {
        layoutParams = ViewGroup.LayoutParams(width, height)
        // Twenty pixels on each side, so a width of 300 resolves to 260 once padding is
        // subtracted.
        setPadding(20, 0, 20, 0)
    }

    @Test
    fun aFixedWidthLessPaddingAndAWrappedHeightAreReadAtOnce() {
        // A wrapped height has no size to wait for, so it is Undefined and the call returns
        // without a layout.
        val size = runBlocking { ViewSizeResolver(view(300, ViewGroup.LayoutParams.WRAP_CONTENT)).size() }
        assertEquals(Size(Dimension.Pixels(260), Dimension.Undefined.INSTANCE), size)
    }

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun anUnmeasuredViewIsWaitedForUntilAPreDrawFindsItsSize() {
        val view = view(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Unconfined runs the resolver on this thread up to its first suspension, so it is already
        // waiting when the pre-draws are dispatched. Padding is kept, so the result is the
        // laid-out 100 by 50.
        val size = GlobalScope.async(Dispatchers.Unconfined) { ViewSizeResolver(view, subtractPadding = false).size() }
        // Before layout the view is 0 by 0, so this pre-draw does not complete the wait.
        view.viewTreeObserver.dispatchOnPreDraw()
        assertFalse(size.isCompleted)
        view.layout(0, 0, 100, 50)
        view.viewTreeObserver.dispatchOnPreDraw()
        // getCompleted throws if the wait had not finished.
        assertEquals(Size(100, 50), size.getCompleted())
    }

    @Test
    fun aSignInAccountIsReadBackFromItsParcelSkippingUnknownFields() {
        val parcel = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 1, 3)
        SafeParcelWriter.writeString(parcel, 2, "id-1", false)
        SafeParcelWriter.writeString(parcel, 4, "player@example.org", false)
        SafeParcelWriter.writeParcelable(parcel, 6, Uri.parse("https://example.org/me.png"), 0, false)
        SafeParcelWriter.writeString(parcel, 7, "auth-code", false)
        SafeParcelWriter.writeLong(parcel, 8, 1_900_000_000L)
        // Field 99 is unknown to the reader. It must be skipped by its length so that field 12
        // after it is still read.
        SafeParcelWriter.writeString(parcel, 99, "a field of a newer version", false)
        SafeParcelWriter.writeString(parcel, 12, "Doe", false)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        parcel.setDataPosition(0)
        val account = GoogleSignInAccountCreator().createFromParcel(parcel) as GoogleSignInAccount
        // The photo address comes back from the parcelable written as field 6.
        assertEquals(listOf("id-1", "player@example.org", "auth-code", "Doe", "https://example.org/me.png"),
            listOf(account.id, account.email, account.serverAuthCode, account.familyName, account.photoUrl.toString()))
        // The reader must stop at the end of the object, not before or past it.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
    }

    @Test
    fun theLogBridgeKeepsAContextLoggerOnlyWhenLoggingIsOnAndReportsEventsOnlyWhileCapturing() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // With logging on, one context logger is kept. With logging off, none is kept.
        assertEquals(1, (LogBridge(context, LoggingConfig(true)).delegate as List<*>).size)
        assertEquals(emptyList<Any>(), LogBridge(context, LoggingConfig(false)).delegate)
        val added = mutableListOf<Event>()
        class Agent(capturing: Boolean) : EventAgent(capturing, "session-1", 7) {
            override fun addEvent(event: Event) { added += event }
        }
        // An agent that is not capturing drops the event, so only trace-2 arrives, with type 8 and
        // the agent's session and server id.
        LogBridge(Agent(false)).reportEvent("ticket-check", "trace-1")
        LogBridge(Agent(true)).reportEvent("ticket-check", "trace-2")
        assertEquals(listOf("ticket-check/8/session-1/7/trace-2"), added.map { "${it.name}/${it.type}/${it.session}/${it.serverId}/${it.traceId}" })
    }
}
