package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;

public final class ItemBuilder extends e2_2 implements o3_2 {
    public ItemBuilder() {
        super(Item.getDefaultInstance());
    }

    // The argument is ignored; this overload is what the message creates.
    public ItemBuilder(int ignored) {
        super(Item.getDefaultInstance());
    }
}
