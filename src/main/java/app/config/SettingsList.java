package app.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y3_2;

public final class SettingsList extends j2_2 implements o3_2 {
    private static final SettingsList DEFAULT_INSTANCE;

    private r2 settings_ = x3_2.g;

    static {
        SettingsList SettingsList = new SettingsList();
        DEFAULT_INSTANCE = SettingsList;
        j2_2.o(SettingsList.class, SettingsList);
    }

    public SettingsList() {
    }

    public static void addSettings(SettingsList SettingsList, Settings value) {
        r2 list;
        list = SettingsList.settings_;
        if (!list.c()) {
            int size = list.size();
            list = list.p(size == 0 ? 10 : size + size);
            SettingsList.settings_ = list;
        }
        SettingsList.settings_.add(value);
    }

    public static SettingsListBuilder newBuilder() {
        return (SettingsListBuilder) DEFAULT_INSTANCE.i();
    }

    public static SettingsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the operation codes requested by the message runtime
    @Override
    public final Object v(j2_2 method, int operation) {
        int index = operation - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] fields = {"", Settings.class};
                SettingsList SettingsList = DEFAULT_INSTANCE;
                return new y3_2(SettingsList, "", fields);
            }
            if (index == 3) {
                return new SettingsList();
            }
            if (index == 4) {
                return new SettingsListBuilder(0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
