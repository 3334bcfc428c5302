/*
 * Enum range check that Detection pairs with its kind field: isInRange accepts 0 through 3,
 * matching getKind's mapping to 1 through 4, and rejects the rest.
 */
package barcode;

import com.google.protobuf.Internal;

public final class StatusVerifier implements Internal.EnumVerifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2
    public final boolean isInRange(int i) {
        if (i != 0) {
            i = i != 1 ? i != 2 ? i != 3 ? 0 : 4 : 3 : 2;
        } else {
            i = 1;
        }
        return i != 0;
    }
}
