/*
 * Defines a javax.inject scope annotation, kept at runtime and documented, for components and
 * bindings to share.
 */
package com.galrovio.canboss.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
