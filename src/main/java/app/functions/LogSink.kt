package app.functions

import io.mockk.impl.recording.CommonCallRecorder

/**
 * Hands mockk's safe logger the call recorder that its logging runs under.
 */
interface LogSink : () -> CommonCallRecorder
