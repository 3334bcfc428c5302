package app.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d5_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class DetectorOptions extends j2_2 implements o3_2 {
    private static final DetectorOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private int channels;
    private float iouThreshold;
    private o2_2 labels = c2_2.g;
    private int maxResults;
    private String modelName;
    private int mode;
    private zzdb modelData;
    private int inputSize;
    private float scoreThreshold;
    private SettingsList settingsList;
    private int threadCount;
    private d5_2 tuning;

    static {
        DetectorOptions DetectorOptions = new DetectorOptions();
        DEFAULT_INSTANCE = DetectorOptions;
        j2_2.o(DetectorOptions.class, DetectorOptions);
    }

    public DetectorOptions() {
        zzdb emptyBytes = zzdb.zzb;
        maxResults = 10;
        scoreThreshold = 0.5f;
        iouThreshold = 0.05f;
        mode = 1;
        inputSize = 320;
        threadCount = 4;
        channels = 2;
        String emptyText = "";
        modelName = emptyText;
        modelData = emptyBytes;
    }

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.i();
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSettingsList(DetectorOptions DetectorOptions, SettingsList value) {
        DetectorOptions.settingsList = value;
        DetectorOptions.bitField0_ |= 0x20;
    }

    public static void setModelData(DetectorOptions DetectorOptions, zzdb value) {
        value.getClass();
        DetectorOptions.bitField0_ |= 2;
        DetectorOptions.modelData = value;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    public final Object v(j2_2 method, int operation) {
        int i = operation - 1;
        if (i != 0) {
            if (i == 2) {
                Object[] fields = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                DetectorOptions DetectorOptions = DEFAULT_INSTANCE;
                return new y3_2(DetectorOptions, "", fields);
            }
            if (i == 3) {
                return new DetectorOptions();
            }
            if (i == 4) {
                return new DetectorOptionsBuilder(0);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
