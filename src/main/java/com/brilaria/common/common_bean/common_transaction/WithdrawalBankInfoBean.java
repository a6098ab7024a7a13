/*
 * Holds the state behind a withdrawal: flat account fields parsed from JSON, the offered methods,
 * bound-account lists, and fee, balance and order data. The three copyTo methods push the flat
 * fields into a nested account object per kind (bank, Pix, wallet), creating each one on first
 * use, so the flat fields must be filled before copying. getSelectWithdrawal picks the account in
 * use from the server list before the local cache, and removeLocalWithdrawData edits that cache.
 * Some getters normalise for display: a zero fee or bonus becomes an empty string, and so does a
 * missing branch name.
 */
package com.brilaria.common.common_bean.common_transaction;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_bean.common_user.BalanceBean;

import java.util.ArrayList;

public class WithdrawalBankInfoBean{

    @SerializedName("bankCode")
    private String bankCode; //银行编码
    @SerializedName("bankName")
    private String bankName; //银行名称
    @SerializedName("bankAccountNumber")
    private String bankNumber; //银行卡号
    @SerializedName("holderName")
    private String bankHolderName; //持卡人真实姓名
    @SerializedName("mobile")
    private String mobilePhone; //手机号
    @SerializedName("documentId")
    private String cpf; //cpf
    /**
     * Copied into every nested account object by the copyTo methods; it stays 0 when the key is
     * absent from the JSON.
     */
    @SerializedName("collectionAccountId")
    private long collectionAccountId; //绑定的收款的id
    @SerializedName("collectionAccountType")
    private String collectionAccountType; //绑定的收款类型
    /**
     * Copied as-is into each nested account through setActivate.
     */
    @SerializedName("isActivate")
    private boolean isActivate; //是否生效
    private String isValid; //是否有效
    private IFSCBankBean ifscBankBean; //IFSC码对象
    /**
     * Filled by copyToBankInfo and returned by getBankAccount, which creates it when absent, so
     * that getter never returns null.
     */
    private WithdrawalBrazilBankInfoBean bankAccount; //线上返回的账户数据

    /**
     * Searched first by getSelectWithdrawal, so a default entry here wins over any entry in
     * cacheList.
     */
    private ArrayList<WithdrawalBrazilBankInfoBean> accountResList;//系统绑定银行卡列表
    /**
     * Fallback source for getSelectWithdrawal and the only list that removeLocalWithdrawData
     * edits; both methods accept it being null.
     */
    private ArrayList<WithdrawalBrazilBankInfoBean> cacheList;//本地记录绑定的卡
    private WithdrawalBrazilBankInfoBean changeWithdrawal;//暂存更换银行卡的收款数据，方便修改默认收款账号的数据
    private BalanceBean balanceBean; //钱包信息

    private OrderDetailBean orderDetails;//提现详情
    private String bonusAmount;//提现前的彩金

    private String serviceFee;//服务费
    private String pixType;//pix类型
    private String pixKey;//pix号码
    private String withDrawableValue;//可兑换余额

    /* 墨西哥提现增加的字段 */
    @SerializedName("clabe")
    private String clabe;//Clabe 卡号
    /* 印度提现增加的字段 */
    @SerializedName("email")
    private String email; //账号
    @SerializedName("ifscCode")
    private String ifscCode; //IFSC码
    @SerializedName("bankAccountType")
    private String bankAccountType;//银行账户类型
    @SerializedName("bankAccountDigit")
    private String bankAccountDigit;
    @SerializedName("bankBranchName")
    private String bankBranchName;//银行分行
    @SerializedName("bankBranchNumber")
    private String branchNumber;//银行分行代码

    private String defaultType; //是否默认
    private String closeType; //是否限制
    /*提现方式*/
    private String accountTypeSort;//accountType 提现方式
    /**
     * Read by isDefaultBankSort, which iterates it directly, so it has to be set before that call.
     */
    private ArrayList<WithdrawMethodBean> sortList;

    private String isSelection;//是否已经选择的收款方式

