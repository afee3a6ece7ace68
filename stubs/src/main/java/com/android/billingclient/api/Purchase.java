// Stand-in for the Play Billing client's purchase record: the members the app reads. The
// stand-in store owns no purchases, so it never makes one.
package com.android.billingclient.api;

import java.util.List;

public interface Purchase {

    List<String> getProducts();

    int getPurchaseState();

    String getPurchaseToken();

    boolean isAcknowledged();

    long getPurchaseTime();

    String getOriginalJson();

    String getSignature();

    interface PurchaseState {
        int PURCHASED = 1;
    }
}
