/*
 * Binds each PublishBean to a single text view. It writes the name and copies the bean's select
 * flag into the view's selected state.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.PublishBean;

public class PublishAdapter extends BaseQuickAdapter<PublishBean,BaseViewHolder> {
    public PublishAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishBean item) {
        TextView tv = helper.getView(R.id.item_tv);
        tv.setText(item.getName());
        // setSelected runs on every bind with true or false, so a recycled view drops any earlier
        // selection.
        tv.setSelected(item.isSelect());
    }
}
