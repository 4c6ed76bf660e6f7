/*
 * Loads an image URL or local path into an ImageView with Glide, tied to the view's lifecycle; the
 * avatar and splash helpers use the same plain load with no extra options.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /*
     * 网络图片或本地路径
     * */
    public static void glideNetWorkPic(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /*
     * 头像
     * */
    public static void glideNetHeard(String url, ImageView imageView) {
        glideNetWorkPic(url, imageView);
    }

    /*
     * 启动页图片
     * */
    public static void glideWelcomePic(String url, ImageView imageView) {
        glideNetWorkPic(url, imageView);
    }
}
