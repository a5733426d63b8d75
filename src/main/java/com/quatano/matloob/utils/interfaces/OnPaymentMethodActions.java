package com.quatano.matloob.utils.interfaces;

import com.quatano.matloob.data.model.BankAccountModel;

/**
 * Callbacks of payment-method and saved-account lists: a row tap by position, and the edit action
 * of a saved bank account.
 */
public interface OnPaymentMethodActions {
    void onRecyclerItemClickListener(int position);

    void onOpenUpdateBankAccount(BankAccountModel bankAccountModel);
}
