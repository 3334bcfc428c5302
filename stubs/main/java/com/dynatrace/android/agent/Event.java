package com.dynatrace.android.agent;

/** Stand-in for one monitoring event (the agent is not served here): the values it was made of. */
public final class Event {
    public final String name;
    public final int type;
    public final String session;
    public final Event parent;
    public final int serverId;
    public final long sequenceNumber;
    public final String traceId;

    Event(String name, int type, String session, Event parent, int serverId, long sequenceNumber, String traceId) {
        this.name = name;
        this.type = type;
        this.session = session;
        this.parent = parent;
        this.serverId = serverId;
        this.sequenceNumber = sequenceNumber;
        this.traceId = traceId;
    }
}
