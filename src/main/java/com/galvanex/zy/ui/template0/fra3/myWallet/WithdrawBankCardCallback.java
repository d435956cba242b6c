/*
 * Receives the bank card chosen for withdrawal, shows it on the withdraw screen and stores its id
 * in bankCardId.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.BankCardItem;

class WithdrawBankCardCallback implements rx.functions.Action1<BankCardItem> {
    final WithdrawActivity activity;

    WithdrawBankCardCallback(WithdrawActivity activity) {
        this.activity=activity;
    }

    @Override
    public void call(BankCardItem item) {

        // Only the last four characters of the number appear; a number ending in 6789, for
        // example, shows the name followed by 6789 between the bracket strings.
        activity.tvDebitCard.setText(item.getName() +
                activity.getString(R.string.left_bracket) +
                item.getNumber().substring(item.getNumber().length() - 4)+
                activity.getString(R.string.right_bracket));

        activity.updateRightIcon(activity.ivRightDebitCard);

        activity.bankCardId=item.getId();
    }
}
