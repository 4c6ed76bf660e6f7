/*
 * Binds a withdrawal record: its creation time, its amount, and a status label whose text and
 * colour both depend on the status code.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.TiXianBean;

public class AdapterWalletTixian extends BaseQuickAdapter<TiXianBean,BaseViewHolder> {
    public AdapterWalletTixian(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TiXianBean item) {
       if(item != null){
           helper.setText(R.id.itemTime,item.getCreateTime());
           helper.setText(R.id.itemPrice,""+item.getMoney());

           // There are three outcomes: 0 is pending review, 1 is a successful withdrawal, and any
           // other code, such as 2 or -1, is shown as failed. Each branch sets both text and
           // colour, so a recycled row cannot keep the previous record's colour.
           if(item.getStatus() == 0){ //待审核
               helper.setText(R.id.itemStatus,"待审核");
               helper.setTextColor(R.id.itemStatus, Color.parseColor("#EFC337"));
           }else if(item.getStatus() == 1){ //提现成功
               helper.setText(R.id.itemStatus,"提现成功");
               helper.setTextColor(R.id.itemStatus, Color.parseColor("#29B373"));
           }else {
               helper.setText(R.id.itemStatus,"提现失败");
               helper.setTextColor(R.id.itemStatus, Color.parseColor("#FC2B32"));
           }
       }

    }
}
