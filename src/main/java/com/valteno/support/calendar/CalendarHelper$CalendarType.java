/*
 * Empty source-retained annotation type that declares no constants or elements.
 */
package com.valteno.support.calendar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CalendarHelper$CalendarType {
}
