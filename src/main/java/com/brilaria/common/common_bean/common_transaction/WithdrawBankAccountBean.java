/*
 * Bundles a BankAccountInfo, a WalletAccountInfo and an OrderDetailBean with several flags and
 * labels. Each object is held by reference and returned unchanged by its getter, so changes made
 * to it are seen by every holder.
 */
package com.brilaria.common.common_bean.common_transaction;

public class WithdrawBankAccountBean{

    /**
     * isShowBank and isNoDeposit are primitive booleans, false until set.
     */
    private boolean isShowBank;
    /**
     * isSelection is a String, not a boolean, despite its prefix; its getter keeps the name
     * getIsSelection.
     */
    private String isSelection;
    private boolean isNoDeposit;
    private String accountTypeSort;
    private BankAccountInfo bankAccount;
    private OrderDetailBean orderDetails;
    /**
     * orderPageType has a getter but no setter, so it can only be filled by reflection.
     */
    private String orderPageType;
    private WalletAccountInfo walletAccount;

    public String getAccountTypeSort() {
        return accountTypeSort;
    }

    public BankAccountInfo getBankAccount() {
        return bankAccount;
    }

    public String getIsSelection() {
        return isSelection;
    }

    public OrderDetailBean getOrderDetails() {
        return orderDetails;
    }

    public String getOrderPageType() {
        return orderPageType;
    }

    public WalletAccountInfo getWalletAccount() {
        return walletAccount;
    }

    public boolean isNoDeposit() {
        return isNoDeposit;
    }

    public boolean isShowBank() {
        return isShowBank;
    }

    public void setAccountTypeSort(String accountTypeSort) {
        this.accountTypeSort = accountTypeSort;
    }

    public void setBankAccount(BankAccountInfo bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setIsSelection(String isSelection) {
        this.isSelection = isSelection;
    }

    public void setNoDeposit(boolean noDeposit) {
        isNoDeposit = noDeposit;
    }

    public void setOrderDetails(OrderDetailBean orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setShowBank(boolean showBank) {
        isShowBank = showBank;
    }

    public void setWalletAccount(WalletAccountInfo walletAccount) {
        this.walletAccount = walletAccount;
    }
}
