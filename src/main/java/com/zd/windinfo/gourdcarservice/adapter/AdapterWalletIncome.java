/*
 * Binds a wallet income row: the record's content as the title, its creation time, and the amount.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.MoneyHistoryBean;

public class AdapterWalletIncome extends BaseQuickAdapter<MoneyHistoryBean,BaseViewHolder> {
    public AdapterWalletIncome(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyHistoryBean item) {
        if(item != null){
            helper.setText(R.id.itemTitle,item.getContent());
            helper.setText(R.id.itemTime,item.getCreateTime());

            // Prepending an empty string turns the money value into its string form before it is
            // shown.
            helper.setText(R.id.itemPrice,""+item.getMoney());
        }
    }
}
