package com.dynatrace.android.agent;

/** Stand-in for the monitoring agent's event factory (the agent is not served here). */
public final class EventFactory {
    private EventFactory() {
    }

    public static Event createEvent(String name, int type, String session, Event parent, int serverId, long sequenceNumber, String traceId) {
        return new Event(name, type, session, parent, serverId, sequenceNumber, traceId);
    }
}
