package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class StateVerifier implements n2_2 {
    public static final StateVerifier INSTANCE = new StateVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2
    public final boolean a(int i) {
        boolean z = false;
        if (i == 0 || i == 1) {
            z = true;
        }
        return (i != 2 ? 0 : 1) != 0 ? true : z;
    }
}