    private int withdrawAccountCounts;//提现账户数
    private boolean isNoDeposit;//是否没有充值记录
    /**
     * Unlike bankAccount and walletAccount, its getter does not create it, so it stays null until
     * copyToPixInfo or setPixAccount runs.
     */
    private WithdrawalBrazilPixInfoBean pixAccount; //线上返回的账户数据
    private WithdrawalBrazilBankInfoBean walletAccount; //线上返回的账户数据

    private TransactionRestrictionsBean transactionRestrictionsBean;//交易限制
    private String selectType;//提现选择类型
    private String orderPageType;//订单类型
    private String errorCode;//错误码

    /**
     * 将当前字段复制到银行卡账户对象
     */
    public void copyToBankInfo() {
        // Create the target on first use so the copy below has an object to write into; an object
        // set earlier through setBankAccount is reused and overwritten field by field.
        if (null == bankAccount) {
            bankAccount = new WithdrawalBrazilBankInfoBean();
        }
        // Copies identity, holder, contact, fee and balance fields; the Pix, CPF, CLABE, branch
        // and account-type fields are not copied into the bank object.
        bankAccount.setBankCode(bankCode);
        bankAccount.setBankName(bankName);
        bankAccount.setBankNumber(bankNumber);
        bankAccount.setActivate(isActivate);
        bankAccount.setBankHolderName(bankHolderName);
        bankAccount.setCollectionAccountId(collectionAccountId);
        bankAccount.setCollectionAccountType(collectionAccountType);
        bankAccount.setEmail(email);
        bankAccount.setIfscCode(ifscCode);
        bankAccount.setMobilePhone(mobilePhone);
        // The raw serviceFee field is copied, so a fee of "0" reaches the nested object as "0",
        // not as the empty string that getServiceFee returns.
        bankAccount.setServiceFee(serviceFee);
        bankAccount.setWithDrawableValue(withDrawableValue);
    }

    /**
     * Fills the Pix account the same way as copyToBankInfo and creates it on first use; instead of
     * ifscCode it carries pixType, pixKey and cpf.
     */
    public void copyToPixInfo() {
        if (null == pixAccount) {
            pixAccount = new WithdrawalBrazilPixInfoBean();
        }
        pixAccount.setBankCode(bankCode);
        pixAccount.setBankName(bankName);
        pixAccount.setBankNumber(bankNumber);
        pixAccount.setActivate(isActivate);
        pixAccount.setBankHolderName(bankHolderName);
        pixAccount.setCollectionAccountId(collectionAccountId);
        pixAccount.setCollectionAccountType(collectionAccountType);
        pixAccount.setEmail(email);
        // pixType and pixKey are copied only here; the bank and wallet copies leave them out.
        pixAccount.setPixType(pixType);
        pixAccount.setPixKey(pixKey);
        pixAccount.setCpf(cpf);
        pixAccount.setMobilePhone(mobilePhone);
        pixAccount.setServiceFee(serviceFee);
        pixAccount.setWithDrawableValue(withDrawableValue);
    }

    /**
     * Copies into the wallet object the same fields as copyToBankInfo, so after both run the bank
     * and wallet objects hold equal values, though they stay separate objects.
     */
    public void copyToWalletInfo() {
        if (null == walletAccount) {
            walletAccount = new WithdrawalBrazilBankInfoBean();
        }
        walletAccount.setBankCode(bankCode);
        walletAccount.setBankName(bankName);
        walletAccount.setBankNumber(bankNumber);
        walletAccount.setActivate(isActivate);
        walletAccount.setBankHolderName(bankHolderName);
        walletAccount.setCollectionAccountId(collectionAccountId);
        walletAccount.setCollectionAccountType(collectionAccountType);
        walletAccount.setEmail(email);
        walletAccount.setIfscCode(ifscCode);
        walletAccount.setMobilePhone(mobilePhone);
        walletAccount.setServiceFee(serviceFee);
        walletAccount.setWithDrawableValue(withDrawableValue);
    }

