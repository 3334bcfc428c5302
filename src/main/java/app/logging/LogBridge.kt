/*
 * Holds one untyped delegate, chosen by whichever constructor ran: a list of ContextLogger, a
 * LogSink or an EventAgent. Each method casts the delegate to the one type it needs, so
 * createSafeLogger expects the LogSink constructor and reportEvent expects the EventAgent one.
 */
package app.logging

import android.content.Context
import app.functions.LogSink
import com.dynatrace.android.agent.EventAgent
import com.dynatrace.android.agent.EventFactory
import io.mockk.impl.log.Logger
import io.mockk.impl.log.SafeLogger

internal class LogBridge {

    val delegate: Any

    constructor(context: Context, availability: LoggingConfig) {
        val loggers = ArrayList<ContextLogger>()
        // The list stays empty when the config reports logging as disabled.
        if (availability.isEnabled()) {
            loggers.add(ContextLogger(context))
        }
        delegate = loggers
    }

    constructor(sink: LogSink) {
        delegate = sink
    }

    constructor(agent: EventAgent) {
        delegate = agent
    }

    fun createSafeLogger(logger: Logger): SafeLogger {
        return SafeLogger(logger, delegate as LogSink)
    }

    fun reportEvent(eventName: String, traceId: String) {
        (delegate as EventAgent).apply {
            // An event is built only while the agent is capturing, and a null result from the
            // factory is dropped instead of being added.
            if (this.isCapturing()) {
                val eventObject = EventFactory.createEvent(
                    eventName,
                    8,
                    this.session,
                    null,
                    this.serverId,
                    this.sequenceNumber,
                    traceId
                )
                if (eventObject != null) {
                    this.addEvent(eventObject)
                }
            }
        }
    }
}
