/*
 * Holds a cart's total price, currency code and line items, and writes them into a Parcel. Each
 * field goes under its own numbered tag, between a begin-header and a finish-header call.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelUtil;
import unnamed.WalletParcelCreator;

/**
 * Used to indicate the shopping cart being processed in a wallet transaction.
 */
public final class Cart extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator<Cart> CREATOR = new WalletParcelCreator(3);
    public String currencyCode;
    final ArrayList lineItems;
    public String totalPrice;

    public Cart() {
        // Starts with an empty list. The three-argument constructor keeps the caller's list object
        // itself, so later edits to that list show up in the cart.
        this.lineItems = new ArrayList();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int l = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeString(parcel, 2, this.totalPrice);
        ParcelUtil.writeString(parcel, 3, this.currencyCode);
        ParcelUtil.writeList(parcel, 4, this.lineItems);
        ParcelUtil.finishObjectHeader(parcel, l);
    }

    public Cart(String totalPrice, String currencyCode, ArrayList lineItems) {
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
        this.lineItems = lineItems;
    }
}
