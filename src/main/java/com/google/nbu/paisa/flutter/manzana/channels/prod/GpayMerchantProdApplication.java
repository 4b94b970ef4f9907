/*
 * Declares the application class with no members, so all of its behaviour comes from
 * InjectedApplication.
 */
package com.google.nbu.paisa.flutter.manzana.channels.prod;

import unnamed.InjectedApplication;

public final class GpayMerchantProdApplication extends InjectedApplication {
}
