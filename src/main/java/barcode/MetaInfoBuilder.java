package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;

public final class MetaInfoBuilder extends e2_2 implements o3_2 {
    public MetaInfoBuilder() {
        super(MetaInfo.getDefaultInstance());
    }
}
