package com.dynatrace.android.agent;

/**
 * Stand-in for the monitoring agent's event intake (the agent is not served here): it holds the
 * session it was given and numbers its events, but sends nothing, as there is no monitoring server.
 */
public class EventAgent {
    private final boolean capturing;
    private final String session;
    private final int serverId;
    private long sequenceNumber;

    public EventAgent(boolean capturing, String session, int serverId) {
        this.capturing = capturing;
        this.session = session;
        this.serverId = serverId;
    }

    public boolean isCapturing() {
        return capturing;
    }

    public String getSession() {
        return session;
    }

    public int getServerId() {
        return serverId;
    }

    /** The number of the next event of this session. */
    public long getSequenceNumber() {
        return ++sequenceNumber;
    }

    /** Drops the event: there is no monitoring server to send it to. */
    public void addEvent(Event event) {
    }
}
