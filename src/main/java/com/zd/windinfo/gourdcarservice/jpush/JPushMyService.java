/*
 * Empty subclass of the JPush common service that adds no behaviour of its own.
 */
package com.zd.windinfo.gourdcarservice.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushMyService extends JCommonService {}
