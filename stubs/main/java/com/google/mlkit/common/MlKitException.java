package com.google.mlkit.common;

/**
 * Stand-in for ML Kit (its detector's native engine cannot run in the JVM): a detector's failure,
 * with its code.
 */
public class MlKitException extends Exception {
    public static final int INVALID_ARGUMENT = 3;
    public static final int UNAVAILABLE = 14;

    private final int code;

    public MlKitException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
