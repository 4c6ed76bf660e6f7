/*
 * Shows one complaint passed in as JSON under the mode extra, with a button that opens
 * GotoComplaintActivity for it. setLayout parses the extra and setUpView fills the texts from the
 * result, so setUpView depends on setLayout having run first.
 */
package com.zd.windinfo.gourdcarservice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.MyComplaintMode;
import com.zd.windinfo.gourdcarservice.databinding.ActivityComplaintInfoBinding;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;

public class ComplaintInfoActivity extends BaseActivity implements View.OnClickListener{
    ActivityComplaintInfoBinding binding;
    private MyComplaintMode complaint;
    @Override
    protected void setLayout() {
        binding = ActivityComplaintInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        complaint = JsonUtils.parse(bundle.getString("mode"), MyComplaintMode.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.btnSh.setOnClickListener(this);
        binding.rechargeTitle.setOnClickLeftListener(this);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void setUpView() {
        binding.comTime.setText(complaint.getCreateTime());
        binding.comReason.setText("原因：" + complaint.getTitle());
        // An empty content clears the detail line instead of showing the label with nothing after
        // it.
        if(TextUtils.isEmpty(complaint.getContent())){
            binding.desc.setText("");
        }else{
            binding.desc.setText("详情原因："+complaint.getContent());
        }
        //获取处理结果状态
        int status = complaint.getStatus();
        // Status 0 hides the result row with INVISIBLE so the layout keeps its height; any other
        // status shows the handling result set below.
        if(status==0)//未处理
            binding.lineResult.setVisibility(View.INVISIBLE);
        else
            binding.lineResult.setVisibility(View.VISIBLE);
        binding.comClResult.setText(complaint.getChuli());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSh:
                if(complaint==null) return;
                // Only the complaint id is passed on to GotoComplaintActivity.
                Bundle bundle = new Bundle();
                bundle.putInt("id",complaint.getId());
                MyActivityUtil.jumpActivity(ComplaintInfoActivity.this,GotoComplaintActivity.class,bundle);
                break;
        }
    }
}
