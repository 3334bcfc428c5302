package app.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;

import java.util.Arrays;
import java.util.List;

public final class Settings extends j2_2 implements o3_2 {
    private static final Settings DEFAULT_INSTANCE;
    private int bitField0_;
    private int sampleCount;
    private o2_2 scores = c2_2.g;
    private int targetSize;

    private o2_2 weights = c2_2.g;

    private int minSize;

    private int maxSize;

    static {
        Settings Settings = new Settings();
        DEFAULT_INSTANCE = Settings;
        j2_2.o(Settings.class, Settings);
    }

    public Settings() {
    }

    public static void addScores(Settings Settings, float value) {
        List list = Settings.scores;
        if (!((f1) list).c) {
            int size = list.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            c2_2 current = (c2_2) list;
            if (capacity < current.f) {
                throw new IllegalArgumentException();
            }
            // Replace the immutable list with a mutable copy of larger capacity
            Settings.scores = new c2_2(Arrays.copyOf(current.d, capacity), current.f, true);
        }
        ((c2_2) Settings.scores).e(value);
    }

    public static void addWeights(Settings Settings, float value) {
        List list = Settings.weights;
        if (!((f1) list).c) {
            int size = list.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            c2_2 current = (c2_2) list;
            if (capacity < current.f) {
                throw new IllegalArgumentException();
            }
            // Replace the immutable list with a mutable copy of larger capacity
            Settings.weights = new c2_2(Arrays.copyOf(current.d, capacity), current.f, true);
        }
        ((c2_2) Settings.weights).e(value);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.i();
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSampleCount(Settings Settings, int value) {
        Settings.bitField0_ |= 1;
        Settings.sampleCount = value;
    }

    public static void setTargetSize(Settings Settings, int value) {
        Settings.bitField0_ |= 2;
        Settings.targetSize = value;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    public final Object v(j2_2 method, int operation) {
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] fields = {"", "", "", "", "", "", ""};
                Settings Settings = DEFAULT_INSTANCE;
                return new y3_2(Settings, "", fields);
            }
            if (index == 3) {
                return new Settings();
            }
            if (index == 4) {
                return new SettingsBuilder(0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
