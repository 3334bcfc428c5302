package app.jvm;

import androidx.compose.foundation.l_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.v_2;
import kotlin.reflect.jvm.internal.impl.name.b;
import kotlin.reflect.jvm.internal.impl.name.c_2;

/**
 * Holds class ids for a fixed list of annotation names plus a separate one for retention, all
 * built once when the class loads.
 */
public final class JvmAnnotationClassIds {
    public static final LinkedHashSet annotationClassIds;
    public static final b retentionClassId;

    static {
        Iterable annotations = (Iterable) l_2.d0(new c_2[]{v_2.a, v_2.h, v_2.i, v_2.c, v_2.d, v_2.f_3});
        // A LinkedHashSet keeps the listed order and drops any entries that turn out equal.
        Collection destination = new LinkedHashSet();
        Iterator iterator = annotations.iterator();
        while (iterator.hasNext()) {
            b classId = b.l((c_2) iterator.next());
            destination.add(classId);
        }
        annotationClassIds = (LinkedHashSet) destination;
        b retention = b.l(v_2.g);
        retentionClassId = retention;
    }
}
