/*
 * Enum range check that MetaInfo pairs with its mode field: isInRange maps 0, 1 and 2 to 1, 2 and
 * 3, and rejects any other value, which maps to 0.
 */
package barcode;

import com.google.protobuf.Internal;

public final class ModeVerifier implements Internal.EnumVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2
    public final boolean isInRange(int i) {
        if (i != 0) {
            i = i != 1 ? i != 2 ? 0 : 3 : 2;
        } else {
            i = 1;
        }
        return i != 0;
    }
}
