/*
 * Fills a notice row with its title and creation time, and hands the photo address to GlideUtils
 * together with the row's image view.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.NoticeBean;
import com.zd.windinfo.gourdcarservice.utils.GlideUtils;

public class AdapterNotice extends BaseQuickAdapter<NoticeBean,BaseViewHolder> {
    public AdapterNotice(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
     if(item != null){
         helper.setText(R.id.itemTitle,item.getTitle());
         helper.setText(R.id.itemTime,item.getCreateTime());
         // getView returns the row's image view, and GlideUtils decides how the photo address is
         // fetched and drawn into it.
         GlideUtils.glideNetWorkPic(item.getPhoto(),helper.getView(R.id.itemPic));
     }
    }
}
