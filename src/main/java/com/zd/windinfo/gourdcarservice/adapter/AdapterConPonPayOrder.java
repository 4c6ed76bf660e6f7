/*
 * Fills a row for a coupon-payment entry. A trip-type label comes from the entry's own type. When
 * the entry carries a nested order, the row also shows that order's creation time, start and end
 * addresses, and a coupon amount line that appears only when the amount is positive.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.CouPonPayList;

public class AdapterConPonPayOrder extends BaseQuickAdapter<CouPonPayList,BaseViewHolder> {
    public AdapterConPonPayOrder(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouPonPayList item) {
        if(item != null){
            // Type 0 gets the immediate-ride label. Every other value, not just 1, gets the
            // booked-ride label.
            if(item.getType() == 0){
                helper.setText(R.id.itemType,"打车");
            }else{
                helper.setText(R.id.itemType,"预约打车");
            }
            if(item.getDjOrder() != null){

                helper.setText(R.id.itemTime,"   "+item.getDjOrder().getCreateTime());

                helper.setText(R.id.itemStartAddress,item.getDjOrder().getStartAddr());
                helper.setText(R.id.iteEndAddress,item.getDjOrder().getEndAddr());

                helper.setText(R.id.itemConPon,"优惠劵"+item.getDjOrder().getCouponMoney()+"元");
                // The coupon text is written before this check. A zero or negative amount is still
                // set on the view but hidden with GONE, which also frees its layout space.
                if(item.getDjOrder().getCouponMoney() > 0){
                    helper.getView(R.id.itemConPon).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.itemConPon).setVisibility(View.GONE);
                }

            }
        }
    }
}
