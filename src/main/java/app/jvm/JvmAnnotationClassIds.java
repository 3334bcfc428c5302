/*
 * Builds two constants once, when the class is initialized. The first is an ordered set of
 * top-level ClassIds for six JVM annotation names: Kotlin metadata, JetBrains NotNull and
 * Nullable, and Target, Retention and Documented. The second is a single ClassId made from the
 * Repeatable annotation name.
 */
package app.jvm;


import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class JvmAnnotationClassIds {
    public static final LinkedHashSet annotationClassIds;
    public static final ClassId retentionClassId;

    static {
        Iterable annotations = (Iterable) CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        // A LinkedHashSet keeps the listed order on iteration and drops any duplicate ClassId.
        Collection destination = new LinkedHashSet();
        Iterator iterator = annotations.iterator();
        while (iterator.hasNext()) {
            // topLevel treats each name as a class placed directly in its package, not nested
            // inside another class.
            ClassId classId = ClassId.topLevel((FqName) iterator.next());
            destination.add(classId);
        }
        annotationClassIds = (LinkedHashSet) destination;
        ClassId retention = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
        retentionClassId = retention;
    }
}
