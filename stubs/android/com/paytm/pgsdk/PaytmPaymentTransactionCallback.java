/* Stand-in for the Paytm app-invoke SDK, which no registry here serves: the checkout's callback. */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void networkNotAvailable();

    void clientAuthenticationFailed();

    void someUIErrorOccurred();

    void onErrorLoadingWebPage();

    void onBackPressedCancelTransaction();

    void onTransactionResponse(Bundle response);
}
