/*
 * Runtime-visible annotation with one required string and optional alternate strings, empty by
 * default.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Translation {
    String[] alternate() default {};
    String value();
}
