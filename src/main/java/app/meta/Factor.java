/*
 * Runtime-visible annotation holding one required double, which reflection can read.
 */
package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Factor {
    double value();
}
