/*
 * Runtime-retained annotation for methods that marks a map entry keyed by a ViewModel class.
 */
package com.ralmevio.reduceweight.inject;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface ViewModelKey {

    /**
     * The given class literal becomes the entry's key; the value comes from the annotated method.
     */
    Class<? extends ViewModel> value();
}
