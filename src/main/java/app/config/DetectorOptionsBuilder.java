package app.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;

public final class DetectorOptionsBuilder extends e2_2 implements o3_2 {
    public DetectorOptionsBuilder() {
        super(DetectorOptions.getDefaultInstance());
    }

    public DetectorOptionsBuilder(int i) {
        super(DetectorOptions.getDefaultInstance());
    }
}
