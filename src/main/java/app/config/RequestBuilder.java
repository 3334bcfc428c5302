package app.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;

public final class RequestBuilder extends e2_2<Request, RequestBuilder> implements o3_2 {
    public RequestBuilder() {
        super(Request.getDefaultInstance());
    }

    public RequestBuilder(int i) {
        super(Request.getDefaultInstance());
    }
}
