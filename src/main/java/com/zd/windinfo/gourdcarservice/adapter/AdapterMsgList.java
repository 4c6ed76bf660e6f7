/*
 * Binds a message row: title, content, an unread marker, and a check view. The check view's
 * visibility follows the item's edit flag and its background follows the item's selection flag.
 * The check view is registered for child clicks so the host can toggle selection.
 */
package com.zd.windinfo.gourdcarservice.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.bean.MsgListModel;

public class AdapterMsgList extends BaseQuickAdapter<MsgListModel,BaseViewHolder> {
    public AdapterMsgList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListModel item) {

        helper.setText(R.id.item_title_tv,item.getTitle());
        helper.setText(R.id.item_content,item.getContent());
        helper.addOnClickListener(R.id.item_check_v);

        // Status 0 counts as unread and shows the marker. Any other status hides it.
        if(item.getStatus() == 0){
            helper.getView(R.id.msg_read_v).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.msg_read_v).setVisibility(View.GONE);
        }
        if(item.isShowEdit()){ //显示编辑
            helper.getView(R.id.item_check_v).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.item_check_v).setVisibility(View.GONE);
        }
        // The selection background is applied whether or not edit mode is on, so the hidden check
        // view stays in step with the item's isCheck flag.
        if(item.isCheck()){ //已经选中
            helper.getView(R.id.item_check_v).setBackgroundResource(R.drawable.ico_c_check);
        }else {
            helper.getView(R.id.item_check_v).setBackgroundResource(R.mipmap.ico_c_encheck);
        }
    }
}
