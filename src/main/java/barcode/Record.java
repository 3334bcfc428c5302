package barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgx;

import java.io.IOException;

public final class Record extends j2_2<Record, RecordBuilder> implements o3_2 {
    private static final Record DEFAULT_INSTANCE;
    private int bitField;
    private r2 items = x3_2.g;
    private String name = "";
    private zzdb bytes = zzdb.zzb;
    private int number;
    private byte memoizedIsInitialized = 2;

    static {
        Record record = new Record();
        DEFAULT_INSTANCE = record;
        j2_2.o(Record.class, record);
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Record parseFrom(byte[] data, w1 registry) throws zzeo {
        Record record = DEFAULT_INSTANCE;
        int length = data.length;
        j2_2 message = (j2_2) record.v(null, 4);
        try {
            d4_2 schema = w3_2.c.b(message.getClass());
            schema.i(message, data, 0, length, new h1_2(registry));
            schema.a(message);
        } catch (zzeo e) {
            e.zzf(message);
            throw e;
        } catch (zzgx e2) {
            zzeo converted = e2.zza();
            converted.zzf(message);
            throw converted;
        } catch (IOException e3) {
            if (e3.getCause() instanceof zzeo) {
                throw ((zzeo) e3.getCause());
            }
            zzeo wrapped = new zzeo(e3);
            wrapped.zzf(message);
            throw wrapped;
        } catch (IndexOutOfBoundsException unused) {
            zzeo truncated = zzeo.zzg();
            truncated.zzf(message);
            throw truncated;
        }
        // Required fields must be present after parsing.
        if (!j2_2.q(message, true)) {
            zzeo uninitialized = new zzgx(message).zza();
            uninitialized.zzf(message);
            throw uninitialized;
        }
        return (Record) message;
    }

    @Override
    public final Object v(j2_2 message, int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new y3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", Item.class, "", StateVerifier.INSTANCE, "", ""});
            case 3:
                return new Record();
            case 4:
                return new RecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final r2 getItems() {
        return this.items;
    }
}