    public ArrayList<WithdrawalBrazilBankInfoBean> getAccountResList() {
        return accountResList;
    }

    public String getAccountTypeSort() {
        return accountTypeSort;
    }

    public BalanceBean getBalanceBean() {
        return balanceBean;
    }

    /**
     * Lazily creates an empty account, so callers get a non-null object even before
     * copyToBankInfo; the created object is kept and later copies write into it.
     */
    public WithdrawalBrazilBankInfoBean getBankAccount() {
        if (null == bankAccount) {
            bankAccount = new WithdrawalBrazilBankInfoBean();
        }
        return bankAccount;
    }

    public String getBankAccountDigit() {
        return bankAccountDigit;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankBranchName() {
        // Null and empty both come back as an empty string, so callers never receive null from
        // this getter.
        return TextUtils.isEmpty(bankBranchName) ? "" : bankBranchName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBonusAmount() {
        // Only the exact strings "0" and "0.00" are blanked; for example "0.00" gives "", while
        // "12.50", "0.0" and null are returned unchanged.
        if (!TextUtils.isEmpty(bonusAmount) && ("0".equals(bonusAmount) || "0.00".equals(bonusAmount))){
            return "";
        }
        return bonusAmount;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public ArrayList<WithdrawalBrazilBankInfoBean> getCacheList() {
        return cacheList;
    }

    public WithdrawalBrazilBankInfoBean getChangeWithdrawal() {
        return changeWithdrawal;
    }

    public String getClabe() {
        return clabe;
    }

    public String getCloseType() {
        return closeType;
    }

    public long getCollectionAccountId() {
        return collectionAccountId;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getCpf() {
        return cpf;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public String getEmail() {
        return email;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public IFSCBankBean getIfscBankBean() {
        return ifscBankBean;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getIsSelection() {
        return isSelection;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public OrderDetailBean getOrderDetails() {
        return orderDetails;
    }

    public String getOrderPageType() {
        return orderPageType;
    }

    public WithdrawalBrazilPixInfoBean getPixAccount() {
        return pixAccount;
    }

    public String getPixKey() {
        return pixKey;
    }

    public String getPixType() {
        return pixType;
    }

    public String getSelectType() {
        return selectType;
    }

    /**
     * Returns the account marked as chosen by default: the first such entry in accountResList,
     * otherwise the first in cacheList, otherwise null; a server entry wins even when a cached one
     * is also marked.
     */
    public WithdrawalBrazilBankInfoBean getSelectWithdrawal() {
        //获取使用的银行卡
        if (null != accountResList && !accountResList.isEmpty()) {
            for (WithdrawalBrazilBankInfoBean bankInfoBean : accountResList) {
                if (bankInfoBean.isChooseDefault()) {
                    return bankInfoBean;
                }
            }
        }
        // Reached only when the server list is null, empty or has no default entry.
        if (null != cacheList && !cacheList.isEmpty()) {
            for (WithdrawalBrazilBankInfoBean cache : cacheList) {
                if (cache.isChooseDefault()) {
                    return cache;
                }
            }
        }
        // Neither list has a default entry, so callers must handle null.
        return null;
    }

    /**
     * 提现页要显示的服务费，为0时不显示服务费
     */
    public String getServiceFee() {
        // Same rule as getBonusAmount: "0" or "0.00" becomes "", while a value such as "1.5", or a
        // null fee, is returned unchanged.
        if (!TextUtils.isEmpty(serviceFee) && ("0".equals(serviceFee) || "0.00".equals(serviceFee))){
            return "";
        }
        return serviceFee;
    }

    public ArrayList<WithdrawMethodBean> getSortList() {
        return sortList;
    }

    public TransactionRestrictionsBean getTransactionRestrictionsBean() {
        return transactionRestrictionsBean;
    }

    public WithdrawalBrazilBankInfoBean getWalletAccount() {
        // Created on first access like bankAccount, so copyToWalletInfo and this getter write to
        // and read the same object.
        if (null == walletAccount) {
            walletAccount = new WithdrawalBrazilBankInfoBean();
        }
        return walletAccount;
    }

    public String getWithDrawableValue() {
        return withDrawableValue;
    }

    public int getWithdrawAccountCounts() {
        return withdrawAccountCounts;
    }

    public boolean isActivate() {
        return isActivate;
    }

    /**
     * Tells whether the default withdrawal method is something other than a wallet: it takes the
     * accountType of the first method whose defaultType is "1" and compares it with SORT_WALLET.
     */
    public boolean isDefaultBankSort() {
        String defaultSort = "";
        // If no method is marked default, defaultSort stays empty and the result is true; for
        // example a default on "03" gives true and a default on "02" gives false.
        for (WithdrawMethodBean sort : sortList) {
            if (sort.isDefaultSelect()) {
                defaultSort = sort.getAccountType();
                break;
            }
        }
        return !WithdrawMethodBean.SORT_WALLET.equals(defaultSort);
    }

    public boolean isNoDeposit() {
        return isNoDeposit;
    }

    /**
     * 删除本地绑卡记录
     *
     * @param id
     */
    public void removeLocalWithdrawData(long id) {
        // An id of 0 counts as no id, and a null or empty cache is left untouched.
        if (null != cacheList && !cacheList.isEmpty() && id != 0L) {
            int index = -1;
            // The loop runs to the end without breaking, so with duplicate ids the last matching
            // index is kept and only that one entry is removed.
            for (int i = 0; i < cacheList.size(); i++) {
                if (id == cacheList.get(i).getId()) {
                    index = i;
                }
            }
            if (index != -1) {
                // index is an int, so this calls List.remove(int) and removes by position, not by
                // value.
                cacheList.remove(index);
            }
        }
    }

    public void setAccountResList(ArrayList<WithdrawalBrazilBankInfoBean> accountResList) {
        this.accountResList = accountResList;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    public void setBalanceBean(BalanceBean balanceBean) {
        this.balanceBean = balanceBean;
    }

    /**
     * Passing null here makes the next getBankAccount or copyToBankInfo create a fresh empty
     * object.
     */
    public void setBankAccount(WithdrawalBrazilBankInfoBean bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankAccountDigit(String bankAccountDigit) {
        this.bankAccountDigit = bankAccountDigit;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    /**
     * Stores the caller's list itself, and removeLocalWithdrawData removes from that same list, so
     * the caller sees each removal.
     */
    public void setCacheList(ArrayList<WithdrawalBrazilBankInfoBean> cacheList) {
        this.cacheList = cacheList;
    }

    public void setChangeWithdrawal(WithdrawalBrazilBankInfoBean changeWithdrawal) {
        this.changeWithdrawal = changeWithdrawal;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public void setCollectionAccountId(long collectionAccountId) {
        this.collectionAccountId = collectionAccountId;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setIfscBankBean(IFSCBankBean ifscBankBean) {
        this.ifscBankBean = ifscBankBean;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNoDeposit(boolean noDeposit) {
        isNoDeposit = noDeposit;
    }

    public void setOrderDetails(OrderDetailBean orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPixAccount(WithdrawalBrazilPixInfoBean pixAccount) {
        this.pixAccount = pixAccount;
    }

    public void setPixKey(String pixKey) {
        this.pixKey = pixKey;
    }

    public void setPixType(String pixType) {
        this.pixType = pixType;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * The list instance is stored, not copied, so later changes the caller makes to it affect
     * isDefaultBankSort.
     */
    public void setSortList(ArrayList<WithdrawMethodBean> sortList) {
        this.sortList = sortList;
    }

    public void setTransactionRestrictionsBean(TransactionRestrictionsBean transactionRestrictionsBean) {
        this.transactionRestrictionsBean = transactionRestrictionsBean;
    }

    public void setWalletAccount(WithdrawalBrazilBankInfoBean walletAccount) {
        this.walletAccount = walletAccount;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }

    public void setWithdrawAccountCounts(int withdrawAccountCounts) {
        this.withdrawAccountCounts = withdrawAccountCounts;
    }

}
