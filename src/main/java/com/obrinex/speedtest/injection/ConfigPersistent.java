/*
 * Runtime-retained scope annotation; ConfigPersistentComponent is declared in this scope.
 */
package com.obrinex.speedtest.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface ConfigPersistent {

}
