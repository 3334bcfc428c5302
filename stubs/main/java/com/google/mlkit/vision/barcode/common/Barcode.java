package com.google.mlkit.vision.barcode.common;

/**
 * Stand-in for ML Kit (its detector's native engine cannot run in the JVM): one barcode found in a
 * frame, with ML Kit's format code and the text it holds.
 */
public final class Barcode {
    private final int format;
    private final String rawValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }
}
