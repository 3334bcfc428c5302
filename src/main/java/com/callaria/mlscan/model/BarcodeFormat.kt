package com.callaria.mlscan.model

/**
 * Barcode formats with ML Kit's format codes; ALL (0) matches every format, UNKNOWN stands for a
 * code with no entry.
 */
enum class BarcodeFormat(val code: Int) {
    UNKNOWN(-1),
    ALL(0),
    /**
     * Each real format is a single bit, so several can be OR'ed into one mask.
     */
    CODE_128(1),
    CODE_39(2),
    CODE_93(4),
    CODABAR(8),
    DATA_MATRIX(16),
    EAN_13(32),
    EAN_8(64),
    ITF(128),
    QR_CODE(256),
    UPC_A(512),
    UPC_E(1024),
    PDF417(2048),
    AZTEC(4096),
}
