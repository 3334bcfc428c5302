/*
 * Enum range check that Record pairs with its number field: isInRange accepts exactly 0, 1 and 2
 * and rejects all other values.
 */
package barcode;

import com.google.protobuf.Internal;

public final class StateVerifier implements Internal.EnumVerifier {
    public static final StateVerifier INSTANCE = new StateVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2
    public final boolean isInRange(int i) {
        boolean z = false;
        if (i == 0 || i == 1) {
            z = true;
        }
        return (i != 2 ? 0 : 1) != 0 ? true : z;
    }
}
