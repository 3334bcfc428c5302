package com.callaria.mlscan.model

/**
 * One barcode read: its text (null when it holds no text) and its format.
 */
data class ScanResult(val value: String?, val format: BarcodeFormat)
