/*
 * Source-retained annotation holding three int constants that tag in-app product kinds, numbered
 * from one.
 */
package com.valteno.support.billing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IAPProductDetail$IAPType {
    int CONSUMABLE = 1;
    int NON_CONSUMABLE = 2;
    int SUBS = 3;
}
