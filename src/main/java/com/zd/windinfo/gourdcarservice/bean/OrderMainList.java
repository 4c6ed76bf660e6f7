package com.zd.windinfo.gourdcarservice.bean;

/** A row of AdapterServiceInfo, which binds no field. */
public class OrderMainList {
}
