package com.qualezo.results.view;

/**
 * Marker type that carries no state.
 */
public final class ResultsEmpty {
}
