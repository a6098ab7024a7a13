/*
 * Chooses how to show loading. With the flag set, the current loading view is hidden and the
 * standard one is shown on layoutLoading. Without it, viewDepositLoading is inflated into
 * layoutLoading only when isAmountValid is true, read when run executes. Otherwise nothing
 * happens.
 */
package com.brilaria.rubik.activity.transaction;

  class DepositActivity$25 implements Runnable {
      public final DepositActivity activity;
      public final boolean loading;

      public DepositActivity$25(DepositActivity depositActivity, boolean z) {
          this.activity = depositActivity;
          this.loading = z;
      }

      @Override // java.lang.Runnable
      public void run() {
          boolean z = this.loading;
          DepositActivity depositActivity = this.activity;
          if (z) {
              depositActivity.hideLoadingView();
              depositActivity.showLoadingWithView(depositActivity.binding.layoutLoading);
          } else if (depositActivity.isAmountValid) {
              depositActivity.inflateLoadingView(depositActivity.binding.viewDepositLoading, depositActivity.binding.layoutLoading);
          }
      }
  }
