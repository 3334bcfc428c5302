/*
 * Contract for a network client that exposes its endpoint and user agent, along with calls to
 * connect, retry and cancel.
 */
package com.qualezo.network;

public interface NetworkClient {
    void cancel();

    void connect();

    String getEndpoint();

    String getUserAgent();

    void retry();
}
