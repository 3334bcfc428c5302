package app.testing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.runners.MethodSorters;

/**
 * Holds the {@link MethodSorters} order for the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MethodSortOrder {
    /**
     * Leaving value out gives MethodSorters.DEFAULT, the same as writing it.
     */
    MethodSorters value() default MethodSorters.DEFAULT;
}
