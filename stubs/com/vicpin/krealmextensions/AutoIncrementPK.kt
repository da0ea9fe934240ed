// Stand-in for krealmextensions' AutoIncrementPK: marks the field that saves number from the highest stored value.
package com.vicpin.krealmextensions

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoIncrementPK
