/*
 * List adapter typed to OrderMainList whose convert writes nothing, so every row shows the layout
 * exactly as inflated from the given resource id.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.bean.OrderMainList;

public class AdapterServiceInfo extends BaseQuickAdapter<OrderMainList,BaseViewHolder> {
    public AdapterServiceInfo(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMainList item) {
    }
}
