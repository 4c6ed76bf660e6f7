/*
 * Binds one complaint record to a list row: the title after a reason prefix, the creation time,
 * and a result line chosen by the record's status.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.MyComplaintMode;

public class AdapterComplaint extends BaseQuickAdapter<MyComplaintMode,BaseViewHolder> {


    public AdapterComplaint(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyComplaintMode item) {
       if(item != null){
           helper.setText(R.id.itemDesc,"原因："+item.getTitle());
           helper.setText(R.id.itemTime,item.getCreateTime());
           // Status 1 shows the handling text from getChuli. Any other status, including 0 or an
           // unknown code, shows the fixed unprocessed label, so a reused row never keeps an
           // earlier result.
           if(item.getStatus() == 1){
               helper.setText(R.id.itemResult,"结果："+ item.getChuli());
           }else{
               helper.setText(R.id.itemResult,"结果：未处理");
           }
       }
    }
}
