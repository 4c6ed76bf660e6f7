/*
 * Binds an order row for the main list: trip-type label, creation time, mileage, addresses and an
 * optional reward line. It also registers the row's order button, so taps on the button reach the
 * adapter's child-click listener instead of the row click.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.MainOrderListBean;

public class AdapterMainOrder extends BaseQuickAdapter<MainOrderListBean,BaseViewHolder> {
    public AdapterMainOrder(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainOrderListBean item) {

       if(item != null){
           if(item.getType() == 0){
               helper.setText(R.id.itemType,"打车");
           }else{
               helper.setText(R.id.itemType,"预约打车");
           }

           helper.setText(R.id.itemTime,"   "+item.getCreateTime());
           // Prepending an empty string turns the mileage value into its string form before it is
           // shown.
           helper.setText(R.id.itemDistance,""+item.getMileageNum());

           helper.setText(R.id.itemStartAddress,item.getStartAddr());
           helper.setText(R.id.iteEndAddress,item.getEndAddr());
           // Registering this child id lets the host's OnItemChildClickListener tell a button
           // press apart from a tap on the whole row.
           helper.addOnClickListener(R.id.orderBtn);

           // Only a positive payMoney shows the reward line; for example, 5 gives the reward label
           // with 5 yuan. Zero hides it with GONE, and because both branches set visibility, a
           // recycled row is reset.
           if(item.getPayMoney() > 0){
               helper.getView(R.id.itemXsPrice).setVisibility(View.VISIBLE);
               helper.setText(R.id.itemXsPrice,"悬赏金"+item.getPayMoney()+"元");
           }else{
               helper.getView(R.id.itemXsPrice).setVisibility(View.GONE);
           }
       }
    }
}
